/*
 * Resolves a route uri of the form module/SimpleName to an explicit Intent for an Activity of this
 * app. route looks the uri up in a fixed table of fully qualified class names, loads that class
 * through the application's class loader and sets it as the Intent's component. The table is
 * filled once when the class loads; the class lookup runs again on each call. A route method
 * called with arguments is refused, while an unknown uri or a class that cannot be loaded still
 * yields an Intent, with a warning in the log.
 */
package app.route.intent;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lordera.qichechaoren_business.base.BaseApplicationLike;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.route.proxy.BaseRouteServiceProxy;

/**
 * The "NATIVE" route proxy: turns a "module/SimpleName" route uri into an Intent for that
 * Activity. The uri carries only the simple class name, so the class comes from the table below
 * and is loaded by name when the route is called. The route methods take no arguments; callers put
 * their extras on the returned Intent.
 */
public class RouteIntentProxy extends BaseRouteServiceProxy {

    /**
     * Tag of the warnings logged when a route cannot be resolved.
     */
    private static final String TAG = "RouteIntentProxy";

    /**
     * Ends in a dot, so each table entry appends a package-relative path; for example
     * order.order_sure.view.OrderPayActivity becomes
     * com.lordera.qichechaoren_business.order.order_sure.view.OrderPayActivity.
     */
    private static final String PKG = "com.lordera.qichechaoren_business.";

