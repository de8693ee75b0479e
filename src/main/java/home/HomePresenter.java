/*
 * Drives the home screen by loading its data, tracking when the refresh is done, deciding how each
 * entrance icon looks and routing taps on those icons. The constructor caches the address list and
 * checks for an app update, and it fetches cart badge data when a purchase is allowed. refreshHome
 * first fetches the user role, and then loadHomeData sends parallel requests for member info,
 * coupons, notices and home config, plus balance, store info and order count when the session has
 * a store. Each tracked request clears its ready flag before sending and sets it again in both its
 * success and error callbacks. It then calls checkRefreshComplete, which tells the view the
 * refresh is done once every flag needed for the current store state is set. The home config
 * response replaces the entrance list that EntranceIconAdapter shows, and updateEntranceItems and
 * checkPermissions then set each entrance's permission, label and red point from session and
 * cached state.
 */
package home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qccr.utils.ListUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.home.IHomeContract;
import com.lordera.qichechaoren_business.home.adapter.EntranceIconAdapter;
import com.lordera.qichechaoren_business.home.model.HomeModel;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.EntranceBean;
import com.lordera.qichechaoren_business.librarypublic.bean.HomeAdvertisementBean;
import com.lordera.qichechaoren_business.librarypublic.bean.HomeConfigBean;
import com.lordera.qichechaoren_business.librarypublic.bean.HomeNewsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.MemberInfo;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PermissionCheckBean;
import com.lordera.qichechaoren_business.librarypublic.bean.StoreInfoBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.OrderNumResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.WithDrawApplyRuleResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StoreInfoUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.libraryweex.home.activity.WeexPurchaseManageActivity;
import com.lordera.qichechaoren_business.purchase.view.PurchaseManageActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.lorrorio.model.FaceToFacePaymentModelImpl;
import com.lordera.qichechaoren_business.store.lorrorio.view.StoreFaceToFacePayActivity;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.AccoutManageModelImpl;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.UpgradeMsgBean;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.UserRoleBean;
import com.lordera.qichechaoren_business.userinfo.address.AddressData;

import app.config.ApiUrls;
import app.network.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the adapter's click listener as well as the presenter: the constructor passes this to
 * EntranceIconAdapter, which calls onItemClickListener with the tapped position.
 */
public class HomePresenter implements IHomeContract.IHomePresenter, EntranceIconAdapter.IEntranceItemClickListener {

    /**
     * Built in the constructor with the view's tag, so its requests carry the same tag as the
     * ModelPublic and GsonRequest calls below.
     */
    private IHomeContract.IHomeModel model;
    private IHomeContract.IHomeView view;
    private Context context;
    private EntranceIconAdapter entranceAdapter;
    /**
     * The adapter is created over the initial empty list, but getHomeConfigInfo later points this
     * field at a new list, so every change reaches the adapter only through setDatas;
     * onItemClickListener and calculateGridSpanCount read whatever list the field holds now.
     */
    private List<EntranceBean> entranceBeans = new ArrayList<>();
    /**
     * Replaced only when the config response has a non-empty advertisement list, so an empty or
     * missing list keeps the previous one.
     */
    private List<HomeAdvertisementBean> advertisements = new ArrayList<>();
    /**
     * Follows the same rule as the advertisement list: an empty banner list in the config response
     * keeps the previous banners.
     */
    private List<HomeAdvertisementBean> banners = new ArrayList<>();

    //数据加载状态
    private boolean memberInfoReady;
    /**
     * settleReady and storeInfoReady are needed by checkRefreshComplete only when the store id is
     * above zero; without a store their requests are never sent and their values are ignored.
     */
    private boolean settleReady;
    private boolean couponsReady;
    private boolean storeInfoReady;
    /**
     * Set in both callbacks of getHomeConfigInfo, so a failed config request still lets the
     * refresh finish.
     */
    private boolean homeConfigReady;

    /**
     * Sends requests from within the constructor, so the view's tag and context must already be
     * usable here; the home data itself is loaded only when refreshHome is called.
     */
    public HomePresenter(Context context, IHomeContract.IHomeView view) {
        this.context = context;
        this.view = view;
        // The presenter's own model; getMemberInfo and openFaceToFacePay build separate model
        // objects from the same tag.
        model = new HomeModel(this.view.getTag());
        // Stores the current app version code in SpUtil each time a presenter is built.
        SpUtil.putInt("KEY_VERSION_CODE", AppUtil.getVersionCode(context));
        getUserAllAddress();
        // Wraps the still-empty list; icons appear once getHomeConfigInfo succeeds and calls
        // setDatas through updateEntranceItems.
        entranceAdapter = new EntranceIconAdapter(context, entranceBeans, this);

        //检查更新
        checkAppUpdate();
        // The false argument is passed on to requirePurchase unchanged; the cart and invoice
        // request is sent only when that check returns true.
        if (PurchaseUtil.requirePurchase(context, false)) {
            getSuperscript();
        }
    }

