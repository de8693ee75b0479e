/*
 * Wires the invoice screen's views into a ValueAddInvoiceActivity. bind looks up each required
 * view in source by resource id, stores it in the matching field of target, and attaches click
 * listeners that route to the activity's submit, photo-picking and photo-viewing handlers. unbind
 * undoes only the field assignments, clearing all twenty-three references so the activity no
 * longer holds its views. bind must run before any activity code reads these fields, and unbind
 * after the last such read.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

/**
 * Generic over the activity and its subclasses; it writes the activity's package-private fields
 * directly, which only works because it sits in the same package.
 */
public class ValueAddInvoiceActivity$$ViewBinder<T extends ValueAddInvoiceActivity> implements ButterKnife.ViewBinder<T> {
   /**
    * findRequiredView fails with an error naming the quoted field or method when an id is absent
    * from source, so a layout missing any of these ids breaks binding at once instead of leaving a
    * null field; castView likewise fails when the found view is not of the field's type.
    */
   @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One view local is reused for every lookup; each listener below is attached to view before
    // view is reassigned, so the find, cast and setOnClickListener steps for one id must stay
    // together.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.sumbit_button, "field 'sumbitButton' and method 'valueAddSumbit'");
    target.sumbitButton = finder.castView(view, R.id.sumbit_button, "field 'sumbitButton'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap on submit does not start two uploads; valueAddSumbit takes no argument, so
    // the clicked view is not passed on.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.valueAddSumbit();
      }
    });
    view = finder.findRequiredView(source, R.id.receipt_title, "field 'receiptTitle'");
    target.receiptTitle = finder.castView(view, R.id.receipt_title, "field 'receiptTitle'");
    view = finder.findRequiredView(source, R.id.receipt_taxpayerid, "field 'receiptTaxpayerid'");
    target.receiptTaxpayerid = finder.castView(view, R.id.receipt_taxpayerid, "field 'receiptTaxpayerid'");
    view = finder.findRequiredView(source, R.id.receipt_bank, "field 'receiptBank'");
    target.receiptBank = finder.castView(view, R.id.receipt_bank, "field 'receiptBank'");
    view = finder.findRequiredView(source, R.id.receipt_bankaccount, "field 'receiptBankaccount'");
    target.receiptBankaccount = finder.castView(view, R.id.receipt_bankaccount, "field 'receiptBankaccount'");
    view = finder.findRequiredView(source, R.id.receipt_phone, "field 'receiptPhone'");
    target.receiptPhone = finder.castView(view, R.id.receipt_phone, "field 'receiptPhone'");
    view = finder.findRequiredView(source, R.id.receipt_address, "field 'receiptAddress'");
    target.receiptAddress = finder.castView(view, R.id.receipt_address, "field 'receiptAddress'");
    // All four photo placeholder layouts share pickPhoto and pass the clicked view as p0, which
    // pickPhoto switches on by id to choose the slot index.
    view = finder.findRequiredView(source, R.id.receipt_licenseimg_ll, "field 'receiptLicenseimgLl' and method 'pickPhoto'");
    target.receiptLicenseimgLl = finder.castView(view, R.id.receipt_licenseimg_ll, "field 'receiptLicenseimgLl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.pickPhoto(p0);
      }
    });
    // The four image views share showPhoto the same way; refreshPhotos shows either a slot's
    // layout or its image, never both, so only one of the pair can be tapped at a time.
    view = finder.findRequiredView(source, R.id.receipt_licenseimg_iv, "field 'receiptLicenseimgIv' and method 'showPhoto'");
    target.receiptLicenseimgIv = finder.castView(view, R.id.receipt_licenseimg_iv, "field 'receiptLicenseimgIv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.showPhoto(p0);
      }
    });
    // Each slot's surrounding RelativeLayout is bound for the activity's use but gets no listener.
    view = finder.findRequiredView(source, R.id.business_photo_rl, "field 'businessPhotoRl'");
    target.businessPhotoRl = finder.castView(view, R.id.business_photo_rl, "field 'businessPhotoRl'");
    view = finder.findRequiredView(source, R.id.receipt_taxpayeridtaxcertificateimg_ll, "field 'receiptTaxpayeridtaxcertificateimgLl' and method 'pickPhoto'");
    target.receiptTaxpayeridtaxcertificateimgLl = finder.castView(view, R.id.receipt_taxpayeridtaxcertificateimg_ll, "field 'receiptTaxpayeridtaxcertificateimgLl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.pickPhoto(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.receipt_taxcertificateimg_iv, "field 'receiptTaxcertificateimgIv' and method 'showPhoto'");
    target.receiptTaxcertificateimgIv = finder.castView(view, R.id.receipt_taxcertificateimg_iv, "field 'receiptTaxcertificateimgIv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.showPhoto(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tax_registration_certificate_rl, "field 'taxRegistrationCertificateRl'");
    target.taxRegistrationCertificateRl = finder.castView(view, R.id.tax_registration_certificate_rl, "field 'taxRegistrationCertificateRl'");
    view = finder.findRequiredView(source, R.id.receipt_taxpayerqualifyimg_ll, "field 'receiptTaxpayerqualifyimgLl' and method 'pickPhoto'");
    target.receiptTaxpayerqualifyimgLl = finder.castView(view, R.id.receipt_taxpayerqualifyimg_ll, "field 'receiptTaxpayerqualifyimgLl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.pickPhoto(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.receipt_taxpayerqualifyimg_iv, "field 'receiptTaxpayerqualifyimgIv' and method 'showPhoto'");
    target.receiptTaxpayerqualifyimgIv = finder.castView(view, R.id.receipt_taxpayerqualifyimg_iv, "field 'receiptTaxpayerqualifyimgIv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.showPhoto(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.taxpayer_qualification_rl, "field 'taxpayerQualificationRl'");
    target.taxpayerQualificationRl = finder.castView(view, R.id.taxpayer_qualification_rl, "field 'taxpayerQualificationRl'");
    view = finder.findRequiredView(source, R.id.receipt_accountpermitionimg_ll, "field 'receiptAccountpermitionimgLl' and method 'pickPhoto'");
    target.receiptAccountpermitionimgLl = finder.castView(view, R.id.receipt_accountpermitionimg_ll, "field 'receiptAccountpermitionimgLl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.pickPhoto(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.receipt_accountpermitionimg_iv, "field 'receiptAccountpermitionimgIv' and method 'showPhoto'");
    target.receiptAccountpermitionimgIv = finder.castView(view, R.id.receipt_accountpermitionimg_iv, "field 'receiptAccountpermitionimgIv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.showPhoto(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.account_licence_of_bank_rl, "field 'accountLicenceOfBankRl'");
    target.accountLicenceOfBankRl = finder.castView(view, R.id.account_licence_of_bank_rl, "field 'accountLicenceOfBankRl'");
    // parent is the container the activity searches by id when redrawing photos and the anchor it
    // shows the photo popup at.
    view = finder.findRequiredView(source, R.id.parent, "field 'parent'");
    target.parent = finder.castView(view, R.id.parent, "field 'parent'");
  }

  /**
   * Clears the same twenty-three fields bind set; the click listeners are not removed from the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.mToolBar = null;
    target.sumbitButton = null;
    target.receiptTitle = null;
    target.receiptTaxpayerid = null;
    target.receiptBank = null;
    target.receiptBankaccount = null;
    target.receiptPhone = null;
    target.receiptAddress = null;
    target.receiptLicenseimgLl = null;
    target.receiptLicenseimgIv = null;
    target.businessPhotoRl = null;
    target.receiptTaxpayeridtaxcertificateimgLl = null;
    target.receiptTaxcertificateimgIv = null;
    target.taxRegistrationCertificateRl = null;
    target.receiptTaxpayerqualifyimgLl = null;
    target.receiptTaxpayerqualifyimgIv = null;
    target.taxpayerQualificationRl = null;
    target.receiptAccountpermitionimgLl = null;
    target.receiptAccountpermitionimgIv = null;
    target.accountLicenceOfBankRl = null;
    target.parent = null;
  }
}
