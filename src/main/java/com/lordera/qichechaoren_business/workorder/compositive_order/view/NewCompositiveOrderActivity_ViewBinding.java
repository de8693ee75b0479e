/*
 * Binds the order screen's views to fields of NewCompositiveOrderActivity by resource id, and
 * releases them again. The one-argument constructor searches the activity window's decor view, and
 * the two-argument one searches any given view. Each field is filled through
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view is not of the
 * requested class. unbind clears the stored target before nulling every field, so a second call
 * throws instead of running twice.
 */
package com.lordera.qichechaoren_business.workorder.compositive_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.RemarkLayout;
import com.lordera.qichechaoren_business.workorder.maintenance.wigget.MakeMaintenanceBar;

public class NewCompositiveOrderActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, kept so unbind can reach its fields; null after unbind, which is how a
     * repeated unbind is detected.
     */
    private NewCompositiveOrderActivity target;

    @UiThread
    public NewCompositiveOrderActivity_ViewBinding(NewCompositiveOrderActivity target) {
        // Searching the decor view covers the whole window, so the activity's layout must already
        // be set or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewCompositiveOrderActivity_ViewBinding(NewCompositiveOrderActivity target, View source) {
        this.target = target;
        // The quoted text names the field in the exception thrown for a missing or mistyped view,
        // so the message points at the field rather than only the id.
        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mFormServiceConsultant1 = Utils.findRequiredViewAsType(source, R.id.form_service_consultant_1, "field 'mFormServiceConsultant1'", FormItem.class);
        target.mFormServiceConsultant8 = Utils.findRequiredViewAsType(source, R.id.form_service_consultant_8, "field 'mFormServiceConsultant8'", FormItem.class);
        target.mFormServiceConsultant9 = Utils.findRequiredViewAsType(source, R.id.form_service_consultant_9, "field 'mFormServiceConsultant9'", FormItem.class);
        target.mBtConstructionOrderEdit = Utils.findRequiredViewAsType(source, R.id.bt_construction_order_edit, "field 'mBtConstructionOrderEdit'", Button.class);
        target.mBtConstructionOrderInvalid = Utils.findRequiredViewAsType(source, R.id.bt_construction_order_invalid, "field 'mBtConstructionOrderInvalid'", Button.class);
        target.tv_select_money = Utils.findRequiredViewAsType(source, R.id.tv_select_money, "field 'tv_select_money'", TextView.class);
        // The field name differs from the layout id (form_remark versus layout_remark); search by
        // the id when looking for this view in the layout.
        target.form_remark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'form_remark'", RemarkLayout.class);
        target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        target.ll_bottom_bar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'll_bottom_bar'", LinearLayout.class);
        target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", RelativeLayout.class);
        target.mRvMembershipInfoList = Utils.findRequiredViewAsType(source, R.id.rv_membership_info_list, "field 'mRvMembershipInfoList'", RecyclerView.class);
        target.ll_cards = Utils.findRequiredViewAsType(source, R.id.ll_cards, "field 'll_cards'", LinearLayout.class);
        target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboardView'", CustomKeyboardView.class);
        target.mmb_maintenance = Utils.findRequiredViewAsType(source, R.id.mmb_maintenance, "field 'mmb_maintenance'", MakeMaintenanceBar.class);
        // A second RemarkLayout, told apart from form_remark only by its id.
        target.layout_intention = Utils.findRequiredViewAsType(source, R.id.layout_intention, "field 'layout_intention'", RemarkLayout.class);
        target.rl_plate_edit = Utils.findRequiredViewAsType(source, R.id.rl_plate_edit, "field 'rl_plate_edit'", RelativeLayout.class);
        // A second CustomKeyboardView on its own id, separate from mKeyboardView; the two must not
        // share an id or both fields would point at one view.
        target.mKeyboardViewPlateNum = Utils.findRequiredViewAsType(source, R.id.keyboard_view_plate_num, "field 'mKeyboardViewPlateNum'", CustomKeyboardView.class);
        target.mRlCarLicenseProvince = Utils.findRequiredViewAsType(source, R.id.rl_car_license_province, "field 'mRlCarLicenseProvince'", RelativeLayout.class);
        target.mTvCarLicenseProvince = Utils.findRequiredViewAsType(source, R.id.tv_car_license_province, "field 'mTvCarLicenseProvince'", TextView.class);
        target.mEtLicenseCode = Utils.findRequiredViewAsType(source, R.id.et_license_code, "field 'mEtLicenseCode'", EditText.class);
        target.form_estimated_get_car_time = Utils.findRequiredViewAsType(source, R.id.form_estimated_get_car_time, "field 'form_estimated_get_car_time'", FormItem.class);
        target.form_maintain_type = Utils.findRequiredViewAsType(source, R.id.form_maintain_type, "field 'form_maintain_type'", FormItem.class);
        target.form_image_record = Utils.findRequiredViewAsType(source, R.id.form_image_record, "field 'form_image_record'", FormItem.class);
        // Bound as TextView despite the bt prefix, so the layout may hold a TextView or any
        // subclass of it such as Button.
        target.bt_search_fittings = Utils.findRequiredViewAsType(source, R.id.bt_search_fittings, "field 'bt_search_fittings'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after the member is reset.
        NewCompositiveOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Reset before the fields are nulled so that any later unbind hits the check above.
        this.target = null;
        // Every field assigned in the constructor is nulled here, so a field added there must be
        // added here too; after this, the activity's view fields read as null.
        target.root_view = null;
        target.mToolbarTitle = null;
        target.mToolbarRightTv = null;
        target.mToolbar = null;
        target.mFormServiceConsultant1 = null;
        target.mFormServiceConsultant8 = null;
        target.mFormServiceConsultant9 = null;
        target.mBtConstructionOrderEdit = null;
        target.mBtConstructionOrderInvalid = null;
        target.tv_select_money = null;
        target.form_remark = null;
        target.btn_confirm = null;
        target.ll_bottom_bar = null;
        target.rlBackground = null;
        target.mRvMembershipInfoList = null;
        target.ll_cards = null;
        target.mKeyboardView = null;
        target.mmb_maintenance = null;
        target.layout_intention = null;
        target.rl_plate_edit = null;
        target.mKeyboardViewPlateNum = null;
        target.mRlCarLicenseProvince = null;
        target.mTvCarLicenseProvince = null;
        target.mEtLicenseCode = null;
        target.form_estimated_get_car_time = null;
        target.form_maintain_type = null;
        target.form_image_record = null;
        target.bt_search_fittings = null;
    }
}
