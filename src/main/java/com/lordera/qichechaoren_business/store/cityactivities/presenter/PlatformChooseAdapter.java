package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.lordera.qichechaoren_business.store.cityactivities.bean.PlatformChooseBean;

import java.util.List;

/**
 * Multiple-choice rows of the publish-platform picker, one per platform name. The ListView keeps
 * the check state; ids are stable and equal to the list index, because
 * ActPublishPlatformChooseActivity maps getCheckedItemIds() straight back to list positions.
 */
public class PlatformChooseAdapter extends BaseAdapter {

    private Context mContext;
    private List<PlatformChooseBean> mList;

    public PlatformChooseAdapter(Context context, List<PlatformChooseBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public PlatformChooseBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Required for ListView.getCheckedItemIds(), which returns nothing without stable ids.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view;
        if (convertView == null) {
            view = (CheckedTextView) LayoutInflater.from(mContext)
                    .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        } else {
            view = (CheckedTextView) convertView;
        }
        view.setText(getItem(position).getName());
        return view;
    }
}
