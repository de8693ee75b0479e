/*
 * Connects the search activity's view fields to the views in its layout and releases them again.
 * The one-argument constructor searches the window's decor view, the two-argument one searches any
 * given root, looking up each id, checking its type and assigning the package-private field.
 * unbind nulls all twelve fields and the stored target, so a second call throws.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class SearchFittingsFindActivity_ViewBinding implements Unbinder {
  private SearchFittingsFindActivity target;

  @UiThread
  public SearchFittingsFindActivity_ViewBinding(SearchFittingsFindActivity target) {
    // Delegates with the decor view so the whole window, including content set by setContentView,
    // is searched; the activity must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFittingsFindActivity_ViewBinding(SearchFittingsFindActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClearInput = Utils.findRequiredViewAsType(source, R.id.iv_clear_input, "field 'ivClearInput'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvSearchService = Utils.findRequiredViewAsType(source, R.id.tv_search_service, "field 'tvSearchService'", TextView.class);
    target.tvSearchHistory = Utils.findRequiredViewAsType(source, R.id.tv_search_history, "field 'tvSearchHistory'", TextView.class);
    target.tvClearServiceHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_service_history, "field 'tvClearServiceHistory'", TextView.class);
    target.llClearServiceHistory = Utils.findRequiredViewAsType(source, R.id.ll_clear_service_history, "field 'llClearServiceHistory'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.layoutSearchServiceHistory = Utils.findRequiredViewAsType(source, R.id.layout_search_service_history, "field 'layoutSearchServiceHistory'", RelativeLayout.class);
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFittingsFindActivity target = this.target;
    // Clearing the target makes unbind one-shot: a repeated call finds null and throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClearInput = null;
    target.llSearch = null;
    target.tvSearchService = null;
    target.tvSearchHistory = null;
    target.tvClearServiceHistory = null;
    target.llClearServiceHistory = null;
    target.tvNoData = null;
    target.layoutSearchServiceHistory = null;
    target.rvSearchHistory = null;
  }
}
