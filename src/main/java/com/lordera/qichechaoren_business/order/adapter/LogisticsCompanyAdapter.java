/*
 * Lists logistics companies grouped under their start letter, showing a letter header on the first
 * row of each run of equal letters. findPositionByLetter gives the row where a letter's run
 * begins, so a caller can jump the list to it. A null list counts as empty in getCount and
 * getItem.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.LogisticsCompanyBean;

import java.util.List;

/**
 * Class description：
 * 获取物流列表适配器
 */
public class LogisticsCompanyAdapter extends BaseAdapter {
    private Context context;
    private List<LogisticsCompanyBean> companies = null;

    public LogisticsCompanyAdapter(Context context, List<LogisticsCompanyBean> companies) {
        this.context = context;
        this.companies = companies;
    }

    @Override
    public int getCount() {
        return this.companies == null ? 0 : this.companies.size();
    }

    @Override
    public Object getItem(int position) {
        return this.companies == null ? null : this.companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // getView is only called for positions below getCount, so the list is non-null here.
        LogisticsCompanyBean item = companies.get(position);

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.adapter_logistics_company, null);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // The header shows on row 0 and wherever the letter differs from the row above: with
        // letters A, A, B it appears on rows 0 and 2. Headers group correctly only if the list is
        // ordered by letter. TextUtils.equals treats two nulls as equal.
        if (position == 0 || !TextUtils.equals(companies.get(position - 1).getLogisticsStart(), item.getLogisticsStart())) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(item.getLogisticsStart());
        } else {
            holder.tvLetter.setVisibility(View.GONE);

        }

        holder.tvCompany.setText(companies.get(position).getLogisticsName());
        return convertView;

    }

    /**
     * 查找首字母对应的第一个位置，找不到返回-1
     */
    public int findPositionByLetter(String letter) {
        // Linear scan returning the first match: with letters A, A, B the letter B gives 2, and an
        // absent letter or an empty list gives -1.
        for (int i = 0; i < getCount(); i++) {
            if (TextUtils.equals(letter, this.companies.get(i).getLogisticsStart())) {
                return i;
            }
        }
        return -1;

    }

    static class ViewHolder {
        @Bind(R.id.tv_letter)
        TextView tvLetter;
        @Bind(R.id.tv_company)
        TextView tvCompany;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
