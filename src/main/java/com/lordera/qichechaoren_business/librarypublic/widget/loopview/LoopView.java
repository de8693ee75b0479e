/*
 * Draws string items on a wheel projected from a half-circle. totalScrollY, in pixels relative to
 * initPosition, decides which item sits between the divider lines, and onDraw writes that position
 * to selectedItem. Drag moves change totalScrollY directly. Lifting the finger or a fling hands
 * the motion to a task run every 10 ms on a single-thread scheduled executor. cancelFuture stops
 * any running task before a new one starts or the items change. onDetachedFromWindow shuts the
 * executor down, and scrollExecutor makes a new one when it is needed again.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Wheel picker: the items are drawn on a turning cylinder, the one between the two lines in the
 * middle is the selected one. Dragging turns the wheel, a fling keeps it turning
 * ({@link FlingTask}), and it always comes to rest on an item ({@link SnapScrollTask}), after
 * which the {@link OnItemSelectedListener} hears the selected position. Without looping the wheel
 * stops at the first and the last item.
 */
public class LoopView extends View {

    /**
     * What makes the wheel move: a tap, a fling or a drag.
     */
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    /**
     * Rows fitted to the half-circle; row index 4, the middle one, shows the selected item.
     */
    private static final int ITEMS_VISIBLE = 9;
    private static final long FRAME_MS = 10;

    final Handler handler;
    OnItemSelectedListener onItemSelectedListener;
    List<String> items = new ArrayList<>();
    boolean isLoop;
    float lineSpacingMultiplier = 2.0f;
    int maxTextHeight;
    /**
     * Pixels scrolled since initPosition. Positive values move toward later items, since a drag up
     * adds previousY minus the new y.
     */
    int totalScrollY;
    int initPosition;

    private final GestureDetector gestureDetector;
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;

