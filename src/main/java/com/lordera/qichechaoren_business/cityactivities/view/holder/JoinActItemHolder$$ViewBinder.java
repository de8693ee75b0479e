/*
 * Finds each of the fifteen views JoinActItemHolder declares in its inflated row and stores it in
 * the matching field. Unbinding sets all fifteen back to null. Every lookup is required, so an
 * item layout lacking any of the ids stops binding with an error naming the field. The field is
 * never left null for bindData to trip over later.
 */
package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class JoinActItemHolder$$ViewBinder<T extends com.lordera.qichechaoren_business.cityactivities.view.holder.JoinActItemHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView raises an error quoting the description when the id is missing.
		// castView then casts to the field's declared type, an ImageView for carImage.
		view = finder.findRequiredView(source, R.id.car_image, "field 'carImage'");
		target.carImage = finder.castView(view, R.id.car_image, "field 'carImage'");
		view = finder.findRequiredView(source, R.id.takein_num_tv, "field 'takeinNumTv'");
		target.takeinNumTv = finder.castView(view, R.id.takein_num_tv, "field 'takeinNumTv'");
		view = finder.findRequiredView(source, R.id.sell_type, "field 'sellType'");
		target.sellType = finder.castView(view, R.id.sell_type, "field 'sellType'");
		view = finder.findRequiredView(source, R.id.service_program, "field 'serviceProgram'");
		target.serviceProgram = finder.castView(view, R.id.service_program, "field 'serviceProgram'");
		view = finder.findRequiredView(source, R.id.activity_time, "field 'activityTime'");
		target.activityTime = finder.castView(view, R.id.activity_time, "field 'activityTime'");
		view = finder.findRequiredView(source, R.id.join_status_tv, "field 'joinStatusTv'");
		target.joinStatusTv = finder.castView(view, R.id.join_status_tv, "field 'joinStatusTv'");
		view = finder.findRequiredView(source, R.id.edit_tv, "field 'editTv'");
		target.editTv = finder.castView(view, R.id.edit_tv, "field 'editTv'");
		view = finder.findRequiredView(source, R.id.line, "field 'line'");
		// The divider is stored as a plain View, so unlike the other fields it needs no cast.
		target.line = view;
		view = finder.findRequiredView(source, R.id.off_tv, "field 'offTv'");
		target.offTv = finder.castView(view, R.id.off_tv, "field 'offTv'");
		view = finder.findRequiredView(source, R.id.join_tool_rr, "field 'joinToolRr'");
		target.joinToolRr = finder.castView(view, R.id.join_tool_rr, "field 'joinToolRr'");
		view = finder.findRequiredView(source, R.id.activity_price, "field 'activityPrice'");
		target.activityPrice = finder.castView(view, R.id.activity_price, "field 'activityPrice'");
		view = finder.findRequiredView(source, R.id.activity_num, "field 'activityNum'");
		target.activityNum = finder.castView(view, R.id.activity_num, "field 'activityNum'");
		// The descriptions carry the holder's field names, such as mRlSupermanTool, rather than
		// the ids, so an error points at the Java field to check.
		view = finder.findRequiredView(source, R.id.superman_tool_rr, "field 'mRlSupermanTool'");
		target.mRlSupermanTool = finder.castView(view, R.id.superman_tool_rr, "field 'mRlSupermanTool'");
		view = finder.findRequiredView(source, R.id.status_tv, "field 'mTvStatus'");
		target.mTvStatus = finder.castView(view, R.id.status_tv, "field 'mTvStatus'");
		view = finder.findRequiredView(source, R.id.takein_status_button, "field 'mBtTakein'");
		target.mBtTakein = finder.castView(view, R.id.takein_status_button, "field 'mBtTakein'");
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields releases the row's views from the holder. Bind has to run again
		// before bindData can use them.
		target.carImage = null;
		target.takeinNumTv = null;
		target.sellType = null;
		target.serviceProgram = null;
		target.activityTime = null;
		target.joinStatusTv = null;
		target.editTv = null;
		target.line = null;
		target.offTv = null;
		target.joinToolRr = null;
		target.activityPrice = null;
		target.activityNum = null;
		target.mRlSupermanTool = null;
		target.mTvStatus = null;
		target.mBtTakein = null;
	}
}
