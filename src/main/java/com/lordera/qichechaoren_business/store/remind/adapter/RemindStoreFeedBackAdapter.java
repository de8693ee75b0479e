/*
 * Shows store feedback entries in the same row layout used for customer feedback. The adapter
 * looks up only the content, time and operator text views and leaves the rest of the row as
 * inflated. The time and operator are decorated only when present, and are blanked otherwise.
 */
package com.lordera.qichechaoren_business.store.remind.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.QccrRecycleVeiwAdapter;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.bean.StoreFeedBackBean;

public class RemindStoreFeedBackAdapter extends QccrRecycleVeiwAdapter<StoreFeedBackBean> {

    private Context mContext;

    public RemindStoreFeedBackAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_feed_back_record,
                viewGroup, false);
        return new FeedBackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StoreFeedBackBean bean = mDatas.get(position);
        FeedBackViewHolder viewHolder = (FeedBackViewHolder) holder;
        viewHolder.tv_content.setText(bean.getFeedbackContent());
        // A null or empty time clears the field instead of showing the bare label. The explicit ""
        // matters because a recycled row would otherwise keep the previous entry's time.
        if (!TextUtils.isEmpty(bean.getFeedbackTime())) {
            viewHolder.tv_time.setText("回访时间 " + bean.getFeedbackTime());
        } else {
            viewHolder.tv_time.setText("");
        }
        // The brackets are added only around a real name; otherwise the text is cleared, again so
        // recycled rows do not show stale text.
        if (!TextUtils.isEmpty(bean.getOperatorUserName())) {
            viewHolder.tv_operate_name.setText("【" + bean.getOperatorUserName() + "】");
        } else {
            viewHolder.tv_operate_name.setText("");
        }
    }

    /**
     * Looks up the three text views once per created row; these are the only parts of the row this
     * adapter changes.
     */
    private class FeedBackViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_content;
        private TextView tv_time;
        private TextView tv_operate_name;

        public FeedBackViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_operate_name = (TextView) view.findViewById(R.id.tv_operate_name);

        }
    }

}
