/*
 * Binds LuckySpinActivity's spin button, wheel, toolbar and two labels from a view tree and routes
 * spin button clicks to spin. The one-argument constructor takes the window's decor view. Each
 * lookup is required and type-checked, so the layout must contain every id. unbind nulls all five
 * fields and detaches the click listener, and it may run only once.
 */
package com.belnofen.spin.n.earn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.spin.n.earn.R;

public class LuckySpinActivity_ViewBinding implements Unbinder {
  private LuckySpinActivity target;

  /**
   * Only the clickable button is kept, because it alone carries a listener that unbind must
   * remove.
   */
  private View view2131361979;

  @UiThread
  public LuckySpinActivity_ViewBinding(LuckySpinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckySpinActivity_ViewBinding(final LuckySpinActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, since this view feeds both.
    view = Utils.findRequiredView(source, R.id.spinBtn, "field 'spinBtn' and method 'spin'");
    target.spinBtn = Utils.castView(view, R.id.spinBtn, "field 'spinBtn'", Button.class);
    view2131361979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spin(p0);
      }
    });
    // These views need no listener, so they are only cast and stored.
    target.wheel = Utils.findRequiredViewAsType(source, R.id.wheel, "field 'wheel'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lblCoin = Utils.findRequiredViewAsType(source, R.id.lblCoin, "field 'lblCoin'", TextView.class);
    target.lblSpin = Utils.findRequiredViewAsType(source, R.id.lblSpin, "field 'lblSpin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckySpinActivity target = this.target;
    // A cleared target marks the binding as already undone, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinBtn = null;
    target.wheel = null;
    target.toolbar = null;
    target.lblCoin = null;
    target.lblSpin = null;

    // The listener captures target, so detaching it releases the activity.
    view2131361979.setOnClickListener(null);
    view2131361979 = null;
  }
}
