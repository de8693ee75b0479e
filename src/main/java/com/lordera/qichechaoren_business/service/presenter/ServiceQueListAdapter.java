/*
 * Feeds a two-level expandable list. Each ServiceQueBean is a group, and the QuestionBean items
 * from its getProdQuestion list are that group's children. Rows reuse recycled views by keeping
 * the QuestionGroupView or QuestionChildView wrapper in the row's tag, then rebind the data for
 * the requested position. Both wrappers receive this adapter as their contract presenter. Ids are
 * plain positions and are declared unstable.
 */
package com.lordera.qichechaoren_business.service.presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.lordera.qichechaoren_business.service.IServerQueListAdapterContract;
import com.lordera.qichechaoren_business.service.bean.QuestionBean;
import com.lordera.qichechaoren_business.service.bean.ServiceQueBean;

import app.question.view.QuestionChildView;
import app.question.view.QuestionGroupView;

import java.util.List;

public class ServiceQueListAdapter extends BaseExpandableListAdapter implements IServerQueListAdapterContract.IPresenter {
    private Context mContext;
    private List<ServiceQueBean> mQueList;


    public ServiceQueListAdapter(Context context, List<ServiceQueBean> queList) {
        mContext = context;
        mQueList = queList;
    }

    @Override
    public int getGroupCount() {
        // Both a null list and an empty one give zero groups.
        return mQueList == null ? 0 : mQueList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<QuestionBean> questionBeans = mQueList.get(groupPosition).getProdQuestion();
        // A group whose question list is null shows no children.
        return questionBeans == null ? 0 : questionBeans.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mQueList == null ? null : mQueList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<QuestionBean> questionBeans = mQueList.get(groupPosition).getProdQuestion();
        return questionBeans == null ? 0 : questionBeans.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they are unique only within a group.
        // hasStableIds returning false tells the list not to rely on them across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        QuestionGroupView groupView;
        // On the first use of a row, build the wrapper, take its view, and store the wrapper in
        // the tag. Later recycled rows fetch the wrapper back instead of building a new one.
        if (null == convertView) {
            groupView = new QuestionGroupView(mContext, this);
            convertView = groupView.getView();
            convertView.setTag(groupView);
        } else {
            groupView = (QuestionGroupView) convertView.getTag();
        }
        groupView.setData(mQueList.get(groupPosition));
        // The expanded state is reapplied on every bind because a recycled row may still show the
        // state of the group it held before.
        if (isExpanded) {
            groupView.setExpand();
        } else {
            groupView.setCollapse();
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        QuestionChildView childView;
        if (null == convertView) {
            childView = new QuestionChildView(mContext, this);
            convertView = childView.getView();
            convertView.setTag(childView);
        } else {
            childView = (QuestionChildView) convertView.getTag();
        }
        // This reads getProdQuestion with no null check. Rows are only requested for positions
        // below getChildrenCount, which is zero when that list is null.
        childView.setData(childPosition, mQueList.get(groupPosition).getProdQuestion().get(childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
