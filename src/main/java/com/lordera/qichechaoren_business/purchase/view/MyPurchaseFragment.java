/*
 * Drives the purchasing hub screen: a toolbar with a message icon, badges for order counts, coupon
 * and favorite counts, and entries that open order, coupon, favorite, invoice and address screens.
 * Each onResume starts several independent network requests. Their callbacks fill the badges and
 * store data in fields, SharedPreferences and UserSession: the address list, redBagUrl and the
 * member flags. Most click entries pass PurchaseUtil.requirePurchase with true before starting a
 * screen, while onResume calls it with false to decide whether order counts are fetched. The
 * Volley requests carry TAG so onDestroy can cancel them, and the favorite-count HttpRequest is
 * cancelled in onDestroyView.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.config.ApiUrls;
import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.favorites.view.FavoriteActivity;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.librarypublic.bean.MemberInfo;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderNumBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.OrderNumResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.order.purchase_order.view.PurchaseOrderActivity;
import com.lordera.qichechaoren_business.order.purchase_order.view.RefundPurchaseOrderActivity;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceManagmentActivity;
import com.lordera.qichechaoren_business.store.invoice.view.NewValueAddInvoiceActivity;
import com.lordera.qichechaoren_business.store.invoice.view.ValueAddInvoiceStatusActivity;
import com.lordera.qichechaoren_business.userinfo.address.AddressData;
import com.lordera.qichechaoren_business.userinfo.address.view.ManagerAddressActivity;
import com.lordera.qichechaoren_business.userinfo.coupon.model.AllCouponListModelImpl;
import com.lordera.qichechaoren_business.userinfo.coupon.view.CouponActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields marked BindView are assigned by MyPurchaseFragment_ViewBinding when ButterKnife.bind runs
 * in onCreateView, so they are null before that call and after unbinding.
 */
public class MyPurchaseFragment extends BaseFragment {

    /**
     * Tag given to both GsonRequests, to ModelPublic, to AllCouponListModelImpl and to
     * HttpRequest; onDestroy cancels queued Volley requests by this value.
     */
    private static final String TAG = "MyPurchaseFragment";

    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;

    @BindView(R.id.tv_wait_pay_count)
    TextView tvWaitPayCount;
    @BindView(R.id.tv_wait_send_count)
    TextView tvWaitSendCount;
    @BindView(R.id.tv_wait_shouhuo_count)
    TextView tvWaitShouhuoCount;
    @BindView(R.id.tv_after_sale_count)
    TextView tvAfterSaleCount;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;

    /**
     * Latest address list from AddressData; it stays null until the listener first succeeds, and a
     * click before then serializes null into the address-manager intent.
     */
    GoodAddressInfo mAddressResponse;
    /**
     * Link taken from the coupon response and opened by rlEnvelopClick; while it is null or empty,
     * the tv_change click does nothing.
     */
    private String redBagUrl;

