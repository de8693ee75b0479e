/*
 * Builds the classic header, finds its title, last-update text and arrow by the library's ids, and
 * turns each of them white. The header is then set as the header view and registered as a UI
 * handler, so it follows the pull state.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.ptr;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvatro.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * {@link PtrFrameLayout} for screens with a coloured top area: ultra-ptr's classic header drawn in
 * white (texts and arrow).
 */
public class PtrWhiteFrameLayout extends PtrFrameLayout {

    public PtrWhiteFrameLayout(Context context) {
        this(context, null);
    }

    public PtrWhiteFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrWhiteFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        // Each lookup may return null or another kind of view; whiten changes only text and image
        // views and leaves anything else as it is.
        whiten(header.findViewById(in.srain.cube.views.ptr.R.id.ptr_classic_header_rotate_view_header_title));
        whiten(header.findViewById(in.srain.cube.views.ptr.R.id.ptr_classic_header_rotate_view_header_last_update));
        whiten(header.findViewById(in.srain.cube.views.ptr.R.id.ptr_classic_header_rotate_view));
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    /**
     * A null view fails both instanceof checks, so nothing happens.
     */
    private static void whiten(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Color.WHITE);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
    }
}
