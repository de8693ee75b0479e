package com.lordera.qichechaoren_business.workorder.checkreport.filter;

import android.content.Context;
import android.graphics.Point;

import com.lordera.qichechaoren_business.workorder.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.UncapableCause;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Rejects GIFs whose dimensions fall below the minimums or whose item.size exceeds maxSize.
 */
public class GifSizeFilter extends Filter {
    private int minWidth;
    private int minHeight;
    private int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        // A new set is built on each call, and it holds GIF only.
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public UncapableCause filter(Context context, Item item) {
        // A null result raises no cause, so this filter does not block an item that is not
        // selectable.
        if (!needFiltering(context, item)) {
            return null;
        }
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // The bounds are inclusive, so a width equal to minWidth or an item.size equal to maxSize
        // still passes.
        if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
            return new UncapableCause(1, context.getString(R.string.error_gif,
                    minWidth, String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))));
        }
        return null;
    }
}
