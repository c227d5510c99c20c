/*
 * Binds HomeScreen's four LinearLayout buttons from a view tree and routes each one's click to a
 * handler on the activity. The constructor looks up each required view, casts it, stores it on the
 * target and keeps it in a field of its own. unbind nulls the target's fields and detaches every
 * listener, and it can run only once.
 */
package com.belnofen.spin.n.earn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.spin.n.earn.R;

public class HomeScreen_ViewBinding implements Unbinder {
  private HomeScreen target;

  /**
   * Each of these four fields holds one clicked view so unbind can detach its listener.
   */
  private View view2131361833;

  private View view2131361830;

  private View view2131361831;

  private View view2131361834;

  @UiThread
  public HomeScreen_ViewBinding(HomeScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeScreen_ViewBinding(final HomeScreen target, View source) {
    this.target = target;

    View view;
    // The description text is what the error reports if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnSpin, "field 'btnSpin' and method 'onSpinClick'");
    target.btnSpin = Utils.castView(view, R.id.btnSpin, "field 'btnSpin'", LinearLayout.class);
    view2131361833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpinClick(p0);
      }
    });
    // btnLucky routes to onLuckySpinClick.
    view = Utils.findRequiredView(source, R.id.btnLucky, "field 'btnLucky' and method 'onLuckySpinClick'");
    target.btnLucky = Utils.castView(view, R.id.btnLucky, "field 'btnLucky'", LinearLayout.class);
    view2131361830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLuckySpinClick(p0);
      }
    });
    // btnMyCoin routes to setBtnMyCoinClicked.
    view = Utils.findRequiredView(source, R.id.btnMyCoin, "field 'btnMyCoin' and method 'setBtnMyCoinClicked'");
    target.btnMyCoin = Utils.castView(view, R.id.btnMyCoin, "field 'btnMyCoin'", LinearLayout.class);
    view2131361831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnMyCoinClicked(p0);
      }
    });
    // btnStory is wired to setBtnMyRedeemClicked, not to a handler named after the story button.
    view = Utils.findRequiredView(source, R.id.btnStory, "field 'btnStory' and method 'setBtnMyRedeemClicked'");
    target.btnStory = Utils.castView(view, R.id.btnStory, "field 'btnStory'", LinearLayout.class);
    view2131361834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnMyRedeemClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeScreen target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSpin = null;
    target.btnLucky = null;
    target.btnMyCoin = null;
    target.btnStory = null;

    // Each listener captures target, so detaching all four releases the activity from these views.
    view2131361833.setOnClickListener(null);
    view2131361833 = null;
    view2131361830.setOnClickListener(null);
    view2131361830 = null;
    view2131361831.setOnClickListener(null);
    view2131361831 = null;
    view2131361834.setOnClickListener(null);
    view2131361834 = null;
  }
}
