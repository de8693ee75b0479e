/*
 * Draws a line chart of integer counts into an offscreen bitmap and copies it to the screen in
 * onDraw. There is one column per value, a seventh of the screen width apart, and a vertical
 * indicator marks the selected column. setOrderList builds points only once the view has a
 * measured size; onSizeChanged repeats it when data arrived earlier. Dragging away from the
 * indicator scrolls the content through offsetX, dragging near it moves the indicator, and
 * releasing snaps to a column through updateIndex and notifies the listener. offsetX, indicatorX,
 * currentIndex, moved and touchingIndicator are shared by the touch, clamp and draw methods.
 */
package com.lordera.qichechaoren_business.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.utils.AppInfoUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordView extends View {

    /**
     * Sized to the view and recreated by every setOrderList call that finds a measured size.
     */
    private Bitmap cacheBitmap;
    private Canvas bitmapCanvas;

    private Paint linePaint;
    private Paint selectPaint;
    private Paint dotFillPaint;
    private Paint areaPaint;
    private Paint dashPaint;
    private TextPaint axisTextPaint;
    private TextPaint selectedTextPaint;

    private int viewHeight;
    private int viewWidth;

    /**
     * Unshifted x of the last point; clampOffset uses it to stop scrolling at the right end.
     */
    private int maxX;
    /**
     * Read as dp until the first initPaints, which converts it to pixels once, as it does
     * dotRadius, rowYOfs and lineMargin.
     */
    private int padding = 35;
    /**
     * Largest count but at least 1, so buildPoints never divides by zero.
     */
    private int maxValue;
    private int contentWidth;
    private int dotRadius = 4;
    private int strokeWidth;
    private int grayColor;

    private boolean showAxes;

    private List<Point> points;
    private List<Integer> orderCounts;
    private List<String> rowTexts;
    private boolean canDragIndicator = true;

    private float indicatorX;
    private float lastTouchX;
    private float offsetX;
    private boolean touchingIndicator = false;
    /**
     * A value set before the first initPaints is treated as dp and converted; a value set later is
     * used as raw pixels.
     */
    private int lineMargin = 32;

    private int accentColor;

    public void setOnSelectIndexChangeListener(OnIndexChangeListener selectIndexChangeListener) {
        this.indexListener = selectIndexChangeListener;
    }

    public interface OnIndexChangeListener {
        void onIndexChanged(int selectedIndex);
    }

    private OnIndexChangeListener indexListener;

    public void setLineMargin(int margin) {  // Default: 32.
        this.lineMargin = margin;
    }

    private int currentIndex;

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grayColor = getResources().getColor(R.color.gray_bg);
    }

    public RecordView(Context context) {
        this(context, null);

    }

    /**
     * Before the paints exist the color is only stored, and initPaints applies it later.
     */
    public void setEndColor(int color) {
        this.grayColor = color;
        if (dotFillPaint != null) {
            dotFillPaint.setColor(color);
            invalidate();
        }
    }

    /**
     * initPaints replaces this with the screen width / 7, for example 1080 / 7 = 154 px per
     * column.
     */
    private int columnXOfs = 46;
    private int rowYOfs = 44;

    public void setColAxesFrameEnable(boolean enable) {  // Default: false
        this.showAxes = enable;
    }

    /**
     * Rounds to nearest by adding 0.5 before truncating: 35 dp at density 3 gives 105.5, which
     * becomes 105.
     */
    public int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void setRowText(List<String> rowText) {
        this.rowTexts = rowText;
    }

    /**
     * Recreates every paint on each call; the area gradient spans 0 to viewHeight, so it must
     * follow the current size.
     */
    private void initPaints() {
        columnXOfs = AppInfoUtils.getScreenSize(getContext())[0] / 7;
        // linePaint is null only before the first run, so the dp fields are not scaled twice.
        if (linePaint == null) { // dp are converted only on the first run
            rowYOfs = dpToPx(getContext(), rowYOfs);
            dotRadius = dpToPx(getContext(), dotRadius);
            lineMargin = dpToPx(getContext(), lineMargin);
            padding = dpToPx(getContext(), padding);
        }

        linePaint = new Paint(Paint.DITHER_FLAG);
        dotFillPaint = new Paint(Paint.DITHER_FLAG);
        areaPaint = new Paint(Paint.DITHER_FLAG);
        dashPaint = new Paint(Paint.DITHER_FLAG);
        selectPaint = new Paint(Paint.DITHER_FLAG);
        axisTextPaint = new TextPaint(Paint.DITHER_FLAG);
        bitmapCanvas = new Canvas();

        strokeWidth = dpToPx(getContext(), 2);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);
        accentColor = getResources().getColor(R.color.text_e62d46);
        linePaint.setColor(accentColor);
        linePaint.setAntiAlias(Boolean.TRUE);
        linePaint.setTextSize(dpToPx(getContext(), 14));

        dotFillPaint.setStyle(Paint.Style.FILL);
        dotFillPaint.setColor(grayColor);
        dotFillPaint.setStrokeWidth(strokeWidth);
        dotFillPaint.setAntiAlias(Boolean.TRUE);

        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setColor(accentColor);
        selectPaint.setStrokeWidth(strokeWidth);
        selectPaint.setAntiAlias(true);

        areaPaint.setColor(accentColor);
        areaPaint.setStrokeWidth(strokeWidth);
        areaPaint.setAntiAlias(true);
        areaPaint.setStyle(Paint.Style.FILL);
        // The fill fades vertically from the accent color at the top to the snow color at the
        // bottom.
        LinearGradient areaGradient = new LinearGradient(0, 0, 0, viewHeight,
                new int[]{accentColor, getResources().getColor(R.color.snow)},
                null, Shader.TileMode.REPEAT);
        areaPaint.setAlpha(210);
        areaPaint.setShader(areaGradient);

        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1);
        dashPaint.setColor(getResources().getColor(R.color.text_999999));
        dashPaint.setAntiAlias(Boolean.TRUE);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));

        axisTextPaint.setStyle(Paint.Style.FILL);
        axisTextPaint.setStrokeWidth(strokeWidth);
        axisTextPaint.setColor(getResources().getColor(R.color.text_999999));
        axisTextPaint.setAntiAlias(Boolean.TRUE);
        axisTextPaint.setTextSize(dpToPx(getContext(), 17));

        selectedTextPaint = new TextPaint(axisTextPaint);
        selectedTextPaint.setColor(accentColor);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        LogUtils.debug("RecordView", "onSizeChanged" + getWidth() + getMeasuredWidth() + width);
        viewWidth = width;
        viewHeight = height;
        // Rebuilds the chart at the new size when data was set earlier.
        if (orderCounts != null) {
            setOrderList(orderCounts);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtils.debug("RecordView", "onMeasure" + getWidth() + "MeasuredWidth===" + getMeasuredWidth() + "----" + widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // points stays null until data is set while the view has a size; until then the default
        // drawing is used.
        if (points != null) {
            drawAll();
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        } else {
            super.onDraw(canvas);
        }
    }

    public void setOrderList(List<Integer> orderList) {
        this.orderCounts = orderList;
        if (orderCounts != null) {
            // Before layout the measured size is 0, nothing is built, and onSizeChanged retries
            // later.
            viewHeight = this.getMeasuredHeight();
            viewWidth = this.getMeasuredWidth();

            if (viewHeight > 0 && viewWidth > 0) {
                initPaints();

                // Example: 7 counts, 154 px columns and 105 px padding give an axis length of 1078
                // + 210 = 1288 px.
                contentWidth = columnXOfs * orderCounts.size() + padding * 2;

                cacheBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                bitmapCanvas.setBitmap(cacheBitmap);

                points = buildPoints(orderCounts);
                // An empty list has no last point, so maxX is 0.
                maxX = points.isEmpty() ? 0 : points.get(orderCounts.size() - 1).x;
                resetPosition();
                invalidate();
            }
        }
    }

    private void resetPosition() {
        indicatorX = viewWidth / 2;
        // The very negative target clamps to the right end. With a width of 1080, maxX 1029 and
        // padding 105, the offset becomes 1080 - 1029 - 105 = -54. When all content fits, it
        // becomes 0.
        offsetX = clampOffset(-2147483647);

        // With moved cleared, updateIndex moves the indicator onto the nearest column instead of
        // shifting the content.
        moved = false;
        updateIndex(indicatorX);
        drawAll();
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        // Picks the shift that would put column index under the indicator, then clamps it, so the
        // column may not land there at the ends.
        offsetX = clampOffset(indicatorX - columnXOfs * index - padding);
        moved = false;
        // With moved cleared, updateIndex snaps the indicator to this x.
        updateIndex(columnXOfs * index + padding + offsetX);
        drawAll();
        invalidate();
    }

    private void drawAll() {
        if (bitmapCanvas != null) {
            // Clears the bitmap, then draws the layers from back to front so that the indicator is
            // on top.
            bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawGridLines();
            drawAxes();
            drawCurve();
            drawDots();
            drawIndicator();
        }
    }

    private boolean isNearIndicator(int x) {
        // A touch within 30 px on either side of the indicator counts as grabbing it.
        return x > indicatorX - 30 && x < indicatorX + 30;
    }

    /**
     * Set once a drag passes 8 px; it makes updateIndex shift the content instead of the
     * indicator.
     */
    boolean moved;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                lastTouchX = x;
                if (isNearIndicator((int) x)) {
                    touchingIndicator = true;
                } else {
                    touchingIndicator = false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = x - lastTouchX;
                // lastTouchX moves only past the threshold, so small movements add up until they
                // exceed 8 px.
                if (Math.abs(dx) > 8) {
                    moved = true;
                    lastTouchX = x;
                    if (!touchingIndicator) {
                        offsetX += dx;
                        offsetX = clampOffset(offsetX);
                    } else if (canDragIndicator) {
                        // clampX clears touchingIndicator at either margin, so further dragging
                        // scrolls the content instead.
                        indicatorX = clampX(x);
                    }

                    drawAll();
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                // After a scroll the indicator stays and the content shifts; after a tap or an
                // indicator drag the indicator moves to the column.
                updateIndex(x);
                drawAll();
                invalidate();
                break;
            default:
                break;
        }
        // Returning true for every event keeps the MOVE and UP events of the gesture coming to
        // this view.
        return true;
    }

    private float clampX(float x) {
        if (x < lineMargin) {
            touchingIndicator = false;
            x = lineMargin;
        } else if (x > viewWidth - lineMargin) {
            touchingIndicator = false;
            x = viewWidth - lineMargin;
        }
        return x;
    }

    /**
     * The offset is at most 0, so the first point never moves right of padding. The lowest offset
     * puts the last point at viewWidth - padding, and content that fits gets 0.
     */
    private float clampOffset(float targetX) {
        if (targetX > 0) {
            targetX = 0;
        } else if ((maxX + targetX + padding) < viewWidth) {
            targetX = viewWidth - maxX - padding;
            if ((maxX + padding) < viewWidth) {
                targetX = 0;
            }
        }
        return targetX;
    }

    /**
     * Limits the index to [0, size - 1]; an empty point list gives -1.
     */
    private int clampIndex(int selectedIndex) {
        if (points != null) {
            if (selectedIndex < 0) {
                selectedIndex = 0;
            } else if (selectedIndex > points.size() - 1) {
                selectedIndex = points.size() - 1;
            }
        } else {
            selectedIndex = 0;
        }
        return selectedIndex;
    }

    private void updateIndex(float x) {
        if ((!touchingIndicator && moved)) {
            // Example: offset -54, indicator 540 and column 154 give 594 / 154, truncated to 3.
            // Column 3 is then at 462 - 54 + 105 = 513, so the offset grows by 27 to -27 and
            // column 3 sits under the indicator.
            currentIndex = (int) ((Math.abs(offsetX) + indicatorX) / columnXOfs);
            currentIndex = clampIndex(currentIndex);
            float targetX = columnXOfs * currentIndex + offsetX + padding;
            offsetX -= (targetX - indicatorX);
            offsetX = clampOffset(offsetX);
        } else {
            // Puts the indicator at x, picks the column from it, then moves the indicator onto
            // that column's screen position, held inside the margins.
            indicatorX = clampX(x);
            currentIndex = (int) ((Math.abs(offsetX) + indicatorX) / columnXOfs);
            currentIndex = clampIndex(currentIndex);
            float targetX = columnXOfs * currentIndex + padding + offsetX;
            targetX = clampX(targetX);
            indicatorX = targetX;
        }
        if (indexListener != null) {
            indexListener.onIndexChanged(currentIndex);
        }
    }

    /**
     * A new paint with only the size set is used, so the width uses the default typeface.
     */
    public static float measureTextWidth(String text, float size) {
        TextPaint p1 = new TextPaint();
        p1.setTextSize(size);
        return p1.measureText(text);
    }

    private List<Point> buildPoints(List<Integer> items) {
        maxValue = 1;

        List<Point> result = new ArrayList<Point>();
        for (Integer item : items) {
            maxValue = Math.max(maxValue, item);
        }

        // 132 px rows times 5, divided by a maximum of 20, gives 33 px per unit.
        float rowHeight = (float) rowYOfs * 5 / maxValue;

        for (int i = 0; i < items.size(); i++) {
            Point point = new Point();
            // Each point is one column further right; a count equal to maxValue lands five rows
            // above the baseline at viewHeight - 89, on the top grid line.
            point.x = columnXOfs * i + padding;
            point.y = viewHeight - 89 - Math.round(items.get(i) * rowHeight);
            result.add(point);
        }
        return result;
    }

    private void drawAxes() {
        if (showAxes) {  // May draw Y labels.
            bitmapCanvas.drawLine(padding, viewHeight - 89, padding, 0, linePaint);
            // Labels step by maxValue / 5 and are rounded: a maximum of 12 gives 12, 10, 7, 5, 2,
            // 0 from top to bottom.
            float yText = maxValue / 5f;
            for (int r = 0; r <= 5; r++) {
                if (showAxes) {
                    String yStr = String.valueOf(Math.round((5 - r) * yText));
                    bitmapCanvas.drawText(yStr, 2F, viewHeight - 89 - (5 - r) * rowYOfs, linePaint);
                }
            }
        }
        // X labels drawn here in any case.
        bitmapCanvas.drawLine(0, viewHeight - 89, contentWidth, viewHeight - 89, axisTextPaint);

        for (int c = 0; c < orderCounts.size(); c++) {
            String dateStr;
            // A non-empty rowTexts must hold at least one entry per count, or get throws; without
            // it, columns are numbered from 1.
            if (rowTexts != null && rowTexts.size() > 0) {
                dateStr = rowTexts.get(c);
            } else {
                dateStr = String.valueOf(c + 1);
            }
            if (c == currentIndex) {  // 绘制选中字
                // Centred under the column by subtracting half the text width, then shifted with
                // the content by offsetX.
                bitmapCanvas.drawText(dateStr, columnXOfs * c + padding - measureTextWidth(dateStr, selectedTextPaint.getTextSize()) / 2F + offsetX, viewHeight - 44 + 20, selectedTextPaint);
            } else {  // 绘制普通字
                bitmapCanvas.drawText(dateStr, columnXOfs * c + padding - measureTextWidth(dateStr, axisTextPaint.getTextSize()) / 2F + offsetX, viewHeight - 44 + 20, axisTextPaint);
            }
        }
    }

    private void drawGridLines() {
        for (int r = 1; r <= 5; r++) {
            // Five dashed lines at rowYOfs steps above the baseline, at the same heights as the Y
            // labels.
            bitmapCanvas.drawLine(0, viewHeight - 89 - rowYOfs * r, viewWidth, viewHeight - 89 - rowYOfs * r, dashPaint);
        }
    }

    private void drawCurve() {
        Path curvePath = new Path(); // 区域
        Path strokePath = new Path(); // 曲线
        float fromX = 0;

        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                // The area path starts on the baseline under the first point, runs through every
                // point and is closed on the baseline under the last one. The stroke path follows
                // only the points.
                curvePath.moveTo(points.get(i).x + offsetX, viewHeight - 89);
                strokePath.moveTo(points.get(i).x + offsetX, points.get(i).y);
            } else {
                strokePath.lineTo(points.get(i).x + offsetX, points.get(i).y);
            }
            curvePath.lineTo(points.get(i).x + offsetX, points.get(i).y);
            fromX = points.get(i).x + offsetX;
        }

        curvePath.lineTo(fromX, viewHeight - 89);
        curvePath.close();
        bitmapCanvas.drawPath(curvePath, areaPaint);
        bitmapCanvas.drawPath(strokePath, linePaint);
    }

    private void drawDots() {
        for (int i = 0; i < points.size(); i++) {
            Point center = points.get(i);
            if (i == currentIndex) {
                bitmapCanvas.drawCircle(center.x + offsetX, center.y, dotRadius, selectPaint);
            } else {
                bitmapCanvas.drawCircle(center.x + offsetX, center.y, dotRadius, dotFillPaint);
            }
            // Each dot is filled, in the accent color when selected, and then outlined with the
            // line paint.
            bitmapCanvas.drawCircle(center.x + offsetX, center.y, dotRadius, linePaint);
        }
    }

    private void drawIndicator() {
        Path triangle = new Path();
        // A downward triangle 12 dp wide and 15 dp tall at the top edge, above a line from y 10
        // down to the baseline.
        triangle.moveTo(indicatorX, dpToPx(getContext(), 15));
        triangle.lineTo(indicatorX - dpToPx(getContext(), 6), 0);
        triangle.lineTo(indicatorX + dpToPx(getContext(), 6), 0);
        triangle.close();

        bitmapCanvas.drawLine(indicatorX, 10, indicatorX, viewHeight - 89, linePaint);
        bitmapCanvas.drawPath(triangle, selectPaint);
    }

}
