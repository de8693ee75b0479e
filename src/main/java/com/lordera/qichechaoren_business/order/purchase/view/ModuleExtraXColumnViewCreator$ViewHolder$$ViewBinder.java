/*
 * Wires ModuleExtraXColumnViewCreator.ViewHolder's four images and the containers of columns two
 * to four to their views, after the parent binder fills the title fields; unbind clears them after
 * the parent's unbind. Column one has no container field, so only columns two to four can be
 * hidden through this holder.
 */
package com.lordera.qichechaoren_business.order.purchase.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ModuleExtraXColumnViewCreator$ViewHolder$$ViewBinder<T extends ModuleExtraXColumnViewCreator.ViewHolder> extends TitleViewCreator$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // Every lookup is required, so the layout must hold all seven ids or binding fails with an
    // exception naming the missing field.
    target.iv1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_1, "field 'iv1'"), R.id.iv_1, "field 'iv1'");
    target.iv2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_2, "field 'iv2'"), R.id.iv_2, "field 'iv2'");
    target.layout2 = finder.castView((View) finder.findRequiredView(source, R.id.layout_2, "field 'layout2'"), R.id.layout_2, "field 'layout2'");
    target.iv3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_3, "field 'iv3'"), R.id.iv_3, "field 'iv3'");
    target.layout3 = finder.castView((View) finder.findRequiredView(source, R.id.layout_3, "field 'layout3'"), R.id.layout_3, "field 'layout3'");
    target.iv4 = finder.castView((View) finder.findRequiredView(source, R.id.iv_4, "field 'iv4'"), R.id.iv_4, "field 'iv4'");
    target.layout4 = finder.castView((View) finder.findRequiredView(source, R.id.layout_4, "field 'layout4'"), R.id.layout_4, "field 'layout4'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.iv1 = null;
    target.iv2 = null;
    target.layout2 = null;
    target.iv3 = null;
    target.layout3 = null;
    target.iv4 = null;
    target.layout4 = null;
  }
}
