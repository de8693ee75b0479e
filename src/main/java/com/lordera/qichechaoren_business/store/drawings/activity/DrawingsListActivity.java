/*
 * Sets the toolbar title and adds a back arrow that finishes the activity, on the layout that
 * getLayoutId returns. init uses the @BindView fields directly, so they must be bound before it is
 * called.
 */
package com.lordera.qichechaoren_business.store.drawings.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.store.R;

public class DrawingsListActivity extends BaseV2Activity {

  @BindView(R.id.toolbar_title)
  TextView toolbar_title;//Toolbar标题


  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @Override
  public int getLayoutId() {
    return R.layout.activity_drawings_list_view;
  }

  @Override
  public void init(Bundle savedInstanceState) {
    toolbar_title.setText(R.string.drawings_list);
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    });
  }
}
