package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of the car's owners on the plate confirmation after a scan: tapping a row
 * makes it the only selected one.
 */
public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {

    private List<UserBean> mDatas = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_license_confirm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserBean user = mDatas.get(position);
        holder.tvName.setText(user.getName());
        holder.tvPhone.setText(user.getPhone());
        // A user without a phone (e.g. the "新用户" entry) has the phone line hidden.
        holder.tvPhone.setVisibility(TextUtils.isEmpty(user.getPhone()) ? View.GONE : View.VISIBLE);
        // INVISIBLE keeps the check icon's space, so the rows stay aligned.
        holder.iv.setVisibility(user.isSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (UserBean bean : mDatas) {
                    bean.setSelect(false);
                }
                user.setSelect(true);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Shows these users; the list is kept, not copied. Null shows none.
     */
    public void setData(List<UserBean> datas) {
        mDatas = datas != null ? datas : new ArrayList<UserBean>();
        notifyDataSetChanged();
    }

    /**
     * The selected user, or a new empty UserBean (id 0) when none is selected; never null.
     */
    public UserBean getSelectedUser() {
        for (UserBean bean : mDatas) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return new UserBean();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            iv = (ImageView) itemView.findViewById(R.id.iv);
        }
    }
}
