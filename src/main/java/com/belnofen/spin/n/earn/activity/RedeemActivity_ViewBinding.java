/*
 * Connects RedeemActivity's annotated fields and click handlers to the views in its layout, in the
 * form that ButterKnife.bind looks up for that activity. The constructor finds each required view
 * by id and casts it into the matching field of the target. For the four payout layouts it also
 * attaches a DebouncingOnClickListener that forwards to the handler of the same name. unbind
 * reverses this: it clears the target's fields, removes the four listeners and drops every
 * reference, and it may be called only once.
 */
package com.belnofen.spin.n.earn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.spin.n.earn.R;

public class RedeemActivity_ViewBinding implements Unbinder {
  private RedeemActivity target;

  /**
   * These four fields hold the clickable layouts so that unbind can still detach their listeners
   * after the target's own fields have been set to null.
   */
  private View view2131361909;

  private View view2131361911;

  private View view2131361910;

  private View view2131361912;

  @UiThread
  public RedeemActivity_ViewBinding(RedeemActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run for
    // the lookups below to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemActivity_ViewBinding(final RedeemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is missing from the layout,
    // so a renamed or removed id fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.lytBhim, "field 'lytBhim' and method 'onBhimClick'");
    target.lytBhim = Utils.castView(view, R.id.lytBhim, "field 'lytBhim'", LinearLayout.class);
    view2131361909 = view;
    // The debouncing listener suppresses a second click that arrives in quick succession, so one
    // tap starts at most one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBhimClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lytPaytm, "field 'lytPaytm' and method 'onPaytmClick'");
    target.lytPaytm = Utils.castView(view, R.id.lytPaytm, "field 'lytPaytm'", LinearLayout.class);
    view2131361911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaytmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lytGooglePe, "field 'lytGooglePe' and method 'onGoogleClick'");
    target.lytGooglePe = Utils.castView(view, R.id.lytGooglePe, "field 'lytGooglePe'", LinearLayout.class);
    view2131361910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lytPhonePe, "field 'lytPhonePe' and method 'onPhonePeClick'");
    target.lytPhonePe = Utils.castView(view, R.id.lytPhonePe, "field 'lytPhonePe'", LinearLayout.class);
    view2131361912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhonePeClick(p0);
      }
    });
    // The label and toolbar fields only need a lookup and a type check, because they carry no
    // listeners.
    target.lblCoin = Utils.findRequiredViewAsType(source, R.id.lblCoin, "field 'lblCoin'", TextView.class);
    target.lblRupee = Utils.findRequiredViewAsType(source, R.id.lblRupee, "field 'lblRupee'", TextView.class);
    target.lblCoin2 = Utils.findRequiredViewAsType(source, R.id.lblCoin2, "field 'lblCoin2'", TextView.class);
    target.lblRupee2 = Utils.findRequiredViewAsType(source, R.id.lblRupee2, "field 'lblRupee2'", TextView.class);
    target.lblTotal = Utils.findRequiredViewAsType(source, R.id.lblTotal, "field 'lblTotal'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemActivity target = this.target;
    // A second unbind finds target already null and throws here instead of clearing everything
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytBhim = null;
    target.lytPaytm = null;
    target.lytGooglePe = null;
    target.lytPhonePe = null;
    target.lblCoin = null;
    target.lblRupee = null;
    target.lblCoin2 = null;
    target.lblRupee2 = null;
    target.lblTotal = null;
    target.toolbar = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131361909.setOnClickListener(null);
    view2131361909 = null;
    view2131361911.setOnClickListener(null);
    view2131361911 = null;
    view2131361910.setOnClickListener(null);
    view2131361910 = null;
    view2131361912.setOnClickListener(null);
    view2131361912 = null;
  }
}
