// Stand-in for PictureSelector 2.2.x (not served by any registry): only the members this app calls;
// starts a pick and reads its result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: create(activity).openGallery(type) starts a pick configuration; the result intent
 * is read with obtainMultipleResult.
 */
public final class PictureSelector {
    static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    Activity getActivity() {
        return activity;
    }

    /** The picked pictures in a result intent; an empty list when there are none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = null;
        if (data != null) {
            result = (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT_SELECTION);
        }
        return result == null ? new ArrayList<LocalMedia>() : result;
    }

    /** The result intent that carries the picked pictures. */
    public static Intent putIntentResult(List<LocalMedia> selectList) {
        return new Intent().putExtra(EXTRA_RESULT_SELECTION, (Serializable) new ArrayList<>(selectList));
    }
}
