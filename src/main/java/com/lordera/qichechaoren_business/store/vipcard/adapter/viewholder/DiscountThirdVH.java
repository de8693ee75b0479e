/*
 * Holds the name, tvZhe and number views of a discount row. They are resolved once by id in the
 * constructor and exposed as public fields for binding code.
 */
package com.lordera.qichechaoren_business.store.vipcard.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;

public class DiscountThirdVH extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvZhe;
    public TextView tvNum;
    public DiscountThirdVH(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvZhe = (TextView) itemView.findViewById(R.id.tv_zhe);
        tvNum = (TextView) itemView.findViewById(R.id.tv_num);
    }
}
