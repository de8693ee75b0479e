/*
 * Fills the fourteen view fields of a TimePeriodDialog from its inflated layout and clears them
 * again. bind looks each id up under source through the Finder and casts the result to the field's
 * type, while unbind sets the same fields back to null. The dialog's fields must be reachable from
 * this package, because they are assigned directly.
 */
package com.lordera.qichechaoren_business.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

/**
 * ButterKnife finds this class by the target class name plus the $$ViewBinder suffix when the
 * dialog calls ButterKnife.bind.
 */
public class TimePeriodDialog$$ViewBinder<T extends TimePeriodDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each field is written right after its own
        // find.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rb_start_button, "field 'rbStartButton'");
        target.rbStartButton = finder.castView(view, R.id.rb_start_button, "field 'rbStartButton'");
        view = finder.findRequiredView(source, R.id.rb_end_button, "field 'rbEndButton'");
        target.rbEndButton = finder.castView(view, R.id.rb_end_button, "field 'rbEndButton'");
        view = finder.findRequiredView(source, R.id.rg_time_type, "field 'rgTimeType'");
        target.rgTimeType = finder.castView(view, R.id.rg_time_type, "field 'rgTimeType'");
        view = finder.findRequiredView(source, R.id.dp_time, "field 'dpTime'");
        target.dpTime = finder.castView(view, R.id.dp_time, "field 'dpTime'");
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
        view = finder.findRequiredView(source, R.id.btn_neg, "field 'btnNeg'");
        target.btnNeg = finder.castView(view, R.id.btn_neg, "field 'btnNeg'");
        view = finder.findRequiredView(source, R.id.btn_pos, "field 'btnPos'");
        target.btnPos = finder.castView(view, R.id.btn_pos, "field 'btnPos'");
    }

    /**
     * After this the dialog's view fields are null, so any dialog method that touches them would
     * throw NullPointerException until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.rbStartButton = null;
        target.rbEndButton = null;
        target.rgTimeType = null;
        target.dpTime = null;
        target.cbSunday = null;
        target.cbMonday = null;
        target.cbTuesday = null;
        target.cbWednesday = null;
        target.cbThursday = null;
        target.cbFriday = null;
        target.cbSaturday = null;
        target.btnNeg = null;
        target.btnPos = null;
    }
}
