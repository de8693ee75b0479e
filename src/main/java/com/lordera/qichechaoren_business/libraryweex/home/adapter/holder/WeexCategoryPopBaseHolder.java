/*
 * Shared row holder for the popup lists that caches the name label and the selection icon with
 * plain findViewById. The brand and time adapters set both on each bind.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.BaseRecycleHolder;

public class WeexCategoryPopBaseHolder extends BaseRecycleHolder {
    public TextView tvName;
    public ImageView ivSelected;
    public WeexCategoryPopBaseHolder(View itemView) {
        super(itemView);
        tvName = (TextView) itemView.findViewById(R.id.weex_tv_category_name);
        ivSelected = (ImageView) itemView.findViewById(R.id.weex_iv_selected);
    }
}
