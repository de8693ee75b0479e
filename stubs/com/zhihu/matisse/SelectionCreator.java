// Stand-in for Matisse 0.4.x (com.zhihu.matisse, not served by any registry): only the members this app calls;
// the settings of one pick.
package com.zhihu.matisse;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Settings of one pick, ended by forResult, which opens the system picture chooser. The
 * selection limit and the filters are applied to the result (see Matisse.obtainResult); the
 * look, capture and engine settings are kept but the system chooser does not use them.
 */
public final class SelectionCreator {
    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private final List<Filter> mFilters = new ArrayList<>();
    private int mMaxSelectable = 1;
    private boolean mCountable;
    private boolean mCapture;
    private CaptureStrategy mCaptureStrategy;
    private int mGridExpectedSize;
    private int mOrientation;
    private float mThumbnailScale = 0.5f;
    private ImageEngine mImageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.mMatisse = matisse;
        this.mMimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        this.mCountable = countable;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        this.mCapture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.mCaptureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.mMaxSelectable = Math.max(1, maxSelectable);
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        mFilters.add(filter);
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        this.mGridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.mOrientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        this.mThumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.mImageEngine = imageEngine;
        return this;
    }

    /** Opens the system picture chooser from the fragment, for a result with requestCode. */
    public void forResult(int requestCode) {
        Fragment fragment = mMatisse.getFragment();
        Matisse.startPick(fragment.getActivity(), mMaxSelectable, mFilters);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
        if (mMimeTypes.size() == 1) {
            intent.setType(mMimeTypes.iterator().next().getMimeTypeName());
        } else {
            intent.setType("image/*");
            String[] types = new String[mMimeTypes.size()];
            int i = 0;
            for (MimeType type : mMimeTypes) {
                types[i++] = type.getMimeTypeName();
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
