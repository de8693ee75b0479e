/*
 * Lists vip card recharge records in a RecyclerView, one row per AppUserVipCardRechargeBean
 * showing the formatted recharge balance, the recharge date and the adviser name. setDatas
 * replaces the whole list and addMoreDatas appends a page to it.
 */
package com.lordera.qichechaoren_business.store.vipcard.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserVipCardRechargeBean;

import java.util.List;

public class ChargeRecordRVAdapter extends RecyclerView.Adapter<ChargeRecordRVAdapter.ViewHolder> {
    /**
     * Held by reference from setDatas and null until then, which getItemCount reports as zero
     * rows.
     */
    private List<AppUserVipCardRechargeBean> datas;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_record_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppUserVipCardRechargeBean bean = datas.get(position);
        // The balance goes through PriceUtil.formatFenTrimmed before display rather than being
        // shown raw.
        holder.tvRechargeMoney.setText(PriceUtil.formatFenTrimmed(bean.getRechargeBalance()));
        holder.tvRechargeDate.setText(bean.getRechargeDate());
        holder.tvServerConsultant.setText(bean.getAdviserName());
    }

    public List<AppUserVipCardRechargeBean> getDatas() {
        return datas;
    }

    public void setDatas(List<AppUserVipCardRechargeBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == datas ? 0 : datas.size();
    }

    /**
     * Needs an earlier setDatas with a non-null, modifiable list, because it calls size and addAll
     * on this.datas; appending also grows the caller's original list.
     */
    public void addMoreDatas(List<AppUserVipCardRechargeBean> datas) {
        if (datas != null && datas.size() > 0) {
            int start = this.datas.size();
            this.datas.addAll(start, datas);
            // Only the new rows are announced: with 10 existing rows and 5 new ones, this reports
            // an insert of 5 items starting at position 10.
            notifyItemRangeInserted(start, datas.size());
        }
    }

    final class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvRechargeMoney;//充值成功的多少钱
        TextView tvRechargeDate;//钱在什么时间被充值的
        TextView tvServerConsultant;
        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
//            充值记录
            tvRechargeMoney = (TextView) itemView.findViewById(R.id.tv_recharge_money);
            tvRechargeDate = (TextView) itemView.findViewById(R.id.tv_recharge_date);
            tvServerConsultant = (TextView) itemView.findViewById(R.id.tv_server_consultant);
        }
    }
}
