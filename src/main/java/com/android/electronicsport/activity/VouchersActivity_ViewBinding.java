/*
 * Finds the coupon screen's RecyclerView by id, assigns it to the activity, and nulls it on
 * unbind.
 */
package com.android.electronicsport.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.electronicsport.R;

public class VouchersActivity_ViewBinding implements Unbinder {
  private VouchersActivity target;

  public VouchersActivity_ViewBinding(VouchersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VouchersActivity_ViewBinding(VouchersActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a RecyclerView.
    target.gameRy = Utils.findRequiredViewAsType(source, R.id.game_ry, "field 'gameRy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VouchersActivity target = this.target;
    // target is cleared on the first unbind, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameRy = null;
  }
}
