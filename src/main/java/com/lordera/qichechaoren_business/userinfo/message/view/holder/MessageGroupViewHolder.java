/*
 * Binds one message-group row: it loads the group icon, fills title, time and digest, and shows or
 * hides a red-dot badge anchored on the icon according to the bean's display flag. The badge is
 * built on the first bind and kept in the holder, so later binds of a recycled row only show or
 * hide it. Tapping the row hides the dot at once and opens MessageListActivity with the group's
 * style, id and title.
 */
package com.lordera.qichechaoren_business.userinfo.message.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageGroupBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.message.contract.IMessageGroupAdapterContract;
import com.lordera.qichechaoren_business.userinfo.message.view.activity.MessageListActivity;

import app.activity.data.ActivityData;

public class MessageGroupViewHolder extends RecyclerView.ViewHolder implements IMessageGroupAdapterContract.IView{

    /**
     * Red-dot badge attached to ivIcon; it stays null until the first setData call creates it.
     */
    BadgeView hasNew;

    ImageView ivIcon;
    TextView tvTitle;
    TextView tvTime;
    TextView tvDesc;

    private Context mContext;
    private IMessageGroupAdapterContract.IPresenter mPresenter;
    public MessageGroupViewHolder(Context context, ViewGroup parent, IMessageGroupAdapterContract.IPresenter presenter) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_message_group,parent,false));
        mContext = context;
        ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
    }

    @Override
    public void setData(final MessageGroupBean bean) {
        // Both fallback drawable arguments are the same ic_empty resource.
        ImageLoader.loadImage(mContext,bean.getImg(),ivIcon,false,R.mipmap.ic_empty,R.mipmap.ic_empty);
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getTime());
        tvDesc.setText(bean.getDigest());
        // Created once per holder and reused on every later bind of the same holder.
        if (hasNew == null) {
            hasNew = creatBadgeView(mContext, ivIcon);
        }
        // Both branches are needed because a recycled holder may still show the dot from the group
        // it showed before.
        if (bean.isDisplayRedpoint()) {
            hasNew.show();
        } else {
            hasNew.hide();
        }
        // Replaced on every bind so that a click uses the bean currently shown rather than one
        // from an earlier bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // This only changes the view and leaves the bean's flag as it is, so a later
                // rebind decides the dot again from isDisplayRedpoint.
                hasNew.hide();
                JumpUtil.JumpToActivity(mContext, MessageListActivity.class, new ActivityData(bean.getStyle(),bean.getGroupId(), bean.getTitle()));
            }
        });
    }

    /**
     * Builds a badge 13dp tall and at least 13dp wide, with zero margin and the message-group dot
     * drawable as its background.
     */
    protected BadgeView creatBadgeView(Context mContext, View target) {
        BadgeView badgeView = new BadgeView(mContext, target);
        badgeView.setBackgroundResource(R.drawable.shape_message_group_point);
        badgeView.setHeight(UiUtils.dipToPx(mContext, 13));
        badgeView.setMinWidth(UiUtils.dipToPx(mContext, 13));
        badgeView.setBadgeMargin(UiUtils.dipToPx(this.mContext, 0));
        return badgeView;
    }
}
