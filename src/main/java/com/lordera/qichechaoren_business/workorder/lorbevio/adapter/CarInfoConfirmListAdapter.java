/*
 * Shows customer and vehicle rows and tracks the chosen row through each bean's select flag.
 * setDatas adopts the caller's list. A tap rewrites every flag so that exactly the tapped row
 * stays selected, then tells the optional listener. getSelectItem and isSelect read those flags
 * back for the screen.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CarInfoConfirmListAdapter extends RecyclerView.Adapter<CarInfoConfirmListAdapter.ViewHolder> {
    /**
     * Starts empty so the item count and the selection queries work before any data arrives.
     */
    private List<UserInfoBean> mDatas = new ArrayList<>();
    /**
     * Optional; taps still change the selection when it is null.
     */
    OnRecyclerViewItemClickListener mItemClickListener;
    public void setItemClickListener(OnRecyclerViewItemClickListener listener) {
        mItemClickListener = listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carinfo_confirm, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserInfoBean userInfo = mDatas.get(position);
        holder.tvName.setText(UiUtils.nullToEmpty(userInfo.getName()));
        // An empty plate number falls back to a fixed placeholder label.
        holder.tvPlateNum.setText(UiUtils.defaultIfEmpty(userInfo.getPlateNumber(), "无车牌"));
        holder.tvPhone.setText(UiUtils.nullToEmpty(userInfo.getPhone()));
        if (userInfo.isSelect()) {
            holder.iv.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not
            // they are selected.
            holder.iv.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every bean first keeps the choice single. The full refresh then redraws
                // the mark on both the old row and the new one.
                for (UserInfoBean bean : mDatas) {
                    bean.setSelect(false);
                }
                userInfo.setSelect(true);
                notifyDataSetChanged();
                // The listener gets the tapped view and its bean after the flags are already
                // updated.
                if (null != mItemClickListener) {
                    mItemClickListener.onItemClick(v,userInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == mDatas ? 0 : mDatas.size();
    }

    /**
     * Null clears the current list in place. Otherwise the given list is kept by reference, so
     * later changes to it show on the next refresh.
     */
    public void setDatas(List<UserInfoBean> datas) {
        if (null == datas) {
            mDatas.clear();
        }else {
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first selected bean. With none selected it returns a new empty bean, never null,
     * so callers use isSelect to tell the two cases apart.
     */
    public UserInfoBean getSelectItem() {
        UserInfoBean userInfoBean = null;
        for (UserInfoBean bean : mDatas) {
            if (bean.isSelect()) {
                userInfoBean = bean;
                return userInfoBean;
            }
        }
        return new UserInfoBean();
    }

    /**
     * True as soon as any bean is selected; an empty list gives false.
     */
    public boolean isSelect() {
        for (UserInfoBean bean : mDatas) {
            if (bean.isSelect()) {
                return true;
            }
        }
        return false;
    }


    /**
     * The holder looks up its four views once, so binding does not search the row again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvPhone;
        TextView tvName;
        TextView tvPlateNum;
        ImageView iv;
        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvPhone = (TextView)itemView.findViewById(R.id.tv_phone);
            tvName = (TextView)itemView.findViewById(R.id.tv_name);
            tvPlateNum = (TextView)itemView.findViewById(R.id.tv_plate_num);
            iv = (ImageView)itemView.findViewById(R.id.iv);
        }
    }
}
