/*
 * Renders a list of PaySelectBean rows for a ListView and keeps exactly one row marked as
 * selected. getView reuses recycled rows through a ViewHolder stored in the view tag, then
 * fillData writes the check icon, image, name, tip, the activity label and text, and the text
 * colors from the bean. onItemCkick changes the selection flags on the shared beans and asks the
 * list to redraw, so the caller's bean objects carry the selection afterwards.
 */
package com.lordera.qichechaoren_business.order.order_sure.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.PaySelectBean;
import com.lordera.qichechaoren_business.order.R;

import java.util.List;

public class PaySelectAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference and never copied; it must not be null, because getCount calls size on it.
     */
    private List<PaySelectBean> mList;

    public PaySelectAdapter(Context mContext, List<PaySelectBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Swaps in a new list and redraws at once, so no extra notify call is needed after it.
     */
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
        // The id is the row position, so it changes when rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing recycled view is inflated; its ViewHolder is stored as the tag, so later
        // calls skip the findViewById lookups.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.adapter_select_pay, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        // The cast depends on every recycled row having been created by this adapter with a
        // ViewHolder tag.
        fillData((ViewHolder) convertView.getTag(), mList.get(position));
        return convertView;
    }

    private void fillData(ViewHolder holder, PaySelectBean bean) {
        // Both branches set a value, because a recycled row still shows the previous bean's icon,
        // visibility and colors.
        if (bean.isSelected()) {
            holder.ivImgCk.setImageResource(R.drawable.ic_pitch_on);
        } else {
            holder.ivImgCk.setImageResource(R.drawable.ic_uncheck);
        }
        holder.ivImg.setImageResource(bean.getPicId());
        holder.tvName.setText(bean.getName());
        holder.tvTip.setText(bean.getTip());
        int activity = bean.getActivity();
        String str = bean.getAcitvityShow();
        // Only activity value 2 shows the label and text; any other value hides both. The text is
        // still written in either case.
        if (activity == 2) {
            holder.tvActivityLabel.setVisibility(View.VISIBLE);
            holder.tvActivityShow.setVisibility(View.VISIBLE);
            holder.tvActivityShow.setText(str);
        } else {
            holder.tvActivityLabel.setVisibility(View.GONE);
            holder.tvActivityShow.setVisibility(View.GONE);
            holder.tvActivityShow.setText(str);
        }
        // A disabled bean only changes the text colors; this adapter does not override isEnabled,
        // so the row can still be clicked.
        if (!bean.isEnabled()) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.app_ccc));
            holder.tvTip.setTextColor(mContext.getResources().getColor(R.color.app_ccc));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.text_666666));
            holder.tvTip.setTextColor(mContext.getResources().getColor(R.color.text_999999));
        }
    }

    static class ViewHolder {
        ImageView ivImg;
        RelativeLayout rlPayItem;
        TextView tvName;
        TextView tvTip;
        ImageView ivImgCk;
        TextView tvActivityLabel;
        TextView tvActivityShow;

        ViewHolder(View view) {
            ivImg = view.findViewById(R.id.iv_img);
            rlPayItem = view.findViewById(R.id.rl_pay_item);
            tvName = view.findViewById(R.id.tv_name);
            tvTip = view.findViewById(R.id.tv_tip);
            ivImgCk = view.findViewById(R.id.iv_img_ck);
            tvActivityLabel = view.findViewById(R.id.tv_activity_label);
            tvActivityShow = view.findViewById(R.id.tv_activity_show);
        }
    }

    /**
     * Clears every flag, then marks one. For example, with three rows and row 1 selected, clicking
     * 2 leaves only row 2 selected. The position must lie within the list, or get throws
     * IndexOutOfBoundsException.
     */
    public void onItemCkick(int position) {
        for (PaySelectBean payBean : mList) {
            payBean.setIsSelected(false);
        }
        mList.get(position).setIsSelected(true);
        notifyDataSetChanged();
    }
}
