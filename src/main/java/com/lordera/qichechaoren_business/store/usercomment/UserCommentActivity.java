/*
 * Shows a store's user comments as a paged list, with a score header and filters for comment
 * category (a dropdown) and rating (all, good, medium, bad). Each filter change, pull-to-refresh,
 * reload tap or end-of-list load builds request parameters from shared fields (page number,
 * category ids, comment type) and sends one request. Its answer is appended to or replaces the
 * shared list and then updates the headers, counts and footer. The filter bar exists twice, fixed
 * above the list and as a list header added after the first non-empty page. Scrolling decides
 * which copy is shown and which one back presses and title updates act on.
 */
package com.lordera.qichechaoren_business.store.usercomment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import app.config.ApiUrls;
import app.config.AppConstants;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.CommentListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.CommentListInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.view.ExpandTabViewVcode;
import com.lordera.qichechaoren_business.librarypublic.view.ViewType;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingFooter;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView;
import com.lordera.qichechaoren_business.librarypublic.widget.RefreshLayout;
import com.lordera.qichechaoren_business.store.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.GsonRequest;

public class UserCommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        LoadingListView.OnLoadNextListener, RefreshLayout.OnLoadListener {

    private static final String TAG = "UserCommentActivity";

    TextView toolbarTitle;
    Toolbar toolbar;
    ImageView ivUserImg;
    TextView tvUserName;
    RatingBar ratingBar;
    TextView tvRating;
    LinearLayout llLoding;
    ExpandTabViewVcode expandtabView;
    RadioButton rbAll;
    RadioGroup radioGroup;
    ImageView ivNodata;
    TextView tvNodata;
    TextView tvReloading;
    LinearLayout llNodata;
    LinearLayout llHeadOfToggle;
    LinearLayout llHeadOfComment;

    /**
     * One-based page number sent as pageNo; every filter change and pull-to-refresh resets it to
     * 1, and loading the next page increments it.
     */
    private int mPageNum = 1;

    /**
     * Rows from all pages loaded so far; the adapter is given this same list, so adding to it and
     * notifying the adapter updates the rows shown.
     */
    private ArrayList<CommentListInfo> responseInfoList = new ArrayList<>();
    private UserCommentAdapter adapter;
    /**
     * Good, medium and bad buttons of the fixed bar; index is the button's tag minus one.
     */
    private List<RadioButton> mRadioButtonList = new ArrayList<>();
    /**
     * The same three buttons in the list-header copy of the bar, in the same index order.
     */
    private List<RadioButton> mRadioButtonListViewList = new ArrayList<>();
    /**
     * Last accepted answer, or null after a failure; fillHead, fillCommentScore and onLoad read
     * it.
     */
    private CommentListResponse response;

    /**
     * First category id sent as onefenlei; "0" is the starting value, and only while it is "0" do
     * the rating buttons show counts.
     */
    private String serverId = "0";
    private String serverTwoId;
    /**
     * Rating filter sent as commentType: 0 until a rating button is tapped, then that button's tag
     * (-1 for all, 1 to 3 for good to bad).
     */
    private int commentType;

    private ArrayList<View> viewArray;
    LoadingListView lvComment;
    SwipeRefreshLayout srlComment;
    private RadioGroup radio_group_ll;
    private RadioButton mRadioButtonAll;
    private ArrayList<View> viewArrayListView;
    private ExpandTabViewVcode mLlExpandTabView;

