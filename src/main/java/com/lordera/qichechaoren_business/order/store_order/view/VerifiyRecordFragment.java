/*
 * Lists a store's verification history in a paged, pull-to-refresh list that the user can narrow
 * by a date range and a two-level program category. Every query goes through getHttpData, which
 * writes the current filters and mPageNum into the shared mParams map and passes it to the
 * presenter. The presenter answers through the getYZHistory callbacks, which end the refresh or
 * load animation, update the total count and either replace or append rows. The category tree is
 * fetched on first use and then cached for later pickers. Both pickers are drop-down popups
 * anchored under the condition bar.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.config.AppConstants;

import com.growingio.android.sdk.agent.VdsAgent;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.response.info.CommentGoodType;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnPosClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.DropDownPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.datepop.DateRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.datepop.DateInfo;
import com.lordera.qichechaoren_business.librarypublic.widget.datepop.DateSelection;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.store_order.adapter.VerifiyRecordRVAdapter;
import com.lordera.qichechaoren_business.order.store_order.adapter.VerifyProgramCatrgoryListAdapter;
import com.lordera.qichechaoren_business.order.store_order.adapter.VerifyProgramCatrgorySubListAdapter;
import com.lordera.qichechaoren_business.order.store_order.contract.VerifiyRecordContract;

import app.order.presenter.VerifiyRecordPresenter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单管理 - 核验历史
 */

public class VerifiyRecordFragment extends Fragment implements View.OnClickListener, VerifiyRecordContract.View {

    private static final String TAG = "VerifiyRecordFragment";

    private Context mContext;
    private TextView mTvHandleDate; // 操作日期
    private TextView mTvProgramClass; // 项目类别
    private ErrorLayout mNoDataErrorLayout;
    private RecyclerView mRecyclerView;
    private TextView mTvCount;
    private Map<String, String> mParams;

    private DateRVAdapter mDateRVAdapter;
    private DateSelection mDateListBean;
    private List<String> mDateList;

    /**
     * One-based page of the latest request. A load-more raises it before the request is sent, and
     * a failed load-more lowers it again, so the next pull-up asks for the same page.
     */
    private int mPageNum = 1;
    private VerifiyRecordRVAdapter mVerifiyRecordRVAdapter;

    /**
     * Category tree for the picker. It stays null until getServerContentSuc, and while it is null
     * a tap on the category label fetches it instead of opening the picker.
     */
    private List<CommentGoodType> mServerList;

    /**
     * Date range sent with every query. Both are null until a date is picked, and until then they
     * go into the request as null.
     */
    private String mStartTime,mEndTime;
    private PtrAnimationFrameLayout mRlRecyclerviewRefresh;
    /**
     * Sent as typeId. It starts at "0" and becomes the tfl of the last left-list category clicked
     * in the picker.
     */
    private String mTypeId = "0";

    private VerifiyRecordContract.Presenter mPresent;
    private LinearLayout mLlCondition;
    /**
     * Picker selections remembered between openings: leftPos indexes the category list and
     * rightPos the sub-list, where -1 means no sub-item is selected.
     */
    private int leftPos = 0, rightPos = -1;

    private String mTime = "0";

    private int mBusiFlag;
    private int mModel;
    private String mServerId;

    public static Fragment newInstance() {
        return new VerifiyRecordFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so this context is already set when onCreate builds the
        // presenter.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParams = new HashMap<>();
        mDateList = Arrays.asList(getResources().getStringArray(R.array.order_handle_date));
        mVerifiyRecordRVAdapter = new VerifiyRecordRVAdapter();
        mDateRVAdapter = new DateRVAdapter();
        // The presenter receives the host Activity when the context is one, and null otherwise.
        if(mContext!=null&&mContext instanceof Activity){
            mPresent=new VerifiyRecordPresenter((Activity)mContext, TAG);
        }else{
            mPresent=new VerifiyRecordPresenter(null, TAG);
        }
        // Registers this fragment as the view that receives the presenter's callbacks.
        mPresent.onCreate(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_verify, container, false);
        initView(inflate);
        // Both filter labels are handled by onClick below.
        UiUtils.setViewsOnClickListener(this, mTvHandleDate, mTvProgramClass);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The date labels must be in the selection bean before selectDate hands that bean to
        // mDateRVAdapter.
        getDateListBean().setDates(mDateList);
        initData();
    }

