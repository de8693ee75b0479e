/*
 * ImageSpan that centres its drawable vertically on the text line. getSize widens the line's font
 * metrics to fit the drawable, and draw shifts the canvas so the drawable sits midway between the
 * line's top and bottom.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan{
    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // For a drawable 40 high and a font 20 high: descent 20-5=15 and ascent -25, a
            // 40-pixel span.
            int descent = (drHeight/2) - (fontHeight/4);
            int centerY = drHeight/2 + fontHeight/4;
            fm.ascent = -centerY;
            fm.top = -centerY;
            fm.bottom = descent;
            fm.descent = descent;
        }
        return rect.right;
    }

    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // For top 0, bottom 60 and a bounds bottom of 40, this gives (60-40)/2+0=10, drawn from 10
        // to 50.
        int transY = ((bottom-top) - b.getBounds().bottom)/2+top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }
}
