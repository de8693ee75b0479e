/*
 * Category row holder whose image and name fields are filled by ButterKnife.bind in the
 * constructor. The fields are public so that adapters in other packages can set them.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.BaseRecycleHolder;

public class WeexCategoryChildHolder extends BaseRecycleHolder {
    @BindView(R.id.weex_iv_category)    public ImageView image;
    @BindView(R.id.weex_tv_category_name)   public TextView name;
    public WeexCategoryChildHolder(View view){
        super(view);
        ButterKnife.bind(this,view);
    }
}
