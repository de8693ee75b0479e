/*
 * Shows saved search keywords as tappable tags for one search category. onCreate takes the
 * category string from the fragment arguments. Each onResume reads that category's preference
 * value as JSON, rebuilds a TagAdapter over the parsed list and tells the listener whether any
 * history exists. Tapping a tag passes its keyword to the listener. The listener must be
 * registered before onResume runs, or the have-data and no-data signals are skipped.
 */
package com.lordera.qichechaoren_business.librarypublic.search.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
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

/**
 * 搜索历史记录
 */
public class SearchHistoryFragment extends BaseFragment {

    private static final String TAG = "SearchHistoryFragment";

    TagFlowLayout mTagFlowLayout;

    OnSearchHistoryListener mListener;

    TagAdapter mTagAdapter;

    List<String> searchHistoryList;

    private String type;


    public static final String ARGUMENT = "argument";
    private String[] mArgument;

    /**
     * The varargs are stored only when at least one is given; with none, no Bundle is attached and
     * onCreate leaves type unset.
     */
    public static SearchHistoryFragment newInstance(String... argument) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        if (argument.length != 0) {
            Bundle bundle = new Bundle();
            bundle.putStringArray(ARGUMENT, argument);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mArgument = bundle.getStringArray(ARGUMENT);
            // Only the first argument selects the history category; it must match one of the cases
            // in onResume to load anything.
            type = mArgument[0];
        }
    }

    public void setOnSearchHistoryListener(OnSearchHistoryListener listener) {
        this.mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        View container_view = inflater.inflate(R.layout.fragment_search_history, null);
        mTagFlowLayout = (TagFlowLayout) container_view.findViewById(R.id.tag_flow_layout);

        return container_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each category reads its own preference key with "" as the default. A type matching no
        // case leaves searchHistory null.
        String searchHistory = null;
        switch (type) {
            case "TYPE_WORK_ORDER_INFO":
                searchHistory = SharedPrefsUtil.getString(getActivity(), "KEY_WORK_ORDER_SEARCH_HISTORY", "");
                break;
            case "TYPE_ORDER_INFO":
                searchHistory = SharedPrefsUtil.getString(getActivity(), "KEY_ORDER_SEARCH_HISTORY", "");
                break;
            case "car_info":
                searchHistory = SharedPrefsUtil.getString(getActivity(), "KEY_CAR_INFO_SEARCH_HISTORY", "");
                break;
            case "card_info":
                searchHistory = SharedPrefsUtil.getString(getActivity(), "KEY_CARD_INFO_SEARCH_HISTORY", "");
                break;
            case "TYPE_SEARCH_STOCK":
                searchHistory = SharedPrefsUtil.getString(getActivity(), "KEY_STOCK_SEARCH_HISTORY", "");
                break;
            case "TYPE_BUSSINESS_REMIND":
                searchHistory = SharedPrefsUtil.getString(getActivity(), "KEY_REMIND_SEARCH_HISTORY", "");
                break;
            case "TYPE_ENTERPRISE_COOPERATION_PROJECT":
                searchHistory = SharedPrefsUtil.getString(getActivity(), "KEY_COMPANY_SEARCH_HISTORY", "");
                break;
            case "TYPE_SEARCH_INSURANCE":
                searchHistory = SharedPrefsUtil.getString(getActivity(), "KEY_INSURANCE_SEARCH_HISTORY", "");
                break;
        }
        // Re-read on every resume, so keywords saved while this screen was hidden appear on
        // return. A null or empty result takes the no-data branch.
        searchHistoryList = GsonUtils.fromJson(searchHistory, ArrayList.class);
        if (searchHistoryList != null && searchHistoryList.size() > 0) {
            if (mListener != null) {
                mListener.onHaveData();
            }
            mTagAdapter = new TagAdapter<String>(searchHistoryList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.order_search_item_view, mTagFlowLayout, false);
                    // Caps each tag at half the screen width after a 40 margin, e.g. a width of
                    // 1080 gives (1080 - 40) / 2 = 520.
                    tv.setMaxWidth((UiUtils.getScreenWidth(getActivity()) - 40) / 2);
                    tv.setText(s);
                    return tv;
                }
            };
            mTagFlowLayout.setAdapter(mTagAdapter);
            mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // position indexes searchHistoryList, the same list the adapter was built
                    // from, so the logged and reported keyword is the tapped one.
                    LogUtils.debugTag(TAG, "selected search history is = " + searchHistoryList.get(position));
                    if (mListener != null) {
                        mListener.onTagClick(searchHistoryList.get(position));
                    }
                    return true;
                }
            });
        } else {
            if (mListener != null) {
                mListener.onNoData();
            }
        }
    }

    /**
     * Host callbacks: onTagClick receives the chosen keyword, and exactly one of onHaveData or
     * onNoData fires per onResume.
     */
    public interface OnSearchHistoryListener {

        void onTagClick(String keyWord);

        void onHaveData();

        void onNoData();
    }
}
