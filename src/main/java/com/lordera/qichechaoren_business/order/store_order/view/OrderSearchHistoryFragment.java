/*
 * Shows the saved order search terms as tappable tags and reports each tap, and whether any
 * history exists, to a listener. On every resume it reads a JSON list stored in shared preferences
 * under "KEY_ORDER_SEARCH_HISTORY" and parses it into a list. If the list has entries, it calls
 * onHaveData, binds the list to the tag layout and passes the tapped term to onTagClick. Otherwise
 * it calls onNoData. The listener must be set before the fragment resumes, or these callbacks are
 * dropped.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.FlowLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.TagAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.TagFlowLayout;
import com.lordera.qichechaoren_business.order.R;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchHistoryFragment extends BaseFragment {
    private static final String TAG = "SearchHistoryFragment";
    TagAdapter mTagAdapter;
    TagFlowLayout mTagFlowLayout;
    /**
     * Holds the parsed history. It is replaced on each resume and shared by the adapter and the
     * click handler, so a tap position always indexes the list that built the tags.
     */
    List<String> searchHistoryList;
    OnSearchHistoryListener mListener;

    public static OrderSearchHistoryFragment newInstance() {
        OrderSearchHistoryFragment fragment = new OrderSearchHistoryFragment();
        return fragment;
    }

    public void setOnSearchHistoryListener(OnSearchHistoryListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_history, null);
        mTagFlowLayout = (TagFlowLayout) view.findViewById(R.id.tag_flow_layout);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume instead of once in onCreateView, so the tags show what is
        // stored at that moment. A null or empty parse result takes the no-data branch.
        searchHistoryList = GsonUtils.fromJson(SharedPrefsUtil.getString(getActivity(), "KEY_ORDER_SEARCH_HISTORY", ""),
                ArrayList.class);
        if (searchHistoryList != null && searchHistoryList.size() > 0) {
            if (mListener != null) {
                mListener.onHaveData();
            }
            mTagAdapter = new TagAdapter<String>(searchHistoryList) {
                @Override
                public View getView(FlowLayout parent, int position, String str) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity())
                            .inflate(R.layout.order_search_item_view, mTagFlowLayout, false);
                    // Caps each tag at half the screen width after a 40 margin, so at least two
                    // tags fit on a row. A 1080-wide screen gives (1080 - 40) / 2 = 520.
                    tv.setMaxWidth((UiUtils.getScreenWidth(getActivity()) - 40) / 2);
                    tv.setText(str);
                    return tv;
                }
            };
            mTagFlowLayout.setAdapter(mTagAdapter);
            mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    LogUtils.debugTag(TAG, "selected search history is = " + searchHistoryList.get(position), new Object[0]);
                    if (mListener != null) {
                        // The tapped term, not its position, is passed on.
                        mListener.onTagClick(searchHistoryList.get(position));
                    }
                    return true;
                }
            });
        }else {
            if (mListener != null) {
                mListener.onNoData();
            }
        }
    }

    /**
     * Implemented by the host to react to a tapped history term and to whether any history was
     * found.
     */
    public interface OnSearchHistoryListener {
        void onTagClick(String historyName);

        void onHaveData();

        void onNoData();
    }

}
