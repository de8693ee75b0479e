/*
 * Shows services as selectable name chips. A tap clears the checked flag on every bean in the
 * list, sets it on the tapped bean, redraws the whole list and then tells the listener which bean
 * and position were chosen. The selection is stored in the beans themselves, so the caller's own
 * list reflects the choice.
 */
package com.lordera.qichechaoren_business.quavalio.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.ServiceBean;

import java.util.List;

public class QuavaLioServiceAdapter extends RecyclerView.Adapter<QuavaLioServiceAdapter.ViewHolder> {

    List<ServiceBean> services;
    OnServiceClickListener listener;
    private Context context;

    public QuavaLioServiceAdapter(Context context, List<ServiceBean> services) {
        this.context = context;
        this.services = services;
    }

    public void setListener(OnServiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the root's layout params from the XML, so RecyclerView
        // applies its default params to the item.
        View view = View.inflate(context, R.layout.adapter_b_coupon_service_info_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ServiceBean bean = services.get(position);
        final String name = bean.getName();

        // Items without a name are hidden
        if (!TextUtils.isEmpty(name)) {
            holder.mTvName.setText(name);
            holder.mTvName.setVisibility(View.VISIBLE);
            // The selected state shows the bean's checked flag as it was at bind time, and it is
            // refreshed on the next bind.
            holder.mTvName.setSelected(bean.isChecked());
            holder.mTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (ServiceBean service : services) {
                        service.setChecked(false);
                    }
                    bean.setChecked(true);
                    // The whole list is refreshed because the previously checked item can sit at
                    // any position.
                    notifyDataSetChanged();

                    if (listener != null) {
                        // position is the value captured at bind. Every tap triggers
                        // notifyDataSetChanged, which rebinds the holders and keeps this value in
                        // step with the list.
                        listener.onServiceClick(bean, position);
                    }
                }
            });
        } else {
            holder.mTvName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return services != null ? services.size() : 0;
    }

    public interface OnServiceClickListener {
        void onServiceClick(ServiceBean service, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView mTvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
