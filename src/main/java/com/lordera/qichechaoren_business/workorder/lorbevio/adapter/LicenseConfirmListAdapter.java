/*
 * Shows a list of users by name and optional phone, and enforces single selection. A row tap
 * clears every user's select flag, selects the tapped user and redraws the whole list. It then
 * tells the click listener which view and user were tapped. getSelectItem and isSelect scan the
 * same flags, so they reflect the last tap or whatever flags the supplied beans already carried.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.workorder.R;

import java.util.ArrayList;
import java.util.List;

public class LicenseConfirmListAdapter extends RecyclerView.Adapter<LicenseConfirmListAdapter.ViewHolder> {
    private List<UserBean> mDatas = new ArrayList<>();


    public LicenseConfirmListAdapter() {

    }

    /**
     * Optional; clicks still change the selection when it is unset.
     */
    OnRecyclerViewItemClickListener mItemClickListener;

    public void setItemClickListener(OnRecyclerViewItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_license_confirm, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final UserBean user = mDatas.get(position);
        viewHolder.tvName.setText(user.getName());
        viewHolder.tvPhone.setText(user.getPhone());
        // A user without a phone gets no empty gap where the phone would be.
        if (TextUtils.isEmpty(user.getPhone())) {
            viewHolder.tvPhone.setVisibility(View.GONE);
        } else {
            viewHolder.tvPhone.setVisibility(View.VISIBLE);
        }
        if (user.isSelect()) {
            viewHolder.iv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space, so names line up whether or not a row is selected.
            viewHolder.iv.setVisibility(View.INVISIBLE);
        }


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag first so that only one user remains selected.
                for (UserBean bean : mDatas) {
                    bean.setSelect(false);//取消其他选中
                }
                user.setSelect(true);
                // A full refresh is needed because the previously selected row, anywhere in the
                // list, must also lose its mark.
                notifyDataSetChanged();
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, user);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setDatas(List<UserBean> datas) {
        if (datas == null) {
            // clear() empties whichever list is currently held, which after an earlier non-null
            // call is the caller's own list.
            mDatas.clear();
        } else {
            // Stores the caller's list directly, so later selection changes set flags on the
            // caller's beans.
            this.mDatas = datas;
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the first selected user, or a fresh empty UserBean when none is selected, never
     * null; call isSelect first to tell these cases apart.
     */
    public UserBean getSelectItem() {
        for (UserBean bean : mDatas) {
            if (bean.isSelect()) {
                return bean;
            }
        }

        return new UserBean();
    }

    public boolean isSelect() {
        for (UserBean bean : mDatas) {
            if (bean.isSelect()) {
                return true;
            }
        }

        return false;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPhone;
        TextView tvName;
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            iv = (ImageView) itemView.findViewById(R.id.iv);
        }
    }
}
