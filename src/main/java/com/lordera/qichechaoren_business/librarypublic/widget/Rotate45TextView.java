/*
 * Draws the TextView's content turned 45 degrees about the view's center. First the canvas shifts
 * right by the left compound padding and down by the right compound padding; save and restore keep
 * both changes to this draw.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class Rotate45TextView extends TextView {

    public Rotate45TextView(Context context) {
        super(context);
    }

    public Rotate45TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rotate45TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getCompoundPaddingLeft(), getCompoundPaddingRight());
        canvas.rotate(45, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        super.onDraw(canvas);
        canvas.restore();
    }
}
