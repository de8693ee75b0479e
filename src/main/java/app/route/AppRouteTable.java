/*
 * Registers, for a routing library through IRouteTable, two static lookup tables: one from string
 * route keys to RouteTarget objects and one from activity classes to the argument classes they
 * take. A static initializer fills both maps once, when the class is loaded, so they are complete
 * before any instance method runs. The getter methods are plain map reads. Reverse lookup from
 * target to key returns null, and destroy leaves the tables untouched.
 */
package app.route;

import android.content.Context;

import com.evvatro.routelibrary.RouteTarget;
import com.evvatro.routelibrary.table.IRouteTable;
import com.lordera.qichechaoren_business.activity.SettingActivity;
import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsListActivity;
import com.lordera.qichechaoren_business.librarypublic.args.act.ActDetailArgs;
import com.lordera.qichechaoren_business.librarypublic.args.act.ActTackInArgs;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodsDetailArgs;
import com.lordera.qichechaoren_business.message.activity.MessageDetailActivity;
import com.lordera.qichechaoren_business.order.purchase_order.view.PurchaseOrderDetailActivity;
import com.lordera.qichechaoren_business.order.store_order.view.OrderDetailActivity;
import com.lordera.qichechaoren_business.order.store_order.view.OrderManagerActivity;
import com.lordera.qichechaoren_business.product.view.AggregationProductActivity;
import com.lordera.qichechaoren_business.product.view.ServiceCreateActivity;
import com.lordera.qichechaoren_business.purchase.view.PurchaseManageActivity;
import com.lordera.qichechaoren_business.route.jumpargs.CouponDetailArgs;
import com.lordera.qichechaoren_business.route.jumpargs.GoodsListArgs;
import com.lordera.qichechaoren_business.route.jumpargs.InvoiceHistoryDetailArgs;
import com.lordera.qichechaoren_business.route.jumpargs.MessageDetailArags;
import com.lordera.qichechaoren_business.route.jumpargs.OrderArags;
import com.lordera.qichechaoren_business.route.jumpargs.OrderManagerArgs;
import com.lordera.qichechaoren_business.route.jumpargs.RemindArags;
import com.lordera.qichechaoren_business.route.jumpargs.WebArgs;
import com.lordera.qichechaoren_business.service.view.activity.ServiceQueListActivity;
import com.lordera.qichechaoren_business.store.quavalio.activity.QuavaLioDetailActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActDetailActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActListActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActTakeInActivity;
import com.lordera.qichechaoren_business.store.drawings.activity.NeedCheckOrAbnormalOrder;
import com.lordera.qichechaoren_business.store.eltaren.view.EltaRenManagerActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceHistoryDetailActivity;
import com.lordera.qichechaoren_business.store.performance.myperformance.view.MyPerformanceActivity;
import com.lordera.qichechaoren_business.store.lorrorio.view.StoreFaceToFacePayActivity;
import com.lordera.qichechaoren_business.store.remind.view.RemindDetailActivity;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.view.activity.PlatfromManageActivity;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeHistoryActivity;
import com.lordera.qichechaoren_business.userinfo.coupon.view.CouponActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用路由表
 *
 */
public class AppRouteTable implements IRouteTable {

    /**
     * Maps an activity class to the class describing its arguments, with each activity registered
     * once. One argument class may serve several activities: OrderArags is shared by
     * OrderDetailActivity and PurchaseOrderDetailActivity. The map is static, so every instance of
     * this table reads the same entries.
     */
    private static Map<Class<? extends Context>, Class<?>> classRoutes = new HashMap<>();
    /**
     * Maps a string route key to its target, and several keys may reach one activity.
     * GoodsListActivity sits under "specialList", "productList" and "brandList", and only the
     * string passed to RouteTarget.parse differs between them ("type=sl", "type=pl", "type=bl").
     * Keys match by exact, case-sensitive string equality.
     */
    private static Map<String, RouteTarget> targetRoutes = new HashMap<>();

