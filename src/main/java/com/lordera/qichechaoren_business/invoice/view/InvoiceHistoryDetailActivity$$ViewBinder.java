/*
 * Connects the invoice history detail screen's view fields to the views of its layout, and later
 * releases them. bind looks up each resource id in the source through the ButterKnife finder and
 * stores the view on the target's field; the logistics row also gets a click listener. unbind sets
 * to null every field that bind assigned. The two methods must stay in step, so a field added to
 * one belongs in the other.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;

/**
 * T is the activity whose package-private fields are written directly, so this class has to stay
 * in that activity's package.
 */
public class InvoiceHistoryDetailActivity$$ViewBinder<T extends com.lordera.qichechaoren_business.invoice.view.InvoiceHistoryDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call throws with a message naming the quoted field when the id is not
     * in the source. A layout missing any of these ids therefore stops binding at that point
     * instead of leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView returns the view as the field's declared type, so a layout view of a different
        // type fails with a ClassCastException when it is assigned.
        target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarRightTv = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'"), R.id.toolbar_right_tv, "field 'toolbarRightTv'");
        target.mToolBar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'");
        target.noDataErrorLayout = finder.castView((View) finder.findRequiredView(source, R.id.noDataErrorLayout, "field 'noDataErrorLayout'"), R.id.noDataErrorLayout, "field 'noDataErrorLayout'");
        target.containOrderRv = finder.castView((View) finder.findRequiredView(source, R.id.contain_order_rv, "field 'containOrderRv'"), R.id.contain_order_rv, "field 'containOrderRv'");
        target.nameTv = finder.castView((View) finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
        target.phoneTv = finder.castView((View) finder.findRequiredView(source, R.id.phone_tv, "field 'phoneTv'"), R.id.phone_tv, "field 'phoneTv'");
        target.addrLl = finder.castView((View) finder.findRequiredView(source, R.id.addr_ll, "field 'addrLl'"), R.id.addr_ll, "field 'addrLl'");
        target.orderTv = finder.castView((View) finder.findRequiredView(source, R.id.order_tv, "field 'orderTv'"), R.id.order_tv, "field 'orderTv'");
        target.tvValueaddCreatetime = finder.castView((View) finder.findRequiredView(source, R.id.tv_valueadd_createtime, "field 'tvValueaddCreatetime'"), R.id.tv_valueadd_createtime, "field 'tvValueaddCreatetime'");
        target.tvValueaddInvoicecost = finder.castView((View) finder.findRequiredView(source, R.id.tv_valueadd_invoicecost, "field 'tvValueaddInvoicecost'"), R.id.tv_valueadd_invoicecost, "field 'tvValueaddInvoicecost'");
        target.tvNormalTax = finder.castView((View) finder.findRequiredView(source, R.id.tv_normal_tax, "field 'tvNormalTax'"), R.id.tv_normal_tax, "field 'tvNormalTax'");
        target.tvInvoicehead = finder.castView((View) finder.findRequiredView(source, R.id.tv_invoicehead, "field 'tvInvoicehead'"), R.id.tv_invoicehead, "field 'tvInvoicehead'");
        target.tvTaxpayerid = finder.castView((View) finder.findRequiredView(source, R.id.tv_taxpayerid, "field 'tvTaxpayerid'"), R.id.tv_taxpayerid, "field 'tvTaxpayerid'");
        target.tvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        target.tvPhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        target.tvBank = finder.castView((View) finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'"), R.id.tv_bank, "field 'tvBank'");
        target.tvBankAccount = finder.castView((View) finder.findRequiredView(source, R.id.tv_bankAccount, "field 'tvBankAccount'"), R.id.tv_bankAccount, "field 'tvBankAccount'");
        target.userAddressTv = finder.castView((View) finder.findRequiredView(source, R.id.user_address_tv, "field 'userAddressTv'"), R.id.user_address_tv, "field 'userAddressTv'");
        // The two detail containers are plain View fields, so the found view is assigned without
        // castView; the activity switches them between the value-added and the normal layout.
        target.value_add_history_detail_content = (View) finder.findRequiredView(source, R.id.value_add_history_detail_content, "field 'value_add_history_detail_content'");
        target.normal_history_detail_content = (View) finder.findRequiredView(source, R.id.normal_history_detail_content, "field 'normal_history_detail_content'");
        target.licenseImgIv = finder.castView((View) finder.findRequiredView(source, R.id.licenseImg_iv, "field 'licenseImgIv'"), R.id.licenseImg_iv, "field 'licenseImgIv'");
        target.taxRegistrationCertificateIv = finder.castView((View) finder.findRequiredView(source, R.id.tax_registration_certificate_iv, "field 'taxRegistrationCertificateIv'"), R.id.tax_registration_certificate_iv, "field 'taxRegistrationCertificateIv'");
        target.taxpayerQualificationIv = finder.castView((View) finder.findRequiredView(source, R.id.taxpayer_qualification_iv, "field 'taxpayerQualificationIv'"), R.id.taxpayer_qualification_iv, "field 'taxpayerQualificationIv'");
        target.accountLicenceOfBankIv = finder.castView((View) finder.findRequiredView(source, R.id.account_licence_of_bank_iv, "field 'accountLicenceOfBankIv'"), R.id.account_licence_of_bank_iv, "field 'accountLicenceOfBankIv'");
        target.ivOrgCertificateImg = finder.castView((View) finder.findRequiredView(source, R.id.iv_org_certificate_img, "field 'ivOrgCertificateImg'"), R.id.iv_org_certificate_img, "field 'ivOrgCertificateImg'");
        target.statusIv = finder.castView((View) finder.findRequiredView(source, R.id.status_iv, "field 'statusIv'"), R.id.status_iv, "field 'statusIv'");
        target.stausTv = finder.castView((View) finder.findRequiredView(source, R.id.staus_tv, "field 'stausTv'"), R.id.staus_tv, "field 'stausTv'");
        target.failReasonTv = finder.castView((View) finder.findRequiredView(source, R.id.fail_reason_tv, "field 'failReasonTv'"), R.id.fail_reason_tv, "field 'failReasonTv'");
        View view;
        // The logistics row is looked up once, and the same view is both stored and given a
        // listener. Its lookup message names the field and the viewLogistics method together,
        // since both depend on this id.
        view = (View) finder.findRequiredView(source, R.id.logistics_ll, "field 'logisticsLl' and method 'viewLogistics'");
        target.logisticsLl = finder.castView(view, R.id.logistics_ll, "field 'logisticsLl'");
        // The listener is built with this binder and the target; unbind below clears the field but
        // leaves this listener attached to the view.
        view.setOnClickListener(new ViewLogisticsClickListener(this, target));
        // line is a plain View like the two containers and needs no cast.
        target.line = (View) finder.findRequiredView(source, R.id.line, "field 'line'");
        // Last view bound; the activity hides this row when only three certificate images are
        // shown.
        target.ll_last_photo = finder.castView((View) finder.findRequiredView(source, R.id.ll_last_photo, "field 'll_last_photo'"), R.id.ll_last_photo, "field 'll_last_photo'");
    }

    /**
     * Reached through ButterKnife.unbind in the activity's onDestroy, so these fields no longer
     * hold the view tree once the activity is torn down.
     */
    @Override
    public void unbind(T target) {
        // Any code that reads these fields after this point sees null, so callbacks arriving after
        // onDestroy must not touch them.
        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.mToolBar = null;
        target.noDataErrorLayout = null;
        target.containOrderRv = null;
        target.nameTv = null;
        target.phoneTv = null;
        target.addrLl = null;
        target.orderTv = null;
        target.tvValueaddCreatetime = null;
        target.tvValueaddInvoicecost = null;
        target.tvNormalTax = null;
        target.tvInvoicehead = null;
        target.tvTaxpayerid = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.tvBank = null;
        target.tvBankAccount = null;
        target.userAddressTv = null;
        target.value_add_history_detail_content = null;
        target.normal_history_detail_content = null;
        target.licenseImgIv = null;
        target.taxRegistrationCertificateIv = null;
        target.taxpayerQualificationIv = null;
        target.accountLicenceOfBankIv = null;
        target.ivOrgCertificateImg = null;
        target.statusIv = null;
        target.stausTv = null;
        target.failReasonTv = null;
        target.logisticsLl = null;
        target.line = null;
        target.ll_last_photo = null;
    }
}
