/*
 * Looks up each of the nine views ActPeriodHolder needs in its inflated row, casts each one to its
 * field's type and assigns it. Unbinding clears the same fields. All nine views are required, so a
 * layout missing any of these ids fails at bind time instead of leaving a null field.
 */
package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ActPeriodHolder$$ViewBinder<T extends com.lordera.qichechaoren_business.cityactivities.view.holder.ActPeriodHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws if the id is absent, and the quoted field name only serves to
		// name the field in that error. castView then checks the view against the field's declared
		// type, which is CheckBox here.
		view = finder.findRequiredView(source, R.id.cb_sunday, "field 'cbSunday'");
		target.cbSunday = finder.castView(view, R.id.cb_sunday, "field 'cbSunday'");
		view = finder.findRequiredView(source, R.id.cb_monday, "field 'cbMonday'");
		target.cbMonday = finder.castView(view, R.id.cb_monday, "field 'cbMonday'");
		view = finder.findRequiredView(source, R.id.cb_tuesday, "field 'cbTuesday'");
		target.cbTuesday = finder.castView(view, R.id.cb_tuesday, "field 'cbTuesday'");
		view = finder.findRequiredView(source, R.id.cb_wednesday, "field 'cbWednesday'");
		target.cbWednesday = finder.castView(view, R.id.cb_wednesday, "field 'cbWednesday'");
		view = finder.findRequiredView(source, R.id.cb_thursday, "field 'cbThursday'");
		target.cbThursday = finder.castView(view, R.id.cb_thursday, "field 'cbThursday'");
		view = finder.findRequiredView(source, R.id.cb_friday, "field 'cbFriday'");
		target.cbFriday = finder.castView(view, R.id.cb_friday, "field 'cbFriday'");
		view = finder.findRequiredView(source, R.id.cb_saturday, "field 'cbSaturday'");
		target.cbSaturday = finder.castView(view, R.id.cb_saturday, "field 'cbSaturday'");
		view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
		target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
		view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
		target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
	}

	@Override
	public void unbind(T target) {
		// Nulling every field drops the holder's references to its views, so any later use fails
		// at once instead of touching a stale row.
		target.cbSunday = null;
		target.cbMonday = null;
		target.cbTuesday = null;
		target.cbWednesday = null;
		target.cbThursday = null;
		target.cbFriday = null;
		target.cbSaturday = null;
		target.tvDelete = null;
		target.tvTime = null;
	}
}
