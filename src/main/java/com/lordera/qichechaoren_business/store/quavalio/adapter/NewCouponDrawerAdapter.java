/*
 * Feeds an ExpandableListView with a two-level list: each WorkGroupBean is a group row, and the
 * WorkerBean entries from its getWorkList() are that group's child rows. Counts and lookups read
 * the list passed to the constructor directly, so changes made to that list appear on the next
 * refresh. Row views are recycled: each view keeps its holder in its tag, and the holder's bind
 * call fills it for the current position.
 */
package com.lordera.qichechaoren_business.store.quavalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.lordera.qichechaoren_business.store.quavalio.view.WorkerChildViewHolder;
import com.lordera.qichechaoren_business.store.quavalio.view.WorkGroupViewHolder;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import java.util.List;

public class NewCouponDrawerAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Kept by reference, not copied; a null list reports zero groups from getGroupCount and null
     * from getGroup.
     */
    private List<WorkGroupBean> mWorkers;

    public NewCouponDrawerAdapter(Context context, List<WorkGroupBean> workers) {
        mContext = context;
        mWorkers = workers;
    }

    @Override
    public int getGroupCount() {
        return mWorkers == null ? 0 : mWorkers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<WorkerBean> workers = mWorkers.get(groupPosition).getWorkList();
        // A group whose work list is null counts as having no children, so expanding it shows
        // nothing.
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
        // Ids are plain positions rather than item keys, which matches hasStableIds returning
        // false, because an item's id changes when it moves.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is childPosition alone, so children in different groups share ids; for
        // example, child 0 of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        WorkGroupViewHolder holder;
        // A null convertView means no recycled row is available, so a holder is built, its view is
        // taken, and the view is tagged with the holder for later reuse.
        if (convertView == null) {
            holder = new WorkGroupViewHolder(mContext);
            convertView = holder.getItemView();
            convertView.setTag(holder);
        } else {
            // The cast relies on the recycled view having been tagged with a WorkGroupViewHolder
            // by the branch above.
            holder = (WorkGroupViewHolder) convertView.getTag();
        }
        WorkGroupBean group = mWorkers.get(groupPosition);
        holder.bind(group);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        WorkerChildViewHolder holder;
        if (convertView == null) {
            holder = new WorkerChildViewHolder(mContext);
            convertView = holder.getItemView();
            convertView.setTag(holder);
        } else {
            holder = (WorkerChildViewHolder) convertView.getTag();
        }
        // Looks up the worker directly; the list view asks only for child positions below
        // getChildrenCount, so childPosition is in range.
        final WorkerBean worker = mWorkers.get(groupPosition).getWorkList().get(childPosition);
        holder.bind(childPosition, worker);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be clicked and selected.
        return true;
    }
}