    /**
     * Kept only so onDestroyView can cancel it; each getFavoriteCount call replaces it, so only
     * the newest request is reachable.
     */
    HttpRequest mFavoriteCountRequest;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself; binding straight after fills every BindView field before onActivityCreated uses
        // them.
        View root = inflater.inflate(R.layout.fragment_my_purchase, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts with the no-new-message icon; the hasNewMessage callback in onResume swaps it
        // once the answer arrives.
        toolbarRight.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_gray_no_new));
        toolbarTitle.setText(R.string.my_purchase_title);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消息管理
                IOpenApiRouteList jumpMain = RouteServiceProvider.getRouteService();
                Intent intent = jumpMain.jumpToMessageManageActivity();
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called with false here, unlike the click handlers, which pass true; order-count badges
        // are fetched only when it returns true and otherwise keep their previous values.
        if (PurchaseUtil.requirePurchase(getActivity(), false)) {
            getOrderNum();
        }
        // Without wholesale permission the address list is not requested, so mAddressResponse
        // keeps whatever it held before.
        if(UserSession.isWholesalePermission()){
            AddressData.getAddressList(getActivity(), mGetAllAddressListener);
        }
        // false only refreshes the member info and cached flags; the click path passes true to
        // also navigate.
        getReceiptStatus(false);

        Map<String, String> param = new HashMap<>();
        // Fixed filter values for the coupon model; the one response supplies both the
        // usable-coupon count and redBagUrl.
        param.put("channel", "1");
        param.put("status", "4");
        getEnableCoupons(param);

        // Sent with no parameters.
        getFavoriteCount(new HashMap<String, String>());

        ModelPublic.hasNewMessage(TAG, new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                updateNewMessageIcon((TwlResponse<Boolean>)response);
            }

            public void updateNewMessageIcon(TwlResponse<Boolean> response) {
                // checkResponse returns true for a failed response, so the icon changes only when
                // it returns false; the same convention holds in every callback here.
                if(!ResponseUtil.checkResponse(getActivity(), response)){
                    if (response.getInfo()) {
                        toolbarRight.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_gray_has_new));
                    } else {
                        toolbarRight.setImageDrawable(BitmapUtils.loadDrawableResource(getActivity(), R.mipmap.message_gray_no_new));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the queued requests tagged TAG, which include the getOrderNum and
        // getReceiptStatus requests, before the fragment goes away.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    /**
     * One handler for all entries; every branch except tv_change first requires
     * requirePurchase(true) to return true, and nothing opens otherwise.
     */
    @OnClick({R.id.rl_wait_pay, R.id.rl_wait_send, R.id.rl_wait_shouhuo, R.id.rl_after_sale,
            R.id.tv_coupon, R.id.tv_collect,
            R.id.ll_my_purchase_order, R.id.tv_change, R.id.tv_invoice, R.id.tv_invoice_permission_manager,
            R.id.tv_accept_addr_manager})
    void itemClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_my_purchase_order:
                if(PurchaseUtil.requirePurchase(getActivity(), true)){
                    startActivity(new Intent(getActivity(), PurchaseOrderActivity.class));
                }
                break;
            case R.id.rl_wait_pay:
                if(PurchaseUtil.requirePurchase(getActivity(), true)){
                    intent = new Intent(getActivity(), PurchaseOrderActivity.class);
                    // The purchaseOrderType extra is 1 here, 2 for rl_wait_send and 3 for
                    // rl_wait_shouhuo; ll_my_purchase_order sends no extra.
                    intent.putExtra("purchaseOrderType", 1);
                    startActivity(intent);
                }
                break;
            case R.id.rl_wait_send:
                if(PurchaseUtil.requirePurchase(getActivity(), true)){
                    intent = new Intent(getActivity(), PurchaseOrderActivity.class);
                    intent.putExtra("purchaseOrderType", 2);
                    startActivity(intent);
                }
                break;
            case R.id.rl_wait_shouhuo:
                if(PurchaseUtil.requirePurchase(getActivity(), true)){
                    intent = new Intent(getActivity(), PurchaseOrderActivity.class);
                    intent.putExtra("purchaseOrderType", 3);
                    startActivity(intent);
                }
                break;
            case R.id.rl_after_sale:
                if(PurchaseUtil.requirePurchase(getActivity(), true)){
                    startActivity(new Intent(getActivity(), RefundPurchaseOrderActivity.class));
                }
                break;
            case R.id.tv_coupon:
                if(PurchaseUtil.requirePurchase(getActivity(), true)){
                    startActivity(new Intent(getActivity(), CouponActivity.class));
                }
                break;
            case R.id.tv_collect:
                if(PurchaseUtil.requirePurchase(getActivity(), true)){
                    startActivity(new Intent(getActivity(), FavoriteActivity.class));
                }
                break;
            case R.id.tv_change:
                // Not gated by requirePurchase; it only acts once the coupon response has set
                // redBagUrl.
                rlEnvelopClick();
                break;

            case R.id.tv_invoice:
                if(PurchaseUtil.requirePurchase(getActivity(), true)){
                    // Writes 163 under KEY_INVOCE_OR_RECEIPT; jumpToValueAdd writes 162 to the
                    // same key, so whichever path ran last decides the stored value.
                    SpUtil.putInt("KEY_INVOCE_OR_RECEIPT", 163);
                    startActivity(new Intent(getActivity(), InvoiceManagmentActivity.class));
                }
                break;
            case R.id.tv_invoice_permission_manager:
                if(PurchaseUtil.requirePurchase(getActivity(), true)){
                    // Does not navigate right away: it re-fetches member info and picks the screen
                    // from that response, so a failed request opens nothing.
                    getReceiptStatus(true);
                }
                break;
            case R.id.tv_accept_addr_manager:
                if(PurchaseUtil.requirePurchase(getActivity(), true)){
                    intent = new Intent(getActivity(), ManagerAddressActivity.class);
                    intent.putExtra("addaddress_address", GsonUtils.toJson(mAddressResponse));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * failed is empty, so a failed load keeps the previous mAddressResponse and its stored copy.
     */
    private AddressData.GetAllAddressListener mGetAllAddressListener = new AddressData.GetAllAddressListener() {
        @Override
        public void failed() {
        }

        @Override
        public void suc(GoodAddressInfo mAddressResponse) {
            // The field is updated even after the fragment detaches; only the SharedPreferences
            // write is skipped when getActivity returns null.
            MyPurchaseFragment.this.mAddressResponse = mAddressResponse;

            if (getActivity() != null) {
                SpUtil.putString("SP_USER_ALL_ADDR_KEY", GsonUtils.toJson(mAddressResponse));
            }
        }
    };

    /**
     * 获取开票状态
     */
    private void getReceiptStatus(final boolean jumpValueAdd) {
        // Success refreshes MemberInfoCache and the UserSession online and cooperation-type flags
        // before any navigation, so the opened screen sees current values; errors are ignored.
        GsonRequest<TwlResponse<MemberInfo>> getReceiptStatusRequest = new GsonRequest<>(ApiUrls.memberInfoByIdUrl, new TypeToken<TwlResponse<MemberInfo>>() {
        }.getType(), new Response.Listener<TwlResponse<MemberInfo>>() {
            @Override
            public void onResponse(TwlResponse<MemberInfo> response) {
                // checkResponseCode returns true on failure, so this branch is the success case
                // and reads getInfo without a null check.
                if(!ResponseUtil.checkResponseCode(getActivity(), response.getCode(), response.getMsg())){
                    // 更新用户信息缓存
                    MemberInfoCache.updateFromResponse(response);
                    // 保存是否是线上采购sp
                    UserSession.setIsOnline(response.getInfo().getIsOnline());
                    // 保存合作类型sp
                    UserSession.setCooperationType(response.getInfo().getCooperationType());
                    // Only the tv_invoice_permission_manager click passes true; onResume never
                    // navigates from here.
                    if (jumpValueAdd) {
                        jumpToValueAdd(response.getInfo().getUserReceiptStatus());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        getReceiptStatusRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(getReceiptStatusRequest);
    }

    /**
     * 分支跳转增值税电子发票
     */
    private void jumpToValueAdd(int status) {
        SpUtil.putInt("KEY_INVOCE_OR_RECEIPT", 162);
        // Status -1 opens the new-invoice form; every other value opens the status screen. For
        // example, 0 or 2 both go to ValueAddInvoiceStatusActivity.
        switch (status) {
            case -1:
                startActivity(new Intent(getActivity(), NewValueAddInvoiceActivity.class));
                break;
            default:
                startActivity(new Intent(getActivity(), ValueAddInvoiceStatusActivity.class));
                break;

        }
    }

    /**
     * Fetches the counts for the four order badges and the open-invoice flag, which goes to
     * SharedPreferences under OPEN_INVOICE_KEY; failures leave the badges unchanged.
     */
    private void getOrderNum() {
        GsonRequest<OrderNumResponse> getOrderNumRequest = new GsonRequest<>(ApiUrls.superscriptUrl, new TypeToken<OrderNumResponse>() {
        }.getType(), new Response.Listener<OrderNumResponse>() {
            @Override
            public void onResponse(OrderNumResponse response) {
                // The getActivity check skips updates when the response arrives after the fragment
                // detached; response is also checked for null before its code is read.
                if (getActivity() != null && response != null && !ResponseUtil.checkResponseCode(getActivity(), response.getCode(), response.getMsg())) {
                    OrderNumBean orderNumBean = response.getInfo();
                    // The wait-receive count goes to tvWaitShouhuoCount and the shipments count
                    // goes to tvWaitSendCount.
                    setRedPoint(tvWaitPayCount, orderNumBean.getWaitPay());
                    setRedPoint(tvWaitShouhuoCount, orderNumBean.getWaitReceive());
                    setRedPoint(tvWaitSendCount, orderNumBean.getWaitShipments());
                    setRedPoint(tvAfterSaleCount, orderNumBean.getRefund());
                    SharedPrefsUtil.putBoolean(getActivity(), "OPEN_INVOICE_KEY", orderNumBean.isOpenInvoice());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        getOrderNumRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(getOrderNumRequest);
    }

    public void getEnableCoupons(Map<String, String> param) {
        // A new model is built on each call and is given TAG.
        AllCouponListModelImpl allCouponListModelImpl = new AllCouponListModelImpl(TAG);
        allCouponListModelImpl.getCoupons(param, new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleCoupons((TwlResponse<CouponObjectBean>) response);
            }

            public void handleCoupons(TwlResponse<CouponObjectBean> response) {
                if (!ResponseUtil.checkResponse(getActivity(), response) && response.getInfo() != null) {
                    // The count is formatted into an HTML string resource and rendered with
                    // Html.fromHtml; 3 usable coupons passes "3" as the format argument.
                    tvCouponCount.setText(Html.fromHtml(getString(R.string.my_purchase_coupons_count, String.valueOf(response.getInfo().getUsableCouponsNum()))));
                    // Overwritten on each successful response, even with an empty value, which
                    // disables the tv_change click again.
                    redBagUrl = response.getInfo().getRedBagUrl();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }
        });
    }

    /** 获取收藏个数 */
    public void getFavoriteCount(Map<String, String> param) {
        // A fresh HttpRequest on each call, stored so onDestroyView can cancel it.
        mFavoriteCountRequest = new HttpRequest(TAG);
        mFavoriteCountRequest.request(2, ApiUrls.countCollectionUrl, param, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                handleFavoriteCount(response);
            }

            @Override
            public void onFailure(Exception e) {
            }

            public void handleFavoriteCount(TwlResponse<Integer> response) throws IOException {
                // A failed response and a zero count both blank the label, so it shows nothing
                // rather than 0; getInfo is unboxed for the comparison.
                if (ResponseUtil.checkResponse(getContext(), response)) {
                    tvCollectCount.setText("");
                } else {
                    if (response.getInfo() == 0) {
                        tvCollectCount.setText("");
                    }else{
                        tvCollectCount.setText(Html.fromHtml(
                                getString(R.string.my_purchase_collect_count, "" + String.valueOf(response.getInfo()))));
                    }
                }
            }
        });
    }

    /**
     * Hides the badge when count is 0 or negative, and caps the text at 99: 5 shows "5", 99 shows
     * "99", 150 shows "99". The text is still set when the badge is hidden.
     */
    private void setRedPoint(TextView textView, int count) {
        textView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        textView.setText(String.valueOf(count >= 100 ? 99 : count));
    }

    void rlEnvelopClick() {
        if (!TextUtils.isEmpty(redBagUrl)) {
            IOpenApiRouteList target = RouteServiceProvider.getRouteService();
            Intent intent = target.jumpToWebActivity();
            // The red-bag link travels to the web screen under the extra key "url".
            intent.putExtra("url", redBagUrl);
            startActivity(intent);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is null until onResume first calls getFavoriteCount; this cancels the latest
        // favorite-count request when the view goes away.
        if (mFavoriteCountRequest != null) {
            mFavoriteCountRequest.cancleReqest();
        }
    }
}