    static {
        // HashMap.put replaces an earlier value for an equal key, so a second put for the same
        // activity would silently override this one. Each activity appears once in this block.
        classRoutes.put(InvoiceHistoryDetailActivity.class, InvoiceHistoryDetailArgs.class);
        classRoutes.put(GoodsDetailActivity.class, GoodsDetailArgs.class);
        // OrderDetailActivity is reachable under two route keys, "insteadOrderDetail" with
        // "type=0" and "receivingOrderDetail" with "type=1", and both resolve to this single
        // argument class.
        classRoutes.put(OrderDetailActivity.class, OrderArags.class);
        classRoutes.put(MessageDetailActivity.class, MessageDetailArags.class);
        // Reuses OrderArags, so a lookup for PurchaseOrderDetailActivity returns the same class as
        // one for OrderDetailActivity.
        classRoutes.put(PurchaseOrderDetailActivity.class, OrderArags.class);
        classRoutes.put(WebActivity.class, WebArgs.class);
        classRoutes.put(GoodsListActivity.class, GoodsListArgs.class);
        classRoutes.put(ActDetailActivity.class, ActDetailArgs.class);
        // The activity registered under the "couponDetail" route key is paired here with
        // CouponDetailArgs.
        classRoutes.put(QuavaLioDetailActivity.class, CouponDetailArgs.class);
        classRoutes.put(ActTakeInActivity.class, ActTackInArgs.class);
        classRoutes.put(OrderManagerActivity.class, OrderManagerArgs.class);
        classRoutes.put(RemindDetailActivity.class, RemindArags.class);

        /** 采购单列表界面 wholesale */
        targetRoutes.put("wholesale", RouteTarget.of(PurchaseManageActivity.class));
        /** 优惠券列表 coupon */
        targetRoutes.put("coupon", RouteTarget.of(CouponActivity.class));
        /** 异常待处理列表界面 */
        targetRoutes.put("abnormalList", RouteTarget.of(NeedCheckOrAbnormalOrder.class));
        /** 验证码历史  yzServer*/
        targetRoutes.put("yzServer", RouteTarget.of(VcodeHistoryActivity.class));
        /** 发票历史 invoiceHistory */
        targetRoutes.put("invoiceHistory", RouteTarget.of(InvoiceHistoryDetailActivity.class));
        /** 某一个商品详情  goodsDetail */
        targetRoutes.put("goodsDetail", RouteTarget.of(GoodsDetailActivity.class));

        /** 订单详情列表 insteadOrderDetail */
        targetRoutes.put("insteadOrderDetail", RouteTarget.parse(OrderDetailActivity.class,
                "type=0"));

        /** 订单详情列表 receivingOrderDetail */
        targetRoutes.put("receivingOrderDetail", RouteTarget.parse(OrderDetailActivity.class,
                "type=1"));

        /** 消息中心详情 */
        targetRoutes.put("messageDetail", RouteTarget.of(MessageDetailActivity.class));
        /** 采购订单详情 */
        targetRoutes.put("orderDetail", RouteTarget.of(PurchaseOrderDetailActivity.class));
        /** web */
        targetRoutes.put("web", RouteTarget.of(WebActivity.class));
        /** 专区列表 */
        targetRoutes.put("specialList",
                RouteTarget.parse(GoodsListActivity.class, "type=sl"));
        // Built with RouteTarget.parse from the same activity class as "specialList", and only the
        // "type=pl" string sets it apart.
        targetRoutes.put("productList",
                RouteTarget.parse(GoodsListActivity.class, "type=pl"));
        // The third key that resolves to GoodsListActivity, set apart by "type=bl".
        targetRoutes.put("brandList",
                RouteTarget.parse(GoodsListActivity.class, "type=bl"));
        /** 第三方平台配置列表 */
        targetRoutes.put("thirdplatformManager", RouteTarget.of(PlatfromManageActivity.class));
        /** 限时活动详情 */
        targetRoutes.put("limitActivityDetail", RouteTarget.of(ActDetailActivity.class));
        /** 优惠券详情 */
        targetRoutes.put("couponDetail", RouteTarget.of(QuavaLioDetailActivity.class));
        /** CRM活动报名 */
        targetRoutes.put("crmActivitySignUp", RouteTarget.of(ActTakeInActivity.class));
        /** 门店服务 */
        targetRoutes.put("storeService", RouteTarget.of(AggregationProductActivity.class));
        /** 门店管理-首页 */
        targetRoutes.put("storeHome", RouteTarget.of(StoreManageActivity.class));
        /** 小助手 */
        targetRoutes.put("helper", RouteTarget.of(ServiceQueListActivity.class));
        /** 设置 */
        targetRoutes.put("setting", RouteTarget.of(SettingActivity.class));
        /** 门店订单 */
        targetRoutes.put("storeOrder", RouteTarget.of(OrderManagerActivity.class));
        /** 面对面 */
        targetRoutes.put("faceCharge", RouteTarget.of(StoreFaceToFacePayActivity.class));
        /**电子合同列表 */
        targetRoutes.put("econtractList", RouteTarget.of(EltaRenManagerActivity.class));
        /**CRM参与活动列表 */
        targetRoutes.put("crmJoinActivityList", RouteTarget
                .parse(ActListActivity.class, "type=join"));
        /**CRM推广活动列表 */
        targetRoutes.put("crmPromotionActivityList", RouteTarget.parse(ActListActivity.class,
                "type=promotion"));

        /** 创建服务 serviceCreate */
        targetRoutes.put("serviceCreate", RouteTarget.of(ServiceCreateActivity.class));
        /** 我的劳务业绩 */
        targetRoutes.put("myHistoryCommission", RouteTarget.of(MyPerformanceActivity.class));
        /**工时单提醒详情 */
        targetRoutes.put("reminderDetail", RouteTarget.parse(RemindDetailActivity.class, "type=id"));
    }

    /**
     * Resolves a route key to its registered target in one map read. An unregistered key, or a
     * null key, yields null, because no such entry is ever stored.
     */
    @Override
    public RouteTarget getTargetWithKey(String key) {
        // For example, "receivingOrderDetail" returns the target that RouteTarget.parse built from
        // OrderDetailActivity and "type=1".
        return targetRoutes.get(key);
    }

    /**
     * Gives no reverse mapping from a target back to its route key.
     */
    @Override
    public String getKeyWithTarget(RouteTarget target) {
        // Returns null for every argument, including targets that getTargetWithKey itself hands
        // out.
        return null;
    }

    /**
     * Looks up the argument class for an activity class, independent of the route keys.
     */
    @Override
    public Class<?> getArgsWithTargetClass(Class<? extends Context> targetClass) {
        // Returns null for an activity with no entry in classRoutes. CouponActivity, for instance,
        // is routable under "coupon" but has no argument class.
        return classRoutes.get(targetClass);
    }

    /**
     * Leaves both maps as they are. Being static, they keep their entries for the life of the
     * loaded class, whatever happens to this instance.
     */
    @Override
    public void destroy() {
    }
}
