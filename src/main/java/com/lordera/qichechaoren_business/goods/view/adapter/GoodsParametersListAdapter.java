/*
 * Binds each product parameter to an AdapterView row, with the entry's name in tv_key and its
 * value in tv_val.
 */
package com.lordera.qichechaoren_business.goods.view.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodStandardBean;

public class GoodsParametersListAdapter extends BGAAdapterViewAdapter<GoodStandardBean> {

    public GoodsParametersListAdapter(Context context) {
        super(context, R.layout.adapter_good_parament);
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, GoodStandardBean model) {
        // Key and value go to separate views, unlike the grid adapter, which joins them into one
        // string.
        helper.setText(R.id.tv_key,model.getName());
        helper.setText(R.id.tv_val,model.getValue());
    }
}
