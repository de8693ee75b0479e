/*
 * Holds the views of a discount row: name, tvZhe, number and an image. The views are resolved once
 * by id in the constructor, so binding code can write to the public fields without further
 * lookups.
 */
package com.lordera.qichechaoren_business.store.vipcard.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;

public class DiscountSecondVH extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvZhe;
    public TextView tvNum;
    public ImageView iv;
    public DiscountSecondVH(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvZhe = (TextView) itemView.findViewById(R.id.tv_zhe);
        tvNum = (TextView) itemView.findViewById(R.id.tv_num);
        iv = (ImageView) itemView.findViewById(R.id.iv);
    }
}
