/*
 * Renders pay channel items as list rows and keeps track of a single selection. getView recycles
 * rows through a ViewHolder stored as the view tag. fillData then sets the visibility of each
 * optional view on every call, so a recycled row shows no stale labels. Codes above 200, and items
 * without an iconUrl, use a bundled drawable chosen by getDrawableId. Tapping the activity label
 * opens a text dialog or a web page, and onItemClick moves the selection.
 */
package com.lordera.qichechaoren_business.librarypay.pay.mode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypay.R;
import com.lordera.qichechaoren_business.librarypay.pay.bean.PayChannelColumn;
import com.lordera.qichechaoren_business.librarypublic.base.CommonWebActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;

import java.util.List;

public class PayChannelAdapter extends BaseAdapter {
    /**
     * A null list counts as zero rows in getCount.
     */
    private List<PayChannelColumn.PayChannelItem> mList;
    private Context mContext;

    public PayChannelAdapter(Context mContext,
                             List<PayChannelColumn.PayChannelItem> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Stores the caller's list as given, so later changes the caller makes to it appear on the
     * next redraw.
     */
    public void setList(List<PayChannelColumn.PayChannelItem> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list is replaced or reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflating with the parent and false takes layout params from the parent without
        // attaching. The holder is stored as the tag so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_pay_channel, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PayChannelColumn.PayChannelItem item = mList.get(position);
        fillData(holder, item);

        return convertView;
    }

    private void fillData(ViewHolder holder, final PayChannelColumn.PayChannelItem item) {

        if (item.isSelected()) {
            holder.checkIcon.setImageResource(R.drawable.ic_pitch_on);
        } else {
            holder.checkIcon.setImageResource(R.drawable.ic_uncheck);
        }

        //logo
        if (item.getPayCode() > 200 || TextUtils.isEmpty(item.getIconUrl())) {
            // For example, 232 goes through getDrawableId to the drawable for offset 32, and any
            // iconUrl is ignored. For code 6 with an empty iconUrl, the bundled drawable is used
            // as well.
            int drawableId = getDrawableId(item.getPayCode());
            holder.logo.setImageResource(drawableId);
        } else {
            ImageLoader.loadImageSimple(mContext, item.getIconUrl(), holder.logo);
        }

        //title
        holder.name.setText(item.getPayName());
        //unionPay second logo
        if (item.getPayCode() > 200 || item.getPayCode() == 8) {
            // Codes above 200, and code 8, load the second logo from secondIconUrl. The same local
            // drawable is passed for both placeholder arguments.
            ImageLoader.loadImageWithPlaceholders(mContext, item.getSecondIconUrl(), holder.secondLogo, R.drawable.img_pay_unionpay_tag, R.drawable.img_pay_unionpay_tag);
            holder.secondLogo.setVisibility(View.VISIBLE);
        } else {
            holder.secondLogo.setVisibility(View.GONE);
        }
        //recommend label
        holder.recommend.setVisibility(item.getRecommend() == 1 ? View.VISIBLE : View.GONE);
        //activity label
        holder.activityLabel.setVisibility(!TextUtils.isEmpty(item.getActivityText()) || !TextUtils.isEmpty(item.getActivityLink()) ? View.VISIBLE : View.GONE);
        // A new listener is attached on every bind so that a recycled row's label acts on its
        // current item. It is attached even while the label is hidden.
        holder.activityLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLabel(item);
            }
        });


        // Tip and activity views swap visibility here rather than keeping their last state, which
        // keeps recycled rows consistent.
        if (item.getActivity() == 0) {
            holder.tip.setText(item.getPayDesc());
            holder.tip.setVisibility(View.VISIBLE);
            holder.huiIcon.setVisibility(View.GONE);
            holder.huiText.setVisibility(View.GONE);
        } else {
            holder.tip.setVisibility(View.GONE);
            holder.huiIcon.setVisibility(View.VISIBLE);
            holder.huiText.setVisibility(View.VISIBLE);
            ImageLoader.loadImageSimple(mContext, item.getActivityIconUrl(), holder.huiIcon);
            holder.huiText.setText(item.getPayDesc());
        }

        // Only colours change for disabled items. The tip colour is set even when the tip is
        // hidden.
        if (!item.isEnabled()) {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.app_ccc));
            holder.tip.setTextColor(mContext.getResources().getColor(R.color.app_ccc));
        } else {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.text_333333));
            holder.tip.setTextColor(mContext.getResources().getColor(R.color.text_999999));
        }
    }


    private void onClickLabel(PayChannelColumn.PayChannelItem item) {
        // Text takes precedence, so when both text and link are set, the dialog opens and the link
        // is ignored. When neither is set nothing happens, but fillData hides the label in that
        // case anyway.
        if (!TextUtils.isEmpty(item.getActivityText())) {
            PayActivityLabelDialog dialog = new PayActivityLabelDialog(mContext, item.getActivityText());
            dialog.show();
        } else if(!TextUtils.isEmpty(item.getActivityLink())){
            Intent intent = new Intent(mContext, CommonWebActivity.class);
            intent.putExtra("key_web_title", "\u6d3b\u52a8\u8bf4\u660e");
            intent.putExtra("key_web_url", item.getActivityLink());
            mContext.startActivity(intent);
        }
    }

    /**
     * Clears every item, then selects the one at position, so exactly one item is selected
     * afterwards, whether enabled or not. An out-of-range position makes get throw
     * IndexOutOfBoundsException before the redraw.
     */
    public void onItemClick(int position) {
        for (PayChannelColumn.PayChannelItem item : mList) {
            item.setSelected(false);
        }
        mList.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    private int getDrawableId(int code) {
        int id = 0;
        // Codes from 200 up are decoded by their offset, so 204 gives case 4. Offsets 21, 30 and
        // 33, and every unlisted offset, get the same drawable.
        if (code >= 200) {
            switch (code - 200) {
                case 2:
                    id = R.drawable.img_pay_sumsungpay;
                    break;
                case 4:
                    id = R.drawable.img_pay_huaweipay;
                    break;
                case 25:
                    id = R.drawable.img_pay_mipay;
                    break;
                case 27:
                    id = R.drawable.img_pay_meizu;
                    break;
                case 32:
                    id = R.drawable.img_pay_unionpayyun;
                    break;
                case 21:
                case 30:
                case 33:
                    id = R.drawable.img_pay_union;
                    break;
                default:
                    id = R.drawable.img_pay_union;
                    break;
            }
        } else {
            // Codes below 200 other than 1, 6, 8, 13 and 24 leave id at 0.
            switch (code) {
                case 1:
                    id = com.lordera.qichechaoren_business.librarypublic.R.drawable.ic_alipay;
                    break;
                case 6:
                    id = com.lordera.qichechaoren_business.librarypublic.R.drawable.ic_wechat;
                    break;
                case 8:
                    id = R.drawable.img_pay_unionpayyun;
                    break;
                case 13:
                    id = com.lordera.qichechaoren_business.librarypublic.R.drawable.traffic;
                    break;
                case 24:
                    id = com.lordera.qichechaoren_business.librarypublic.R.drawable.ic_huabei;
                    break;
            }
        }
        return id;
    }

    /**
     * Caches each row's child views once per inflated row.
     */
    static class ViewHolder {
        ImageView logo;
        TextView name;
        ImageView secondLogo;
        TextView recommend;
        TextView activityLabel;

        TextView tip;
        ImageView huiIcon;
        TextView huiText;
        ImageView checkIcon;



        ViewHolder(View convertView) {
            logo = (ImageView) convertView.findViewById(R.id.iv_logo);
            name = (TextView) convertView.findViewById(R.id.tv_name);
            secondLogo = (ImageView) convertView.findViewById(R.id.iv_second_logo);
            recommend = (TextView) convertView.findViewById(R.id.tv_recommend);
            activityLabel = (TextView) convertView.findViewById(R.id.tv_activity_label);

            tip = (TextView) convertView.findViewById(R.id.tv_tip);
            huiIcon = (ImageView) convertView.findViewById(R.id.iv_hui);
            huiText = (TextView) convertView.findViewById(R.id.tv_hui_text);
            checkIcon = (ImageView) convertView.findViewById(R.id.iv_img_ck);
        }
    }

}
