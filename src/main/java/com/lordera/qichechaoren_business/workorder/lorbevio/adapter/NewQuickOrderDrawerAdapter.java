/*
 * Feeds an ExpandableListView with work groups as group rows and each group's workers as their
 * children. Group rows are drawn by WorkGroupItemView and child rows by WorkerItemView; each view
 * object is created once per row view, stored in that view's tag, and rebound whenever the view is
 * reused. The adapter holds the caller's list without copying it and reads it again on every call.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.WorkerItemView;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.WorkGroupItemView;

import java.util.List;

/**
 * @role:办理工单 侧滑展开adapter
 */
public class NewQuickOrderDrawerAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * May be null, which getGroupCount reports as no groups; the child methods assume a non-null
     * list.
     */
    private List<WorkGroupBean> mWorkers;

    public NewQuickOrderDrawerAdapter(Context context, List<WorkGroupBean> workers) {
        mContext = context;
        mWorkers = workers;
    }


    @Override
    public int getGroupCount() {
        return mWorkers == null ? 0 : mWorkers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose worker list is null shows no children.
        List<WorkerBean> workers = mWorkers.get(groupPosition).getWorkList();
        return workers == null ? 0 : workers.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mWorkers == null ? null : mWorkers.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<WorkerBean> workers = mWorkers.get(groupPosition).getWorkList();
        return workers == null ? null : workers.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they shift when the list changes; hasStableIds returns false
        // to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        WorkGroupItemView workGroupItemView;
        if (convertView == null) {
            workGroupItemView = new WorkGroupItemView(mContext);
            convertView = workGroupItemView.getView();
            // The tag keeps the item view object with its view, so a recycled convertView is
            // rebound instead of rebuilt.
            convertView.setTag(workGroupItemView);
        } else {
            workGroupItemView = (WorkGroupItemView) convertView.getTag();
        }
        workGroupItemView.bindData(mWorkers.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        WorkerItemView workerItemView;

        if (convertView == null) {

            workerItemView = new WorkerItemView(mContext);

            convertView = workerItemView.getView();

            convertView.setTag(workerItemView);

        } else {
            workerItemView = (WorkerItemView) convertView.getTag();
        }

        // Reads the worker straight from the group's list; the child position is passed to
        // bindData as well.
        workerItemView.bindData(childPosition, mWorkers.get(groupPosition).getWorkList().get(childPosition));
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every worker row can be selected, so child clicks reach the list's child-click handling.
        return true;
    }
}
