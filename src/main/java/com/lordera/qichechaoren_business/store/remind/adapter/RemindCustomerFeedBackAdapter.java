/*
 * Shows customer follow-up feedback entries from the base adapter's mDatas, each with its content,
 * a labelled time and the operator name in brackets. Two optional rows depend on the entry's call
 * record. The Q&A row appears only when a question number is present, and the recording row only
 * when the record list is non-empty. Tapping them opens CustomerQAActivity or
 * CustomerRecordActivity. Both intents carry the remind id under "REMIND_ID", and the recording
 * screen also receives the whole call record as JSON under "DATA".
 */
package com.lordera.qichechaoren_business.store.remind.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.adapter.QccrRecycleVeiwAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.bean.CustomeFeedBackBean;
import com.lordera.qichechaoren_business.store.remind.view.CustomerQAActivity;
import com.lordera.qichechaoren_business.store.remind.view.CustomerRecordActivity;

public class RemindCustomerFeedBackAdapter extends QccrRecycleVeiwAdapter<CustomeFeedBackBean> {

    private Context mContext;

    public RemindCustomerFeedBackAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_feed_back_record,
                viewGroup, false);
        return new FeedBackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final because both click listeners below capture it to build their intents.
        final CustomeFeedBackBean bean = mDatas.get(position);
        FeedBackViewHolder viewHolder = (FeedBackViewHolder) holder;
        viewHolder.tv_content.setText(bean.getFeedbackContent());
        viewHolder.tv_time.setText("回访时间 " + bean.getFeedbackTime());
        viewHolder.tv_operate_name.setText("【" + bean.getOperatorUserName() + "】");

        //判断问答和录音是否存在
        if ((bean.getCallRecord() != null && !StringUtil.isEmpty(bean.getCallRecord().getQuestionNumber()))) {
            viewHolder.rl_question_content.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rl_question_content.setVisibility(View.GONE);
        }
        // The checks run in order, so each call happens only after callRecord and its list are
        // known to be non-null; an empty list is treated the same as a missing one.
        if (bean.getCallRecord() != null &&
                bean.getCallRecord().getRecordList() != null
                && bean.getCallRecord().getRecordList().size() > 0) {
            viewHolder.rl_question_record.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rl_question_record.setVisibility(View.GONE);
        }

        // The listener is attached even when the row is GONE; a GONE view receives no taps, so it
        // only matters for visible rows.
        viewHolder.rl_question_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CustomerQAActivity.class);
                intent.putExtra("REMIND_ID", bean.getRemindId());
                mContext.startActivity(intent);
            }
        });

        viewHolder.rl_question_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CustomerRecordActivity.class);
                intent.putExtra("REMIND_ID", bean.getRemindId());
                // The call record travels as a Gson JSON string, so CustomerRecordActivity has to
                // parse "DATA" back into the same type to use it.
                intent.putExtra("DATA", new Gson().toJson(bean.getCallRecord()));
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Caches the three text views and two optional rows once per created row.
     */
    private class FeedBackViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_content;
        private TextView tv_time;
        private TextView tv_operate_name;
        private RelativeLayout rl_question_content;
        private RelativeLayout rl_question_record;

        public FeedBackViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_operate_name = (TextView) view.findViewById(R.id.tv_operate_name);
            rl_question_content = (RelativeLayout) view.findViewById(R.id.rl_question_content);
            rl_question_record = (RelativeLayout) view.findViewById(R.id.rl_question_record);

        }
    }

}
