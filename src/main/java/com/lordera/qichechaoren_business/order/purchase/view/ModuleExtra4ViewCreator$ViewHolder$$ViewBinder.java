/*
 * Wires ModuleExtra4ViewCreator.ViewHolder's four image fields to their views after the parent
 * binder fills the title fields, and nulls them after the parent's unbind. Each lookup is
 * required, so a layout missing any of the four ids fails with an exception naming the field.
 */
package com.lordera.qichechaoren_business.order.purchase.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ModuleExtra4ViewCreator$ViewHolder$$ViewBinder<T extends ModuleExtra4ViewCreator.ViewHolder> extends TitleViewCreator$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.ivLeft1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_left1, "field 'ivLeft1'"), R.id.iv_left1, "field 'ivLeft1'");
    target.ivLeft2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_left2, "field 'ivLeft2'"), R.id.iv_left2, "field 'ivLeft2'");
    target.ivRight1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_right1, "field 'ivRight1'"), R.id.iv_right1, "field 'ivRight1'");
    target.ivRight2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_right2, "field 'ivRight2'"), R.id.iv_right2, "field 'ivRight2'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.ivLeft1 = null;
    target.ivLeft2 = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
  }
}
