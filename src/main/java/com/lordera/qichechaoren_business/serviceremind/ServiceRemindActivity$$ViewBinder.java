/*
 * Connects ServiceRemindActivity's view fields to the views inside source and sets their click
 * listeners, then clears those fields on unbind. bind looks up each view by resource id through
 * the Finder, casts it to the field's type and stores it on target. Where a view also needs a
 * handler, the looked-up view is kept in the local variable view, stored in the field and given a
 * listener built from this binder and the target. unbind sets back to null every field that bind
 * assigned, so the activity no longer refers to its views.
 */
package com.lordera.qichechaoren_business.serviceremind;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;

/**
 * T is bounded by ServiceRemindActivity so bind can write straight to its package-private fields,
 * and Java allows that only because this class sits in the same package.
 */
public class ServiceRemindActivity$$ViewBinder<T extends ServiceRemindActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If the id is missing from source, findRequiredView throws an error that quotes the
        // description string. castView uses the same description if the view is of the wrong type.
        // A layout that lacks any of these ids therefore stops binding at the first missing one,
        // and only the fields assigned before it are set.
        target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarRightTv = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'"), R.id.toolbar_right_tv, "field 'toolbarRightTv'");
        target.mToolBar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'");
        target.ivTip = finder.castView((View) finder.findRequiredView(source, R.id.iv_tip, "field 'ivTip'"), R.id.iv_tip, "field 'ivTip'");
        target.etLicenseCode = finder.castView((View) finder.findRequiredView(source, R.id.et_license_code, "field 'etLicenseCode'"), R.id.et_license_code, "field 'etLicenseCode'");
        target.rlLicenseCode = finder.castView((View) finder.findRequiredView(source, R.id.rl_license_code, "field 'rlLicenseCode'"), R.id.rl_license_code, "field 'rlLicenseCode'");
        target.etNextMileage = finder.castView((View) finder.findRequiredView(source, R.id.et_next_mileage, "field 'etNextMileage'"), R.id.et_next_mileage, "field 'etNextMileage'");
        // Views that also get a click handler are looked up once into view, then cast into the
        // field and given a listener. For the error message, the description names both the field
        // and the method.
        View view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'handleClick'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view.setOnClickListener(new TvDateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ll_check_report_img, "field 'llCheckReportImg' and method 'pickPhoto'");
        target.llCheckReportImg = finder.castView(view, R.id.ll_check_report_img, "field 'llCheckReportImg'");
        view.setOnClickListener(new CheckReportPhotoClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.iv_check_report_img, "field 'ivCheckReportImg' and method 'showPhoto'");
        target.ivCheckReportImg = finder.castView(view, R.id.iv_check_report_img, "field 'ivCheckReportImg'");
        view.setOnClickListener(new CheckReportImageClickListener(this, target));
        target.rlCheckReport = finder.castView((View) finder.findRequiredView(source, R.id.rl_check_report, "field 'rlCheckReport'"), R.id.rl_check_report, "field 'rlCheckReport'");
        view = (View) finder.findRequiredView(source, R.id.ll_service_order, "field 'llServiceOrder' and method 'pickPhoto'");
        target.llServiceOrder = finder.castView(view, R.id.ll_service_order, "field 'llServiceOrder'");
        view.setOnClickListener(new ServiceOrderPhotoClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.iv_service_order, "field 'ivServiceOrder' and method 'showPhoto'");
        target.ivServiceOrder = finder.castView(view, R.id.iv_service_order, "field 'ivServiceOrder'");
        view.setOnClickListener(new ServiceOrderImageClickListener(this, target));
        target.rlServiceOrder = finder.castView((View) finder.findRequiredView(source, R.id.rl_service_order, "field 'rlServiceOrder'"), R.id.rl_service_order, "field 'rlServiceOrder'");
        // The submit button's description names both pickPhoto and handleClick, matching the two
        // @OnClick lists in the activity that include button_submit. Only one listener is
        // attached, because setOnClickListener keeps a single listener per view.
        view = (View) finder.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit', method 'pickPhoto', and method 'handleClick'");
        target.buttonSubmit = finder.castView(view, R.id.button_submit, "field 'buttonSubmit'");
        view.setOnClickListener(new SubmitButtonClickListener(this, target));
        target.rvCheckItem = finder.castView((View) finder.findRequiredView(source, R.id.rv_check_item, "field 'rvCheckItem'"), R.id.rv_check_item, "field 'rvCheckItem'");
        target.rvCheckStatus = finder.castView((View) finder.findRequiredView(source, R.id.rv_check_status, "field 'rvCheckStatus'"), R.id.rv_check_status, "field 'rvCheckStatus'");
        target.tvCarLicenseProvince = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_license_province, "field 'tvCarLicenseProvince'"), R.id.tv_car_license_province, "field 'tvCarLicenseProvince'");
        target.rootView = finder.castView((View) finder.findRequiredView(source, R.id.root_view, "field 'rootView'"), R.id.root_view, "field 'rootView'");
        target.mKeyboardView = finder.castView((View) finder.findRequiredView(source, R.id.keyboard_view, "field 'mKeyboardView'"), R.id.keyboard_view, "field 'mKeyboardView'");
        view = (View) finder.findRequiredView(source, R.id.rl_car_license_province, "field 'rlCarLicenseProvince' and method 'setPickCarInfo'");
        target.rlCarLicenseProvince = finder.castView(view, R.id.rl_car_license_province, "field 'rlCarLicenseProvince'");
        view.setOnClickListener(new CarLicenseClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_upload_help, "field 'tvUploadHelp' and method 'handleClick'");
        target.tvUploadHelp = finder.castView(view, R.id.tv_upload_help, "field 'tvUploadHelp'");
        view.setOnClickListener(new UploadHelpClickListener(this, target));
        target.llTip = finder.castView((View) finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'"), R.id.ll_tip, "field 'llTip'");
        target.etMileage = finder.castView((View) finder.findRequiredView(source, R.id.et_mileage, "field 'etMileage'"), R.id.et_mileage, "field 'etMileage'");
        target.tv_store_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name'"), R.id.tv_store_name, "field 'tv_store_name'");
        ((View) finder.findRequiredView(source, R.id.rl_delete, "method 'handleClick'")).setOnClickListener(new DeleteTipClickListener(this, target));
    }

    /**
     * Each of the 25 fields that bind assigned is set back to null. The listeners set in bind stay
     * on their views, and rl_delete is not touched here because it has no field.
     */
    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.mToolBar = null;
        target.ivTip = null;
        target.etLicenseCode = null;
        target.rlLicenseCode = null;
        target.etNextMileage = null;
        target.tvDate = null;
        target.llCheckReportImg = null;
        target.ivCheckReportImg = null;
        target.rlCheckReport = null;
        target.llServiceOrder = null;
        target.ivServiceOrder = null;
        target.rlServiceOrder = null;
        target.buttonSubmit = null;
        target.rvCheckItem = null;
        target.rvCheckStatus = null;
        target.tvCarLicenseProvince = null;
        target.rootView = null;
        target.mKeyboardView = null;
        target.rlCarLicenseProvince = null;
        target.tvUploadHelp = null;
        target.llTip = null;
        target.etMileage = null;
        target.tv_store_name = null;
    }
}
