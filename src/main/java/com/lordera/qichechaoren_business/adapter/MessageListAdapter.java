/*
 * Backs a message list in which each MessageBean becomes a row with a read indicator, title, time,
 * content, and a pin icon to the right of the title for top messages. setMessages replaces the
 * list and addMessages extends it in place. getCount and getItem treat a null list as empty.
 */
package com.lordera.qichechaoren_business.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.MessageBean;

import java.util.List;

public class MessageListAdapter extends BaseAdapter {

    private Context            context;
    private List<MessageBean> messages;

    public MessageListAdapter(Context context, List<MessageBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    public List<MessageBean> getMessages() {
        return messages;
    }

    /**
     * The adapter keeps the caller's list object itself, so later changes to it by the caller also
     * show up here.
     */
    public void setMessages(List<MessageBean> messages) {
        this.messages = messages;
    }

    /**
     * Appends into the current list object, so it needs a non-null list that accepts additions;
     * the list given to the constructor or setMessages is the one changed.
     */
    public void addMessages(List<MessageBean> messages) {
        this.messages.addAll(messages);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view shows nothing instead of asking getView
        // for positions.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages == null ? null : messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_message_list, null);
            holder = new ViewHolder();
            holder.readCheckBox = (RadioButton) convertView.findViewById(R.id.checkbox_message);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_message_title);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_message_content);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_message_time);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        MessageBean bean = messages.get(position);
        // Read state is shown as the RadioButton's checked state and is set on every bind, so
        // recycled rows carry no old state.
        holder.readCheckBox.setChecked(bean.getIsRead());
        holder.titleText.setText(bean.getTitle());
        holder.timeText.setText(bean.getCreateTime());
        holder.contentText.setText(bean.getContent());
        // Both branches set the title's compound drawables, so a recycled row loses the pin when
        // its new message is not on top.
        if (bean.getIsTop()) {
            Drawable topDrawable = context.getResources().getDrawable(R.drawable.icon_top);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height.
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            holder.titleText.setCompoundDrawables(null, null, topDrawable, null);
        }
        else holder.titleText.setCompoundDrawables(null, null, null, null);
        return convertView;
    }

    static class ViewHolder {
        RadioButton     readCheckBox;
        TextView        titleText;
        TextView        timeText;
        TextView        contentText;
    }
}
