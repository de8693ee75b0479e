/*
 * Supplies one image page to the banner widget. createView makes a stretched ImageView, and
 * UpdateUI loads the page's URL into it with Picasso. createView has to run before UpdateUI,
 * because imageView exists only after it is created.
 */
package com.lordera.qichechaoren_business.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.Holder;

public class BannerImageHolder implements Holder {

    /**
     * Assigned by createView, so each holder drives the single view it created.
     */
    ImageView imageView;

    @Override
    public void UpdateUI(Context context, int position, Object data) {
        // data must be a String URL; any other type makes the cast throw ClassCastException.
        loadImage(context, position, (String) data);
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    public void loadImage(Context context, int position, String url) {
        // For a null or empty URL nothing is loaded, and the view keeps whatever it showed before.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // fit() resizes the image to the view's measured size, and FIT_XY then stretches it to
        // fill the view.
        Picasso.with(context)
                .load(url)
                .fit()
                .into(imageView);
    }
}
