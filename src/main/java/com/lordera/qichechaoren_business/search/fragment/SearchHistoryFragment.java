/*
 * Shows saved search terms as tappable tags and tells an owner whether any exist. On each resume
 * it reads the JSON list stored under SEARCH_HISTORY_KEY. It then either reports onHaveData and
 * fills the TagFlowLayout with one TextView per term, or reports onNoData. Tapping a tag passes
 * its text to onTagClick. setListener must be called before onResume for these reports to reach
 * the owner.
 */
package com.lordera.qichechaoren_business.search.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.FlowLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.TagAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryFragment extends BaseFragment {

    private static final String TAG = "SearchHistoryFragment";

    /**
     * May be null; every callback is guarded, so without a listener the history still shows but
     * nothing is reported.
     */
    OnSearchHistoryListener mListener;

    TagFlowLayout mTagFlowLayout;
    TagAdapter mTagAdapter;

    /**
     * Reloaded on each resume; the click handler reads it by position, so it must match the list
     * the adapter was built from.
     */
    List<String> searchHistoryList;


    public interface OnSearchHistoryListener {
        void onHaveData();

        void onNoData();

        void onTagClick(String value);
    }


    public SearchHistoryFragment() {
    }

    public void setListener(OnSearchHistoryListener listener) {
        this.mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View historyLayout = inflater.inflate(R.layout.fragment_search_history, null);
        mTagFlowLayout = (TagFlowLayout) historyLayout.findViewById(R.id.tag_flow_layout);
        return historyLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        String searchHistory = SharedPrefsUtil.getString(getActivity(), "SEARCH_HISTORY_KEY", "");
        // Parsed as a raw ArrayList, so its elements are taken to be strings when handed to the
        // adapter and listener.
        searchHistoryList = GsonUtils.fromJson(searchHistory, ArrayList.class);
        if (searchHistoryList != null && searchHistoryList.size() > 0) {
            if (mListener != null) {
                mListener.onHaveData();
            }

            // A new adapter is built on every resume, so terms saved while the fragment was away
            // appear on return.
            mTagAdapter = new TagAdapter<String>(searchHistoryList) {
                @Override
                public View getView(FlowLayout parent, int position, String value) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.search_item_view,
                            mTagFlowLayout, false);
                    // Caps a tag at half the screen width less 40; for example, a width of 1080
                    // gives (1080 - 40) / 2 = 520, so long terms stay within about half a row.
                    tv.setMaxWidth((UiUtils.getScreenWidth(getActivity()) - 40) / 2);
                    tv.setText(value);
                    return tv;
                }
            };
            mTagFlowLayout.setAdapter(mTagAdapter);
            mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    LogUtils.debugTag(TAG, "selected search history is = " + searchHistoryList.get(position));
                    if (mListener != null) {
                        mListener.onTagClick(searchHistoryList.get(position));
                    }
                    return true;
                }
            });


        } else {
            // Reached when nothing is stored or the stored list is empty.
            if (mListener != null) {
                mListener.onNoData();
            }

        }
    }

}
