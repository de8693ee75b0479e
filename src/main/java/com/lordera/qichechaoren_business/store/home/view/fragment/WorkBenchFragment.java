/*
 * Builds a workbench screen whose layout depends on the employee's role. When the view is created,
 * it binds the views, sets up pull-to-refresh and asks the server for the user's position
 * template. The station reply starts getAllData. Its performance data and a stored account flag
 * pick the role code given to setUserInfo. setUserInfo fills the header, sets the left title
 * button and places a new OperatingDeckLayout in the scroll view, then requests help text and the
 * pending reminder count. The deck calls back into dailyWorkInfo and dataSearchInfo for row
 * counts, reading remindNum, which getRemindNumROSuccess writes; onResume refreshes the message
 * icon and reminder count, and onDestroyView unbinds views and cancels the requests tagged with
 * TAG.
 */
package com.lordera.qichechaoren_business.store.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.config.ApiUrls;

import com.growingio.android.sdk.utils.LogUtil;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.http.OKHttpUtils;
import com.evvatro.superapi.utils.SuperUtils;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployUserBean;
import com.lordera.qichechaoren_business.librarypublic.bean.NewsDetailForBBean;
import com.lordera.qichechaoren_business.librarypublic.model.MessageModelImpl;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.home.bean.PerformanceBean;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.home.view.operatingdeck.OperatingDeckListenter;
import com.lordera.qichechaoren_business.store.home.view.operatingdeck.OperatingDeckLayout;
import com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean.PerformanceItemBean;
import com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean.RowItemInfo;
import com.lordera.qichechaoren_business.store.remind.IRemindDetailContract;
import com.lordera.qichechaoren_business.store.remind.bean.FeedbackQABean;
import com.lordera.qichechaoren_business.store.remind.bean.InsuranceCompanyBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindNumBean;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.AccountDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.FullUserAndCarBean;

import app.remind.RemindDetailPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * 工作台(职位框架)
 */

