package com.lordera.qichechaoren_business.order.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.purchase.view.TitleViewCreator$ViewHolder_ViewBinding;

public class ModuleGoddsListStaggeredViewCreator$ViewHolder$$ViewBinder<T extends ModuleGoddsListStaggeredViewCreator.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The title views are bound by the title holder's own (ButterKnife 8) binding.
    new TitleViewCreator$ViewHolder_ViewBinding(target, (View) source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    // Only this subclass field is cleared here; the title fields belong to the title holder's
    // binding.
    target.recyclerView = null;
  }
}