    private final Paint outerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    private int selectedItem;
    private int measuredHeight;
    private int measuredWidth;
    private int radius;
    private int firstLineY;
    private int secondLineY;
    private float previousY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new ScrollMessageHandler(this);
        gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        outerTextPaint.setColor(0xffafafaf);
        outerTextPaint.setTextSize(textSize);
        outerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setColor(0xff313131);
        centerTextPaint.setTextSize(textSize);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xffd5d5d5);
        // The measured height of one character sets the text height that all row spacing is based
        // on.
        centerTextPaint.getTextBounds("\u661f", 0, 1, textBounds);
        maxTextHeight = textBounds.height();
    }

    /**
     * Replaces the items and turns the wheel back to the first one.
     */
    public void setItems(List<String> items) {
        // A running fling or snap task is stopped first so it does not move the wheel over the new
        // list.
        cancelFuture();
        this.items = items != null ? items : new ArrayList<String>();
        initPosition = 0;
        totalScrollY = 0;
        selectedItem = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Gets the selected position each time the wheel comes to rest.
     */
    public void setListener(LoopViewListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * Position of the item in the middle of the wheel.
     */
    public int getSelectedItem() {
        return selectedItem;
    }

    /**
     * Turns the wheel straight to {@code position} (for pickers built on this wheel).
     */
    protected void setCurrentPosition(int position) {
        cancelFuture();
        // Clamped into the list: -3 gives 0, 10 with 5 items gives 4, and an empty list gives 0.
        initPosition = Math.max(0, Math.min(position, Math.max(0, items.size() - 1)));
        totalScrollY = 0;
        selectedItem = initPosition;
        invalidate();
    }

    /**
     * Text size (in sp) and colour of the selected item (for pickers built on this wheel).
     */
    protected void setTextStyle(float textSizeSp, int centerColor) {
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                getResources().getDisplayMetrics());
        outerTextPaint.setTextSize(size);
        centerTextPaint.setTextSize(size);
        centerTextPaint.setColor(centerColor);
        centerTextPaint.getTextBounds("\u661f", 0, 1, textBounds);
        maxTextHeight = textBounds.height();
        requestLayout();
        invalidate();
    }

    final void onItemSelected() {
        if (onItemSelectedListener != null) {
            // The notification is posted to the UI thread's queue and runs 200 ms later, not from
            // inside the scroll task.
            postDelayed(new ItemSelectedNotifier(this), 200L);
        }
    }

    /**
     * Keeps the wheel turning after a fling with the given speed.
     */
    final void scrollBy(float velocityY) {
        cancelFuture();
        // Starts at once and repeats every FRAME_MS milliseconds until cancelled.
        future = scrollExecutor().scheduleWithFixedDelay(new FlingTask(this, velocityY), 0, FRAME_MS,
                TimeUnit.MILLISECONDS);
    }

    /**
     * Turns the wheel to rest on the nearest item.
     */
    final void smoothScroll(ACTION action) {
        cancelFuture();
        float itemHeight = itemHeight();
        if (itemHeight <= 0) {
            return;
        }
        // Distance past the last row boundary, kept positive when the scroll is negative. With
        // itemHeight 40: totalScrollY 130 leaves 10, below half, so the wheel moves back by -10. A
        // value of 155 leaves 35, so it moves on by 5. A value of -10 gives 30 and then 10.
        int offset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        offset = offset > itemHeight / 2.0f ? (int) (itemHeight - offset) : -offset;
        future = scrollExecutor().scheduleWithFixedDelay(new SnapScrollTask(this, offset), 0, FRAME_MS,
                TimeUnit.MILLISECONDS);
    }

    final void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // Passing true also interrupts a task that is in the middle of running.
            future.cancel(true);
            future = null;
        }
    }

    private float itemHeight() {
        return lineSpacingMultiplier * maxTextHeight;
    }

    private ScheduledExecutorService scrollExecutor() {
        // onDetachedFromWindow shuts the executor down, so a view that is attached again gets a
        // fresh one here.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float itemHeight = itemHeight();
        // Eight row heights make the half-circumference. With maxTextHeight 20, itemHeight is 40
        // and halfCircumference 320. The view height (the diameter) is then 203 and the radius
        // 101, and the divider lines sit at 81 and 121, one row apart around the middle.
        float halfCircumference = itemHeight * (ITEMS_VISIBLE - 1);
        measuredHeight = (int) (halfCircumference * 2 / Math.PI);
        radius = (int) (halfCircumference / Math.PI);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        firstLineY = (int) ((measuredHeight - itemHeight) / 2.0f);
        secondLineY = (int) ((measuredHeight + itemHeight) / 2.0f);
        setMeasuredDimension(measuredWidth, resolveSize(measuredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.size();
        if (count == 0) {
            return;
        }
        float itemHeight = itemHeight();
        // Whole rows scrolled; without looping, the resulting position is clamped to the first or
        // last item.
        int change = (int) (totalScrollY / itemHeight);
        int current = initPosition + change % count;
        if (isLoop) {
            current = ((current % count) + count) % count;
        } else {
            current = Math.max(0, Math.min(count - 1, current));
        }
        selectedItem = current;
        // The leftover pixels shift every row along the arc between whole steps.
        float offsetInItem = totalScrollY % itemHeight;
        int centerX = measuredWidth / 2;

        canvas.drawLine(0, firstLineY, measuredWidth, firstLineY, dividerPaint);
        canvas.drawLine(0, secondLineY, measuredWidth, secondLineY, dividerPaint);

        for (int i = 0; i < ITEMS_VISIBLE; i++) {
            // Row 4 shows current and the other rows show its neighbours; without looping, rows
            // outside the list stay empty.
            int index = current - (ITEMS_VISIBLE / 2 - i);
            String text;
            if (isLoop) {
                text = items.get(((index % count) + count) % count);
            } else if (index < 0 || index >= count) {
                continue;
            } else {
                text = items.get(index);
            }
            // Angle of the row along the half-circle; rows at 0 or at pi and beyond are skipped.
            double radian = (itemHeight * i - offsetInItem) / radius;
            if (radian <= 0 || radian >= Math.PI) {
                continue;
            }
            // Moves the row down to where the arc sits at that angle. The scale of sin(radian)
            // then squeezes it vertically, so rows near the edges look flatter.
            int translateY = (int) (radius - Math.cos(radian) * radius - Math.sin(radian) * maxTextHeight / 2);
            float scale = (float) Math.sin(radian);
            canvas.save();
            canvas.translate(0, translateY);
            canvas.scale(1.0f, scale);
            float itemTop = translateY;
            float itemBottom = translateY + maxTextHeight * scale;
            // Rows lying between the dividers, with half a text height of slack, use the centre
            // colour.
            Paint paint = itemTop >= firstLineY - maxTextHeight / 2 && itemBottom <= secondLineY + maxTextHeight / 2
                    ? centerTextPaint : outerTextPaint;
            canvas.drawText(text, centerX, maxTextHeight, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector consumes the event (a fling), the drag handling below is skipped.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the drag while the wheel is being
                    // turned.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isLoop) {
                    int top = (int) (-initPosition * itemHeight);
                    int bottom = (int) ((items.size() - 1 - initPosition) * itemHeight);
                    // Without looping, the scroll stays between the first and last item: 5 items
                    // with initPosition 1 and itemHeight 40 allow -40 to 120.
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                // Every other action, including up and cancel, snaps the wheel to the nearest
                // item.
                smoothScroll(ACTION.DAGGLE);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The task is cancelled and the executor stopped so no task keeps running after the view
        // leaves the window.
        cancelFuture();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }
}