public class WorkBenchFragment extends BaseFragment implements OperatingDeckListenter, IRemindDetailContract.IView {
    /**
     * Passed as the request tag to HttpRequest, MessageModelImpl, ModelPublic and the reminder
     * presenter, and given to OKHttpUtils.cancelTag in onDestroyView.
     */
    private static final String TAG = "WorkBenchFragment";
    //岗位
    public static final String CODE_BOOS = "BOSS";
    public static final String CODE_FRONT = "RECEPTION";
    public static final String CODE_WORKMAN = "ARTISANS";
    public static final String CODE_SERVICE = "ADVISORS";
    /**
     * These codes are compared in getHelpInfo, setTopbar and canExitApp. CODE_OTHER is also the
     * fallback role chosen in getAllData when the account flag is off or the role data is
     * incomplete.
     */
    public static final String CODE_OTHER = "SHOPKEEPER";
    @BindView(R.id.ic_message)
    ImageView mIcMessage;
    @BindView(R.id.ic_set)
    ImageView mIcSet;
    @BindView(R.id.ptr_work)
    PtrAnimationFrameLayout mPtrWork;
    @BindView(R.id.ic_left)
    IconFontTextView mIcLeft;
    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_position)
    TextView mTvUserPosition;
    @BindView(R.id.rl_user_head)
    RelativeLayout rlUserHead;
    @BindView(R.id.scroll_operating_deck)
    ScrollView mScrollOperatingDeck;

    /**
     * Holds the binding from ButterKnife.bind in onCreateView; it is released in onDestroyView,
     * after which the bound view fields must not be used.
     */
    Unbinder unbinder;

    /**
     * Stays null until setUserInfo first runs with a non-empty template code; onResume and the
     * help-info handler check it before use.
     */
    OperatingDeckLayout mOperatingDeckTemplate;

    /**
     * Set only in onResume, so it is null before the first resume; it serves as the Toast context
     * and receives hideTopBarBack calls.
     */
    StoreManageActivity mParentActivity;
    /**
     * Empty until setUserInfo stores a template code, so canExitApp returns false before the first
     * successful load.
     */
    private String mEmployType = "";

    IOpenApiRouteList iOpenApiRouteList;
    private IRemindDetailContract.IPresenter mRemindDetailPresenter;
    /**
     * Last pending reminder count from the presenter; dailyWorkInfo copies it into the
     * business-remind row.
     */
    private int remindNum = 0;

    public WorkBenchFragment() {
        // The route service is cast once here and reused for the message and settings buttons.
        iOpenApiRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workbench, container, false);
        // Binding must come before initView, which uses mPtrWork, mIcMessage and the other bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        getStation();
        // The presenter reports back to this fragment through the IView callbacks at the end of
        // the class, mainly getRemindNumROSuccess.
        mRemindDetailPresenter = new RemindDetailPresenter(getActivity(), TAG);
        mRemindDetailPresenter.onCreate(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes the host activity is a StoreManageActivity; the cast throws ClassCastException
        // for any other host.
        mParentActivity = (StoreManageActivity) getActivity();
        // 获取未读消息
        getNewMessage();
        //获取待提醒数
        if (mOperatingDeckTemplate != null) {
            getRemindNum();
        }
    }

    private void getRemindNum() {
        HashMap<String, String> params = new HashMap<>();
        // The store id comes from the session and is sent as a string; the result arrives
        // asynchronously in getRemindNumROSuccess.
        params.put("storeId", String.valueOf(UserSession.getStoreId()));
        mRemindDetailPresenter.getRemindNumRO(params);
    }

    private void initView() {
        mPtrWork.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down restarts the whole chain from getStation; the refresh indicator is
                // stopped in the station or all-data callbacks.
                getStation();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Uses mScrollOperatingDeck, not the content argument, to decide whether pull-down
                // is allowed.
                return PtrHandlerUtils.canPullDown(frame, mScrollOperatingDeck, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // Returning false disables pull-up loading, so onLoadBegin is left empty.
                return false;
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {

            }
        });
        // Starts with the no-new-message icon until getNewMessage gets a reply.
        mIcMessage.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_gray_no_new));
    }

    /**
     * 获取未读消息
     */
    private void getNewMessage() {
        new MessageModelImpl(TAG).hasNewMessage(new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                // The reply is cast to TwlResponse<Boolean>; getInfo() is then unboxed to pick the
                // icon.
                handleNewMessageResponse((TwlResponse<Boolean>) response);
            }

            public void handleNewMessageResponse(TwlResponse<Boolean> response) {
                // The icon changes only when checkResponse returns false. The same convention runs
                // through this class: true leads to the log or failure path, false to the data
                // path.
                if (!ResponseUtil.checkResponse(getActivity(), response)) {
                    // This null check covers a reply that arrives after onDestroyView, when
                    // ButterKnife has cleared the bound fields.
                    if (mIcMessage != null) {
                        if (response.getInfo()) {
                            mIcMessage.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_gray_has_new));
                        } else {
                            mIcMessage.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_gray_no_new));
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * 获取岗位类型
     */
    private void getStation() {
        // No parameters are sent; the endpoint identifies the user from the session.
        HashMap paramsMap = new HashMap<>();
        new HttpRequest(TAG).request(2, ApiUrls.appTemplateByUserIdUrl, paramsMap, new JsonCallback<TwlResponse<EmployUserBean>>() {
            @Override
            public void onResponse(TwlResponse<EmployUserBean> object) throws IOException {
                TwlResponse<EmployUserBean> stationInfoEntityTwlResponse = object;
                handleStationResponse(stationInfoEntityTwlResponse);
            }

            public void handleStationResponse(TwlResponse<EmployUserBean> stationInfoEntityTwlResponse) throws IOException {
                // When checkResponse returns true, this branch only logs and stops the refresh.
                // Otherwise it saves the nickname and moves on to getAllData with the same
                // EmployUserBean.
                if (ResponseUtil.checkResponse(SuperUtils.getApplication(), stationInfoEntityTwlResponse)) {
                    Logger2.verboseTag(TAG, "获取岗位类型========>" + stationInfoEntityTwlResponse.getInfo());
                    if (mPtrWork != null) {
                        mPtrWork.refreshComplete();
                    }
                } else {
                    //获取员工昵称
                    UserSession.setNickName(stationInfoEntityTwlResponse.getInfo().getUserName());
                    // The refresh indicator is not stopped here; handleAllDataResponse stops it
                    // once the second request returns.
                    getAllData(stationInfoEntityTwlResponse.getInfo());
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (mPtrWork != null) {
                    mPtrWork.refreshComplete();
                }
                // Shows the exception message; mParentActivity is the context, so this relies on
                // onResume having run.
                Toast.makeText(mParentActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The employUserBean is captured by the callback and supplies the name, role name and template
     * code once the performance data arrives.
     */
    private void getAllData(EmployUserBean employUserBean) {
        HashMap paramsMap = new HashMap<>();
        new HttpRequest(TAG).request(2, ApiUrls.allDataInfoUrl, paramsMap, new JsonCallback<TwlResponse<PerformanceBean>>() {
            @Override
            public void onResponse(TwlResponse<PerformanceBean> object) throws IOException {
                TwlResponse<PerformanceBean> allDataResponse = object;
                handleAllDataResponse(allDataResponse);
            }

            public void handleAllDataResponse(TwlResponse<PerformanceBean> allDataResponse) throws IOException {
                // Called before any check, so the pull-to-refresh indicator stops whichever way
                // the reply turns out.
                mPtrWork.refreshComplete();
                if (ResponseUtil.checkResponse(SuperUtils.getApplication(), allDataResponse)) {
                    Logger2.verboseTag(TAG, "获取其他数据========>" + allDataResponse.getInfo());
                } else {
                    //获取绩效指标
                    PerformanceBean appIndexColsInfo = allDataResponse.getInfo();
                    if (appIndexColsInfo != null) {
                        // If STAFF_ACCOUNT_KEY is false or unset, the user is shown as store
                        // manager: position "店长", code CODE_OTHER, with store achievement as the
                        // first list.
                        if (!SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
                            setUserInfo(employUserBean.getUserName(), "店长", CODE_OTHER, appIndexColsInfo.getStoreAchievement(),
                                    appIndexColsInfo.getMyStoreAchievement());
                            if (mParentActivity != null) {
                                // The same code given to setUserInfo is passed to the activity, so
                                // its top bar matches the chosen role.
                                mParentActivity.hideTopBarBack(CODE_OTHER);
                            }
                        } else {
                            // For staff accounts, a missing role name or template code falls back
                            // to CODE_OTHER with an empty position label. A complete role uses its
                            // own template code and passes the commission list, not store
                            // achievement, as the first list.
                            if (TextUtils.isEmpty(employUserBean.getRoleName())
                                    || TextUtils.isEmpty(employUserBean.getAppTemplateCode())) {
                                //如果角色名或模板code为空 则按店长显示
                                setUserInfo(employUserBean.getUserName(), "", CODE_OTHER,
                                        appIndexColsInfo.getStoreAchievement(), appIndexColsInfo.getMyStoreAchievement());
                                if (mParentActivity != null) {
                                    mParentActivity.hideTopBarBack(CODE_OTHER);
                                }
                            } else {
                                //如果角色名和模板code都不为空 则根据角色名和模板显示
                                setUserInfo(employUserBean.getUserName(), employUserBean.getRoleName(), employUserBean.getAppTemplateCode(),
                                        appIndexColsInfo.getMyCommission(), appIndexColsInfo.getMyStoreAchievement());
                                if (mParentActivity != null) {
                                    mParentActivity.hideTopBarBack(employUserBean.getAppTemplateCode());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(TAG, e.getMessage());
                if (mPtrWork != null) {
                    mPtrWork.refreshComplete();
                }
                Toast.makeText(mParentActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取助手信息（标题及内容）
     *
     * @param positionCode 岗位模板code
     */
    private void getHelpInfo(String positionCode) {
        // The default id covers the service, workman, front-desk and unknown codes. BOSS and
        // SHOPKEEPER switch it, for example BOSS gives "17" while ARTISANS keeps "15".
        String qId = "15";
        // A null code would throw here, but setUserInfo only calls this after checking that the
        // code is not empty.
        switch (positionCode) {
            case CODE_BOOS:
            case CODE_OTHER: //老板或店长
                qId = "17";
                break;
            case CODE_SERVICE:
            case CODE_WORKMAN:
            case CODE_FRONT:
            default:
                break;
        }
        ModelPublic.getNewsDetailForB(TAG, qId, new ICallBack() {

            @Override
            public void onResponse(BaseResponse response) {
                handleHelpInfoResponse((TwlResponse<NewsDetailForBBean>) response);
            }

            public void handleHelpInfoResponse(TwlResponse<NewsDetailForBBean> response) {
                // On the data path, the title and content go into the current deck; if no deck
                // exists yet, the reply is dropped.
                if (ResponseUtil.checkResponse(getActivity(), response)) {
                    Logger2.errorTag(TAG, response.getMsg());
                } else {
                    if (mOperatingDeckTemplate != null)
                        //设置助手标题及内容
                        mOperatingDeckTemplate.setSummaryTexts(response.getInfo().getTitle(), response.getInfo().getContent());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Logger2.errorTag(TAG, error.getMessage());
            }
        });
    }

    /**
     * 按岗位设置顶部头像信息及日常工作、数据查询数据源
     *
     * @param employName       员工姓名
     * @param positionName     岗位名称
     * @param appTemplateCode  岗位模板code
     * @param telteNix 门店绩效
     * @param myPerformance    我的绩效
     */
    private void setUserInfo(String employName, String positionName, String appTemplateCode, List<PerformanceItemBean> telteNix, List<PerformanceItemBean> myPerformance) {
        // An empty template code only logs, so the header and any earlier deck stay as they were.
        if (TextUtils.isEmpty(appTemplateCode)) {
            LogUtil.e(TAG, "position-->职位为null");
        } else {
            // Storing the code here is what later makes canExitApp return true for ADVISORS or
            // ARTISANS.
            this.mEmployType = appTemplateCode;
            setTopbar(appTemplateCode);

            mTvShopName.setText(UserSession.getStoreName());
            // An empty name is shown as the literal text "null".
            String str = TextUtils.isEmpty(employName) ? "null" : employName;
            mTvUserName.setText(String.format("%s", str));
            if (TextUtils.isEmpty(positionName)) {
                mTvUserPosition.setText("");
            } else {
                // The position is shown as a suffix after the user name, for example "Li" then " /
                // 店长"; an empty position clears the text.
                mTvUserPosition.setText(String.format(" / %s", positionName));
            }
            ImageLoader.loadImage(getActivity(), MemberInfoCache.getFace(), mIvHeader, false, R.drawable.user_icon, R.drawable.user_icon);

            //根据返回框架类型显示不同layout
            mOperatingDeckTemplate = new OperatingDeckLayout(getActivity(), appTemplateCode, telteNix, myPerformance, this);
            LinearLayout layout = mOperatingDeckTemplate.buildView();

            // Called after mOperatingDeckTemplate is assigned, because the help reply writes its
            // title and content into that deck.
            getHelpInfo(appTemplateCode);

            // ScrollView accepts only one direct child, so the old deck is removed before the new
            // one is added.
            mScrollOperatingDeck.removeAllViews();
            mScrollOperatingDeck.addView(layout);
            // Requests the reminder count again so the new deck's daily-work rows get an
            // up-to-date number.
            getRemindNum();
        }
    }

    public boolean canExitApp() {
        // Returns true only for ADVISORS and ARTISANS. BOSS, RECEPTION, SHOPKEEPER, any other code
        // and the initial empty value all return false.
        if (mEmployType.equals(CODE_SERVICE) || mEmployType.equals(CODE_WORKMAN)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 按岗位设置标题栏
     *
     * @param bizTypeCode 岗位模板code
     */
    private void setTopbar(String bizTypeCode) {
        // BOSS, RECEPTION and SHOPKEEPER get a text title that finishes the host activity.
        // ARTISANS, ADVISORS and any unrecognised code get the scan icon, which opens the
        // verification capture screen.
        switch (bizTypeCode) {
            case CODE_BOOS:
            case CODE_FRONT:
            case CODE_OTHER:
                // The text title uses size 16; the icon-font scan glyph in the other branch uses
                // 24.
                mIcLeft.setTextSize(16);
                mIcLeft.setText(R.string.workbench_left_title);
                mIcLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
                break;
            case CODE_WORKMAN:
            case CODE_SERVICE:
            default:
                mIcLeft.setTextSize(24);
                mIcLeft.setText(R.string.icon_font_scan);
                mIcLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fetches and casts the route service again at click time instead of using
                        // the iOpenApiRouteList field.
                        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToVerificationCaptureActivity();
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views, which is why several callbacks null-check mPtrWork and
        // mIcMessage.
        unbinder.unbind();
        // Cancels OkHttp requests still pending under TAG, so their callbacks do not touch unbound
        // views.
        OKHttpUtils.cancelTag(TAG);
    }

    @OnClick({R.id.ic_message, R.id.ic_set, R.id.rl_user_head})
    public void onViewClicked(View view) {
        // One handler covers the three bound clicks, told apart by view id: the header opens
        // account details, the message icon opens message management and the settings icon opens
        // settings.
        if (view.getId() == R.id.rl_user_head) {
            Intent intent = new Intent(getActivity(), AccountDetailActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.ic_message) {
            Intent intent = iOpenApiRouteList.jumpToMessageManageActivity();
            startActivity(intent);
        } else if (view.getId() == R.id.ic_set) {
            //设置页面
            Intent intent = iOpenApiRouteList.jumpToSettingActivity();
            startActivity(intent);
        }
    }

    @Override
    public <T extends RowItemInfo> List<T> dailyWorkInfo(List<T> operationList) {
        // Rows are matched by their display title from resources; each match gets the current
        // remindNum. The list is changed in place and returned.
        for (T operation : operationList) {
            if (operation.getName().equals(getString(R.string.title_bussiness_remind))) {
                operation.setCount(remindNum);
            }
        }
        return operationList;
    }

    @Override
    public <T extends RowItemInfo> List<T> dataSearchInfo(List<T> searchList) {
        for (T search : searchList) {
            // Any row named exactly "itemName" gets a fixed count of 8; other rows keep their
            // counts.
            if (search.getName().equals("itemName")) {
                search.setCount(8);
            }
        }
        return searchList;
    }

    /**
     * Only getRemindNumROSuccess acts in this fragment; the other reminder-contract callbacks have
     * empty bodies.
     */
    @Override
    public void getRemindDetailSuccess(RemindDetailBean bean) {
    }

    @Override
    public void getRemindDetailFaile() {
    }

    @Override
    public void updateRemindStatusSuccess(boolean updated) {
    }

    @Override
    public void addStoreFeedbackSuccess(boolean isSuccess) {
    }

    @Override
    public void getRemindNumROSuccess(RemindNumBean bean) {
        // Stores the pending count, then asks the deck to refresh its daily-work rows. This uses
        // mOperatingDeckTemplate directly, with no null check.
        remindNum = bean.getPendingRemindNum();
        mOperatingDeckTemplate.refreshDailyWork();
    }

    @Override
    public void addRemindSuccess() {

    }

    @Override
    public void addRemindRemarkFaile() {

    }

    @Override
    public void getStoreAndAllParamByParamTypeSuccess(List<InsuranceCompanyBean> list) {

    }

    @Override
    public void updateCarInsuranceSuccess(Boolean result) {

    }

    @Override
    public void addRemindRemarkSuccess(Boolean result) {

    }

    @Override
    public void queryFeedbackQuestionSuccess(FeedbackQABean result) {

    }

    @Override
    public void getFullUserAndCarSuccess(FullUserAndCarBean result) {

    }

}
