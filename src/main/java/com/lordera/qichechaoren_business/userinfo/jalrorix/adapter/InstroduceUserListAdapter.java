package com.lordera.qichechaoren_business.userinfo.jalrorix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.jalrorix.bean.InviteUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the invited-users list (one tab of InstroduceUserManageFragment): each row shows the
 * invited user's phone and when the user registered. The first page replaces the rows
 * (setDatas), later pages are appended (addDatas).
 */
public class InstroduceUserListAdapter extends RecyclerView.Adapter<InstroduceUserListAdapter.ViewHolder> {

    private final List<InviteUserBean> mDatas = new ArrayList<>();

    /**
     * Shows datas in place of the current rows; null empties the list.
     */
    public void setDatas(List<InviteUserBean> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the next page; null or empty changes nothing.
     */
    public void addDatas(List<InviteUserBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        int start = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_introduce_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InviteUserBean item = mDatas.get(position);
        holder.tvPhone.setText(item.getPhone());
        holder.tvTime.setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPhone;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_invite_user_phone);
            tvTime = (TextView) itemView.findViewById(R.id.tv_invite_user_time);
        }
    }
}
