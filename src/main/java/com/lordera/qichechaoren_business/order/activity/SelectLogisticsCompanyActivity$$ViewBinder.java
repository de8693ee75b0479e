/*
 * Binds the company list, letter sidebar, toolbar title and toolbar of a
 * SelectLogisticsCompanyActivity to views by id, and nulls those four fields on unbind.
 */
package com.lordera.qichechaoren_business.order.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.SideBar;

public class SelectLogisticsCompanyActivity$$ViewBinder<T extends SelectLogisticsCompanyActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each view must exist and match its field type. A missing id or a wrong class makes bind fail,
   * with the quoted field text in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lvCompany = (ListView)
        finder.castView((View) finder.findRequiredView(source, R.id.lv_company, "field 'lvCompany'"), R.id.lv_company, "field 'lvCompany'");
    target.sidebarLetters = (SideBar)
        finder.castView((View) finder.findRequiredView(source, R.id.sidebar_letters, "field 'sidebarLetters'"), R.id.sidebar_letters, "field 'sidebarLetters'");
    target.toolbarTitle = (TextView)
        finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbar = (Toolbar)
        finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Mirrors bind, so no view stays referenced after the activity unbinds.
   */
  @Override public void unbind(final T target) {
    target.lvCompany = null;
    target.sidebarLetters = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
