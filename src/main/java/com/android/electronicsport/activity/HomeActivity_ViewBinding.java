/*
 * Binds HomeActivity's container and three tab views by id and routes taps on those tabs to its
 * onclick; unbind undoes all of it. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any given root. A required id that is absent or of the wrong
 * type makes binding fail at once rather than leave a null field.
 */
package com.android.electronicsport.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.electronicsport.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * The three view fields hold the tabs so unbind can remove their listeners.
   */
  private View tvHomeView;

  private View tvVideoView;

  private View tvPersonView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onclick'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    // DebouncingOnClickListener drops further taps on any debounced view until the first tap's
    // posted re-enable runs, so a quick double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onclick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onclick'");
    target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared first. Fields and listeners are nulled so the
   * views no longer point back at the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContent = null;
    target.tvHome = null;
    target.tvVideo = null;
    target.tvPerson = null;

    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
  }
}
