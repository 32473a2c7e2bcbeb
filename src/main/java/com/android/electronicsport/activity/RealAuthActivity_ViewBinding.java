/*
 * Finds the five views of the verification screen by id, stores them in the activity's
 * package-private fields, and nulls them again on unbind. The one-argument constructor searches
 * the window's decor view, so it can only find the views once the content view has been set.
 */
package com.android.electronicsport.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.electronicsport.R;

public class RealAuthActivity_ViewBinding implements Unbinder {
  private RealAuthActivity target;

  public RealAuthActivity_ViewBinding(RealAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealAuthActivity_ViewBinding(RealAuthActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and puts
    // the quoted field description in the error message.
    target.userEdit = Utils.findRequiredViewAsType(source, R.id.user_edit, "field 'userEdit'", EditText.class);
    target.shenfenEdit = Utils.findRequiredViewAsType(source, R.id.shenfen_edit, "field 'shenfenEdit'", EditText.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", Button.class);
    target.noAuthLine = Utils.findRequiredViewAsType(source, R.id.no_auth_line, "field 'noAuthLine'", LinearLayout.class);
    target.succAuthLine = Utils.findRequiredViewAsType(source, R.id.succ_auth_line, "field 'succAuthLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RealAuthActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEdit = null;
    target.shenfenEdit = null;
    target.sureBtn = null;
    target.noAuthLine = null;
    target.succAuthLine = null;
  }
}
