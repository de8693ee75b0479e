/*
 * Shows the store's user comments in a paged, pull-to-refresh list, filtered by a rating tag (all,
 * good, medium, bad) and a two-level category picker, along with the store's average score.
 * onCreate binds the views, builds the in-page filter bar and calls loadComments. Each load POSTs
 * the current commentType, categories and pageNo, and the response either replaces (page 1) or
 * extends comments. On the first successful response with info, addHeaderViews adds a second copy
 * of the score block and filter bar as list headers, so two sets of tag buttons and expand tabs
 * exist and are kept in step; switchTabSource chooses which set is live. pageNo is shared state:
 * filter changes and refresh reset it to 1, loadNext increments it, and a failed later page rolls
 * it back.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.UserCommentAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import app.config.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.response.CommentListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.CommentListInfo;
import com.lordera.qichechaoren_business.librarypublic.view.ExpandTabViewVcode;
import com.lordera.qichechaoren_business.librarypublic.view.VcodeTypeFilterView;
import com.lordera.qichechaoren_business.librarypublic.widget.ListStates;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCommentActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, LoadingListView.LoadNextListener {
    /**
     * Latest response, or null before the first success; read by addHeaderViews,
     * refreshCommentCounts and showCommentState.
     */
    CommentListResponse response;

    // header
    @Bind(R.id.toolbar_title) TextView toolbarTitle;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.iv_user_img) ImageView ivUserImg;
    @Bind(R.id.tv_user_name) TextView tvUserName;
    @Bind(R.id.ratingBar) RatingBar ratingBar;
    @Bind(R.id.tv_rating) TextView tvRating;

    @Bind(R.id.ll_loding) LinearLayout llLoding;

    @Bind(R.id.lv_comment) LoadingListView lvComment;

    @Bind(R.id.srl_comment) SwipeRefreshLayout srlComment;
    @Bind(R.id.expandtab_view) ExpandTabViewVcode expandtabView;
    @Bind(R.id.rb_all) RadioButton rbAll;
    @Bind(R.id.radio_group) RadioGroup radioGroup;
    @Bind(R.id.iv_nodata) ImageView ivNodata;
    @Bind(R.id.tv_nodata) TextView tvNodata;
    @Bind(R.id.tv_reloading) TextView tvReloading;
    @Bind(R.id.ll_nodata) LinearLayout llNodata;
    @Bind(R.id.ll_head_of_comment) LinearLayout llHeadOfComment;

    UserCommentAdapter adapter;

    private RadioGroup headerRadioGroup;
    @Bind(R.id.ll_head_of_toggle) LinearLayout llHeadOfToggle;
    /**
     * The expand tab currently in use, either the in-page one or the list-header one;
     * onBackPressed closes its popup.
     */
    ExpandTabViewVcode currentExpandTab;

    ExpandTabViewVcode headerExpandTab;

    private RadioButton headerAllButton;

    /**
     * Views of the active expand tab; indexOfTabView searches only this list.
     */
    private ArrayList<View> currentTabs;
    private ArrayList<View> defaultTabs;
    private ArrayList<View> headerTabs;

    /**
     * One-based page number sent with each request; page 1 makes the response handler clear the
     * old comments first.
     */
    int pageNo = 1;
    /**
     * Starts at "0". refreshCommentCounts shows per-tag counts only while it equals "0".
     */
    String oneLevelCategory = "0";
    String twoLevelCategory;
    /**
     * -1全部 1好评 2中评 3差评
     */
    private int commentType;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_comment);

        // Must follow setContentView, so the generated binder can find the views in the inflated
        // layout.
        ButterKnife.bind(this);
        toolbarTitle.setText(R.string.title_user_comment);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        // Hidden until showCommentState decides from the first response whether the empty state is
        // needed.
        llHeadOfComment.setVisibility(View.GONE);
        bindListeners();
        // The tag -1 selects "all" in TagClickListener; the rating buttons get tags 1 to 3.
        rbAll.setTag(-1);
        rbAll.setOnClickListener(new TagClickListener());
        // false puts the buttons into the in-page radioGroup and tagButtons. The header copies are
        // added later with true, once headerRadioGroup exists.
        addTagButtons(false);
        defaultTabs = new ArrayList<View>();
        // Makes the in-page bar current for now. addHeaderViews later repoints the current bar to
        // the header copy, and showCommentState then reselects.
        setupExpandTab(expandtabView,defaultTabs);
        tvUserName.setText(UserSession.getUserName());

        tvReloading.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                loadComments();
            }
        });
        loadComments();
    }

    @Override protected void onDestroy() {
        // Cancels every request tagged in loadComments, so no callback touches the views after the
        // activity is gone.
        RequestQueueUtil.getRequestQueue().cancelAll("UserCommentActivity");
        super.onDestroy();
    }

    /**
     * Each call appends a new filter view to the given list and makes that bar current. The
     * listener captures tab, so a selection retitles the bar that owns the filter rather than
     * whichever bar is current.
     */
    private void setupExpandTab(final ExpandTabViewVcode tab, ArrayList<View> tabs) {
        currentExpandTab = tab;
        final VcodeTypeFilterView filterView = new VcodeTypeFilterView(UserCommentActivity.this);
        tabs.add(filterView);
        currentTabs = tabs;
        ArrayList<String> mTextArray = new ArrayList<String>();
        mTextArray.add("  " + "全部项目" + "  ");
        currentExpandTab.setValue(mTextArray, currentTabs, -1, -1, -1);
        filterView.setOnSelectListener(new VcodeTypeFilterView.OnSelectListener() {

            @Override public void onSelected(String twoLevelCategory, String oneLevelCategory, int position) {
                UserCommentActivity.this.twoLevelCategory = twoLevelCategory;
                UserCommentActivity.this.oneLevelCategory = oneLevelCategory;
                // A new category restarts at page 1, so the reply replaces the list instead of
                // appending.
                pageNo = 1;
                updateTab(filterView, "全部项目", tab, twoLevelCategory);
                loadComments();
            }
        });
    }

    /**
     * 更新分类筛选选中条目
     */
    final void updateTab(View view, String f, ExpandTabViewVcode ev, String s) {
        // The title is padded with two spaces on each side: s if set, otherwise f. For example,
        // "X" becomes "  X  ". If view is not in currentTabs, idx is -1 and only the popups are
        // closed.
        ev.closePopup();
        int idx = indexOfTabView(view);
        if (idx >= 0 && !ev.getTitle(idx).equals(f)) {
            if (StringUtils.isEmpty(s)) {
                s = "  " + f + "  ";
            } else {
                s = "  " + s + "  ";
            }
            ev.setTitle(s, idx);
        }
        scrollToTab(ev);
    }

    public void scrollToTab(final ExpandTabViewVcode tab) {
        // Closes the popup once more after 100 ms, posted to the looper of the thread that creates
        // the Handler (the UI thread here).
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                tab.closePopup();
            }
        }, 100);
    }

    /**
     * Compares by identity, not equals, and returns the first match or -1.
     */
    private int indexOfTabView(View view) {
        int idx = -1;
        for (int i = 0; i < currentTabs.size(); i++) {
            if (currentTabs.get(i) == view) {
                idx = i;
                break;
            }
        }
        return idx;
    }

    @Override public void onBackPressed() {
        currentExpandTab.closePopup();
        super.onBackPressed();
    }

    final void loadComments() {
        // Shows the spinner and disables swipe, so a pull cannot start a second load while this
        // one is pending.
        setRefreshingState(true);
        Map<String, String> map = new HashMap<String, String>();
        map.put("storeId", String.valueOf(UserSession.getStoreId()));
        // commentType defaults to 0 until a tag button is clicked, so the first request sends "0".
        map.put("commentType", String.valueOf(commentType));
        map.put("onefenlei", oneLevelCategory);
        // The second-level category is sent only once one has been chosen.
        if (!StringUtils.isEmpty(twoLevelCategory)) {
            map.put("twofenlei", twoLevelCategory);
        }
        map.put("pageNo", String.valueOf(pageNo));
        // showCommentState compares the returned page length with this size to decide whether
        // another page may exist.
        map.put("pageSize", String.valueOf(ActConstants.PAGE_SIZE));
        GsonRequest<CommentListResponse> getPublishInfosRequest = new GsonRequest<CommentListResponse>(Request.Method.POST, ApiUrls.commentUrl, map,
                new TypeToken<CommentListResponse>() {
                }.getType(), new Response.Listener<CommentListResponse>() {
            @Override public void onResponse(CommentListResponse loadMeber) {
                response = loadMeber;
                // Page 1 replaces the list; later pages append to it.
                if (pageNo == 1) {
                    comments.clear();
                }
                if (loadMeber.getInfo() != null) {
                    comments.addAll(loadMeber.getInfo().getCommentList());
                    // The adapter is null only before the first successful load. Headers are added
                    // before setAdapter because older ListView versions reject addHeaderView after
                    // an adapter is set.
                    if (adapter == null) {
                        addHeaderViews();
                        adapter = new UserCommentAdapter(UserCommentActivity.this, comments);
                        lvComment.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // Runs after addHeaderViews, because it writes to headerAllButton and
                    // headerTagButtons, which only exist once the headers are built.
                    refreshCommentCounts();
                } else {
                    ToastUtil.show(UserCommentActivity.this, "没有加载到数据");
                }
                showCommentState();
            }
        }, new Response.ErrorListener() {
            @Override public void onErrorResponse(VolleyError volleyError) {
                ToastUtil.show(UserCommentActivity.this, "加载失败，请稍候重试");
                llLoding.setVisibility(View.GONE);
                // A failed later page undoes loadNext's increment, so the next attempt asks for
                // the same page. For example, if page 3 fails, pageNo returns to 2 and the next
                // loadNext requests 3 again.
                if (pageNo > 1) {
                    pageNo--;
                }
                setRefreshingState(false);
            }
        });
        // The same tag that onDestroy cancels.
        getPublishInfosRequest.setTag("UserCommentActivity");
        RequestQueueUtil.getRequestQueue().add(getPublishInfosRequest);

    }

    /**
     * Backs the adapter and is cleared and refilled in place, so the adapter keeps the same list
     * reference.
     */
    ArrayList<CommentListInfo> comments = new ArrayList<CommentListInfo>();

    /**
     * 添加为当前用户信息
     */
    final void addHeaderViews() {
        View headerView = View.inflate(mContext, R.layout.head_comment, null);
        ImageView headerImageView = (ImageView) headerView.findViewById(R.id.iv_user_img);
        TextView userNameTO = (TextView) headerView.findViewById(R.id.tv_user_name);
        TextView ratingHeaderTO = (TextView) headerView.findViewById(R.id.tv_rating);
        RatingBar ratingBarHeaderTO = (RatingBar) headerView.findViewById(R.id.ratingBar);

        if (response != null && response.getInfo() != null) {
            // A score below 3 shows the cry image, 4 or more shows the laugh image, and anything
            // in between (for example 3.5) shows the pout image. Both the header copy and the
            // in-page image are updated.
            if (response.getInfo().getScore() < 3) {
                headerImageView.setImageResource(R.mipmap.img_cry);
                ivUserImg.setImageResource(R.mipmap.img_cry);
            } else if (response.getInfo().getScore() >= 4) {
                headerImageView.setImageResource(R.mipmap.img_laugh);
                ivUserImg.setImageResource(R.mipmap.img_laugh);
            } else {
                headerImageView.setImageResource(R.mipmap.img_pout);
                ivUserImg.setImageResource(R.mipmap.img_pout);
            }
            // One decimal place, so 4.56 shows as "4.6分".
            ratingHeaderTO.setText(String.format("%.1f分", response.getInfo().getScore()));
            tvRating.setText(String.format("%.1f分", response.getInfo().getScore()));
            ratingBarHeaderTO.setRating((float) response.getInfo().getScore());
            ratingBar.setRating((float) response.getInfo().getScore());
        }
        userNameTO.setText(UserSession.getUserName());

        View toggleView = View.inflate(mContext, R.layout.include_toggle, null);
        headerExpandTab = (ExpandTabViewVcode) toggleView.findViewById(R.id.expandtab_view);
        headerRadioGroup = (RadioGroup) toggleView.findViewById(R.id.radio_group);
        headerAllButton = ((RadioButton) toggleView.findViewById(R.id.rb_all));
        // Uses the same -1 "all" tag as rbAll, so both buttons drive one filter state.
        headerAllButton.setTag(-1);
        headerAllButton.setOnClickListener(new TagClickListener());

        //按钮显示
        addTagButtons(true);

        headerTabs = new ArrayList<View>();
        // Repoints currentExpandTab and currentTabs to the header bar; showCommentState's
        // switchTabSource call then settles which bar is active.
        setupExpandTab(headerExpandTab,headerTabs);

        // The order matters: the score block sits above the filter bar, and both sit above the
        // comments.
        lvComment.addHeaderView(headerView);
        lvComment.addHeaderView(toggleView);
    }

    /**
     * 刷新评论数量
     */
    final void refreshCommentCounts() {
        // Guards against running before the headers exist, because headerAllButton is created only
        // then.
        if (adapter != null) {
            // Indexes 0, 1 and 2 hold the good, medium and bad buttons, in the order addTagButtons
            // created them. Counts are shown only for the "0" category.
            if ("0".equals(oneLevelCategory) && response != null && response.getInfo() != null) {
                headerAllButton.setText("全部 " + response.getInfo().getCountCommentNum());
                tagButtons.get(0).setText("好评 " + response.getInfo().getGoodCommentCount());
                tagButtons.get(1).setText("中评 " + response.getInfo().getMediumCommentCount());
                tagButtons.get(2).setText("差评 " + response.getInfo().getBadCommentCount());

                rbAll.setText("全部 " + response.getInfo().getCountCommentNum());
                headerTagButtons.get(0).setText("好评 " + response.getInfo().getGoodCommentCount());
                headerTagButtons.get(1).setText("中评 " + response.getInfo().getMediumCommentCount());
                headerTagButtons.get(2).setText("差评 " + response.getInfo().getBadCommentCount());
            } else {
                headerAllButton.setText("全部");
                tagButtons.get(0).setText("好评");
                tagButtons.get(1).setText("中评");
                tagButtons.get(2).setText("差评");

                rbAll.setText("全部");
                headerTagButtons.get(0).setText("好评");
                headerTagButtons.get(1).setText("中评");
                headerTagButtons.get(2).setText("差评");
            }
        }
    }

    private void bindListeners() {
        srlComment.setOnRefreshListener(this);
        lvComment.setLoadNextListener(this);
        lvComment.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // Swipe-to-refresh is enabled only when the list is at its very top. For example, if
            // the first row has scrolled up by 10 px, its top is -10 and swipe is disabled.
            @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int topRowVerticalPosition = (view == null || view.getChildCount() == 0) ? 0 : view.getChildAt(0).getTop();
                srlComment.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
            }
        });
    }

    /**
     * true activates the in-page bar and shows its container; false activates the header bar
     * inside the list and hides the in-page one, so only one bar is visible.
     */
    private void switchTabSource(boolean useDefault) {
        if (useDefault) {
            llHeadOfToggle.setVisibility(View.VISIBLE);
            currentExpandTab = expandtabView;
            currentTabs = defaultTabs;
        } else {
            llHeadOfToggle.setVisibility(View.GONE);
            currentExpandTab = headerExpandTab;
            currentTabs = headerTabs;
        }
    }

    private List<RadioButton> tagButtons = new ArrayList<RadioButton>();
    private List<RadioButton> headerTagButtons = new ArrayList<RadioButton>();

    private void addTagButtons(boolean hasTags) {
        // Margins of 5 dp on all sides; one LayoutParams object is shared by all three buttons.
        int padding = DimenUtil.dp2px(UserCommentActivity.this, 5);
        RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        radioParams.setMargins(padding, padding, padding, padding);
        String text = "";
        // i runs from 1 to 3, giving tags 1 (good), 2 (medium) and 3 (bad), which become
        // commentType on click.
        for (int i = 1; i < 4; i++) {
            switch (i) {
                case 1:
                    text = "好评";
                    break;
                case 2:
                    text = "中评";
                    break;
                case 3:
                    text = "差评";
                    break;
            }

            RadioButton radioButton = (RadioButton) View.inflate(mContext, R.layout.item_comment_tag, null);

            radioButton.setHeight(DimenUtil.dp2px(UserCommentActivity.this, 25));
            radioButton.setLayoutParams(radioParams);
            radioButton.setFocusable(false);
            radioButton.setText(text);
            radioButton.setTag(i);
            radioButton.setOnClickListener(new TagClickListener());
            if (hasTags) {
                headerRadioGroup.addView(radioButton);
                headerTagButtons.add(radioButton);
            } else {
                radioGroup.addView(radioButton);
                tagButtons.add(radioButton);
            }
        }
    }

    final void showCommentState() {
        llLoding.setVisibility(View.GONE);

        // Decided by the accumulated list, not by the last page, so an empty later page leaves
        // loaded items visible.
        if (comments.size() == 0) {
            llNodata.setVisibility(View.VISIBLE);
            llHeadOfComment.setVisibility(View.VISIBLE);
            switchTabSource(true);
        } else {
            llHeadOfComment.setVisibility(View.GONE);
            llNodata.setVisibility(View.GONE);
            switchTabSource(false);
        }

        if (response != null && response.getInfo() != null && response.getInfo().getCommentList().size() > 0) {
            srlComment.setVisibility(View.VISIBLE);
            // A full page marks the list Idle so it can request the next page. A shorter page ends
            // it: if PAGE_SIZE were 10 and 7 arrived, the state would be TheEnd.
            if (response.getInfo().getCommentList().size() == ActConstants.PAGE_SIZE) {
                lvComment.setState(ListStates.ListState.Idle);
            } else {
                lvComment.setState(ListStates.ListState.TheEnd);
            }
            llHeadOfComment.setVisibility(View.GONE);
        } else {
            lvComment.setState(ListStates.ListState.TheEnd);
            // Only an empty first page hides the list and shows the empty state with the in-page
            // filter bar.
            if (pageNo == 1) {
                srlComment.setVisibility(View.GONE);
                llHeadOfToggle.setVisibility(View.VISIBLE);
                llHeadOfComment.setVisibility(View.VISIBLE);
                llNodata.setVisibility(View.VISIBLE);
                switchTabSource(true);
            }
        }
        // Stops the spinner and re-enables swipe after every successful reply.
        setRefreshingState(false);
    }

    public class TagClickListener implements View.OnClickListener {
        @Override @Instrumented public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The tag is -1 for "all" or 1 to 3 for a rating. The same button is checked in both
            // groups so the two bars agree, and the list reloads from page 1.
            int type = (Integer) v.getTag();
            commentType = type;
            if (type == -1) {
                rbAll.setChecked(true);
                if (headerAllButton != null) {
                    headerAllButton.setChecked(true);
                }
                pageNo = 1;
                loadComments();
            } else {
                tagButtons.get(type - 1).setChecked(true);
                // Before the headers are built, headerTagButtons is empty and the size check skips
                // the header copy.
                if (headerTagButtons != null && type <= headerTagButtons.size()) {
                    headerTagButtons.get(type - 1).setChecked(true);
                }
                pageNo = 1;
                loadComments();
            }
        }
    }

    @Override public void onRefresh() {
        // Shows the loading row, which showCommentState or the error handler hides again.
        llLoding.setVisibility(View.VISIBLE);
        pageNo = 1;
        loadComments();
    }

    @Override public void loadNext() {
        // Increments before loading; the error handler undoes this if the request fails.
        pageNo++;
        loadComments();
    }

    private void setRefreshingState(boolean isRefreshing) {
        if (isRefreshing) {
            srlComment.setRefreshing(true);
            srlComment.setEnabled(false);
        } else {
            srlComment.setRefreshing(false);
            srlComment.setEnabled(true);
        }
    }
}
