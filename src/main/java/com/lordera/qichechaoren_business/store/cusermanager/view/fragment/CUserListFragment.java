/*
 * Shows a paged, pull-to-refresh list of customers for one tab of the customer manager, with a
 * sort-order popup and a customer-tag popup above it. The tab number read from the arguments sets
 * the time button's label, the adapter mode and the sort key sent with each request. Pull-down, a
 * popup choice and the first show each reset the page to AppConstants.DEFAULT_FLAG_INT and go
 * through getHttpData to the presenter, which answers with getCUserList or getCUserListFailed.
 * Those callbacks stop both indicators, replace or extend the shared row list, and decide whether
 * pull-up loading stays on.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.AppConstants;

import app.usermanager.presenter.CUserListPresenter;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.QCCRPopWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenuBean;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.SimpleDividerItemDecoration;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.cusermanager.ICUserContract;
import com.lordera.qichechaoren_business.store.cusermanager.adapter.CUserListAdapter;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserItemBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserListBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserTagBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.MenuBean;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.CUserManagerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CUserListFragment extends BaseFragment implements ICUserContract.ICUserListView {

    @BindView(R2.id.tv_type_option)
    TextView tvTypeOption;
    @BindView(R2.id.tv_time_option)
    TextView tvTimeOption;
    @BindView(R2.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R2.id.noDataErrorLayout)
    ErrorLayout noDataErrorLayout;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.rl_recyclerview_refresh)
    PtrAnimationFrameLayout refreshLayout;

    /**
     * Rows shown by the adapter. The same object is passed to the adapter in initView and is only
     * cleared and appended to, never reassigned, so notifyDataSetChanged is enough to redraw it.
     */
    private List<CUserItemBean> list = new ArrayList<>();
    private CUserListAdapter mAdapter;
    private ICUserContract.ICUserListPresenter presenter;

    /**
     * Page for the current or next call to getHttpData. DEFAULT_FLAG_INT marks a first-page
     * request, and getCUserList clears the list only when it holds that value.
     */
    private int mCurrentPage = AppConstants.DEFAULT_FLAG_INT;
    /**
     * The page whose rows were last added to the list.
     */
    private int mLoadedPage = AppConstants.DEFAULT_FLAG_INT;
    /**
     * Set false once a response page comes back shorter than the page size. checkCanDoUpLoad then
     * refuses pull-up until a refresh or a filter change sets it true again.
     */
    private boolean canUpLoad = true;

    /**
     * Both popups are built once, from onActivityCreated; the click listeners skip showing them
     * while they are still null.
     */
    QCCRPopWindow mDatePopupWindow;
    QCCRPopWindow mUserTypePopupWindow;


    /**
     * Tab number from the fragment arguments, expected 0 to 3. Any other value keeps the layout's
     * time label and sends no sort key.
     */
    private int status;
    private String sort = "-1";//-1,降序，1升序
    private String tagParams;//用户类型

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_c_user_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Order matters here. The presenter and status must exist before initView, because initView
     * hands status to the adapter and queues the first refresh, which calls getHttpData. The tag
     * popup is built from CUserManagerActivity.cUserTagBeenList only at this moment, so tags added
     * to that list later do not appear.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new CUserListPresenter(this);
        status = getArguments().getInt("STORE_KEY_C_USER_TYPE");
        createUserTypePopMenu();
        initView();
    }

    /**
     * Asks the presenter to cancel its pending request; the null check covers a fragment whose
     * onActivityCreated never ran.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.cancelRequest();
        }
        super.onDestroy();
    }

    private void initView() {
        // Status 0 keeps the label from the layout; statuses 1 to 3 relabel the time button with
        // the event that tab sorts by.
        switch (status) {
            case 0:
                break;
            case 1:
                tvTimeOption.setText("消费时间");
                break;
            case 2:
                tvTimeOption.setText("收藏时间");
                break;
            case 3:
                tvTimeOption.setText("查看时间");
                break;
        }
        createDatePopMenu();


        tvTypeOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the tag popup turns the button blue with a blue arrow; the dismiss
                // listener set in createUserTypePopMenu puts the grey colour and grey arrow back.
                if (mUserTypePopupWindow != null) {
                    tvTypeOption.setTextColor(getResources().getColor(R.color.app_blue));
                    UiUtils.setCompoundDrawableRes(getActivity(), tvTypeOption,
                            new int[]{0, 0, R.drawable.ic_down_3f78db, 0});
                    mUserTypePopupWindow.show(Gravity.RIGHT, tvTypeOption);
                }
            }
        });

        tvTimeOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDatePopupWindow != null) {
                    mDatePopupWindow.show(Gravity.RIGHT, tvTimeOption);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Pull-down restarts at the first page. Pull-up advances mCurrentPage before requesting,
        // and getCUserListFailed rolls it back if that request fails.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // The scroll-position check alone would allow pulling past a short last page;
                // canUpLoad blocks that.
                return PtrHandlerUtils.checkContentCanBePulledUp(frame, recyclerView, footer) && canUpLoad;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                canUpLoad = true;
                mCurrentPage = AppConstants.DEFAULT_FLAG_INT;
                getHttpData();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                mCurrentPage++;
                getHttpData();
            }
        });
        mAdapter = new CUserListAdapter(getActivity(), list, status);
        recyclerView.setAdapter(mAdapter);

        // The first load is queued on the view rather than started inline, and it runs through
        // this PtrHandler's refresh path like a manual pull-down.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Builds the two-entry sort popup. Entry ids -1 and 1 become the sort string sent by
     * getHttpData, and -1 starts checked to match the default value of sort. Two entries is not
     * more than five, so -2 is passed as the height instead of the fixed 600.
     */
    public void createDatePopMenu() {
        List<PopMenuBean> menus = new ArrayList<>();
        menus.add(new MenuBean(-1, "降序", true));
        menus.add(new MenuBean(1, "升序", false));
        int height = menus.size() > 5 ? 600 : -2;

        mDatePopupWindow = new QCCRPopWindow.Builder<>(getActivity())
                .setSelectionMode(0)
                .setItemLayout(3)
                .setItemTextColor(R.color.text_666666)
                .setContentHeight(height)
                .setItemTextSelectedColor(R.color.app_blue)
                .setItemSelectedBg(R.color.white)
                .setMenuBeen(menus)
                .setItemTextSize(14)
                .setItemSelectedIcon(R.mipmap.ic_selected)
                .setOnItemClickListener(new QCCRPopWindow.MultiItemClickAdapter() {
                    @Override
                    public void onSingleItemClick(View view, PopMenuBean menu, boolean isChecked) {
                        handleDateItemClick(view, (MenuBean) menu, isChecked);
                    }
                }).build();
    }

    /**
     * 排序，时间升降序（-1降序(默认)，1升序）
     */
    private void handleDateItemClick(View view, MenuBean menu, boolean isChecked) {
        // A tap on the entry that is already checked only unchecks it: sort, paging and the list
        // stay as they were and the popup stays open. A tap on another entry checks it, stores its
        // id as sort (id 1 gives "1"), resets paging and reloads.
        if (isChecked) {
            menu.setChecked(false);
        } else {
            menu.setChecked(true);
            sort = menu.getId() + "";
            canUpLoad = true;
            mCurrentPage = AppConstants.DEFAULT_FLAG_INT;
            refreshLayout.autoRefresh();

            // The popup closes 500 ms later, after notifyDataSetChanged below has redrawn it with
            // the new check mark.
            tvTimeOption.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDatePopupWindow.dismiss();
                }
            }, 500);
        }
        // Runs in both branches so the popup redraws whatever checked state the entry now has.
        mDatePopupWindow.notifyDataSetChanged();
    }


    /**
     * Builds the request for mCurrentPage from the current filters. A null or empty tagParams, as
     * after picking an entry with no param, sends no tag filter, and isTagParam tells the
     * presenter whether one was added. Each status writes sort under its own key, and statuses 1
     * to 3 also send a userTraceCode equal to the status number. For example, status 2 sends
     * userTraceCode "2" and stowMaxTimeSort.
     */
    private void getHttpData() {
        boolean isTagParam = false;
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(tagParams)) {
            isTagParam = true;
            params.put("tagParams", tagParams);
        }
        params.put("pageSize", AppConstants.DEFAULT_PAGE_NUM_INT + "");
        params.put("pageNum", mCurrentPage + "");
        params.put("storeId", UserSession.getStoreId() + "");
        switch (status) {
            case 0:
                params.put("activeMaxTimeSort", sort);
                break;
            case 1:
                params.put("userTraceCode", "1");
                params.put("purchaseMaxTimeSort", sort);
                break;
            case 2:
                params.put("userTraceCode", "2");
                params.put("stowMaxTimeSort", sort);
                break;
            case 3:
                params.put("userTraceCode", "3");
                params.put("viewMaxTimeSort", sort);
                break;
        }
        presenter.getCUserList(params, isTagParam);
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    /**
     * Stops both indicators before looking at the payload. With a null info nothing else changes,
     * including mLoadedPage.
     */
    @Override
    public void getCUserList(TwlResponse<CUserListBean> response) {
        refreshLayout.refreshComplete();
        refreshLayout.loadComplete();
        CUserListBean info = response.getInfo();
        if (info != null) {
            // A null result list shows the empty state and hides the rows, without clearing list
            // or touching mLoadedPage and canUpLoad.
            if (info.getResultList() == null) {
                noDataErrorLayout.setErrorType(4);
                recyclerView.setVisibility(View.GONE);
                return;
            }
            // Only a first-page response replaces the rows; later pages append.
            if (mCurrentPage == AppConstants.DEFAULT_FLAG_INT) {
                list.clear();
            }
            // A full page keeps pull-up on; a shorter one, including an empty page, turns it off.
            canUpLoad = info.getResultList().size() >= AppConstants.DEFAULT_PAGE_NUM_INT;
            if (info.getResultList().size() > 0) {
                list.addAll(info.getResultList());
            }
            // Recorded only after the rows are in, so getCUserListFailed can roll back to the last
            // page actually shown.
            mLoadedPage = mCurrentPage;
            // The empty state depends on the whole list, not on this page, so an empty later page
            // keeps the earlier rows visible.
            if (list.size() > 0) {
                noDataErrorLayout.setErrorType(1);
                recyclerView.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            } else {
                noDataErrorLayout.setErrorType(4);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getCUserListFailed() {
        // A failure stops the indicators and returns the page number to the last loaded page. The
        // list stays as it was.
        mCurrentPage = mLoadedPage;
        refreshLayout.refreshComplete();
        refreshLayout.loadComplete();
    }


    /**
     * Builds the tag popup with an all-types entry (id 0, checked) followed by one entry per tag
     * in CUserManagerActivity.cUserTagBeenList, each tag's string id parsed with 0 as the
     * fallback. More than five entries, for example five tags plus the first entry, gives a fixed
     * height of 600.
     */
    private void createUserTypePopMenu() {
        List<PopMenuBean> menus = new ArrayList<>();
        menus.add(new MenuBean(0, "所有类型", true));
        if (CUserManagerActivity.cUserTagBeenList != null && CUserManagerActivity.cUserTagBeenList.size() > 0) {
            MenuBean menuBean;
            for (CUserTagBean tag : CUserManagerActivity.cUserTagBeenList) {
                menuBean = new MenuBean(StringUtil.parseInt(tag.getId(), 0), tag.getName(), tag.getParam(), false);
                if (menuBean != null) {
                    menus.add(menuBean);
                }
            }
        }

        int height = menus.size() > 5 ? 600 : -2;

        mUserTypePopupWindow = new QCCRPopWindow.Builder<>(getActivity())
                .setSelectionMode(0)
                .setItemLayout(3)
                .setItemTextColor(R.color.text_666666)
                .setContentHeight(height)
                .setItemTextSelectedColor(R.color.app_blue)
                .setItemSelectedBg(R.color.white)
                .setMenuBeen(menus)
                .setItemTextSize(14)
                .setItemDecoration(new SimpleDividerItemDecoration(getActivity()))
                .setItemSelectedIcon(R.mipmap.ic_selected)
                .setOnItemClickListener(new QCCRPopWindow.MultiItemClickAdapter() {
                    @Override
                    public void onSingleItemClick(View view, PopMenuBean menu, boolean isChecked) {
                        handleTypeItemClick(view, (MenuBean) menu, isChecked);
                    }
                }).build();

        // Restores the grey label and grey arrow that the click listener in initView replaced when
        // the popup opened.
        mUserTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvTypeOption.setTextColor(getResources().getColor(R.color.text_666666));
                UiUtils.setCompoundDrawableRes(getActivity(), tvTypeOption,
                        new int[]{0, 0, R.drawable.ic_down_999999, 0});
            }
        });
    }

    /**
     * 用户类型
     */
    private void handleTypeItemClick(View view, MenuBean menu, boolean isChecked) {
        // As in handleDateItemClick, a tap on the checked entry only unchecks it. Another entry
        // becomes the filter: its param goes to tagParams, its title goes onto the button, and
        // paging restarts with a reload.
        if (isChecked) {
            menu.setChecked(false);
        } else {
            menu.setChecked(true);
            tagParams = menu.getParam();
            tvTypeOption.setText(menu.getTitle());
            canUpLoad = true;
            mCurrentPage = AppConstants.DEFAULT_FLAG_INT;
            refreshLayout.autoRefresh();

            // The delayed dismissal is queued through tvTimeOption, as in the sort popup, and
            // closes the tag popup after 500 ms.
            tvTimeOption.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mUserTypePopupWindow.dismiss();
                }
            }, 500);
        }
        mUserTypePopupWindow.notifyDataSetChanged();
    }
}
