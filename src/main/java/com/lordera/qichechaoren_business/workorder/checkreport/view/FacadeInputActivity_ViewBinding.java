/*
 * Connects the four view fields of FacadeInputActivity to their views by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one looks up each id under the given root and fails if a view is missing or has the wrong type.
 * unbind may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;

public class FacadeInputActivity_ViewBinding implements Unbinder {
  private FacadeInputActivity target;

  @UiThread
  public FacadeInputActivity_ViewBinding(FacadeInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacadeInputActivity_ViewBinding(FacadeInputActivity target, View source) {
    this.target = target;

    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", IconFontTextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacadeInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvSubmit = null;
    target.mTvTitle = null;
    target.mLlContent = null;
  }
}
