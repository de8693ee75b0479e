/*
 * Hosts the purchase area as three tabs (category, cart and mine), each a fragment in one
 * container, switched by hiding the current fragment and then showing or adding the next. Bus
 * events raised by those pages open the location, payment, invoice, goods-detail and dialer pages,
 * update the cart badge, and change the current address id held in WeexGoodsListFragment. The cart
 * and mine tabs open only when PurchaseUtil.handlePurchaseStatus allows it. The
 * ticket-qualification flow first fetches member info and refreshes the member cache and session,
 * then routes by receipt status. onCreate and onNewIntent both rebuild the three fragments through
 * updateView.
 */
package com.lordera.qichechaoren_business.libraryweex.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.bean.MemberInfo;
import com.lordera.qichechaoren_business.librarypublic.event.CodeMessageEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.QCCRBadgeView;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.bean.CartNumEvent;
import com.lordera.qichechaoren_business.libraryweex.bean.DeleteAddressEvent;
import com.lordera.qichechaoren_business.libraryweex.bean.GoodsDetailEvent;
import com.lordera.qichechaoren_business.libraryweex.bean.LocationEvent;
import com.lordera.qichechaoren_business.libraryweex.bean.OrderEvent;
import com.lordera.qichechaoren_business.libraryweex.h5.ActivityNavigator;
import com.lordera.qichechaoren_business.libraryweex.home.fragment.WeexCartFragment;
import com.lordera.qichechaoren_business.libraryweex.home.fragment.WeexCategoryFragment;
import com.lordera.qichechaoren_business.libraryweex.home.fragment.WeexGoodsListFragment;
import com.lordera.qichechaoren_business.libraryweex.home.fragment.WeexMineFragment;

public class WeexPurchaseManageActivity extends BaseActivity {
    /**
     * Only 0, 2 and 3 are ever assigned, and onBackPressed branches on exactly these values.
     */
    private int mIndex; // 0:category , 2:cart ,3:mine

    private WeexCategoryFragment weexCategoryFragment;
    private WeexCartFragment weexCartFragment;
    private WeexMineFragment weexMineFragment;

