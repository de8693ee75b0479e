/*
 * Connects the parts-list activity's toolbar, filter, list and bottom-bar fields to its layout
 * views and releases them on unbind. Lookup works as in the search screen's binding: the
 * one-argument constructor searches the decor view, each id must exist with the named type, and
 * unbind clears all sixteen fields and then refuses a second call.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;

public class SearchFittingsListActivity_ViewBinding implements Unbinder {
  private SearchFittingsListActivity target;

  @UiThread
  public SearchFittingsListActivity_ViewBinding(SearchFittingsListActivity target) {
    // Searches the whole window, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFittingsListActivity_ViewBinding(SearchFittingsListActivity target, View source) {
    this.target = target;

    // Some field names differ from their ids, such as tvToolbarRight bound to ic_sao_ma and
    // recyclerView to list_view, so renaming an id in the layout means changing it here as well.
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.ic_sao_ma, "field 'tvToolbarRight'", IconFontTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mIfvClose = Utils.findRequiredViewAsType(source, R.id.ifv_close, "field 'mIfvClose'", IconFontTextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvVehicleModel = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_model, "field 'tvVehicleModel'", TextView.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.tvVehicleStructure = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_structure, "field 'tvVehicleStructure'", TextView.class);
    target.tvFirmPrice = Utils.findRequiredViewAsType(source, R.id.tv_firm_price, "field 'tvFirmPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    target.tvSelectedFirmPrice = Utils.findRequiredViewAsType(source, R.id.tv_selected_firm_price, "field 'tvSelectedFirmPrice'", TextView.class);
    target.tvSelectedSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_selected_selling_price, "field 'tvSelectedSellingPrice'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The view with this id must be a BadgeView in the layout, not a plain ImageView, or the type
    // check fails.
    target.ivSelectedBadge = Utils.findRequiredViewAsType(source, R.id.iv_selected_badge, "field 'ivSelectedBadge'", BadgeView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFittingsListActivity target = this.target;
    // A second unbind finds the target already null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarRight = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.mIfvClose = null;
    target.tvBrand = null;
    target.tvVehicleModel = null;
    target.llCondition = null;
    target.tvVehicleStructure = null;
    target.tvFirmPrice = null;
    target.recyclerView = null;
    target.tvSelectedFirmPrice = null;
    target.tvSelectedSellingPrice = null;
    target.tvPrint = null;
    target.llBottom = null;
    target.ivSelectedBadge = null;
    target.ivSelected = null;
  }
}
