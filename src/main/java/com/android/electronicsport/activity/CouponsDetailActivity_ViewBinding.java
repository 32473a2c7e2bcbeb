/*
 * Connects CouponsDetailActivity's annotated fields to views looked up by id in a source view. It
 * routes clicks on four of those views to the activity's onclick through
 * DebouncingOnClickListener. unbind reverses this by nulling every field and removing the four
 * listeners, and it may run only once.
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

public class CouponsDetailActivity_ViewBinding implements Unbinder {
  private CouponsDetailActivity target;

  private View gameDetailReceiveView;

  private View gameInView;

  private View phoneView;

  private View receiveView;

  /**
   * Searches the window's decor view, so it must be called after the activity's content view is
   * set.
   */
  public CouponsDetailActivity_ViewBinding(CouponsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails if its id is missing from the layout or has the wrong type, and the
   * description string names the field in the error.
   */
  public CouponsDetailActivity_ViewBinding(final CouponsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.gameDetailImg = Utils.findRequiredViewAsType(source, R.id.game_detail_img, "field 'gameDetailImg'", ImageView.class);
    target.gameDetailTv1 = Utils.findRequiredViewAsType(source, R.id.game_detail_tv1, "field 'gameDetailTv1'", TextView.class);
    target.gameDetailTv2 = Utils.findRequiredViewAsType(source, R.id.game_detail_tv2, "field 'gameDetailTv2'", TextView.class);
    target.gameDetailCoupons = Utils.findRequiredViewAsType(source, R.id.game_detail_coupons, "field 'gameDetailCoupons'", TextView.class);
    // Each clickable view is also kept in its own field so that unbind can detach its listener
    // later.
    view = Utils.findRequiredView(source, R.id.game_detail_receive, "field 'gameDetailReceive' and method 'onclick'");
    target.gameDetailReceive = Utils.castView(view, R.id.game_detail_receive, "field 'gameDetailReceive'", TextView.class);
    gameDetailReceiveView = view;
    // The debouncing listener drops rapid repeat clicks before calling onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.gameDetailRela = Utils.findRequiredViewAsType(source, R.id.game_detail_rela, "field 'gameDetailRela'", RelativeLayout.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameType = Utils.findRequiredViewAsType(source, R.id.game_type, "field 'gameType'", TextView.class);
    target.couponsTv = Utils.findRequiredViewAsType(source, R.id.coupons_tv, "field 'couponsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.game_in_tv, "field 'gameInTv' and method 'onclick'");
    target.gameInTv = Utils.castView(view, R.id.game_in_tv, "field 'gameInTv'", TextView.class);
    gameInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_tv, "field 'phoneTv' and method 'onclick'");
    target.phoneTv = Utils.castView(view, R.id.phone_tv, "field 'phoneTv'", Button.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_tv, "field 'receiveTv' and method 'onclick'");
    target.receiveTv = Utils.castView(view, R.id.receive_tv, "field 'receiveTv'", Button.class);
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  /**
   * Clears target first, so a second call throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    CouponsDetailActivity target = this.target;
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

    // Removing the listeners drops the anonymous listeners that refer to the activity.
    gameDetailReceiveView.setOnClickListener(null);
    gameDetailReceiveView = null;
    gameInView.setOnClickListener(null);
    gameInView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    receiveView.setOnClickListener(null);
    receiveView = null;
  }
}