    /**
     * Dropdown views of whichever filter bar is current; getPositon searches it, so it must stay
     * paired with mExpandTabView.
     */
    private ArrayList<View> mViewArray;
    /**
     * The filter bar that back presses close; expandtabAdapt and expandTopShow switch it between
     * the fixed bar and the list-header copy.
     */
    private ExpandTabViewVcode mExpandTabView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_comment);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ivUserImg = (ImageView) findViewById(R.id.iv_user_img);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        tvRating = (TextView) findViewById(R.id.tv_rating);
        llLoding = (LinearLayout) findViewById(R.id.ll_loding);
        lvComment = (LoadingListView) findViewById(R.id.lv_comment);
        srlComment = (SwipeRefreshLayout) findViewById(R.id.srl_comment);
        expandtabView = (ExpandTabViewVcode) findViewById(R.id.expandtab_view);
        rbAll = (RadioButton) findViewById(R.id.rb_all);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        ivNodata = (ImageView) findViewById(R.id.iv_nodata);
        tvNodata = (TextView) findViewById(R.id.tv_nodata);
        tvReloading = (TextView) findViewById(R.id.tv_reloading);
        llNodata = (LinearLayout) findViewById(R.id.ll_nodata);
        llHeadOfComment = (LinearLayout) findViewById(R.id.ll_head_of_comment);
        llHeadOfToggle = (LinearLayout) findViewById(R.id.ll_head_of_toggle);
        toolbarTitle.setText(R.string.title_user_comment);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Hidden until onLoad knows whether there are rows; with none it is shown again.
        llHeadOfComment.setVisibility(View.GONE);

        // Listeners are attached before the first request so its answer can already drive the
        // scroll logic and paging.
        mListViewListener();
        // Tag -1 marks the all button; the click listener reads it to tell it from the rating
        // buttons tagged 1 to 3.
        rbAll.setTag(-1);
        rbAll.setOnClickListener(new MyRadioButtonOnClickListener());
        // Builds the fixed bar's three rating buttons; fillCommentScore and the click listener
        // rely on mRadioButtonList holding them.
        adaptRadioGroup(false);

        viewArray = new ArrayList<>();
        expandtabAdapt(expandtabView, viewArray);
        tvUserName.setText(UserSession.getUserName());


        tvReloading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpGetCommentList();
            }
        });
        httpGetCommentList();
    }

    @Override
    protected void onDestroy() {
        // Drops queued and running requests tagged TAG, so no answer reaches the views of a
        // destroyed screen.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    /**
     * Sets up one filter bar with a single category dropdown and makes it the current bar. It runs
     * once for the fixed bar and again for the list-header copy, each time with its own ViewType
     * and view list.
     */
    private void expandtabAdapt(ExpandTabViewVcode expandTabViewParam, ArrayList<View> viewA) {
        mExpandTabView = expandTabViewParam;
        final ViewType viewType = new ViewType(this);
        viewA.add(viewType);
        mViewArray = viewA;
        ArrayList<String> typeItem = new ArrayList<>();
        typeItem.add("  全部项目  ");
        mExpandTabView.setValue(typeItem, mViewArray, -1, -1, -1);
        viewType.setOnSelectListener(new ViewType.OnSelectListener() {

            @Override
            public void getValue(String showText, String showText2, int position, String nameText2) {

                if (expandtabView != null) {
                    // Both bars get the new title so they agree whichever one is on screen.
                    onRefresh(viewType, showText2, expandtabView, nameText2);
                }
                if (mLlExpandTabView != null) {
                    onRefresh(viewType, showText2, mLlExpandTabView, nameText2);
                }

                // the first value carries the category ids, comma separated
                String[] id = showText.split(",");
                // For example, "5,12" sets serverId to "5" and serverTwoId to "12", while "5"
                // alone sets serverTwoId to "".
                serverId = id[0];
                if (id.length > 1) {
                    serverTwoId = id[1];
                } else {
                    serverTwoId = "";
                }
                // A new category restarts paging, so the answer replaces the list instead of being
                // appended to it.
                mPageNum = 1;
                httpGetCommentList();
            }
        });

    }

    /**
     * 隐藏并刷新条目
     */

    private void onRefresh(View showView, String showText, ExpandTabViewVcode expandTabViewParam, String nameText2) {
        // Closes the open dropdown first, then looks the dropdown view up in the current bar's
        // view list. If it is not there, position is -1 and the title is left as it is.
        expandTabViewParam.onPressBack();
        int position = getPositon(showView);
        if (position >= 0 && !expandTabViewParam.getTitle(position).equals(showText)) {
            if (!StringUtil.isEmpty(nameText2)) {
                // A second-level name, when given, becomes the title, padded with two spaces on
                // each side like the starting "  全部项目  " title.
                expandTabViewParam.setTitle("  " + nameText2 + "  ", position);
            } else {
                expandTabViewParam.setTitle(showText, position);
            }
        }
        invalidate(expandTabViewParam);
    }

    /**
     * Redraws the bar 100 ms later on the thread's message queue rather than at once.
     */
    public void invalidate(final ExpandTabViewVcode expandTabViewParam) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                expandTabViewParam.invalidate();
            }
        }, 100);

    }

    /**
     * 找到此时显示的view 在数组中的position
     */
    private int getPositon(View showView) {
        for (int i = 0; i < mViewArray.size(); i++) {
            // Compared by identity, since each bar has its own ViewType instance.
            if (mViewArray.get(i) == showView) {
                return i;
            }
        }
        return -1;

    }

    @Override
    public void onBackPressed() {
        // Closes the current bar's dropdown before the default back handling runs.
        mExpandTabView.onPressBack();
        super.onBackPressed();
    }

    /**
     * 请求用户评论
     */
    private void httpGetCommentList() {
        // Shows the spinner and disables the pull gesture until onLoad turns it back on, so a pull
        // can't start a second request meanwhile.
        setSwipeRefreshState(true);
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("storeId", String.valueOf(UserSession.getStoreId()));
        paramsMap.put("commentType", String.valueOf(commentType));
        paramsMap.put("onefenlei", serverId);
        if (!StringUtil.isEmpty(serverTwoId)) {
            paramsMap.put("twofenlei", serverTwoId);
        }
        paramsMap.put("pageNo", String.valueOf(mPageNum));
        // Page size must match the check in onLoad that decides whether another page may exist.
        paramsMap.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));

        GsonRequest<CommentListResponse> request = new GsonRequest<>(1, ApiUrls.commentUrl, paramsMap,
                new TypeToken<CommentListResponse>() {
                }.getType(), new Response.Listener<CommentListResponse>() {
            @Override
            public void onResponse(CommentListResponse response) {
                // The error path replaces these texts and shows the reload link, so each answer
                // puts back the "no comments" state first.
                tvNodata.setText(getResources().getText(R.string.vcode_comment_nodata));
                ivNodata.setBackgroundResource(R.mipmap.ic_nodata_comment);
                tvReloading.setVisibility(View.GONE);

                if (null != response) {
                    // When this check returns true, the answer is dropped and treated like a
                    // failure; otherwise its data is used.
                    if (ResponseUtil.checkResponseCodeWithType(mContext, response.getCode(), response.getMsg(), 0)) {
                        UserCommentActivity.this.response = null;
                        onLoad();
                    } else {
                        UserCommentActivity.this.response = response;
                        if (UserCommentActivity.this.response.getInfo() != null &&
                                UserCommentActivity.this.response.getInfo().getCommentList() != null &&
                                UserCommentActivity.this.response.getInfo().getCommentList().size() > 0) {
                            // Page 1 replaces earlier rows (new filter or refresh), while later
                            // pages are appended. An empty page leaves the list as it is.
                            if (mPageNum == 1) {
                                responseInfoList.clear();
                            }
                            responseInfoList.addAll(UserCommentActivity.this.response.getInfo().getCommentList());
                            // The adapter and the list headers are created together on the first
                            // non-empty page; later answers only notify the adapter.
                            if (adapter == null) {
                                adapter = new UserCommentAdapter(UserCommentActivity.this, responseInfoList);
                                lvComment.setAdapter(adapter);
                                addHead();
                            } else {
                                if (responseInfoList.size() > 0) {
                                    adapter.setStoreList(responseInfoList);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                        }
                        // Runs after addHead on the first page so the list-header buttons it
                        // labels already exist.
                        fillCommentScore();
                        fillHead(ivUserImg, tvRating, ratingBar);
                        onLoad();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                tvNodata.setText(getResources().getText(R.string.net_error));
                ivNodata.setBackgroundResource(R.mipmap.ic_error);
                tvReloading.setVisibility(View.VISIBLE);

                UserCommentActivity.this.response = null;
                onLoad();
                Logger2.warnTag(TAG, "httpGetCommentList failed:" + error, new Object[0]);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    private void addHead() {
        // Builds the two list headers, a score header and a copy of the filter bar. The copy gets
        // its own all button (tag -1), three rating buttons and a category dropdown, wired to the
        // same listeners as the fixed bar.
        View headView = View.inflate(mContext, R.layout.head_comment, null);
        ImageView ivUserImg = (ImageView) headView.findViewById(R.id.iv_user_img);
        TextView tvUserName = (TextView) headView.findViewById(R.id.tv_user_name);
        TextView tvRating = (TextView) headView.findViewById(R.id.tv_rating);
        RatingBar ratingBar = (RatingBar) headView.findViewById(R.id.ratingBar);


        // The list-header view is filled from the same score as the fixed header, which the
        // answer fills right after this.
        fillHead(ivUserImg, tvRating, ratingBar);
        tvUserName.setText(UserSession.getUserName());

        View toggleView = View.inflate(mContext, R.layout.include_toggle, null);

        mLlExpandTabView = (ExpandTabViewVcode) toggleView.findViewById(R.id.expandtab_view);

        radio_group_ll = (RadioGroup) toggleView.findViewById(R.id.radio_group);
        mRadioButtonAll = (RadioButton) toggleView.findViewById(R.id.rb_all);
        mRadioButtonAll.setTag(-1);
        mRadioButtonAll.setOnClickListener(new MyRadioButtonOnClickListener());

        adaptRadioGroup(true);
        viewArrayListView = new ArrayList<>();
        // This also makes the copy the current bar until the next scroll callback calls
        // expandTopShow.
        expandtabAdapt(mLlExpandTabView, viewArrayListView);

        // The score header becomes item 0 and the filter bar copy item 1; onScroll's
        // firstVisibleItem check relies on this order.
        lvComment.addHeaderView(headView);
        lvComment.addHeaderView(toggleView);
    }

    /**
     * Fills a comment header's face, score text and stars from the score. For example, a score of
     * 3.5 selects img_pout and shows "3.5分". Each answer fills the fixed header, also when the list
     * is empty and addHead has not run.
     */
    private void fillHead(ImageView ivUserImg, TextView tvRating, RatingBar ratingBar) {
        // Face by score: below 3 cries, 4 or more laughs, otherwise pouts; for example 2.9 gives
        // img_cry and 4.0 gives img_laugh.
        if (response != null && response.getInfo() != null) {
            if (response.getInfo().getScore() < 3) {
                ivUserImg.setImageResource(R.mipmap.img_cry);
            } else if (response.getInfo().getScore() >= 4) {
                ivUserImg.setImageResource(R.mipmap.img_laugh);
            } else {
                ivUserImg.setImageResource(R.mipmap.img_pout);
            }
            tvRating.setText(String.format("%.1f分", response.getInfo().getScore()));
            ratingBar.setRating((float) response.getInfo().getScore());
        }
    }

    /**
     * Labels both sets of rating buttons, with totals only when no category is chosen; for example
     * 12 good comments give "好评 12". It does nothing until the adapter exists, because the
     * list-header buttons are made at the same time.
     */
    private void fillCommentScore() {
        if (adapter != null) {
            if ("0".equals(serverId) && response != null && response.getInfo() != null) {
                mRadioButtonAll.setText("全部 " + response.getInfo().getCountCommentNum());
                mRadioButtonList.get(0).setText("好评 " + response.getInfo().getGoodCommentCount());
                mRadioButtonList.get(1).setText("中评 " + response.getInfo().getMediumCommentCount());
                mRadioButtonList.get(2).setText("差评 " + response.getInfo().getBadCommentCount());

                rbAll.setText("全部 " + response.getInfo().getCountCommentNum());
                mRadioButtonListViewList.get(0).setText("好评 " + response.getInfo().getGoodCommentCount());
                mRadioButtonListViewList.get(1).setText("中评 " + response.getInfo().getMediumCommentCount());
                mRadioButtonListViewList.get(2).setText("差评 " + response.getInfo().getBadCommentCount());
            } else {
                mRadioButtonAll.setText("全部");
                mRadioButtonList.get(0).setText("好评");
                mRadioButtonList.get(1).setText("中评");
                mRadioButtonList.get(2).setText("差评");

                rbAll.setText("全部");
                mRadioButtonListViewList.get(0).setText("好评");
                mRadioButtonListViewList.get(1).setText("中评");
                mRadioButtonListViewList.get(2).setText("差评");
            }
        }
    }

    private void mListViewListener() {

        srlComment.setOnRefreshListener(this);
        lvComment.setLoadNextListener(this);
        lvComment.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // A fling closes the fixed bar's dropdown; any scroll-state change closes the
                // list-header copy's dropdown while it is the current bar.
                if (scrollState == SCROLL_STATE_FLING) {
                    try {
                        expandtabView.onPressBack();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Identity check that is true only after expandTopShow(false) made the list-header
                // copy current.
                if (mExpandTabView == mLlExpandTabView) {
                    try {
                        mLlExpandTabView.onPressBack();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


                // Once the score header is scrolled past (first visible item 1 or more), or there
                // are no rows, the fixed bar is shown and made current. At the top of a non-empty
                // list the list-header copy takes over.
                if (firstVisibleItem > 0 || responseInfoList.size() < 1) {
                    expandTopShow(true);
                } else {
                    expandTopShow(false);

                }


            }
        });
    }

    /**
     * Shows or hides the fixed bar and points mExpandTabView and mViewArray at the bar that is now
     * visible, so back presses and title lookups reach that one.
     */
    private void expandTopShow(boolean isTopListView) {
        if (isTopListView) {
            llHeadOfToggle.setVisibility(View.VISIBLE);
            mExpandTabView = expandtabView;
            mViewArray = viewArray;
        } else {
            llHeadOfToggle.setVisibility(View.GONE);
            mExpandTabView = mLlExpandTabView;
            mViewArray = viewArrayListView;
        }
    }

    /**
     * Adds three rating buttons tagged 1 to 3 (good, medium, bad), 25 dp high with 5 dp margins,
     * to one bar's group and to its matching list. All three share one LayoutParams object.
     */
    private void adaptRadioGroup(boolean isToggleView) {
        int margin = UiUtils.dipToPx(this, 5);
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);

        params.setMargins(margin, margin, margin, margin);
        RadioButton radioButton;
        String commentLabel = "";
        for (int i = 1; i < 4; i++) {
            switch (i) {
                case 1:
                    commentLabel = "好评";
                    break;
                case 2:
                    commentLabel = "中评";
                    break;
                case 3:
                    commentLabel = "差评";
                    break;
            }

            // The root of item_comment_tag is cast straight to RadioButton, so that layout's top
            // element must be a RadioButton.
            radioButton = (RadioButton) View.inflate(mContext, R.layout.item_comment_tag, null);
            radioButton.setHeight(UiUtils.dipToPx(this, 25));
            radioButton.setLayoutParams(params);
            radioButton.setFocusable(false);
            radioButton.setText(commentLabel);
            radioButton.setTag(i);
            radioButton.setOnClickListener(new MyRadioButtonOnClickListener());
            if (isToggleView) {
                radio_group_ll.addView(radioButton);
                mRadioButtonListViewList.add(radioButton);
            } else {
                radioGroup.addView(radioButton);
                mRadioButtonList.add(radioButton);
            }
        }
    }

    /**
     * 根据请求结果更新页面状态
     */
    private void onLoad() {
        // Sets the view state after each answer or failure: the spinner is hidden, the empty-state
        // views follow the row count, and the footer reflects the last page. For example, if the
        // page size were 10, a page of 10 rows leaves the footer Idle so another page can load,
        // while 7 rows set TheEnd.
        llLoding.setVisibility(View.GONE);
        if (responseInfoList.size() == 0) {
            llNodata.setVisibility(View.VISIBLE);
            llHeadOfComment.setVisibility(View.VISIBLE);
            expandTopShow(true);
        } else {
            llHeadOfComment.setVisibility(View.GONE);
            llNodata.setVisibility(View.GONE);
        }
        if (response != null && response.getInfo() != null &&
                response.getInfo().getCommentList() != null &&
                response.getInfo().getCommentList().size() > 0) {
            srlComment.setVisibility(View.VISIBLE);

            if (response.getInfo().getCommentList().size() == AppConstants.DEFAULT_PAGE_SIZE_INT) {
                lvComment.setState(LoadingFooter.State.Idle);

            } else {
                lvComment.setState(LoadingFooter.State.TheEnd);

            }
            llHeadOfComment.setVisibility(View.GONE);
        } else {
            // Failures and empty pages end paging. Only on page 1 is the whole list replaced by
            // the empty-state views with the fixed bar on top.
            lvComment.setState(LoadingFooter.State.TheEnd);
            if (mPageNum == 1) {
                srlComment.setVisibility(View.GONE);
                llHeadOfToggle.setVisibility(View.VISIBLE);
                llHeadOfComment.setVisibility(View.VISIBLE);
                llNodata.setVisibility(View.VISIBLE);
                expandTopShow(true);
            }
        }
        // Re-enables pull-to-refresh, which httpGetCommentList disabled.
        setSwipeRefreshState(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page 1 with the current filters.
        llLoding.setVisibility(View.VISIBLE);
        mPageNum = 1;
        httpGetCommentList();
    }

    @Override
    public void onLoadNext() {
        // Called by the list at its end. The footer is Idle only after a full page, and the next
        // request asks for the following page with the same filters.
        mPageNum++;
        httpGetCommentList();
    }

    private void setSwipeRefreshState(boolean isRefresh) {
        if (isRefresh) {
            srlComment.setRefreshing(true);
            srlComment.setEnabled(false);
        } else {
            srlComment.setRefreshing(false);
            srlComment.setEnabled(true);
        }
    }

    /**
     * Handles taps on either bar's rating buttons and all buttons. It reads the tag as the new
     * commentType, checks the matching button in both bars and reloads from page 1. For example,
     * tapping medium (tag 2) checks index 1 in each list.
     */
    public class MyRadioButtonOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = (int) v.getTag();
            commentType = id;
            if (id == -1) {

                // The fixed all button is always checked; the list-header one only once addHead
                // has created it.
                rbAll.setChecked(true);
                if (mRadioButtonAll != null) {
                    mRadioButtonAll.setChecked(true);
                }
                mPageNum = 1;
                httpGetCommentList();
            } else {
                mRadioButtonList.get(id - 1).setChecked(true);
                // The size check skips the list-header copy until addHead has filled that list.
                if (mRadioButtonListViewList != null && id <= mRadioButtonListViewList.size()) {
                    mRadioButtonListViewList.get(id - 1).setChecked(true);
                }
                mPageNum = 1;
                httpGetCommentList();
            }
        }
    }
}
