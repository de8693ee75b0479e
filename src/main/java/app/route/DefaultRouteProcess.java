/*
 * Routes navigation requests to app screens. A static table maps each target Activity class to a
 * Guava Function that turns the RouteRequest's args and query params into Intent extras or jump
 * data, and then usually starts that screen. processRoute looks up the request's target in the
 * table and runs the matching handler. If there is no handler, jumpByDefault hands the whole
 * RouteRequest to JumpUtil, and getRouteWithTarget reads that data back later. A few handlers
 * check authentication, a cached role or a server reply before choosing where to go, and the
 * ActTakeInActivity handler shares a class-wide flag that blocks repeat jumps while its lookup
 * runs.
 */
package app.route;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.google.common.base.Function;
import com.evvatro.routelibrary.process.IRouteProcess;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsListActivity;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.args.act.ActDetailArgs;
import com.lordera.qichechaoren_business.librarypublic.args.act.ActTackInArgs;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodListArags;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodsDetailArgs;
import com.lordera.qichechaoren_business.librarypublic.bean.MemberInfo;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.libraryweex.home.activity.WeexPurchaseManageActivity;
import com.lordera.qichechaoren_business.order.purchase_order.view.PurchaseOrderDetailActivity;
import com.lordera.qichechaoren_business.order.store_order.view.OrderDetailActivity;
import com.lordera.qichechaoren_business.order.store_order.view.OrderManagerActivity;
import com.lordera.qichechaoren_business.product.view.AggregationProductActivity;
import com.lordera.qichechaoren_business.purchase.view.PurchaseManageActivity;
import com.lordera.qichechaoren_business.route.jumpargs.CouponDetailArgs;
import com.lordera.qichechaoren_business.route.jumpargs.GoodsListArgs;
import com.lordera.qichechaoren_business.route.jumpargs.InvoiceHistoryDetailArgs;
import com.lordera.qichechaoren_business.route.jumpargs.OrderArags;
import com.lordera.qichechaoren_business.route.jumpargs.OrderManagerArgs;
import com.lordera.qichechaoren_business.route.jumpargs.RemindArags;
import com.lordera.qichechaoren_business.route.jumpargs.WebArgs;
import com.lordera.qichechaoren_business.search.activity.GoodsAndSearchActivity;
import com.lordera.qichechaoren_business.service.view.activity.ServiceQueListActivity;
import com.lordera.qichechaoren_business.store.quavalio.activity.QuavaLioDetailActivity;
import com.lordera.qichechaoren_business.store.cityactivities.model.ActModelImpl;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActDetailActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActListActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActTakeInActivity;
import com.lordera.qichechaoren_business.store.drawings.activity.NeedCheckOrAbnormalOrder;
import com.lordera.qichechaoren_business.store.eltaren.view.EltaRenManagerActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceHistoryDetailActivity;
import com.lordera.qichechaoren_business.store.performance.myperformance.view.MyPerformanceActivity;
import com.lordera.qichechaoren_business.store.lorrorio.model.FaceToFacePaymentModelImpl;
import com.lordera.qichechaoren_business.store.lorrorio.view.StoreFaceToFacePayActivity;
import com.lordera.qichechaoren_business.store.remind.view.RemindDetailActivity;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.view.activity.PlatfromManageActivity;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeHistoryActivity;
import com.lordera.qichechaoren_business.userinfo.message.view.activity.MessageListActivity;

import request.RouteRequest;

import java.net.URLDecoder;
import java.util.HashMap;

/**
 * Implements the routing library's IRouteProcess. initialize and destroy do nothing, so all state
 * is the two static fields, and every instance shares them.
 */
public class DefaultRouteProcess implements IRouteProcess {
    private static final String TAG = "DefaultRouteProcess";

    /**
     * Keyed by the exact target class. Lookup uses Class equality, so a subclass of a registered
     * Activity gets no handler and takes the default jump. The map is filled once, in the static
     * block below, and each value is a raw Function that accepts a RouteRequest.
     */
    private static HashMap<Class<? extends Context>, Function> routeHandlers =
            new HashMap<>();

