/*
 * Connects views in a PersonFragment's layout to its fields and sends clicks from eleven of them
 * to the fragment's single onclick method, which has to tell them apart by the view passed in. The
 * constructor finds each view in source, assigns it to a target field where one exists, keeps it
 * in a private field and attaches a debouncing listener. unbind reverses this once: it nulls the
 * target's fields, detaches every listener and drops all view references, and a second call
 * throws.
 */
package com.android.electronicsport.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.electronicsport.R;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that this binding fills in and calls back; unbind sets it to null and uses that null
   * to detect a repeated unbind.
   */
  private PersonFragment target;

  /**
   * This and the following View fields exist only so unbind can detach the click listeners; each
   * is set once in the constructor.
   */
  private View view2131296714;

  private View view2131296328;

  private View view2131296827;

  private View view2131296458;

  private View view2131296580;

  private View view2131296439;

  private View view2131296689;

  private View view2131296722;

  private View view2131296684;

  private View view2131296627;

  private View view2131231144;

  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id, with the description text naming the field and
    // method in the error; castView below also throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.person_name, "field 'personName' and method 'onclick'");
    target.personName = Utils.castView(view, R.id.person_name, "field 'personName'", TextView.class);
    view2131296714 = view;
    // The debouncing listener ignores a further click that arrives before clicks are re-enabled on
    // the main thread, so a quick double tap runs onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv' and method 'onclick'");
    target.agreementTv = Utils.castView(view, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_tv, "field 'privacyTv' and method 'onclick'");
    target.privacyTv = Utils.castView(view, R.id.privacy_tv, "field 'privacyTv'", TextView.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_tv, "field 'aboutTv' and method 'onclick'");
    target.aboutTv = Utils.castView(view, R.id.about_tv, "field 'aboutTv'", TextView.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onclick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_tv, "field 'exitTv' and method 'onclick'");
    // Unlike the other fields, exitTv must be a Button, so a plain TextView with this id fails the
    // cast.
    target.exitTv = Utils.castView(view, R.id.exit_tv, "field 'exitTv'", Button.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // authTv is looked up and cast in one call and gets no click listener, so unbind only clears
    // the field.
    target.authTv = Utils.findRequiredViewAsType(source, R.id.auth_tv, "field 'authTv'", TextView.class);
    // From here on the views get only a click listener and no target field.
    view = Utils.findRequiredView(source, R.id.logo_rela, "method 'onclick'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_game_tv, "method 'onclick'");
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vouchers_tv, "method 'onclick'");
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_tv, "method 'onclick'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_auth_tv, "method 'onclick'");
    view2131231144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonFragment target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so the guard above fires on any later call.
    this.target = null;

    target.personName = null;
    target.agreementTv = null;
    target.privacyTv = null;
    target.aboutTv = null;
    target.logout = null;
    target.exitTv = null;
    target.authTv = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, which
    // reference the fragment, after unbind.
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131231144.setOnClickListener(null);
    view2131231144 = null;
  }
}
