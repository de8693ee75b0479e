/*
 * Shows a single-choice list of parent service types. The checked entry is drawn on a white
 * background in larger dark text, and the others on grey in smaller, lighter text. Clicking a row
 * unchecks every entry, checks the clicked one, redraws the list and then reports the choice to
 * the registered OnItemCheckListener, if there is one. The checked flag lives on the bean objects
 * themselves, so the caller's beans change too.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.SelectServiceParentTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectServiceParentListAdapter extends RecyclerView.Adapter<SelectServiceParentListAdapter.ViewHolder> {

    List<SelectServiceParentTypeBean> data = new ArrayList<>();
    OnItemCheckListener listener;

    public void setItemCheckListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the elements into the adapter's own list, while the bean objects stay shared with the
     * caller; null leaves the list empty.
     */
    public void setData(List<SelectServiceParentTypeBean> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_service_parent_list_item, null);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SelectServiceParentTypeBean parentType = data.get(position);
        // A null entry is skipped without touching the holder's text, style or listener.
        if (parentType == null) return;

        holder.name.setText(UiUtils.nullToEmpty(parentType.getName()));
        if (parentType.isChecked()) {
            holder.name.setBackgroundColor(holder.name.getContext().getResources().getColor(R.color.app_white));
            holder.name.setTextColor(holder.name.getContext().getResources().getColor(R.color.text_333333));
            // setTextSize with one argument uses scale-independent pixels: 16 for the checked row
            // and 14 for the others.
            holder.name.setTextSize(16);
        } else {
            holder.name.setBackgroundColor(holder.name.getContext().getResources().getColor(R.color.app_f5f5f5));
            holder.name.setTextColor(holder.name.getContext().getResources().getColor(R.color.text_999999));
            holder.name.setTextSize(14);
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag first leaves exactly one entry checked after the click.
                for (SelectServiceParentTypeBean parentTypeBean : data) {
                    if (parentTypeBean == null) continue;
                    parentTypeBean.setChecked(false);
                }
                parentType.setChecked(true);
                notifyDataSetChanged();

                // The listener runs after the flags are updated, so it sees the new choice already
                // marked as checked.
                if (listener != null) {
                    listener.onCheckListener(parentType);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Receives the entry the user has just checked.
     */
    public interface OnItemCheckListener {
        void onCheckListener(SelectServiceParentTypeBean select);
    }
}
