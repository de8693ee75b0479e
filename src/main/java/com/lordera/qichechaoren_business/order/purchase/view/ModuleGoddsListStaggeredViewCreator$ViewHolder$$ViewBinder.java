package com.lordera.qichechaoren_business.order.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ModuleGoddsListStaggeredViewCreator$ViewHolder$$ViewBinder<T extends ModuleGoddsListStaggeredViewCreator.ViewHolder> extends TitleViewCreator$ViewHolder$$ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
  }
}
