/*
 * Lists stock entries by name, showing a marker image only for entries whose isSelect is true.
 * Tapping a row hands its position to the listener. The adapter never changes isSelect itself, so
 * the caller must update the beans and then call setList or notify the adapter. With no list set,
 * the item count is 0 and nothing binds.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.SearchStockCountBean;

import java.util.List;

/**
 * 商品库存展示 RecyclerView
 */
public class StockGoodsCountRVAdapter extends RecyclerView.Adapter<StockGoodsCountRVAdapter.ViewHolder> {
    private List<SearchStockCountBean> list;
    /**
     * Used for inflating rows, instead of the parent's context.
     */
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public StockGoodsCountRVAdapter(Context context) {
        mContext = context;
    }

    public StockGoodsCountRVAdapter(Context context, List<SearchStockCountBean> l) {
        mContext = context;
        list = l;
    }

    /**
     * Stores the given list reference and redraws every row.
     */
    public void setList(List<SearchStockCountBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_stock_goods_count,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // A final copy of the bind-time position, captured by the click listener.
        final int position = i;
        viewHolder.tv_name.setText(list.get(i).getName());
        // GONE rather than INVISIBLE, so unselected rows give up the marker's space.
        viewHolder.iv_stock.setVisibility(list.get(i).isSelect() ? View.VISIBLE : View.GONE);
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mOnItemClickListener != null) {
                    // Reports the position only; any selection change must be made by the
                    // listener.
                    mOnItemClickListener.setOnItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout rl_item;
        private TextView tv_name;
        private ImageView iv_stock;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_stock = itemView.findViewById(R.id.iv_stock);
        }
    }
    /**
     * Callback invoked with the tapped row's position, despite its setter-style method name.
     */
    public interface OnItemClickListener{
        void setOnItemClickListener(int position);
    }
}
