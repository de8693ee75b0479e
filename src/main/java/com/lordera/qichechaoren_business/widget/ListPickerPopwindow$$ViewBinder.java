/*
 * Binds ListPickerPopwindow's single list field to the option_listview view, throwing if that view
 * is absent, and sets the field back to null on unbind.
 */
package com.lordera.qichechaoren_business.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ListPickerPopwindow$$ViewBinder<T extends com.lordera.qichechaoren_business.widget.ListPickerPopwindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.option_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.option_listview, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
