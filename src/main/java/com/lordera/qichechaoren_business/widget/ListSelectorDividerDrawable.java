package com.lordera.qichechaoren_business.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Background of a {@link ListSelectorView}: two divider lines, above and below the selected band,
 * across the middle two thirds of the view's width, drawn with the view's divider paint.
 */
class ListSelectorDividerDrawable extends Drawable {

    private final ListSelectorView view;

    ListSelectorDividerDrawable(ListSelectorView view) {
        this.view = view;
    }

    @Override
    public void draw(Canvas canvas) {
        int[] bounds = view.getScrollBounds();
        float left = view.width / 6f;
        float right = view.width * 5 / 6f;
        canvas.drawLine(left, bounds[0], right, bounds[0], view.dividerPaint);
        canvas.drawLine(left, bounds[1], right, bounds[1], view.dividerPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
