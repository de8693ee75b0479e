package com.lordera.qichechaoren_business.order.purchase.view;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;

/**
 * Binds the banner field of ModuleGridsViewCreator.ViewHolder. findRequiredView fails when the
 * layout lacks R.id.bga_view, and unbind sets the field back to null.
 */
public class ModuleGridsViewCreator$ViewHolder$$ViewBinder<T extends ModuleGridsViewCreator.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.bga_view, "field 'bga_view'");
    target.bga_view = finder.<ConvenientBanner>castView(view, R.id.bga_view, "field 'bga_view'");
  }

  @Override public void unbind(T target) {

    target.bga_view = null;
  }
}
