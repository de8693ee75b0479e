/*
 * Shows the values of one attribute group as rows that toggle on click. Each toggle is reported to
 * an IWeexCategoryAttrListener together with the group's position. Selection is stored on the
 * WeexAttrBean objects in the given list, so the caller holding that list sees the changes. A
 * reset flag clears values: while it is set, each bind unselects its bean, and the next click
 * turns the flag off.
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
 * @描述 爆品列表子类属性适配器
 */
public class WeexCategoryAttrChildAdapter extends RecyclerView.Adapter<WeexCategoryAttrChildAdapter.WeexCategoryAttrChildHolder> {

    private Context context;
    private List<WeexAttrBean> dataList;
    /**
     * Position of the owning attribute group, passed back with every click.
     */
    private int parentPosition;

    //是否重置
    private boolean isReset = false;

    /**
     * Called on every click without a null check, so it must be non-null.
     */
    private IWeexCategoryAttrListener childListener;

    /**
     * With true, clears every bean in the list, not only visible rows, and then rebinds. With
     * false, it only rebinds, and beans show their stored state.
     */
    public void setReset(boolean isReset) {
        this.isReset = isReset;
        if (isReset && dataList != null) {
            for (WeexAttrBean bean : dataList) {
                bean.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public WeexCategoryAttrChildAdapter(Context context, List<WeexAttrBean> data, int parentPosition, IWeexCategoryAttrListener childListener) {
        this.context = context;
        this.dataList = data;
        this.parentPosition = parentPosition;
        this.childListener = childListener;
    }

    @NonNull
    @Override
    public WeexCategoryAttrChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeexCategoryAttrChildHolder(LayoutInflater.from(context).inflate(R.layout.item_category_attr_child_weex, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WeexCategoryAttrChildHolder holder, final  int position) {
        final WeexAttrBean attr = dataList.get(position);
        // While resetting, the bean itself is cleared, not just the view. A row bound during reset
        // therefore stores unselected too.
        if (isReset) {
            attr.setSelected(false);
            holder.tvName.setSelected(false);
        } else {
            holder.tvName.setSelected(attr.isSelected());
        }

        holder.tvName.setText(attr.getAttrValue());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the shared bean and rebinds only this row. The listener receives the
                // bean after the toggle, so a first click on an unselected value reports it
                // selected.
                attr.setSelected(!attr.isSelected());
                notifyItemChanged(position);
                childListener.onClickChildAttr(parentPosition, position, attr);
                // Turning reset off after a click lets later binds show stored state. Because
                // setReset(true) had already cleared the beans, only values clicked since then
                // show as selected.
                isReset = false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Holds the value's text view, whose selected state shows the toggle.
     */
    static class WeexCategoryAttrChildHolder extends RecyclerView.ViewHolder {
        TextView tvName;


        public WeexCategoryAttrChildHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.weex_tv_attr);

        }
    }
}
