/*
 * Shows accounts read-only in a RecyclerView, one row per AccountManageBean, with its job name,
 * name and phone.
 */
package com.lordera.qichechaoren_business.accountmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {
    /**
     * Stays null until setAccounts gets a list, and getItemCount returns zero until then. The
     * caller's list object is kept as is.
     */
    private List<AccountManageBean> accounts;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because of the null parent, the row root's XML layout params are not applied against the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_store_list_rv_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Unlike AccountManageAdapter, rows here get no tag and no listeners.
        AccountManageBean bean = accounts.get(position);
        holder.jobEt.setText(bean.getJobName());
        holder.nameEt.setText(bean.getName());
        holder.phoneEt.setText(bean.getPhone());
    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    /**
     * A non-null list replaces the current one. A null list empties the current list in place, or
     * does nothing if none was set. Every row is redrawn either way.
     */
    public void setAccounts(List<AccountManageBean> accounts) {
        if (accounts != null){
            this.accounts = accounts;
        }else if (this.accounts != null) {
            this.accounts.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.phone_et)
        TextView phoneEt;
        @Bind(R.id.name_et)
        TextView nameEt;
        @Bind(R.id.job_et)
        TextView jobEt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
