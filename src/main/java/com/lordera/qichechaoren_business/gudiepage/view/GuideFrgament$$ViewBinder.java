/*
 * Butter Knife binder for GuideFrgament. bind finds the required button_know view in the source
 * and casts it into buttonKnow, and lookup fails if the layout lacks that id. unbind sets the
 * field back to null.
 */
package com.lordera.qichechaoren_business.gudiepage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class GuideFrgament$$ViewBinder<T extends com.lordera.qichechaoren_business.gudiepage.view.GuideFrgament> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_know, "field 'buttonKnow'");
    target.buttonKnow = finder.castView(view, R.id.button_know, "field 'buttonKnow'");
  }

  @Override public void unbind(T target) {
    target.buttonKnow = null;
  }
}
