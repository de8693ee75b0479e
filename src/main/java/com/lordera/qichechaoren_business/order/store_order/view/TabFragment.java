/*
 * Shows one tab of a paged order list, filtered by the status code in its "orderType" argument and
 * by a repair-project category picked from a two-level drop-down. Pulling down resets mPage to 1
 * and pulling up increments it; each path calls getHttpData, which builds a fresh parameter map
 * and hands it to the presenter. The presenter answers through the three searchOrderlistByKeyWord
 * callbacks, which replace or append rows in mDatas, end the running indicator and switch the
 * error layout. An IdListEvent on the EventBus either reloads page 1 or removes one row. The
 * lifecycle order matters: onAttach captures the host, onCreateView binds views and builds the
 * adapter, and onActivityCreated creates the presenter before the first automatic refresh.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.AppConstants;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.event.IdListEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnPosClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.DropDownPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.store_order.adapter.OrderSourceListAdapter;
import com.lordera.qichechaoren_business.order.store_order.adapter.ProgramCatrgoryListAdapter;
import com.lordera.qichechaoren_business.order.store_order.adapter.ProgramCatrgorySubListAdapter;
import com.lordera.qichechaoren_business.order.store_order.adapter.RecyclerAdapter;
import com.lordera.qichechaoren_business.order.store_order.bean.ProgramCategoryBean;
import com.lordera.qichechaoren_business.order.store_order.contract.OrderSearchResultContract;

import app.order.presenter.OrderSearchResultPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门店订单
 */

public class TabFragment extends Fragment implements View.OnClickListener, OrderSearchResultContract.View {


