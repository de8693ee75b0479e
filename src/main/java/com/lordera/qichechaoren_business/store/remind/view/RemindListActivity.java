/*
 * Shows a paged reminder list for the current store that the user can filter by reminder type and
 * status, refresh by pulling down and extend by pulling up. onCreate binds the views, sets up the
 * toolbar, the filter popup and the pull handler, then asks for the first page. Every request goes
 * through getRemindListData, which builds the query from the selected filter positions and
 * mPageNum and hands it to the presenter; results come back through getBussinessRemindListSuccess
 * or getBussinessRemindListFail. mPageNum, canLoad and the two filter positions are shared by the
 * refresh, load, filter and event handlers.
 */
package com.lordera.qichechaoren_business.store.remind.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRVItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.RemindListAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.RemindListBean;
import com.lordera.qichechaoren_business.librarypublic.search.view.SearchActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.DropDownPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.IRemindListContract;
import com.lordera.qichechaoren_business.store.remind.adapter.RemindStatusRVAdapter;
import com.lordera.qichechaoren_business.store.remind.adapter.RemindTypeRVAdapter;
import com.lordera.qichechaoren_business.store.remind.bean.RemindStatusBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindTypeBean;

import app.config.AppConstants;
import app.remind.RemindListPresenter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能描述：商家-提醒列表页面
 **/
public class RemindListActivity extends BaseActivity implements View.OnClickListener, IRemindListContract.IView {
    /**
     * Views bound in initView; initUI relies on them being set first.
     */
    private TextView mToolbarTitle;
    private IconFontTextView mTvToolbarRight;
    private Toolbar mToolbar;
    /**
     * The popup view and window are built lazily by initPopupwindow and then reused for both
     * filters.
     */
    private View mPopView;
    private DropDownPopupWindow mPopupWindow;
    private IRemindListContract.IPresenter mPresenter;

    //控制显示-全部提醒/未提醒列表
    private LinearLayout mLlCondition;
    private TextView tv_remind_status;
    private TextView tv_remind_type;
    /**
     * Filter options, built in initUI; getRemindListData indexes them, so they must exist before
     * the first request.
     */
    private ArrayList<RemindStatusBean> mRemindStatusList;
    private ArrayList<RemindTypeBean> mRemindTypeList;
    /**
     * One RecyclerView inside the shared popup; its adapter is swapped between the type and status
     * adapters on each open.
     */
    private RecyclerView rv_pop_remind;
    private RemindStatusRVAdapter mRemindStatusRVAdapter;
    private RemindTypeRVAdapter mRemindTypeRVAdapter;
    /**
     * Indices of the chosen entries in the type and status lists; both start at 0, so the first
     * entry of each list is used until the user picks another.
     */
    private int mRemindTypePosition = 0;
    private int mRemindStatusPosition = 0;

