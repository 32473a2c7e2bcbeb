/*
 * Binds LoginActivity's two input fields, agreement checkbox and four tappable views by id, and
 * routes taps on the login button, register link, user service and privacy views to its onclick.
 * The one-argument constructor uses the window's decor view as the search root. A required id that
 * is missing or of the wrong type stops binding at once. unbind clears every field and listener so
 * the views no longer hold the activity, and a second call throws.
 */
package com.android.electronicsport.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.electronicsport.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * One field per clickable view is kept so unbind can detach its listener.
   */
  private View loginBtnView;

  private View registerTvView;

  private View userServiceView;

  private View privacyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The input fields and checkbox only need field binding, so they use the typed lookup and get
    // no listener.
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'userNameEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onclick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // Debounced: after one tap is handled, taps on any debounced view are ignored until the posted
    // re-enable runs, which keeps a double tap from starting two delayed login checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onclick'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Bound between the click views, but only as a field, since onclick never receives checkbox
    // taps.
    target.loginCheck = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'loginCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.user_service, "field 'userService' and method 'onclick'");
    target.userService = Utils.castView(view, R.id.user_service, "field 'userService'", TextView.class);
    userServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onclick'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * target is cleared before the fields, so a repeated call fails at the null check instead of
   * clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEt = null;
    target.pwdEt = null;
    target.loginBtn = null;
    target.registerTv = null;
    target.loginCheck = null;
    target.userService = null;
    target.privacy = null;

    // Each listener is removed before its reference is dropped; otherwise the view would still
    // call into the old activity.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    userServiceView.setOnClickListener(null);
    userServiceView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
