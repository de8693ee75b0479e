/*
 * Binds the flash-sale holder's goods list, label, time container and hour, minute and second
 * views by id. The parent binding handles the title part first. unbind clears these fields and
 * then lets the parent release its own.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.InterceptRecyclerView;

public class ModuleMiaoShaViewCreator$ViewHolder_ViewBinding extends TitleViewCreator$ViewHolder_ViewBinding {
  private ModuleMiaoShaViewCreator.ViewHolder holder;

  @UiThread
  public ModuleMiaoShaViewCreator$ViewHolder_ViewBinding(ModuleMiaoShaViewCreator.ViewHolder holder,
      View source) {
    // The parent constructor runs first, so the inherited title fields are bound before this
    // class's fields.
    super(holder, source);
    this.holder = holder;

    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", InterceptRecyclerView.class);
    holder.tvMiaoshaTitle = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_title, "field 'tvMiaoshaTitle'", TextView.class);
    // Each lookup throws if the view is missing from the layout or is of another type.
    holder.llMiaoshaTime = Utils.findRequiredViewAsType(source, R.id.ll_miaosha_time, "field 'llMiaoshaTime'", LinearLayout.class);
    holder.tvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvH'", TextView.class);
    holder.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
    holder.tvS = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
  }

  @Override
  public void unbind() {
    ModuleMiaoShaViewCreator.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder is cleared first, so a repeated unbind finds null and throws instead of nulling
    // the fields twice.
    this.holder = null;

    holder.recyclerView = null;
    holder.tvMiaoshaTitle = null;
    holder.llMiaoshaTime = null;
    holder.tvH = null;
    holder.tvM = null;
    holder.tvS = null;

    // The parent's unbind runs last, after this class's fields are released.
    super.unbind();
  }
}