    private ErrorLayout noDataErrorLayout;
    private PtrAnimationFrameLayout ptrClassicFrameLayout;
    private RemindListAdapter mRemindListAdapter;
    private RecyclerView rv_remind_list;
    /**
     * One-based page number sent as pageNo. Refreshes and filter changes reset it to 1, pull-up
     * increments it, and a later page that returns nothing steps it back.
     */
    private int mPageNum = 1;
    /**
     * Gates pull-up loading through checkCanDoUpLoad; it starts false, so no load-more is possible
     * until a successful response sets it.
     */
    private boolean canLoad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initUI uses them, and initUI creates the presenter and filter
        // lists before the first request reads them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_remind_list);
        initView();
        initUI();
        getRemindListData();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts into the base activity's event bus for the codes returned by registerEventCode.
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.REFRESH_REMIND_LIST,EventCode.OPEN_ORDER_SUC};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        // A refresh event reloads with the current mPageNum, which is not reset here, so after
        // loading more it asks for that later page.
        if (event.getEventCode() == EventCode.REFRESH_REMIND_LIST){
            getRemindListData();
        }else if (event.getEventCode() == EventCode.OPEN_ORDER_SUC) {
            // Closes this screen once the open-order event arrives.
            finish();
        }
    }

    private void initUI() {
        // The presenter must exist before getRemindListData runs, as every request goes through
        // it.
        mPresenter = new RemindListPresenter(this, TAG);
        mPresenter.onCreate(this);
        //导航栏UI规则
        mToolbar.setBackgroundColor(Color.WHITE);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.app_666));
        mTvToolbarRight.setText(R.string.icon_font_search);
        mTvToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button opens SearchActivity with a key_type extra naming this remind
                // list.
                Intent intent = new Intent(RemindListActivity.this, SearchActivity.class);
                intent.putExtra("key_type", "TYPE_BUSSINESS_REMIND");
                startActivity(intent);
            }
        });
        mToolbarTitle.setText(R.string.title_bussiness_remind);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //设置筛选项点击监听
        UiUtils.setViewsOnClickListener(this, new View[]{tv_remind_status, tv_remind_type});
        //下拉刷新，上拉加载监听
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Pull-down always starts again from page 1, so the success handler replaces the
                // list.
                mPageNum = 1;
                getRemindListData();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // The page is advanced before the request; if it comes back empty, the success
                // handler steps mPageNum back.
                mPageNum++;
                getRemindListData();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.canPullDown(frame, rv_remind_list, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // Pull-up also needs canLoad, so it stays off until a response shows more items
                // remain.
                return PtrHandlerUtils.canPullUp(frame, rv_remind_list, footer) && canLoad;
            }
        });
        // Both filter lists start with index 0 chosen, matching the default positions.
        mRemindTypeList = new RemindTypeBean().getRemideType();
        mRemindStatusList = new RemindStatusBean().getRemindStatus();
        mRemindTypeRVAdapter = new RemindTypeRVAdapter(mContext);
        mRemindStatusRVAdapter = new RemindStatusRVAdapter(mContext);
        noDataErrorLayout.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
            @Override
            public void onClick(View v, int status) {
                // Only status 4, the state getBussinessRemindListFail sets, reloads on tap; other
                // states ignore the click.
                switch (status) {
                    case 4:
                        getRemindListData();
                        break;
                }
            }
        });
    }

    private void getRemindListData() {
        HashMap<String, String> map = new HashMap<>();
        // A type of -1 sends no remindType, so the server gets no type filter.
        if (mRemindTypeList.get(mRemindTypePosition).getType() != -1) {
            map.put("remindType", String.valueOf(mRemindTypeList.get(mRemindTypePosition).getType()));
        }
        // Status types 1 and 9 send only remindStatus; type 0 also sends the current user as
        // adviserId; any other value sends no status filter. For example, status 0 on page 2 sends
        // remindStatus=0, adviserId, storeId, pageSize and pageNo=2.
        switch (mRemindStatusList.get(mRemindStatusPosition).getType()) {
            case 1:
            case 9:
                map.put("remindStatus", String.valueOf(mRemindStatusList.get(mRemindStatusPosition).getType()));
                break;
            case 0:
                map.put("remindStatus", String.valueOf(mRemindStatusList.get(mRemindStatusPosition).getType()));
                map.put("adviserId", String.valueOf(UserSession.getUserId()));
                break;
        }
        map.put("storeId", String.valueOf(UserSession.getStoreId()));
        map.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        map.put("pageNo", mPageNum + "");
        // The list itself is only updated by the presenter's callbacks below, not here.
        mPresenter.getBussinessRemindList(map);
    }


    private void initView() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mTvToolbarRight = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mLlCondition = (LinearLayout) findViewById(R.id.ll_condition);
        tv_remind_status = (TextView) findViewById(R.id.tv_remind_status);
        tv_remind_type = (TextView) findViewById(R.id.tv_remind_type);
        noDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);
        ptrClassicFrameLayout = (PtrAnimationFrameLayout) findViewById(R.id.ptrClassicFrameLayout);
        rv_remind_list = (RecyclerView) findViewById(R.id.rv_remind_list);
        // The adapter is attached empty, so later responses only replace or append its data.
        mRemindListAdapter = new RemindListAdapter();
        rv_remind_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_remind_list.setAdapter(mRemindListAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the two filter labels registered in initUI route here.
        int id = v.getId();
        if (id == R.id.tv_remind_status) {
            selectRemindStatus();
        } else if (id == R.id.tv_remind_type) {
            selectRemindType(v);
        }
    }


    private void selectRemindType(View v) {
        // The label's arrow is swapped while the popup is open; the dismiss listener swaps it
        // back.
        UiUtils.setRightDrawableAndColor(tv_remind_type, R.drawable.ic_down_3f78db, R.color.app_blue);
        // Builds the popup on first use, otherwise clears the previous adapter before this one is
        // set.
        initPopupwindow();
        rv_pop_remind.setAdapter(mRemindTypeRVAdapter);
        mRemindTypeRVAdapter.setList(mRemindTypeList);
        mRemindTypeRVAdapter.setOnItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Selection is single-choice: every flag is cleared before the tapped entry is
                // marked.
                for (RemindTypeBean item :
                        mRemindTypeList) {
                    item.setSelect(false);
                }
                tv_remind_type.setText(mRemindTypeList.get(position).getName());
                mRemindTypeList.get(position).setSelect(true);
                mRemindTypeRVAdapter.setList(mRemindTypeList);
                mPopupWindow.dismiss();
                //重新请求
                mPageNum = 1;
                mRemindTypePosition = position;
                getRemindListData();
            }
        });
        // Each open replaces the shared window's dismiss listener, so only the label that opened
        // it is restored.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UiUtils.setRightDrawableAndColor(tv_remind_type, R.drawable.ic_down_999999, R.color.app_blue);

            }
        });
        mPopupWindow.showAsDropDown(tv_remind_type);
    }


    private void selectRemindStatus() {
        // Mirrors selectRemindType for the status list, with its own position and adapter.
        UiUtils.setRightDrawableAndColor(tv_remind_status, R.drawable.ic_down_3f78db, R.color.app_blue);
        initPopupwindow();
        rv_pop_remind.setAdapter(mRemindStatusRVAdapter);
        mRemindStatusRVAdapter.setList(mRemindStatusList);
        mRemindStatusRVAdapter.setOnItemClickListener(new OnRVItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (RemindStatusBean item :
                        mRemindStatusList) {
                    item.setSelect(false);
                }
                tv_remind_status.setText(mRemindStatusList.get(position).getName());
                mRemindStatusList.get(position).setSelect(true);
                mRemindStatusRVAdapter.setList(mRemindStatusList);
                mPopupWindow.dismiss();
                //重新请求
                mPageNum = 1;
                mRemindStatusPosition = position;
                getRemindListData();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UiUtils.setRightDrawableAndColor(tv_remind_status, R.drawable.ic_down_999999, R.color.app_blue);

            }
        });
        mPopupWindow.showAsDropDown(tv_remind_status);
    }


    /**
     * 初始化PopupWindow布局参数
     */
    private void initPopupwindow() {
        // Window and view are created only once; later calls reuse them.
        if (mPopView == null || mPopupWindow == null) {
            mPopView = View.inflate(mContext, R.layout.pop_remind_list, null);
            mPopupWindow = new DropDownPopupWindow(mPopView);
        }
        // The RecyclerView is looked up once; on later opens its adapter is cleared so the caller
        // can attach the adapter for the filter being opened.
        if (rv_pop_remind == null) {
            rv_pop_remind = (RecyclerView) mPopView.findViewById(R.id.rv_pop_remind);
            rv_pop_remind.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            rv_pop_remind.setAdapter(null);
        }

    }

    @Override
    public void getRemindTypeSuccess(RemindTypeBean bean) {

    }

    @Override
    public void getRemindTypeFail() {

    }

    @Override
    public void getBussinessRemindListSuccess(RemindListBean bean) {
        // The list is shown and the error layout set to type 1 before the response is checked; the
        // failure branch may hide the list again.
        ptrClassicFrameLayout.setVisibility(View.VISIBLE);
        noDataErrorLayout.setErrorType(1);
        // Both the load and refresh indicators are ended, since this callback serves both
        // gestures.
        ptrClassicFrameLayout.loadComplete();
        ptrClassicFrameLayout.refreshComplete();
        // A null or empty list, or a pageSize of 0 or less, is handled as a failure, except on a
        // later page, where it ends loading more.
        if (bean.getResultList() != null && bean.getResultList().size() > 0 && bean.getPageSize() > 0) {
            // The first page, or a response holding every item, replaces the data; loading more
            // stays on only while the server holds more items.
            if (mPageNum == 1 || bean.getTotalSize() == bean.getResultList().size()) {
                // Example: page 1 with totalSize 25 and 10 items replaces the list and sets
                // canLoad to true, since 25 > 10.
                mRemindListAdapter.setDatas(bean.getResultList());
                canLoad = bean.getTotalSize() > bean.getResultList().size();
            } else {
                // On a later page with an empty adapter, the items replace the list and loading
                // more stops.
                if (mRemindListAdapter.getItemCount()==0){
                    mRemindListAdapter.setDatas(bean.getResultList());
                    canLoad = false;
                }else{
                    // Example: page 2 with 10 more items is appended to the first 10 and keeps
                    // loading enabled.
                    mRemindListAdapter.addMoreDatas(bean.getResultList());
                    canLoad = true;
                }
            }

        } else if (mPageNum > 1) {
            // Stepping back keeps mPageNum at the last page that returned items, and canLoad false
            // blocks further pull-ups until a refresh or filter change resets it.
            mPageNum--;
            canLoad = false;
        } else {
            getBussinessRemindListFail();
        }
    }

    @Override
    public void getBussinessRemindListFail() {
        // Hides the list and shows error type 4, which the click handler in initUI turns into a
        // retry.
        ptrClassicFrameLayout.setVisibility(View.GONE);
        noDataErrorLayout.setErrorType(4);
    }


}
