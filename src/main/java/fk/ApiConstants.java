package fk;

import app.config.ApiUrls;

/**
 * Work-order endpoints under the names the old work-order models use (construction / quick order
 * detail, new quick order); each is the same address as in {@link ApiUrls}.
 */
public class ApiConstants {

    public static final String GET_WORK_ORDER_DETAIL = ApiUrls.workOrderDetailByIdUrl;

    public static final String CHARGE_WORK_ORDER = ApiUrls.chargeWorkOrderUrl;

    /**
     * The quick order is charged at the same address as any work order.
     */
    public static final String CHARGE_QUICK_WORK_ORDER = ApiUrls.chargeWorkOrderUrl;

    public static final String DISPATCH_WORK_ORDER = ApiUrls.dispachWorkOrderUrl;

    public static final String SERVICE_FINISH = ApiUrls.finishWorkOrderUrl;

    public static final String INVALID_WORK_ORDER = ApiUrls.invalidWorkOrderUrl;

    public static final String NEED_SMS_CODE = ApiUrls.needSmsCodeUrl;

    public static final String ADD_STORE_WORK_ORDER = ApiUrls.addStoreWorkOrderUrl;

    public static final String UPDATE_WORK_ORDER = ApiUrls.updateWorkOrderUrl;

    public static final String GET_OIL_METERS = ApiUrls.oilMetersUrl;

    public static final String GET_CARDS_BY_UID = ApiUrls.allCardsByUserAndStoreUrl;

    public static final String GET_EMPLOYEE_GROUP_BY_STORE_ID = ApiUrls.employeeGroupUrl;
}
