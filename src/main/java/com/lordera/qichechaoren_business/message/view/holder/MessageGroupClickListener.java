package com.lordera.qichechaoren_business.message.view.holder;

import android.view.View;

import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageGroupBean;
import com.lordera.qichechaoren_business.userinfo.message.view.activity.MessageListActivity;

import app.activity.data.ActivityData;

/**
 * Click on a message group row: hides the row's red dot (the bean's flag is left as it is) and
 * opens the message list of that group with its style, id and title.
 */
class MessageGroupClickListener implements View.OnClickListener {

    private final MessageGroupViewHolder holder;
    private final MessageGroupBean group;

    MessageGroupClickListener(MessageGroupViewHolder holder, MessageGroupBean group) {
        this.holder = holder;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        if (holder.badge != null) {
            holder.badge.hide();
        }
        JumpUtil.JumpToActivity(holder.context, MessageListActivity.class,
                new ActivityData(group.getStyle(), group.getGroupId(), group.getTitle()));
    }
}
