/*
 * Draws a filled right triangle over the top-left half of the view, from the bottom-left corner to
 * the top-right corner, and writes the label "满赠" along its diagonal in white 11dp text.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

public class ManZengView extends View {

    private Paint bgPaint;
    private Paint textPaint;

    public ManZengView(Context context) {
        this(context, null, 0);
    }

    public ManZengView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManZengView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * The paints are built once here, so onDraw allocates none; both colors come from app
     * resources.
     */
    private void initPaint() {
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(ContextCompat.getColor(getContext(),R.color.app_red));
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(1);

        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(getContext(),R.color.white));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(UiUtils.dipToPx(getContext(), 11));
        textPaint.setStrokeWidth(1);
    }

    @Override protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getMeasuredHeight());
        path.lineTo(getMeasuredWidth(), 0);
        path.lineTo(0, 0);
        path.lineTo(0, getMeasuredHeight());
        // The path's first side runs from bottom-left up to top-right, so drawTextOnPath below
        // lays the text along this diagonal.
        canvas.drawPath(path, bgPaint);

        canvas.save();
        // Moves the text 20px right and 25px up off the diagonal; save and restore keep this shift
        // out of later drawing.
        canvas.translate(20, -25);
        canvas.drawTextOnPath("满赠", path, 0, 0, textPaint);
        canvas.restore();

    }

}
