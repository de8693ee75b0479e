/*
 * Shows logistics companies in a list, putting a letter header above the first company of each run
 * that shares the same value of `getLogisticsStart()`. `getView` reuses rows through
 * `CompanyViewHolder` kept in the view tag, and compares each item with the one before it to
 * decide whether to show the header. `getPositionForLetter` finds the first index for a letter
 * using the same `getLogisticsStart()` values, which lets a letter index scroll the list to the
 * row carrying that header. Headers only group cleanly when the list is ordered by that start
 * value; otherwise a letter can appear as a header more than once.
 */
package com.lordera.qichechaoren_business.order.purchase_order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.LogisticsCompanyBean;
import com.lordera.qichechaoren_business.order.R;

import java.util.List;

/**
 * 物流公司 列表
 */

public class LogisticsCompanyAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * May be null; `getCount` then reports 0, so `getView` and `getPositionForLetter` are never
     * reached for a null list.
     */
    private List<LogisticsCompanyBean> list =null;

    public LogisticsCompanyAdapter(Context mContext, List<LogisticsCompanyBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only for a null list; an out-of-range position on a non-null list is passed
        // straight to `List.get`.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LogisticsCompanyBean logisticsCompanyBean=list.get(position);

        CompanyViewHolder companyViewHolder ;

        // A new row is inflated only when there is no recycled view; otherwise the holder saved in
        // the tag avoids repeated `findViewById` calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_logistics_company, null);
            companyViewHolder = new CompanyViewHolder(convertView);
            convertView.setTag(companyViewHolder);
        } else {
            companyViewHolder=(CompanyViewHolder)convertView.getTag();
        }

        //第一个条或者和前面一条记录不同时  设置按字母顺序展示
        if(position==0 || !TextUtils.equals(list.get(position-1).getLogisticsStart(),logisticsCompanyBean.getLogisticsStart())){
            // For starts A, A, B the header shows at positions 0 and 2 and is hidden at 1.
            companyViewHolder.tvLetter.setVisibility(View.VISIBLE);
            companyViewHolder.tvLetter.setText(logisticsCompanyBean.getLogisticsStart());
        }else {
            // Hiding must be explicit, because a recycled row may still have a visible header from
            // its previous item.
            companyViewHolder.tvLetter.setVisibility(View.GONE);
        }

        companyViewHolder.tvCompany.setText(list.get(position).getLogisticsName());
        return convertView;
    }

    static class CompanyViewHolder {
        TextView tvCompany;
        TextView tvLetter;

        CompanyViewHolder (View view) {
            tvLetter = (TextView) view.findViewById(R.id.tv_letter);
            tvCompany = (TextView) view.findViewById(R.id.tv_company);
        }
    }


    /**
     * 根据首字母获取该分类在列表中第一次出现的位置，没有则返回 -1
     */
    public int getPositionForLetter(String letter) {
        // Linear scan that stops at the first match, which is the row whose header is visible; for
        // starts A, A, B, `"B"` gives 2 and `"C"` gives -1.
        for (int i = 0; i <getCount();i++) {
            if(TextUtils.equals(letter,list.get(i).getLogisticsStart())){
                return i;
            }
        }
        return -1;
    }
}