    /**
     * Goes through getUserRole(1), whose success and error callbacks both end in loadHomeData, so
     * the home screen loads even when the role lookup fails; on success the retail permission is
     * stored first.
     */
    @Override
    public void refreshHome() {
        getUserRole(1);
    }

    /**
     * Of these requests, only member info, coupons, home config and, with a store, balance and
     * store info have ready flags; login status, notices, order count and new-coupon checks never
     * hold back refreshComplete.
     */
    private void loadHomeData() {
        fetchLoginStatus();
        // This map is sent only with the coupon count request; the config and store info requests
        // get empty maps.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "1");
        map.put("status", "4");

        getMemberInfo();
        getEnableCoupons(map);
        loadNotices();
        getHomeConfigInfo(new HashMap<String, String>());

        // A store id of zero or below skips the store requests and shows a zero balance with the
        // cached store info, which matches checkRefreshComplete waiting only on the three shared
        // flags.
        if (UserSession.getStoreId() > 0) {
            getSettleMoney();
            getStoreInfo(new HashMap<String, String>());
            getStoreOrderCount();
        } else {
            view.refreshBalance(0);
            view.refreshStoreInfo();
        }
        checkNewCoupons();
    }

    /**
     * Asks whether new coupons exist and passes the answer to the view; it has no ready flag and
     * does not call checkRefreshComplete.
     */
    public void checkNewCoupons() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        ModelPublic.checkHasNewCoupons(view.getTag(), map, new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Boolean>) response);
            }

            public void handleResponse(TwlResponse<Boolean> response) {
                super.onResponse(response);
                // Across this class, a true result from ResponseUtil.checkResponse marks a failed
                // response, so the payload is read only when it returns false.
                if (!ResponseUtil.checkResponse(context, response)) {
                    if (response.getInfo()) {
                        view.refreshHasNewCoupons(true);
                    } else {
                        view.refreshHasNewCoupons(false);
                    }
                }
            }
        });
    }

    /**
     * Fetches the full address list and caches it in SpUtil as JSON under the user-address key; a
     * failure is ignored and leaves any earlier cached value in place.
     */
    @Override
    public void getUserAllAddress() {
        AddressData.getAddressList(context, new AddressData.GetAllAddressListener() {
            @Override
            public void failed() {
            }

            @Override
            public void suc(GoodAddressInfo bean) {
                if (context != null) {
                    SpUtil.putString("SP_USER_ALL_ADDR_KEY", GsonUtils.toJson(bean));
                }
            }
        });
    }

    /**
     * Loads the withdrawable balance; the view is updated only when the response succeeds and
     * carries a rule object.
     */
    @Override
    public void getSettleMoney() {
        settleReady = false;
        ModelPublic.getSettleMoney(view.getTag(), new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<WithDrawApplyRuleResponse>) response);
            }

            public void handleResponse(TwlResponse<WithDrawApplyRuleResponse> response) {
                // The flag is set before the payload is checked, so a failed or empty response
                // still counts as finished for the refresh.
                settleReady = true;
                checkRefreshComplete();
                if (!ResponseUtil.checkResponse(context, response) && response.getInfo() != null) {
                    view.refreshBalance(response.getInfo().getDefaultBalance());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                settleReady = true;
                checkRefreshComplete();
            }
        });
    }

    /**
     * Requests the usable coupon count with a copy of the caller's map, so the caller can reuse or
     * change its own map afterwards.
     */
    @Override
    public void getEnableCoupons(Map<String, String> map) {
        couponsReady = false;
        HashMap<String, String> tmpMap = new HashMap<>(map);
        ModelPublic.getUserCouponsNum(view.getTag(), tmpMap, new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Integer>) response);
            }

            public void handleResponse(TwlResponse<Integer> response) {
                couponsReady = true;
                checkRefreshComplete();
                // A failed response shows 0 coupons; a transport error leaves the last shown count
                // unchanged and only marks the flag.
                if (ResponseUtil.checkResponse(context, response)) {
                    view.refreshCoupons(0);
                } else {
                    view.refreshCoupons(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                couponsReady = true;
                checkRefreshComplete();
            }
        });
    }

    /**
     * Counts store orders by sending one request with status 2 and, only after it succeeds,
     * another with status 3, then adding the two list sizes. For example, 2 plus 3 orders makes 5;
     * if the stored count was 4, isStoreOrderChanged saves 5 and turns on the red point for type 1
     * entrances. The whole step runs only when requireAuthentication allows it.
     */
    @Override
    public void getStoreOrderCount() {
        if (PurchaseUtil.requireAuthentication(context, false)) {
            // Reset here so the total is rebuilt from zero on each refresh rather than added to
            // the previous one.
            storeOrderCount = 0;
            Map<String, String> map = new HashMap<>();
            map.put("status", "2");
            ModelPublic.getStoreOrder(view.getTag(), map, new SimpleCallBack() {
                @Override
                public void onResponse(BaseResponse response) {
                    handleResponse((TwlResponse<List<OrderManagerBean>>) response);
                }

                public void handleResponse(TwlResponse<List<OrderManagerBean>> response) {
                    // There is no ready flag for order counts; this call only re-checks the flags
                    // the other requests set.
                    checkRefreshComplete();
                    if (!ResponseUtil.checkResponse(context, response)) {
                        List<OrderManagerBean> list = response.getInfo();
                        if (list != null) {
                            // A null list leaves the first part of the count at zero.
                            storeOrderCount = list.size();
                        }
                        Map<String, String> tmpMap = new HashMap<>();
                        tmpMap.put("status", "3");
                        // Sent only from the first request's success path, so if the first request
                        // fails the total is never compared or stored.
                        ModelPublic.getStoreOrder(view.getTag(), tmpMap, new SimpleCallBack() {
                            @Override
                            public void onResponse(BaseResponse response) {
                                handleResponse((TwlResponse<List<OrderManagerBean>>) response);
                            }

                            public void handleResponse(TwlResponse<List<OrderManagerBean>> response) {
                                checkRefreshComplete();
                                if (response != null && !ResponseUtil.checkResponse(context, response)) {
                                    List<OrderManagerBean> list = response.getInfo();
                                    if (list != null) {
                                        // Adds to the first request's total; if this list is null,
                                        // nothing is compared and no red point changes.
                                        storeOrderCount += list.size();

                                        //订单总数发生变化时才更新界面
                                        if (isStoreOrderChanged(storeOrderCount)) {
                                            // Red points change only on type 1 entrances, reading
                                            // the per-user flag that isStoreOrderChanged has just
                                            // set to true.
                                            for (EntranceBean bean : entranceBeans) {
                                                if (bean.getType() == 1) {
                                                    bean.setHaveRedPoint(SpUtil.getBoolean(UserSession.getUserId() + "HOME_SP_KEY_STORE_ORDER_NEW", false));
                                                }
                                            }
                                            entranceAdapter.setDatas(entranceBeans);
                                        }
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    super.onErrorResponse(error);
                    checkRefreshComplete();
                }
            });
        }
    }

    /**
     * Refreshes the member info cache through an account model built with the view's tag; this
     * local model hides the field of the same name.
     */
    @Override
    public void getMemberInfo() {
        memberInfoReady = false;
        AccoutManageModelImpl model = new AccoutManageModelImpl(this.view.getTag());
        model.getAccoutInfo(new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                handleResponse((TwlResponse<MemberInfo>) baseResponse);
            }

            public void handleResponse(TwlResponse<MemberInfo> response) {
                memberInfoReady = true;
                checkRefreshComplete();
                if (!ResponseUtil.checkResponse(context, response)) {
                    //从接口返回的成员信息更新缓存
                    MemberInfoCache.updateFromResponse(response);
                    // The view reads the refreshed member data from the cache, so the cache is
                    // updated before refreshUserInfo is called.
                    view.refreshUserInfo();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                memberInfoReady = true;
                checkRefreshComplete();
            }
        });
    }

    /**
     * Loads store details and saves them through StoreInfoUtil, which the entrance code later
     * reads for offline status, online label text and authentication.
     */
    @Override
    public void getStoreInfo(Map<String, String> map) {
        storeInfoReady = false;
        model.getStoreInfo(map, new SimpleCallBack() {

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<StoreInfoBean>) response);
            }

            public void handleResponse(TwlResponse<StoreInfoBean> response) {
                storeInfoReady = true;
                checkRefreshComplete();
                if (!ResponseUtil.checkResponse(context, response)) {
                    StoreInfoBean info = response.getInfo();
                    // A successful response with no store object leaves both the saved store info
                    // and the view unchanged.
                    if (info != null) {
                        StoreInfoUtil.saveStoreInfo(info);
                        view.refreshStoreInfo();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                storeInfoReady = true;
                checkRefreshComplete();
            }
        });
    }

    /**
     * Loads the home config, which supplies the entrance list, advertisements and banners.
     */
    @Override
    public void getHomeConfigInfo(Map<String, String> map) {
        homeConfigReady = false;
        model.getHomeConfigInfo(map, new SimpleCallBack() {

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<HomeConfigBean>) response);
            }

            public void handleResponse(TwlResponse<HomeConfigBean> response) {
                homeConfigReady = true;
                checkRefreshComplete();
                if (!ResponseUtil.checkResponse(context, response)) {
                    if (response.getInfo() != null) {
                        HomeConfigBean bean = response.getInfo();
                        // The entrance list is always replaced by the config's list, unlike
                        // advertisements and banners, which keep their old values when the new
                        // list is empty.
                        entranceBeans = bean.getEntranceBean();
                        if (!ListUtil.isListEmpty(bean.getAdvertisement())) {
                            advertisements = bean.getAdvertisement();
                        }
                        if (!ListUtil.isListEmpty(bean.getBanner())) {
                            banners = bean.getBanner();
                        }

                        // The view builds the entrance area before updateEntranceItems sets
                        // permissions and labels and pushes the list to the adapter.
                        view.createEntranceView();
                        updateEntranceItems();
                        // The permission check runs only when the store permission or the
                        // wholesale permission is missing; with both present, the labels from
                        // updateEntranceItems stay.
                        if (!UserSession.isStorePermission()
                                || !UserSession.isWholesalePermission()) {
                            checkPermissions();
                        }
                        view.refreshBanner();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                homeConfigReady = true;
                checkRefreshComplete();
            }
        });
    }

    /**
     * Needs five flags with a store and three without. For example, with store id 0, member info,
     * coupons and config ready is enough even though settleReady is still false. Once the needed
     * flags are all set, each later call, including those from the order count and permission
     * callbacks, calls view.refreshComplete again.
     */
    private void checkRefreshComplete() {
        if (UserSession.getStoreId() > 0) {
            if (memberInfoReady && settleReady && couponsReady && storeInfoReady && homeConfigReady)
                view.refreshComplete();
        } else {
            if (memberInfoReady && couponsReady && homeConfigReady)
                view.refreshComplete();
        }
    }

    /**
     * Fetches the user's review states and rebuilds each entrance's permission and label in two
     * passes. The first pass sets the same base state as updateEntranceItems; the second applies
     * the first matching case, in this order: store under review, purchase under review, store
     * rejected, purchase rejected.
     */
    public void checkPermissions() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(UserSession.getUserId()));
        ModelPublic.checkPermission(view.getTag(), map, new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<PermissionCheckBean>) response);
            }

            public void handleResponse(TwlResponse<PermissionCheckBean> response) {
                checkRefreshComplete();
                if (!ResponseUtil.checkResponse(context, response) && response.getInfo() != null) {
                    PermissionCheckBean resultBean = response.getInfo();
                    // Types 3 and 4 get their base state only; the review cases below change types
                    // 1 and 2 only.
                    for (EntranceBean bean : entranceBeans) {
                        if (bean.getType() == 1) {
                            bean.setHavePermission(UserSession.isStorePermission());
                            if (UserSession.isStorePermission()) {
                                bean.setOffLine(StoreInfoUtil.isOfflineStatus());
                                bean.setLabel(StoreInfoUtil.getOnlineStatusText());
                            } else
                                bean.setLabel("未开通");
                        } else if (bean.getType() == 2) {
                            bean.setHavePermission(UserSession.isWholesalePermission());
                            if (!UserSession.isWholesalePermission())
                                bean.setLabel("多快好省");
                        } else if (bean.getType() == 3) {
                            bean.setHavePermission(StoreInfoUtil.isAuthenticated());
                            if (!bean.isHavePermission())
                                bean.setLabel("未开通");
                        } else if (bean.getType() == 4) {
                            bean.setHavePermission(MemberInfoCache.isHasTPRole());
                            if (!bean.isHavePermission())
                                bean.setLabel("未开通");
                        }

                        //运营
                        if (!UserSession.isStorePermission() && isReviewing(resultBean.getStateCode())) {
                            // In this case the store has no permission and its state code is under
                            // review, so the type 1 entrance takes its label from the store code
                            // and the type 2 entrance from the purchase code.
                            if (bean.getType() == 1) {
                                bean.setHavePermission(false);
                                bean.setLabel(getStateLabel(resultBean.getStateCode()));
                            } else if (bean.getType() == 2 && !UserSession.isWholesalePermission()) {
                                bean.setHavePermission(false);
                                bean.setLabel(getStateLabel(resultBean.getPurchaseStateCode()));
                                // A purchase state under review or rejected lets the entrance be
                                // tapped; any other code sets canEnter false, so jumpToEntrance
                                // would show the applying toast instead.
                                bean.setCanEnter(isEnterableState(resultBean.getPurchaseStateCode()));
                            }
                        }
                        //采购
                        else if (!UserSession.isWholesalePermission() && isReviewing(resultBean.getPurchaseStateCode())) {
                            // Reached only when the store case above did not match, so the store
                            // code here is neither under review nor, from the purchase side's
                            // view, already handled.
                            if (bean.getType() == 1 && !UserSession.isStorePermission()) {
                                bean.setHavePermission(false);
                                bean.setLabel(getStateLabel(resultBean.getStateCode()));
                                bean.setCanEnter(isEnterableState(resultBean.getStateCode()));
                            } else if (bean.getType() == 2) {
                                bean.setHavePermission(false);
                                bean.setLabel(getStateLabel(resultBean.getPurchaseStateCode()));
                            }
                        } else if (!UserSession.isStorePermission() && isRejected(resultBean.getStateCode())) {
                            // The type 2 entrance keeps its permission and only takes a new label
                            // from the purchase code.
                            if (bean.getType() == 1) {
                                bean.setHavePermission(false);
                                bean.setLabel(getStateLabel(resultBean.getStateCode()));
                            } else if (bean.getType() == 2) {
                                bean.setLabel(getStateLabel(resultBean.getPurchaseStateCode()));
                            }
                        }
                        //采购
                        else if (!UserSession.isWholesalePermission() && isRejected(resultBean.getPurchaseStateCode())) {
                            // The type 1 entrance keeps its permission and only takes a new label
                            // from the store code.
                            if (bean.getType() == 2) {
                                bean.setHavePermission(false);
                                bean.setLabel(getStateLabel(resultBean.getPurchaseStateCode()));
                            } else if (bean.getType() == 1) {
                                bean.setLabel(getStateLabel(resultBean.getStateCode()));
                            }
                        }
                    }
                    // Pushes the changed list once, after every entrance has been updated.
                    entranceAdapter.setDatas(entranceBeans);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                checkRefreshComplete();
            }
        });
    }

    /**
     * Review codes 2 and 6 share no value with the rejection codes 3 and 4, so getStateLabel can
     * match at most one of the two groups.
     */
    private boolean isReviewing(int type) {
        return type == 2 || type == 6;
    }

    private boolean isRejected(int type) {
        return type == 3 || type == 4;
    }

    /**
     * Maps a state code to a label: 2 or 6 gives the under-review label, 3 or 4 the rejected
     * label, and any other code, such as 1 or 5, the not-opened label.
     */
    private String getStateLabel(int type) {
        if (isReviewing(type)) {
            return "审核中";
        } else if (isRejected(type)) {
            return "不通过";
        } else {
            return "未开通";
        }
    }

    /**
     * True exactly for the four codes that getStateLabel labels as under review or rejected.
     */
    private boolean isEnterableState(int type) {
        return isReviewing(type)
                || isRejected(type);
    }

    /**
     * Sets each entrance's permission and label from session state, sets the red point on type 1
     * and records a purchase status in PurchaseUtil for each type 2 entrance. For type 2, status 1
     * means it can enter and has permission, -2 means it cannot enter, and -1 means it can enter
     * without permission while the stored login status flag is false.
     */
    private void updateEntranceItems() {
        for (EntranceBean bean : entranceBeans) {
            if (bean.getType() == 1) {
                bean.setHavePermission(UserSession.isStorePermission());
                if (UserSession.isStorePermission()) {
                    bean.setOffLine(StoreInfoUtil.isOfflineStatus());
                    bean.setLabel(StoreInfoUtil.getOnlineStatusText());
                }
                // The red point follows the stored per-user flag, which isStoreOrderChanged sets
                // and jumpToEntrance clears.
                bean.setHaveRedPoint(SpUtil.getBoolean(UserSession.getUserId() + "HOME_SP_KEY_STORE_ORDER_NEW", false));
            } else if (bean.getType() == 2) {
                bean.setHavePermission(UserSession.isWholesalePermission());
                if (!UserSession.isWholesalePermission()) {
                    bean.setLabel("多快好省");
                }
                // canEnter comes from the config data or from an earlier checkPermissions pass on
                // the same objects.
                if (bean.isCanEnter()) {
                    if (bean.isHavePermission()) {
                        PurchaseUtil.setPurchaseStatus(1);
                    } else {
                        if (SpUtil.getBoolean("KEY_TYPE_LOGIN_STATUS", false)) {
                            if (SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
                                PurchaseUtil.setPurchaseStatus(-3);
                            }
                            PurchaseUtil.setPurchaseStatus(0);
                        } else {
                            PurchaseUtil.setPurchaseStatus(-1);
                        }
                    }
                } else {
                    PurchaseUtil.setPurchaseStatus(-2);
                }
            } else if (bean.getType() == 3) {
                bean.setHavePermission(StoreInfoUtil.isAuthenticated());
                if (!bean.isHavePermission())
                    bean.setLabel("未开通");
            } else if (bean.getType() == 4) {
                bean.setHavePermission(MemberInfoCache.isHasTPRole());
                if (!bean.isHavePermission())
                    bean.setLabel("未开通");
            }
        }
        entranceAdapter.setDatas(entranceBeans);
    }

    /**
     * Package-private total shared by the two chained callbacks in getStoreOrderCount.
     */
    int storeOrderCount = 0;

    /**
     * Compares a new order total with the per-user stored total and saves the total plus the
     * new-order flag only when it changed. For example, stored 5 and new 7 stores 7, sets the flag
     * and returns true; a new 5 returns false; a new 0 returns false and leaves 5 stored.
     */
    public boolean isStoreOrderChanged(int storeOrderCount) {
        boolean isChanged = false;
        int count = SpUtil.getIntWithDefault(UserSession.getUserId() + "HOME_SP_KEY_STORE_ORDER_COUNT", 0);

        //订单总数大于0且与上次读到的订单总数不同时，认为是发生了新增
        if (storeOrderCount > 0 && storeOrderCount != count) {
            SpUtil.putInt(UserSession.getUserId() + "HOME_SP_KEY_STORE_ORDER_COUNT", storeOrderCount);
            SpUtil.putBoolean(UserSession.getUserId() + "HOME_SP_KEY_STORE_ORDER_NEW", true);
            isChanged = true;
        }

        return isChanged;
    }

    @Override
    public int calculateGridSpanCount() {
        // More than four entrances gives three columns; for example, 5 gives 3 and 4 gives 2.
        return entranceBeans.size() > 4 ? 3 : 2;
    }

    @Override
    public EntranceIconAdapter getEntranceIconAdapter() {
        return entranceAdapter;
    }

    /**
     * Returns the field itself, not a copy, so a later config response that replaces the field is
     * not seen by a caller still holding the old list.
     */
    @Override
    public List<HomeAdvertisementBean> getAdvList() {
        return advertisements;
    }

    @Override
    public List<HomeAdvertisementBean> getBannerList() {
        return banners;
    }
    @Override
    public void onItemClickListener(int position) {
        // Positions beyond the current list are ignored, which covers taps that arrive after the
        // list was replaced by a shorter one.
        if (position <= entranceBeans.size() - 1) {
            final EntranceBean entrance = entranceBeans.get(position);
            if (entrance.getType() == 1) {
                // 运营类型点击后先请求升级接口
                HashMap<String, String> map = new HashMap<>();
                // Type 1 asks the server about an upgrade before entering; a transport error skips
                // the prompt and goes straight to jumpToEntrance.
                model.needUpgrade(map, new ICallBackV2() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        handleResponse((TwlResponse<UpgradeMsgBean>) response);
                    }

                    public void handleResponse(TwlResponse<UpgradeMsgBean> response) {
                        handleUpgradeResponse(response, entrance);
                    }

                    @Override
                    public void onErrorResponse(Exception e) {
                        jumpToEntrance(entrance);
                    }
                });
            } else if (entrance.getType() == 2) {
                LogUtils.debugTag("dev", "user purchase --" + UserSession.isWholesalePermission());
                // With wholesale permission, the role lookup decides between the Weex and the
                // native purchase screen; without it, the native screen opens directly.
                if (UserSession.isWholesalePermission()) {
                    getUserRole(2);
                } else {
                    openPurchaseManage(false);
                }
            } else if (entrance.getType() == 3) {
                Intent intent = new Intent(context, WebActivity.class);
                // Authenticated stores open the entrance's own URL; others see a fixed not-opened
                // page.
                if (StoreInfoUtil.isAuthenticated())
                    intent.putExtra("url", entrance.getJumpUrlPath());
                else
                    intent.putExtra("url", "https://sale.partner.example/bduanappstatic/kaola/membersArea/notOpen.shtml");
                context.startActivity(intent);
            } else if (entrance.getType() == 4) {
                // A cached face-to-face pay role opens the payment screen at once; otherwise the
                // server is asked for the current sign status first.
                if (MemberInfoCache.isHasTPRole()) {
                    Intent intent = new Intent(context, StoreFaceToFacePayActivity.class);
                    context.startActivity(intent);
                } else {
                    openFaceToFacePay(new HashMap<String, String>());
                }
            }
        }
    }

    /**
     * A failed response or any level other than 2 or 3 enters the store entrance directly. Levels
     * 2 and 3 show a dialog with the server's prompt; its first listener enters only for level 2,
     * and its second opens the app URL in a browser for both levels.
     */
    private void handleUpgradeResponse(TwlResponse<UpgradeMsgBean> response, EntranceBean bean) {
        if (ResponseUtil.checkResponse(context, response)) {
            jumpToEntrance(bean);
        } else {
            // Reached only after checkResponse reports success, and the info object is read
            // without a null check.
            int type = response.getInfo().getUpgradeLevel();
            switch (type) {
                default:// 无需提示升级
                    jumpToEntrance(bean);
                    break;
                case 2:
                case 3:
                    // The cast needs the context passed to the constructor to be an Activity.
                    UiUtils.showCancelConfirmDialog((Activity) context, "提示信息", response.getInfo().getPrompt(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (type) {
                                case 2:
                                    jumpToEntrance(bean);
                                    break;
                            }

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (type) {
                                case 2:
                                case 3:
                                    openUrlInBrowser(context, response.getInfo().getAppUrl());
                                    break;
                            }
                        }
                    });
                    break;
            }

        }
    }

    //运营
    private void jumpToEntrance(EntranceBean bean) {
        // Without canEnter, only the applying toast is shown. With permission, the new-order flag
        // is cleared before the store screen opens, so the red point is gone on the next
        // updateEntranceItems. Without permission, the stored login status chooses between the
        // apply web page and the register-closed toast.
        if (bean.isCanEnter()) {
            if (bean.isHavePermission()) {
                SpUtil.putBoolean(UserSession.getUserId() + "HOME_SP_KEY_STORE_ORDER_NEW", false);
                context.startActivity(new Intent(context, StoreManageActivity.class));
            } else {
                if (SpUtil.getBoolean("KEY_TYPE_LOGIN_STATUS", false)) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", "https://sale.partner.example/bduanappstatic/kaola/applyForapproveStore/index.shtml");
                    context.startActivity(intent);
                } else {
                    ToastUtil.showLongToast(context, context.getString(R.string.main_register_close_toast));
                }
            }
        }
        else {
            ToastUtil.showLongToast(context, R.string.main_purchase_permission_applying);
        }
    }

    /**
     * Asks the server for the face-to-face pay sign status: signed users go to the payment screen
     * and others to the guide page; transport errors are ignored.
     */
    private void openFaceToFacePay(Map<String, String> map) {
        FaceToFacePaymentModelImpl model = new FaceToFacePaymentModelImpl(view.getTag());
        model.getSignStatus(map, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<MemberInfo>) response);
            }

            public void handleResponse(TwlResponse<MemberInfo> response) {
                if (response != null && !ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg())) {
                    // Uses the freshly returned role instead of MemberInfoCache, which
                    // onItemClickListener checked before calling here.
                    if (response.getInfo().isHasTPRole()) {
                        Intent intent = new Intent(context, StoreFaceToFacePayActivity.class);
                        context.startActivity(intent);
                    } else {
                        openFacePayGuide();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Opens the face pay guide in WebActivity with the KEY_TYPE_FACE extra set to true.
     */
    private void openFacePayGuide() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", "https://sale.partner.example/bduanappstatic/facePay/view/start.shtml");
        intent.putExtra("KEY_TYPE_FACE", true);
        context.startActivity(intent);
    }

    /**
     * Only complete acts: it closes the home screen, which needs the context to be a HomeActivity;
     * cancel, no-new and error do nothing.
     */
    private void checkAppUpdate() {
        UpdateUtil.checkVersion(view.getTag(), context, new UpdateUtil.CallBack() {
            @Override
            public void complete() {
                // 更新完成后关闭首页
                if (context != null) {
                    ((HomeActivity) context).finish();
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void noNew() {

            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * 获取采购购物车数量和角标
     */
    @Override
    public void getSuperscript() {
        // Sends a raw GsonRequest for cart count and invoice state and stores both in
        // SharedPrefsUtil for other screens; errors are ignored and leave the old values.
        GsonRequest<OrderNumResponse> orderNumRequest = new GsonRequest<>(ApiUrls.superscriptUrl, new TypeToken<OrderNumResponse>() {
        }.getType(), new Response.Listener<OrderNumResponse>() {

            @Override
            public void onResponse(OrderNumResponse orderNumResponse) {
                handleResponse(orderNumResponse);
            }

            public void handleResponse(OrderNumResponse response) {
                if (null != response && !ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg())) {
                    SharedPrefsUtil.putInt(context, "CART_NUM", response.getInfo().getShoppingCart());
                    SharedPrefsUtil.putBoolean(context, "OPEN_INVOICE_KEY", response.getInfo().isOpenInvoice());
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Tagged like the other requests, so Volley can cancel them all by the same tag.
        orderNumRequest.setTag(view.getTag());
        RequestQueueUtil.getRequestQueue().add(orderNumRequest);
    }

    /**
     * 判断用户登录状态
     */
    public void fetchLoginStatus() {
        // Saves whether quick login is open in KEY_TYPE_LOGIN_STATUS: info 1 stores true and any
        // other value stores false, while a failed response or error leaves the stored value as it
        // was.
        GsonRequest<TwlResponse<Integer>> request = new GsonRequest<TwlResponse<Integer>>(
                ApiUrls.quickLoginStatusUrl, new TypeToken<TwlResponse<Integer>>() {
        }.getType(), new Response.Listener<TwlResponse<Integer>>() {
            @Override
            public void onResponse(TwlResponse<Integer> result) {
                handleResponse(result);
            }

            public void handleResponse(TwlResponse<Integer> result) {
                if (!ResponseUtil.checkResponse(context, result)) {
                    if (result.getInfo() == 1) {
                        SpUtil.putBoolean("KEY_TYPE_LOGIN_STATUS", true);
                    } else {
                        SpUtil.putBoolean("KEY_TYPE_LOGIN_STATUS", false);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.warnTag(view.getTag(), "getLoginStatus error:" + volleyError);
            }
        });
        request.setTag(view.getTag());
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 获取首页通知(热点)
     */
    public void loadNotices() {
        // Notices have no ready flag; a failed response or a transport error both hide the notice
        // area.
        model.getHomeNewList(3, new ICallBackV2() {

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<List<HomeNewsBean>>) response);
            }

            public void handleResponse(TwlResponse<List<HomeNewsBean>> response) {
                if (ResponseUtil.checkResponse(context, response)) {
                    view.hideNotices();
                } else {
                    view.refreshNotices(response.getInfo());
                }
            }


            @Override
            public void onErrorResponse(Exception error) {
                view.hideNotices();
            }
        });
    }

    /**
     * 查询或更新协议变更
     */
    @Override
    public void queryOrUpdateViewAgreementChanges(int operationType) {
        // The map holds Object values because operationType goes in as an int while userId goes in
        // as a string.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", "" + UserSession.getUserId());
        map.put("operationType", operationType);
        model.queryOrUpdateViewAgreementChanges(map, new com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack<Boolean>(true, context) {
            @Override
            protected void onSuccess(Boolean result) {
                view.viewAgreementChangesResult(result);
            }

            @Override
            public void hideLoading() {
                super.hideLoading();
                // Each time hideLoading is invoked, the view also receives true, on top of any
                // result from onSuccess.
                view.viewAgreementChangesResult(true);
            }
        });
    }

    @Override
    public void getUserRole(final int role) {
        model.getUserRole(new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<UserRoleBean>) response);
            }

            public void handleResponse(TwlResponse<UserRoleBean> response) {
                if (role == 1) {
                    if (!ResponseUtil.checkResponse(context, response)) {
                        UserSession.setRetailPermission(response.getInfo().isRetailPermission());
                    }
                    loadHomeData();
                } else if (role == 2) {
                    if (ResponseUtil.checkResponse(context, response)) {
                        openPurchaseManage(false);
                    } else {
                        UserSession.setRetailPermission(response.getInfo().isRetailPermission());
                        openPurchaseManage(response.getInfo().isRetailPermission());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                if (role == 1) {
                    loadHomeData();
                } else if (role == 2) {
                    openPurchaseManage(false);
                }
            }
        });
    }

    /**
     * True opens WeexPurchaseManageActivity and false opens PurchaseManageActivity, both started
     * from the presenter's context.
     */
    private void openPurchaseManage(boolean useWeex) {
        if (useWeex) {
            context.startActivity(new Intent(context, WeexPurchaseManageActivity.class));
        } else {
            context.startActivity(new Intent(context, PurchaseManageActivity.class));
        }
    }

    @Override
    public void isNeedForceSign(Map<String, String> map) {
        // A failed response or a null answer counts the same as a transport error and calls
        // isNeedForceSignFail.
        model.isNeedForceSign(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Boolean>) response);
            }

            public void handleResponse(TwlResponse<Boolean> response) {
                if (!ResponseUtil.checkResponse(context, response) && response.getInfo() != null) {
                    view.isNeedForceSignSuc(response.getInfo());
                } else {
                    view.isNeedForceSignFail();
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.isNeedForceSignFail();
            }
        });
    }

    /**
     * Starts a browser chooser for the URL when some activity can handle ACTION_VIEW; when none
     * can, it shows a short toast asking the user to install a browser.
     */
    public static void openUrlInBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast toast = Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT);
            if (toast instanceof  Toast) {
                VdsAgent.showToast(toast);
            } else {
                toast.show();
            }
        }
    }

}
