/*
 * Binds and clears MyRedeem's views in the form ButterKnife expects. The constructors look each id
 * up under the given root and store the typed view in the activity's field, and unbind empties
 * those fields.
 */
package com.belnofen.spin.n.earn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnofen.spin.n.earn.R;

/**
 * Fills MyRedeem's list and toolbar fields; the screen has no click handlers.
 */
public class MyRedeem_ViewBinding implements Unbinder {
  private MyRedeem target;

  @UiThread
  public MyRedeem_ViewBinding(MyRedeem target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRedeem_ViewBinding(MyRedeem target, View source) {
    this.target = target;

    target.redeemList = Utils.findRequiredViewAsType(source, R.id.redeemList, "field 'redeemList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRedeem target = this.target;
    // A second unbind throws instead of passing silently, because the first one dropped the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redeemList = null;
    target.toolbar = null;
  }
}
