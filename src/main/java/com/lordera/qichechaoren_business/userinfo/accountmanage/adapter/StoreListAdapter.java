/*
 * Shows a read-only list of accounts, each row giving job name, person name and phone, with no
 * click handling.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.userinfo.R;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {

    private List<AccountManageBean> datas;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the item root's layout_ attributes are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_store_list_rv_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountManageBean bean = datas.get(position);
        holder.jobEt.setText(bean.getJobName());
        holder.nameEt.setText(bean.getName());
        holder.phoneEt.setText(bean.getPhone());
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public List<AccountManageBean> getDatas() {
        return datas;
    }

    public void setDatas(List<AccountManageBean> datas) {
        // A non-null list is kept by reference. A null list empties the current list in place,
        // which also empties a list passed earlier. Each call redraws every row.
        if (datas != null) {
            this.datas = datas;
        } else if (this.datas != null) {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView phoneEt;
        TextView nameEt;
        TextView jobEt;

        public ViewHolder(View view) {
            super(view);
            //在这初始化控件
            initView();
        }

        private void initView() {
            phoneEt = (TextView) itemView.findViewById(R.id.phone_et);
            nameEt = (TextView) itemView.findViewById(R.id.name_et);
            jobEt = (TextView) itemView.findViewById(R.id.job_et);
        }
    }
}
