package com.lordera.qichechaoren_business.order.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ModuleGoddsListHorizontalViewCreator$ViewHolder$$ViewBinder<T extends ModuleGoddsListHorizontalViewCreator.ViewHolder> extends TitleViewCreator$ViewHolder$$ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The parent binder fills the title fields first; findRequiredView fails if the layout lacks
    // R.id.recyclerView.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only this subclass field is cleared here; the parent unbind clears the title fields.
    target.recyclerView = null;
  }
}
