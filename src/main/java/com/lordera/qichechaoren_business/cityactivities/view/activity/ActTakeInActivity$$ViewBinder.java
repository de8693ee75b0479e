/*
 * Connects each widget field of ActTakeInActivity to its view in the inflated layout and releases
 * them again. When ButterKnife binds the activity, bind looks up every id through the finder and
 * casts the result to the field's declared type. unbind later sets the same 23 fields back to
 * null, so the activity no longer holds its views.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;

/**
 * T is ActTakeInActivity or a subclass, so every field written here must exist on that class with
 * a visibility reachable from this package; the fields there are package-private, and this class
 * relies on that access.
 */
public class ActTakeInActivity$$ViewBinder<T extends ActTakeInActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, here the activity itself. The quoted text in each
   * call only names the field in the exception thrown when an id is absent or its view has the
   * wrong type, so a layout without one of these ids stops binding at that view rather than
   * leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is found and then immediately cast and
    // stored before the next id is searched.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_poster, "field 'ivPoster'");
    target.ivPoster = finder.castView(view, R.id.iv_poster, "field 'ivPoster'");
    view = finder.findRequiredView(source, R.id.tv_poster_title, "field 'tvPosterTitle'");
    target.tvPosterTitle = finder.castView(view, R.id.tv_poster_title, "field 'tvPosterTitle'");
    view = finder.findRequiredView(source, R.id.tv_server_name, "field 'tvServerName'");
    target.tvServerName = finder.castView(view, R.id.tv_server_name, "field 'tvServerName'");
    view = finder.findRequiredView(source, R.id.tv_server_time, "field 'tvServerTime'");
    target.tvServerTime = finder.castView(view, R.id.tv_server_time, "field 'tvServerTime'");
    view = finder.findRequiredView(source, R.id.tv_act_price, "field 'tvActPrice'");
    target.tvActPrice = finder.castView(view, R.id.tv_act_price, "field 'tvActPrice'");
    view = finder.findRequiredView(source, R.id.fl_act_price, "field 'flActPrice'");
    target.flActPrice = finder.castView(view, R.id.fl_act_price, "field 'flActPrice'");
    view = finder.findRequiredView(source, R.id.tv_act_num, "field 'tvActNum'");
    target.tvActNum = finder.castView(view, R.id.tv_act_num, "field 'tvActNum'");
    view = finder.findRequiredView(source, R.id.fl_act_num, "field 'flActNum'");
    target.flActNum = finder.castView(view, R.id.fl_act_num, "field 'flActNum'");
    view = finder.findRequiredView(source, R.id.tv_act_limit, "field 'tvActLimit'");
    target.tvActLimit = finder.castView(view, R.id.tv_act_limit, "field 'tvActLimit'");
    view = finder.findRequiredView(source, R.id.iv_cycle_note, "field 'ivCycleNote'");
    target.ivCycleNote = finder.castView(view, R.id.iv_cycle_note, "field 'ivCycleNote'");
    // The cast is checked against the field's declared type, so fl_act_limit must be a
    // RelativeLayout even though its id prefix matches the FrameLayout fields around it.
    view = finder.findRequiredView(source, R.id.fl_act_limit, "field 'flActLimit'");
    target.flActLimit = finder.castView(view, R.id.fl_act_limit, "field 'flActLimit'");
    view = finder.findRequiredView(source, R.id.tv_act_desc, "field 'tvActDesc'");
    target.tvActDesc = finder.castView(view, R.id.tv_act_desc, "field 'tvActDesc'");
    // cbProtocol must be a CheckBox, because the activity reads its checked state to decide
    // whether the submit button starts enabled.
    view = finder.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol'");
    target.cbProtocol = finder.castView(view, R.id.cb_protocol, "field 'cbProtocol'");
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
    view = finder.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol'");
    target.llProtocol = finder.castView(view, R.id.ll_protocol, "field 'llProtocol'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.el_act, "field 'elAct'");
    target.elAct = finder.castView(view, R.id.el_act, "field 'elAct'");
    view = finder.findRequiredView(source, R.id.takin_rl, "field 'takinRl'");
    target.takinRl = finder.castView(view, R.id.takin_rl, "field 'takinRl'");
    view = finder.findRequiredView(source, R.id.tv_act_desc_title, "field 'tvActDescTitle'");
    target.tvActDescTitle = finder.castView(view, R.id.tv_act_desc_title, "field 'tvActDescTitle'");
    view = finder.findRequiredView(source, R.id.tv_act_cycle_time, "field 'tvActCycleTime'");
    target.tvActCycleTime = finder.castView(view, R.id.tv_act_cycle_time, "field 'tvActCycleTime'");
    view = finder.findRequiredView(source, R.id.fl_act_cycle, "field 'flActCycle'");
    target.flActCycle = finder.castView(view, R.id.fl_act_cycle, "field 'flActCycle'");
  }

  /**
   * Clears exactly the fields bind set, in the same order; after this, any activity code that
   * touches them gets null.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivPoster = null;
    target.tvPosterTitle = null;
    target.tvServerName = null;
    target.tvServerTime = null;
    target.tvActPrice = null;
    target.flActPrice = null;
    target.tvActNum = null;
    target.flActNum = null;
    target.tvActLimit = null;
    target.ivCycleNote = null;
    target.flActLimit = null;
    target.tvActDesc = null;
    target.cbProtocol = null;
    target.tvProtocol = null;
    target.llProtocol = null;
    target.tvSubmit = null;
    target.elAct = null;
    target.takinRl = null;
    target.tvActDescTitle = null;
    target.tvActCycleTime = null;
    target.flActCycle = null;
  }
}
