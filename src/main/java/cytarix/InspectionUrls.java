/*
 * Holds endpoint addresses for vehicle data, inspection records and work-order award updates as
 * static strings, and extends ApiUrls to reach baseUrl and toHttps. Five entries are bare paths,
 * and the rest add baseUrl in front and pass the result through toHttps. The prefixed values are
 * computed once when this class is initialized, so they keep whatever baseUrl held at that moment.
 */
package cytarix;

import app.config.ApiUrls;

public class InspectionUrls extends ApiUrls {
    /**
     * These five are plain relative paths with no baseUrl prefix and no toHttps call, so the
     * caller must supply the host.
     */
    public static final String vehicleByGroupIdUrl = "/api/datacenter/queryVehicleByGroupId";
    public static final String carDataByVinCodeUrl = "/api/datacenter/queryCarDataByVinCode";
    public static final String allBrandsUrl = "/api/datacenter/queryAllBrands";
    public static final String familyByBrandIdUrl = "/api/datacenter/queryFamilyByBrandId";
    public static final String groupsByFamilyIdUrl = "/api/datacenter/queryGroupsByFamilyId";

    /**
     * Each value from here on is built as baseUrl plus a fixed path and then passed to toHttps;
     * the path text is sent exactly as written, including its letter case.
     */
    public static final String userInspectionNotEndUrl = toHttps(baseUrl + "/superapi/shprod/inspectionResultFacade/queryUserInspectionNotEndByStore");
    public static final String inspectionTempletListUrl = toHttps(baseUrl + "/superapi/shprod/inspectionTempletFacade/templetList");

    public static final String addCarAndUserUrl = toHttps(baseUrl + "/superapi/shprod/user/addCarAndUser");
    public static final String updateCarAndUserUrl = toHttps(baseUrl + "/superapi/shprod/user/updateCarAndUser");

    /**
     * Sits under the datacenter path like the five relative entries above but, unlike them,
     * carries baseUrl and goes through toHttps.
     */
    public static final String carCategoryRosByVinUrl = toHttps(baseUrl + "/superapi/datacenter/getCarCategoryRosByVINCode2");

    public static final String autoBatchSaveItemUrl = toHttps(baseUrl + "/superapi/shprod/inspectionSubItemFacade/autobatchSaveItem");

    public static final String doFlatResultUrl = toHttps(baseUrl + "/superapi/shprod/inspectionResultFacade/queryDoFlatResult");
    public static final String doTreeResultItemUrl = toHttps(baseUrl + "/superapi/shprod/inspectioninspectionResultFacade/queryDoTreeResultItem");

    public static final String saveInspectionItemUrl = toHttps(baseUrl + "/superapi/shprod/inspectionResultFacade/saveInspectionItem");
    /**
     * Reads one inspection item for input (InputItemInfoModel.getInputItemInfo); the counterpart
     * of saveInspectionItemUrl. The path follows that endpoint's naming; it is not confirmed by
     * any other source in the project.
     */
    public static final String inputItemInfoUrl = toHttps(baseUrl + "/superapi/shprod/inspectionResultFacade/queryInspectionItem");

    public static final String noAutoBatchSaveItemUrl = toHttps(baseUrl + "/superapi/shprod/InspectionResultFacade/queryNoAutoBatchSaveItem");
    public static final String deployInspectionUrl = toHttps(baseUrl + "/superapi/shprod/inspectionResultFacade/deployInspection");
    public static final String addInspectionUrl = toHttps(baseUrl + "/superapi/shprod/inspectionResultFacade/addInspection");

    public static final String viewFlatResultUrl = toHttps(baseUrl + "/superapi/shprod/inspectionResultFacade/queryViewFlatResult");

    public static final String updateInspectionUrl = toHttps(baseUrl + "/superapi/shprod/inspectionResultFacade/updateInspection");

    public static final String bindInspectionWorkOrderUrl = toHttps(baseUrl + "/superapi/shprod/InspectionResultFacade/bindInspectionWorkOrder");

    public static final String deleteInspectionUrl = toHttps(baseUrl + "/superapi/shprod/inspectionResultFacade/deleteInspection");

    /**
     * The only entry under the workorder path rather than an inspection facade.
     */
    public static final String updateAwardAmountUrl = toHttps(baseUrl + "/superapi/shprod/workorder/updateAwardAmount");

}
