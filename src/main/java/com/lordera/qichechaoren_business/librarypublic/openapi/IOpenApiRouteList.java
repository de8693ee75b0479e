/*
 * Declares navigation routes as an IRouteService: each method takes no arguments, carries a
 * @RouterUri path of the form module/ScreenName and returns an Intent. The annotation's path, not
 * the method name, is the route, so renaming a method leaves its target as it was while editing a
 * path changes it. Paths are grouped by prefix such as app, store, order, workorder, goods,
 * public, userinfo and libraryweex. The interface holds no state, and its methods need no order of
 * calls.
 */
package com.lordera.qichechaoren_business.librarypublic.openapi;

import android.content.Intent;

import com.lordera.qichechaoren_business.jumproute.annotation.RouterUri;
import com.lordera.qichechaoren_business.jumproute.inter.IRouteService;

public interface IOpenApiRouteList extends IRouteService {

    /**
     * The only method not named jumpTo...; it is a separate route from app/TestActivity two
     * entries below.
     */
    @RouterUri("app/GotoTestActivity")
    public Intent GotoTestActivity();

    @RouterUri("app/HomeActivity")
    public Intent jumpToHomeActivity();

    @RouterUri("app/TestActivity")
    public Intent jumpToTestActivity();

    @RouterUri("app/CartActivity")
    public Intent jumpToCartActivity();

    @RouterUri("app/SettingActivity")
    public Intent jumpToSettingActivity();

    @RouterUri("product/ServiceCreateActivity")
    public Intent jumpToServiceCreateActivity();

    @RouterUri("app/PlateScanActivity")
    public Intent jumpToPlateScanActivity();

    @RouterUri("store/PlateConfirmActivity")
    public Intent jumpToPlateConfirmActivity();

    @RouterUri("store/ActTakeInActivity")
    public Intent jumpToActTakeInActivity();

    @RouterUri("store/VcodeConfirmActivity")
    public Intent jumpToVcodeConfirmActivity();

    @RouterUri("store/VcodeHistoryActivity")
    public Intent jumpToVcodeHistoryActivity();

    @RouterUri("store/RemindDetailActivity")
    public Intent jumpToRemindDetailActivity();

    @RouterUri("store/MemberCardDetailActivity")
    public Intent jumpToMemberCardDetailActivity();

    /**
     * The V2 suffix is part of the path, so this and store/MemberCardDetailActivity above are two
     * distinct routes.
     */
    @RouterUri("store/MemberCardDetailActivityV2")
    public Intent jumpToMemberCardDetailActivityV2();

    @RouterUri("store/OpenCardRecordActivity")
    public Intent jumpToOpenCardRecordActivity();

    @RouterUri("public/PerformanceAnalyticsActivity")
    public Intent jumpToPerformanceAnalyticsActivity();

    @RouterUri("store/MemberInfoActivity")
    public Intent jumpToMemberInfoActivity();

    @RouterUri("store/ServiceRemindActivity")
    public Intent jumpToServiceRemindActivity();

    @RouterUri("app/PurchaseManageActivity")
    public Intent jumpToPurchaseManageActivity();

    /**
     * The method name says NewPurchaseManager, but the path leads into the libraryweex prefix at
     * WeexPurchaseManageActivity, alongside the app/PurchaseManageActivity route above.
     */
    @RouterUri("libraryweex/WeexPurchaseManageActivity")
    public Intent jumpToNewPurchaseManagerActivity();

    @RouterUri("app/FaceToFacePaymentActivity")
    public Intent jumpToFaceToFacePaymentActivity();

    /**
     * The Local in this method name and the next is not in either path; the paths are
     * public/ImageDetailActivity and goods/GoodsDetailActivity.
     */
    @RouterUri("public/ImageDetailActivity")
    public Intent jumpToLocalImageDetail();

    @RouterUri("goods/GoodsDetailActivity")
    public Intent jumpToLocalGoodsDetail();

    @RouterUri("public/WebActivity")
    public Intent jumpToWebActivity();

    /**
     * A distinct path from public/WebActivity above, so each method returns an Intent for its own
     * screen.
     */
    @RouterUri("public/LocalWebActivity")
    public Intent jumpToLocalWebActivity();

    @RouterUri("app/AccountPermissionTabActivity")
    public Intent jumpToAccountPermissionTabActivity();

    @RouterUri("userinfo/LoginActivity")
    public Intent jumpToLoginActivity();

    @RouterUri("app/AccountDetailActivity")
    public Intent jumpToAccountDetailActivity();

    @RouterUri("userinfo/PersonAccountActivity")
    public Intent jumpToPersonAccountActivity();

    @RouterUri("public/PrintActivity")
    public Intent jumpToPrintActivity();

    @RouterUri("public/VerificationCaptureActivity")
    public Intent jumpToVerificationCaptureActivity();

    @RouterUri("userinfo/SelectCouponActivity")
    public Intent jumpToSelectCouponActivity();

    @RouterUri("userinfo/SelectAddressActivity")
    public Intent jumpToSelectAddressActivity();

