/*
 * Collects five qualification document photos for a general-taxpayer invoice step, lets the user
 * pick, shoot, view or delete each one, then uploads them and submits the receipt record. Each
 * photo lives in a PhotoBean in the inherited list, keyed by an index from 0 to 4 that also
 * selects the ReceiptBean field it is seeded from and written back to. A tap on a photo row stores
 * that index in pickIndex and opens the picker, and onActivityResult then decodes the chosen or
 * captured image into the bean with the same index. The next-step button hands the list to the
 * presenter's uploadImages, whose callbacks either name the first missing photo or copy the
 * uploaded paths into the ReceiptBean and call insertQualification, and success posts a ViewState
 * through EventBus.
 */
package com.lordera.qichechaoren_business.store.invoice.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.nebulaapi.action.ActionCollect;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.R;

import view.state.ViewState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * Description : 一般纳税人文件
 */

public class NormalFileFragment extends BasePhotoFragment {

    private static final String TAG = NormalFileFragment.class.getSimpleName();
    /**
     * Bundle keys used by onSaveInstanceState and read back in onViewCreated and initPhotosList,
     * so the pending camera file and the edited photo list survive recreation.
     */
    private static final String SAVE_MFILE_URI = "SAVE_MFILE_URI";
    private static final String SAVE_LIST = "SAVE_LIST";
    /**
     * Request code (255) that marks a result from the photo viewer, which returns the indexes the
     * user deleted.
     */
    private static final int REQ_CODE_SHOW_PHOTOS = 0XFF;

    LinearLayout llLicensePhoto;
    ImageView ivLicensePhoto;
    TextView tvNoPhoto;

    LinearLayout llTaxRegisterPhoto;
    ImageView ivTaxRegisterPhoto;

    LinearLayout llCompanyCodePhoto;
    ImageView ivCompanyCodePhoto;

    LinearLayout llGeneralTaxpayerQualification;
    ImageView ivGeneralTaxpayerQualification;

    LinearLayout llBankAllowPhoto;
    ImageView ivBankAllowPhoto;

    Button button_last_step;
    Button button_next_step;

