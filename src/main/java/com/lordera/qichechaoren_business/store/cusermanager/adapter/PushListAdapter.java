package com.lordera.qichechaoren_business.store.cusermanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushItemBean;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.PushDetailActivity;

import java.util.List;

/**
 * Rows of the push-message list: tag (activity or coupon), content, send time and state. A tap
 * opens the message's detail and reach. The list is the fragment's own, changed in place.
 */
public class PushListAdapter extends RecyclerView.Adapter<PushListAdapter.PushViewHolder> {

    /**
     * Status value of a message that has been sent (the "已推送" tab asks for it).
     */
    static final int STATUS_SENT = 4;

    private Context mContext;
    private List<PushItemBean> mList;

    public PushListAdapter(Context context, List<PushItemBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public PushViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_push_list, parent, false);
        return new PushViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PushViewHolder holder, int position) {
        final PushItemBean bean = mList.get(position);
        holder.tvTag.setText(StringUtil.defaultIfEmpty(bean.msgTag, "——"));
        holder.tvContent.setText(StringUtil.defaultIfEmpty(bean.content, StringUtil.nullToEmpty(bean.desc)));
        // A message not sent yet shows its planned time; the creation time stands in when none.
        holder.tvTime.setText(StringUtil.defaultIfEmpty(bean.sendTime, StringUtil.nullToEmpty(bean.createTime)));
        holder.tvStatus.setText(bean.status == STATUS_SENT ? "已推送" : "待推送");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PushDetailActivity.class);
                intent.putExtra("STORE_INTENT_MESSAGE_ID", bean.msgId + "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class PushViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;
        TextView tvContent;
        TextView tvTime;
        TextView tvStatus;

        PushViewHolder(View itemView) {
            super(itemView);
            tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_push_time);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }
}
