/*
 * Category parent row holder with a name label and a selection icon bound by ButterKnife.
 * WeexCategoryParentAdapter sets their selected state, text and visibility from each item.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.BaseRecycleHolder;

public class WeexCategoryParentHolder extends BaseRecycleHolder {
    @BindView(R.id.weex_tv_category_name)
    public TextView name;
    @BindView(R.id.weex_iv_selected)
    public ImageView ivSelected;

    public WeexCategoryParentHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
