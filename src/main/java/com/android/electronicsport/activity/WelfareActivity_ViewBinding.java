/*
 * Connects a WelfareActivity's gameRy field to the game_ry RecyclerView through ButterKnife's
 * Unbinder contract. A constructor looks the view up and stores it on the activity, and unbind()
 * clears it again.
 */
package com.android.electronicsport.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.electronicsport.R;

public class WelfareActivity_ViewBinding implements Unbinder {
  private WelfareActivity target;

  public WelfareActivity_ViewBinding(WelfareActivity target) {
    // The window's decor view is the search root, so game_ry must already be in the activity's
    // view tree or the required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public WelfareActivity_ViewBinding(WelfareActivity target, View source) {
    this.target = target;

    target.gameRy = Utils.findRequiredViewAsType(source, R.id.game_ry, "field 'gameRy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WelfareActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameRy = null;
  }
}
