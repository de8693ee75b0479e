/*
 * Shows attribute group names as tabs. A group with data gets enabled text, and the selected group
 * shows an underline sized to its name. Clicks report the position and bean to the listener. No
 * bean selection changes here; views change only when the list is rebound with updated beans.
 */
package com.lordera.qichechaoren_business.libraryweex.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexAttrBean;
import com.lordera.qichechaoren_business.libraryweex.home.listener.IWeexCategoryAttrListener;

import java.util.List;

/**
 * @描述 爆品列表父类属性适配器
 */
public class WeexCategoryAttrParentAdapter extends RecyclerView.Adapter<WeexCategoryAttrParentAdapter.WeexCategoryAttrParentHolder> {

    private Context context;
    private List<WeexAttrBean> dataList;

    /**
     * Called on every click without a null check, so it must be non-null.
     */
    private IWeexCategoryAttrListener parentListener;

    public WeexCategoryAttrParentAdapter(Context context, List<WeexAttrBean> data, IWeexCategoryAttrListener parentListener) {
        this.context = context;
        this.dataList = data;
        this.parentListener = parentListener;
    }

    @NonNull
    @Override
    public WeexCategoryAttrParentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeexCategoryAttrParentHolder(LayoutInflater.from(context).inflate(R.layout.item_category_attr_parent_weex, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WeexCategoryAttrParentHolder holder, final int position) {
        final WeexAttrBean attr = dataList.get(position);
        holder.tvName.setText(attr.getAttrName());
        // A spec of 0 is UNSPECIFIED mode with size 0, so the measured width is the text's natural
        // width. That width is then given to the underline.
        holder.tvName.measure(0, 0);
        int measuredWidth = holder.tvName.getMeasuredWidth();

        // Groups without data show disabled text.
        holder.tvName.setEnabled(attr.hasData());
        holder.divider.setVisibility(attr.isSelected() ? View.VISIBLE : View.GONE);
        // setWidth fixes the underline to exactly the name's pixel width, so the underline matches
        // the name above it.
        holder.divider.setWidth(measuredWidth);

        // A disabled view does not fire its click listener. Tabs without data, and the tab already
        // selected, therefore ignore clicks; for example, hasData true with selected true gives a
        // disabled row.
        holder.itemView.setEnabled(attr.hasData() && !attr.isSelected());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and bean are captured at bind time and handed to the listener as
                // they were bound.
                parentListener.onClickParentAttr(position, attr);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Holds the name view and the underline view; the underline is a TextView so it can be sized
     * with setWidth.
     */
    static class WeexCategoryAttrParentHolder extends RecyclerView.ViewHolder {
        TextView tvName, divider;


        public WeexCategoryAttrParentHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.weex_tv_attr);
            divider = (TextView) itemView.findViewById(R.id.weex_view_divider);
        }
    }
}
