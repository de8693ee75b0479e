/*
 * Checks and uploads the photos of the value-added invoice data form, then tells the attached view
 * the outcome. uploadPhotos first makes sure every slot has an image, then uploads through
 * UpdateImgUtil each photo that has no network path yet. The uploadedCount field, shared with
 * onUploaded, counts the photos that have a path; the view's showResult runs only when that count
 * reaches the list size. viewPhoto builds the list of slots that have any image and opens the
 * viewer on one of them. attachView must be called before either method, since both report to the
 * view.
 */
package com.lordera.qichechaoren_business.invoice.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.lordera.qichechaoren_business.bean.PhotoBean;
import com.lordera.qichechaoren_business.invoice.contract.ValueAddInvoicePresenter;
import com.lordera.qichechaoren_business.invoice.contract.ValueAddInvoiceView;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Photos of the value-added invoice data form: every slot needs an image; those without a network
 * path are uploaded (UpdateImgUtil) and get the path that the upload answers.
 */
public class ValueAddInvoicePresenterImpl implements ValueAddInvoicePresenter {

    private Activity activity;
    private ValueAddInvoiceView view;

    /**
     * Photos of the current upload that have their network path.
     */
    private int uploadedCount;

    public ValueAddInvoicePresenterImpl(Activity activity, String tag) {
        this.activity = activity;
    }

    @Override
    public void attachView(ValueAddInvoiceView view) {
        this.view = view;
    }

    @Override
    public void uploadPhotos(final ArrayList<PhotoBean> photoBeans) {
        // A slot needs a network path or a local bitmap to pass, so if any slot has neither,
        // nothing is uploaded.
        for (PhotoBean photo : photoBeans) {
            if (TextUtils.isEmpty(photo.getNetWorkPath()) && photo.getLocalBitmap() == null) {
                view.showPhotoError();
                return;
            }
        }
        // The count restarts for each call, so photos finished in an earlier call are not counted
        // twice.
        uploadedCount = 0;
        for (final PhotoBean photo : photoBeans) {
            // Photos that already have a network path count at once. With 3 photos, 1 already
            // uploaded, the count is 1 here and reaches 3 after the two upload callbacks.
            if (!TextUtils.isEmpty(photo.getNetWorkPath())) {
                onUploaded(photoBeans);
                continue;
            }
            // Without a local path, the in-memory bitmap is written to a file first; otherwise the
            // file at the local path is uploaded.
            File file = TextUtils.isEmpty(photo.getLocalPath()) ? BitmapUtils.saveBitmapToDcim(photo.getLocalBitmap(), 500) : new File(photo.getLocalPath());
            // Only a file written from the bitmap is kept for deletion, so the user's own file at
            // the local path is never deleted.
            final File bitmapFile = TextUtils.isEmpty(photo.getLocalPath()) ? file : null;
            UpdateImgUtil.uploadImageAt(activity, file == null ? null : BitmapUtils.compressImageFile(file, activity), new UpdateImgUtil.RequestImg() {
                @Override
                public void getImgUrl(String url) {
                    if (bitmapFile != null) {
                        bitmapFile.delete();
                    }
                    // The path is stored on the bean before counting, so showResult sees every
                    // network path filled in.
                    photo.setNetWorkPath(url);
                    onUploaded(photoBeans);
                }

                @Override
                public void fail() {
                    if (bitmapFile != null) {
                        bitmapFile.delete();
                    }
                    // A failed upload is not counted, so showResult never runs for this call; the
                    // view only learns which slot failed.
                    view.showPhotoDeleteError(photo.getIndex());
                }
            }, photo.getIndex());
        }
    }

    /**
     * With an empty list this is never reached, so the view gets no result at all.
     */
    private void onUploaded(ArrayList<PhotoBean> photoBeans) {
        uploadedCount++;
        if (uploadedCount == photoBeans.size()) {
            view.showResult(photoBeans);
        }
    }

    @Override
    public void viewPhoto(int index, ArrayList<PhotoBean> photoBeans) {
        // Only slots that have some image are kept. For slots 0, 1 and 2 where slot 1 is empty,
        // viewPhoto(2, …) opens position 1; an index with no image leaves the position at 0.
        ArrayList<PhotoBean> photos = new ArrayList<>();
        int position = 0;
        for (PhotoBean photo : photoBeans) {
            if (photo.getLocalBitmap() != null || !TextUtils.isEmpty(photo.getLocalPath()) || photo.getUri() != null
                    || !TextUtils.isEmpty(photo.getNetWorkPath())) {
                if (photo.getIndex() == index) {
                    position = photos.size();
                }
                photos.add(new PhotoBean(photo.getIndex(), photo.getLocalPath(), photo.getNetWorkPath(),
                        photo.getResIvId(), photo.getResLlId(), photo.getUri(), null));
            }
        }
        view.openPhotoViewer(position, photos);
    }
}
