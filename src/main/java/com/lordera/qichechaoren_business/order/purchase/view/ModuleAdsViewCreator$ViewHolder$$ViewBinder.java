/*
 * Wires ModuleAdsViewCreator.ViewHolder fields to views under the given source. The parent binder
 * fills the shared title fields first, then each of the four fields is looked up by id, cast to
 * its declared type and assigned. unbind clears them in the same way after the parent's unbind.
 */
package com.lordera.qichechaoren_business.order.purchase.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;

public class ModuleAdsViewCreator$ViewHolder$$ViewBinder<T extends ModuleAdsViewCreator.ViewHolder> extends TitleViewCreator$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // findRequiredView throws an exception naming the field if the id is absent, so the inflated
    // layout must contain all four ids.
    target.adView = finder.castView((View) finder.findRequiredView(source, R.id.ad_view, "field 'adView'"), R.id.ad_view, "field 'adView'");
    target.title_layout = finder.castView((View) finder.findRequiredView(source, R.id.title_layout, "field 'title_layout'"), R.id.title_layout, "field 'title_layout'");
    target.iv_title_bg = finder.castView((View) finder.findRequiredView(source, R.id.iv_title_bg, "field 'iv_title_bg'"), R.id.iv_title_bg, "field 'iv_title_bg'");
    target.tv_more = finder.castView((View) finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'"), R.id.tv_more, "field 'tv_more'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.adView = null;
    target.title_layout = null;
    target.iv_title_bg = null;
    target.tv_more = null;
  }
}
