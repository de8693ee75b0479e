// Stand-in for PictureSelector 2.2.x (not served by any registry): only the members this app calls;
// the settings of one pick.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureSelectionConfig;

/**
 * Settings of one pick, chained from PictureSelector.openGallery and ended by forResult. The
 * picker of this stand-in uses the system picture chooser, so only the selection limits and the
 * camera take effect; the look and compression settings are kept but not applied.
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final PictureSelectionConfig config;
    private int themeStyleId;
    private int selectionMode;
    private int imageSpanCount;
    private int minimumCompressSize;
    private int overrideWidth;
    private int overrideHeight;
    private boolean enablePreview;
    private boolean isCamera;
    private boolean zoomAnim;
    private boolean isCompress;
    private boolean synOrAsy;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.config = PictureSelectionConfig.getCleanInstance();
        config.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    /** 1 picks one picture, 2 several. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        this.enablePreview = enablePreview;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        config.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        this.zoomAnim = zoomAnim;
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        this.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        this.synOrAsy = synOrAsy;
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    /** Pictures under size KB would not be compressed. */
    public PictureSelectionModel minimumCompressSize(int size) {
        this.minimumCompressSize = size;
        return this;
    }

    /** With single selection the limit is one picture; then the picker starts. */
    public void forResult(int requestCode) {
        if (selectionMode == 1) {
            config.maxSelectNum = 1;
        }
        Activity activity = selector.getActivity();
        activity.startActivityForResult(new Intent(activity, PictureSelectorActivity.class), requestCode);
    }
}
