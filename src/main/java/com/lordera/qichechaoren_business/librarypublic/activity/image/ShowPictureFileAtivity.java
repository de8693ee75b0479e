/*
 * Base for activities that pick images with the PictureSelector library: it opens the gallery in
 * multi-select mode, swaps in this package's selector screen whenever the library launches its
 * own, and hands the chosen media to the subclass.
 */
package com.lordera.qichechaoren_business.librarypublic.activity.image;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;

import java.util.List;

public abstract class ShowPictureFileAtivity<T extends ActivityPresenter> extends BaseV2Activity<T> {
    /**
     * 选择一对多照片
     */
    protected void showPictureSelector(int num) {
        //复选
        com.luck.picture.lib.PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)//主题风格
                .maxSelectNum(num)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .minimumCompressSize(100)
                .forResult(188);

    }

    /**
     * Every activity start from this class passes through here; an intent aimed at the library's
     * selector activity is replaced by a fresh one for TwlPictureSelectorActivity, so only the
     * target class and request code carry over.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (intent.getComponent() != null && "com.luck.picture.lib.PictureSelectorActivity".equals(intent.getComponent().getClassName())) {
            intent = new Intent(this,TwlPictureSelectorActivity.class);
        }
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 188, the code used by showPictureSelector, are
        // handled; the library reads the selected media from the result intent.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case 188:
                    List<LocalMedia> selectPics = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    resultselectPics(selectPics);
                    break;
            }
        }
    }

    /**
     * Receives the media chosen in the gallery.
     */
    protected abstract void resultselectPics(List<LocalMedia> selectPics);
}