    RadioGroup radioGroup;
    RadioButton rbCategory, rbCart, rbOrder;
    QCCRBadgeView mBadgeView;  // 购物车商品数量
    /**
     * Last tab recorded as checked; it is set at startup, on a category tap and by updateStatus,
     * and restores the selection when an order tap is refused.
     */
    int checkedRadioButtonId;
    /**
     * Fragment now shown in R.id.container, or null after a rebuild until one is added;
     * switchContent hides it before showing the next one.
     */
    private Fragment container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_layout_weex);
        initView();
        updateView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        updateView();
        // updateView has just rebuilt the tabs with category showing, so the radio selection is
        // reset to match it.
        updateStatus();
    }

    @Override
    public void onBackPressed() {
        // On the category tab back closes the activity; on cart or mine it goes to that fragment's
        // onBackClicked and the activity is not finished.
        switch (mIndex) {
            case 0:
                finish();
                break;
            case 2:
                weexCartFragment.onBackClicked();
                break;
            case 3:
                weexMineFragment.onBackClicked();
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.UPDATE_CART_NUM,
                EventCode.OPEN_MAP_LOCATION,
                EventCode.OPEN_ORDER_PAY,
                EventCode.ORDER_PAY_RESULT,
                EventCode.OPEN_CALL,
                EventCode.NOTIFY_H5_CHANGE_ADDRESS,
                EventCode.OPEN_GOODS_DETAIL,
                EventCode.GO_TO_CATEGORY_HOME,
                EventCode.DELETE_ADDRESS,
                EventCode.CHANGE_ADDRESS,
                EventCode.OPEN_INVOICE,
                EventCode.OPEN_TICKET_QUALIFICATION};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        Logger2.debug("event", "event code --" + event.getEventCode() + "----data----" + event.getData().toString(), new Object[0]);
        switch (event.getEventCode()) {
            case OPEN_MAP_LOCATION: {
                LocationEvent locationEvent = (LocationEvent) event.getData();
                Intent intent = new Intent(mContext, LocationActivity.class);
                intent.putExtra("key_page_type", locationEvent.getType());
                intent.putExtra("key_address_id", locationEvent.getAddressId());
                intent.putExtra("key_address_detail", locationEvent.getDetail());
                intent.putExtra("key_address_info", locationEvent.getJsonData());
                // Coordinates are sent, parsed to doubles, only when both strings are non-empty;
                // otherwise LocationActivity gets no lat/lon extras.
                if (!TextUtils.isEmpty(locationEvent.getLat()) && !TextUtils.isEmpty(locationEvent.getLon())) {
                    intent.putExtra("key_location_lat", Double.valueOf(locationEvent.getLat()));
                    intent.putExtra("key_location_lon", Double.valueOf(locationEvent.getLon()));
                }
                startActivity(intent);
                break;
            }
            case NOTIFY_H5_CHANGE_ADDRESS:
                if (weexCartFragment != null) {
                    weexCartFragment.updatePage();
                }
                break;
            case OPEN_ORDER_PAY:
                OrderEvent orderEvent = (OrderEvent) event.getData();
                // With no orderId the native pay page gets page type 1 and the raw JSON; with one,
                // the H5 pay page gets page type 2 and the order id.
                if (TextUtils.isEmpty(orderEvent.getOrderId())) {
                    Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToOrderPayActivity();
                    intent.putExtra("key_page_type", 1);
                    intent.putExtra("jsonarg", orderEvent.getJsonData());
                    startActivity(intent);
                } else {
                    Intent h5Intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToH5OrderPay();
                    h5Intent.putExtra("key_page_type", 2);
                    h5Intent.putExtra("orderId", orderEvent.getOrderId());
                    startActivity(h5Intent);
                }
                break;
            case UPDATE_CART_NUM:
                CartNumEvent cartNumEvent = (CartNumEvent) event.getData();
                // The badge always shows the new count, but the cart page reloads only when the
                // event type is 3.
                mBadgeView.setBadgeNumber(cartNumEvent.getNumber());
                if (weexCartFragment != null && cartNumEvent.getType() == 3) {
                    weexCartFragment.updatePage();
                }
                break;
            case OPEN_CALL:
                String phone = (String) event.getData();
                // The phone string is appended to "tel:" and opened in the dialer, which needs no
                // call permission.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                break;
            case OPEN_INVOICE: // 从h5 页面打开发票
                if(PurchaseUtil.requirePurchase(this,true)){
                    // Writes 163 to the KEY_INVOCE_OR_RECEIPT preference; jumpToValueAdd writes
                    // 162 to the same key, so the flow that ran last decides the stored value.
                    SpUtil.putInt("KEY_INVOCE_OR_RECEIPT", 163);
                    Intent invoiceIntent = ((IOpenApiRouteList) RouteServiceProvider
                            .getRouteService()).jumpToInvoiceManagmentActivity();
                    invoiceIntent.putExtra("KEY_FROM_H5", true);
                    startActivity(invoiceIntent);
                }
                break;
            case ORDER_PAY_RESULT:
                CodeMessageEvent codeMessageEvent = (CodeMessageEvent) event.getData();
                ActivityNavigator.openOrderList(mContext, codeMessageEvent.getMessage());
                break;
            case OPEN_GOODS_DETAIL:
                GoodsDetailEvent goodsDetailEvent = (GoodsDetailEvent) event.getData();
                ActivityNavigator.openGoodsDetail(mContext, goodsDetailEvent.getGoodsId(), goodsDetailEvent.getSpuId(), goodsDetailEvent.getAddressId());
                break;
            case GO_TO_CATEGORY_HOME:
                // Starts this same activity; when the intent reaches an existing instance,
                // onNewIntent rebuilds the tabs and selects category.
                Intent intent = new Intent(mContext, WeexPurchaseManageActivity.class);
                mContext.startActivity(intent);
                break;
            case CHANGE_ADDRESS:
                // The payload is unboxed to int, so it must be an Integer; it becomes the address
                // id the goods-list fragment uses.
                WeexGoodsListFragment.CUR_ADDRESS_ID = (int) event.getData();
                break;
            case DELETE_ADDRESS:
                DeleteAddressEvent addressEvent = (DeleteAddressEvent) event.getData();
                int oldAdd = addressEvent.getOldAddress();
                int newAdd = addressEvent.getNewAddress();
                // Old id -1 clears the current address and reloads the cart. Otherwise only a
                // positive new id is applied: old 5, new 8 sets 8 and reloads, while old 5, new 0
                // changes nothing.
                if(oldAdd == -1){
                    WeexGoodsListFragment.CUR_ADDRESS_ID = -1;
                    weexCartFragment.updatePage();
                }else{
                    if(newAdd > 0){
                        WeexGoodsListFragment.CUR_ADDRESS_ID = newAdd;
                        weexCartFragment.updatePage();
                    }
                }
                break;
            case OPEN_TICKET_QUALIFICATION:  // 增票资质
                 if(PurchaseUtil.requirePurchase(this,true)){
                     // Passing true makes a successful member-info fetch go on to the value-added
                     // invoice page.
                     getReceiptStatus(true);
                 }
                break;
        }
    }


    private void initView() {
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        rbCategory = (RadioButton) findViewById(R.id.rb_home);
        rbCart = (RadioButton) findViewById(R.id.rb_cart);
        rbOrder = (RadioButton) findViewById(R.id.rb_order);
        // Captures the tab the layout checks at start, so a refused order tap has a selection to
        // restore.
        checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        // The badge sits at the top end of the cart button, offset sideways, and shows 0 until an
        // UPDATE_CART_NUM event arrives.
        mBadgeView = new QCCRBadgeView(this)
                .bindTarget(rbCart)
                .setShowShadow(false)
                .setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.app_red))
                .setExactMode(false)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(28, 0, true);
        mBadgeView.setBadgeNumber(0);
        rbCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group is cleared and the cart button unchecked before category is checked,
                // so category is left as the only checked tab.
                radioGroup.clearCheck();
                rbCart.setChecked(false);
                radioGroup.check(rbCategory.getId());
                checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                switchContent(weexCategoryFragment);
                mIndex = 0;
            }
        });
        rbCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only if the purchase check passes are the content and mIndex switched to cart;
                // otherwise the cart button is unchecked and nothing else changes.
                // checkedRadioButtonId is not updated in either case.
                if (PurchaseUtil.handlePurchaseStatus(mContext)) {
                    radioGroup.clearCheck();
                    radioGroup.check(rbCart.getId());
                    switchContent(weexCartFragment);
                    mIndex = 2;
                } else {
                    rbCart.setChecked(false);
                }
            }
        });
        rbOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the cart tab, this clears the group before the purchase check, so a
                // refusal must re-check checkedRadioButtonId to bring a selection back.
                radioGroup.clearCheck();
                if (PurchaseUtil.handlePurchaseStatus(mContext)) {
                    rbCart.setChecked(false);
                    radioGroup.check(rbOrder.getId());
                    switchContent(weexMineFragment);
                    mIndex = 3;
                } else {
                    rbOrder.setChecked(false);
                    radioGroup.check(checkedRadioButtonId);
                }
            }
        });
    }

    private void updateStatus() {
        // Does the radio part of a category tap without switching content, because the caller has
        // already shown category.
        radioGroup.clearCheck();
        rbCart.setChecked(false);
        radioGroup.check(rbCategory.getId());
        checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
    }

    private void updateView() {
        // A non-null category fragment means this is a rebuild: the old fragments are removed and
        // container is reset, so switchContent adds the new ones instead of hiding a removed one.
        if (weexCategoryFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(weexCategoryFragment)
                    .remove(weexCartFragment)
                    .remove(weexMineFragment)
                    .commitAllowingStateLoss();
            container = null;
        }
        weexCategoryFragment = new WeexCategoryFragment();
        weexCartFragment = new WeexCartFragment();
        weexMineFragment = new WeexMineFragment();
        // Order matters: the first call adds cart while container is null, and the second hides
        // cart and adds category. Cart ends up added but hidden and category visible; mine is
        // added only on its first tap.
        switchContent(weexCartFragment);
        switchContent(weexCategoryFragment);
        mIndex = 0;
    }

    public void switchContent(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // With nothing shown yet, the target is only added. Otherwise the current fragment is
        // hidden and the target is added on first use or shown if already added, so each tab keeps
        // its fragment state across switches.
        if (container == null) {
            if (!to.isAdded()) {
                transaction.add(R.id.container, to);
            }
        } else {
            transaction.hide(container);
            if (!to.isAdded()) {
                transaction.add(R.id.container, to);
            } else {
                transaction.show(to);
            }
        }
        container = to;
        // commitAllowingStateLoss lets the switch commit even after the activity state has been
        // saved, at the cost of the change being lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the mine fragment; the category and cart fragments get none from
        // here.
        if(weexMineFragment != null){
            weexMineFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * 获取用户增票资质
     *
     * @param isShowLoading 获取成功后是否跳转增票页面
     */
    private void getReceiptStatus(final boolean isShowLoading) {
        // The response body is parsed by Gson into TwlResponse<MemberInfo> through the TypeToken's
        // generic type.
        GsonRequest request = new GsonRequest<TwlResponse<MemberInfo>>(ApiUrls.memberInfoByIdUrl,
                new TypeToken<TwlResponse<MemberInfo>>() {
                }.getType(), new Response.Listener<TwlResponse<MemberInfo>>() {

            @Override
            public void onResponse(TwlResponse<MemberInfo> response) {
                // When checkResponseCode returns true, processing stops and the cache and session
                // stay as they were.
                if (ResponseUtil.checkResponseCode(WeexPurchaseManageActivity.this, response.getCode(), response.getMsg())) {
                    return;
                }
                MemberInfoCache.updateFromResponse(response);
                UserSession.setIsOnline(response.getInfo().getIsOnline());
                UserSession.setCooperationType(response.getInfo().getCooperationType());
                // The flag controls only the jump; the member cache and session are updated either
                // way.
                if(isShowLoading){
                    jumpToValueAdd(response.getInfo().getUserReceiptStatus());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }
    private void jumpToValueAdd(int userReceiptStatus) {
        // Stores 162 under the key shared with the OPEN_INVOICE branch before either page opens.
        SpUtil.putInt("KEY_INVOCE_OR_RECEIPT", 162);
        IOpenApiRouteList applicationSample = (IOpenApiRouteList)RouteServiceProvider.getRouteService();
        // Status -1 opens the new-application page; any other value, including ones not listed,
        // opens the status page.
        switch (userReceiptStatus){
            case -1://->增票申请信息页
                startActivity(applicationSample.jumpToNewValueAddInvoiceActivity ());
                break;
            default:
                //->增票申请状态页
                startActivity(applicationSample.jumpToValueAddInvoiceStatusActivity ());
                break;
        }
    }
}
