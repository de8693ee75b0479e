package com.lordera.qichechaoren_business.message.view.holder;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;

/**
 * Click on a promotion message row: the same as a plain message row, the click is recorded and the
 * message's content route is opened.
 */
class MessagePreferentialClickListener implements View.OnClickListener {

    private final MessagePreferentialViewHolder holder;
    private final MessageBean message;

    MessagePreferentialClickListener(MessagePreferentialViewHolder holder, MessageBean message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        MessageItemClickListener.openMessage(holder.context, message);
    }
}
