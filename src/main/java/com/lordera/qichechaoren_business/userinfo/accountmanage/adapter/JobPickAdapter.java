/*
 * Offers a single-choice list of jobs, with a visible checkbox marking the chosen row.
 * selectedItems holds selected positions and mLastPos the last selected one, with -1 meaning none.
 * On bind, a row whose job code equals defaultJobCode is preselected, but only while nothing is
 * selected yet. Tapping a row selects it, clears the previous choice, and posts a JobPickEvent on
 * the default EventBus with the job name as title and the job code as subtitle.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.JobPickItemBean;
import com.lordera.qichechaoren_business.librarypublic.event.JobPickEvent;
import com.lordera.qichechaoren_business.userinfo.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：岗位选择
 */

public class JobPickAdapter extends RecyclerView.Adapter<JobPickAdapter.ViewHolder> {

    // 被选中的id
    private String defaultJobCode = "";
    /**
     * Starts as an empty list so setDatas(null) can clear it without a null check.
     */
    private List<JobPickItemBean> datas = new ArrayList<>();
    // 单选标识
    private int mLastPos = -1;
    // 单选效果，存储选中的item位置
    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    /**
     * 描述：外部获取默认岗位code
     */
    public void setDefaultJobCode(String defaultJobCode){
        this.defaultJobCode = defaultJobCode;
    }

    @Override
    public JobPickAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.job_pick_rv_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv.setText(datas.get(position).getJobName());
        holder.cb.setVisibility(View.INVISIBLE);

        // Both visibility states are set because recycled holders keep the checkbox state of the
        // row they last showed.
        if(selectedItems.get(position, false)){
            holder.cb.setVisibility(View.VISIBLE);
        }else{
            holder.cb.setVisibility(View.INVISIBLE);
        }

        // 外部传入默认选中id，与datas比较
        if(!TextUtils.isEmpty(defaultJobCode) &&
                TextUtils.equals(defaultJobCode, String.valueOf(datas.get(position).getJobCode()))
                && mLastPos == -1){
            // Reached when defaultJobCode equals String.valueOf of the row's code, so "3" matches
            // code 3, and only while mLastPos is -1; the first match wins and later matches are
            // ignored.
            selectedItems.put(position, true);
            holder.cb.setVisibility(View.VISIBLE);
            mLastPos = position;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // position is the one captured at this bind. Example: row 1 selected, tap row 4:
                // row 4 is marked, row 1 is dropped, every row is redrawn to hide row 1's box, and
                // mLastPos becomes 4.
                selectedItems.put(position, true);
                holder.cb.setVisibility(View.VISIBLE);
                if(mLastPos != position && mLastPos != -1){
                    selectedItems.delete(mLastPos);
                    notifyDataSetChanged();
                }
                mLastPos = position;
                // 使用eventbus传递数据，回调更新rv相应项
                JobPickEvent pickEvent = new JobPickEvent();
                // Adding "" turns the job code into the string carried in the event's subtitle.
                pickEvent.setSubtitle(datas.get(position).getJobCode() + "");
                pickEvent.setTitle(datas.get(position).getJobName());
                EventBus.getDefault().post(pickEvent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<JobPickItemBean> datas) {
        // New data keeps selectedItems and mLastPos, so positions selected before still count as
        // selected.
        if (datas != null) {
            this.datas = datas;
        } else {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv;
        CheckBox cb;

        public ViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv);
            cb = (CheckBox) view.findViewById(R.id.cb);
        }
    }

}
