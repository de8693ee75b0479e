/*
 * Sets QuavaLioServiceAdapter.ViewHolder's single name field by looking up tv_name and casting it
 * to TextView, throwing if the view is absent or of another type. unbind sets the field back to
 * null.
 */
package com.lordera.qichechaoren_business.quavalio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class QuavaLioServiceAdapter$ViewHolder$$ViewBinder<T extends QuavaLioServiceAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mTvName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'"));
  }

  @Override
  public void unbind(T target)
  {
    target.mTvName = null;
  }
}