    /**
     * Route uri to the fully qualified Activity class name. Where a simple name exists in several
     * packages, the copy used by the current screens is listed.
     */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        // Keys are matched as whole strings, so the module part of a key need not match the
        // class's package, and a later put with the same key would replace an earlier one.
        ROUTES.put("app/GotoTestActivity", PKG + "activity.GotoTestActivity");
        ROUTES.put("app/HomeActivity", PKG + "home.view.HomeActivity");
        ROUTES.put("app/TestActivity", PKG + "librarypublic.activity.TestActivity");
        ROUTES.put("app/CartActivity", PKG + "cart.activity.CartActivity");
        ROUTES.put("app/SettingActivity", PKG + "activity.SettingActivity");
        ROUTES.put("product/ServiceCreateActivity", PKG + "product.view.ServiceCreateActivity");
        ROUTES.put("store/PlateConfirmActivity", PKG + "store.vcode.view.PlateConfirmActivity");
        ROUTES.put("store/ActTakeInActivity", PKG + "store.cityactivities.view.activity.ActTakeInActivity");
        ROUTES.put("store/VcodeConfirmActivity", PKG + "store.vcode.view.VcodeConfirmActivity");
        ROUTES.put("store/VcodeHistoryActivity", PKG + "store.vcode.view.VcodeHistoryActivity");
        ROUTES.put("store/RemindDetailActivity", PKG + "store.remind.view.RemindDetailActivity");
        ROUTES.put("store/MemberCardDetailActivity", PKG + "store.vipcard.view.MemberCardDetailActivity");
        // A second version of a screen has its own key; the uri must name the exact simple class,
        // since no fallback between versions is tried.
        ROUTES.put("store/MemberCardDetailActivityV2", PKG + "store.vipcard.view.MemberCardDetailActivityV2");
        ROUTES.put("store/OpenCardRecordActivity", PKG + "store.vipcard.view.OpenCardRecordActivity");
        ROUTES.put("public/PerformanceAnalyticsActivity", PKG + "activity.PerformanceAnalyticsActivity");
        ROUTES.put("store/MemberInfoActivity", PKG + "store.merchantcard.view.MemberInfoActivity");
        ROUTES.put("store/ServiceRemindActivity", PKG + "store.serviceremind.ServiceRemindActivity");
        ROUTES.put("app/PurchaseManageActivity", PKG + "purchase.view.PurchaseManageActivity");
        ROUTES.put("libraryweex/WeexPurchaseManageActivity", PKG + "libraryweex.home.activity.WeexPurchaseManageActivity");
        // The key's module is app while the class sits under the store package; only the full key
        // string matters for the lookup.
        ROUTES.put("app/FaceToFacePaymentActivity", PKG + "store.lorrorio.view.FaceToFacePaymentActivity");
        ROUTES.put("public/ImageDetailActivity", PKG + "librarypublic.activity.ImageDetailActivity");
        ROUTES.put("goods/GoodsDetailActivity", PKG + "goods.view.activity.GoodsDetailActivity");
        ROUTES.put("public/WebActivity", PKG + "activity.WebActivity");
        ROUTES.put("public/LocalWebActivity", PKG + "activity.web.LocalWebActivity");
        ROUTES.put("app/AccountPermissionTabActivity", PKG + "accountpermission.view.AccountPermissionTabActivity");
        ROUTES.put("userinfo/LoginActivity", PKG + "userinfo.accoutinfo.view.LoginActivity");
        ROUTES.put("app/AccountDetailActivity", PKG + "userinfo.accoutinfo.view.AccountDetailActivity");
        ROUTES.put("userinfo/PersonAccountActivity", PKG + "userinfo.accountmanage.view.PersonAccountActivity");
        ROUTES.put("public/PrintActivity", PKG + "activity.PrintActivity");
        ROUTES.put("public/VerificationCaptureActivity", PKG + "librarypublic.activity.VerificationCaptureActivity");
        ROUTES.put("userinfo/SelectCouponActivity", PKG + "userinfo.coupon.view.SelectCouponActivity");
        ROUTES.put("userinfo/SelectAddressActivity", PKG + "userinfo.address.view.SelectAddressActivity");
        ROUTES.put("userinfo/AccountManagActivity", PKG + "userinfo.accountmanage.view.AccountManagActivity");
        ROUTES.put("store/SettleMoneyActivity", PKG + "store.drawings.activity.SettleMoneyActivity");
        ROUTES.put("goods/ComboListActivity", PKG + "combo.activity.ComboListActivity");
        ROUTES.put("store/InvoiceManagmentActivity", PKG + "store.invoice.view.InvoiceManagmentActivity");
        ROUTES.put("order/LogisticsDetailActivity", PKG + "order.common.view.LogisticsDetailActivity");
        ROUTES.put("store/ValueAddInvoiceStatusActivity", PKG + "store.invoice.view.ValueAddInvoiceStatusActivity");
        ROUTES.put("store/EltaRenManagerActivity", PKG + "store.eltaren.view.EltaRenManagerActivity");
        ROUTES.put("workorder/WorkOrderManagementActivity", PKG + "workorder.view.WorkOrderManagementActivity");
        ROUTES.put("order/OrderManagerActivity", PKG + "order.store_order.view.OrderManagerActivity");
        ROUTES.put("order/LanroRexActivity", PKG + "order.order_sure.view.LanroRexActivity");
        ROUTES.put("order/OrderPayActivity", PKG + "order.order_sure.view.OrderPayActivity");
        ROUTES.put("order/OrderDetailActivity", PKG + "order.store_order.view.OrderDetailActivity");
        ROUTES.put("order/InfoComplementActivity", PKG + "order.store_order.view.InfoComplementActivity");
        ROUTES.put("order/H5OrderPayActivity", PKG + "order.order_sure.view.H5OrderPayActivity");
        ROUTES.put("userinfo/MessageManageActivity", PKG + "userinfo.message.view.activity.MessageManageActivity");
        ROUTES.put("workorder/ConstructionOrderDetailActivity", PKG + "workorder.construction_order.view.ConstructionOrderDetailActivity");
        ROUTES.put("workorder/InsuranceDetailActivity", PKG + "workorder.lorbevio.view.InsuranceDetailActivity");
        ROUTES.put("workorder/QuickOrderDetailActivity", PKG + "workorder.lorbevio.view.QuickOrderDetailActivity");
        ROUTES.put("workorder/CompositiveOrderDetailActivity", PKG + "workorder.compositive_order.view.CompositiveOrderDetailActivity");
        ROUTES.put("order/PurchaseOrderDetailActivity", PKG + "order.purchase_order.view.PurchaseOrderDetailActivity");
        ROUTES.put("workorder/CancelAfterVerificationActivity", PKG + "workorder.lorbevio.view.CancelAfterVerificationActivity");
        ROUTES.put("store/InvoiceListV2Activity", PKG + "store.invoice.view.InvoiceListV2Activity");
        ROUTES.put("order/OrderReceivingManagerActivity", PKG + "order.store_order.view.OrderReceivingManagerActivity");
        ROUTES.put("store/HuaBeiHomeActivity", PKG + "store.wallet.view.HuaBeiHomeActivity");
        ROUTES.put("workorder/LicenseConfirmActivity", PKG + "workorder.lorbevio.view.LicenseConfirmActivity");
        ROUTES.put("workorder/NewConstructionOrderActivity", PKG + "workorder.construction_order.view.NewConstructionOrderActivity");
        ROUTES.put("workorder/NewCompositiveOrderActivity", PKG + "workorder.compositive_order.view.NewCompositiveOrderActivity");
        // Another key whose module, goods, differs from the package of its class, which lives
        // under find.
        ROUTES.put("goods/CarBrandPickActivity", PKG + "find.view.CarBrandPickActivity");
        ROUTES.put("workorder/NewFittingsActivity", PKG + "workorder.construction_order.view.fittings.NewFittingsActivity");
        ROUTES.put("workorder/SearchResultActivity", PKG + "workorder.construction_order.view.service.SearchResultActivity");
        ROUTES.put("store/CarRecordActivity", PKG + "store.carinfo.view.CarRecordActivity");
        ROUTES.put("store/NewValueAddInvoiceActivity", PKG + "store.invoice.view.NewValueAddInvoiceActivity");
        ROUTES.put("workorder/SearchFittingsActivity", PKG + "workorder.construction_order.view.fittings.SearchFittingsActivity");
        ROUTES.put("workorder/SelectFittingsActivity", PKG + "workorder.construction_order.view.fittings.SelectFittingsActivity");
        ROUTES.put("public/SearchAddressActivity", PKG + "librarypublic.activity.SearchAddressActivity");
        ROUTES.put("app/PlateScanActivity", PKG + "activity.PlateScanActivity");
        ROUTES.put("workorder/SearchServiceActivity", PKG + "workorder.construction_order.view.service.SearchServiceActivity");
        ROUTES.put("workorder/SelectServiceActivity", PKG + "workorder.construction_order.view.service.SelectServiceActivity");
    }

    /**
     * Always returns an Intent. For a uri with no class in the table, or a class that cannot be
     * loaded, the problem is logged and starting the Intent fails with ActivityNotFoundException.
     */
    @Override
    protected Object route(String uri, Method method, Object[] args) {
        // Arguments are refused rather than ignored, so a route method declared with parameters
        // fails at its first call instead of silently dropping its values.
        if (args != null && args.length > 0) {
            throw new IllegalArgumentException(method.getName() + ": route methods take no arguments");
        }
        // The application's context serves as both the Intent's package context and the class
        // loader, so the returned Intent holds no Activity.
        Context context = BaseApplicationLike.getApplicationLike();
        Intent intent = new Intent();
        // Lookup uses the exact uri string: order/OrderPayActivity matches, while
        // order/orderpayactivity or a uri with a leading slash does not.
        String className = ROUTES.get(uri);
        if (className == null) {
            Log.w(TAG, "No activity for route " + uri);
            // In this case the returned Intent has neither a component nor an action.
            return intent;
        }
        try {
            // With initialize set to false the class is only loaded and its static initializers do
            // not run here; the call serves to confirm the class can be found.
            intent.setClass(context, Class.forName(className, false, context.getClassLoader()));
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "Activity " + className + " of route " + uri + " is not in the app");
            // The component is still set by name, so the Intent stays explicit and points at the
            // class that could not be loaded instead of being left empty.
            intent.setClassName(context, className);
        }
        return intent;
    }
}
