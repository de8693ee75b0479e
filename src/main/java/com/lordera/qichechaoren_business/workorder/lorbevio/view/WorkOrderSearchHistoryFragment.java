/*
 * Shows the saved search history as clickable tags in a TagFlowLayout and reports what happens
 * through HistoryListener. Every onResume re-reads the JSON list under
 * "KEY_WORK_ORDER_SEARCH_HISTORY", so entries the search activity saved before opening results
 * appear when the user comes back. A non-empty list calls onHistoryShown and gets a fresh adapter;
 * otherwise onHistoryEmpty is called. Tapping a tag passes that entry's text to onHistorySelected.
 * setListener must be called before the fragment resumes, or these callbacks are skipped.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.FlowLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.TagAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.TagFlowLayout;
import com.lordera.qichechaoren_business.workorder.R;

import com.lordera.qichechaoren_business.utils.JsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单搜索历史Fragment
 */

public class WorkOrderSearchHistoryFragment extends BaseFragment {
    private static final String TAG = "SearchHistoryFragment";

    /**
     * 搜索历史监听
     */
    public interface HistoryListener {
        /**
         * 有搜索历史时回调
         */
        void onHistoryShown();

        /**
         * 没有搜索历史时回调
         */
        void onHistoryEmpty();

        /**
         * 选择某条历史
         *
         * @param searchKey 搜索关键字
         */
        void onHistorySelected(String searchKey);
    }

    TagFlowLayout tagFlowLayout;
    TagAdapter adapter;
    /**
     * The same list object is given to the adapter and indexed by the click handler, so tag
     * positions match list indices.
     */
    List<String> searchHistory;
    /**
     * Can be null; every callback is guarded by a null check.
     */
    HistoryListener listener;

    public static WorkOrderSearchHistoryFragment newInstance() {
        return new WorkOrderSearchHistoryFragment();
    }

    /**
     * 设置HistoryListener
     *
     * @param listener HistoryListener
     */
    public void setListener(HistoryListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_order_search_history, null);
        // tagFlowLayout is assigned only here; initData relies on it, which works because onResume
        // always follows onCreateView.
        tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.tag_flow_layout);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        /*
        在onResume里面进行方法调用，保证下次进来的时候数据是最新的
         */
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Reads the same preference key that WorkOrderSearchActivity writes, so the two stay in
        // step without passing data directly.
        String searchHistoryJson = SharedPrefsUtil.getString(getActivity(), "KEY_WORK_ORDER_SEARCH_HISTORY", "");
        searchHistory = (List) JsonUtils.fromJson(searchHistoryJson, ArrayList.class);
        // A null result and an empty list both go to the empty branch.
        if (searchHistory != null && searchHistory.size() > 0) {
            if (listener != null) {
                listener.onHistoryShown();
            }
            // A new adapter is built on each resume so the tags reflect the list just read.
            adapter = new TagAdapter<String>(searchHistory) {
                @Override
                public View getView(FlowLayout parent, int position, String bean) {
                    // Each tag's maximum width is the screen width minus 40, halved; a width of
                    // 1080 gives (1080 - 40) / 2 = 520.
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.order_search_item_view, tagFlowLayout, false);
                    // 每个标签最多占屏幕宽度的一半
                    tv.setMaxWidth((UiUtils.getScreenWidth(getActivity()) - 40) / 2);
                    tv.setText(bean);
                    return tv;
                }
            };

            tagFlowLayout.setAdapter(adapter);
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    LogUtils.d(TAG, "selected search history is = " + searchHistory.get(position));
                    if (listener != null) {
                        listener.onHistorySelected(searchHistory.get(position));
                    }
                    // Returning true marks the tag click as handled.
                    return true;
                }
            });

        } else {
            if (listener != null) {
                listener.onHistoryEmpty();
            }
        }
    }
}