    @RouterUri("userinfo/AccountManagActivity")
    public Intent jumpToAccountManagActivity();

    @RouterUri("store/SettleMoneyActivity")
    public Intent jumpToSettleMoneyActivity();

    @RouterUri("goods/ComboListActivity")
    public Intent jumpToComboListActivity();

    @RouterUri("store/InvoiceManagmentActivity")
    public Intent jumpToInvoiceManagmentActivity();

    @RouterUri("order/LogisticsDetailActivity")
    public Intent jumpToLogisticsDetailActivity();

    @RouterUri("store/ValueAddInvoiceStatusActivity")
    public Intent jumpToValueAddInvoiceStatusActivity();

    @RouterUri("store/EltaRenManagerActivity")
    public Intent jumpToEltaRenManagerActivity();

    @RouterUri("workorder/WorkOrderManagementActivity")
    public Intent jumpToWorkOrderManagementActivity();

    @RouterUri("order/OrderManagerActivity")
    public Intent jumpToOrderManagerActivity();

    /**
     * The method name drops the Activity suffix, but the path still names LanroRexActivity.
     */
    @RouterUri("order/LanroRexActivity")
    public Intent jumpToLanroRex();

    @RouterUri("order/OrderPayActivity")
    public Intent jumpToOrderPayActivity();

    @RouterUri("order/OrderDetailActivity")
    public Intent jumpToOrderDetailActivity();

    @RouterUri("order/InfoComplementActivity")
    public Intent jumpToInfoComplementActivity();

    /**
     * The method name drops the Activity suffix that the path keeps, and this route is separate
     * from order/OrderPayActivity above.
     */
    @RouterUri("order/H5OrderPayActivity")
    public Intent jumpToH5OrderPay();

    @RouterUri("userinfo/MessageManageActivity")
    public Intent jumpToMessageManageActivity();

    @RouterUri("workorder/ConstructionOrderDetailActivity")
    public Intent jumpToConstructionOrderDetailActivity();

    @RouterUri("workorder/InsuranceDetailActivity")
    public Intent jumpToInsuranceDetailActivity();

    @RouterUri("workorder/QuickOrderDetailActivity")
    public Intent jumpToQuickOrderDetailActivity();

    @RouterUri("workorder/CompositiveOrderDetailActivity")
    public Intent jumpToCompositiveOrderDetailActivity();

    @RouterUri("order/PurchaseOrderDetailActivity")
    public Intent jumpToPurchaseOrderDetailActivity();

    @RouterUri("workorder/CancelAfterVerificationActivity")
    public Intent jumpToCancelAfterVerificationActivity();


    /**
     * Interface methods are implicitly public, so dropping the modifier from here on gives the
     * same visibility as the methods above.
     */
    @RouterUri("store/InvoiceListV2Activity")
    Intent jumpToInvoiceListV2Activity();

    @RouterUri("order/OrderReceivingManagerActivity")
    Intent jumpToOrderReceivingManagerActivity();

    /**
     * The method spells Huabei while the path spells HuaBeiHomeActivity; when looking up the
     * target, go by the path's capitalization.
     */
    @RouterUri("store/HuaBeiHomeActivity")
    Intent jumpToHuabeiHomeActivity();

    @RouterUri("workorder/LicenseConfirmActivity")
    Intent jumpToLicenseConfirmActivity();

    /**
     * NewConstructionOrder and NewCompositiveOrder are routes separate from the
     * ConstructionOrderDetail and CompositiveOrderDetail entries above.
     */
    @RouterUri("workorder/NewConstructionOrderActivity")
    Intent jumpToNewConstructionOrderActivity();

    @RouterUri("workorder/NewCompositiveOrderActivity")
    Intent jumpToNewCompositiveOrderActivity();

    @RouterUri("goods/CarBrandPickActivity")
    Intent jumpToCarBrandPickActivity();

    @RouterUri("workorder/NewFittingsActivity")
    Intent jumpToNewFittingsActivity();

    @RouterUri("workorder/SearchResultActivity")
    Intent jumpToSearchResultActivity();

    @RouterUri("store/CarRecordActivity")
    Intent jumpToCarRecordActivity();

    /**
     * Annotation and declaration share one line here; the annotation still applies to this method
     * just as on the split entries.
     */
    @RouterUri("store/NewValueAddInvoiceActivity") Intent jumpToNewValueAddInvoiceActivity();

    /**
     * Search and select screens come in pairs, one path each for fittings here and for services
     * below.
     */
    @RouterUri("workorder/SearchFittingsActivity")
    Intent jumpToSearchFittingsActivity();

    @RouterUri("workorder/SelectFittingsActivity")
    Intent jumpToSelectFittingsActivity();

    /**
     * Uses the public prefix, unlike the workorder search routes around it.
     */
    @RouterUri("public/SearchAddressActivity")
    Intent jumpToSearchAddressActivity();


    @RouterUri("workorder/SearchServiceActivity")
    Intent jumpToSearchServiceActivity();

    @RouterUri("workorder/SelectServiceActivity")
    Intent jumpToSelectServiceActivity();
}
