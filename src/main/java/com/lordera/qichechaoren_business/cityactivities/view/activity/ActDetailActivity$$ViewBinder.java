/*
 * Fills the twenty-two @Bind fields of ActDetailActivity from a layout source and clears them
 * again. ActDetailActivity calls ButterKnife.bind right after setContentView, so every id here
 * must be found in the layout set just before, and the field types it declares, from TextView and
 * FrameLayout to InterceptScrollView, ErrorLayout and ActLineChart, are what castView converts
 * each view to.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ActDetailActivity$$ViewBinder<T extends com.lordera.qichechaoren_business.cityactivities.view.activity.ActDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup; it holds only the latest result between the find
    // and the cast.
    View view;
    // findRequiredView fails on a missing id, putting the quoted field name in its message, so a
    // layout that drops any of these views stops binding at that line.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // Poster image and its status text, which showDetail fills from the loaded bean.
    view = finder.findRequiredView(source, R.id.iv_poster, "field 'ivPoster'");
    target.ivPoster = finder.castView(view, R.id.iv_poster, "field 'ivPoster'");
    view = finder.findRequiredView(source, R.id.tv_poster_title, "field 'tvPosterTitle'");
    target.tvPosterTitle = finder.castView(view, R.id.tv_poster_title, "field 'tvPosterTitle'");
    view = finder.findRequiredView(source, R.id.tv_server_name, "field 'tvServerName'");
    target.tvServerName = finder.castView(view, R.id.tv_server_name, "field 'tvServerName'");
    view = finder.findRequiredView(source, R.id.tv_server_time, "field 'tvServerTime'");
    target.tvServerTime = finder.castView(view, R.id.tv_server_time, "field 'tvServerTime'");
    // Sold and remaining counts; showDetail writes the remaining one as sale number minus sold
    // number.
    view = finder.findRequiredView(source, R.id.tv_saled, "field 'tvSaled'");
    target.tvSaled = finder.castView(view, R.id.tv_saled, "field 'tvSaled'");
    view = finder.findRequiredView(source, R.id.tv_surplus, "field 'tvSurplus'");
    target.tvSurplus = finder.castView(view, R.id.tv_surplus, "field 'tvSurplus'");
    view = finder.findRequiredView(source, R.id.tv_act_price, "field 'tvActPrice'");
    target.tvActPrice = finder.castView(view, R.id.tv_act_price, "field 'tvActPrice'");
    // Each price, quantity and limit row binds both its text and its frame; showDetail toggles the
    // text for price but the frame for limit.
    view = finder.findRequiredView(source, R.id.fl_act_price, "field 'flActPrice'");
    target.flActPrice = finder.castView(view, R.id.fl_act_price, "field 'flActPrice'");
    view = finder.findRequiredView(source, R.id.tv_act_num, "field 'tvActNum'");
    target.tvActNum = finder.castView(view, R.id.tv_act_num, "field 'tvActNum'");
    view = finder.findRequiredView(source, R.id.fl_act_num, "field 'flActNum'");
    target.flActNum = finder.castView(view, R.id.fl_act_num, "field 'flActNum'");
    view = finder.findRequiredView(source, R.id.tv_act_limit, "field 'tvActLimit'");
    target.tvActLimit = finder.castView(view, R.id.tv_act_limit, "field 'tvActLimit'");
    view = finder.findRequiredView(source, R.id.fl_act_limit, "field 'flActLimit'");
    target.flActLimit = finder.castView(view, R.id.fl_act_limit, "field 'flActLimit'");
    // flActCycle has no paired text next to it; its text view tvActCycleTime is bound further
    // down.
    view = finder.findRequiredView(source, R.id.fl_act_cycle, "field 'flActCycle'");
    target.flActCycle = finder.castView(view, R.id.fl_act_cycle, "field 'flActCycle'");
    view = finder.findRequiredView(source, R.id.tv_act_desc, "field 'tvActDesc'");
    target.tvActDesc = finder.castView(view, R.id.tv_act_desc, "field 'tvActDesc'");
    // The scroll container and the error layout; elDetail receives the error type that
    // showErrorState maps.
    view = finder.findRequiredView(source, R.id.sv_container, "field 'svContainer'");
    target.svContainer = finder.castView(view, R.id.sv_container, "field 'svContainer'");
    view = finder.findRequiredView(source, R.id.el_detail, "field 'elDetail'");
    target.elDetail = finder.castView(view, R.id.el_detail, "field 'elDetail'");
    view = finder.findRequiredView(source, R.id.tv_act_desc_title, "field 'tvActDescTitle'");
    target.tvActDescTitle = finder.castView(view, R.id.tv_act_desc_title, "field 'tvActDescTitle'");
    view = finder.findRequiredView(source, R.id.tv_act_cycle_time, "field 'tvActCycleTime'");
    target.tvActCycleTime = finder.castView(view, R.id.tv_act_cycle_time, "field 'tvActCycleTime'");
    view = finder.findRequiredView(source, R.id.rl_chart, "field 'rlChart'");
    target.rlChart = finder.castView(view, R.id.rl_chart, "field 'rlChart'");
    // The chart binds to field mChart though its id is chart, so the quoted name differs from the
    // id.
    view = finder.findRequiredView(source, R.id.chart, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.chart, "field 'mChart'");
  }

  /**
   * unbind nulls the same twenty-two fields in the same order, so the activity holds no views
   * after it.
   */
  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivPoster = null;
    target.tvPosterTitle = null;
    target.tvServerName = null;
    target.tvServerTime = null;
    target.tvSaled = null;
    target.tvSurplus = null;
    target.tvActPrice = null;
    target.flActPrice = null;
    target.tvActNum = null;
    target.flActNum = null;
    target.tvActLimit = null;
    target.flActLimit = null;
    target.flActCycle = null;
    target.tvActDesc = null;
    target.svContainer = null;
    target.elDetail = null;
    target.tvActDescTitle = null;
    target.tvActCycleTime = null;
    target.rlChart = null;
    target.mChart = null;
  }
}
