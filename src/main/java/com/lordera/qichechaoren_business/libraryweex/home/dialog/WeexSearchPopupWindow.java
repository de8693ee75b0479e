/*
 * A full-screen search popup with a keyword field, a search button and a tag cloud of past
 * keywords, all scoped by extCategoryId. Set the category, then call initData each time the popup
 * is shown; it loads that category's history, clears the field and raises the keyboard. Typed text
 * is kept, trimmed, in mKeyWord. Either the search button or the keyboard's search action stores
 * the keyword in KeywordHistory and passes it to OnSearchListener. A tapped history tag goes
 * through the same two steps.
 */
package com.lordera.qichechaoren_business.libraryweex.home.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cache.KeywordHistory;
import app.cache.ListUtils;

import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SoftInputUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.widget.EditTextWithDel;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.PopupWindowSupport7;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.FlowLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.TagAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.flowlayout.TagFlowLayout;
import com.lordera.qichechaoren_business.libraryweex.R;

import java.util.ArrayList;
import java.util.List;

public class WeexSearchPopupWindow extends PopupWindowSupport7 implements View.OnClickListener {
    private static final String TAG = WeexSearchPopupWindow.class.getSimpleName();
    private TextView tvClear;
    private RelativeLayout rlHistory;
    private Context mContext;
    private TextView weexTvSearch;
    private EditTextWithDel weexEtSearch;
    private IconFontTextView tvBack;
    private TagFlowLayout mTagFlowLayout;
    private List<String> historyList;
    private String mKeyWord;
    private TagAdapter mTagAdapter;
    private OnSearchListener onSearchListener;

    /**
     * The keyboard is hidden before the window closes, so it does not stay on screen over the page
     * below. The null check covers the case where the view has not been bound yet.
     */
    @Override
    public void dismiss() {
        if (weexEtSearch != null) {
            //收起软键盘
            SoftInputUtils.hideSoftInput(weexEtSearch);
        }
        super.dismiss();
    }

    /**
     * This selects which KeywordHistory bucket is read, added to and cleared. Set it before
     * initData, otherwise the previous or default category's history is shown.
     */
    public void setExtCategoryId(int extCategoryId) {
        this.extCategoryId = extCategoryId;
    }

    /**
     * This stays 0 until setExtCategoryId is called.
     */
    private int extCategoryId;

    public WeexSearchPopupWindow(@NonNull Context context, OnSearchListener onSearchListener) {
        super(context);
        mContext = context;
        this.onSearchListener = onSearchListener;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_search_view_weex, null);
        // The popup must be focusable so the EditText can receive keyboard input.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_full_style);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent_50)));
        setContentView(view);
        initView(view);
    }

    @Override
    public void onClick(View v) {
        // This one listener handles all three buttons, compared by reference against the bound
        // views.
        if (v == tvClear) {
            clearHistory();
        } else if (v == weexTvSearch) {
            startSearch();
        } else if (v == tvBack) {
            SoftInputUtils.hideSoftInput(weexEtSearch);
            dismiss();
        }
    }

    private void initView(View view) {
        weexTvSearch = (TextView) view.findViewById(R.id.weex_tv_search);
        weexEtSearch = (EditTextWithDel) view.findViewById(R.id.weex_et_search);
        mTagFlowLayout = (TagFlowLayout) view.findViewById(R.id.weex_tag_flow_layout);
        rlHistory = (RelativeLayout) view.findViewById(R.id.weex_rl_search_history);
        tvClear = (TextView) view.findViewById(R.id.weex_tv_clear);
        tvBack = (IconFontTextView) view.findViewById(R.id.weex_tv_back);

        tvBack.setOnClickListener(this);
        weexTvSearch.setOnClickListener(this);
        tvClear.setOnClickListener(this);

        weexEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because the text is trimmed, input of only spaces becomes "", which disables the
                // search button. The search button's enabled state therefore always follows
                // whether a nonblank keyword exists.
                mKeyWord = s.toString().trim();
                weexTvSearch.setEnabled(mKeyWord.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        weexEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is consumed only when a search actually starts. An empty keyword shows
                // a toast and returns false, so the IME's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mKeyWord)) {
                        ToastUtil.showToast(mContext, "请输入关键字");
                    } else {
                        startSearch();
                        return true;
                    }
                }
                return false;
            }
        });
        historyList = new ArrayList<>();
        // initData refills this same historyList in place and then calls notifyDataChanged, so the
        // list must never be reassigned.
        mTagAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_history_view_weex, mTagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(mTagAdapter);
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tapped tag is added to the history again before it is searched. Both steps are
                // skipped when there is no listener, but the tap is still consumed.
                LogUtils.debugTag(TAG, "selected search history is = " + historyList.get(position));
                if (onSearchListener != null) {
                    KeywordHistory.add(extCategoryId, historyList.get(position));
                    onSearchListener.onClickSearch(historyList.get(position));
                }
                return true;
            }
        });

    }

    /**
     * When the stored history is empty, only the section is hidden. Otherwise historyList is
     * replaced with the stored keywords and the tags are redrawn.
     */
    public void initData() {
        List<String> keywords = KeywordHistory.getKeywords(extCategoryId);
        if (ListUtils.isEmpty(keywords)) {
            rlHistory.setVisibility(View.GONE);
        } else {
            rlHistory.setVisibility(View.VISIBLE);
            historyList.clear();
            historyList.addAll(keywords);
            mTagAdapter.notifyDataChanged();
        }

        // Resetting the text fires the TextWatcher, which sets mKeyWord to "" and disables the
        // search button for the new session.
        weexEtSearch.setText("");
        weexEtSearch.requestFocus();
        //打开软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) weexEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up even though the field only just received focus
        // programmatically.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT | InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * This relies on mKeyWord being nonblank. The search button is enabled only for nonblank text,
     * and the keyboard path checks for empty first. Without a listener, nothing is recorded
     * either.
     */
    private void startSearch() {
        if (onSearchListener != null) {
            KeywordHistory.add(extCategoryId, mKeyWord);
            onSearchListener.onClickSearch(mKeyWord);
        }
    }

    /**
     * Both the in-memory list and the stored history for this category are emptied. The whole
     * section is hidden instead of redrawing an empty tag cloud.
     */
    private void clearHistory() {
        historyList.clear();
        rlHistory.setVisibility(View.GONE);
        KeywordHistory.clear(extCategoryId);
    }

    public interface OnSearchListener {
        void onClickSearch(String keyword);
    }
}
