/*
 * Lists jobs in a RecyclerView for a single choice and closes the hosting activity with the chosen
 * job. checkedStates records which positions are ticked, and selectedPosition records the last one
 * ticked. The code given to setSelectedCode preselects the first bound row whose job code matches.
 * Clicking a row updates the ticks and redraws. When the row's context is an Activity, the click
 * also puts a JobPickEvent with the job's name and code under "JOB_PICK_KEY" in that activity's
 * intent, sets result 254 and finishes it.
 */
package com.lordera.qichechaoren_business.accountmanage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.JobPickItemBean;
import com.lordera.qichechaoren_business.librarypublic.event.JobPickEvent;

import java.util.ArrayList;
import java.util.List;

public class JobPickAdapter extends RecyclerView.Adapter<JobPickAdapter.ViewHolder> {
    List<JobPickItemBean> jobs = new ArrayList<>();
    /**
     * -1 means nothing has been chosen yet. It also gates the preselect in onBindViewHolder, so
     * that step runs at most once.
     */
    int selectedPosition = -1;
    /**
     * Holds a checked flag per position; positions with no key read as false.
     */
    SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * An empty code means nothing is preselected.
     */
    private String selectedCode = "";

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.job_pick_rv_item, null);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    public void setSelectedCode(String selectedCode){
        this.selectedCode = selectedCode;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv.setText(jobs.get(position).getJobName());
        // The checkbox only displays state; clicks are handled by the whole row.
        holder.cb.setClickable(false);

        //选中的职位
        if(checkedStates.get(position, false)){
            holder.cb.setChecked(true);
        }else {
            holder.cb.setChecked(false);
        }

        // Preselect example: with selectedCode "A1" and no selection yet, the first bound row
        // whose code is "A1" is ticked and recorded. Later binds skip this block because
        // selectedPosition is no longer -1.
        if (!TextUtils.isEmpty(selectedCode) && TextUtils.equals(selectedCode, jobs.get(position).getJobCode()) && selectedPosition == -1){
            checkedStates.put(position, true);
            holder.cb.setChecked(true);
            selectedPosition = position;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //做选中标记
                if (checkedStates.get(position, false)){
                    checkedStates.put(position, false);
                }else {
                    //同时只有一个item被选中
                    checkedStates.put(selectedPosition, false);
                    checkedStates.put(position, true);
                    selectedPosition = position;
                }
                // Redraws every row because both the old and the new rows change.
                notifyDataSetChanged();

                //传回信息，结束页面
                if (v.getContext() instanceof Activity){
                    Activity activity = (Activity) v.getContext();
                    Intent intent = activity.getIntent();
                    // Uses the activity's own starting intent as the result data.
                    intent.putExtra("JOB_PICK_KEY", new JobPickEvent(jobs.get(position).getJobName(), jobs.get(position).getJobCode()));
                    // 254 is the result code that AccountCreateActivity.onActivityResult checks
                    // for.
                    activity.setResult(254, intent);
                    activity.finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return jobs == null ? 0 : jobs.size();
    }

    /**
     * A null list clears the current one in place, and either way every row redraws. checkedStates
     * and selectedPosition are left as they were, so they still point at positions in the new
     * list.
     */
    public void setJobs(List<JobPickItemBean> jobs) {
        if (jobs != null){
            this.jobs = jobs;
        }else {
            this.jobs.clear();
        }
        notifyDataSetChanged();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv)
        TextView tv;
        @Bind(R.id.cb)
        CheckBox cb;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
