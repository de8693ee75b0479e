/*
 * Lists users by name and phone with a selection icon, keeping at most one user marked. Tapping
 * the icon makes that user the only selected one and rebinds all rows. Tapping the rest of the row
 * hands the user and its adapter position to the registered listener without touching selection.
 * Callers fill the list with setDatas, add or patch rows with addItem and updateItem, and read the
 * current choice with getSelectBean.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.workorder.R;

import java.util.ArrayList;
import java.util.List;

public class RVPlateUserListAdapater extends RecyclerView.Adapter<RVPlateUserListAdapater.ViewHolder> {


    private OnObjectClickListener<UserBean> onObjectClickListener;
    /**
     * Starts as an empty list so addItem and getSelectBean work before any data arrives; setDatas
     * may later replace it with the caller's own list.
     */
    private List<UserBean> mDatas = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        TextView tvPhone;
        ImageView iv;
        LinearLayout llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();

        }

        private void initView() {
            llRoot = (LinearLayout) itemView.findViewById(R.id.ll_root);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_plate_user_info_item, parent, false);
        return new ViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final UserBean userBean = mDatas.get(position);
        holder.tvName.setText(userBean.getRealName());
        holder.tvPhone.setText(userBean.getRealPhone());
        // The icon's selected state, and so whichever drawable state it maps to, mirrors the
        // bean's flag.
        holder.iv.setSelected(userBean.isSelect());
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                // Radio-style choice: every flag is cleared, then this bean is marked, e.g.
                // tapping user 1 while user 3 was chosen leaves only user 1 selected.
                for(UserBean bean:mDatas){
                    bean.setSelect(false);
                }
                userBean.setSelect(true);
                notifyDataSetChanged();
            }
        });
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                // A row tap only reports the user; selection is changed solely through the icon.
                if(onObjectClickListener !=null){
                    onObjectClickListener.onClick(userBean,holder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnObjectClickListener(OnObjectClickListener<UserBean> onObjectClickListener) {
        this.onObjectClickListener = onObjectClickListener;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setDatas(List<UserBean> list) {
        // On null the held list is emptied in place rather than dropped, so mDatas stays non-null
        // for addItem and getSelectBean.
        if(list==null){
            mDatas.clear();
        }else{
            mDatas=list;
        }
        notifyDataSetChanged();
    }

    public void addItem(UserBean pre) {
        mDatas.add(pre);
        // The new user is appended, so its index is size-1, e.g. with three rows it lands at index
        // 3.
        notifyItemRangeInserted(mDatas.size()-1,1);
    }

    /**
     * adapterPosition must index an existing row. Only the select flag, phone and name are copied
     * onto the bean already in the list; the bean object itself is kept.
     */
    public void updateItem(int adapterPosition, UserBean userBean) {
        UserBean bean = mDatas.get(adapterPosition);
        bean.setSelect(userBean.isSelect());
        bean.setPhone(userBean.getPhone());
        bean.setName(userBean.getName());
        notifyItemChanged(adapterPosition);
    }

    /**
     * Returns the first selected bean in list order, or null when none is selected or the list is
     * empty.
     */
    public UserBean getSelectBean() {
        for(UserBean bean:mDatas){
            if(bean.isSelect()){
                return bean;
            }
        }
        return null;
    }
}
