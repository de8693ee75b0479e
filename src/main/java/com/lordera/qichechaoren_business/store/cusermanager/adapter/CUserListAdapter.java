/*
 * Builds each row from a status fixed at construction: two parallel switches on mStatus pick the
 * row's time label and the matching time getter, and onBindViewHolder puts them beside the phone,
 * with "——" shown when a value is empty. The row's click listener passes the customer id to the
 * detail screen as a String extra.
 */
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
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserItemBean;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.CUserDetailActivity;

import java.util.List;

/**
 * Rows of one customer list. Each row shows the phone and the time that matches the list's
 * customer type (0 last activity, 1 last purchase, 2 last save, 3 last view); a tap opens the
 * customer's detail. The list is the fragment's own, changed in place.
 */
public class CUserListAdapter extends RecyclerView.Adapter<CUserListAdapter.CUserViewHolder> {

    private Context mContext;
    private List<CUserItemBean> mList;
    /**
     * Fixed for the adapter's life. Any value other than 1, 2 or 3 (for example 0 or 7) falls to
     * the default branch of both switches and shows active time.
     */
    private int mStatus;

    public CUserListAdapter(Context context, List<CUserItemBean> list, int status) {
        this.mContext = context;
        this.mList = list;
        this.mStatus = status;
    }

    @Override
    public CUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c_user_list, parent, false);
        return new CUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CUserViewHolder holder, int position) {
        // Final because the anonymous click listener below captures it.
        final CUserItemBean bean = mList.get(position);
        holder.tvPhone.setText(StringUtil.defaultIfEmpty(bean.getPhone(), "——"));
        holder.tvTimeLabel.setText(getTimeLabel());
        holder.tvTime.setText(StringUtil.defaultIfEmpty(getTime(bean), "——"));
        // A new listener is set on every bind, so a recycled holder opens the customer it now
        // shows, not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CUserDetailActivity.class);
                // Appending "" turns the id into a String whatever the getter returns, so the
                // detail screen must read this key as a String.
                intent.putExtra("STORE_INTENT_C_USER_ID", bean.getUserId() + "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position and
        // mList.get is not reached.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Must keep the same case numbers as getTime, or the label and the value disagree. For
     * example, status 2 gives "收藏时间" here and getStowMaxTime there.
     */
    private String getTimeLabel() {
        switch (mStatus) {
            case 1:
                return "消费时间";
            case 2:
                return "收藏时间";
            case 3:
                return "查看时间";
            default:
                return "活跃时间";
        }
    }

    private String getTime(CUserItemBean bean) {
        switch (mStatus) {
            case 1:
                return bean.getPurchaseMaxTime();
            case 2:
                return bean.getStowMaxTime();
            case 3:
                return bean.getViewMaxTime();
            default:
                return bean.getActiveMaxTime();
        }
    }

    /**
     * Static, so it holds no reference to the adapter. It looks up the three TextViews once per
     * inflated row and reuses them on each bind.
     */
    static class CUserViewHolder extends RecyclerView.ViewHolder {
        TextView tvPhone;
        TextView tvTimeLabel;
        TextView tvTime;

        CUserViewHolder(View itemView) {
            super(itemView);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            tvTimeLabel = (TextView) itemView.findViewById(R.id.tv_time_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
