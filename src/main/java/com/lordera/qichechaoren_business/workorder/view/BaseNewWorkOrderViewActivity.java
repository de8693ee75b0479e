/*
 * Shared base for the screens that open a work order: it builds request parameter maps for the
 * presenter held in mPresent and supplies default handlers for the presenter's success, failure
 * and error callbacks, many of which only close the loading dialog opened before the request.
 * Requests go out through mPresent, and the answers come back through the matching ...Suc, ...Fail
 * and ...Error methods, which subclasses override when they need the data. A plate lookup merges
 * the returned owner and car details into the CreateOrderFragment held in mFragment after the user
 * confirms a dialog. A VIN lookup fills the fragment's car model field directly, after a replace
 * prompt, or through a list dialog whose item clicks come back into onClick. Subclasses must
 * assign mPresent and mFragment before these paths run, because most of them dereference both
 * without a null check.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qccr.utils.ScreenUtil;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.AlertListDialogBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeTeamRO;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertListDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.adapter.RVVin2CarModelAdapter;
import com.lordera.qichechaoren_business.workorder.bean.OilBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.CarCategoryVinBean;
import com.lordera.qichechaoren_business.workorder.compositive_order.bean.ParamRO;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.ServerInfoByIdsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CommonOrderFragmentBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ExclusiveAdviserBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickUserCarInfoROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.NewWorkOrderContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.CreateOrderFragment;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.NewQuickOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseNewWorkOrderViewActivity extends BaseActivity implements
        OnObjectClickListener<CarCategoryVinBean>, NewWorkOrderContract.View, CreateOrderFragment.OnFastFillDetailClickListener {

    /**
     * Defaults to 1 and is sent as a string with card queries; a value of 3 also adds the engine
     * number and underwriting company rows to the plate lookup confirmation.
     */
    protected int workOrderType = 1;
    /**
     * Holds the VIN candidate list dialog so that dismiss() can close it from either the close
     * button or an item click.
     */
    private Dialog mDialog;
    /**
     * Built by initCityKeyboardPopupWindow; every key tap dismisses it, which triggers the
     * window-restoring dismiss listener.
     */
    protected PopupWindow mKeyBoardPopupWindow;
    protected NewWorkOrderContract.Presenter mPresent;
    protected CreateOrderFragment mFragment;
    /**
     * A null map is replaced with a new one; otherwise the caller's own map is changed by adding
     * workOrderType, so 1 is sent as "1".
     */
    protected void getCardsByUid(Map<String, String> params) {
        if (params == null) {
            params = new HashMap();

        }
        params.put("workOrderType", workOrderType + "");
        mPresent.getCardsByUid(params);
    }
    /**
     * Builds the popup but does not show it. The popup is created only if the citykeyboard root is
     * a LinearLayout, so otherwise mKeyBoardPopupWindow keeps its earlier value. The keys are
     * wired only when the root's first child is a GridLayout.
     */
    protected void initCityKeyboardPopupWindow(final TextView fixcostHint
            , final EditText fixcost, final CustomKeyboardView customKeyboardView) {
        View view = getLayoutInflater().inflate(R.layout.citykeyboard,  null);
        if (view instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) view;
            if (ll.getChildAt(0) instanceof GridLayout) {
                GridLayout gl = (GridLayout) ll.getChildAt(0);
                // Each TextView key gets one eighth of the screen width, so on a 1080px-wide
                // screen every key is 135px and eight keys span the width.
                for (int idx = 0; idx < gl.getChildCount(); idx++) {
                    View v = gl.getChildAt(idx);
                    if (v instanceof TextView) {
                        TextView tv = (TextView) v;
                        DisplayMetrics dm = ScreenUtil.getDisplayMetrics(mContext);
                        tv.setWidth(dm.widthPixels / 8);
                        tv.invalidate();
                    }
                    // The listener goes on every grid child, but only TextView children react to a
                    // tap.
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v2) {
                            if (v2 instanceof TextView) {
                                String text = ((TextView) v2).getText().toString();
                                // The cancel key and the key equal to the current prefix leave the
                                // hint unchanged; any other key becomes the new prefix shown in
                                // fixcostHint.
                                if (!text.equalsIgnoreCase("取消") &&
                                        !text.equalsIgnoreCase(fixcostHint.getText().toString())) {
                                    fixcostHint.setText(text);
                                    // When the amount field is still empty, focus moves there and
                                    // the custom keyboard opens so entry continues; if it already
                                    // has text, only the prefix changes.
                                    if (TextUtils.isEmpty(fixcost.getText().toString())) {
                                        fixcost.requestFocus();
                                        customKeyboardView.show();
                                    }
                                }
                                // The popup closes after every TextView tap, including the cancel
                                // key.
                                mKeyBoardPopupWindow.dismiss();
                            }
                        }

                    });
                }
            }
            mKeyBoardPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Outside taps close the popup; the background drawable is set with it because
            // PopupWindow needs a background to handle outside touches on older platform versions.
            mKeyBoardPopupWindow.setOutsideTouchable(true);
            ColorDrawable dw = new ColorDrawable(0xFF);
            mKeyBoardPopupWindow.setBackgroundDrawable(dw);
            mKeyBoardPopupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);

            // On any dismissal this resets window alpha to 1 and clears FLAG_DIM_BEHIND, undoing
            // whatever dimming was applied when the popup was shown.
            mKeyBoardPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                    lp.alpha = 1f;
                    lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    mContext.getWindow().setAttributes(lp);
                }
            });
        }
    }
    /**
     * Type 1 takes the user id, plate and car id from quickOrderBean. Any other type takes the
     * user id and plate from the launching intent's KEY_UID and KEY_PLATE_NUM extras and the car
     * id from carUserBean, so only the bean for the chosen branch has to be non-null. The record
     * screen opens at page 0.
     */
    protected void goToCarRecordActivity(int type, QuickOrderBean quickOrderBean, CarUserBean carUserBean) {
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToCarRecordActivity();
        intent.putExtra(NewQuickOrderActivity.USER_ID, type == 1 ? (int) quickOrderBean.getUserId() : (int) getIntent().getLongExtra("KEY_UID", 0L));
        intent.putExtra(NewQuickOrderActivity.PLATE_NUM, type == 1 ? quickOrderBean.getPlateNumber() : getIntent().getStringExtra("KEY_PLATE_NUM"));
        intent.putExtra(NewQuickOrderActivity.CURRENT_PAGE, 0);
        intent.putExtra(NewQuickOrderActivity.CAR_ID, type == 1 ? quickOrderBean.getCarId() : (int) carUserBean.getCarId());
        startActivity(intent);
    }
    /**
     * Asks for clients of the given types with requestChannel and status both 1; the result
     * arrives in queryClientListSuc or queryClientListFail.
     */
    protected  void queryClientList(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("types", type);
        map.put("requestChannel", 1 + "");
        map.put("status", 1 + "");
        mPresent.queryClientList(map);
    }

    /**
     * Same parameters as queryClientList, but for maintenance types; the result arrives in
     * queryMaintainTypeListSuc or queryMaintainTypeListFail.
     */
    protected  void queryMaintainTypeList(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("types", type);
        map.put("requestChannel", 1 + "");
        map.put("status", 1 + "");
        mPresent.queryMaintainTypeList(map);
    }

    /**
     * The result arrives in querySafeCompanyListSuc or querySafeCompanyListFail.
     */
    protected  void querySafeCompanyList() {
        Map<String, String> map = new HashMap<>();
        map.put("paramType", 104 + "");
        mPresent.querySafeCompanyList(map);
    }

    /**
     * Skips the lookup when the launching intent has no plate or has the "no plate" marker.
     * Otherwise it shows the loading dialog, which quickQueryUserCarInfoSuc or
     * quickQueryUserCarInfoFail closes.
     */
    @Override
    public void onFastFillDetail() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("KEY_PLATE_NUM"))
                && !"无车牌".equals(getIntent().getStringExtra("KEY_PLATE_NUM"))) {
            LoadingDialogUtils.showLoading(mContext);
            Map<String, String> params = new HashMap<>();
            params.put("plateNumber", getIntent().getStringExtra("KEY_PLATE_NUM"));
            mPresent.quickQueryUserCarInfo(params);
        }
    }

    /**
     * The user id comes from the KEY_UID extra, falling back to 0 when the extra is missing, and
     * the store id comes from the session; exclusiveAdviserSuc or exclusiveAdviserFail closes the
     * loading dialog.
     */
    protected void exclusiveAdviser() {
        LoadingDialogUtils.showLoading(mContext);
        Map<String, String> params1 = new HashMap<>();
        params1.put("userId", String.valueOf(getIntent().getLongExtra("KEY_UID", 0L)));
        params1.put("storeId", UserSession.getStoreId() + "");
        mPresent.exclusiveAdviser(params1);
    }

    /**
     * The empty callbacks from here on are defaults, so subclasses override only the results they
     * use.
     */
    @Override
    public void fail(int id) {

    }

    @Override
    public void getEmployeeGroupByStoreIdSuc(List<WorkGroupBean> list) {

    }

    @Override
    public void getEmployeeGroupByStoreIdFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getEmployeeGroupByStoreIdError() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getCardsByUidSuc(UserVipCardBean bean) {

    }

    @Override
    public void getCardsByUidFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getCardsByUidError() {
        // Any exception thrown while closing the loading dialog is swallowed, so this callback
        // never propagates a failure.
        try {
            LoadingDialogUtils.dismissLoading();
        } catch (Exception e) {
        }
    }

    @Override
    public void getServerInfoByIdsSuc(List<ServerInfoByIdsBean> list) {

    }

    @Override
    public void getServerInfoByIdsFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getEmployeeGroupByStoreIdByWorkManFail() {
        LoadingDialogUtils.dismissLoading();
    }

    /**
     * The team list is ignored here; the default only ends the loading state.
     */
    @Override
    public void getEmployeeGroupByStoreIdByWorkManSuc(List<EmployeeTeamRO> list) {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getEmployeeGroupByStoreIdByWorkManError() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getOilMetersSuc(List<OilBean> list) {

    }

    @Override
    public void getOilMetersFail() {

    }

    @Override
    public void getOilMetersError() {

    }

    @Override
    public void addStoreWorkOrderFail() {
        LoadingDialogUtils.dismissLoading();
    }

    /**
     * Posts OPEN_ORDER_SUC with an empty payload so subscribers elsewhere can react to the new
     * order; the returned id is not used and the loading dialog is left as it is.
     */
    @Override
    public void addStoreWorkOrderFromOpenOrderSuc(Long aLong) {
        EventBusUtil.post(new Event(EventCode.OPEN_ORDER_SUC, ""));
    }

    @Override
    public void addStoreWorkOrderFromGatheringSuc(Long aLong) {
    }

    @Override
    public void updateWorkOrderSuc(Long aLong) {

    }

    @Override
    public void updateWorkOrderFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void updateWorkOrderError() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void queryClientListSuc(List<ParamRO> list) {

    }

    @Override
    public void queryClientListFail() {

    }

    @Override
    public void queryMaintainTypeListSuc(List<ParamRO> list) {

    }

    @Override
    public void queryMaintainTypeListFail() {

    }

    @Override
    public void querySafeCompanyListFail() {

    }

    @Override
    public void querySafeCompanyListSuc(List<ParamRO> list) {
    }

    /**
     * Asks the presenter to cancel pending requests before the activity is torn down; this is
     * skipped when no presenter was set.
     */
    @Override
    protected void onDestroy() {
        if (mPresent != null) {
            mPresent.cancelRequest();
        }
        super.onDestroy();
    }

    @Override
    public void getItemsFinishInspectionSuc(List<Fittings> list) {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getItemsFinishInspectionFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void isNeedCancelAfterVerificationFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void isNeedCancelAfterVerificationError() {
        LoadingDialogUtils.dismissLoading();

    }

    @Override
    public void setWordDetail(QuickOrderBean quickOrderBean) {

    }

    /**
     * Each non-empty field is written into the object returned by mFragment.getData() as soon as
     * the result arrives, and it is also listed as a row for the dialog. The positive button only
     * hands that object to refreshData. If mFragment is null, the result is dropped after the
     * loading dialog closes.
     */
    @Override
    public void quickQueryUserCarInfoSuc(QuickUserCarInfoROBean bean) {
        LoadingDialogUtils.dismissLoading();
        if (mFragment != null) {

            List<AlertListDialogBean> dataList = new ArrayList<>();

            final CommonOrderFragmentBean data = mFragment.getData();

            if (!TextUtils.isEmpty(bean.getVcode())) {
                data.setVcode(bean.getVcode());
                dataList.add(new AlertListDialogBean("VIN码", bean.getVcode()));
            }
            if (!TextUtils.isEmpty(bean.getNextKeepfitTime())) {
                data.setNextKeepfitTime(bean.getNextKeepfitTime());
                dataList.add(new AlertListDialogBean("下次保养时间", bean.getNextKeepfitTime()));
            }

            if (!TextUtils.isEmpty(bean.getSafeTime())) {
                data.setInsuranceLimitDate(bean.getSafeTime());
                dataList.add(new AlertListDialogBean("保险到期时间", bean.getSafeTime()));
            }
            // The engine number is stored whenever it is present, but it is shown in the dialog
            // only when workOrderType is 3.
            if (!TextUtils.isEmpty(bean.getEcode())) {
                data.setEcode(bean.getEcode());
                if (workOrderType == 3) {
                    dataList.add(new AlertListDialogBean("发动机号", bean.getEcode()));
                }

            }
            if (!TextUtils.isEmpty(bean.getName())) {
                data.setCarOwnerName(bean.getName());
                dataList.add(new AlertListDialogBean("车主姓名", bean.getName()));
            }
            // The underwriting company is taken only when both the name is set and the id is
            // non-zero; its dialog row, like the engine number's, appears only for workOrderType
            // 3.
            if (!TextUtils.isEmpty(bean.getUnderwriteCompany())
                    && bean.getUnderwriteCompanyId() != 0) {
                data.setUnderwriteCompany(bean.getUnderwriteCompany());
                data.setUnderwriteCompanyId(bean.getUnderwriteCompanyId());
                if (workOrderType == 3) {
                    dataList.add(new AlertListDialogBean("承保公司", bean.getUnderwriteCompany()));
                }

            }
            // The dialog appears only if at least one row was added. For example, if only the
            // engine number came back and workOrderType is not 3, no dialog is shown and
            // refreshData is not called.
            if (dataList.size() > 0) {
                new AlertListDialog(mContext).builder().setTitle("提示")
                        .setMsg("以下信息将被新增或覆盖，请确认")
                        .setData(dataList)
                        .setNegativeButton((View.OnClickListener) null)
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mFragment.refreshData(data);
                            }
                        }).show();
            }
        }
    }

    @Override
    public void quickQueryUserCarInfoFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void exclusiveAdviserSuc(ExclusiveAdviserBean bean) {
        LoadingDialogUtils.dismissLoading();

    }

    @Override
    public void exclusiveAdviserFail() {
        LoadingDialogUtils.dismissLoading();
    }

    /**
     * A null or empty result list does nothing. A single match is applied to the car model field;
     * two or more matches open a list for the user to pick from.
     */
    @Override
    public void getCarCategoryRosByVINCodeSuc(TwlResponse<List<CarCategoryVinBean>> vinBean) {
        if (vinBean.getInfo() != null && vinBean.getInfo().size() != 0) {
            final List<CarCategoryVinBean> datas = vinBean.getInfo();
            if (datas.size() == 1) {
                CarCategoryVinBean carCategoryVinBean = datas.get(0);
                // The name joins brand, manufacturer and model with spaces and appends the sale
                // model without a space, so brand "A", manufacturer "B", model "C" and sale model
                // "D" give "A B CD". The id is "brandId,modelId", for example "12,34".
                final String carName = String.format("%s %s %s%s", carCategoryVinBean.getBrand()
                        .getCarCategoryName(), carCategoryVinBean.getModels().getManufacturer(),
                        carCategoryVinBean.getModels().getCarCategoryName(), carCategoryVinBean.getSaleModel().getCarCategoryName());
                final String carId = String.format("%s,%s", carCategoryVinBean.getBrand().getCarCategoryId(), carCategoryVinBean.getModels().getCarCategoryId());
                // An empty car model field is filled at once; an existing value is replaced only
                // after the user confirms the prompt naming the new model.
                if (TextUtils.isEmpty(mFragment.getFormCarBrandChoose().getTextInEt())) {
                    fillCarModel(carName, carId);
                } else {
                    UiUtils.showConfirmDialog((Context) mContext,
                            "是否确认将车型替换为" + carName + "？",
                            "取消", (View.OnClickListener) null,
                            "确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    fillCarModel(carName, carId);
                                }
                            });
                }
            } else {
                // Every match is listed in a centered dialog kept in mDialog; tapping a row calls
                // this activity's onClick with that bean, and the close label calls dismiss().
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_vin_list, null);
                RecyclerView rv = inflate.findViewById(R.id.rv);
                TextView close = inflate.findViewById(R.id.tv_close);
                mDialog = UiUtils.createCenterDialog(this, inflate);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                RVVin2CarModelAdapter adapter = new RVVin2CarModelAdapter();
                rv.setAdapter(adapter);
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                adapter.setDatas(datas);
                adapter.setOnObjectClickListener(this);
            }
        }
    }

    /**
     * Checks for a null or already hidden dialog first, so the close button and an item click can
     * both call it at any time.
     */
    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void bindInspectionWorkOrderSuc(TwlResponse<Long> response) {

    }

    /**
     * Builds the name and id exactly as the single-match path does, writes them into the form, and
     * then closes the list dialog.
     */
    @Override
    public void onClick(final CarCategoryVinBean carCategoryVinBean, final int index) {
        final String carName = String.format("%s %s %s%s", carCategoryVinBean.getBrand()
                .getCarCategoryName(), carCategoryVinBean.getModels().getManufacturer(),
                carCategoryVinBean.getModels().getCarCategoryName(), carCategoryVinBean.getSaleModel().getCarCategoryName());
        final String carId = String.format("%s,%s", carCategoryVinBean.getBrand().getCarCategoryId(), carCategoryVinBean.getModels().getCarCategoryId());
        fillCarModel(carName, carId);
        dismiss();
    }

    /**
     * The readable model name goes into the brand field's text, while the "brandId,modelId" pair
     * is stored as the field's tag.
     */
    private void fillCarModel(String carName, String carId) {
        mFragment.getFormCarBrandChoose().setTextInEt(carName);
        mFragment.getFormCarBrandChoose().setTag(carId);
    }

}
