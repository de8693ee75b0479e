/*
 * Binds the banner holder's view fields to views found by id in its layout, after the superclass
 * binds the title holder's fields. unbind clears them again.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;

public class ModuleAdsViewCreator$ViewHolder_ViewBinding extends TitleViewCreator$ViewHolder_ViewBinding {
	private ModuleAdsViewCreator.ViewHolder target;

	@UiThread
	public ModuleAdsViewCreator$ViewHolder_ViewBinding(ModuleAdsViewCreator.ViewHolder target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws an exception naming the field if the id is missing or the view has a
		// different type.
		target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", ConvenientBanner.class);
		target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
		target.iv_title_bg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'iv_title_bg'", ImageView.class);
		target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
	}

	@Override
	public void unbind() {
		ModuleAdsViewCreator.ViewHolder target = this.target;
		// A second unbind is rejected, because the first one drops the target reference.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// These fields are nulled before the superclass clears its own, releasing every view
		// reference the holder held.
		target.adView = null;
		target.title_layout = null;
		target.iv_title_bg = null;
		target.tv_more = null;

		super.unbind();
	}
}
