/*
 * Shows a paged list of inspection reports for one car id and appends later pages as the user
 * scrolls. Page 1 is requested when the view is created, and it replaces any rows already in
 * mLlCarInfos. A scroll listener on the nested scroll view asks for the next page whenever the
 * view reaches the bottom. The number of rows already shown gives the next page number, and
 * mLoadingMore stops a second request while one is still pending. Each row's more icon opens the
 * report's detail screen, and onDestroyView removes the listener before releasing the bound views.
 */
package com.lordera.qichechaoren_business.store.carinfo.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.config.AppConstants;
import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.carinfo.bean.CarReportBean;
import com.lordera.qichechaoren_business.store.carinfo.widget.ScrollViewWithChild;
import com.lordera.qichechaoren_business.workorder.checkreport.view.CheckReportDetailActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarReportFragment extends BaseFragment{
    /**
     * Bundle key for the string array passed to newInstance; element 0 is used as the car id.
     */
    public static final String ARGUMENT="argument";
    @BindView(R2.id.ll_carinfos)
    LinearLayout mLlCarInfos;
    @BindView(R2.id.rl_progress)
    RelativeLayout mRlProgress;
    @BindView(R2.id.ll_data)
    LinearLayout mLlData;
    @BindView(R2.id.empty)
    EmptyView mEmpty;
    @BindView(R2.id.scroll)
    ScrollViewWithChild mScrollview;

    Unbinder unbinder;
    CarRecordActivity mTopActivity;
    View mRootView;

    /**
     * Sent as carId in every request; stays null when the fragment was created without arguments.
     */
    private String mCarId;
    private String[] mArgument;
    /**
     * True only while a load-more request is pending; both of its callbacks reset it.
     */
    private boolean mLoadingMore;
    /**
     * Kept so that onDestroyView can remove this same listener instance.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollListener;

    /**
     * With no arguments no bundle is attached, so onCreate skips the argument read and mCarId
     * stays null.
     */
    public static CarReportFragment newInstance(String... arguments){
        CarReportFragment carInfoFragment = new CarReportFragment();
        if(arguments.length==0)return carInfoFragment;
        Bundle bundle = new Bundle();
        bundle.putStringArray(ARGUMENT,arguments);
        carInfoFragment.setArguments(bundle);
        return carInfoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(null!=bundle){
            mArgument = bundle.getStringArray(ARGUMENT);
            // A bundle set by newInstance always holds at least one element, so index 0 exists.
            mCarId = mArgument[0];
        }
        // The cast requires the host to be a CarRecordActivity, and initScrollview needs its
        // scroll view.
        mTopActivity=(CarRecordActivity)getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_carinfo,container,false);
        // Binding must happen before initScrollview, which uses mScrollview and mLlCarInfos.
        unbinder = ButterKnife.bind(this,mRootView);
        initScrollview();
        return mRootView;
    }

    private void initScrollview(){
        // Passes the host activity's scroll view to the inner scroll view.
        mScrollview.setScrollViewWithParent(mTopActivity.getScrollView());
        mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // This runs on every scroll change: at the bottom it shows the spinner and tries
                // to load the next page, and anywhere else it hides the spinner.
                if (mScrollview.isScroll2Bottom()) {
                    if (mLoadingMore) return;
                    useProgress(View.VISIBLE);
                    // The toast appears once at least one full page is shown, e.g. 10 or more rows
                    // when the page size is 10, even if loadMoreCarReportInfos then makes no
                    // request.
                    if(mLlCarInfos.getChildCount()/AppConstants.DEFAULT_PAGE_SIZE_INT>0)
                    {
                        Toast.makeText(getActivity(),"加载更多",Toast.LENGTH_SHORT).show();
                    }
                    loadMoreCarReportInfos();
                }else {
                    useProgress(View.INVISIBLE);
                }
            }
        };
        mScrollview.getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
        // The first page is fetched only after the listener is registered.
        getData();
    }

    private void getData(){
        Map map = new HashMap();
        map.put("carId", mCarId);
        map.put("pageNo", "1");
        map.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        new HttpRequest(TAG).request(2, ApiUrls.queryUserBListInspectionUrl, map, new JsonCallback<TwlResponse<List<CarReportBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<CarReportBean>> o) throws IOException {
                handleCarReports(o);
            }

            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(TAG, "WorkOrderUserInfoModel+QUERY_CAR_REPORT+errorinfo:" + e.getMessage());
                useProgress(View.INVISIBLE);
            }

            public void handleCarReports(TwlResponse<List<CarReportBean>> response) {
                // When the check returns true, the handler stops before hiding the spinner or
                // changing the list.
                if(ResponseUtil.checkResponseCode(getActivity(),response.getCode(),response.getMsg())) return;
                useProgress(View.INVISIBLE);
                // After unbind the bound fields are null, so a response that arrives after the
                // view is destroyed is dropped here.
                if(mLlData==null) return;
                // A null or empty first page shows the empty view in place of the data area.
                if(null==response.getInfo()||response.getInfo().size()==0){
                    mLlData.setVisibility(View.GONE);
                    mEmpty.setVisibility(View.VISIBLE);
                }else{
                    mLlData.setVisibility(View.VISIBLE);
                    mEmpty.setVisibility(View.GONE);
                    initCarInfoList(response.getInfo());
                }
            }

        });
    }

    private void useProgress(int state){
        if(mRlProgress!=null)
          mRlProgress.setVisibility(state);
    }

    private void initCarInfoList(List<CarReportBean> list){
        // The first-page load replaces all rows, so a repeat call does not duplicate them.
        if(mLlCarInfos.getChildCount()!=0){
            mLlCarInfos.removeAllViews();
        }
        for(final CarReportBean bean : list){
            mLlCarInfos.addView(initItem(bean));
        }
    }

    private void loadMoreCarReportInfos(){
        // Rows divided by page size counts full pages. With a page size of 10, 7 rows give 0, so
        // no request is made and the spinner is hidden. 25 rows end with a partial page, so no
        // request is made either. 20 rows give 2, so page 3 is requested.
        if(mLlCarInfos.getChildCount()/AppConstants.DEFAULT_PAGE_SIZE_INT == 0
                || mLlCarInfos.getChildCount()%AppConstants.DEFAULT_PAGE_SIZE_INT != 0){
            useProgress(View.INVISIBLE);
            return;
        }
        // Set before sending, so scroll events during the request return early at the mLoadingMore
        // check.
        mLoadingMore = true;
        Map map = new HashMap();
        map.put("carId", mCarId);
        // next page number = pages already loaded + 1
        map.put("pageNo", mLlCarInfos.getChildCount()/AppConstants.DEFAULT_PAGE_SIZE_INT + 1 + "");
        map.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        new HttpRequest(TAG).request(2, ApiUrls.queryUserBListInspectionUrl, map, new JsonCallback<TwlResponse<List<CarReportBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<CarReportBean>> o) throws IOException {
                handleCarReports(o);
            }

            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(TAG, "QUERY_CAR_REPORT+errorinfo:" + e.getMessage());
                mLoadingMore = false;
                useProgress(View.INVISIBLE);
            }

            public void handleCarReports(TwlResponse<List<CarReportBean>> response) {
                // Cleared before the response check, so an early return still lets later scrolls
                // request again.
                mLoadingMore = false;
                if(ResponseUtil.checkResponseCode(getActivity(),response.getCode(),response.getMsg())) return;
                useProgress(View.INVISIBLE);
                if(mLlData==null) return;
                // An empty page leaves the row count unchanged, so with 20 rows and an empty page
                // 3 the next bottom scroll asks for page 3 again.
                if(null!=response.getInfo()&&response.getInfo().size()!=0){
                    mLlData.setVisibility(View.VISIBLE);
                    mEmpty.setVisibility(View.GONE);
                    loadMoreCarReportInfos(response.getInfo());
                }
            }

        });
    }

    /**
     * Appends without clearing, unlike initCarInfoList, so rows from earlier pages stay in place.
     */
    private void loadMoreCarReportInfos(List<CarReportBean> list){
        for(CarReportBean bean : list){
            mLlCarInfos.addView(initItem(bean));
        }
    }

    private View initItem(final CarReportBean bean){
        // Inflated with the list as parent for its layout params but not attached; the caller adds
        // it.
        View item = LayoutInflater.from(getContext()).inflate(R.layout.item_car_report, mLlCarInfos, false);
        TextView tvName = (TextView) item.findViewById(R.id.tv_name);
        TextView tvShop = (TextView) item.findViewById(R.id.tv_shop);
        TextView tvTime = (TextView) item.findViewById(R.id.tv_time);
        TextView tvReportDetail = (TextView) item.findViewById(R.id.tv_report_detail);
        IconFontTextView tvMore = (IconFontTextView) item.findViewById(R.id.tv_more);

        // Null or empty values are shown as empty text.
        tvName.setText(TextUtils.isEmpty(bean.getAdviserName())?"":bean.getAdviserName());
        tvShop.setText(TextUtils.isEmpty(bean.getStoreName())?"":bean.getStoreName());
        // Only the part before the first space is kept, so a value made of a date, a space and a
        // time shows just the date.
        tvTime.setText(TextUtils.isEmpty(bean.getInspectionTime())?"":bean.getInspectionTime().split(" ")[0]);
        tvReportDetail.setText(TextUtils.isEmpty(bean.getErrorInfo())?"":bean.getErrorInfo());

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CheckReportDetailActivity.class);
                // The detail screen receives the report id under KEY_INSPECTION_ID.
                intent.putExtra("KEY_INSPECTION_ID",bean.getId());
                startActivity(intent);
            }
        });
        return item;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before unbinding because it reads the bound views; isAlive is
        // checked because removing a listener from an observer that is no longer alive throws.
        ViewTreeObserver observer = mScrollview.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnScrollChangedListener(mScrollListener);
        }
        super.onDestroyView();
        // Unbinding nulls the bound fields, which the mLlData and mRlProgress null checks rely on
        // for late callbacks.
        unbinder.unbind();
    }
}
