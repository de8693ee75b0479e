/*
 * Draws the pad and turns touches into a gesture. onTouchEvent adds each point the finger passes
 * over to the selected list, and finish builds the code when the finger lifts or the touch is
 * cancelled. onDraw paints from the same list and the error flag.
 */
package com.lordera.qichechaoren_business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Gesture password pad: nine points in a 3 x 3 grid that the finger links. The points are
 * numbered 1 to 9 row by row, and a gesture is the string of the linked numbers, e.g. "1235".
 * In verify mode the gesture is compared with the given password and the callback hears
 * {@link Callback#checkedSuccess()} or {@link Callback#checkedFail()}; otherwise it gets the
 * gesture through {@link Callback#onGestureCodeInput(String)}.
 */
public class GestureLockView extends View {

    /**
     * Hears a finished gesture.
     */
    public interface Callback {

        /**
         * A gesture drawn outside verify mode.
         */
        void onGestureCodeInput(String inputCode);

        void checkedSuccess();

        void checkedFail();
    }

    /**
     * ARGB colors; after a failed check the error color replaces the selected one for both dots
     * and lines.
     */
    private static final int NORMAL_COLOR = 0xffcccccc;
    private static final int SELECTED_COLOR = 0xff3675d9;
    private static final int ERROR_COLOR = 0xffe64545;

    private final boolean verify;
    private final String password;
    private final Callback callback;

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Point indices 0 to 8 in the order touched, with no repeats. The list is cleared only on the
     * next touch-down, so a finished gesture stays drawn until then.
     */
    private final List<Integer> selected = new ArrayList<>();
    private float touchX;
    private float touchY;
    private boolean drawing;
    private boolean error;

    public GestureLockView(Context context, boolean verify, String password, Callback callback) {
        super(context);
        this.verify = verify;
        // A null password becomes "". finish never reports an empty code, so a null password never
        // verifies.
        this.password = password == null ? "" : password;
        this.callback = callback;
        linePaint.setStyle(Paint.Style.STROKE);
        // The line is 6dp wide, converted to pixels by density, e.g. 18px at density 3.
        linePaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Puts the pad into {@code parent}, filling it.
     */
    public void setParentView(ViewGroup parent) {
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private float cell() {
        // The side of a cell is a third of the shorter view side, so the grid stays square; e.g. a
        // view of 1080 by 1500 gives cells of 360.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        // The grid is centered, with the leftover width split evenly. For 1080 by 1500, point 4
        // lands at x 0+360+180=540 and y 210+360+180=750.
        return (getWidth() - cell() * 3) / 2 + cell() * (index % 3) + cell() / 2;
    }

    private float centerY(int index) {
        return (getHeight() - cell() * 3) / 2 + cell() * (index / 3) + cell() / 2;
    }

    /**
     * The point (0 to 8) under (x, y), or -1.
     */
    private int pointAt(float x, float y) {
        // The hit circles have a radius of a quarter cell, with centers one cell apart, so they
        // never overlap and the first match is the only one.
        float radius = cell() / 4;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                error = false;
                drawing = true;
                addPoint();
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                finish();
                break;
        }
        // Redrawn after every event so the trailing line follows the finger; returning true keeps
        // the later events of the touch coming here.
        invalidate();
        return true;
    }

    private void addPoint() {
        int point = pointAt(touchX, touchY);
        // Passing over a point that is already linked again changes nothing, so each digit appears
        // at most once.
        if (point >= 0 && !selected.contains(point)) {
            selected.add(point);
        }
    }

    private void finish() {
        // A touch that hit no point gives no report and leaves error false.
        if (selected.isEmpty() || callback == null) {
            return;
        }
        StringBuilder code = new StringBuilder();
        for (int point : selected) {
            // point + 1 is appended as an int, so indices [0, 4, 8] give "159".
            code.append(point + 1);
        }
        if (!verify) {
            callback.onGestureCodeInput(code.toString());
        } else if (password.equals(code.toString())) {
            callback.checkedSuccess();
        } else {
            // Set before the callback; the invalidate that follows finish then draws the gesture
            // in the error color.
            error = true;
            callback.checkedFail();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cell() / 4;
        int color = error ? ERROR_COLOR : SELECTED_COLOR;
        for (int i = 0; i < 9; i++) {
            boolean on = selected.contains(i);
            // Linked points are filled dots of half the radius; the others are rings of the full
            // radius.
            pointPaint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
            pointPaint.setStrokeWidth(3);
            pointPaint.setColor(on ? color : NORMAL_COLOR);
            canvas.drawCircle(centerX(i), centerY(i), on ? radius / 2 : radius, pointPaint);
        }
        linePaint.setColor(color);
        for (int i = 1; i < selected.size(); i++) {
            canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)),
                    centerX(selected.get(i)), centerY(selected.get(i)), linePaint);
        }
        // Only while the finger is down: a loose line from the last linked point to the touch.
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
    }
}
