/*
 * Connects CompetActivity's gameRy field to the game_ry RecyclerView, looked up in the window's
 * decor view unless another root is given. The lookup throws if that view is missing or has
 * another type.
 */
package com.android.electronicsport.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.electronicsport.R;

public class CompetActivity_ViewBinding implements Unbinder {
  private CompetActivity target;

  public CompetActivity_ViewBinding(CompetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompetActivity_ViewBinding(CompetActivity target, View source) {
    this.target = target;

    target.gameRy = Utils.findRequiredViewAsType(source, R.id.game_ry, "field 'gameRy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompetActivity target = this.target;
    // unbind works only once; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameRy = null;
  }
}
