/*
 * Binds each category bean to a row showing its name, its description and an icon picked by
 * ProductItemEnum from the bean's logo type, and forwards row taps to one optional listener. The
 * listener field is read when a row is tapped, not when it is bound, so setting it after rows are
 * bound still takes effect. With no listener set, a tap is only reported to the GrowingIO agent.
 */
package com.lordera.qichechaoren_business.product.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.bean.ItemCategoryProBean;
import com.lordera.qichechaoren_business.product.R;
import com.lordera.qichechaoren_business.product.common.ProductItemEnum;

public class AggregationProductListAdapter extends BGARecyclerViewAdapter<ItemCategoryProBean> {
    /**
     * Single optional receiver of row taps; while it is null, taps do nothing beyond the analytics
     * call.
     */
    private OnAggregationProductItemClickListener onAggregationProductItemClickListener;
    public AggregationProductListAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final ItemCategoryProBean item) {
        final ImageView productIv = helper.getView(R.id.product_iv);
        TextView productNameTV = helper.getView(R.id.tv_product_type);
        TextView priceDescTV = helper.getView(R.id.tv_price_desc);
        productNameTV.setText(item.getCategoryName());
        priceDescTV.setText(item.getCategoryDesc());
        // ProductItemEnum.valueOf maps the integer logo type to the drawable resource id used for
        // the icon.
        productIv.setImageResource(ProductItemEnum.valueOf(item.getLogoType()));
        final LinearLayout ll = helper.getView(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Passes the bound item's category code together with the same logo type that
                // chose the icon.
                if(onAggregationProductItemClickListener!=null) onAggregationProductItemClickListener.onClick(item.getCategoryCode(), item.getLogoType());
            }
        });
    }

    /**
     * Receives the category code and logo type of the tapped row.
     */
    public interface OnAggregationProductItemClickListener{
        void onClick(String categoryCode, int logoType);
    }

    public void setOnAggregationProductItemClickListener(OnAggregationProductItemClickListener onAggregationProductItemClickListener) {
        this.onAggregationProductItemClickListener = onAggregationProductItemClickListener;
    }
}