    /**
     * Also handed to the presenter as its second constructor argument.
     */
    private static final String TAG = "TabFragment";
    private RecyclerAdapter adapter;
    @BindView(R.id.rl_recyclerview_refresh)
    PtrAnimationFrameLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.tv_program_class)
    TextView tvProgramClass;
    /**
     * Handed to the adapter in initData; loads and removals change this list in place and then
     * notify the adapter.
     */
    private List<OrderManagerBean> mDatas;
    /**
     * Status code from the "orderType" argument: sent as "status", compared with event ids, and on
     * the order-receiving host the values 100 and 101 pick the appointment statuses.
     */
    private int mType;
    private View view;
    /**
     * 1-based page: reset to 1 on refresh, category change or a matching event, incremented before
     * a load-more request, and stepped back by completeFailedRequest when that request fails.
     */
    private int mPage = 1;
    private OrderSearchResultContract.Presenter mPresent;
    /**
     * Last chosen first-level position, kept across pop-up openings so a new pop-up reopens
     * scrolled to and highlighting it.
     */
    private int leftPos = 0;
    /**
     * Last chosen second-level position; -1 while none has been picked.
     */
    private int rightPos = -1;
    private List<Integer> appointStatusList;
    /**
     * Rebuilt on every request, so keys from an earlier request never carry over.
     */
    private Map<String, String> params;
    /**
     * Server ids of the chosen category, null until one is picked; serialised to JSON as
     * "serverIdList" on every request.
     */
    private List<String> serverIds;
    @BindView(R.id.ll_program_class)
    LinearLayout mLlProgramClass;
    @BindView(R.id.noDataErrorLayout)
    ErrorLayout noDataErrorLayout;

    private Context context;
    //由宿主activity提供项目分类列表
    private IProgramCategoryList programCategoryList;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // The host is cast only for these two activity types; the context is kept as well because
        // getHttpData and setRightDrawable use it.
        if (context instanceof OrderManagerActivity) {
            programCategoryList = (OrderManagerActivity) context;
        } else if (context instanceof OrderReceivingManagerActivity) {
            programCategoryList = (OrderReceivingManagerActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_store_order_tab, container, false);
        // Views must be bound before initView and initData, which use recyclerView, refreshLayout
        // and noDataErrorLayout.
        ButterKnife.bind(this, view);
        initView();
        initData();
        UiUtils.setViewsOnClickListener(this, tvProgramClass);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter must exist before the refresh below, because the refresh handler calls
        // getHttpData, which uses mPresent.
        initPresent();
        // Posting defers autoRefresh to the view's message queue so it runs after the current
        // layout pass.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        });
    }

    private void initPresent() {
        mPresent = new OrderSearchResultPresenter(getActivity(), TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // mPresent is created only in onActivityCreated, so it can still be null here.
        if (mPresent != null) {
            ((OrderSearchResultPresenter) mPresent).cancelSearchRequest();
        }
    }


    //id列表包含当前类型时刷新列表，否则缓存中包含当前类型时删除对应位置的数据
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(IdListEvent event) {
        // Example with mType 3: ids [1, 3] reload page 1; ids [1] with cache {3 -> 5} remove row
        // 5; with neither match the list is left alone.
        boolean isRefresh = false;
        if (event.getIds() != null && event.getIds().size() > 0) {
            for (Integer integer : event.getIds()) {
                if (integer.equals(mType)) {
                    isRefresh = true;
                    break;
                }
            }
        }


        if (isRefresh) {
            mPage = 1;
            getHttpData();
        } else {
            WeakHashMap<Integer, Integer> cache = event.getCache();
            if (cache != null && cache.size() > 0) {
                for (Integer item : cache.keySet()) {

                    // Only the first cache key equal to mType is used.
                    if (item.equals(mType)) {
                        int position = cache.get(item);
                        removeListItemByPosition(position);
                        break;
                    }
                }
            }

        }
    }

    /**
     * 根据下标删除list中的数据
     *
     * @param position 要删除的数据下标
     */
    public void removeListItemByPosition(int position) {
        LogUtils.error("removeListItemByPosition =" + position);
        // Positions at or past the end are ignored, e.g. position 5 in a 5-row list.
        if (adapter != null && mDatas != null && position < mDatas.size()) {
            // Example: removing position 2 from 6 rows leaves 5, so the range call rebinds
            // positions 2 to 4 (count 3).
            mDatas.remove(position);
            adapter.notifyItemRemoved(position);
            //更新删除点之后的数据。避免错乱。
            adapter.notifyItemRangeChanged(position, mDatas.size() - position);
        }
    }


    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initData() {
        mDatas = new ArrayList<>();
        Bundle arguments = getArguments();
        // Falls back to 0 when the key is absent; getArguments() must not return null here, so the
        // fragment needs an arguments bundle.
        mType = arguments.getInt("orderType", 0);
        adapter = new RecyclerAdapter(getActivity(), mDatas, mType);
        recyclerView.setAdapter(adapter);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Both checks are given recyclerView rather than the content view passed in by the
                // layout.
                return PtrHandlerUtils.canDoDownRefresh(frame, recyclerView, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.canDoUpLoad(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down always restarts from the first page.
                mPage = 1;
                getHttpData();

            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // Incremented before the request; a failure steps it back in
                // completeFailedRequest.
                mPage++;
                getHttpData();
            }
        });

        BGARefreshViewHolder loadMoreHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        loadMoreHolder.setLoadingMoreText("加载更多...");
        loadMoreHolder.setLoadMoreBackgroundColorRes(R.color.white);
        loadMoreHolder.setRefreshViewBackgroundColorRes(R.color.gray_bg);


        //点击错误页重新加载
        noDataErrorLayout.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
            @Override
            public void onClick(View v, int type) {
                // Restores the type set on every successful response, then reloads page 1 through
                // the refresh handler.
                noDataErrorLayout.setErrorType(1);
                mPage = 1;
                refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.autoRefresh();
                    }
                });
            }
        });

    }


    public void getHttpData() {
        params = new HashMap<>();
        params.put("status", String.valueOf(mType));
        params.put("page", String.valueOf(mPage));
        // The page size comes from AppConstants.DEFAULT_PAGE_SIZE_INT.
        params.put("size", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        //维修项目的分类的id集合json数组
        params.put("serverIdList", GsonUtils.toJson(serverIds));

        //接单页面特殊处理
        if (context instanceof OrderReceivingManagerActivity) {
            // On the order-receiving host "status" is overwritten with 0 and mType picks the
            // appointment statuses: 100 gives [1], 101 gives [2, 4], any other value gives an
            // empty list.
            params.put("status", String.valueOf(0));
            appointStatusList = new ArrayList<>();
            if (mType == 100) {
                appointStatusList.add(1);
            } else if (mType == 101) {
                appointStatusList.add(2);
                appointStatusList.add(4);
            }
            params.put("appointStatusList", GsonUtils.toJson(appointStatusList));
        }

        // The outcome arrives through one of the three callbacks below, and the value of mPage at
        // that time decides whether rows are replaced or appended.
        mPresent.searchOrderlistByKeyWord(params);

    }


    @Override
    public void searchOrderlistByKeyWordFail() {
        // Shows the empty state only for page 1, then rolls the page back through
        // completeFailedRequest.
        LoadingDialogUtils.dismissLoading();

        initNoDataContent();
        completeFailedRequest();

    }

    /**
     * Ends the running indicator after a failed request and steps a failed later page back.
     */
    private void completeFailedRequest() {
        // Example: a failed load of page 3 sets mPage back to 2, so the next pull-up asks for page
        // 3 again.
        if (mPage > 1) {
            mPage--;
            refreshLayout.loadComplete();
        } else {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    public void searchOrderlistByKeyWordSuc(List<OrderManagerBean> listAll) {
        LoadingDialogUtils.dismissLoading();

        // A null list leaves the rows, the indicators and the error layout as they are.
        if (listAll != null) {

            noDataErrorLayout.setErrorType(1);
            if (listAll == null || listAll.size() == 0) {


                // Shows the empty state only when mPage is 1.
                initNoDataContent();

                // Page 1 clears the old rows; a later empty page keeps the rows and does not step
                // mPage back.
                if (mPage == 1) {
                    mDatas.clear();
                    adapter.notifyDataSetChanged();
                    refreshLayout.refreshComplete();
                } else {
                    ToastUtil.showToast(getActivity(), "没有更多数据了！");
                    refreshLayout.loadComplete();

                }

            } else {


                // Page 1 replaces all rows and ends the pull-down; later pages append and end the
                // pull-up, then the whole list is redrawn.
                if (mPage == 1) {
                    mDatas.clear();
                    mDatas.addAll(listAll);
                    refreshLayout.refreshComplete();
                } else {
                    mDatas.addAll(listAll);
                    refreshLayout.loadComplete();
                }
                adapter.notifyDataSetChanged();

            }

        }


    }

    @Override
    public void searchOrderlistByKeyWordError() {
        // Unlike the failure callback, this leaves the error layout unchanged and only shows a
        // toast before rolling the page back.
        LoadingDialogUtils.dismissLoading();
        ToastUtil.showToast(getActivity(), "请求失败，请检查网络!");
        completeFailedRequest();


    }

    private void initNoDataContent() {

        // Only an empty first page switches to type 4, so an empty later page keeps the rows
        // already loaded.
        if (mPage == 1) {
            noDataErrorLayout.setErrorType(4);
        }

    }


    @Override
    public void onClick(View view) {
        // Dispatches on the view id: tv_source opens the source pop-up and tv_program_class opens
        // the category pop-up.
        if (view.getId() == R.id.tv_source) {
            showOrderSourceCondition(view);
        } else if (view.getId() == R.id.tv_program_class) {
            showProgramClass(view);
        }
    }


    private void showOrderSourceCondition(View view) {
        // A new view and adapter are built on every call.
        View popupView = View.inflate(getActivity(), R.layout.order_source, null);

        RecyclerView rvSubItem = (RecyclerView) popupView.findViewById(R.id.rv);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        OrderSourceListAdapter sourceListAdapter = new OrderSourceListAdapter();
        rvSubItem.setLayoutManager(layoutManager);
        rvSubItem.setAdapter(sourceListAdapter);

        PopupWindow popupWindow = UiUtils.showPopupWindow(getActivity(), view, popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getScreenWidth(getActivity()));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }


    private void showProgramClass(View view) {
        // Arrow and text turn blue while the pop-up is open; the dismiss listener below restores
        // the grey style.
        setRightDrawable(R.drawable.ic_down_3f78db, R.color.app_blue);

        View popupView = View.inflate(getActivity(), R.layout.order_program_class, null);

        LinearLayout llPopupwindowRootview = (LinearLayout) popupView.findViewById(R.id.ll_popupwindow_rootview);

        final RecyclerView rvServiceFirstItem = (RecyclerView) popupView.findViewById(R.id.rv_service_first_item);
        final RecyclerView rvServiceSubItem = (RecyclerView) popupView.findViewById(R.id.rv_service_sub_item);


        LinearLayoutManager layoutManagerLeft = new LinearLayoutManager(getActivity());

        final ProgramCatrgoryListAdapter adapterLeft = new ProgramCatrgoryListAdapter();
        adapterLeft.setLastPos(leftPos);
        // Marks the first left click after opening, so it keeps the restored right-hand selection
        // instead of resetting it.
        adapterLeft.setShowLastRightPos(true);
        rvServiceFirstItem.setLayoutManager(layoutManagerLeft);
        rvServiceFirstItem.setAdapter(adapterLeft);
        layoutManagerLeft.scrollToPositionWithOffset(leftPos, 0);


        final LinearLayoutManager layoutManagerRight = new LinearLayoutManager(getActivity());
        final ProgramCatrgorySubListAdapter adapterRight = new ProgramCatrgorySubListAdapter();
        rvServiceSubItem.setLayoutManager(layoutManagerRight);
        // Scrolls the right list to the saved position before its adapter is attached.
        layoutManagerRight.scrollToPositionWithOffset(rightPos, 0);
        adapterRight.setLastPos(rightPos);//借设置值刷新滚动偏移量


        // The first-level list comes from the host activity captured in onAttach.
        adapterLeft.setDatas(programCategoryList.getProgramCategorylist());


        // The right list waits until the left list has been measured, then takes its height and
        // only then gets its adapter.
        rvServiceFirstItem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The listener is removed only on API 16 and above, so there it runs once.
                if (Build.VERSION.SDK_INT >= 16) {

                    rvServiceFirstItem.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Width 0 with weight 1 lets the right list fill the remaining width of the row
                // beside the left list.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, rvServiceFirstItem.getHeight(), 1);
                rvServiceSubItem.setLayoutParams(layoutParams);
                //给右边设置adapter,重新设置宽度给item
                rvServiceSubItem.setAdapter(adapterRight);
            }

        });

        adapterLeft.setOnPosClickListener(new OnPosClickListener() {
            @Override
            public void onClick(int pos) {
                // Example: with the last choice at right position 4, the first left click after
                // opening keeps position 4 highlighted; any later left click resets the right list
                // to position -1 and scrolls it to the top.
                leftPos = pos;
                adapterRight.setDatas(programCategoryList.getProgramCategorylist().get(pos).getChildren());
                rvServiceSubItem.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.enter_next));
                if (!adapterLeft.isShowLastRightPos()) {
                    adapterRight.setLastPos(-1);//滚动之前重置方便ui刷新
                    layoutManagerRight.scrollToPositionWithOffset(0, 0);
                }
                adapterLeft.setShowLastRightPos(false);
            }
        });

        // Anchored below mLlProgramClass.
        final DropDownPopupWindow popupWindow = new DropDownPopupWindow(llPopupwindowRootview);
        popupWindow.showAsDropDown(mLlProgramClass);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                setRightDrawable(R.drawable.ic_down_999999, R.color.text_666666);
            }
        });


        //点击外部收起展示窗口，
        llPopupwindowRootview.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });


        adapterRight.setOnObjectClickListener(new OnObjectClickListener<ProgramCategoryBean.ChildrenBean>() {
            @Override
            public void onClick(ProgramCategoryBean.ChildrenBean childrenBean, int pos) {

                // Saves the choice for the next opening, shows its name on the label, closes the
                // pop-up, then reloads with its server ids.
                rightPos = pos;
                tvProgramClass.setText(childrenBean.getCategoryName());
                popupWindow.dismiss();
                pickOrderByProgramCategory(childrenBean.getServerId());
            }
        });


    }


    /**
     * 设置右边箭头颜色和图形
     */
    private void setRightDrawable(@DrawableRes int res, @ColorRes int color) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is set
        // first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvProgramClass.setTextColor(ContextCompat.getColor(getActivity(), color));
        tvProgramClass.setCompoundDrawables(null, null, drawable, null);
    }


    private void pickOrderByProgramCategory(List<String> serverId) {
        // The loading dialog is dismissed in each of the three presenter callbacks.
        LoadingDialogUtils.showLoading(context);
        this.mPage = 1;
        // mPage and serverIds are set before getHttpData because it reads both.
        this.serverIds = serverId;
        getHttpData();
    }
}
