/*
 * Binds MainActivity's spin button and wheel image from a view tree and routes button clicks to
 * spin. The one-argument constructor uses the window's decor view as the tree. unbind clears the
 * fields and the click listener, and it may run only once.
 */
package com.belnofen.spin.n.earn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View view2131361979;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, so the layout must contain
    // spinBtn.
    view = Utils.findRequiredView(source, R.id.spinBtn, "field 'spinBtn' and method 'spin'");
    target.spinBtn = Utils.castView(view, R.id.spinBtn, "field 'spinBtn'", Button.class);
    view2131361979 = view;
    // The anonymous listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spin(p0);
      }
    });
    target.wheel = Utils.findRequiredViewAsType(source, R.id.wheel, "field 'wheel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinBtn = null;
    target.wheel = null;

    // Removing the listener drops the view's hidden reference to the activity.
    view2131361979.setOnClickListener(null);
    view2131361979 = null;
  }
}