    /**
     * Slot (0 to 4) that the last tap targeted; the click handler sets it and onActivityResult
     * reads it later to find which PhotoBean gets the new image, e.g. tapping the tax register row
     * sets 1 so a gallery result fills the bean with index 1.
     */
    private int pickIndex = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each clickable view gets its own listener: tapping a row layout opens the image picker
        // for that slot, while tapping the image itself opens the viewer through the presenter.
        View view = inflater.inflate(R.layout.fragment_normal_file, null);
        parent = view.findViewById(R.id.root_view);
        llLicensePhoto = (LinearLayout) view.findViewById(R.id.ll_license_photo);
        ivLicensePhoto = (ImageView) view.findViewById(R.id.iv_license_photo);
        tvNoPhoto = (TextView) view.findViewById(R.id.tv_no_photo);
        llTaxRegisterPhoto = (LinearLayout) view.findViewById(R.id.ll_tax_register_photo);
        ivTaxRegisterPhoto = (ImageView) view.findViewById(R.id.iv_tax_register_photo);
        llCompanyCodePhoto = (LinearLayout) view.findViewById(R.id.ll_company_code_photo);
        ivCompanyCodePhoto = (ImageView) view.findViewById(R.id.iv_company_code_photo);
        llGeneralTaxpayerQualification = (LinearLayout) view.findViewById(R.id.ll_general_taxpayer_qualification);
        ivGeneralTaxpayerQualification = (ImageView) view.findViewById(R.id.iv_general_taxpayer_qualification);
        llBankAllowPhoto = (LinearLayout) view.findViewById(R.id.ll_bank_allow_photo);
        ivBankAllowPhoto = (ImageView) view.findViewById(R.id.iv_bank_allow_photo);
        button_last_step = (Button) view.findViewById(R.id.button_last_step);
        button_next_step = (Button) view.findViewById(R.id.button_next_step);
        llLicensePhoto.setOnClickListener(new SimpleOnClickListener());
        llBankAllowPhoto.setOnClickListener(new SimpleOnClickListener());
        llGeneralTaxpayerQualification.setOnClickListener(new SimpleOnClickListener());
        llCompanyCodePhoto.setOnClickListener(new SimpleOnClickListener());
        llTaxRegisterPhoto.setOnClickListener(new SimpleOnClickListener());
        tvNoPhoto.setOnClickListener(new SimpleOnClickListener());
        ivBankAllowPhoto.setOnClickListener(new SimpleOnClickListener());
        ivCompanyCodePhoto.setOnClickListener(new SimpleOnClickListener());
        ivGeneralTaxpayerQualification.setOnClickListener(new SimpleOnClickListener());
        ivLicensePhoto.setOnClickListener(new SimpleOnClickListener());
        ivTaxRegisterPhoto.setOnClickListener(new SimpleOnClickListener());
        button_next_step.setOnClickListener(new SimpleOnClickListener());
        button_last_step.setOnClickListener(new SimpleOnClickListener());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // mFileUri is restored before anything else so the camera branch of onActivityResult can
        // still read the captured file's path after the fragment was recreated while the camera
        // was open.
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelable(SAVE_MFILE_URI) != null) {
                mFileUri = savedInstanceState.getParcelable(SAVE_MFILE_URI);
            }
        }
        initPhotosList(savedInstanceState);
    }

    /**
     * Builds the five photo slots, preferring a list saved in the bundle so unsaved picks and
     * deletions are kept; otherwise each slot is seeded from the image path the current
     * ReceiptBean already holds.
     */
    private void initPhotosList(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelableArrayList(SAVE_LIST) != null) {
                // The restored beans are used as they are, so their indexes and view ids must
                // still match the layout.
                list = savedInstanceState.getParcelableArrayList(SAVE_LIST);
            } else {
                // A bundle without a saved list falls back to the same fresh build as a first
                // start.
                list = new ArrayList<>();
                ReceiptBean receiptBean = mContext.getInfo();
                list.add(new PhotoBean(0, "", receiptBean.getLicenseImg(), R.id.iv_license_photo, R.id.ll_license_photo, null, null));
                list.add(new PhotoBean(1, "", receiptBean.getTaxCertificateImg(), R.id.iv_tax_register_photo, R.id.ll_tax_register_photo, null, null));
                list.add(new PhotoBean(2, "", receiptBean.getTaxpayerQualifyImg(), R.id.iv_general_taxpayer_qualification, R.id.ll_general_taxpayer_qualification, null, null));
                list.add(new PhotoBean(3, "", receiptBean.getOrgCertificateImg(), R.id.iv_company_code_photo, R.id.ll_company_code_photo, null, null));
                list.add(new PhotoBean(4, "", receiptBean.getAccountPermitionImg(), R.id.iv_bank_allow_photo, R.id.ll_bank_allow_photo, null, null));
            }
        } else {
            // Index order here fixes the mapping used everywhere else: 0 license, 1 tax register,
            // 2 general taxpayer qualification, 3 company code, 4 bank account permit.
            list = new ArrayList<>();
            ReceiptBean receiptBean = mContext.getInfo();
            list.add(new PhotoBean(0, "", receiptBean.getLicenseImg(), R.id.iv_license_photo, R.id.ll_license_photo, null, null));
            list.add(new PhotoBean(1, "", receiptBean.getTaxCertificateImg(), R.id.iv_tax_register_photo, R.id.ll_tax_register_photo, null, null));
            list.add(new PhotoBean(2, "", receiptBean.getTaxpayerQualifyImg(), R.id.iv_general_taxpayer_qualification, R.id.ll_general_taxpayer_qualification, null, null));
            list.add(new PhotoBean(3, "", receiptBean.getOrgCertificateImg(), R.id.iv_company_code_photo, R.id.ll_company_code_photo, null, null));
            list.add(new PhotoBean(4, "", receiptBean.getAccountPermitionImg(), R.id.iv_bank_allow_photo, R.id.ll_bank_allow_photo, null, null));
        }
        // The slots are drawn right away so photos already in the ReceiptBean show on first
        // display.
        refreshPhotos();
    }

    /**
     * Applies the result of the picker, the camera or the viewer to the PhotoBean chosen by
     * pickIndex or by the returned indexes, then redraws every slot.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2: picked from gallery, 1: taken with camera
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            // A gallery result carries its image as the intent's data URI, so without an intent
            // there is nothing to apply.
            if (data == null) return;
            Uri pickImage = data.getData();
            // Only the bean whose index equals pickIndex changes; the loop checks every bean
            // because the list is not assumed to be ordered by index.
            for (PhotoBean photoBean : list) {
                if (photoBean.getIndex() == pickIndex) {
                    photoBean.setUri(pickImage);
                    try {
                        /**
                         * 读取Uri获取图片方向
                         */
                        int orientation = BitmapUtils.getMediaOrientation(mContext, pickImage);
                        /**
                         * 采样率压缩图片
                         */
                        Bitmap bitmap = BitmapUtils.decodeSampledUri(mContext, pickImage, 800, 800);
                        // The image is first decoded at a reduced sample size for an 800 by 800
                        // bound, then passed with the read orientation to compressAndRotate so the
                        // stored bitmap is upright.
                        photoBean.setLocalBitmap(BitmapUtils.compressAndRotate(bitmap, 600, orientation));
                    } catch (IOException e) {
                        // A failed read leaves the URI set but clears the bitmap, so the slot
                        // shows no local preview.
                        photoBean.setLocalBitmap(null);
                    }
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A camera result carries no image in the intent; the photo is read from the file at
            // mFileUri, which must still be set when the result arrives.
            for (PhotoBean photoBean : list) {
                if (photoBean.getIndex() == pickIndex) {
                    // Rotation comes from the file's EXIF data, and the local path is also stored
                    // so the bean points at the file rather than only at the bitmap.
                    int orientation = BitmapUtils.readExifRotation(mFileUri.getPath());
                    Bitmap bitmap = BitmapUtils.loadScaledBitmap(mFileUri.getPath(), 800.0F, 800.0F);
                    photoBean.setLocalPath(mFileUri.getPath());
                    photoBean.setLocalBitmap(BitmapUtils.compressAndRotate(bitmap, 600, orientation));
                }
            }
        } else if (requestCode == REQ_CODE_SHOW_PHOTOS && resultCode == Activity.RESULT_OK) {
            // Every bean whose index appears in the returned delete list loses all four image
            // sources, so the slot counts as empty for display and for the upload check.
            for (PhotoBean photoBean : list) {
                for (Integer index : data.getIntegerArrayListExtra("DELETE_INDEXS_KEY")) {
                    if (photoBean.getIndex() == index) {
                        photoBean.setLocalBitmap(null);
                        photoBean.setLocalPath(null);
                        photoBean.setUri(null);
                        photoBean.setNetWorkPath(null);
                    }
                }
            }
        }
        // Runs for every result, including cancelled ones, so the slots always reflect the beans'
        // current state.
        refreshPhotos();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The camera URI and the list are stored only when present; initPhotosList treats a
        // missing list as a first start.
        if (mFileUri != null) {
            outState.putParcelable(SAVE_MFILE_URI, mFileUri);
        }
        if (list != null) {
            outState.putParcelableArrayList(SAVE_LIST, list);
        }
    }


    @Override
    public void photo_unfinish(int index) {
        // Called when a photo is missing: the button disabled on submit is enabled again and the
        // progress dialog closed before telling the user which document to add.
        button_next_step.setEnabled(true);
        mDialog.dismiss();
        switch (index) {
            case 0:
                ToastUtil.showToast(mContext, R.string.please_upload_license_img);
                break;
            case 1:
                ToastUtil.showToast(mContext, R.string.please_upload_tax_register_img);
                break;
            case 2:
                ToastUtil.showToast(mContext, R.string.please_upload_tax_quar_img);
                break;
            case 3:
                ToastUtil.showToast(mContext, R.string.please_upload_org_img);
                break;
            // Index 4 and any other value fall here and ask for the bank account permit photo.
            default:
                ToastUtil.showToast(mContext, R.string.please_upload_bank_permission_img);
                break;
        }
    }

    @Override
    public void uploadImagesSuc(List<PhotoBean> list) {
        // The parameter list is the presenter's result, not the field, and each bean's network
        // path is written into the ReceiptBean field matching its index.
        mDialog.dismiss();
        for (PhotoBean photoBean : list) {
            if (photoBean.getIndex() == 0) {
                mContext.getInfo().setLicenseImg(photoBean.getNetWorkPath());
            } else if (photoBean.getIndex() == 1) {
                mContext.getInfo().setTaxCertificateImg(photoBean.getNetWorkPath());
            } else if (photoBean.getIndex() == 2) {
                mContext.getInfo().setTaxpayerQualifyImg(photoBean.getNetWorkPath());
            } else if (photoBean.getIndex() == 3) {
                mContext.getInfo().setOrgCertificateImg(photoBean.getNetWorkPath());
            } else if (photoBean.getIndex() == 4) {
                mContext.getInfo().setAccountPermitionImg(photoBean.getNetWorkPath());
            }
        }
        // The receipt is tagged with the session's purchase id and sent as one JSON string under
        // the key receipt.
        mContext.getInfo().setUserId(UserSession.getPurchaseId());
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("receipt", new Gson().toJson(mContext.getInfo()));
        mPresent.insertQualification(paramMap);
    }

    @Override
    public void uploadImagesFail(int errorCode) {
        super.uploadImagesFail(errorCode);
        button_next_step.setEnabled(true);
    }

    @Override
    public void insertQualificationError() {
        // Error and failure both re-enable the next button so the user can submit again.
        button_next_step.setEnabled(true);
    }

    @Override
    public void insertQualificationFail() {
        button_next_step.setEnabled(true);
    }

    @Override
    public void insertQualificationSuc(ReceiptBean receiptBean) {
        // The returned ReceiptBean replaces the current one and its id travels with the ViewState
        // of index 2 posted on EventBus.
        ViewState viewState = new ViewState();
        viewState.setIndex(2);
        viewState.setViewId(receiptBean.getId());
        mContext.setInfo(receiptBean);
        EventBus.getDefault().post(viewState);
    }

    /**
     * One click handler for every view in this screen; it dispatches on the view id and reports
     * each click to the tracking hooks before and after the action.
     */
    private final class SimpleOnClickListener implements View.OnClickListener {
        // join point description used by the click tracking
        private final JoinPoint.StaticPart staticPart = makeStaticPart();

        /**
         * Builds the join point description of onClick once per listener; the tracking hook
         * receives it in every click.
         */
        private JoinPoint.StaticPart makeStaticPart() {
            Factory factory = new Factory("NormalFileFragment.java", SimpleOnClickListener.class);
            return factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.lordera.qichechaoren_business.store.invoice.view.fragment.NormalFileFragment$SimpleOnClickListener",
                    "android.view.View", "v", "", "void"), 264);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            try {
                VdsAgent.onClick(this, v);
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                try {
                    // Row layouts and the image views share slot numbers; a row opens the image
                    // source chooser, an image sends the list and the slot to the presenter's
                    // convertDatas.
                    final int id = v.getId();
                    if (id == R.id.ll_license_photo) {
                        pickIndex = 0;
                        mUpdateImg.show(parent);
                    } else if (id == R.id.ll_tax_register_photo) {
                        pickIndex = 1;
                        mUpdateImg.show(parent);
                    } else if (id == R.id.ll_general_taxpayer_qualification) {
                        pickIndex = 2;
                        mUpdateImg.show(parent);
                    } else if (id == R.id.ll_company_code_photo) {
                        pickIndex = 3;
                        mUpdateImg.show(parent);
                    } else if (id == R.id.ll_bank_allow_photo) {
                        pickIndex = 4;
                        mUpdateImg.show(parent);
                    } else if (id == R.id.iv_license_photo) {
                        pickIndex = 0;
                        mPresent.convertDatas(pickIndex, list);
                    } else if (id == R.id.iv_tax_register_photo) {
                        pickIndex = 1;
                        mPresent.convertDatas(pickIndex, list);
                    } else if (id == R.id.iv_general_taxpayer_qualification) {
                        pickIndex = 2;
                        mPresent.convertDatas(pickIndex, list);
                    } else if (id == R.id.iv_company_code_photo) {
                        pickIndex = 3;
                        mPresent.convertDatas(pickIndex, list);
                    } else if (id == R.id.iv_bank_allow_photo) {
                        pickIndex = 4;
                        mPresent.convertDatas(pickIndex, list);
                    } else if (id == R.id.tv_no_photo) {
                        UiUtils.getStatusBarHeight(mContext);
                    } else if (id == R.id.button_last_step) {
                        // The previous-step button posts a ViewState with index 0 and no view id.
                        ViewState viewState = new ViewState();
                        viewState.setIndex(0);
                        EventBus.getDefault().post(viewState);
                    } else if (id == R.id.button_next_step) {
                        // The button stays disabled while the upload and submit run and is only
                        // re-enabled by the failure callbacks above, which blocks a second
                        // submission in between.
                        button_next_step.setEnabled(false);
                        mDialog.show();
                        mPresent.uploadImages(list);
                    }
                } finally {
                    // Runs in finally so the after-click hook fires even when the action throws.
                    ActionCollect.getInstance().onAfterClick(point);
                }
            } catch (Throwable throwable) {
                // Any throwable from the handler, checked or not, is thrown on unchanged because
                // onClick cannot declare checked exceptions.
                throw sneakyThrow(throwable);
            }
        }

        /**
         * The cast to the type parameter is unchecked and erased, so the throwable is thrown as it
         * is and the method never returns normally; the RuntimeException return type only lets
         * callers write throw.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
