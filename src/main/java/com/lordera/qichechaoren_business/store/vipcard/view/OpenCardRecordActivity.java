/*
 * Shows a paged, filterable list for a store in one of two modes, chosen by the TYPE intent extra:
 * card-opening records or car information. Tapping a filter on the condition bar opens a drop-down
 * popup. The choice updates a shared field (date range, card type or insurance expiry type),
 * resets to page one and calls getHttpData. getHttpData copies those fields into one shared
 * parameter map and asks the presenter for the current mode's list. Pull-down and pull-up on the
 * refresh layout also go through getHttpData, with the page number reset or advanced. The
 * presenter answers through the contract callbacks, which end the refresh animation, decide
 * whether more pages may load, and then replace or append the adapter's rows depending on whether
 * page one was requested.
 */
package com.lordera.qichechaoren_business.store.vipcard.view;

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

import app.config.AppConstants;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.CarInfoRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.OpenRecordRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.OpenCardRecordListBean;
import com.lordera.qichechaoren_business.librarypublic.search.view.SearchActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.DateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.DropDownPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.datepop.DateRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.datepop.DateSelection;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.vipcard.contract.OpenCardRecordContract;

import app.vipcard.presenter.OpenCardRecordPresenter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:开卡记录
 */

public class OpenCardRecordActivity extends BaseActivity implements View.OnClickListener,
        OpenCardRecordContract.View {
    /**
     * Intent extra key read in onCreate; its int value picks the mode, and any value other than
     * TYPE_OPEN_CARD or TYPE_CAR_INFO leaves the screen with no row adapter and no list request.
     */
    public static final String TYPE_KEY="TYPE";
    public static final int TYPE_OPEN_CARD=0;
    public static final int TYPE_CAR_INFO=1;
    public static final int TYPE_INVENTORY=2;
    private OpenCardRecordContract.Presenter mPresent;
    private TextView mToolbarTitle;
    private IconFontTextView mTvToolbarRight;
    private Toolbar mToolbar;
    private RecyclerView mRvCardOpenRecord;
    private TextView mTvProgramClass;
    private TextView mTvOpenDate;
    private LinearLayout mLlCondition;
    private PtrAnimationFrameLayout mPtrClassicFrameLayout;
    /**
     * Page requested last; starts at 1, is set back to 1 by refresh and by every filter choice, is
     * incremented by pull-up loading, and is read by the callbacks to choose between replacing and
     * appending rows.
     */
    private int mPageNum=1;
    /**
     * Set by checkCanLoad after each success and cleared on failure; pull-up loading is only
     * allowed while it is true.
     */
    private boolean canLoad;
    private BaseRVAdapter mCommonRvAdapter;
    /**
     * Shared request map: getHttpData overwrites keys in place, so filters set earlier persist
     * across pages and refreshes until replaced or removed.
     */
    private Map<String,String> mParams;
    private DateRVAdapter mDateRVAdapter;
    private DateRVAdapter mCardTypeAdapter;
    private DateSelection mDateListBean;
    private String mStartTime;
    private ErrorLayout mNoDataErrorLayout;
    private String mEndTime;
    /**
     * Holds -1 until onCreate reads the extra.
     */
    private int type=-1;
    /**
     * Position of the chosen card type label; 0, which is also the value before any choice, makes
     * getHttpData drop cardType from the request.
     */
    private int mCardType;
    private DateSelection mCardTypeListBean;
    private TextView tv_insurance_expiry_date;
    private DateRVAdapter mInsuranceExpiryDateAdapter;
    private DateSelection mInsuranceExpiryDateBean;
    /**
     * Codes parallel to the insurance_expiry_date labels, looked up by the tapped popup position.
     */
    private int []safeTimeTypeList;
    /**
     * Chosen expiry code; only a value above 0 is sent, and only in car info mode.
     */
    private int mSafeTimeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_card_record);
        type = getIntent().getIntExtra(TYPE_KEY, -1);
        // initData must run before initUI because initUI hands mCommonRvAdapter to the
        // RecyclerView, and initView must run before initUI because initUI configures the views it
        // finds.
        initData();
        initView();
        initUI();

    }



    private void initData() {
        mParams = new HashMap<>();
        mPresent = new OpenCardRecordPresenter(mContext, TAG);
        mPresent.onCreate(this);
        mPresent.getOpenCardRecordList(mParams);
        mDateRVAdapter = new DateRVAdapter();
        mCardTypeAdapter = new DateRVAdapter();
        mInsuranceExpiryDateAdapter = new DateRVAdapter();
        // A fresh map replaces the one passed to the presenter just above, so later requests carry
        // only the keys added from here on.
        mParams=new HashMap<>();
        // Starting parameters for the first page: page size, page 1 and the store of the logged-in
        // session.
        mParams.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        mParams.put("pageNo", String.valueOf(mPageNum));
        mParams.put("storeId", String.valueOf(UserSession.getStoreId()));
        // Each mode picks its row adapter and sends its first request at once with the starting
        // parameters, before any filter key exists in the map.
        switch (type) {
            case TYPE_OPEN_CARD:
                mCommonRvAdapter = new OpenRecordRVAdapter(this);
                mPresent.selectAllUserCardsOnStore(mParams);
                break;
            case TYPE_CAR_INFO:
                mCommonRvAdapter = new CarInfoRVAdapter();
                mPresent.getCarAndCardsAndUserInfo(mParams);
                break;
            default:
                break;
        }
        // Popup labels come from string arrays, and the position a user taps is what the filter
        // handlers receive, so the order of these arrays matters.
        getDateListBean().setDates(Arrays.asList(getResources().getStringArray(R.array.order_handle_date)));
        getCardTypeListBean().setDates(Arrays.asList(getResources().getStringArray(R.array.card_type)));
        getInsuranceExpiryDateBean().setDates(Arrays.asList(getResources().getStringArray(R.array.insurance_expiry_date)));
        // Read as a parallel array to insurance_expiry_date, so both arrays must keep the same
        // length and order.
        safeTimeTypeList = getResources().getIntArray(R.array.insurance_expiry_date_type);
    }

    private void initUI() {
        mToolbar.setBackgroundColor(Color.WHITE);
        mTvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.app_666));
        mTvToolbarRight.setText(R.string.icon_font_search);
        mTvToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OpenCardRecordActivity.this, SearchActivity.class);
                // Tells the search screen which kind of record to search; in any other mode no
                // key_type extra is added.
                switch (type){
                    case TYPE_OPEN_CARD:
                        intent.putExtra("key_type","card_info");
                        break;
                    case TYPE_CAR_INFO:
                        intent.putExtra("key_type","car_info");
                        break;
                }
                startActivity(intent);
            }
        });
        // Car info mode shows the insurance expiry filter and hides the card type and date
        // filters; open card mode keeps those two and leaves the expiry filter invisible but still
        // taking space.
        switch (type) {
            case TYPE_OPEN_CARD:
                mToolbarTitle.setText(R.string.open_card_record);
                tv_insurance_expiry_date.setVisibility(View.INVISIBLE);
                break;
            case TYPE_CAR_INFO:
                mToolbarTitle.setText(R.string.car_info);
                tv_insurance_expiry_date.setVisibility(View.VISIBLE);

                mTvProgramClass.setVisibility(View.GONE);
                mTvOpenDate.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
        UiUtils.setViewsOnClickListener(this, mTvOpenDate, mTvProgramClass,tv_insurance_expiry_date);
        mRvCardOpenRecord.setLayoutManager(new LinearLayoutManager(this));
        mRvCardOpenRecord.setAdapter(mCommonRvAdapter);
        // Both gestures go through getHttpData, so they reuse whatever filters are currently
        // stored in mParams.
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPageNum = 1;
                getHttpData();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                mPageNum++;
                getHttpData();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View headView) {
                return PtrHandlerUtils.canDoDownRefresh(frame, mRvCardOpenRecord, headView);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footView) {
                // Pull-up is blocked once a short or failed page has cleared canLoad, until a
                // later success sets it again.
                return PtrHandlerUtils.canDoUpLoad(frame, mRvCardOpenRecord, footView)
                        && canLoad;
            }
        });

    }


    private void initView() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mTvToolbarRight = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mLlCondition = (LinearLayout) findViewById(R.id.ll_condition);
        mLlCondition = (LinearLayout) findViewById(R.id.ll_condition);
        mLlCondition = (LinearLayout) findViewById(R.id.ll_condition);
        mTvProgramClass = (TextView) findViewById(R.id.tv_program_class);
        mTvOpenDate = (TextView) findViewById(R.id.tv_open_date);
        tv_insurance_expiry_date = (TextView) findViewById(R.id.tv_insurance_expiry_date);
        mRvCardOpenRecord = (RecyclerView) findViewById(R.id.rv_card_open_record);

        mNoDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);
        mPtrClassicFrameLayout = (PtrAnimationFrameLayout) findViewById(R.id.ptrClassicFrameLayout);
    }

    @Override
    public void onClick(View v) {
        // All three filters drop their popup below the condition bar rather than below the tapped
        // view.
        int id = v.getId();
        if (id == R.id.tv_open_date) {
            selectDate(mLlCondition);
        } else if (id == R.id.tv_program_class) {
            selectCardType(mLlCondition);
        }else if (id==R.id.tv_insurance_expiry_date){
            selectInsuranceExpiryDate(mLlCondition);
        }
    }

    /**
     * Builds a new popup on each tap, reusing mCardTypeAdapter and its lazily built label list;
     * the blue arrow marks the filter as open, and the dismiss listener restores the grey arrow.
     */
    private void selectCardType(View view) {
        UiUtils.setRightDrawableAndColor(mTvProgramClass, R.drawable.ic_down_3f78db, R.color.app_blue);
        final View contentView = View.inflate(mContext, R.layout.recyclerview, null);
        final DropDownPopupWindow popupWindow = new DropDownPopupWindow(contentView);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mCardTypeAdapter);
        mCardTypeAdapter.setDatas(getCardTypeListBean());
        mCardTypeAdapter.setOnObjectClickListener(new OnObjectClickListener<String>() {
            @Override
            public void onClick(final String label, final int index) {
                // The label update and dismissal wait 200 ms, while the filter value and request
                // below take effect immediately.
                contentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTvProgramClass.setText(label);
                        UiUtils.setRightDrawableAndColor(mTvOpenDate, R.drawable.ic_down_999999, R.color.text_666666);
                        popupWindow.dismiss();
                    }
                }, 200);
                mPageNum = 1;
                // The tapped position itself becomes the card type sent, so position 0 removes the
                // cardType key and position 2 sends cardType=2.
                mCardType = index;
                getHttpData();
            }
        });
        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UiUtils.setRightDrawableAndColor(mTvProgramClass, R.drawable.ic_down_999999, R.color.text_666666);
            }
        });
    }

    /**
     * Same popup pattern as selectCardType, but the tapped position is mapped through
     * safeTimeTypeList before it is stored.
     */
    private void selectInsuranceExpiryDate(View view) {
        UiUtils.setRightDrawableAndColor(tv_insurance_expiry_date, R.drawable.ic_down_3f78db, R.color.app_blue);
        final View contentView = View.inflate(mContext, R.layout.recyclerview, null);
        final DropDownPopupWindow popupWindow = new DropDownPopupWindow(contentView);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mInsuranceExpiryDateAdapter);
        mInsuranceExpiryDateAdapter.setDatas(getInsuranceExpiryDateBean());
        mInsuranceExpiryDateAdapter.setOnObjectClickListener(new OnObjectClickListener<String>() {
            @Override
            public void onClick(final String label, final int index) {
                contentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_insurance_expiry_date.setText(label);
                        UiUtils.setRightDrawableAndColor(mTvOpenDate, R.drawable.ic_down_999999, R.color.text_666666);
                        popupWindow.dismiss();
                    }
                }, 200);
                mPageNum = 1;
                // For example, tapping the third label stores safeTimeTypeList[2]; if that code is
                // 0 or less, getHttpData removes safeTimeType instead of sending it.
                mSafeTimeType = safeTimeTypeList[index];
                Logger2.error("safeTimeTypeList = "+ GsonUtils.toJson(safeTimeTypeList) + "mSafeTimeType = "+ mSafeTimeType + "paramIndex = " +index);
                getHttpData();
            }
        });
        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UiUtils.setRightDrawableAndColor(tv_insurance_expiry_date, R.drawable.ic_down_999999, R.color.text_666666);
            }
        });
    }

    /**
     * Created on first call and kept, so the labels set in initData are what each later popup
     * shows.
     */
    public DateSelection getCardTypeListBean() {
        if (null == mCardTypeListBean) {
            mCardTypeListBean = new DateSelection();
        }
        return mCardTypeListBean;
    }

    public DateSelection getInsuranceExpiryDateBean() {
        if (null == mInsuranceExpiryDateBean) {
            mInsuranceExpiryDateBean = new DateSelection();
        }
        return mInsuranceExpiryDateBean;
    }

    public DateSelection getDateListBean() {
        if (null == mDateListBean) {
            mDateListBean = new DateSelection();
        }
        return mDateListBean;
    }

    /**
     * Same popup pattern; the tapped position is turned into a date filter whose type and day
     * count give the start time and whose type alone gives the end time.
     */
    private void selectDate(View view) {
        UiUtils.setRightDrawableAndColor(mTvOpenDate, R.drawable.ic_down_3f78db, R.color.app_blue);
        final View contentView = View.inflate(mContext, R.layout.recyclerview, null);
        final DropDownPopupWindow popupWindow = new DropDownPopupWindow(contentView);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mDateRVAdapter);
        mDateRVAdapter.setDatas(getDateListBean());
        mDateRVAdapter.setOnObjectClickListener(new OnObjectClickListener<String>() {
            @Override
            public void onClick(final String label, final int index) {
                contentView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTvOpenDate.setText(label);
                        UiUtils.setRightDrawableAndColor(mTvOpenDate, R.drawable.ic_down_999999, R.color.text_666666);
                        popupWindow.dismiss();
                    }
                }, 200);
                // Both bounds are stored in fields and copied into mParams on every later request,
                // including pages and refreshes.
                DateUtils.DateFilter dateFilter = DateUtils.buildDateFilter(index);
                mStartTime = DateUtils.getStartTime(dateFilter.getDateType(), dateFilter.getDays());
                mEndTime = DateUtils.getEndTime(dateFilter.getDateType());
                mPageNum = 1;
                getHttpData();
            }
        });
        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UiUtils.setRightDrawableAndColor(mTvOpenDate, R.drawable.ic_down_999999, R.color.text_666666);
            }
        });
    }


    /**
     * Copies the current filter fields into the shared map and sends the current mode's request;
     * it is the single path for filter changes, refresh and load more.
     */
    private void getHttpData() {

        // Before any date is chosen both fields are null, and they are put into the map as null
        // values.
        mParams.put("startTime", mStartTime);
        mParams.put("endTime", mEndTime);
        if (mCardType==0){
            mParams.remove("cardType");
        }else {
            mParams.put("cardType", String.valueOf(mCardType));
        }
        // The page number is written on every call, so the request always matches mPageNum at call
        // time.
        mParams.put("pageNo", String.valueOf(mPageNum));
        switch (type) {
            case TYPE_OPEN_CARD:
                mPresent.selectAllUserCardsOnStore(mParams);
                break;
            case TYPE_CAR_INFO:
                // safeTimeType is only maintained in car info mode; open card requests never add
                // it.
                if (mSafeTimeType>0){
                    mParams.put("safeTimeType",String.valueOf(mSafeTimeType));
                }else {
                    mParams.remove("safeTimeType");
                }
                mPresent.getCarAndCardsAndUserInfo(mParams);
                break;
            default:
                break;
        }
    }

    @Override
    public void getAllCardsAndCarAndUserInfoFail() {
        // Both the refresh and load animations are ended because the callback does not know which
        // gesture, if any, started the request.
        mPtrClassicFrameLayout.refreshComplete();
        mPtrClassicFrameLayout.loadComplete();
        canLoad = false;
        // Only a failed first page changes the error layout, to type 4; a failed later page leaves
        // the rows already shown in place.
        if (mPageNum == 1) {
            mNoDataErrorLayout.setErrorType(4);
        }
    }

    @Override
    public <T extends CommonItemBean> void getAllCardsAndCarAndUserInfoSuc(List<T> infolist) {
        mPtrClassicFrameLayout.refreshComplete();
        mPtrClassicFrameLayout.loadComplete();
        // Decides from this page's size whether pull-up may ask for another page.
        checkCanLoad(infolist);
        mNoDataErrorLayout.setErrorType(1);
        // Page 1 replaces the adapter's rows, so a refresh or filter change clears earlier pages;
        // later pages are appended.
        if (mPageNum == 1) {
            mCommonRvAdapter.setDatas(infolist);
        } else {
            mCommonRvAdapter.addMoreDatas(infolist);
        }
    }

    @Override
    public void selectAllUserCardsOnStoreSuccess(OpenCardRecordListBean openRecordListBean) {
        mPtrClassicFrameLayout.refreshComplete();
        mPtrClassicFrameLayout.loadComplete();
        // Same replace-or-append rule as the other success callback, applied to the record bean's
        // result list.
        checkCanLoad(openRecordListBean.getResultList());
        mNoDataErrorLayout.setErrorType(1);
        if (mPageNum == 1) {
            mCommonRvAdapter.setDatas(openRecordListBean.getResultList());
        } else {
            mCommonRvAdapter.addMoreDatas(openRecordListBean.getResultList());
        }
    }

    @Override
    public void selectAllUserCardsOnStoreFaild() {
        mPtrClassicFrameLayout.refreshComplete();
        mPtrClassicFrameLayout.loadComplete();
        // Failure stops further pull-up loading until a later success, and only a first-page
        // failure switches the error layout.
        canLoad = false;
        if (mPageNum == 1) {
            mNoDataErrorLayout.setErrorType(4);
        }
    }

    private <T extends CommonItemBean> void checkCanLoad(List<T> resultList) {

        // More pages are allowed only for a non-null list holding at least a full page; if the
        // page size were 10, a page of 10 rows lets loading continue, while 7 rows or a null list
        // stop it.
        canLoad = resultList != null && !(resultList == null || resultList.size() < AppConstants.DEFAULT_PAGE_SIZE_INT);
    }
}
