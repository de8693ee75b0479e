/*
 * Base for invoice photo screens that let the user take a picture or pick one from the gallery,
 * then show each photo slot as either its image or an add placeholder. onAttach stores the host
 * NewValueAddInvoiceActivity, and onCreate uses it to build the upload presenter, the
 * UpdateImgView chooser and the loading dialog. The chooser calls btCameraClickListener or
 * btGalleryClickListener, which launch system activities under request codes 1 and 2, and the
 * presenter reports back through uploadImagesFail and convertPhotoSuc. Subclasses must set parent
 * and list before calling refreshPhotos.
 */
package com.lordera.qichechaoren_business.store.invoice.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lordera.qichechaoren_business.librarypublic.activity.PhotoViewPagerActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.UpdateImgView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.contract.NormalFileContract;
import com.lordera.qichechaoren_business.store.invoice.view.NewValueAddInvoiceActivity;

import app.invoice.present.NormalFileUploadPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public abstract class BasePhotoFragment extends BaseFragment implements UpdateImgView.CameraOnClcikListener, UpdateImgView.GalleryOnClickListener
        , NormalFileContract.NormalFileView {


    private static final String TAG = "BasePhotoFragment";

    protected NormalFileContract.NormalFilePresenter mPresent;
    protected LoadingDialog mDialog;
    protected Uri mFileUri = null;
    protected UpdateImgView mUpdateImg;
    protected View parent;
    protected NewValueAddInvoiceActivity mContext;
    protected ArrayList<PhotoBean> list;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if any other activity hosts this fragment; onCreate
        // relies on this field, and onAttach runs before it.
        mContext = (NewValueAddInvoiceActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets the host activity and TAG, then this fragment as its view, so its
        // upload callbacks arrive at the NormalFileView methods below.
        mPresent = new NormalFileUploadPresenter(mContext, TAG);
        mPresent.onCreate(this);
        mUpdateImg = new UpdateImgView(mContext);
        mUpdateImg.setCameraListener(this);
        mUpdateImg.setGalleryListener(this);
        mDialog = new LoadingDialog(mContext);
    }

    /**
     * Request code for the photo viewer opened by convertPhotoSuc, distinct from 1 (camera) and 2
     * (gallery).
     */
    private static final int REQ_CODE_SHOW_PHOTOS = 255;


    @Override
    public void btCameraClickListener() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Random random = new Random();
        // The camera writes its picture to this file rather than returning a thumbnail. The name
        // joins a random number from 0 to 99 with the current milliseconds, e.g. 42 and
        // 1700000000000 give ztmp_421700000000000.jpg. The Uri is kept in mFileUri so it is still
        // at hand after the camera returns.
        mFileUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/ztmp_" + random.nextInt(100) + System.currentTimeMillis() + ".jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mFileUri);
        startActivityForResult(intent, 1);
    }

    @Override
    public void btGalleryClickListener() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 2);
    }

    @Override
    public void uploadImagesFail(final int failImageCount) {
        // The dialog is dismissed on the calling thread, while the toast is posted to the UI
        // thread; the count fills the upload_fail format string.
        mDialog.dismiss();
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(mContext, String.format(mContext.getString(R.string.upload_fail), failImageCount));
            }
        });
    }

    @Override
    public void convertPhotoSuc(int lastPos, ArrayList<PhotoBean> photoBeanLists) {
        // Opens the full-screen viewer on the converted list at lastPos; its result comes back
        // under REQ_CODE_SHOW_PHOTOS.
        Intent intent = new Intent(mContext, PhotoViewPagerActivity.class);
        intent.putParcelableArrayListExtra("PHOTO_BEANS_KEY", photoBeanLists);
        intent.putExtra("CURRENT_INDEX_KEY", lastPos);
        startActivityForResult(intent, REQ_CODE_SHOW_PHOTOS);
    }

    /**
     * Each PhotoBean names its own image and add-layout views by id inside parent. A local bitmap
     * wins over a network path, so a slot with only a URL loads it through ImageLoader. With
     * neither, the image is hidden and the add layout shown.
     */
    protected void refreshPhotos() {
        for (PhotoBean photoBean : list) {
            ImageView ivImg = (ImageView) parent.findViewById(photoBean.getResIvId());
            LinearLayout llAdd = (LinearLayout) parent.findViewById(photoBean.getResLlId());
            if (photoBean.getLocalBitmap() != null) {
                llAdd.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                ivImg.setImageBitmap(photoBean.getLocalBitmap());
            } else {
                if (!TextUtils.isEmpty(photoBean.getNetWorkPath())) {
                    llAdd.setVisibility(View.GONE);
                    ivImg.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageSimple(mContext, photoBean.getNetWorkPath(), ivImg);
                } else {
                    ivImg.setVisibility(View.GONE);
                    llAdd.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
