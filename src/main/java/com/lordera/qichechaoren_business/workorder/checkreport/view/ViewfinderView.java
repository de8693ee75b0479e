package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the vehicle-licence camera: dims the preview outside a card-shaped frame, outlines
 * the frame and draws a scan line moving down it. The frame is placed by {@link #initFinder};
 * the host drives the line with {@link #scan()} (animation) or {@link #setLineRect(int)}.
 */
public class ViewfinderView extends View {

    /**
     * Message the host's handler receives to step the scan line (it then calls scan() and posts
     * the message again).
     */
    private static final int MSG_SCAN = 100;
    /**
     * Frame width as a share of the preview width.
     */
    private static final float FRAME_WIDTH_RATIO = 0.8f;
    /**
     * Frame height over frame width: an ID-1 card (85.6 x 54 mm), the size of a vehicle licence.
     */
    private static final float FRAME_ASPECT = 54f / 85.6f;
    /**
     * Steps the line takes to cross the frame once.
     */
    private static final int SCAN_STEPS = 250;

    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint();
    private final Paint linePaint = new Paint();
    private final Rect finder = new Rect();
    /**
     * Scan line position, 0 (top of the frame) to SCAN_STEPS (bottom).
     */
    private int lineStep;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.argb(0x99, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.GREEN);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Places the frame in the middle of a preview of the given size and starts the scan line
     * animation through the host's handler.
     */
    public void initFinder(int previewWidth, int previewHeight, Handler handler) {
        int frameWidth = (int) (previewWidth * FRAME_WIDTH_RATIO);
        int frameHeight = Math.min((int) (frameWidth * FRAME_ASPECT), previewHeight);
        int left = (previewWidth - frameWidth) / 2;
        int top = (previewHeight - frameHeight) / 2;
        finder.set(left, top, left + frameWidth, top + frameHeight);
        lineStep = 0;
        invalidate();
        if (handler != null) {
            handler.removeMessages(MSG_SCAN);
            handler.sendEmptyMessage(MSG_SCAN);
        }
    }

    /**
     * The frame in this view's coordinates (a copy).
     */
    public Rect getFinder() {
        return new Rect(finder);
    }

    /**
     * Moves the scan line one step down, back to the top after the bottom.
     */
    public void scan() {
        lineStep = (lineStep + 1) % (SCAN_STEPS + 1);
        invalidate();
    }

    /**
     * Puts the scan line at percent (0-100) of the frame height; 0 is the top.
     */
    public void setLineRect(int percent) {
        int clamped = Math.max(0, Math.min(100, percent));
        lineStep = SCAN_STEPS * clamped / 100;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (finder.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, finder.top, maskPaint);
        canvas.drawRect(0, finder.top, finder.left, finder.bottom, maskPaint);
        canvas.drawRect(finder.right, finder.top, width, finder.bottom, maskPaint);
        canvas.drawRect(0, finder.bottom, width, height, maskPaint);
        canvas.drawRect(finder, framePaint);
        float y = finder.top + finder.height() * (float) lineStep / SCAN_STEPS;
        canvas.drawLine(finder.left, y, finder.right, y, linePaint);
    }
}
