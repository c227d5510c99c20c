/*
 * Binds MobileNumber's toolbar, message label, two text inputs and redeem button from a view tree
 * and routes button clicks to onRedeemClick. The one-argument constructor uses the window's decor
 * view. Every lookup is required, so a missing id fails at bind time. unbind nulls the five fields
 * and detaches the listener, and it may run only once.
 */
package com.belnofen.spin.n.earn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.spin.n.earn.R;

public class MobileNumber_ViewBinding implements Unbinder {
  private MobileNumber target;

  /**
   * Holds the redeem button so unbind can clear its listener.
   */
  private View view2131361832;

  @UiThread
  public MobileNumber_ViewBinding(MobileNumber target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileNumber_ViewBinding(final MobileNumber target, View source) {
    this.target = target;

    View view;
    // The views that take no clicks are looked up and cast in a single step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lblMsg = Utils.findRequiredViewAsType(source, R.id.lblMsg, "field 'lblMsg'", TextView.class);
    // lblMobile and lblName are bound as EditText, so the layout must use editable fields for
    // these ids.
    target.lblMobile = Utils.findRequiredViewAsType(source, R.id.lblMobile, "field 'lblMobile'", EditText.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.lblName, "field 'lblName'", EditText.class);
    // Only btnRedeem gets a click handler, and that handler is onRedeemClick.
    view = Utils.findRequiredView(source, R.id.btnRedeem, "field 'btnRedeem' and method 'onRedeemClick'");
    target.btnRedeem = Utils.castView(view, R.id.btnRedeem, "field 'btnRedeem'", Button.class);
    view2131361832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedeemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileNumber target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lblMsg = null;
    target.lblMobile = null;
    target.lblName = null;
    target.btnRedeem = null;

    // Detaching drops the listener's captured reference to the activity.
    view2131361832.setOnClickListener(null);
    view2131361832 = null;
  }
}
