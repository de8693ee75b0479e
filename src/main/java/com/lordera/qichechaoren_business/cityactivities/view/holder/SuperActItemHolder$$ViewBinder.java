/*
 * Connects the @Bind fields of SuperActItemHolder to the views of its item layout. bind looks up
 * ten views by id in the source, from the car image through the two tool rows, and casts each one
 * to its field's declared type. unbind sets the same ten fields back to null. The string passed
 * with each lookup names the field for ButterKnife's error message.
 */
package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class SuperActItemHolder$$ViewBinder<T extends SuperActItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time rather than leaving a null field when an id is missing
    // from the inflated row.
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
    view = finder.findRequiredView(source, R.id.activity_lefttime, "field 'activityLefttime'");
    target.activityLefttime = finder.castView(view, R.id.activity_lefttime, "field 'activityLefttime'");
    view = finder.findRequiredView(source, R.id.status_tv, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.status_tv, "field 'statusTv'");
    // The button is cast to Button and the two tool rows to RelativeLayout, matching the holder's
    // field types. A layout with another view type at these ids fails the cast.
    view = finder.findRequiredView(source, R.id.takein_status_button, "field 'takeinStatusButton'");
    target.takeinStatusButton = finder.castView(view, R.id.takein_status_button, "field 'takeinStatusButton'");
    view = finder.findRequiredView(source, R.id.superman_tool_rr, "field 'supermanToolRr'");
    target.supermanToolRr = finder.castView(view, R.id.superman_tool_rr, "field 'supermanToolRr'");
    view = finder.findRequiredView(source, R.id.join_tool_rr, "field 'joinToolRr'");
    target.joinToolRr = finder.castView(view, R.id.join_tool_rr, "field 'joinToolRr'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field drops the holder's references to its views, so a holder used after
    // unbind sees null fields.
    target.carImage = null;
    target.takeinNumTv = null;
    target.sellType = null;
    target.serviceProgram = null;
    target.activityTime = null;
    target.activityLefttime = null;
    target.statusTv = null;
    target.takeinStatusButton = null;
    target.supermanToolRr = null;
    target.joinToolRr = null;
  }
}
