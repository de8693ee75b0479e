/*
 * Connects AgreementChangeActivity's annotated fields to views in its layout, sends clicks on
 * tv_agree to its onClick, and undoes all of this in unbind. The single-argument constructor
 * searches the window's decor view; the two-argument one searches any root it is given. unbind may
 * run only once, and afterwards the activity's view fields are null.
 */
package com.lordera.qichechaoren_business.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class AgreementChangeActivity_ViewBinding implements Unbinder {

  private AgreementChangeActivity activity;
  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View agreeView;

  @UiThread
  public AgreementChangeActivity_ViewBinding(AgreementChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementChangeActivity_ViewBinding(final AgreementChangeActivity activity,
      View source) {
    this.activity = activity;
    activity.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    activity.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    // Looked up as a plain View first because it serves both the field and the click listener;
    // castView then checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'onClick'");
    activity.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    agreeView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled, so rapid taps on agree reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    activity.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementChangeActivity target = this.activity;
    // A second call throws, because the first call cleared the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tv_content = null;
    target.cb_agree = null;
    target.tv_agree = null;
    target.wv_content = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
