package com.lordera.qichechaoren_business.adapter;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.adapter.ViewAdapter;

import java.util.List;

/**
 * The pager over ready-made views under the name the image detail page uses: {@link ViewAdapter}.
 */
public class ImagePagerAdapter extends ViewAdapter {

    public ImagePagerAdapter(List<View> views) {
        super(views);
    }
}
