/*
 * Lists the service items of an order (Server rows), each showing the service name and its
 * assigned worker. Tapping a row passes that Server and its current adapter position to the
 * registered listener. hasAllFillList checks that every row has a worker name. Two converters then
 * turn the same rows into request items: a short form for updating an order and a full form for
 * dispatching it.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.AppUpdateOrderBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.DispatchRo;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.Money;

import java.util.ArrayList;
import java.util.List;

public class MechanicAdapter extends RecyclerView.Adapter<MechanicAdapter.ViewHolder> {

    /**
     * Starts empty, so hasAllFillList and both converters work before setDatas is called.
     */
    private List<Server> mDatas = new ArrayList<>();
    private OnObjectClickListener<Server> mOnObjectClickListener;

    @Override
    public MechanicAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.adapter_mechanic_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MechanicAdapter.ViewHolder holder, int position) {
        Server data = mDatas.get(position);
        holder.tv_mechanic_label.setText(data.getServerName());
        // A missing worker name shows as blank text.
        holder.tv_mechanic_name.setText(UiUtils.nullToEmpty(data.getWorkerName()));
        holder.ll_mechanic_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnObjectClickListener != null) {
                    // Reads the position at tap time, not at bind time. RecyclerView gives
                    // NO_POSITION (-1) if the row is being removed.
                    mOnObjectClickListener.onClick(data, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * A null argument clears the current list in place, which also empties a list a caller passed
     * earlier. Otherwise the caller's list is kept by reference.
     */
    public void setDatas(List<Server> datas) {
        if (datas != null) {
            mDatas = datas;
        } else {
            mDatas.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Copies only the id, the worker id and name, and storeServerId of each row. Prices and
     * category fields are not included in this update form.
     */
    public List<AppUpdateOrderBean.UpdateServerROListBean> getUpdateServerROList() {
        List<AppUpdateOrderBean.UpdateServerROListBean> updateServerROListBeans = new ArrayList<>();
        for (Server data : mDatas) {
            AppUpdateOrderBean.UpdateServerROListBean serviceList = new AppUpdateOrderBean.UpdateServerROListBean();
            serviceList.setId(data.getId());
            serviceList.setWorkerId(data.getWorkerId());
            serviceList.setWorkerName(data.getWorkerName());
            serviceList.setStoreServerId(data.getStoreServerId());
            updateServerROListBeans.add(serviceList);
        }
        return updateServerROListBeans;
    }

    /**
     * Copies the full service description for a dispatch request, wrapping the award, hourly and
     * service amounts in new Money objects. The work hour itself is copied as is.
     */
    public List<DispatchRo.AddOrderServerRo> getAddOrderServerRoList() {
        List<DispatchRo.AddOrderServerRo> serverRoList = new ArrayList<>();
        for (Server data : mDatas) {
            DispatchRo.AddOrderServerRo serviceList = new DispatchRo.AddOrderServerRo();
            serviceList.setStoreServerId(data.getStoreServerId());
            serviceList.setWorkerId(data.getWorkerId());
            serviceList.setWorkerName(data.getWorkerName());
            serviceList.setCategoryCode(data.getCategoryCode());
            serviceList.setCategoryName(data.getCategoryName());
            serviceList.setAwardAmount(new Money(data.getAwardAmount()));
            serviceList.setServerCode(data.getServerCode());
            serviceList.setServerName(data.getServerName());
            serviceList.setWorkHour(data.getWorkHour());
            serviceList.setWorkHourPrice(new Money(data.getWorkHourPrice()));
            serviceList.setServerPrice(new Money(data.getServerPrice()));
            serviceList.setId(data.getId());
            serverRoList.add(serviceList);
        }
        return serverRoList;
    }

    /**
     * 派单 所有服务项是否都已指派员工
     */
    public boolean hasAllFillList() {
        // Only the worker name is checked, so a null or empty name counts as unassigned even if a
        // worker id is set. An empty list returns true.
        for (Server data : mDatas) {
            if (TextUtils.isEmpty(data.getWorkerName())) {
                return false;
            }
        }

        return true;
    }

    public MechanicAdapter() {
    }

    public OnObjectClickListener getOnObjectClickListener() {
        return mOnObjectClickListener;
    }

    /**
     * Takes a raw listener type and stores it as the Server-typed field.
     */
    public void setOnObjectClickListener(OnObjectClickListener onObjectClickListener) {
        mOnObjectClickListener = onObjectClickListener;
    }

    /**
     * Caches the label, name and clickable container views of one row.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_mechanic_label;
        private TextView tv_mechanic_name;
        private RelativeLayout ll_mechanic_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_mechanic_label = (TextView) itemView.findViewById(R.id.tv_mechanic_label);
            tv_mechanic_name = (TextView) itemView.findViewById(R.id.tv_mechanic_name);
            ll_mechanic_item = (RelativeLayout) itemView.findViewById(R.id.ll_mechanic_item);
        }
    }
}
