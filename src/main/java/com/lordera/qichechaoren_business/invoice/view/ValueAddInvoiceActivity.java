/*
 * Collects the buyer details and four certificate photos for a value-added-tax invoice, then hands
 * them to InvoiceMakeActivity. initView sets up the toolbar and photo popup and builds photoBeans,
 * prefilled when the intent carries a receipt. pickPhoto and showPhoto record the tapped slot in
 * selectedIndex, and onActivityResult uses that index to update the matching PhotoBean before
 * refreshPhotos redraws every slot. Submitting validates the text, copies it into receipt and asks
 * the presenter to upload photoBeans; showResult writes the returned image addresses into receipt
 * and forwards it with the caller's extras.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.base.BaseApplication;
import com.lordera.qichechaoren_business.base.BaseToolbarActivity;
import com.lordera.qichechaoren_business.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.invoice.presenter.ValueAddInvoicePresenterImpl;
import com.lordera.qichechaoren_business.invoice.contract.ValueAddInvoicePresenter;
import com.lordera.qichechaoren_business.invoice.contract.ValueAddInvoiceView;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceMakeActivity;
import com.lordera.qichechaoren_business.utils.BitmapUtils;
import com.lordera.qichechaoren_business.utils.StringUtils;
import com.lordera.qichechaoren_business.widget.PhotoPopupWindow;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 增值税发票基础资料填写
 */
public class ValueAddInvoiceActivity extends BaseToolbarActivity implements ValueAddInvoiceView, PhotoPopupWindow.PhotoPopupListener {

    /**
     * Bound fields are package-private so the binder in this package can assign them; they are
     * null before binding and again after ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    @Bind(R.id.sumbit_button)
    Button sumbitButton;

    @Bind(R.id.receipt_title)
    EditText receiptTitle;
    @Bind(R.id.receipt_taxpayerid)
    EditText receiptTaxpayerid;
    @Bind(R.id.receipt_bank)
    EditText receiptBank;
    @Bind(R.id.receipt_bankaccount)
    EditText receiptBankaccount;
    @Bind(R.id.receipt_phone)
    EditText receiptPhone;
    @Bind(R.id.receipt_address)
    EditText receiptAddress;

    @Bind(R.id.receipt_licenseimg_ll)
    LinearLayout receiptLicenseimgLl;
    @Bind(R.id.receipt_licenseimg_iv)
    ImageView receiptLicenseimgIv;
    @Bind(R.id.business_photo_rl)
    RelativeLayout businessPhotoRl;
    @Bind(R.id.receipt_taxpayeridtaxcertificateimg_ll)
    LinearLayout receiptTaxpayeridtaxcertificateimgLl;
    @Bind(R.id.receipt_taxcertificateimg_iv)
    ImageView receiptTaxcertificateimgIv;
    @Bind(R.id.tax_registration_certificate_rl)
    RelativeLayout taxRegistrationCertificateRl;

    @Bind(R.id.receipt_taxpayerqualifyimg_ll)
    LinearLayout receiptTaxpayerqualifyimgLl;
    @Bind(R.id.receipt_taxpayerqualifyimg_iv)
    ImageView receiptTaxpayerqualifyimgIv;
    @Bind(R.id.taxpayer_qualification_rl)
    RelativeLayout taxpayerQualificationRl;

    @Bind(R.id.receipt_accountpermitionimg_ll)
    LinearLayout receiptAccountpermitionimgLl;
    @Bind(R.id.receipt_accountpermitionimg_iv)
    ImageView receiptAccountpermitionimgIv;
    @Bind(R.id.account_licence_of_bank_rl)
    RelativeLayout accountLicenceOfBankRl;
    /**
     * Root container; refreshPhotos finds each slot's views inside it by id, and the photo popup
     * is shown anchored to it.
     */
    @Bind(R.id.parent)
    RelativeLayout parent;
    private LoadingDialog loadingDialog;

    private ValueAddInvoicePresenter presenter;
    /**
     * One PhotoBean per photo slot, indexes 0 to 3, each carrying the ids of its image view and
     * placeholder layout; built in initPhotos and emptied in onDestroy.
     */
    private ArrayList<PhotoBean> photoBeans;
    /**
     * Starts as an empty bean and is replaced by the intent's receipt when one is passed;
     * submission and showResult write into whichever is current.
     */
    private ReceiptBean receipt = new ReceiptBean();

