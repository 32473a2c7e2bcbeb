/*
 * Connects GameDetailActivity to its layout: looks up each bound view, stores it in the matching
 * activity field, and sends taps on four of them to onclick. The clickable views are also kept in
 * fields of this class, so unbind can clear their listeners after it clears the activity's fields.
 */
package com.android.electronicsport.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.electronicsport.R;

public class GameDetailActivity_ViewBinding implements Unbinder {
  private GameDetailActivity target;

  private View gameDetailReceiveView;

  private View gameInTvView;

  private View phoneTvView;

  private View receiveTvView;

  /**
   * Uses the window's decor view as the root, so every bound id is looked up across the whole
   * activity layout.
   */
  public GameDetailActivity_ViewBinding(GameDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameDetailActivity_ViewBinding(GameDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not in the layout, so a missing or renamed view
    // fails here during binding and not later in the activity.
    target.gameDetailImg = Utils.findRequiredViewAsType(source, R.id.game_detail_img, "field 'gameDetailImg'", ImageView.class);
    target.gameDetailTv1 = Utils.findRequiredViewAsType(source, R.id.game_detail_tv1, "field 'gameDetailTv1'", TextView.class);
    target.gameDetailTv2 = Utils.findRequiredViewAsType(source, R.id.game_detail_tv2, "field 'gameDetailTv2'", TextView.class);
    target.gameDetailCoupons = Utils.findRequiredViewAsType(source, R.id.game_detail_coupons, "field 'gameDetailCoupons'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field and kept in
    // gameDetailReceiveView so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.game_detail_receive, "field 'gameDetailReceive' and method 'onclick'");
    target.gameDetailReceive = Utils.castView(view, R.id.game_detail_receive, "field 'gameDetailReceive'", TextView.class);
    gameDetailReceiveView = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely, so a quick double
    // tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.gameDetailRela = Utils.findRequiredViewAsType(source, R.id.game_detail_rela, "field 'gameDetailRela'", RelativeLayout.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameType = Utils.findRequiredViewAsType(source, R.id.game_type, "field 'gameType'", TextView.class);
    target.couponsTv = Utils.findRequiredViewAsType(source, R.id.coupons_tv, "field 'couponsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.game_in_tv, "field 'gameInTv' and method 'onclick'");
    target.gameInTv = Utils.castView(view, R.id.game_in_tv, "field 'gameInTv'", TextView.class);
    gameInTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_tv, "field 'phoneTv' and method 'onclick'");
    target.phoneTv = Utils.castView(view, R.id.phone_tv, "field 'phoneTv'", Button.class);
    phoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_tv, "field 'receiveTv' and method 'onclick'");
    target.receiveTv = Utils.castView(view, R.id.receive_tv, "field 'receiveTv'", Button.class);
    receiveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameDetailImg = null;
    target.gameDetailTv1 = null;
    target.gameDetailTv2 = null;
    target.gameDetailCoupons = null;
    target.gameDetailReceive = null;
    target.gameDetailRela = null;
    target.gameName = null;
    target.gameType = null;
    target.couponsTv = null;
    target.gameInTv = null;
    target.phoneTv = null;
    target.receiveTv = null;

    // Removing the listeners stops the views from holding listeners that refer back to the
    // activity.
    gameDetailReceiveView.setOnClickListener(null);
    gameDetailReceiveView = null;
    gameInTvView.setOnClickListener(null);
    gameInTvView = null;
    phoneTvView.setOnClickListener(null);
    phoneTvView = null;
    receiveTvView.setOnClickListener(null);
    receiveTvView = null;
  }
}
