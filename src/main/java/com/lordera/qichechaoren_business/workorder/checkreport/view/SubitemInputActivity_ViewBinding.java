/*
 * Fills the four annotated view fields of SubitemInputActivity. Each view is looked up by id under
 * a root view and cast to the field's type, and unbind sets all four fields back to null.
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

public class SubitemInputActivity_ViewBinding implements Unbinder {
  private SubitemInputActivity target;

  @UiThread
  public SubitemInputActivity_ViewBinding(SubitemInputActivity target) {
    // The window's decor view is used as the root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubitemInputActivity_ViewBinding(SubitemInputActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the id is missing or the view
    // has the wrong type.
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", IconFontTextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubitemInputActivity target = this.target;
    if (target == null) {
      // A second unbind call throws because the target was already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.mTvBack = null;
    target.mTvSubmit = null;
    target.mTvTitle = null;
    target.mLlContent = null;
  }
}
