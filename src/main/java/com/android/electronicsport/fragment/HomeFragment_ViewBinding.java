/*
 * Wires up HomeFragment's layout. Four typed views are looked up and stored in the fragment's
 * fields. Six clickable views each get a listener that forwards the tapped view to
 * HomeFragment.onclick. Each clickable view is also kept in its own field, so unbind can remove
 * its listener and drop the reference. The constructor must run on the inflated view, because
 * every lookup is required and fails if its id is missing. unbind may run only once.
 */
package com.android.electronicsport.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.electronicsport.R;
import com.stx.xhb.androidx.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * This field and the five below it each keep one clickable view, only so that unbind can reach
   * it again.
   */
  private View view2131231323;

  private View view2131230917;

  private View view2131230892;

  private View view2131230893;

  private View view2131231185;

  private View view2131231329;

  /**
   * target is final so that the anonymous listeners can call target.onclick.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.hotRy = Utils.findRequiredViewAsType(source, R.id.hot_ry, "field 'hotRy'", RecyclerView.class);
    target.playRy = Utils.findRequiredViewAsType(source, R.id.play_ry, "field 'playRy'", RecyclerView.class);
    target.sentimentRy = Utils.findRequiredViewAsType(source, R.id.sentiment_ry, "field 'sentimentRy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.welfare_tv, "method 'onclick'");
    view2131231323 = view;
    // DebouncingOnClickListener drops a further click that arrives before the first one has been
    // handled, so a quick double tap runs onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discount_tv, "method 'onclick'");
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupons_tv, "method 'onclick'");
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.crazy_img, "method 'onclick'");
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_img, "method 'onclick'");
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xclusive_img, "method 'onclick'");
    view2131231329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws at the check above instead of touching
    // fields that are already cleared.
    this.target = null;

    target.banner = null;
    target.hotRy = null;
    target.playRy = null;
    target.sentimentRy = null;

    // Each listener holds the fragment, so removing it lets the fragment be collected even if the
    // view lives on.
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
  }
}
