/*
 * Binds MyGameActivity's RecyclerView by id from the given root, or the window's decor view, and
 * unbind clears it, throwing on a second call.
 */
package com.android.electronicsport.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.electronicsport.R;

public class MyGameActivity_ViewBinding implements Unbinder {
  private MyGameActivity target;

  @UiThread
  public MyGameActivity_ViewBinding(MyGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGameActivity_ViewBinding(MyGameActivity target, View source) {
    this.target = target;

    target.gameRy = Utils.findRequiredViewAsType(source, R.id.game_ry, "field 'gameRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so a repeated unbind fails at the check before any field is touched.
    MyGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameRy = null;
  }
}
