/*
 * Fragment that shows a paged, filterable goods list for one category, tied to the user's current
 * delivery address. On creation it asks the address presenter for every address, and getAllAddress
 * picks the current one, which is also kept in the static CUR_ADDRESS_ID. Only an address with
 * coordinates lets the first goods query run, through getGoodsListByCheck. Each goods request goes
 * through the goods presenter with a map that getSearchParam builds from shared filter state:
 * keyword, brand, car model, validity type, attributes and scroll cursor. The filter pickers, the
 * search popup and the UPDATE_GOODS_LIST event restart paging through refreshGoodsList.
 * canScorll2Top tells a fresh load, which replaces the list, from a load-more, which appends;
 * addressType records the address-bar state and decides what a tap on the bar does.
 */
package com.lordera.qichechaoren_business.libraryweex.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.weex.category.WeexAddressPresenter;
import app.weex.category.WeexGoodsListPresenter;
import app.cache.ListUtils;

import com.growingio.android.sdk.agent.VdsAgent;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qichechaoren_business.find.bean.CarBrandBean;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.SimpleDividerItemDecoration;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.IOnItemClickListener;
import com.lordera.qichechaoren_business.libraryweex.bean.DeleteAddressEvent;
import com.lordera.qichechaoren_business.libraryweex.bean.LocationEvent;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexAddressBean;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexAttrBean;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexAttrSelect;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexCarBrandBean;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexEffectiveBean;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexGoodsBean;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexGoodsGroupBean;
import com.lordera.qichechaoren_business.libraryweex.h5.ActivityNavigator;
import com.lordera.qichechaoren_business.libraryweex.home.activity.LocationActivity;
import com.lordera.qichechaoren_business.libraryweex.home.activity.WeexCarModelActivity;
import com.lordera.qichechaoren_business.libraryweex.home.adapter.WeexGoodsListAdapter;
import com.lordera.qichechaoren_business.libraryweex.home.dialog.WeexAddAddressDialog;
import com.lordera.qichechaoren_business.libraryweex.home.dialog.WeexAddressListDialog;
import com.lordera.qichechaoren_business.libraryweex.home.dialog.WeexCategoryAttrtPopupWindow;
import com.lordera.qichechaoren_business.libraryweex.home.dialog.WeexCategoryBasePopupWindow;
import com.lordera.qichechaoren_business.libraryweex.home.dialog.WeexCategoryBrandPop;
import com.lordera.qichechaoren_business.libraryweex.home.dialog.WeexCategoryTimePop;
import com.lordera.qichechaoren_business.libraryweex.home.dialog.WeexModifyAddressDialog;
import com.lordera.qichechaoren_business.libraryweex.home.dialog.WeexSearchPopupWindow;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexAddressContract;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexGoodsListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 商品品类列表
 */