    private PhotoPopupWindow photoPopup;

    /**
     * Slot the pending pick, capture or view applies to; -1 means none, and since no PhotoBean has
     * index -1, a result arriving while it is -1 changes no slot.
     */
    private int selectedIndex = -1;

    /**
     * File for the pending camera capture, set in openCamera and read when request code 1 returns.
     */
    private Uri cameraUri = null;

    @Override
    protected void initView() {
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        loadingDialog = new LoadingDialog(context);
        toolbarTitle.setText(R.string.make_invoice);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The popup reports choices back through this activity as its PhotoPopupListener, which is
        // how openCamera gets called.
        photoPopup = new PhotoPopupWindow(context);
        photoPopup.setPhotoPopupListener(this);
        initPhotos();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls, such as those in showResult, read the new extras;
        // the fields and photos already shown are not rebuilt.
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * initialize photos
     */
    private void initPhotos() {
        photoBeans = new ArrayList<PhotoBean>();
        // With no receipt in the intent all four slots start empty; otherwise the receipt's text
        // fields and stored images prefill the form.
        if (getIntent().getParcelableExtra("RECEPIT_BEAN_KEY") == null) {
            photoBeans.add(new PhotoBean(0, "", "", R.id.receipt_licenseimg_iv, R.id.receipt_licenseimg_ll, null, null));
            photoBeans.add(new PhotoBean(1, "", "", R.id.receipt_taxcertificateimg_iv, R.id.receipt_taxpayeridtaxcertificateimg_ll, null, null));
            photoBeans.add(new PhotoBean(2, "", "", R.id.receipt_taxpayerqualifyimg_iv, R.id.receipt_taxpayerqualifyimg_ll, null, null));
            photoBeans.add(new PhotoBean(3, "", "", R.id.receipt_accountpermitionimg_iv, R.id.receipt_accountpermitionimg_ll, null, null));
        } else {
            ReceiptBean receipt = getIntent().getParcelableExtra("RECEPIT_BEAN_KEY");
            // The receipt is stored in the field before fillReceiptFields, which reads it through
            // getReceipt; the local of the same name only shadows the field here.
            setReceipt(receipt);
            fillReceiptFields();
            // Each slot is seeded with the receipt's stored image for that slot, so previously
            // saved images appear once refreshPhotos runs.
            photoBeans.add(new PhotoBean(0, "", receipt.getLicenseImg(), R.id.receipt_licenseimg_iv, R.id.receipt_licenseimg_ll, null, null));
            photoBeans.add(new PhotoBean(1, "", receipt.getTaxCertificateImg(), R.id.receipt_taxcertificateimg_iv, R.id.receipt_taxpayeridtaxcertificateimg_ll, null, null));
            photoBeans.add(new PhotoBean(2, "", receipt.getTaxpayerQualifyImg(), R.id.receipt_taxpayerqualifyimg_iv, R.id.receipt_taxpayerqualifyimg_ll, null, null));
            photoBeans.add(new PhotoBean(3, "", receipt.getAccountPermitionImg(), R.id.receipt_accountpermitionimg_iv, R.id.receipt_accountpermitionimg_ll, null, null));
        }
        refreshPhotos();
    }

    private void fillReceiptFields() {
        receiptTitle.setText(getReceipt().getTitle());
        receiptTaxpayerid.setText(getReceipt().getTaxpayerId());
        receiptBank.setText(getReceipt().getBank());
        receiptBankaccount.setText(getReceipt().getBankAccount());
        receiptPhone.setText(getReceipt().getPhone());
        receiptAddress.setText(getReceipt().getAddress());
    }

    /**
     * A decoded local bitmap wins over a network path, and a slot with neither shows its
     * placeholder layout in place of the image; a slot holding only an address loads it with
     * PicassoUtil and hides the placeholder.
     */
    private void refreshPhotos() {
        for (PhotoBean photoBean : photoBeans) {
            ImageView imageView = (ImageView) parent.findViewById(photoBean.getResIvId());
            LinearLayout linearLayout = (LinearLayout) parent.findViewById(photoBean.getResLlId());
            if (photoBean.getLocalBitmap() != null) {
                linearLayout.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(photoBean.getLocalBitmap());
                continue;
            }
            if (!TextUtils.isEmpty(photoBean.getNetWorkPath())) {
                linearLayout.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                PicassoUtil.loadImage(context, photoBean.getNetWorkPath(), imageView);
                continue;
            }
            imageView.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_value_add_invoice;
    }

    @Override
    protected void initPresenter() {
        // The tag given here matches the one onDestroy passes to requestManager.cancelAll.
        presenter = new ValueAddInvoicePresenterImpl(context, "ValueAddInvoiceActivity");
        presenter.attachView(this);
    }

    /**
     * Never returns null; when receipt is null it hands back a new bean on each call.
     */
    public ReceiptBean getReceipt() {
        return receipt == null ? new ReceiptBean() : receipt;
    }

    public void setReceipt(ReceiptBean receipt) {
        this.receipt = receipt;
    }

    /**
     * Text is copied into the receipt only after every check passes; the loading dialog stays up
     * until showResult, showPhotoError or showPhotoDeleteError dismisses it.
     */
    @OnClick(R.id.sumbit_button)
    void valueAddSumbit() {
        if (validateInput()) {
            getReceipt().setTitle(receiptTitle.getText().toString());
            getReceipt().setTaxpayerId(receiptTaxpayerid.getText().toString());
            getReceipt().setBank(receiptBank.getText().toString());
            getReceipt().setBankAccount(receiptBankaccount.getText().toString());
            getReceipt().setPhone(receiptPhone.getText().toString());
            getReceipt().setAddress(receiptAddress.getText().toString());
            loadingDialog.show();
            presenter.uploadPhotos(photoBeans);
        }
    }

    /**
     * valite input
     */
    private boolean validateInput() {
        // Checks run in a fixed order and stop at the first failure with its own toast, so an
        // empty phone shows the empty message rather than the invalid-format one.
        boolean ret = false;
        if (TextUtils.isEmpty(receiptTitle.getText().toString())) {
            ToastUtil.showToast(context, R.string.recepit_title_empty);
        } else if (TextUtils.isEmpty(receiptTaxpayerid.getText().toString())) {
            ToastUtil.showToast(context, R.string.receipt_taxpayerid_empty);
        } else if (TextUtils.isEmpty(receiptBank.getText().toString())) {
            ToastUtil.showToast(context, R.string.receipt_bank_empty);
        } else if (TextUtils.isEmpty(receiptBankaccount.getText().toString())) {
            ToastUtil.showToast(context, R.string.receipt_bankaccount_empty);
        } else if (TextUtils.isEmpty(receiptPhone.getText().toString())) {
            ToastUtil.showToast(context, R.string.receipt_phone_empty);
        } else if (!StringUtils.isMobileNumber(receiptPhone.getText().toString())) {
            ToastUtil.showToast(context, R.string.phone_invaid);
        } else if (TextUtils.isEmpty(receiptAddress.getText().toString())) {
            ToastUtil.showToast(context, R.string.receipt_address_empty);
        } else {
            ret = true;
        }
        return ret;
    }

    @OnClick({R.id.receipt_licenseimg_ll, R.id.receipt_taxpayeridtaxcertificateimg_ll, R.id.receipt_taxpayerqualifyimg_ll, R.id.receipt_accountpermitionimg_ll})
    void pickPhoto(View view) {
        // Maps the tapped placeholder to the slot index used in initPhotos so a later camera or
        // gallery result lands in that slot; an unmatched id leaves selectedIndex unchanged and
        // shows no popup.
        switch (view.getId()) {
            case R.id.receipt_licenseimg_ll:
                selectedIndex = 0;
                photoPopup.show(parent);
                break;
            case R.id.receipt_taxpayeridtaxcertificateimg_ll:
                selectedIndex = 1;
                photoPopup.show(parent);
                break;
            case R.id.receipt_taxpayerqualifyimg_ll:
                selectedIndex = 2;
                photoPopup.show(parent);
                break;
            case R.id.receipt_accountpermitionimg_ll:
                selectedIndex = 3;
                photoPopup.show(parent);
                break;
        }
    }

    @OnClick({R.id.receipt_licenseimg_iv, R.id.receipt_taxcertificateimg_iv, R.id.receipt_taxpayerqualifyimg_iv, R.id.receipt_accountpermitionimg_iv})
    void showPhoto(View view) {
        // Same index mapping for the image views; the presenter receives the slot and the whole
        // list, and openPhotoViewer is the view callback that starts the viewer.
        switch (view.getId()) {
            case R.id.receipt_licenseimg_iv:
                selectedIndex = 0;
                presenter.viewPhoto(selectedIndex, photoBeans);
                break;
            case R.id.receipt_taxcertificateimg_iv:
                selectedIndex = 1;
                presenter.viewPhoto(selectedIndex, photoBeans);
                break;
            case R.id.receipt_taxpayerqualifyimg_iv:
                selectedIndex = 2;
                presenter.viewPhoto(selectedIndex, photoBeans);
                break;
            case R.id.receipt_accountpermitionimg_iv:
                selectedIndex = 3;
                presenter.viewPhoto(selectedIndex, photoBeans);
                break;
        }
    }

    /**
     * 相册或照相回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 returns a picked image as a Uri in data, decoded with target sizes of a
        // third and a fifth of screen width: 360 by 216 on a 1080-pixel-wide screen. A null data
        // returns early and skips the final refreshPhotos.
        if (resultCode == RESULT_OK && requestCode == 2) {
            if (data == null) return;
            Uri uri = data.getData();
            for (PhotoBean photoBean : photoBeans) {
                if (photoBean.getIndex() == selectedIndex) {
                    photoBean.setUri(uri);
                    Bitmap bm;
                    try {
                        bm = BitmapUtils.decodeBitmap(context, uri, UiUtils.getScreenWidth(context) / 3, UiUtils.getScreenWidth(context) / 5);
                        photoBean.setLocalBitmap(bm);
                    } catch (IOException e) {
                        photoBean.setLocalBitmap(null);
                    }
                }
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            for (PhotoBean photoBean : photoBeans) {
                if (photoBean.getIndex() == selectedIndex) {
                    Bitmap bitmap = BitmapUtils.decodeBitmap(cameraUri.getPath(), UiUtils.getScreenWidth(context) / 2, UiUtils.getScreenWidth(context) / 4);
                    photoBean.setLocalPath(cameraUri.getPath());
                    photoBean.setLocalBitmap(bitmap);
                }
            }
        } else if (requestCode == 255 && resultCode == RESULT_OK) {
            for (PhotoBean photoBean : photoBeans) {
                for (int index : data.getIntegerArrayListExtra("DELETE_INDEXS_KEY")) {
                    if (photoBean.getIndex() == index) {
                        photoBean.setLocalBitmap(null);
                        photoBean.setLocalPath(null);
                        photoBean.setUri(null);
                        photoBean.setNetWorkPath(null);
                    }
                }
            }
        }
        // Runs for cancelled results too, so the slots always match photoBeans on return.
        refreshPhotos();
    }


    @Override
    public void showResult(List<PhotoBean> photoBeans) {
        loadingDialog.dismiss();
        for (PhotoBean photoBean : photoBeans) {
            if (photoBean.getIndex() == 0) {
                Log.d("ValueAddInvoiceActivity", "0:" + photoBean.getNetWorkPath());
                getReceipt().setLicenseImg(photoBean.getNetWorkPath());
                continue;
            }
            if (photoBean.getIndex() == 1) {
                Log.d("ValueAddInvoiceActivity", "1:" + photoBean.getNetWorkPath());
                getReceipt().setTaxCertificateImg(photoBean.getNetWorkPath());
                continue;
            }
            if (photoBean.getIndex() == 2) {
                Log.d("ValueAddInvoiceActivity", "2:" + photoBean.getNetWorkPath());
                getReceipt().setTaxpayerQualifyImg(photoBean.getNetWorkPath());
                continue;
            }
            if (photoBean.getIndex() == 3) {
                Log.d("ValueAddInvoiceActivity", "3:" + photoBean.getNetWorkPath());
                getReceipt().setAccountPermitionImg(photoBean.getNetWorkPath());
                continue;
            }
        }
        Intent intent = new Intent(context, InvoiceMakeActivity.class);
        // When the intent flags a change to the value-added information but carries no invoice id
        // (a missing id reads as 0), the receipt id is reset to 0 before forwarding.
        if (getIntent().getBooleanExtra("CHANGE_ADD_VALUE_INFO_KEY", false) && getIntent().getLongExtra("INVOICE_ID_KEY", 0) == 0) {
            getReceipt().setId(0);
        }
        // CLEAR_TOP removes any activities above an existing InvoiceMakeActivity, and finish drops
        // this screen; incoming extras are passed through unchanged, with invoice type 2 added.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("RECEPIT_BEAN_KEY", getReceipt());
        intent.putExtra("INVOICE_TYPE", 2);
        intent.putExtra("USER_INFO_KEY", (Parcelable) getIntent().getParcelableExtra("USER_INFO_KEY"));
        intent.putStringArrayListExtra("ORDER_IDS_KEY", getIntent().getStringArrayListExtra("ORDER_IDS_KEY"));
        intent.putExtra("INVOICECOST_KEY", getIntent().getDoubleExtra("INVOICECOST_KEY", 0));
        intent.putExtra("INVOICE_ID_KEY", getIntent().getLongExtra("INVOICE_ID_KEY", 0));
        intent.putExtra("TITLE_KEY", getReceipt().getTitle());
        startActivity(intent);
        finish();
    }

    @Override
    public void showPhotoDeleteError(final int index) {
        loadingDialog.dismiss();
        // The reset and redraw are posted to the main thread because they touch views; only the
        // slot with the failed index is cleared back to its placeholder.
        context.runOnUiThread(new Runnable() {
            public void run() {
                for (PhotoBean photoBean : photoBeans) {
                    if (photoBean.getIndex() == index) {
                        photoBean.setLocalBitmap(null);
                        photoBean.setLocalPath(null);
                        photoBean.setUri(null);
                        photoBean.setNetWorkPath(null);
                    }
                }
                refreshPhotos();
            }
        });
    }

    @Override
    public void openPhotoViewer(int index, ArrayList<PhotoBean> photoBeans) {
        // Request code 255 ties the viewer's result to the deletion branch of onActivityResult.
        Intent intent = new Intent(context, PhotoViewPagerActivity.class);
        intent.putParcelableArrayListExtra("PHOTO_BEANS_KEY", photoBeans);
        intent.putExtra("CURRENT_INDEX_KEY", index);
        this.startActivityForResult(intent, 255);
    }

    @Override
    public void showPhotoError() {
        loadingDialog.dismiss();
        ToastUtil.showToast(context, R.string.photo_error);
    }

    @Override
    protected void onDestroy() {
        // Cancels requests carrying this screen's tag before unbinding, then recycles each decoded
        // bitmap and empties the list.
        BaseApplication.requestManager.cancelAll("ValueAddInvoiceActivity");
        ButterKnife.unbind(this);
        if (photoBeans != null) {
            for (PhotoBean photoBean : photoBeans) {
                if (photoBean.getLocalBitmap() != null) {
                    photoBean.getLocalBitmap().recycle();
                    photoBean.setLocalBitmap(null);
                }
            }
            photoBeans.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the slot index and camera file lets a result that returns to a recreated activity
        // still reach the right slot and file.
        outState.putInt("SELECTED_INDEX_KEY", selectedIndex);
        outState.putParcelable("CAMERA_URI_KEY", cameraUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectedIndex = savedInstanceState.getInt("SELECTED_INDEX_KEY", -1);
        cameraUri = savedInstanceState.getParcelable("CAMERA_URI_KEY");
    }

    @Override
    public void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The name joins a random number from 0 to 99 and the current time in milliseconds with no
        // separator, so repeated captures get distinct files.
        cameraUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/ztmp_" + new Random().nextInt(100) + System.currentTimeMillis() + ".jpg"));
        // EXTRA_OUTPUT has the camera write the image to that file, which is why the request code
        // 1 branch decodes from cameraUri rather than from the returned data.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(cameraIntent, 1);
    }
}
