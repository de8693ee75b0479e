/*
 * Editable list of service items. Each row is labelled "服务项目" plus its 1-based number, has a name
 * field that reports clicks by position, and has a price field. Price edits are parsed back into
 * the bean: the server price and, when a work hour is set, the work-hour price are updated. Each
 * accepted edit posts a ServicePriceChangedEvent on the default EventBus. Each holder keeps its
 * current watcher so rebinding can detach it before writing the new bean's price.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServiceProPickDetailBean;

import event.ServicePriceChangedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceProjectListAdapter extends RecyclerView.Adapter<ServiceProjectListAdapter.ViewHolder> {

    List<ServiceProPickDetailBean.ResultListBean> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_service_project_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ServiceProPickDetailBean.ResultListBean bean = datas.get(position);
        if (bean == null) return;
        holder.tvServicePro.setText("服务项目" + (position + 1));
        holder.tvServiceProChoose.setText(UiUtils.nullToEmpty(bean.getServerName()));
        // The old watcher must come off before setText. Otherwise writing this bean's price would
        // fire the watcher of the bean previously bound to the holder, and recycled holders would
        // pile up watchers.
        if (holder.priceWatcher != null) {
            holder.etServicePro.removeTextChangedListener(holder.priceWatcher);
        }
        // The price is written while no watcher is attached, so filling the field on bind posts no
        // event.
        holder.etServicePro.setText(PriceUtil.formatFenCurrency(bean.getServerPrice()));

        holder.tvServiceProChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    // Passes the position captured at bind time.
                    onItemClickListener.onClick(position);
                }
            }
        });
        holder.priceWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text != null && text.length() > 0) {
                    // The currency sign is stripped before parsing. Example: "¥12.50" becomes
                    // "12.50", which is parsed as 12.5 (0.0 is the fallback argument) and
                    // converted by PriceUtil.yuanToFen.
                    if (text.contains("¥")) {
                        text = text.replace("¥", "");
                    }
                    // Text made only of "¥" is empty after stripping and is ignored.
                    if (text.length() > 0) {
                        long price = PriceUtil.yuanToFen(StringUtil.parseDouble(text, 0.0));
                        bean.setServerPrice(price);
                        // Runs only for a positive work hour. Example: price 1000 with workHour 20
                        // gives 20/10 = 2, so the work-hour price becomes 500.
                        if (bean.getWorkHour() > 0) {
                            bean.setWorkHourPrice(price / (bean.getWorkHour() / 10));
                        }
                        // The event carries no data, so subscribers must read the updated beans
                        // themselves.
                        EventBus.getDefault().post(new ServicePriceChangedEvent());
                    }
                }
            }
        };
        // Attached after setText, so only user edits from here on reach this bean.
        holder.etServicePro.addTextChangedListener(holder.priceWatcher);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * A null list empties the current list in place. Otherwise the given reference is adopted, and
     * edits made in the rows write straight into those beans.
     */
    public void setDatas(List<ServiceProPickDetailBean.ResultListBean> datas) {
        if (datas == null) {
            this.datas.clear();
        } else {
            this.datas = datas;
        }
        Logger2.error("xc","setDatas datas = " + datas);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvServicePro;
        TextView tvServiceProChoose;
        EditText etServicePro;
        /**
         * Held on the holder so the next bind can remove it.
         */
        SimpleTextWatcher priceWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            init();
        }

        private void init() {
            tvServicePro = itemView.findViewById(R.id.tv_service_pro);
            tvServiceProChoose = itemView.findViewById(R.id.tv_service_pro_choose);
            etServicePro = itemView.findViewById(R.id.et_service_pro);

        }
    }

    /**
     * //一个或多个点击事件的的接口
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
