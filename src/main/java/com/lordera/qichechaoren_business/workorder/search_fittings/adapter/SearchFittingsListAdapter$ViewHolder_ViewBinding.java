/*
 * Connects each view field of a list-row holder to its child view in the row layout, and later
 * releases those fields. The constructor looks up fifteen children by resource id and stores each
 * one on the holder, cast to the declared widget type. unbind clears the same fields and the
 * stored holder reference, so it works once for each binding.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class SearchFittingsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private SearchFittingsListAdapter.ViewHolder target;

  @UiThread
  public SearchFittingsListAdapter$ViewHolder_ViewBinding(SearchFittingsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view is not of the given class. A layout change that drops or retypes any of these ids
    // therefore breaks row creation. The ivSelector field is bound to R.id.iv.
    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.iv, "field 'ivSelector'", ImageView.class);
    target.tvFittingsName = Utils.findRequiredViewAsType(source, R.id.tv_fittings_name, "field 'tvFittingsName'", TextView.class);
    target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tvPriceTip'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.llPartNum = Utils.findRequiredViewAsType(source, R.id.ll_part_num, "field 'llPartNum'", LinearLayout.class);
    target.tvFirmPrice = Utils.findRequiredViewAsType(source, R.id.tv_firm_price, "field 'tvFirmPrice'", TextView.class);
    target.llFirmPrice = Utils.findRequiredViewAsType(source, R.id.ll_firm_price, "field 'llFirmPrice'", LinearLayout.class);
    target.tvSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_selling_price, "field 'tvSellingPrice'", TextView.class);
    target.llSellingPrice = Utils.findRequiredViewAsType(source, R.id.ll_selling_price, "field 'llSellingPrice'", LinearLayout.class);
    target.btOpenOverlay = Utils.findRequiredViewAsType(source, R.id.bt_open_overlay, "field 'btOpenOverlay'", TextView.class);
    target.btOverlayVehicleModel = Utils.findRequiredViewAsType(source, R.id.bt_overlay_vehicle_model, "field 'btOverlayVehicleModel'", TextView.class);
    target.btOverlayImage = Utils.findRequiredViewAsType(source, R.id.bt_overlay_image, "field 'btOverlayImage'", TextView.class);
    target.btOverlayAboutFittings = Utils.findRequiredViewAsType(source, R.id.bt_overlay_about_fittings, "field 'btOverlayAboutFittings'", TextView.class);
    target.btOverlayClose = Utils.findRequiredViewAsType(source, R.id.bt_overlay_close, "field 'btOverlayClose'", TextView.class);
    target.llOverlay = Utils.findRequiredViewAsType(source, R.id.ll_overlay, "field 'llOverlay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFittingsListAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer keeps the row's views alive. Any later use of
    // these fields would then dereference null.
    target.ivSelector = null;
    target.tvFittingsName = null;
    target.tvPriceTip = null;
    target.tvPartNum = null;
    target.llPartNum = null;
    target.tvFirmPrice = null;
    target.llFirmPrice = null;
    target.tvSellingPrice = null;
    target.llSellingPrice = null;
    target.btOpenOverlay = null;
    target.btOverlayVehicleModel = null;
    target.btOverlayImage = null;
    target.btOverlayAboutFittings = null;
    target.btOverlayClose = null;
    target.llOverlay = null;
  }
}