    private void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mVerifiyRecordRVAdapter);
        // The first page loads at once, with no date range and no category filter.
        getHttpData();

        mRlRecyclerviewRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.canPullDown(frame, mRecyclerView, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                return PtrHandlerUtils.canPullUp(frame, mRecyclerView, footer);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down always restarts from page 1, so the success callback replaces the
                // rows instead of appending to them.
                mPageNum = 1;
                getHttpData();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // A pull-up asks for the next page, and the failure callbacks undo this increment.
                mPageNum++;
                getHttpData();
            }
        });
    }

    private void getHttpData() {
            // The value "-1" is sent as an empty serverId. Before any sub-item is picked,
            // mServerId is null and is sent as null.
            mParams.put("serverId", TextUtils.equals("-1",mServerId)?"":mServerId);//项目ID
            mParams.put("typeId", mTypeId);//项目类型
            mParams.put("page",String.valueOf(mPageNum));
            // The same map object serves every request, so each key is overwritten on each call
            // rather than added.
            mParams.put("num", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
            mParams.put("startTime", mStartTime);
            mParams.put("endTime", mEndTime);

        mPresent.getYZHistory(mParams);
    }

    private void initView(View rootView) {
        mLlCondition = (LinearLayout) rootView.findViewById(R.id.ll_condition);
        mTvProgramClass = (TextView) rootView.findViewById(R.id.tv_program_class);
        mTvHandleDate = (TextView) rootView.findViewById(R.id.tv_handle_date);
        mNoDataErrorLayout = (ErrorLayout) rootView.findViewById(R.id.noDataErrorLayout);
        mRlRecyclerviewRefresh = (PtrAnimationFrameLayout) rootView.findViewById(R.id.rl_recyclerview_refresh);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mTvCount = (TextView) rootView.findViewById(R.id.tv_count);
    }

    @Override
    public void getYZHistoryFail() {
        // Both completions are called because nothing records whether a refresh or a load started
        // the request.
        mRlRecyclerviewRefresh.loadComplete();
        mRlRecyclerviewRefresh.refreshComplete();
        // A failed first page shows a zero count and the empty layout. A failed later page keeps
        // the rows already shown and steps mPageNum back: if page 3 fails it returns to 2, and the
        // next pull-up requests 3 again.
        if (mPageNum == 1) {
            // The two-argument Html.fromHtml exists only from API 24 (N). Older devices use the
            // one-argument form on the same markup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mTvCount.setText(Html.fromHtml("&nbsp;总共验证<font color=\"#e62d46\">0</font>单", Html.FROM_HTML_MODE_LEGACY));
            } else {
                mTvCount.setText(Html.fromHtml("&nbsp;总共验证<font color=\"#e62d46\">0</font>单"));
            }
            mNoDataErrorLayout.setErrorType(4);
        } else {
            mPageNum--;
        }
    }

    @Override
    public void getYZHistorySuc(List<HistoryListInfo> historyListInfos, int orderListCount) {

        // The count line shows orderListCount from the response, not the number of rows loaded, so
        // it stays the same total as more pages are appended.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTvCount.setText(Html.fromHtml("&nbsp;总共验证<font color=\"#e62d46\">" + orderListCount + "</font>单", Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTvCount.setText(Html.fromHtml("&nbsp;总共验证<font color=\"#e62d46\">" + orderListCount + "</font>单"));
        }
        mRlRecyclerviewRefresh.loadComplete();
        mRlRecyclerviewRefresh.refreshComplete();
        // Every success switches the error layout to type 1, whatever the page and whatever the
        // size of the list.
        mNoDataErrorLayout.setErrorType(1);
        // Page 1 replaces the adapter's rows, which covers a refresh or a new filter. Later pages
        // are appended.
        if (mPageNum == 1) {
            mVerifiyRecordRVAdapter.setDatas(historyListInfos);
        } else {
            mVerifiyRecordRVAdapter.addMoreDatas(historyListInfos);
        }
    }

    @Override
    public void getYZHistoryError(Exception e) {
        mRlRecyclerviewRefresh.loadComplete();
        mRlRecyclerviewRefresh.refreshComplete();
        // Same handling as getYZHistoryFail, except that a failed first page sets error type 2
        // instead of 4.
        if (mPageNum == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mTvCount.setText(Html.fromHtml("&nbsp;总共验证<font color=\"#e62d46\">0</font>单", Html.FROM_HTML_MODE_LEGACY));
            } else {
                mTvCount.setText(Html.fromHtml("&nbsp;总共验证<font color=\"#e62d46\">0</font>单"));
            }
            mNoDataErrorLayout.setErrorType(2);
        } else {
            mPageNum--;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_handle_date) {// 操作时间
            selectDate(mLlCondition);
        } else if (id == R.id.tv_program_class) {// 项目类别
            // If an earlier fetch failed, mServerList is still null and this tap fetches again. On
            // success, getServerContentSuc stores the list and opens the picker.
            if(mServerList== null){
                Map<String,String> params=new HashMap<>();
                params.put("storeId", String.valueOf(UserSession.getStoreId()));
                params.put("model", String.valueOf(mModel));
                params.put("busiFlag", String.valueOf(mBusiFlag));
                mPresent.getServerContent(params);
            }else{
                showProgramPick();
            }
        }
    }

    private void showProgramPick() {
        // The label is highlighted while the popup is open, and the dismiss listener below
        // restores it.
        setRightDrawable(mTvProgramClass, R.drawable.ic_down_3f78db, R.color.app_blue);
        final View inflate = View.inflate(getActivity(), R.layout.order_program_class, null);
        final LinearLayout llPopRootview = (LinearLayout) inflate.findViewById(R.id.ll_popupwindow_rootview);
        final RecyclerView firstList = (RecyclerView) inflate.findViewById(R.id.rv_service_first_item);
        final RecyclerView subList = (RecyclerView) inflate.findViewById(R.id.rv_service_sub_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        final VerifyProgramCatrgoryListAdapter adapter = new VerifyProgramCatrgoryListAdapter();
        // The category list reopens on the last chosen category, already scrolled to it.
        adapter.setLastPos(leftPos);
        // With this flag set, the first category click after the popup opens keeps the remembered
        // sub-list selection. The click listener below clears the flag.
        adapter.setShowLastRightPos(true);
        firstList.setLayoutManager(layoutManager);
        firstList.setAdapter(adapter);
        layoutManager.scrollToPositionWithOffset(leftPos, 0);

        final LinearLayoutManager subLayoutManager = new LinearLayoutManager(getActivity());
        final VerifyProgramCatrgorySubListAdapter subAdapter = new VerifyProgramCatrgorySubListAdapter();
        subList.setLayoutManager(subLayoutManager);
        subLayoutManager.scrollToPositionWithOffset(rightPos, 0);
        subAdapter.setLastPos(rightPos);
        adapter.setDatas(mServerList);

        // Posted so that it runs after layout. The sub-list then takes the measured height of the
        // category list and the remaining width through weight 1, and its adapter is attached only
        // at that point.
        firstList.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, firstList.getHeight(), 1);
                subList.setLayoutParams(params);
                subList.setAdapter(subAdapter);
            }
        });

        adapter.setOnPosClickListener(new OnPosClickListener() {
            @Override
            public void onClick(int pos) {
                // A category click fills the sub-list and sets mTypeId, but no query is sent until
                // a sub-item is picked.
                leftPos = pos;
                subAdapter.setDatas(mServerList.get(pos).getBuziListModels());
                mTypeId = String.valueOf(mServerList.get(pos).getTfl());
                subList.startAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.enter_next));
                // Only the first category click after opening keeps rightPos highlighted and
                // scrolled to. Because the flag is cleared right after, every later click resets
                // the sub selection to -1 and scrolls the sub-list to the top.
                if (!adapter.isShowLastRightPos()) {
                    subAdapter.setLastPos(-1);
                    subLayoutManager.scrollToPositionWithOffset(0, 0);
                }
                adapter.setShowLastRightPos(false);
            }
        });

        final DropDownPopupWindow popupWindow = new DropDownPopupWindow(llPopRootview);
        VdsAgent.showAsDropDown(popupWindow,mLlCondition);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setRightDrawable(mTvProgramClass, R.drawable.ic_down_999999, R.color.text_666666);
            }
        });
        // A tap on the popup's root area outside the two lists closes it.
        llPopRootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(popupWindow!=null&&popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
        });
        subAdapter.setOnObjectClickListener(new OnObjectClickListener<CommentGoodType.BuziListModelsEntity>() {
            @Override
            public void onClick(CommentGoodType.BuziListModelsEntity childrenBean, int pos) {
                // Picking a sub-item is what starts a new query: its tfl becomes serverId, sent
                // together with the mTypeId of its category.
                rightPos = pos;
                mTvProgramClass.setText(childrenBean.getName());
                popupWindow.dismiss();
                pickOrderByProgramCategory(childrenBean.getTfl());
            }
        });
    }

    private void pickOrderByProgramCategory(int tfl) {
        // Restarting at page 1 makes the success callback replace the current rows.
        mPageNum = 1;
        mServerId = String.valueOf(tfl);
        getHttpData();
    }

    /**
     * 时间选择弹窗
     */
    private void selectDate(View v) {
        setRightDrawable(mTvHandleDate, R.drawable.ic_down_3f78db, R.color.app_blue);
        // The popup content is inflated anew on each opening, while mDateRVAdapter is shared and
        // refilled from the bean.
        final View inflate = View.inflate(mContext, R.layout.recyclerview, null);

        final DropDownPopupWindow popupWindow = new DropDownPopupWindow(inflate);

        final RecyclerView dateRV = (RecyclerView) inflate.findViewById(R.id.rv);
        dateRV.setLayoutManager(new LinearLayoutManager(mContext));
        dateRV.setAdapter(mDateRVAdapter);
        mDateRVAdapter.setDatas(getDateListBean());
        mDateRVAdapter.setOnObjectClickListener(new OnObjectClickListener<String>() {
            @Override
            public void onClick(final String time, int index) {
                // The label update, dismissal and query run 200 ms later, but the range below is
                // stored at once. The delayed getHttpData therefore sends the new start and end
                // times.
                inflate.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTvHandleDate.setText(time);
                        setRightDrawable(mTvHandleDate, R.drawable.ic_down_999999, R.color.text_666666);
                        popupWindow.dismiss();
                        mPageNum = 1;
                        getHttpData();
                    }
                }, 200);
                // The presenter maps the chosen label and its index to a range. getText supplies
                // the start time and getValue the end time.
                DateInfo dateInfo = mPresent.getOrderTime(time, index);
                mStartTime = dateInfo.getText();
                mEndTime = dateInfo.getValue();
            }
        });
        VdsAgent.showAsDropDown(popupWindow,v);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setRightDrawable(mTvHandleDate, R.drawable.ic_down_999999, R.color.text_666666);
            }
        });

    }

    @Override
    public void getServerContentFail() {
        ToastUtil.showToast(mContext,getString(R.string.no_verify_program));
    }

    @Override
    public void getServerContentSuc(List<CommentGoodType> serverList) {
        mServerList=serverList;
        showProgramPick();
    }

    @Override
    public void getServerContentError(Exception e) {

    }

    /**
     * 获取日期列表
     */
    public DateSelection getDateListBean() {
        // Created lazily, so that onActivityCreated and selectDate work on the same bean whichever
        // touches it first.
        if (mDateListBean == null) {
            mDateListBean = new DateSelection();
        }
        return mDateListBean;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled when the view goes away, because every callback writes to
        // views found in initView.
        mPresent.cancelRequest();
        super.onDestroyView();
    }

    private void setRightDrawable(TextView textView, @DrawableRes int resId, @ColorRes int color) {
        Drawable drawable_date = ContextCompat.getDrawable(mContext, resId);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first. Without them the arrow would have no size to draw in.
        drawable_date.setBounds(0, 0, drawable_date.getMinimumWidth(), drawable_date.getMinimumHeight());
        textView.setTextColor(ContextCompat.getColor(getActivity(), color));
        textView.setCompoundDrawables(null, null, drawable_date, null);
    }
}
