/*
 * Binds a raw-typed list of RemindTypeBean options to rows that reuse the reminder-status item
 * layout. Each row shows the option name and a marker that is visible only while the bean is
 * selected. Tapping the row container forwards the position to the inherited item click listener,
 * which makes any selection change. The adapter only reflects each bean's selected flag, so the
 * beans must be updated and the list rebound to move the marker.
 */
package com.lordera.qichechaoren_business.store.remind.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.QccrRecycleVeiwAdapter;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.bean.RemindTypeBean;

/**
 * 客户关心类型
 */
public class RemindTypeRVAdapter extends QccrRecycleVeiwAdapter {

    private Context mContext;

    public RemindTypeRVAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_remide_type_item,
                viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Because the base is raw, each mDatas entry is cast here; any other element type would
        // fail at this cast.
        RemindTypeBean bean = (RemindTypeBean) mDatas.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_name.setText(bean.getName());
        // GONE keeps unselected rows from reserving space for the marker.
        viewHolder.iv_remide.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        viewHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until a listener is set; the position passed is the one captured
                // when this row was last bound.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Caches the row container, name text and marker once per created row so rebinding skips the
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_item;
        private TextView tv_name;
        private ImageView iv_remide;

        public ViewHolder(View view) {
            super(view);
            rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            iv_remide = (ImageView) view.findViewById(R.id.iv_remide);

        }
    }

}
