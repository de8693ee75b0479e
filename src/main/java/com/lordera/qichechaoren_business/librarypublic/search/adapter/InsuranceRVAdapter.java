/*
 * Shows insurance items in a RecyclerView, one row per item, with plate number, status label,
 * company, total price and creation date, and opens a detail screen when a row is tapped. setDatas
 * replaces the list and redraws everything, while addMoreDatas appends to the same list and
 * reports only the new range. Items are cast to InsuranceItemBean at bind time, so the list must
 * hold only that type even though T allows any CommonItemBean.
 */
package com.lordera.qichechaoren_business.librarypublic.search.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.search.bean.InsuranceItemBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils2;

import java.util.List;

public class InsuranceRVAdapter<T extends CommonItemBean> extends BaseRVAdapter<T> {
    @Override
    public void setDatas(List<T> datas) {
        // Keeps the caller's list reference rather than a copy, so later appends in addMoreDatas
        // change that same list.
        this.mDatas = datas;
        this.notifyDataSetChanged();
    }

    @Override
    public void addMoreDatas(List<T> datas) {
        // A null or empty batch is ignored and sends no notification.
        if (datas != null && datas.size() > 0) {
            // The old size is taken before appending: with 10 rows and 5 new items, rows 10 to 14
            // are reported as inserted.
            int positionStart = this.mDatas.size();
            this.mDatas.addAll(datas);
            notifyItemRangeInserted(positionStart, datas.size());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_insurance, parent, false);
        return new InsuranceViewHolder(view);
    }

    @Override
    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        InsuranceViewHolder insuranceViewHolder = (InsuranceViewHolder) holder;
        // Cast to InsuranceItemBean and kept final so the click listener below can read the id of
        // this row's item.
        final InsuranceItemBean item = (InsuranceItemBean) mDatas.get(position);
        insuranceViewHolder.tv_license_plate.setText(StringUtil.insertMiddleDot(item.getPlateNumber()));
        insuranceViewHolder.tv_status.setText(switchStatusname(item.getStatus()));
        insuranceViewHolder.tv_company.setText(item.getCompanyName());
        insuranceViewHolder.tv_price.setText(PriceUtil.formatFenCurrency(item.getTotalPrice()));
        insuranceViewHolder.tv_time.setText(DateUtils2.formatDateString(item.getCreateTime(), "yyyy-MM-dd"));
        // The listener is set again on every bind, so a recycled row always opens the item it is
        // showing now.
        insuranceViewHolder.ll_insurance_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route service is cast to IOpenApiRouteList to get the detail Intent, and the
                // item id travels as the "id" extra.
                Intent insuranceDetailIntent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToInsuranceDetailActivity();
                insuranceDetailIntent.putExtra("id", item.getId());
                v.getContext().startActivity(insuranceDetailIntent);
            }
        });

    }

    /**
     * Maps status codes 0 to 5 to fixed labels; any other code returns an empty string, so the
     * status view shows nothing.
     */
    private String switchStatusname(int status) {
        String status_text = "";
        switch (status) {
            case 0:
                status_text = "已删除";
                break;
            case 1:
                status_text = "待报价";
                break;
            case 2:
                status_text = "已报价";
                break;
            case 3:
                status_text = "已核保";
                break;
            case 4:
                status_text = "已支付";
                break;
            case 5:
                status_text = "已无效";
                break;
        }
        return status_text;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Looks up each child view once when the row is inflated, so binding only sets values.
     */
    public class InsuranceViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_license_plate, tv_status, tv_company, tv_price, tv_time;
        private LinearLayout ll_insurance_item;

        public InsuranceViewHolder(View itemView) {
            super(itemView);
            tv_license_plate = (TextView) itemView.findViewById(R.id.tv_license_plate);
            ll_insurance_item = (LinearLayout) itemView.findViewById(R.id.ll_insurance_item);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_company = (TextView) itemView.findViewById(R.id.tv_company);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
