/*
 * Finds the registration screen's two text fields and its button by id, assigns them to the
 * activity's fields, and nulls them on unbind. The one-argument constructor searches the window's
 * decor view, so the content view must already be set.
 */
package com.android.electronicsport.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.electronicsport.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view is not an EditText.
    target.registerUserNameEt = Utils.findRequiredViewAsType(source, R.id.register_user_name_et, "field 'registerUserNameEt'", EditText.class);
    target.registerPwdEt = Utils.findRequiredViewAsType(source, R.id.register_pwd_et, "field 'registerPwdEt'", EditText.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The first unbind nulls target, so a repeated unbind fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerUserNameEt = null;
    target.registerPwdEt = null;
    target.registerBtn = null;
  }
}
