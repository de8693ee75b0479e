/*
 * Shows a list of payment options, each row with an icon, name, tip and check icon. getView reuses
 * or inflates a row and hands its holder and bean to bindViewHolder. selectPosition changes the
 * beans' selection flags and then asks the list to redraw, so the check icons follow the beans.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.PaySelectBean;

import java.util.List;

/**
 * 支付方式
 */
public class PaySelectAdapter extends BaseAdapter {
    private Context context;
    private List<PaySelectBean> beans;

    public PaySelectAdapter(Context context, List<PaySelectBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // beans must not be null: unlike the other adapters here, a null list is not treated as
        // empty.
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_select_pay, null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // The tag is set only when a row is inflated; a recycled row already carries its holder
        // from that first pass.
        bindViewHolder((ViewHolder) convertView.getTag(), beans.get(position));
        return convertView;
    }

    private void bindViewHolder(ViewHolder holder, PaySelectBean paySelectBean) {
        if (paySelectBean.isSelected()) {
            holder.mIvImgCk.setImageResource(R.drawable.ic_pitch_on);
        } else {
            holder.mIvImgCk.setImageResource(R.drawable.ic_uncheck);
        }
        holder.mIvImg.setImageResource(paySelectBean.getPicId());
        holder.mTvName.setText(paySelectBean.getName());
        holder.mTvTip.setText(paySelectBean.getTip());
    }

    /**
     * Single choice: every flag is cleared before the chosen one is set, e.g. picking 2 after 0
     * leaves only bean 2 selected. A position outside the list throws after the flags are already
     * cleared.
     */
    public void selectPosition(int position) {
        for (PaySelectBean paySelectBean : beans) {
            paySelectBean.setIsSelected(false);
        }
        beans.get(position).setIsSelected(true);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView mIvImg;
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.tv_tip)
        TextView mTvTip;
        @Bind(R.id.iv_img_ck)
        ImageView mIvImgCk;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
