/*
 * Runs the upload step for a value-added invoice qualification in which three images are
 * collected: the business license, the general taxpayer qualification and the bank account permit.
 * Each image has a slot in the inherited list, with index 0, 1 or 2. Tapping a slot's container
 * records its index in pickIndex and opens the picker, and onActivityResult writes the returned
 * image into the slot with that index. The next-step button sends the list to
 * mPresent.uploadImages. Its callbacks then write the returned paths into the shared receipt info
 * and submit it, and a successful submit posts a ViewState on EventBus.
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
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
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
 * 增票资质上传---三证或者五证合一
 */

public class ThreeOrCertificatesFragment extends BasePhotoFragment {
    private static final String TAG = "NormalFileFragment";
    /**
     * Bundle keys for mFileUri and the photo list, written in onSaveInstanceState and read back in
     * onViewCreated and initPhotosList.
     */
    private static final String SAVE_MFILE_URI = "SAVE_MFILE_URI";
    private static final String SAVE_LIST = "SAVE_LIST";
    /**
     * Request code whose RESULT_OK intent carries, under DELETE_INDEXS_KEY, the slot indices whose
     * images are to be cleared.
     */
    private static final int REQ_CODE_SHOW_PHOTOS = 255;
    /**
     * Slot index (0 license, 1 taxpayer qualification, 2 bank permit) that the next picker or
     * preview result applies to. It is not put into the saved state, so a recreated fragment
     * starts it at 0.
     */
    private int pickIndex = 0;
    private ImageView ivLicensePhoto;//营业执照
    private ImageView ivGeneralTaxpayerQualification;//一般纳税人资质
    private ImageView ivBankAllowPhoto;//开户行通过
    private LinearLayout llLicensePhoto;
    private LinearLayout llGeneralTaxpayerQualification;
    private LinearLayout llBankAllowPhoto;
    private TextView tvNoPhoto;
    Button button_last_step;
    Button button_next_step;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three_or_certificate, null);
        // The root view is kept in the inherited parent field because the picker popup is shown
        // against it in onClick.
        parent = view.findViewById(R.id.root_view);
        llLicensePhoto = (LinearLayout) view.findViewById(R.id.ll_license_photo);
        ivLicensePhoto = (ImageView) view.findViewById(R.id.iv_license_photo);
        tvNoPhoto = (TextView) view.findViewById(R.id.tv_no_photo);
        llGeneralTaxpayerQualification = (LinearLayout) view.findViewById(R.id.ll_general_taxpayer_qualification);
        ivGeneralTaxpayerQualification = (ImageView) view.findViewById(R.id.iv_general_taxpayer_qualification);
        llBankAllowPhoto = (LinearLayout) view.findViewById(R.id.ll_bank_allow_photo);
        ivBankAllowPhoto = (ImageView) view.findViewById(R.id.iv_bank_allow_photo);
        button_last_step = (Button) view.findViewById(R.id.button_last_step);
        button_next_step = (Button) view.findViewById(R.id.button_next_step);
        // Every clickable view gets a listener that dispatches on the view id. Containers open the
        // picker, images open the preview through mPresent.convertDatas, the text shows
        // instructions, and the two buttons move between steps.
        llLicensePhoto.setOnClickListener(new SimpleOnClickListener());
        llBankAllowPhoto.setOnClickListener(new SimpleOnClickListener());
        llGeneralTaxpayerQualification.setOnClickListener(new SimpleOnClickListener());
        tvNoPhoto.setOnClickListener(new SimpleOnClickListener());
        ivBankAllowPhoto.setOnClickListener(new SimpleOnClickListener());
        ivLicensePhoto.setOnClickListener(new SimpleOnClickListener());
        ivGeneralTaxpayerQualification.setOnClickListener(new SimpleOnClickListener());
        button_next_step.setOnClickListener(new SimpleOnClickListener());
        button_last_step.setOnClickListener(new SimpleOnClickListener());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // mFileUri is restored before the list is built, so that a capture result (request code 1)
        // delivered after recreation can still find the file path.
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelable(SAVE_MFILE_URI) != null) {
                mFileUri = savedInstanceState.getParcelable(SAVE_MFILE_URI);
            }
        }
        initPhotosList(savedInstanceState);
    }

    /**
     * Builds the three slots. A saved list is reused as it is. Otherwise each slot is seeded from
     * the receipt info held by mContext and tagged with the ids of its ImageView and container,
     * then the views are refreshed.
     */
    private void initPhotosList(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelableArrayList(SAVE_LIST) != null) {
                list = savedInstanceState.getParcelableArrayList(SAVE_LIST);
            }else {
                // State was saved but without a list, so the slots are built from the receipt info
                // as on a first start.
                list = new ArrayList<>();
                ReceiptBean receiptBean = mContext.getInfo();
                list.add(new PhotoBean(0, "", receiptBean.getLicenseImg(), R.id.iv_license_photo, R.id.ll_license_photo, null, null));
                list.add(new PhotoBean(1, "", receiptBean.getTaxpayerQualifyImg(), R.id.iv_general_taxpayer_qualification, R.id.ll_general_taxpayer_qualification, null, null));
                list.add(new PhotoBean(2, "", receiptBean.getAccountPermitionImg(), R.id.iv_bank_allow_photo, R.id.ll_bank_allow_photo, null, null));
            }
        } else {
            list = new ArrayList<>();
            ReceiptBean receiptBean = mContext.getInfo();
            list.add(new PhotoBean(0, "", receiptBean.getLicenseImg(), R.id.iv_license_photo, R.id.ll_license_photo, null, null));
            list.add(new PhotoBean(1, "", receiptBean.getTaxpayerQualifyImg(), R.id.iv_general_taxpayer_qualification, R.id.ll_general_taxpayer_qualification, null, null));
            list.add(new PhotoBean(2, "", receiptBean.getAccountPermitionImg(), R.id.iv_bank_allow_photo, R.id.ll_bank_allow_photo, null, null));
        }
        refreshPhotos();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 returns the chosen image as a content Uri in the result data. A null
        // intent is ignored, and refreshPhotos is skipped in that case.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            // Only the slot whose index equals pickIndex is changed. For example, pickIndex 1
            // stores the Uri and bitmap on the taxpayer qualification slot and leaves the other
            // two as they were.
            for (PhotoBean photoBean : list) {
                if (photoBean.getIndex() == pickIndex) {
                    photoBean.setUri(uri);
                    int degree = 0;
                    try {
                        // The orientation is read before decoding, so compressAndRotate can turn
                        // the image, sampled to at most 800 by 800, upright.
                        degree = BitmapUtils.getMediaOrientation(mContext, uri);
                        Bitmap bitmap = BitmapUtils.decodeSampledUri(mContext, uri, 800, 800);
                        photoBean.setLocalBitmap(BitmapUtils.compressAndRotate(bitmap, 600, degree));
                    } catch (IOException e) {
                        // If reading fails, the slot keeps its new Uri but has no preview bitmap.
                        photoBean.setLocalBitmap(null);
                    }
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            for (PhotoBean photoBean : list) {
                // Request code 1 reads the image from the file path in mFileUri. If mFileUri is
                // null, no slot is changed.
                if (photoBean.getIndex() == pickIndex && mFileUri != null) {
                    int degree = BitmapUtils.readExifRotation(mFileUri.getPath());
                    Bitmap bitmap = BitmapUtils.loadScaledBitmap(mFileUri.getPath(), 800.0F, 800.0F);
                    photoBean.setLocalPath(mFileUri.getPath());
                    photoBean.setLocalBitmap(BitmapUtils.compressAndRotate(bitmap, 600, degree));
                }
            }
        } else if (requestCode == REQ_CODE_SHOW_PHOTOS && resultCode == Activity.RESULT_OK) {
            for (PhotoBean photoBean : list) {
                // Every slot whose index appears in the returned list has its bitmap, local path,
                // Uri and network path cleared. Slots not listed are left as they were.
                for (int i : data.getIntegerArrayListExtra("DELETE_INDEXS_KEY")) {
                    if (photoBean.getIndex() == i) {
                        photoBean.setLocalBitmap(null);
                        photoBean.setLocalPath(null);
                        photoBean.setUri(null);
                        photoBean.setNetWorkPath(null);
                    }
                }
            }
        }
        // The slot views are redrawn after every result, including cancelled ones.
        refreshPhotos();
    }

    @Override
    public void photo_unfinish(int reason) {
        button_next_step.setEnabled(true);
        mDialog.dismiss();
        switch (reason) {
            case 0:
                ToastUtil.showToast(mContext, R.string.please_upload_license_img);
                break;
            case 1:
                ToastUtil.showToast(mContext, R.string.please_upload_tax_quar_img);
                break;
            default:
                ToastUtil.showToast(mContext, R.string.please_upload_bank_permission_img);
        }

    }

    @Override
    public void uploadImagesSuc(List<PhotoBean> list) {
        mDialog.dismiss();
        for (PhotoBean photoBean : list) {
            if (photoBean.getIndex() == 0) {
                mContext.getInfo().setLicenseImg(photoBean.getNetWorkPath());
            } else if (photoBean.getIndex() == 1) {
                mContext.getInfo().setTaxpayerQualifyImg(photoBean.getNetWorkPath());
            } else if (photoBean.getIndex() == 2) {
                mContext.getInfo().setAccountPermitionImg(photoBean.getNetWorkPath());
            }
        }
        mContext.getInfo().setUserId(UserSession.getPurchaseId());
        // The tax and organization certificate images are set to empty strings for this
        // combined-certificate path before the receipt is serialized.
        mContext.getInfo().setTaxCertificateImg("");
        mContext.getInfo().setOrgCertificateImg("");
        HashMap<String, String> paraMap = new HashMap<>();
        // The receipt travels as a single JSON string under the "receipt" key.
        paraMap.put("receipt", new Gson().toJson(mContext.getInfo()));
        mPresent.insertQualification(paraMap);
    }

    @Override
    public void insertQualificationError() {
        // The next-step button was disabled when the upload started. It is enabled again here, and
        // in insertQualificationFail and uploadImagesFail, so the user can retry.
        button_next_step.setEnabled(true);
    }

    @Override
    public void insertQualificationFail() {
        button_next_step.setEnabled(true);
    }

    @Override
    public void insertQualificationSuc(ReceiptBean info) {
        ViewState viewState = new ViewState();
        viewState.setIndex(2);
        viewState.setViewId(info.getId());
        mContext.setInfo(info);
        EventBus.getDefault().post(viewState);
    }

    @Override
    public void uploadImagesFail(int RetCode) {
        // The inherited handling runs first, then the next-step button is enabled again.
        super.uploadImagesFail(RetCode);
        button_next_step.setEnabled(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Null values are left out, so on restore the getParcelable and getParcelableArrayList
        // checks fall through to their defaults.
        if (mFileUri != null) {
            outState.putParcelable(SAVE_MFILE_URI, mFileUri);
        }
        if (list != null) {
            outState.putParcelableArrayList(SAVE_LIST, list);
        }
    }

    /**
     * Click handler shared by all nine clickable views. The view id alone picks the action, so any
     * new clickable view needs its own branch.
     */
    private final class SimpleOnClickListener implements View.OnClickListener {
        // join point describing onClick, handed to the click collector
        private final JoinPoint.StaticPart staticPart = makeStaticPart();

        /**
         * Builds the join point description for onClick once per listener instance, from the class
         * name and the onClick signature.
         */
        private JoinPoint.StaticPart makeStaticPart() {
            Factory factory = new Factory("ThreeOrCertificatesFragment.java", SimpleOnClickListener.class);
            return factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.lordera.qichechaoren_business.store.invoice.view.fragment.ThreeOrCertificatesFragment$SimpleOnClickListener",
                    "android.view.View", "v", "", "void"), 247);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            // Reports the click to VdsAgent, then runs the handler. The finally block passes the
            // join point to ActionCollect even when the handler throws.
            try {
                VdsAgent.onClick(this, v);
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                try {
                    int viewId = v.getId();
                    if (viewId == R.id.ll_license_photo) {
                        // pickIndex must be set before the picker opens, because onActivityResult
                        // uses it to find the slot to fill.
                        pickIndex = 0;
                        mUpdateImg.show(parent);
                    } else if (viewId == R.id.ll_general_taxpayer_qualification) {
                        pickIndex = 1;
                        mUpdateImg.show(parent);
                    } else if (viewId == R.id.ll_bank_allow_photo) {
                        pickIndex = 2;
                        mUpdateImg.show(parent);
                    } else if (viewId == R.id.iv_license_photo) {
                        pickIndex = 0;
                        // The image itself was tapped, so the slot list and the chosen index are
                        // passed to mPresent.convertDatas instead of opening the picker.
                        mPresent.convertDatas(pickIndex, list);
                    } else if (viewId == R.id.iv_general_taxpayer_qualification) {
                        pickIndex = 1;
                        mPresent.convertDatas(pickIndex, list);
                    } else if (viewId == R.id.iv_bank_allow_photo) {
                        pickIndex = 2;
                        mPresent.convertDatas(pickIndex, list);
                    } else if (viewId == R.id.tv_no_photo) {
                        UiUtils.showInvoiceInstruction(mContext);
                    } else if (viewId == R.id.button_last_step) {
                        ViewState viewState = new ViewState();
                        // Index 0 is posted on EventBus to go back to the previous step.
                        viewState.setIndex(0);
                        EventBus.getDefault().post(viewState);

                    } else if (viewId == R.id.button_next_step) {
                        // The button is disabled and the dialog shown before the upload, to block
                        // repeat submissions. The result callbacks above dismiss the dialog and
                        // enable the button where they handle it.
                        button_next_step.setEnabled(false);
                        mDialog.show();
                        mPresent.uploadImages(list);
                    }
                } finally {
                    ActionCollect.getInstance().onAfterClick(point);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
