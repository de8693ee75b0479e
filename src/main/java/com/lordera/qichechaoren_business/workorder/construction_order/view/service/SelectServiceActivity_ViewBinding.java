/*
 * Binds the activity's annotated view fields by looking up each id in a source view, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as the source. unbind
 * nulls each field and refuses a second call.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.workorder.R;

public class SelectServiceActivity_ViewBinding implements Unbinder {
	/**
	 * Held until unbind; null afterwards marks the bindings as cleared.
	 */
	private SelectServiceActivity target;

	@UiThread
	public SelectServiceActivity_ViewBinding(SelectServiceActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SelectServiceActivity_ViewBinding(SelectServiceActivity target, View source) {
		this.target = target;

		// Each lookup is required; the string names the field for the error reported if its view
		// is absent or of the wrong type.
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.rvParentList = Utils.findRequiredViewAsType(source, R.id.rv_parent_list, "field 'rvParentList'", RecyclerView.class);
		target.rvChildList = Utils.findRequiredViewAsType(source, R.id.rv_child_list, "field 'rvChildList'", RecyclerView.class);
		target.tvSelectedMoney = Utils.findRequiredViewAsType(source, R.id.tv_selected_money, "field 'tvSelectedMoney'", TextView.class);
		target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
		target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
		target.ivSelectedBadge = Utils.findRequiredViewAsType(source, R.id.iv_selected_badge, "field 'ivSelectedBadge'", BadgeView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectServiceActivity target = this.target;
		// A second unbind fails here instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so this binding no longer keeps the activity reachable.
		this.target = null;

		target.toolbarTitle = null;
		target.toolbarRightTv = null;
		target.toolbar = null;
		target.rvParentList = null;
		target.rvChildList = null;
		target.tvSelectedMoney = null;
		target.tvSelected = null;
		target.ivSelected = null;
		target.ivSelectedBadge = null;
	}
}
