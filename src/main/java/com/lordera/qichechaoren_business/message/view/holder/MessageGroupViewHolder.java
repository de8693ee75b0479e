/*
 * Shows one message group in a RecyclerView row: icon, title, time, digest and a red-dot badge
 * over the icon. The constructor inflates the row and fills the bound view fields. Each time the
 * row is reused, bindData copies a MessageGroupBean into those views, toggles the badge from the
 * bean's red-point flag and attaches a click listener for that bean.
 */
package com.lordera.qichechaoren_business.message.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageGroupBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.message.MessageGroupContract;

public class MessageGroupViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_desc)
    TextView tvDesc;

    /**
     * Created on the first bindData and kept for the holder's lifetime, so rebinding a recycled
     * row reuses one badge instead of building another.
     */
    BadgeView badge;
    Context context;

    public MessageGroupViewHolder(Context context, ViewGroup parent, final MessageGroupContract.Listener listener) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        super(LayoutInflater.from(context).inflate(R.layout.adapter_message_group, parent, false));
        ButterKnife.bind(this, itemView);
        this.context = context;

    }

    public void bindData(final MessageGroupBean data) {
        PicassoUtil.loadImage(context, data.getImg(),ivIcon);
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getTime());
        tvDesc.setText(data.getDigest());
        if (badge == null) {
            badge = createBadge(context, ivIcon);
        }
        // The badge is shown or hidden on every bind, because a recycled holder keeps whatever
        // state its previous item left.
        if (data.isDisplayRedpoint()) {
            badge.show();
        } else {
            badge.hide();
        }

        itemView.setOnClickListener(new MessageGroupClickListener(this,data));
    }

    protected BadgeView createBadge(Context context, View target) {
        BadgeView badge = new BadgeView(context, target);
        badge.setBackgroundResource(R.drawable.shape_message_group_point);
        badge.setHeight(DimenUtil.dp2px(context,13));
        badge.setMinWidth(DimenUtil.dp2px(context,13));
        badge.setBadgeMargin(DimenUtil.dp2px(this.context,0));
        return badge;
    }

}
