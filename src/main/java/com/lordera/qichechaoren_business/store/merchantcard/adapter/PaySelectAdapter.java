/*
 * Shows payment method choices in a ListView and tracks one selected entry. Each row shows the
 * bean's image, name, tip and a checked or unchecked icon. Recycled rows keep their ViewHolder in
 * the tag, so getView only inflates when none is passed in. onItemCkick moves the selection flag
 * across the shared beans and redraws.
 */
package com.lordera.qichechaoren_business.store.merchantcard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.PaySelectBean;
import com.lordera.qichechaoren_business.store.R;

import java.util.List;

/**
 * 支付方式选择
 */

public class PaySelectAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Shared by reference with the caller and must be non-null, since getCount calls size on it.
     */
    private List<PaySelectBean> mList;

    public PaySelectAdapter(Context mContext, List<PaySelectBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setList(List<PaySelectBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when nothing is recycled; the tag then caches the looked-up child views.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.adapter_select_pay, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        fillData((ViewHolder) convertView.getTag(), mList.get(position));
        return convertView;
    }

    private void fillData(ViewHolder holder, PaySelectBean bean) {
        // Writes the icon in both cases, because a recycled row keeps the previous row's check
        // state.
        if (bean.isSelected()) {
            holder.ivImgCk.setImageResource(R.drawable.ic_pitch_on);
        } else {
            holder.ivImgCk.setImageResource(R.drawable.ic_uncheck);
        }
        holder.ivImg.setImageResource(bean.getPicId());
        holder.tvName.setText(bean.getName());
        holder.tvTip.setText(bean.getTip());

    }

    static class ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvTip;
        ImageView ivImgCk;

        ViewHolder(View view) {
            ivImg = view.findViewById(R.id.iv_img);
            tvName = view.findViewById(R.id.tv_name);
            tvTip = view.findViewById(R.id.tv_tip);
            ivImgCk = view.findViewById(R.id.iv_img_ck);
        }
    }

    /**
     * Unselects every bean, selects the one at position and redraws; the position must be a valid
     * index.
     */
    public void onItemCkick(int position) {
        for (PaySelectBean payBean : mList) {
            payBean.setIsSelected(false);
        }
        mList.get(position).setIsSelected(true);
        notifyDataSetChanged();
    }
}
