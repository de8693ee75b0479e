/*
 * Binds the recyclerView field of a ModuleGoodsListStaggeredViewCreator.ViewHolder after the
 * parent binding has filled the title views, and clears it again in unbind, which throws on a
 * second call. The lookup throws if the layout lacks a recyclerView of type InterceptRecyclerView.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.InterceptRecyclerView;

public class ModuleGoodsListStaggeredViewCreator$ViewHolder_ViewBinding extends TitleViewCreator$ViewHolder_ViewBinding {
  private ModuleGoodsListStaggeredViewCreator.ViewHolder target;

  @UiThread
  public ModuleGoodsListStaggeredViewCreator$ViewHolder_ViewBinding(
      ModuleGoodsListStaggeredViewCreator.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", InterceptRecyclerView.class);
  }

  @Override
  public void unbind() {
    ModuleGoodsListStaggeredViewCreator.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
