/*
 * Connects CouponsActivity's couponsRy1 field to the coupons_ry1 RecyclerView, looked up in the
 * window's decor view unless another root is given. The lookup throws if that view is missing or
 * has another type; couponsRy is not touched here.
 */
package com.android.electronicsport.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.electronicsport.R;

public class CouponsActivity_ViewBinding implements Unbinder {
  private CouponsActivity target;

  public CouponsActivity_ViewBinding(CouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponsActivity_ViewBinding(CouponsActivity target, View source) {
    this.target = target;

    target.couponsRy1 = Utils.findRequiredViewAsType(source, R.id.coupons_ry1, "field 'couponsRy1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponsActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponsRy1 = null;
  }
}