    static {
        // Handlers cast request.getArgs() to the args type that their route is expected to carry.
        // A request whose args have another type throws ClassCastException unless the handler
        // checks first with instanceof.
        routeHandlers.put(WeexPurchaseManageActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        // Args must be CouponDetailArgs. Only the coupon id is copied into a new
                        // QuavaLioBean, and that bean, not the args, becomes the jump data.
                        CouponDetailArgs args = (CouponDetailArgs) request.getArgs();
                        QuavaLioBean quavalio = new QuavaLioBean();
                        quavalio.setId(args.getCouponId());
                        JumpUtil.JumpToActivity(request.getContext(), request.getTarget(), quavalio);
                        return null;
                    }
                });

        // Same conversion as the WeexPurchaseManageActivity handler: the coupon id goes into a
        // fresh QuavaLioBean.
        routeHandlers.put(QuavaLioDetailActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        CouponDetailArgs couponDetailArgs = (CouponDetailArgs) request.getArgs();
                        QuavaLioBean quavalio = new QuavaLioBean();
                        quavalio.setId(couponDetailArgs.getCouponId());
                        JumpUtil.JumpToActivity(request.getContext(), request.getTarget(), quavalio);

                        return null;
                    }
                });

        // Web pages get a decoded URL plus a title as plain string extras, under the keys "url"
        // and "title".
        routeHandlers.put(WebActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());
                        WebArgs webArgs = (WebArgs) request.getArgs();
                        // The URL arrives percent-encoded in the route and is decoded once here,
                        // so "a%2Fb" reaches the web screen as "a/b". The one-argument decode uses
                        // the platform default charset.
                        intent.putExtra("url", URLDecoder.decode(webArgs.getUrl()));
                        intent.putExtra("title", webArgs.getTitle());
                        request.getContext().startActivity(intent);
                        return null;
                    }
                });

        // Unlike most handlers, this one checks the args type first. Args of any other type, or
        // null, start nothing and fail silently instead of throwing.
        routeHandlers.put(GoodsDetailActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {

                        if (request.getArgs() instanceof GoodsDetailArgs) {
                            Intent intent = new Intent(request.getContext(), request.getTarget());
                            // The args object itself is put under "INTENT_KEY", so GoodsDetailArgs
                            // must be storable as an Intent extra, for example Serializable or
                            // Parcelable.
                            intent.putExtra("INTENT_KEY", (GoodsDetailArgs) request.getArgs());
                            request.getContext().startActivity(intent);
                        }
                        return null;
                    }
                });

        // Builds a GoodListArags from the route args and the "type" query param, then passes it as
        // a JSON string rather than an object. The receiving screen must parse that JSON.
        routeHandlers.put(GoodsListActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());
                        GoodsListArgs args = (GoodsListArgs) request.getArgs();
                        GoodListArags arags = new GoodListArags();
                        arags.setName(args.getTitle());
                        // Query param "type" picks the list kind. "bl" gives type 2 and "sl" gives
                        // type 3. Any other value, or none, leaves type at GoodListArags' default,
                        // so for example ?type=bl with title "Tires" yields name "Tires", type 2.
                        String type = request.getParams().get("type");
                        if ("bl".equals(type)) {
                            arags.setType(2);
                        } else if ("sl".equals(type)) {
                            arags.setType(3);
                        }
                        arags.setId(args.getTypeId());
                        intent.putExtra("INTENT_KEY", GsonUtils.toJson(arags));
                        request.getContext().startActivity(intent);
                        return null;
                    }
                });

        // Same conversion as the GoodsListActivity handler, including the "bl"/"sl" mapping and
        // JSON extra, but aimed at the search screen.
        routeHandlers.put(GoodsAndSearchActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());
                        GoodsListArgs args = (GoodsListArgs) request.getArgs();
                        GoodListArags arags = new GoodListArags();
                        arags.setName(args.getTitle());
                        String type = request.getParams().get("type");
                        if ("bl".equals(type)) {
                            arags.setType(2);
                        } else if ("sl".equals(type)) {
                            arags.setType(3);
                        }
                        arags.setId(args.getTypeId());
                        intent.putExtra("INTENT_KEY", GsonUtils.toJson(arags));
                        request.getContext().startActivity(intent);
                        return null;
                    }
                });


        // Plain jump with no extras. Any args or params on the request are ignored.
        routeHandlers.put(PurchaseManageActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());

                        request.getContext().startActivity(intent);
                        return null;
                    }
                });

        // Plain jump with no extras, like the purchase management route.
        routeHandlers.put(NeedCheckOrAbnormalOrder.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());

                        request.getContext().startActivity(intent);
                        return null;
                    }
                });

        // Plain jump with no extras, like the purchase management route.
        routeHandlers.put(VcodeHistoryActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());

                        request.getContext().startActivity(intent);
                        return null;
                    }
                });

        // Passes only the invoice id, under "INVOICE_ID_KEY", so the detail screen must load
        // everything else itself.
        routeHandlers.put(InvoiceHistoryDetailActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());
                        InvoiceHistoryDetailArgs invoiceHistoryDetailArgs = (InvoiceHistoryDetailArgs) request.getArgs();
                        intent.putExtra("INVOICE_ID_KEY", invoiceHistoryDetailArgs.getInvoiceId());
                        request.getContext().startActivity(intent);
                        return null;
                    }
                });

        routeHandlers.put(PurchaseOrderDetailActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());
                        OrderArags orderArags = (OrderArags) request.getArgs();
                        // The order id is sent as a String via String.valueOf, so a numeric id
                        // such as 1024 arrives as "1024". The receiver must read it with
                        // getStringExtra.
                        intent.putExtra("ORDER_ID", String.valueOf(orderArags.getOrderId()));
                        request.getContext().startActivity(intent);
                        return null;
                    }
                });

        // Sends the order id, order type and user id as three separate extras. The "type" param
        // can first force the order type to 1.
        routeHandlers.put(OrderDetailActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());
                        // Only the params lookup and the cast for type "1" are guarded. Any
                        // exception there is logged and the jump still goes ahead with whatever
                        // type the args already hold.
                        try {
                            String type = request.getParams().get("type");
                            if ("1".equals(type)) {
                                OrderArags orderArags = (OrderArags) request.getArgs();
                                // This changes the shared args object in place, so the orderType
                                // extra read two lines below already sees 1.
                                orderArags.setType(1);
                            }
                        } catch (Exception e) {
                            Logger2.logException("", e);
                        }
                        intent.putExtra("orderId", ((OrderArags) request.getArgs()).getOrderId());
                        intent.putExtra("orderType", ((OrderArags) request.getArgs()).getType());
                        intent.putExtra("KEY_C_USER_ID", ((OrderArags) request.getArgs()).getUserId());
                        request.getContext().startActivity(intent);
                        return null;
                    }
                });

        // The jump happens only when PurchaseUtil.requireAuthentication returns true. Otherwise
        // nothing starts here, and any prompt is left to that call, which receives the context and
        // true.
        routeHandlers.put(PlatfromManageActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        boolean ret = PurchaseUtil.requireAuthentication(request.getContext(), true);
                        if (ret) {
                            JumpUtil.JumpToActivity(request.getContext(), request.getTarget(), request.getArgs());
                        }
                        return null;
                    }
                });

        // Chooses between the sign-up screen and the activity detail screen. From the message list
        // it first asks the server for the activity status, and from anywhere else it goes
        // straight to sign-up.
        routeHandlers.put(ActTakeInActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        // The flag is set before any work and cleared on every exit path,
                        // including both network callbacks. A second request that arrives while a
                        // status lookup is in flight is dropped, not queued.
                        if (!jumpingToActTakeIn) {
                            jumpingToActTakeIn = true;
                            // Null args give an empty id. That id is still passed on when the
                            // caller is not the message list.
                            final String actId = request.getArgs() != null ? (((ActTackInArgs) request.getArgs()).getPromotionId()) : "";
                            // Matches the calling context's class by name against
                            // MessageListActivity. Only that exact caller triggers the server
                            // status check.
                            if (request.getContext().getClass().getName().equals(MessageListActivity.class.getName())) {
                                if (request.getArgs() instanceof ActTackInArgs) {

                                    // Fetches the activity status asynchronously. The string
                                    // passed to ActModelImpl is a tag, and the navigation decision
                                    // is made only inside the callbacks below.
                                    new ActModelImpl("MessageListActivity").getActStatus(actId, new ICallBack<TwlResponse<ActDetailBean>>() {
                                        @Override
                                        public void onResponse(TwlResponse<ActDetailBean> response) {//正常数据回调
                                            // Cleared first, so a later tap can route again
                                            // whether or not this reply leads to a jump.
                                            jumpingToActTakeIn = false;
                                            // Navigates only when ResponseUtil.checkResponse
                                            // returns false for this reply. Status 1 goes to the
                                            // sign-up screen and any other status, or a missing
                                            // info object, goes to the detail screen.
                                            if (!ResponseUtil.checkResponse(request.getContext(), response)) {
                                                //活动报名
                                                if (response.getInfo() != null && response.getInfo().getStatus() == 1) {
                                                    // The sign-up Intent is built by the route service
                                                    // obtained through RouteServiceProvider, which is
                                                    // cast to IOpenApiRouteList, rather than by naming
                                                    // the class here.
                                                    Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToActTakeInActivity();
                                                    intent.putExtra("keywithactid", actId);
                                                    request.getContext().startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(request.getContext(), ActDetailActivity.class);
                                                    intent.putExtra("keywithactid", actId);
                                                    request.getContext().startActivity(intent);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            // On a network error the flag is reset and a "jump
                                            // failed" toast is shown, and no screen starts.
                                            jumpingToActTakeIn = false;
                                            ToastUtil.showToast(request.getContext(), R.string.jump_fail);
                                        }
                                    });
                                } else {
                                    // Args of another type from the message list start nothing,
                                    // but the flag must still be cleared or later requests would
                                    // be blocked.
                                    jumpingToActTakeIn = false;
                                }


                            } else {
                                // Cleared at once because this path has no asynchronous step.
                                jumpingToActTakeIn = false;
                                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToActTakeInActivity();
                                intent.putExtra("keywithactid", actId);
                                request.getContext().startActivity(intent);
                            }

                        }
                        return null;
                    }
                });
        // Copies the promotion id from ActDetailArgs into "keywithactid", the same key the sign-up
        // path uses.
        routeHandlers.put(ActDetailActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());
                        intent.putExtra("keywithactid", ((ActDetailArgs) request.getArgs()).getPromotionId());
                        request.getContext().startActivity(intent);
                        return null;
                    }
                }
        );

        // Plain jump with no extras. Args and params are ignored.
        routeHandlers.put(AggregationProductActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());
                        request.getContext().startActivity(intent);
                        return null;
                    }
                }
        );
        // Plain jump with no extras.
        routeHandlers.put(StoreManageActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());
                        request.getContext().startActivity(intent);
                        return null;
                    }
                }
        );
        // Plain jump with no extras.
        routeHandlers.put(ServiceQueListActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());
                        request.getContext().startActivity(intent);
                        return null;
                    }
                }
        );

        // Maps the route's status to the order list's "orderType" extra. With null args, or a
        // status other than 0, 1 or 2, no extra is set and the screen uses its own default.
        routeHandlers.put(OrderManagerActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), request.getTarget());
                        if (request.getArgs() != null) {
                            // Status 0 gives orderType 0, 1 gives 7, and 2 gives 51. So a route
                            // with status 1 opens the list with orderType 7, and status 5 falls
                            // through with no extra.
                            switch (((OrderManagerArgs) request.getArgs()).getStatus()) {
                                case 0:
                                    intent.putExtra("orderType", 0);
                                    break;
                                case 1:
                                    intent.putExtra("orderType", 7);
                                    break;
                                case 2:
                                    intent.putExtra("orderType", 51);
                                    break;
                            }
                        }
                        request.getContext().startActivity(intent);
                        return null;
                    }
                }
        );

        // If the cached member info already shows the face-to-face payment role, the screen opens
        // at once. Otherwise the sign status is fetched from the server before deciding.
        routeHandlers.put(StoreFaceToFacePayActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        if (MemberInfoCache.isHasTPRole()) {
                            Intent intent = new Intent(request.getContext(), StoreFaceToFacePayActivity.class);
                            request.getContext().startActivity(intent);
                        } else {
                            // Sends an empty parameter map. The string passed to
                            // FaceToFacePaymentModelImpl is a tag. The result arrives in the
                            // callback, and the jump happens there, not in apply.
                            new FaceToFacePaymentModelImpl("DefaultRouteProcess").getSignStatus(new HashMap(), new ICallBack<TwlResponse<MemberInfo>>() {
                                @Override
                                public void onResponse(TwlResponse<MemberInfo> response) {
                                    // Acts only on a non-null reply for which checkResponseCode
                                    // returns false. Without the role the web sign-up page opens,
                                    // flagged with KEY_TYPE_FACE, and with the role the payment
                                    // screen opens.
                                    if (response != null && !ResponseUtil.checkResponseCode(request.getContext(), response.getCode(), response.getMsg())) {
                                        boolean isHasTPRole = response.getInfo().isHasTPRole();
                                        if (!isHasTPRole) {
                                            Intent intent = new Intent(request.getContext(), WebActivity.class);
                                            intent.putExtra("url", "https://sale.store.example/bduanappstatic/facePay/view/start.shtml");
                                            intent.putExtra("KEY_TYPE_FACE", true);
                                            request.getContext().startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(request.getContext(), StoreFaceToFacePayActivity.class);
                                            request.getContext().startActivity(intent);
                                        }
                                    }
                                }

                                // On error nothing is shown and no screen starts.
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {

                                }
                            });
                        }
                        return null;
                    }
                }
        );

        // The Intent comes from the route service, so the target in the request is not used to
        // build it.
        routeHandlers.put(EltaRenManagerActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(RouteRequest request) {
                        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToEltaRenManagerActivity();
                        request.getContext().startActivity(intent);
                        return null;
                    }
                }
        );
        // Query param "type" sets "INTENT_KEY": "join" gives 0 and "promotion" gives 1. Any other
        // value leaves the extra unset.
        routeHandlers.put(ActListActivity.class,
                new Function<RouteRequest, Void>() {

                    @Nullable
                    @Override
                    public Void apply(@Nullable RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), ActListActivity.class);
                        String actType = request.getParams().get("type");
                        if ("join".equals(actType)) {
                            intent.putExtra("INTENT_KEY", 0);
                        } else if ("promotion".equals(actType)) {
                            intent.putExtra("INTENT_KEY", 1);
                        }
                        request.getContext().startActivity(intent);
                        return null;
                    }
                }
        );

        // Always opens the performance screen with "KEY_STAFF_CURRENT_ITEM" set to 4, whatever the
        // args or params.
        routeHandlers.put(MyPerformanceActivity.class,
                new Function<RouteRequest, Void>() {

                    @Override
                    public Void apply(RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), MyPerformanceActivity.class);
                        intent.putExtra("KEY_STAFF_CURRENT_ITEM", 4);
                        request.getContext().startActivity(intent);
                        return null;
                    }
                });
        // Starts the remind detail screen only when the "type" param is "id", passing the remind
        // id from RemindArags. Any other type returns without navigating.
        routeHandlers.put(RemindDetailActivity.class,
                new Function<RouteRequest, Void>() {

                    @Override
                    public Void apply(RouteRequest request) {
                        Intent intent = new Intent(request.getContext(), RemindDetailActivity.class);
                        String type = request.getParams().get("type");
                        if ("id".equals(type)) {
                            RemindArags remindArags = (RemindArags) request.getArgs();
                            intent.putExtra("REMIND_ID", remindArags.getId());
                            request.getContext().startActivity(intent);
                        }
                        return null;
                    }
                });
    }

    /**
     * Class-wide guard used only by the ActTakeInActivity handler. It is true only while that
     * handler is working or waiting on its status request.
     */
    private static boolean jumpingToActTakeIn = false;

    /**
     * No setup is needed because the handler table is built when the class loads.
     */
    @Override
    public void initialize() {

    }

    /**
     * Fallback for targets with no handler. The whole RouteRequest is stored as the jump data,
     * which getRouteWithTarget later reads back.
     */
    private static void jumpByDefault(RouteRequest request) {
        JumpUtil.JumpToActivity(request.getContext(), request.getTarget(), request);
    }

    /**
     * Entry point for each route. Exactly one path runs: the registered handler, or the default
     * jump.
     */
    @Override
    public void processRoute(RouteRequest routeRequest) {

        Class<? extends Context> classTo = routeRequest.getTarget();
        // The raw Function type lets handlers with different anonymous classes share one map.
        // apply is called with the request without any type check.
        Function handler = routeHandlers.get(classTo);

        if (handler != null) {
            handler.apply(routeRequest);
        } else {
            jumpByDefault(routeRequest);
        }
    }

    /**
     * Nothing to release, since the handlers and the flag are static and live as long as the
     * class.
     */
    @Override
    public void destroy() {
    }

    /**
     * Returns the request stored for the given target class, for use by the opened screen.
     */
    @Override
    public RouteRequest getRouteWithTarget(Class<? extends Context> target) {
        // The cast only works if the data JumpUtil holds for this target is a RouteRequest.
        // jumpByDefault passes exactly that. Handlers that pass a QuavaLioBean or raw args leave
        // data of another type.
        return (RouteRequest) JumpUtil.getActivityData(target);
    }
}
