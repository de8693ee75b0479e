/*
 * Draws a row of equal cells, one per result item, with a border and dividers. It fills the cell
 * whose result type equals the selected resultType and centers each item's result text in its
 * cell. A quick tap picks the cell under the finger, stores its result type, tells the listener
 * and redraws. Data, selection and enabled state are set from outside.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.bean.CheckStatusListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectLine extends View {

    private Paint paint;
    private Paint fillPaint;
    private List<CheckStatusListBean.VehicleDetectionRoBean.ResultScoreListBean> datas;
    /**
     * Fill color per result type; only the keys 0, 1 and 2 have a color.
     */
    private SparseIntArray fillColor;
    private OnStageSelectListener onStageSelectListener;
    private Paint textPaint;
    private int resultType;
    /**
     * Time of the last ACTION_DOWN, used to tell a tap from a long press.
     */
    private long downTime = 0;
    private boolean isEnable = true;
    /**
     * Colors onDraw uses for selected text, other text, and the border and dividers.
     */
    private int highTextColor = -1;
    private int defalutTextColor = -10066330;
    private int lineColor = -1118482;

    public SelectLine(Context context) {
        super(context);
        paint = new Paint();
        fillPaint = new Paint();
        textPaint = new Paint();
        initFillColor();
    }

    public SelectLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        fillPaint = new Paint();
        textPaint = new Paint();
        initFillColor();
        TypedArray ta = getContext().obtainStyledAttributes(attrs,R.styleable.SelectLine);
        highTextColor = ta.getColor(R.styleable.SelectLine_high_text_color, -1);
        // Only this constructor reads these attributes; the other constructors keep the same
        // defaults.
        defalutTextColor = ta.getColor(R.styleable.SelectLine_defalut_text_color, -10066330);
        lineColor = ta.getColor(R.styleable.SelectLine_line_color, -1118482);
        ta.recycle();
    }

    public SelectLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        fillPaint = new Paint();
        textPaint = new Paint();
        initFillColor();
    }

    private void initFillColor() {
        datas = new ArrayList<>();
        fillColor = new SparseIntArray();
        fillColor.put(1, Color.parseColor("#FFB8E986"));
        fillColor.put(2, Color.parseColor("#FFF8E71C"));
        fillColor.put(0, Color.parseColor("#FFF42F34"));
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (datas.size() == 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(UiUtils.dipToPx(getContext(), 0.5f));
        paint.setColor(lineColor);
        // Inset by 2px so the stroke stays inside the view.
        canvas.drawRect(new Rect(2, 2, getWidth() - 2, getHeight() - 2), paint);
        int datasSize = datas.size();
        for (int i = 1; i < datasSize; i++) {
            // Cell width uses integer division, so leftover pixels fall in the last cell. Example:
            // width 301 with 3 items puts the dividers at 100 and 200.
            canvas.drawLine((getWidth() / datas.size()) * i, 0, (getWidth() / datas.size()) * i,
                    getHeight(), paint);
        }
        fillPaint.setStyle(Paint.Style.FILL);
        int datasSize2 = datas.size();
        for (int i = 0; i < datasSize2; i++) {
            // Each item whose type matches is filled, so duplicate types fill several cells.
            if (resultType == datas.get(i).getResultType()) {
                fillPaint.setColor(fillColor.get(resultType));
                canvas.drawRect(new Rect((getWidth() / datas.size()) * i, 0,
                        (int) (((getWidth() / datas.size()) * (i + 1)) + 0.5), this.getHeight()),
                        fillPaint);
            }
        }
        // fillColor always holds three entries, so the text size is width/15; a 300px view gets
        // 20px text.
        textPaint.setTextSize((float) getWidth() / 5 / fillColor.size());
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        int datasSize3 = datas.size();
        for (int i = 0; i < datasSize3; i++) {
            if (resultType == datas.get(i).getResultType()) {
                textPaint.setColor(highTextColor);
            } else {
                textPaint.setColor(defalutTextColor);
            }
            String text = datas.get(i).getResult();
            // The left edge of cell i plus half a cell, minus half the text width, centers the
            // text horizontally.
            int x = (int) (((getWidth() / datasSize3) * i) + (getWidth() / datasSize3) / 2 - textPaint
                    .measureText(text) / 2.0f);
            Rect bounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            // The bounds are measured from the baseline, so taking their midpoint away from half
            // the height centers the glyphs vertically.
            canvas.drawText(text, x, getHeight() / 2.0f - (bounds.top + bounds.bottom) / 2.0f,
                    textPaint);
        }
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (isEnable) {
            float x = event.getX();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    // Only an up event within 500ms of its down counts as a tap; a longer press
                    // selects nothing.
                    if ((System.currentTimeMillis() - downTime) < 500) {
                        // 没有数据时不处理点击
                        if (onStageSelectListener != null && !datas.isEmpty()) {
                            // The tapped cell's index is kept within the item range.
                            int cellWidth = getWidth() / datas.size();
                            // Example: width 300 with 3 items gives cellWidth 100, so a tap at
                            // x=250 picks index 2. A tap past the right edge clamps to the last
                            // item.
                            int index = cellWidth > 0 ? (int) (x / cellWidth) : 0;
                            index = Math.max(0, Math.min(index, datas.size() - 1));
                            resultType = datas.get(index).getResultType();
                            // The listener gets the new result type and a null bean.
                            onStageSelectListener.select(resultType, null);
                            invalidate();
                        }
                    }
                    break;
            }
        }
        // Returns true even when disabled, so the view takes every touch, and the up event follows
        // its down.
        return true;
    }

    public void setSelectDatas(
            List<CheckStatusListBean.VehicleDetectionRoBean.ResultScoreListBean> datas) {
        this.datas = datas;
        // The list itself is kept, not copied, so later changes to it show on the next redraw.
        invalidate();
    }

    public interface OnStageSelectListener {
        void select(int select, CheckStatusListBean.VehicleDetectionRoBean.ResultScoreListBean bean);
    }

    public void setOnStageSelectListener(OnStageSelectListener onStageSelectListener) {
        this.onStageSelectListener = onStageSelectListener;
    }

    public void setResultType(int resultType) {
        // Does not redraw; the new selection shows on the next draw.
        this.resultType = resultType;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }
}