public class WeexGoodsListFragment extends BaseFragment implements IWeexAddressContract.IAddressView<List<WeexAddressBean>>, IWeexGoodsListContract.IView {
    View mViewRoot;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Wraps mResultList itself, so clearing or adding to that list followed by
     * notifyDataSetChanged is how rows are updated.
     */
    WeexGoodsListAdapter mResultAdapter;
    private Context mContext;
    private Unbinder unbinder;
    @BindView(R.id.ptr_layout)
    PtrAnimationFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.emptyview)
    EmptyView mViewEmpty;
    /**
     * Backing list shared with mResultAdapter; showGoodsData replaces it on a fresh load and
     * appends to it on load-more.
     */
    private List<WeexGoodsBean> mResultList;

    //搜索
    private WeexSearchPopupWindow searchPopupWindow;
    /**
     * Sent as keyWord by getSearchParam only when non-empty; set by SearchListener.
     */
    private String mKeyWord;

    //属性排序分类筛选
    private WeexCategoryBrandPop brandPop;
    /**
     * Car model chosen in WeexCarModelActivity; when set, its id is sent as a one-element carIds
     * list.
     */
    private CarBrandBean mTypeBean;
    private WeexCategoryTimePop timePop;
    private WeexCategoryAttrtPopupWindow sortPop;

    /**
     * Set from the size of the last page (full page means more may follow) and checked before any
     * pull-up load is allowed.
     */
    private boolean canLoadMore = false;
    /**
     * True for a fresh query (replace list, scroll to top, no scrollId sent) and false for a
     * load-more (append, send scrollId).
     */
    private boolean canScorll2Top = true;
    /**
     * Cursor returned with each page and sent back only on load-more; cleared by refreshGoodsList.
     */
    private String mScrollId;
    /**
     * Null means no brand filter; the first entry of the brand popup deliberately resets it to
     * null.
     */
    private WeexCarBrandBean mBrandBean;
    /**
     * Null means no validity filter; the first entry of the time popup resets it to null.
     */
    private WeexEffectiveBean mEffectiveBean;

    private WeexAddressPresenter addressPresenter;
    private WeexAddressListDialog addressListDialog;
    private WeexModifyAddressDialog mLatDialog;
    /**
     * Address the goods list is priced and filtered for; chosen in getAllAddress,
     * getDefaultAddressAndUpdate or getCurAddressByIdAndUpdate.
     */
    private WeexAddressBean mCurAddress;
    private WeexAddAddressDialog addAddressDialog;
    /**
     * Position of mCurAddress inside mFilterList, passed to the address list dialog to mark the
     * selection.
     */
    private int mSelectedIndex = 0;
    /**
     * All addresses from the last query, including those without coordinates.
     */
    private List<WeexAddressBean> mAddsList = new ArrayList<>();
    /**
     * Only addresses whose getLngLatExistFlag() is 1; this is the list the user may switch
     * between.
     */
    private List<WeexAddressBean> mFilterList = new ArrayList<>();
    /**
     * Address-bar state: 0 while loading, 1 when usable addresses exist (tap opens the list), 2
     * when none are usable, 3 after a failed query (tap retries), 4 after an address-update event
     * whose payload is neither 1 nor 2 (a later query error then leaves the bar text alone).
     */
    private int addressType = 0;

    private int mExtCategoryId;
    private String mExtCategoryName;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.tv_address_city)
    TextView mTvAddressCity;
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.view_divider_top)
    View mTopDivider;
    @BindView(R.id.tv_brand)
    TextView mtvTabBrand;
    @BindView(R.id.tv_car_type)
    TextView mtvTabModel;
    @BindView(R.id.tv_time)
    TextView mtvTabTime;
    @BindView(R.id.tv_attr)
    TextView mtvTabAttr;
    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;
    @BindView(R.id.tab_layout)
    TabLayout tabLayoutAttr;

    /**
     * Static, so it is shared by every instance and survives recreating the fragment; 0 means
     * nothing chosen yet, -1 is set when the last address was deleted, and getAllAddress reuses it
     * only when it is above 0.
     */
    public static int CUR_ADDRESS_ID = 0;
    public static final int REQUEST_CODE_MODEL = 0x1001;

    private List<WeexAttrBean> mAttributes = new ArrayList<>();
    private SparseArray<List<Integer>> mAttr = new SparseArray<>();
    /**
     * Page size sent with each request; a page of exactly 10 items enables load-more, while 7
     * items would end paging.
     */
    private int mPageSize = 10;


    WeexGoodsListPresenter mPresenter;


    /**
     * The two argument keys written here are read back in onCreateView, so the fragment must be
     * created through this method.
     */
    public static WeexGoodsListFragment newInstance(int extCategoryId, String title) {
        Bundle args = new Bundle();
        args.putInt("category_id", extCategoryId);
        args.putString("category_name", title);

        WeexGoodsListFragment fragment = new WeexGoodsListFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // getArguments() returns null if the fragment was not built by newInstance, and this line
        // would then throw.
        mExtCategoryId = getArguments().getInt("category_id");
        mExtCategoryName = getArguments().getString("category_name");
        mViewRoot = inflater.inflate(R.layout.fragment_goods_list_weex, container, false);
        unbinder = ButterKnife.bind(this, mViewRoot);
        // initView must run first: it creates mAnimDialog and mPresenter, which initUserAddress
        // uses straight away through showLoading.
        initView();
        initUserAddress();
        return mViewRoot;
    }

    private void initView() {
        mResultList = new ArrayList<>();
        mAnimDialog = new LoadingDialog(mContext);
        mPresenter = new WeexGoodsListPresenter(mContext, this);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh is allowed only when the list is scrolled to its top.
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, mRvList, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // Pull-up needs both the list at its bottom and a previous full page.
                return PtrHandlerUtils.checkContentCanBePulledUp(frame, mRvList, footer) && canLoadMore;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshGoodsList();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // Marks the request as load-more so the next page is appended and scrollId is
                // sent.
                canScorll2Top = false;
                if(canLoadMore){
                    getGoodsList();
                }else {
                    // Reached when the gesture starts with no more pages; the load state is closed
                    // at once so the footer does not stay open.
                    ToastUtil.showToast(mContext, getResources().getString(R.string.no_more_text));
                    canLoadMore = false;
                    mPtrClassicFrameLayout.loadComplete();
                }
            }
        });
        mResultAdapter = new WeexGoodsListAdapter(mContext, mResultList, new IOnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                handleGoodsClick(position, (WeexGoodsBean) data);
            }

            // Opening a goods detail needs the current address id, so without mCurAddress only a
            // toast is shown.
            public void handleGoodsClick(int position, WeexGoodsBean data) {
                if(mCurAddress == null){
                    ToastUtil.showToast(mContext, "收货地址获取失败");
                }else {
                    ActivityNavigator.openGoodsDetail(mContext,data.getItemId(),data.getSpuId(),mCurAddress.getId());
                }
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new SimpleDividerItemDecoration(mContext));
        mRvList.setAdapter(mResultAdapter);
        // The empty view stays hidden until showEmptyView reports an empty fresh result.
        mViewEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        // Dismissing here keeps the loading dialog from staying on screen after the fragment
        // leaves the foreground.
        hideLoading();
        super.onPause();
    }

    /**
     * Shows the add-address dialog only in state 2 (no usable address).
     */
    public void isShowAddDialog() {
        if (addressType == 2) {
            showAddDialog();
        }
    }

    @Override
    public void onDestroyView() {
        Logger2.debugTag(TAG, "onDestroy");
        EventBus.getDefault().unregister(mContext);
        // Cancelling the pending goods request keeps its callbacks from touching views that are
        // being destroyed.
        mPresenter.cancelRequest();
        // Both dialogs are dismissed and nulled so that their show methods create fresh ones for
        // the next view.
        if (mLatDialog != null) {
            mLatDialog.dismiss();
            mLatDialog = null;
        }
        if (addAddressDialog != null) {
            addAddressDialog.dismiss();
            addAddressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result from WeexCarModelActivity, started by onClickModel.
            case REQUEST_CODE_MODEL:
                if (resultCode == Activity.RESULT_OK) {
                    mTypeBean = data.getParcelableExtra("key_car_type");
                    if (null != mTypeBean) {
                        // The goods list is not reloaded directly: this fragment receives the
                        // posted UPDATE_GOODS_LIST event and runs refreshGoodsList from
                        // receiveEvent.
                        EventBusUtil.postEvent(new Event(EventCode.UPDATE_GOODS_LIST,1));
                        mtvTabModel.setSelected(false);
                        mtvTabModel.setText(mTypeBean.getCarCategoryName());
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // Cancelling only clears the tab highlight that changeTabStatus(1) set; the
                    // previous model filter stays.
                    mtvTabModel.setSelected(false);
                }
                break;
        }

    }

    @OnClick(R.id.ll_left)
    public void onClickBack() {
        hideLoading();
        getActivity().finish();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        // Exactly the three codes that receiveEvent handles.
        return new EventCode[]{EventCode.ADDRESS_UPDATE_EVENT,EventCode.UPDATE_GOODS_LIST,EventCode.DELETE_ADDRESS};
    }

    @Override
    public void receiveStickyEvent(Event<Object> event) {
        super.receiveStickyEvent(event);
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        Logger2.debugTag("event", "event code --" + event.getEventCode() + "data----" + event.getData().toString());
        switch (event.getEventCode()) {
            case ADDRESS_UPDATE_EVENT:
                // Payload 1 closes the add-address dialog and payload 2 closes the coordinates
                // dialog, both resetting state to 0; any other value sets state 4. In every case
                // the address list is then queried again.
                switch ((int) event.getData()) {
                    case 1:
                        addressType = 0;
                        hideAddDialog();
                        break;
                    case 2:
                        addressType = 0;
                        hideLatDialog();
                        break;
                    default:
                        addressType = 4;
                        break;
                }
                getUserAddress();
                break;
            case UPDATE_GOODS_LIST:
                refreshGoodsList();
                break;
            case DELETE_ADDRESS:
                //当刚好删除新添加的一个地址时则改默认地址判断
                DeleteAddressEvent addressEvent = (DeleteAddressEvent) event.getData();
                int oldAddressId = addressEvent.getOldAddress();
                int newAddressId = addressEvent.getNewAddress();

                // An old id of -1 means no address is left, so the bar shows the no-address state
                // and the add dialog opens.
                if (oldAddressId == -1) {
                    //删除旧地址后没有了可用地址
                    CUR_ADDRESS_ID = -1;
                    noAddressUI();
                    showAddDialog();
                } else if (newAddressId > 0) {
                    //删除了旧地址并指定了新的地址
                    CUR_ADDRESS_ID = newAddressId;
                    changeUserAddress();
                    deleteUserAddress(oldAddressId);
                } else {
                    deleteUserAddress(oldAddressId);
                }
                break;
        }
    }

    /**
     * Views are checked because the event can arrive when the bound views are not there.
     */
    private void noAddressUI() {
        addressType = 2;
        if (mTvAddressCity != null && mTvAddressDetail != null) {
            mTvAddressCity.setText("");
            mTvAddressDetail.setText("暂无收货地址");
        }
    }

    //从原地址列表里删除开始的旧地址
    private void deleteUserAddress(int oldAddressId) {
        // Removes only the first entry with a matching id from each list; the break also stops the
        // loop before indexes shift.
        if (mAddsList != null && mAddsList.size() > 0) {
            for (int i = 0; i < mAddsList.size(); i++) {
                if (mAddsList.get(i).getId() == oldAddressId) {
                    mAddsList.remove(i);
                    break;
                }
            }
        }
        for (int i = 0; i < mFilterList.size(); i++) {
            if (mFilterList.get(i).getId() == oldAddressId) {
                mFilterList.remove(i);
                break;
            }
        }
    }

    //删除默认地址,更换到其他地址
    private void changeUserAddress() {
        // Reloads goods only if CUR_ADDRESS_ID is found among usable addresses; otherwise
        // mCurAddress is left as it was.
        if (getCurAddressByIdAndUpdate(CUR_ADDRESS_ID)) {
            getGoodsListByCheck();
        }
    }

    private void refreshGoodsList() {
        // Resetting these three fields makes getSearchParam omit scrollId and makes showGoodsData
        // replace the list.
        canScorll2Top = true;
        canLoadMore = true;
        mScrollId = "";
        getGoodsList();
    }

    private void getGoodsList() {
        mPresenter.loadGoodsList(getSearchParam());
    }

    private void getGoodsListByCheck() {
        // mCurAddress must be non-null here. An address with no coordinates opens the dialog that
        // leads to fixing its location instead of loading goods.
        if(mCurAddress.getLngLatExistFlag() == 0){
            showLatDialog();
        } else {
            refreshGoodsList();
        }
    }

    @Override
    public void showEmptyView(String emptyTip) {
        // On a fresh load an empty result swaps the list for the empty view; on load-more it only
        // means no more pages, so the current rows stay and a toast is shown.
        if(canScorll2Top){
            canLoadMore = false;
            mPtrClassicFrameLayout.loadComplete();
            mPtrClassicFrameLayout.refreshComplete();
            mRvList.setVisibility(View.GONE);
            mViewEmpty.setVisibility(View.VISIBLE);
            mViewEmpty.setTip(emptyTip);
        }else {
            ToastUtil.showToast(mContext, getResources().getString(R.string.no_more_text));
            canLoadMore = false;
            mPtrClassicFrameLayout.loadComplete();
        }

    }

    public void showDataView() {
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        mRvList.setVisibility(View.VISIBLE);
        mViewEmpty.setVisibility(View.GONE);
    }

    LoadingDialog mAnimDialog;

    @Override
    public void showLoading() {
        // Guard against showing the same dialog twice when several loads overlap.
        if(!mAnimDialog.isShowing()){
            mAnimDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mAnimDialog != null && mAnimDialog.isShowing()) {
            mAnimDialog.dismiss();
        }
    }

    @Override
    public void showGoodsData(WeexGoodsGroupBean spuList) {
        // Example: a page of 10 items sets canLoadMore to true, while a page of 4 sets it to
        // false; the scrollId is kept for the next page.
        mScrollId = spuList.getScrollId();
        canLoadMore = spuList.getData().size() == mPageSize;
        // On a fresh load the old rows are dropped and the list scrolls to the top before the new
        // page is added.
        if(canScorll2Top){
            mResultList.clear();
            mRvList.smoothScrollToPosition(0);
        }
        mResultList.addAll(spuList.getData());
        mResultAdapter.notifyDataSetChanged();
        showDataView();
    }

    private void showLatDialog() {
        // Created once and reused; its button opens LocationActivity in page type 2 with the
        // current address id and detail so the location can be set.
        if (mLatDialog == null) {
            mLatDialog = new WeexModifyAddressDialog(mContext, new WeexModifyAddressDialog.ModifyAddressListener() {
                @Override
                public void onClickModifyAddress() {
                    if (mCurAddress == null) {
                        ToastUtil.showToast(mContext, "收货地址获取失败");
                        return;
                    }
                    Intent intentMap = new Intent(mContext,LocationActivity.class);
                    intentMap.putExtra("key_page_type",2);
                    intentMap.putExtra("key_address_id",mCurAddress.getId());
                    intentMap.putExtra("key_address_detail",mCurAddress.getDetail());
                    startActivity(intentMap);
                }
            });
        }
        mLatDialog.show();
    }

    private void hideLatDialog() {
        if (mLatDialog != null && mLatDialog.isShowing()) {
            // hide() keeps the instance so that showLatDialog can show it again.
            mLatDialog.hide();
        }
    }

    private void showAddressDialog() {
        // The first call builds the dialog with the current list and index; later calls push the
        // latest mFilterList and mSelectedIndex into it.
        if (addressListDialog == null) {
            addressListDialog = new WeexAddressListDialog(mContext, mSelectedIndex, mFilterList);
            addressListDialog.setChangeAddressListener(new ChangeAddressListener());
            addressListDialog.setCancelable(false);
        } else {
            addressListDialog.setDataAndIndex(mFilterList, mSelectedIndex);
        }
        addressListDialog.show();
    }

    @OnClick(R.id.rl_address)
    public void onClickChangeAddress() {
        // Only states 1 (choose from usable addresses) and 3 (retry after error) react to a tap.
        switch (addressType) {
            case 1:
                showAddressDialog();
                break;
            case 3:
                showLoading();
                getUserAddress();
                break;
        }
    }

    private void updateCartPage() {
        // Tells other listeners that the current address changed.
        EventBusUtil.postEvent(new Event(EventCode.NOTIFY_H5_CHANGE_ADDRESS, 1));
    }

    private void initUserAddress() {
        mTvTitle.setText(mExtCategoryName);
        // The presenter is created once. The loading dialog shown here is hidden by the empty,
        // error or no-usable-address callbacks.
        if (addressPresenter == null) {
            addressPresenter = new WeexAddressPresenter(mContext, this);
        }
        showLoading();
        addressType = 0;
        getUserAddress();
    }

    private void getUserAddress() {
        addressPresenter.qryAllAddress();
    }

    @Override
    public void getAllAddress(List<WeexAddressBean> data) {
        // Split the result into all addresses and the usable subset that has coordinates.
        Logger2.debugTag("znn", data.toString());
        mAddsList.clear();
        mAddsList.addAll(data);
        mFilterList.clear();
        for (WeexAddressBean bean : data) {
            if (bean.getLngLatExistFlag() == 1) {
                mFilterList.add(bean);
            }

        }
        // With no usable address, the default address is still taken as mCurAddress so that the
        // coordinates dialog can open LocationActivity for it; if no address is marked default,
        // mCurAddress keeps its earlier value.
        if (ListUtils.isEmpty(mFilterList)) {
            addressType = 2;
            mTvAddressCity.setText("");
            mTvAddressDetail.setText("暂无可用收货地址");
            hideLoading();
            for (WeexAddressBean bean : mAddsList) {
                if (bean.getIsDefault() == 1) {
                    mCurAddress = bean;
                    CUR_ADDRESS_ID = mCurAddress.getId();
                    break;
                }

            }
            showLatDialog();
        } else {
            addressType = 1;
            Logger2.debugTag("userId", "userId---" + CUR_ADDRESS_ID);
            // A still-usable earlier choice wins. Example: CUR_ADDRESS_ID 5 found in mFilterList
            // keeps address 5; if it is 0 or 5 was filtered out, the first usable address is
            // taken.
            if (CUR_ADDRESS_ID > 0 && getCurAddressByIdAndUpdate(CUR_ADDRESS_ID)) {
                getGoodsListByCheck();
            } else {
                getDefaultAddressAndUpdate();
                // mFilterList is non-empty here, so getDefaultAddressAndUpdate has set mCurAddress
                // before this check reads it.
                getGoodsListByCheck();
            }
        }
    }

    /**
     * 显示添加收货地址的dialog
     */
    private void showAddDialog() {
        if (addAddressDialog == null) {
            addAddressDialog = new WeexAddAddressDialog(mContext, new AddAddressClickListener());
        }
        addAddressDialog.show();
    }

    /**
     * 隐藏添加收货地址的dialog
     */
    private void hideAddDialog() {
        if (addAddressDialog != null && addAddressDialog.isShowing()) {
            addAddressDialog.hide();
        }
    }

    private void updateCurAddressUI() {
        Logger2.debugTag(TAG, mCurAddress.toString());
        // Example: city A and county B show "A-B" on the first line and the detail on the second;
        // the builder is emptied and reused for the detail.
        if (!TextUtils.isEmpty(mCurAddress.getCityStr()) &&
                !TextUtils.isEmpty(mCurAddress.getCountyStr())) {
            if (mTvAddressCity != null && mTvAddressDetail != null) {
                StringBuilder city = new StringBuilder(mCurAddress.getCityStr()).append("-")
                        .append(mCurAddress.getCountyStr());
                mTvAddressCity.setText(city.toString());
                city.setLength(0);
                StringBuilder detail = city.append(mCurAddress.getDetail());
                mTvAddressDetail.setText(detail.toString());
            }
        } else {
            // An address lacking city or county text is treated like one lacking coordinates, so
            // the coordinates dialog opens.
            showLatDialog();
        }
    }

    /**
     * 获得默认的地址信息
     */
    private void getDefaultAddressAndUpdate() {
        // Every entry added to mFilterList in getAllAddress has flag 1, so this takes the first
        // usable address. It also records the id, updates the bar and notifies listeners of the
        // change.
        for (int i = 0; i < mFilterList.size(); i++) {
            if (mFilterList.get(i).getLngLatExistFlag() == 1) {
                mCurAddress = mFilterList.get(i);
                mSelectedIndex = i;
                CUR_ADDRESS_ID = mCurAddress.getId();
                updateCurAddressUI();
                updateCartPage();
                break;
            }
        }
    }

    /**
     * 更换地址时通过列表点击获取选中信息
     *
     * @param addressId
     * @return 是否可用 true 可用  false不可用
     */
    private boolean getCurAddressByIdAndUpdate(long addressId) {
        // Linear search by id over usable addresses only; CUR_ADDRESS_ID is not changed here, so
        // callers set it themselves.
        boolean canUse = false;
        for (int i = 0; i < mFilterList.size(); i++) {
            WeexAddressBean selectBean = mFilterList.get(i);
            if (addressId == selectBean.getId()) {
                mCurAddress = selectBean;
                mSelectedIndex = i;
                updateCurAddressUI();
                canUse = true;
                break;
            }
        }
        return canUse;
    }

    @Override
    public void getAddressEmpty() {
        hideLoading();
        addressType = 2;
        mTvAddressCity.setText("");
        mTvAddressDetail.setText("暂无收货地址");
        showAddDialog();
    }

    @Override
    public void getAddressError(int code, String msg) {
        // In state 4 the error is ignored, so the bar keeps showing the address it had.
        if (addressType != 4) {
            hideLoading();
            addressType = 3;
            mTvAddressCity.setText("获取收货地址失败");
            mTvAddressDetail.setText("点击重试");
        }
    }

    @OnClick(2131495690)
    public void onClickBrand() {
        // The popup is built once for this category; a second tap while it is open closes it.
        if (brandPop == null) {
            brandPop = new WeexCategoryBrandPop(mContext, mExtCategoryId + "", new WeexCategoryBasePopupWindow.ICategoryPopListener() {
                @Override
                public void onCategoryItemClick(int position, Object data) {
                    handleBrandSelected(position, (WeexCarBrandBean) data);
                }

                public void handleBrandSelected(int position, WeexCarBrandBean data) {
                    // Position 0 clears the brand filter, but its label is still written to the
                    // tab.
                    mBrandBean = position==0?null: data;
                    mtvTabBrand.setText(data.getBrandName());
                    brandPop.dismiss();
                    refreshGoodsList();
                }
            });
            // Any dismissal clears all four tab highlights through changeTabStatus(-1).
            brandPop.setOnDismissListener(new PopupDismissListener());
        }
        if (brandPop.isShowing()) {
            brandPop.dismiss();
            mtvTabBrand.setSelected(false);
        } else {
            changeTabStatus(0);
            // The category id is passed again before each showing, then the popup drops down below
            // the tab row.
            brandPop.setCategoryId(mExtCategoryId + "");
            VdsAgent.showAsDropDown(brandPop,mLlTabs);
        }
    }

    @OnClick(2131495691)
    public void onClickModel() {
        // Opens the model picker with the current choice, if any; the answer comes back in
        // onActivityResult under REQUEST_CODE_MODEL.
        changeTabStatus(1);
        Intent intentModel = new Intent(mContext, WeexCarModelActivity.class);
        if (null != mTypeBean) {
            intentModel.putExtra("key_car_type", mTypeBean);
        }
        startActivityForResult(intentModel, REQUEST_CODE_MODEL);
    }

    @OnClick(2131495693)
    public void onClickTime() {
        if (timePop == null) {
            timePop = new WeexCategoryTimePop(mContext, Integer.toString(mExtCategoryId), new WeexCategoryBasePopupWindow.ICategoryPopListener() {
                @Override
                public void onCategoryItemClick(int position, Object data) {
                    handleTimeSelected(position, (WeexEffectiveBean) data);
                }

                public void handleTimeSelected(int position, WeexEffectiveBean data) {
                    // Position 0 clears the validity filter; otherwise its type is sent as a
                    // one-element effectiveTypes list.
                    mEffectiveBean = position==0?null: data;
                    mtvTabTime.setText(data.getEffectiveTag());
                    timePop.dismiss();
                    refreshGoodsList();
                }
            });
            timePop.setOnDismissListener(new PopupDismissListener());
        }
        if (timePop.isShowing()) {
            mtvTabTime.setSelected(false);
            timePop.dismiss();
        } else {
            changeTabStatus(2);
            timePop.setCategoryId(Integer.toString(mExtCategoryId));
            VdsAgent.showAsDropDown(timePop,mLlTabs);
        }
    }

    @OnClick(2131495692)
    public void onClickSort() {
        if (this.sortPop == null) {
            sortPop = new WeexCategoryAttrtPopupWindow(mContext, mExtCategoryId, new WeexCategoryAttrtPopupWindow.IWeexCategorySortPopListener() {
                @Override
                public void onSortPopClick(List<WeexAttrBean> data) {
                    // The selection replaces mAttributes completely; an empty or null selection
                    // hides the attribute strip, and the list reloads in both cases.
                    mAttributes.clear();
                    if (ListUtils.isEmpty(data)) {
                        updateSortView(false);
                    } else {
                        mAttributes.addAll(data);
                        updateSortView(true);
                    }
                    refreshGoodsList();
                }
            });
            sortPop.setOnDismissListener(new PopupDismissListener());
        }

        if (sortPop.isShowing()) {
            mtvTabAttr.setSelected(false);
            sortPop.dismiss();
        } else {
            changeTabStatus(3);
            VdsAgent.showAsDropDown(sortPop,mLlTabs);
        }
    }

    private void updateSortView(boolean show) {
        // The strip is rebuilt from mAttributes, one tab per selected value labelled name:value.
        tabLayoutAttr.removeAllTabs();
        if (show) {
            for (WeexAttrBean bean : mAttributes) {
                tabLayoutAttr.addTab(tabLayoutAttr.newTab().setText(bean.getAttrName() + ":" + bean.getAttrValue()));
            }
            tabLayoutAttr.setVisibility(View.VISIBLE);
        } else {
            tabLayoutAttr.setVisibility(View.GONE);
        }
    }

    private void changeTabStatus(int index) {
        // Index -1 clears every tab; 0 to 3 highlight brand, model, time and attributes.
        mtvTabBrand.setSelected(index == 0);
        mtvTabModel.setSelected(index == 1);
        mtvTabTime.setSelected(index == 2);
        mtvTabAttr.setSelected(index == 3);
    }

    private class PopupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            changeTabStatus(-1);
        }
    }

    /**
     * Builds the request map from the current filter state; optional keys are added only when
     * their filter is set.
     */
    private Map<String, Object> getSearchParam() {
        Map<String, Object> param = new HashMap<>();
        param.put("extCategoryId",mExtCategoryId);
        param.put("pageSize", mPageSize);

        // The cursor is sent only for a load-more; a fresh query starts from the first page.
        if(!TextUtils.isEmpty(mScrollId)&&!canScorll2Top){
            param.put("scrollId", mScrollId);
        }

        if (null != mCurAddress) {
            // Coordinates are sent when the address has them; otherwise only its id is sent.
            if (mCurAddress.getLngLatExistFlag() == 1){
                param.put("lat", mCurAddress.getLatitude());
                param.put("lon", mCurAddress.getLongitude());
            }else {
                param.put("addressId", mCurAddress.getId());
            }
        }

        if (null != mTypeBean) {
            List<Integer> carIdsList = new ArrayList<>();
            carIdsList.add(mTypeBean.getCarCategoryId());
            param.put("carIds", carIdsList);
        }
        if (!TextUtils.isEmpty(mKeyWord)) {
            param.put("keyWord", mKeyWord);
        }

        if (null != mBrandBean){
            List<Integer> brandList = new ArrayList<>();
            brandList.add(mBrandBean.getBrandId());
            param.put("brandIds",brandList);
        }

        // Attribute values are grouped by name id. Example: (color, red), (color, blue), (size, L)
        // becomes color→[red, blue] and size→[L], sent as a JSON string of two WeexAttrSelect;
        // HashMap iteration order decides their order.
        if(!ListUtils.isEmpty(mAttributes)){
            HashMap<Integer,List<Integer>> attrsMap = new HashMap<>();
            for (WeexAttrBean data : mAttributes) {
                List<Integer> integers = attrsMap.get(data.getAttrNameId());
                if (integers == null) {
                    integers = new ArrayList<>();
                }
                integers.add(data.getAttrValueId());
                attrsMap.put(data.getAttrNameId(), integers);
            }
            List<WeexAttrSelect> selectList = new ArrayList<>();
            for (Map.Entry<Integer, List<Integer>> entry : attrsMap.entrySet()) {
                selectList.add(new WeexAttrSelect(entry.getKey(),entry.getValue()));
            }

            param.put("attributes", GsonUtils.toJson(selectList));
        }
        if(null != mEffectiveBean){
            List<Integer> timeList = new ArrayList<>();
            timeList.add(mEffectiveBean.getEffectiveType());
            param.put("effectiveTypes", timeList);
        }

        return param;
    }

    @OnClick(R.id.tv_search)
    public void showSearchView() {
        if (searchPopupWindow == null) {
            searchPopupWindow = new WeexSearchPopupWindow(mContext, new SearchListener());
        }
        // The category is set and data loaded again on every opening, and the popup then drops
        // down below the top divider.
        searchPopupWindow.setExtCategoryId(mExtCategoryId);
        searchPopupWindow.initData();
        VdsAgent.showAsDropDown(searchPopupWindow,mTopDivider);
    }

    private void hideSearchView() {
        if (searchPopupWindow != null && searchPopupWindow.isShowing()) {
            searchPopupWindow.dismiss();
        }
    }

    private class SearchListener implements WeexSearchPopupWindow.OnSearchListener {
        @Override
        public void onClickSearch(String keyWord) {
            // The keyword is stored for getSearchParam and shown in the search bar before a fresh
            // query.
            mKeyWord = keyWord;
            mTvSearch.setText(mKeyWord);
            hideSearchView();
            refreshGoodsList();
        }
    }

    private class ChangeAddressListener implements WeexAddressListDialog.IChangeAddressListener {

        @Override
        public void onClickChange(WeexAddressBean address) {
            // CUR_ADDRESS_ID and the change notice are set even if the address turns out not to be
            // usable; goods reload only when the lookup succeeds.
            CUR_ADDRESS_ID = address.getId();
            updateCartPage();
            if (getCurAddressByIdAndUpdate(address.getId())) {
                getGoodsListByCheck();
            }
            addressListDialog.dismiss();
        }

        @Override
        public void onClickMore() {
            // The full address list page opens only when a current address exists.
            addressListDialog.dismiss();
            if(mCurAddress != null){
                ActivityNavigator.openAddressList(mContext,mCurAddress.getId());
            }
        }

    }

    private class AddAddressClickListener implements WeexAddAddressDialog.AddAddressListener {

        @Override
        public void onClickAddAddress() {
            // Type 1 is the value passed to the address editor when opened from this dialog.
            LocationEvent event = new LocationEvent();
            event.setType(1);
            ActivityNavigator.openEditAddress(mContext,event);
        }
    }
}
