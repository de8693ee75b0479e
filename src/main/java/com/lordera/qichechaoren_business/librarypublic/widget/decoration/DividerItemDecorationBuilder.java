package com.lordera.qichechaoren_business.librarypublic.widget.decoration;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;

/**
 * Builds a {@link DividerItemDecoration}: the gap size, the list orientation (by default that of
 * the list), and a colour or drawable painted in the gap.
 */
public class DividerItemDecorationBuilder {

    private Integer orientation;
    private int size;
    private Drawable drawable;

    /**
     * @param orientation 0 for a horizontal list, 1 for a vertical one
     */
    public DividerItemDecorationBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * @param size gap size in pixels
     */
    public DividerItemDecorationBuilder setSize(int size) {
        this.size = size;
        return this;
    }

    /**
     * Paints the gap in {@code color} (0 leaves it empty).
     */
    public DividerItemDecorationBuilder setColor(int color) {
        this.drawable = new ColorDrawable(color);
        return this;
    }

    public DividerItemDecorationBuilder setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    /**
     * @param showLastDivider whether there is a gap after the last item too
     */
    public RecyclerView.ItemDecoration build(boolean showLastDivider) {
        DividerItemDecoration decoration = new DividerItemDecoration()
                .setSpace(size)
                .setDivider(drawable)
                .showLastDivider(showLastDivider);
        if (orientation != null) {
            decoration.setOrientation(orientation);
        }
        return decoration;
    }
}
