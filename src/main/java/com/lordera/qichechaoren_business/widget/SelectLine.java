/*
 * Draws a row of equal-width cells, one per result-score item, with an outline and separator
 * lines. The cell whose result type equals the current resultType is filled with a colour looked
 * up by that type, and its text is drawn in the selected colour. Items come in through
 * setSelectDatas and the current type through setResultType. A short tap selects the cell under
 * the finger, stores its type, notifies the listener and redraws. setIsEnable switches tap
 * handling off.
 */
package com.lordera.qichechaoren_business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.CheckStatusListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectLine extends View {

    /**
     * The type compared against each item's type, both to pick the filled cell and to pick the
     * text colours.
     */
    private int resultType;
    /**
     * Time of the last ACTION_DOWN, used to decide whether an ACTION_UP counts as a tap.
     */
    private long pressTime = 0;
    private List<CheckStatusListBean.VehicleDetectionRoBean.ResultScoreListBean> selectDatas;
    private OnStageSelectListener listener;
    private Paint strokePaint = new Paint();
    private Paint fillPaint = new Paint();
    private Paint textPaint = new Paint();
    /**
     * Maps result types 0, 1 and 2 to fill colours. A type with no entry gets the SparseIntArray
     * default of 0, which is a fully transparent colour, so no fill shows.
     */
    private SparseIntArray stateColors;
    private boolean enabled = true;
    private int selectedTextColor = 0xffffffff;
    private int unselectedTextColor = 0xff666666;
    private int lineColor = 0xffeeeeee;


    public SelectLine(Context context) {
        super(context);
        init();
    }

    public SelectLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Reads indices 0, 1 and 2 of the styleable as the selected-text, unselected-text and line
        // colours. Each one falls back to the field's default. The three-argument constructor does
        // not read these.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SelectLine);
        selectedTextColor = typedArray.getColor(0, 0xffffffff);
        unselectedTextColor = typedArray.getColor(1, 0xff666666);
        lineColor = typedArray.getColor(2, 0xffeeeeee);
        typedArray.recycle();
    }

    public SelectLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Starting with an empty list lets onDraw and onTouchEvent check the size before
        // setSelectDatas is ever called.
        selectDatas = new ArrayList<>();

        stateColors = new SparseIntArray();
        stateColors.put(1, Color.parseColor("#FFB8E986"));
        stateColors.put(2, Color.parseColor("#FFF8E71C"));
        stateColors.put(0, Color.parseColor("#FFF42F34"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty list draws nothing. This also keeps the divisions by the item count below from
        // dividing by zero.
        if (selectDatas.size() == 0) return;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(UiUtils.dipToPx(getContext(), 0.5f));
        strokePaint.setColor(lineColor);
        // The outline is inset 2 px on each side of the view.
        Rect rect = new Rect(2, 2, getWidth() - 2, getHeight() - 2);
        canvas.drawRect(rect, strokePaint);
        for (int i = 1, length = selectDatas.size(); i < length; i++) {
            // Divider positions use integer division. With width 301 and 3 items, the cell width
            // is 100, the lines fall at 100 and 200, and the last cell is 101 wide.
            canvas.drawLine(getWidth() / selectDatas.size() * i, 0, getWidth() / selectDatas.size() * i, getHeight(), strokePaint);
        }

        fillPaint.setStyle(Paint.Style.FILL);
        // Every cell whose type matches is filled, so several cells fill if the list holds the
        // same type more than once.
        for (int i = 0, length = selectDatas.size(); i < length; i++) {
            if (resultType == selectDatas.get(i).getResultType()) {
                fillPaint.setColor(stateColors.get(resultType));
                int startX = getWidth() / selectDatas.size();
                // Cell i spans from startX*i to startX*(i+1), using the same truncated cell width
                // as the dividers.
                Rect bgRect = new Rect(startX * i, 0, (int) (startX * (i + 1) + 0.5), getHeight());
                canvas.drawRect(bgRect, fillPaint);
            }
        }

        // stateColors always holds 3 entries here, so the text size is width / 15. For example, a
        // width of 300 gives a 20 px text size.
        textPaint.setTextSize(getWidth() / 5.0f / stateColors.size());
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0, length = selectDatas.size(); i < length; i++) {
            if (resultType == selectDatas.get(i).getResultType()) {
                textPaint.setColor(selectedTextColor);
            } else {
                textPaint.setColor(unselectedTextColor);
            }
            String result = selectDatas.get(i).getResult();
            // Centres the text in its cell: cell start, plus half the cell, minus half the text
            // width. With width 300, 3 items and a 40 px text, cell 1 gives 100 + 50 - 20 = 130.
            int stateLocalX = (int) (getWidth() / length * i + getWidth() / length / 2 - textPaint.measureText(result) / 2.0f);
            Rect textRect = new Rect();
            textPaint.getTextBounds(result, 0, result.length(), textRect);
            // The bounds' top is negative and their bottom is non-negative, so subtracting their
            // midpoint from half the height centres the glyphs vertically.
            canvas.drawText(result, stateLocalX, getHeight() / 2.0f - (textRect.top + textRect.bottom) / 2.0f, textPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With AT_MOST or EXACTLY the spec size is used as is, so wrap_content takes all the
        // available space. Only UNSPECIFIED falls back to the view's minimum width or height.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                break;
            default:
                widthSize = ViewCompat.getMinimumWidth(this);
                break;
        }
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                break;
            default:
                heightSize = ViewCompat.getMinimumHeight(this);
                break;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, nothing is handled, yet the event is still reported as consumed.
        if(enabled){
            float x = event.getX();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    // An ACTION_UP counts as a tap if it comes within 500 ms of the press. There
                    // is no distance check, and the x used is the one from the up event.
                    if (System.currentTimeMillis() - pressTime < 500) {
                        // The selection only changes when a listener is set and there are items;
                        // the listener is given the type and a null bean.
                        if (listener != null && selectDatas.size() > 0) {
                            int cellWidth = getWidth() / selectDatas.size();
                            // The index is x divided by the cell width, truncated and then
                            // clamped. With width 300 and 3 items, x = 250 gives 2, while x = 320
                            // gives 3, which is clamped to 2. A cell width of 0, when the width is
                            // less than the item count, gives index 0.
                            int index = cellWidth > 0 ? (int) (x / cellWidth) : 0;
                            index = Math.max(0, Math.min(index, selectDatas.size() - 1));
                            resultType = selectDatas.get(index).getResultType();
                            listener.onStageSelected(resultType, null);
                            invalidate();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * 设置选择数据
     */
    public void setSelectDatas(List<CheckStatusListBean.VehicleDetectionRoBean.ResultScoreListBean> selectDatas) {
        // Stores the caller's list itself, so later changes to that list show on the next draw.
        this.selectDatas = selectDatas;
        invalidate();
    }

    /**
     * 设置回调
     */
    public void setOnStageSelectListener(OnStageSelectListener l) {
        listener = l;
    }

    /**
     * 供外部调用的回调函数
     */
    public interface OnStageSelectListener {
        void onStageSelected(int resultType, CheckStatusListBean.VehicleDetectionRoBean.ResultScoreListBean bean);
    }

    /**
     * 手动添加显示状态
     */
    public void setResultType(int resultType) {
        // This does not invalidate, so the new type appears only on the next redraw.
        this.resultType = resultType;
    }

    /**
     * 设置是否可点击
     */
    public void setIsEnable(boolean enable) {
        enabled = enable;
    }
}
