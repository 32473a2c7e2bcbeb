/*
 * Finds the single WebView of the policy screen by id, assigns it to the activity, and nulls it on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.android.electronicsport.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.electronicsport.R;

public class UserServiceActivity_ViewBinding implements Unbinder {
  private UserServiceActivity target;

  public UserServiceActivity_ViewBinding(UserServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserServiceActivity_ViewBinding(UserServiceActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a WebView.
    target.userWebview = Utils.findRequiredViewAsType(source, R.id.user_webview, "field 'userWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    UserServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target was already nulled.
    this.target = null;

    target.userWebview = null;
  }
}
