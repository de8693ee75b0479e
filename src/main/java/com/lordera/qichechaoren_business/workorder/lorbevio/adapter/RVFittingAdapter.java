/*
 * Lists the item entries of a times card as rows, each with a checkbox, a name, a remaining count
 * and a nested product list. setDatas marks a bean selected when its id is in the default id list
 * given to the constructor. Binding shows that flag, and the checkbox writes user changes back to
 * the bean. getSelectIds then collects the ids of the beans still marked. Because the selection
 * lives on the beans, it survives view recycling.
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

import wellijohn.org.scrollviewwithstickheader.layoutmanager.NoSlideLinearLayoutManager;

public class RVFittingAdapter extends RecyclerView.Adapter<RVFittingAdapter.ViewHolder> {

    /**
     * The caller's beans are stored as given, not copied, and setDatas writes selection flags into
     * them, so the caller's objects change too.
     */
    private List<UserVipCardBean.UserTimesCardROsBean.UserTimesCardItemROsBean> mDatas;
    private List<Long> mUserTimesCardItemIds;  //作为默认选中项

    public RVFittingAdapter(List<Long> ids) {
        // A null argument becomes an empty list, so the contains check in setDatas always has a
        // list to search.
        mUserTimesCardItemIds = ids == null ? new ArrayList<Long>() : ids;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_money_fitting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final UserVipCardBean.UserTimesCardROsBean.UserTimesCardItemROsBean userTimesCardItemROsBean = mDatas.get(position);

        // A row that can't be used yet gets a disabled checkbox and shows its next usable time.
        // The box can still appear checked when setDatas marked the bean from the default ids,
        // because setChecked below does not depend on the enabled state.
        if (userTimesCardItemROsBean.getCycleUse() == 0) {
            // 当前不可用
            holder.tv_info.setVisibility(View.VISIBLE);
            holder.tv_info.setText(userTimesCardItemROsBean.getNextCycleUseTime() + "后可使用");
            holder.cb.setEnabled(false);
        } else {
            holder.tv_info.setVisibility(View.GONE);
            holder.cb.setEnabled(true);
        }

        // The old listener is removed and the new one is attached before setChecked below, which
        // shows the choice stored on this row's bean.
        holder.cb.setOnCheckedChangeListener(null);
        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                userTimesCardItemROsBean.setSelect(isChecked);
            }
        });

        holder.tvName.setText(userTimesCardItemROsBean.getItemGroupName());

        // Each bind builds a fresh layout manager and product adapter for the nested list, and
        // calls setCanVerScroll(false) on the manager before attaching it.
        NoSlideLinearLayoutManager manager = new NoSlideLinearLayoutManager(holder.itemView.getContext());
        manager.setCanVerScroll(false);
        holder.rvProductNames.setLayoutManager(manager);
        holder.rvProductNames.setAdapter(new RVProductAdapter(userTimesCardItemROsBean.getItemROList()));
        holder.cb.setChecked(userTimesCardItemROsBean.isSelect());
        holder.tvNum.setText(userTimesCardItemROsBean.getLeftTimes() + "次");
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cb;
        private TextView tvName;
        private RecyclerView rvProductNames;
        private TextView tvNum;
        private TextView tv_info;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            cb = (CheckBox) itemView.findViewById(R.id.cb);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            rvProductNames = (RecyclerView) itemView.findViewById(R.id.rv_product_names);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tv_info = (TextView) itemView.findViewById(R.id.tv_info);
        }
    }

    /**
     * Replaces the rows and resets every bean's flag to whether its id is in the default list, so
     * earlier user choices on these beans are overwritten. For example, defaults [3, 7] and beans
     * with ids 3 and 5 give row 3 checked and row 5 unchecked. A null list shows no rows.
     */
    public void setDatas(List<UserVipCardBean.UserTimesCardROsBean.UserTimesCardItemROsBean> datas) {
        mDatas = datas;
        if (datas != null) {
            for (UserVipCardBean.UserTimesCardROsBean.UserTimesCardItemROsBean data : datas) {
                data.setSelect(mUserTimesCardItemIds.contains(data.getId()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 返回选中的数据ids
     */
    public List<Long> getSelectIds() {
        // Walks the rows in list order and keeps the id of each flagged bean. With the example
        // above and no user changes, the result is [3].
        List<Long> datas = new ArrayList<>();
        for (UserVipCardBean.UserTimesCardROsBean.UserTimesCardItemROsBean data : mDatas) {
            if (data.isSelect()) {
                datas.add(data.getId());
            }
        }
        return datas;
    }
}
