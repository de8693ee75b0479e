/*
 * Fills the three view fields of TitleViewCreator.ViewHolder from a root view by resource id and
 * clears them in unbind. Each lookup is required, so a missing id or wrong view class throws.
 * unbind nulls the fields and fails on a second call.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class TitleViewCreator$ViewHolder_ViewBinding implements Unbinder {
  private TitleViewCreator.ViewHolder target;

  @UiThread
  public TitleViewCreator$ViewHolder_ViewBinding(TitleViewCreator.ViewHolder target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.iv_title_bg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'iv_title_bg'", ImageView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleViewCreator.ViewHolder target = this.target;
    // Fails before touching fields, so a double unbind is reported instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.iv_title_bg = null;
    target.tv_more = null;
  }
}
