/*
 * Lists the service entries of a times card as checkable rows, each showing a name and either a
 * remaining count or a fixed text for one times type. setDatas flags each bean whose id is in the
 * constructor's default list. Each checkbox writes its state back to its own bean. getSelectIds
 * returns the flagged ids in row order.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;

import java.util.ArrayList;
import java.util.List;

public class RVServerAdapter extends RecyclerView.Adapter<RVServerAdapter.ViewHolder> {

    private List<UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean> mDatas;
    private List<Long> mUserTimesCardServiceIds;

    public RVServerAdapter(List<Long> userTimesCardServiceIds) {
        // A null id list is replaced by an empty one, so setDatas can always call contains. A
        // non-null list is kept by reference.
        mUserTimesCardServiceIds = userTimesCardServiceIds == null ? new ArrayList<Long>() : userTimesCardServiceIds;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_money_server, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean userTimesCardServiceROsBean = mDatas.get(position);

        // A disabled box blocks user taps only. If setDatas flagged the bean from the defaults,
        // the setChecked call at the end of this method still shows it checked.
        if (userTimesCardServiceROsBean.getCycleUse() == 0) {
            // 当前不可用
            holder.tv_info.setVisibility(View.VISIBLE);
            holder.tv_info.setText(userTimesCardServiceROsBean.getNextCycleUseTime() + "后可使用");
            holder.cb.setEnabled(false);
        } else {
            holder.tv_info.setVisibility(View.GONE);
            holder.cb.setEnabled(true);
        }

        holder.tvName.setText(userTimesCardServiceROsBean.getStoreServerName());
        String num = "";
        // Times type 1 shows the fixed text in place of a count. Any other value shows
        // getLeftTimes followed by the count suffix; for example, 4 gives "4次".
        if (userTimesCardServiceROsBean.getTimesType() == 1) {
            num = "无限次";
        } else {
            num = userTimesCardServiceROsBean.getLeftTimes() + "次";
        }
        holder.tvNum.setText(num);

        // The listener is replaced before setChecked below. The box shows this row's bean selection,
        // which setDatas seeds from the default ids.
        holder.cb.setOnCheckedChangeListener(null);
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                userTimesCardServiceROsBean.setSelect(isChecked);
            }
        });
        holder.cb.setChecked(userTimesCardServiceROsBean.isSelect());
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Assigning the list resets every bean's flag from the default ids, dropping earlier user
     * choices on those beans. A null list leaves zero rows and skips the loop.
     */
    public void setDatas(List<UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean> datas) {
        mDatas = datas;
        if (datas != null) {
            for (UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean data : datas) {
                data.setSelect(mUserTimesCardServiceIds.contains(data.getId()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Reads only the flags on the beans, so it reflects both the defaults seeded by setDatas and
     * any later checkbox changes, in row order.
     */
    public List<Long> getSelectIds() {
        List<Long> datas = new ArrayList<>();
        for (UserVipCardBean.UserTimesCardROsBean.UserTimesCardServiceROsBean data : mDatas) {
            if (data.isSelect()) {
                datas.add(data.getId());
            }
        }
        return datas;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb;
        TextView tvName;
        TextView tvNum;
        TextView tv_info;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            cb = (CheckBox) itemView.findViewById(R.id.cb);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tv_info = (TextView) itemView.findViewById(R.id.tv_info);
        }
    }
}
