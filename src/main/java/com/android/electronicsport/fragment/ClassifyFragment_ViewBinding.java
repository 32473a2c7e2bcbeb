/*
 * Connects ClassifyFragment's two RecyclerView fields to views in the inflated layout, and clears
 * them again on unbind. findRequiredViewAsType fails at once if an id is absent or points to a
 * view of another type.
 */
package com.android.electronicsport.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.electronicsport.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    target.classifyRy = Utils.findRequiredViewAsType(source, R.id.classify_ry, "field 'classifyRy'", RecyclerView.class);
    target.matterRy = Utils.findRequiredViewAsType(source, R.id.matter_ry, "field 'matterRy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyRy = null;
    target.matterRy = null;
  }
}
