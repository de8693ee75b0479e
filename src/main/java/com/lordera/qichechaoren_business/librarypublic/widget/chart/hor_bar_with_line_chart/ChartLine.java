/*
 * A horizontally scrollable View that draws a value grid with left-side number labels, a date row,
 * one row per category with a colored marker and name, grouped bars per date column, each
 * category's value as text, and a polyline through named points. Callers set the Y values, the X
 * labels and the points with the fluent setters, then call reDraw, which runs initData for
 * geometry, initPath for the line, asks for a new layout and either invalidates or starts the line
 * animation. Drags add to mTotalScrollX and flings move the OverScroller. onDraw adds the two,
 * clamps the sum to [mMaxLeftScrollDis, mMaxRightScrollDis] and shifts every scrolling element by
 * the result, mCurrentX.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.chart.hor_bar_with_line_chart;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import cards.CardHand;
import cards.NamedAmount;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.chart.hor_bar_with_line_chart.exception.YCoordinateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Until reDraw has run with data that passes isCanDraw, measuring falls back to View defaults and
 * nothing is drawn.
 */
public class ChartLine extends View {

    private static final String TAG = "ChartLine";
    /**
     * Y轴数据源:如1,2,3
     */
    private double[] mYdots;
    /**
     * X轴文字对应的横坐标
     */
    private Map<String, Float> mYDotMaps;
    /**
     * X轴数据源:如6,7,8
     */
    private String[] mXdots;
    /**
     * Y轴的刻度间隔
     */
    private double mYinterval;
    /**
     * X轴的刻度间隔
     */
    private double mXinterval;
    /**
     * 最后一条横线的Y坐标
     */
    private float mLastHorLineY;
    private OverScroller mScroller = new OverScroller(getContext(), new FastOutLinearInInterpolator());
    /**
     * X轴的可见数量
     */
    private int mXvisibleNum = 7;
    /**
     * Y轴最大值
     */
    private double mYMaxValue;
    /**
     * Horizontal shift applied to grid ends, columns, bars and the line in the current frame:
     * mTotalScrollX plus the scroller's current x, after clamping.
     */
    private float mCurrentX;
    /**
     * Sum of all drag distances. onDraw rewrites it when the total shift passes a scroll limit, so
     * dragging past an edge is not stored.
     */
    private float mTotalScrollX = 0;
    /**
     * Set by initData and never cleared, so onMeasure and onDraw use the size and geometry from
     * the latest initData.
     */
    private boolean mIsInitDataSuc = false;
    /**
     * Receives the x, y position that PathMeasure.getPosTan returns for each animation frame.
     */
    private float[] mCurrentPosition = new float[2];
    /**
     * Part of the line already drawn by the animation. Its points are relative to the content
     * origin, without the scroll shift or mYOffset.
     */
    private final Path mLineDrawPath = new Path();
    /**
     * One segment for Canvas.drawLines: start x, start y, stop x, stop y. It is reused for each
     * segment in onDraw.
     */
    private float[] mDots = new float[4];
    private double mScreenHeight;
    private double mScreenWidth;
    /**
     * Smallest allowed shift. It is screen width minus view width, so it is negative or zero, and
     * it is the minimum x passed to OverScroller.fling.
     */
    private float mMaxLeftScrollDis;
    /**
     * Largest allowed shift. It is 0, so content cannot be dragged to the right of its start
     * position.
     */
    private float mMaxRightScrollDis;
    /**
     * Starts as the y_visible_num attribute, but initData replaces it with the number of gaps
     * between Y ticks, mYdots.length - 1.
     */
    private int mYvisibleNum;
    /**
     * Half the height of a Y label. All grid rows are moved down by this amount so that the top
     * label, centered on the top line, is not clipped.
     */
    private float mYOffset;
    /**
     * 记录最大文字宽度
     */
    private float mLeftTextWidth;
    /**
     * 小圆点的直径
     */
    private float mDotWidth;
    private List<CardHand> mCategoryList;
    private int mDefXMaxNum;
    /**
     * 主要需要通过这些可见的下标显示日以及对应的数据
     */
    private List<NamedAmount> mListDisDots;
    /**
     * Full content height used by onMeasure for WRAP_CONTENT or UNSPECIFIED heights.
     */
    private double mChartHeight;
    /**
     * Number of rows below the value grid: the date row plus one row per category.
     */
    private int mCategoryNum;
    private Paint mXlinePaint;
    private TextPaint mYNumPaint;
    private Paint mLinePaint;
    private Paint mCanvasBGPaint;
    private Paint mBarPaint;
    private Paint mTableValuePaint;
    private Paint mDateBGPaint;
    /**
     * Clip area for scrolling content. It starts at mLeftTextWidth so columns pass under the label
     * column and do not draw over it.
     */
    private Rect mContentRect;
    private Paint mLeftDotPaint;
    private Path mLinePath;
    private PathMeasure mPathMeasure;
    private float mLineLength;
    private boolean isAnimationOpen;
    /**
     * Set when the line animation starts and when it ends. While the animation is on and this is
     * false, onDraw draws only mLineDrawPath.
     */
    private boolean isDrawOver;

    /**
     * Used when the view is inflated from XML. It uses the three-argument constructor with no
     * default style.
     */
    public ChartLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        mContentRect = new Rect();
        mMaxRightScrollDis = 0;
        mCategoryList = new ArrayList<>();
        // Three entries give three category rows. onDraw colors rows and bars by index 0, 1 and 2.
        mCategoryList.add(new CardHand());
        mCategoryList.add(new CardHand());
        mCategoryList.add(new CardHand());
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ChartLine);
        // Styled attributes supply the defaults: 6 Y ticks, at most 5 visible X columns, and a row
        // height of 40dp converted to pixels.
        mYvisibleNum = array.getInt(R.styleable.ChartLine_y_visible_num, 6);
        mDefXMaxNum = array.getInt(R.styleable.ChartLine_default_x_visible_num, 5);
        mYinterval = array.getDimensionPixelSize(R.styleable.ChartLine_y_interval, UiUtils.dipToPx(context, 40));
        array.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs after the requestLayout in reDraw as well, so mLeftTextWidth is already set when
        // the clip rectangle is built here.
        super.onSizeChanged(w, h, oldw, oldh);
        if (!isCanDraw()) {
            return;
        }
        // The clip spans from the label column to the screen's right edge, and from the top to
        // just above the height of an X label at the bottom.
        mContentRect.set((int) mLeftTextWidth, 0, UiUtils.getScreenWidth(getContext()), (int) (h - getXMaxTextHeight()));
        // For example, a 1080px screen and an 1800px content width give -720. The chart can then
        // scroll 720px left, which shows the last column at the screen edge.
        mMaxLeftScrollDis = UiUtils.getScreenWidth(getContext()) - w;

    }

    /**
     * The fling continues from the scroller's current x, which drags never change. The
     * OverScroller keeps its own x within [mMaxLeftScrollDis, 0].
     */
    private void fling(int velocityX, int velocityY) {
        Log.d(TAG, "-------------------------fling: ");
        // Stops any fling still running, so a new fling starts from the position reached so far.
        mScroller.forceFinished(true);
        mScroller.fling(mScroller.getCurrX(), 0, velocityX, 0, (int) mMaxLeftScrollDis, 0, 0, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Turns raw touches into drags and flings. Both paths only change scroll state and ask for a
     * new frame, and onDraw applies the limits.
     */
    private final GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX is the previous x minus the current x, so it is negated. Moving the finger
            // right then gives a positive shift.
            mTotalScrollX += -distanceX;
            Log.d(TAG, "------------------------onScroll: " + mTotalScrollX + ",Fling的距离：" + mScroller.getFinalX());
            ViewCompat.postInvalidateOnAnimation(ChartLine.this);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            fling((int) velocityX, (int) velocityY);
            return true;
        }

        // A new touch stops any running fling. Returning true lets the detector receive the rest
        // of the gesture.
        @Override
        public boolean onDown(MotionEvent e) {
            if (!mScroller.isFinished()) {
                mScroller.forceFinished(true);
            }
            return true;
        }
    });

    /**
     * While a fling runs, each frame asks for the next one. onDraw reads the updated getCurrX.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * The paints are created once here. Colors come from resources, and stroke widths and text
     * sizes are converted from dp.
     */
    private void initPaint() {
        mXlinePaint = new Paint();
        mXlinePaint.setStrokeWidth(UiUtils.dipToPx(getContext(), 0.1f));
        mXlinePaint.setStyle(Paint.Style.STROKE);
        mXlinePaint.setColor(ContextCompat.getColor(getContext(), R.color.app_999));
        mXlinePaint.setAntiAlias(true);
        mYNumPaint = new TextPaint();
        mYNumPaint.setStrokeWidth(UiUtils.dipToPx(getContext(), 0.03f));
        mYNumPaint.setStyle(Paint.Style.FILL);
        mYNumPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray));
        mYNumPaint.setAntiAlias(true);
        mYNumPaint.setTextSize(UiUtils.dipToPx(getContext(), 10));

        mLinePaint = new Paint();
        mLinePaint.setStrokeWidth(UiUtils.dipToPx(getContext(), 0.5f));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.blue));
        mLinePaint.setAntiAlias(true);

        mCanvasBGPaint = new Paint();
        mCanvasBGPaint.setColor(ContextCompat.getColor(getContext(), R.color.trans));

        mBarPaint = new Paint();
        mBarPaint.setStyle(Paint.Style.FILL);

        mTableValuePaint = new Paint();
        mTableValuePaint.setStrokeWidth(UiUtils.dipToPx(getContext(), 0.04f));
        mTableValuePaint.setStyle(Paint.Style.FILL);
        mTableValuePaint.setColor(ContextCompat.getColor(getContext(), R.color.text_666666));
        mTableValuePaint.setAntiAlias(true);
        mTableValuePaint.setTextSize(UiUtils.dipToPx(getContext(), 13));

        mLeftDotPaint = new Paint();
        // The stroke is 6dp wide, so the short line that onDraw draws with this paint forms a
        // square marker.
        mLeftDotPaint.setStrokeWidth(UiUtils.dipToPx(getContext(), 6));
        mLeftDotPaint.setStyle(Paint.Style.FILL);

        mDateBGPaint = new Paint();
        mDateBGPaint.setStrokeWidth(UiUtils.dipToPx(getContext(), 0.5f));
        mDateBGPaint.setStyle(Paint.Style.FILL);
        mDateBGPaint.setColor(ContextCompat.getColor(getContext(), R.color.app_background));
        mDateBGPaint.setAntiAlias(true);
    }

    /**
     * Y values must be in ascending order. The last value is used as the top of the scale, and
     * labels are drawn from the end of the array downward.
     */
    public ChartLine setYdots(double[] ydots) {
        mYdots = ydots;
        return this;
    }

    public ChartLine setXdots(String[] xdots) {
        mXdots = xdots;
        return this;
    }

    /**
     * Each point's name must match an entry in mXdots, or initData throws when reDraw is called.
     */
    public ChartLine setListDisDots(List<NamedAmount> listDisDots) {
        mListDisDots = listDisDots;
        return this;
    }

    /**
     * Derives all layout geometry from the data and the screen size. Every later computation in
     * onMeasure, initPath and onDraw reads these fields.
     */
    private void initData() throws YCoordinateException {
        // This check ensures that every point name has an x in mYDotMaps, so onDraw can unbox
        // those map lookups without getting null.
        for (NamedAmount namedAmount : mListDisDots) {
            if (!Arrays.asList(mXdots).contains(namedAmount.getName())) {
                Log.e(TAG, "please check if you y dot exists in mYdots,you must set Y dot in Y coordinates");
                throw new YCoordinateException("please check if you y dot exists in mYdots,you must set Y dot in Y coordinates");
            }
        }
        // A new scroller discards any fling from earlier data.
        mScroller = new OverScroller(getContext(), new FastOutLinearInInterpolator());
        mScreenHeight = UiUtils.getScreenHeight(getContext());
        mScreenWidth = UiUtils.getScreenWidth(getContext());
        // Columns visible at once: the smaller of the label count and mDefXMaxNum. With 12 labels
        // and the default of 5, five columns fill the screen.
        mXvisibleNum = mXdots.length > mDefXMaxNum ? mDefXMaxNum : mXdots.length;
        mYvisibleNum = mYdots.length - 1;
        // The label column is the widest Y label plus 80px of margin.
        mLeftTextWidth = getYMaxTextWidth() + 80;
        //计算可见距离
        mXinterval = (mScreenWidth - getLeft() - mLeftTextWidth) / mXvisibleNum;
        // mXinterval splits the screen width right of the label column among the visible columns.
        // For example, (1080 - 0 - 180) / 5 = 180px per column.
        mIsInitDataSuc = true;
        mYOffset = getYMaxTextHeight() / 2f;
        // Bottom line of the value grid, which is also the top of the date row. For example, 5
        // gaps of 120px plus the offset.
        mLastHorLineY = (float) (mYinterval * mYvisibleNum + mYOffset);
        // Top of the value scale. Points with this amount are drawn on the top grid line.
        mYMaxValue = mYdots[mYdots.length - 1];
        //默认就占一个长度
        mCategoryNum = mCategoryList != null ? mCategoryList.size() + 1 : 1;
        // Content height is the top label margin plus value rows plus date and category rows plus
        // an X label height. For example, 12 + (5 + 4) * 120 + 12 = 1104px.
        mChartHeight = getYMaxTextHeight() + (mYvisibleNum + mCategoryNum) * mYinterval + getXMaxTextHeight();
        mDotWidth = UiUtils.dipToPx(getContext(), 6);
        mYDotMaps = new HashMap<>();
        // Loop i runs from 1 to mXdots.length and maps label i-1 to the center of its column. With
        // a 100px label column and 50px columns, the first label is at 100 + 50 - 25 = 125 and the
        // second at 175.
        for (int i = 0, j = mXdots.length; i <= j; i++) {
            if (i >= 1) {
                String dotKey = mXdots[i - 1];
                mYDotMaps.put(dotKey, (float) (mXinterval * i + mLeftTextWidth - (mXinterval / 2.0)));
            }
        }
    }

    /**
     * The width is chosen from the parent mode and the layout width. WRAP_CONTENT and UNSPECIFIED
     * use the full content width, not only the visible columns, so a wrapped chart is wider than
     * the screen when there are more labels than mDefXMaxNum.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isCanDraw() || !mIsInitDataSuc) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Record parent spec.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Calculate final size.
        int width = 0;
        int height = 0;

        int widthModeSpec = MeasureSpec.EXACTLY;
        int heightModeSpec = MeasureSpec.EXACTLY;
        int paddingWidth = getPaddingLeft() + getPaddingRight();
        int paddingHeight = getPaddingTop() + getPaddingBottom();

        // Requires layout params to be set, which is the case once a parent lays the view out.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                if (layoutParams.width > 0) {
                    width = layoutParams.width;
                    widthModeSpec = MeasureSpec.EXACTLY;
                } else if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    width = Math.max(0, widthSize - paddingWidth);
                    widthModeSpec = MeasureSpec.AT_MOST;
                } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    // Content width is the label column plus one interval per X label. For
                    // example, 180 + 180 * 12 = 2340px.
                    width = (int) (mLeftTextWidth + mXinterval * mXdots.length);
                    widthModeSpec = MeasureSpec.AT_MOST;
                }
                break;
            case MeasureSpec.EXACTLY:
                if (layoutParams.width > 0) {
                    width = Math.min(widthSize, layoutParams.width);
                    widthModeSpec = MeasureSpec.EXACTLY;
                } else if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    width = widthSize;
                    widthModeSpec = MeasureSpec.EXACTLY;
                } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    width = (int) (mLeftTextWidth + mXinterval * mXdots.length);
                    widthModeSpec = MeasureSpec.AT_MOST;
                }
                break;
            case MeasureSpec.UNSPECIFIED:
                if (layoutParams.width > 0) {
                    width = layoutParams.width;
                    widthModeSpec = MeasureSpec.EXACTLY;
                } else {
                    width = (int) (mLeftTextWidth + mXinterval * mXdots.length);
                    widthModeSpec = MeasureSpec.UNSPECIFIED;
                }
                break;
        }

        // Height follows the same pattern. WRAP_CONTENT and UNSPECIFIED use mChartHeight from
        // initData.
        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED:
                if (layoutParams.height > 0) {
                    height = layoutParams.height;
                    heightModeSpec = MeasureSpec.EXACTLY;
                } else {
                    height = (int) mChartHeight;
                    heightModeSpec = MeasureSpec.UNSPECIFIED;
                }
                break;
            case MeasureSpec.AT_MOST:
                if (layoutParams.height > 0) {
                    height = heightSize;
                    heightModeSpec = MeasureSpec.EXACTLY;
                } else if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    height = Math.max(0, heightSize - paddingHeight);
                    heightModeSpec = MeasureSpec.AT_MOST;
                } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    height = (int) mChartHeight;
                    heightModeSpec = MeasureSpec.UNSPECIFIED;
                }
                break;
            case MeasureSpec.EXACTLY:
                if (layoutParams.height > 0) {
                    height = Math.min(heightSize, layoutParams.height);
                    heightModeSpec = MeasureSpec.EXACTLY;
                } else if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    height = heightSize;
                    heightModeSpec = MeasureSpec.EXACTLY;
                } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    height = (int) mChartHeight;
                    heightModeSpec = MeasureSpec.AT_MOST;
                }
                break;
        }
        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(width, widthModeSpec),
                MeasureSpec.makeMeasureSpec(height, heightModeSpec));
    }

    /**
     * y轴的像素间隔
     */
    private float getIntervalPerInch() {
        // Pixels per unit of value: the value grid height divided by the top value. For example,
        // ticks 0 to 50 with 5 gaps of 120px give 600 / 50 = 12px per unit. An amount of 20 then
        // sits (50 - 20) * 12 = 360px below the top line.
        return (float) (mYvisibleNum * mYinterval / mYdots[mYdots.length - 1]);
    }

    /**
     * Measures each Y value as String.valueOf(double) gives it, for example "50.0", because onDraw
     * draws the labels in that same form.
     */
    private float getYMaxTextWidth() {
        float maxWidth = 0;
        for (double yDot : mYdots) {
            // Returns 0 when every label is empty-width. That would leave only the 80px margin for
            // the label column.
            if (mYNumPaint.measureText(String.valueOf(yDot)) > maxWidth) {
                maxWidth = mYNumPaint.measureText(String.valueOf(yDot));
            }
        }
        return maxWidth;
    }

    /**
     * Takes the bounds of only the first character of the first Y label and uses that height for
     * all Y labels.
     */
    private float getYMaxTextHeight() {
        Rect rect = new Rect();
        mYNumPaint.getTextBounds(String.valueOf(mYdots[0]), 0, 1, rect);
        return rect.height();
    }

    private float getXMaxTextHeight() {
        Rect rect = new Rect();
        // Reads the first character of the first X label, so that label needs at least one
        // character.
        mYNumPaint.getTextBounds(mXdots[0], 0, 1, rect);
        return rect.height();
    }

    /**
     * Draw order matters. Fixed parts such as labels, backgrounds and horizontal lines come first,
     * without a clip. Scrolling columns, bars and the line follow inside mContentRect and are
     * shifted by mCurrentX.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (!isCanDraw() || !mIsInitDataSuc) {
            return;
        }
        Log.d(TAG, "onDraw: "+mCurrentX+",mTotalScrollX:"+mTotalScrollX+",mScroller.getCurrX():"+mScroller.getCurrX());
        // Keeps the total shift within the limits by adjusting only the drag part. For example,
        // with a limit of -300, a scroller at -100 and a drag of -250, the sum is -350, so the
        // drag becomes -200 and the shift becomes -300.
        if (mTotalScrollX + mScroller.getCurrX() <= mMaxLeftScrollDis) {
            mTotalScrollX = mMaxLeftScrollDis - mScroller.getCurrX();
        } else if (mTotalScrollX + mScroller.getCurrX() >= mMaxRightScrollDis) {
            mTotalScrollX = mMaxRightScrollDis - mScroller.getCurrX();
        }
        mCurrentX = mTotalScrollX + mScroller.getCurrX();
        // 日期行背景及Y轴刻度文字
        canvas.drawRect(0, mLastHorLineY, getWidth(), (float) (mLastHorLineY + mYinterval), mDateBGPaint);
        // Labels are drawn from the top, largest value first. Each one is right-aligned against
        // the label column and centered on its grid line.
        int j = mYdots.length;
        for (int i = 0; i < j; i++) {
            String textDot = String.valueOf(mYdots[mYdots.length - 1 - i]);
            if (i != j - 1) {
                canvas.drawText(textDot, mLeftTextWidth - mYNumPaint.measureText(textDot),
                        getYMaxTextHeight() + (float) (mYinterval * i), mYNumPaint);
            } else {
                // The lowest label's baseline sits on the bottom grid line, so the text stays
                // above the date row background.
                canvas.drawText(textDot, mLeftTextWidth - mYNumPaint.measureText(textDot),
                        getYMaxTextHeight() / 2 + (float) (mYinterval * i), mYNumPaint);
            }
        }
        // Vertically centers the date row caption between mLastHorLineY and the next row line.
        canvas.drawText("日期", mLeftTextWidth - mYNumPaint.measureText("日期"),
                (float) (mLastHorLineY + (mYinterval / 2.0) + (UiUtils.measureTextHeight("日期", mYNumPaint) / 2f)), mYNumPaint);

        if (mCategoryList != null) {
            // Half a row height, rounded down to whole pixels, used to place each marker at the
            // middle of its row.
            double tempOffset = (int) mYinterval >> 1;
            for (int t = 0, len = mCategoryList.size(); t < len; t++) {
                // Markers start at one eighth of the label column width.
                float x = (int) mLeftTextWidth >> 3;
                CardHand card = mCategoryList.get(t);
                // Category row t starts one row below the date row. With a 120px row height, row 0
                // starts at mLastHorLineY + 120.
                float storeNamY = (float) (mLastHorLineY + mYinterval + (mYinterval * t));
                String storeName = card.getSuit();
                // Only indexes 0 to 2 set a color. A fourth category keeps the color of the row
                // before it.
                if (t == 0) {
                    mLeftDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.app_blue));
                }
                if (t == 1) {
                    mLeftDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.yellow_light));
                }
                if (t == 2) {
                    mLeftDotPaint.setColor(ContextCompat.getColor(getContext(), R.color.app_red));
                }
                canvas.drawLine(x, (float) (storeNamY + tempOffset), x + mDotWidth, (float) (storeNamY + tempOffset), mLeftDotPaint);
                // The name wraps within the space left of the grid after the marker and a 5px gap.
                StaticLayout layout = new StaticLayout(storeName, mYNumPaint, (int) (mLeftTextWidth - (x + mDotWidth + 5)), Layout.Alignment.ALIGN_NORMAL, 1.0F, 1.0F, false);
                canvas.save();
                //不超过三个字居中显示，不超过六个字上移显示，更长的顶部对齐
                if (storeName.length() <= 3) {
                    // Names of one to three characters fit on one line and are centered in the
                    // row. Names of four to six characters are moved up one text height, which
                    // centers two lines. Longer names start at the row top.
                    storeNamY = (float) (storeNamY + (mYinterval / 2.0) - (UiUtils.measureTextHeight(storeName, mYNumPaint) / 2f));
                } else if (storeName.length() <= 6) {
                    storeNamY = (float) (storeNamY + (mYinterval / 2.0) - UiUtils.measureTextHeight(storeName, mYNumPaint));
                }
                canvas.translate(x + mDotWidth + 5, storeNamY);
                layout.draw(canvas);
                canvas.restore();
            }
        }
        /* ---先画表格线---*/
        for (int i = 0, k = mYdots.length + mCategoryNum; i < k; i++) {
            // The first mYdots.length lines are value ticks and start at the label column. The
            // remaining lines close the date row and each category row and start at x = 0, so they
            // run under the names. All lines end at the right edge of the shifted content.
            if (i < mYdots.length) {
                canvas.drawLine(mLeftTextWidth, mYOffset + (float) (mYinterval * i), mCurrentX + ((float) (mLeftTextWidth + mXdots.length * mXinterval)),
                        (float) (mYinterval * i + mYOffset), mXlinePaint);
            } else {
                canvas.drawLine(0, mYOffset + (float) (mYinterval * i), mCurrentX + ((float) (mLeftTextWidth + mXdots.length * mXinterval)),
                        (float) (mYinterval * i + mYOffset), mXlinePaint);
            }
        }
        // The returned save count lets the clip, and any translate made during the animation, be
        // undone in a single restoreToCount.
        int saveCount = canvas.save();
        canvas.clipRect(mContentRect);
        // There are mXdots.length + 1 vertical lines, one at each column boundary. They run from
        // the top grid line down to the last category row.
        for (int i2 = 0, m = mXdots.length; i2 <= m; i2++) {
            canvas.drawLine(mCurrentX + (float) (mLeftTextWidth + mXinterval * i2), mYOffset,
                    (float) (mLeftTextWidth + mXinterval * i2 + mCurrentX), (float) ((mYinterval * (mYvisibleNum + mCategoryNum)) + mYOffset), mXlinePaint);
            // i2 also counts column boundaries, so the label for column i2-1 is centered at
            // mLeftTextWidth + mXinterval * (2 * i2 - 1) / 2, halfway between boundaries i2-1 and
            // i2.
            if (i2 >= 1) {
                //画出日期文字
                String textDot = mXdots[i2 - 1];
                //文本长度超出6个，换行显示
                if (textDot.length() <= 6) {
                    canvas.drawText(textDot, (float) ((mLeftTextWidth + mXinterval * (i2 * 2 - 1) / 2.0) - mYNumPaint.measureText(textDot) / 2f + mCurrentX),
                            (float) (mLastHorLineY + (getYMaxTextHeight() / 2f) + mYinterval / 2.0), mYNumPaint);
                } else {
                    // Longer labels are split after six characters. The first part is drawn just
                    // above the row middle and the rest just below it.
                    String topDot = textDot.substring(0, 6);
                    String bottomDot = textDot.substring(6);
                    canvas.drawText(topDot, (float) ((mLeftTextWidth + mXinterval * (i2 * 2 - 1) / 2.0) - mYNumPaint.measureText(topDot) / 2f + mCurrentX),
                            (float) (mLastHorLineY + (mYinterval / 2.0) - 5), mYNumPaint);
                    canvas.drawText(bottomDot, (float) ((mLeftTextWidth + mXinterval * (i2 * 2 - 1) / 2.0) - mYNumPaint.measureText(bottomDot) / 2f + mCurrentX),
                            (float) (mLastHorLineY + (getYMaxTextHeight() + (mYinterval / 2.0)) + 5), mYNumPaint);
                }
            }

        }
        // 按品类画柱状图及对应数值
        if (mCategoryList != null) {
            // The integer division rounds the bar width down. For example, a 180px column gives 90
            // / 3 = 30px per bar.
            double lineWidth = ((int) mXinterval >> 1) / mCategoryList.size();
            mBarPaint.setStrokeWidth((float) lineWidth);
            mBarPaint.setColor(ContextCompat.getColor(getContext(), R.color.app_20c90a));
            // Bars start a quarter of a column in, so three 30px bars fill the middle half of a
            // 180px column, from 45 to 135.
            double x = ((int) mXinterval >> 1) >> 1;
            // Loops over columns and then categories. Each category needs a getCards() entry for
            // every X label, and each entry must be numeric text, because it is parsed with
            // Double.valueOf.
            for (int i2 = 0, m = mXdots.length; i2 < m; i2++) {
                for (int j2 = 0, n = mCategoryList.size(); j2 < n; j2++) {
                    // lineWidth / 2 is added because the bar is a line stroked around its center
                    // x.
                    float lineX = (float) (mLeftTextWidth + mXinterval * i2 + x + j2 * lineWidth + mCurrentX + lineWidth / 2.0);
                    String cardCount = mCategoryList.get(j2).getCards().get(i2);
                    if (j2 == 0) {
                        mBarPaint.setColor(ContextCompat.getColor(getContext(), R.color.app_blue));
                    }
                    if (j2 == 1) {
                        mBarPaint.setColor(ContextCompat.getColor(getContext(), R.color.yellow_light));
                    }
                    if (j2 == 2) {
                        mBarPaint.setColor(ContextCompat.getColor(getContext(), R.color.app_red));
                    }
                    // A bar is a vertical line with a stroke as wide as the bar, drawn from the
                    // grid bottom upward by value times pixels per unit.
                    canvas.drawLine(lineX, mLastHorLineY, lineX, (float) (mLastHorLineY - Double.valueOf(cardCount) * getIntervalPerInch()), mBarPaint);
                    // Each value is drawn in its category's row a quarter of a column in,
                    // vertically centered by the text height.
                    canvas.drawText(cardCount, ((int) mXinterval >> 2) + (float) mXinterval * i2 + mLeftTextWidth + mCurrentX,
                            (float) (mLastHorLineY + mYinterval + j2 * mYinterval + (mYinterval / 2.0) + UiUtils.measureTextHeight(cardCount, mTableValuePaint) / 2f), mTableValuePaint);
                }
            }
        }
        /* ---再画线---*/
        if (isAnimationOpen && !isDrawOver) {
            // While the animation runs, only the part walked so far is drawn. Its points lack the
            // scroll shift and the top margin, so the canvas is moved by both until restoreToCount.
            canvas.translate(mCurrentX, mYOffset);
            // The animated path is drawn inside the clip, so scrolled parts stay out of the label
            // column.
            canvas.drawPath(mLineDrawPath, mLinePaint);
        } else if (mListDisDots != null) {
            // When the line is not animating, or the animation has ended, each pair of neighboring
            // points is drawn as one segment. A list with fewer than two points draws nothing.
            for (int i = 0; i < mListDisDots.size() - 1; i++) {
                NamedAmount dotStart = mListDisDots.get(i);
                NamedAmount dotStop = mListDisDots.get(i + 1);
                // The mapped x is the column center, shifted by the current scroll.
                mDots[0] = mYDotMaps.get(dotStart.getName()) + mCurrentX;
                // The y is the distance below the top value times pixels per unit, moved down by
                // mYOffset. This matches the grid lines drawn above.
                mDots[1] = (float) ((mYMaxValue - dotStart.getAmount()) * getIntervalPerInch() + mYOffset);
                mDots[2] = mYDotMaps.get(dotStop.getName()) + mCurrentX;
                mDots[3] = (float) ((mYMaxValue - dotStop.getAmount()) * getIntervalPerInch() + mYOffset);
                //draw line
                canvas.drawLines(mDots, mLinePaint);
            }
        }
        // Removes the clip, and the animation translate if it was applied, before the final fill,
        // which covers the whole content area.
        canvas.restoreToCount(saveCount);
        canvas.drawRect(mContentRect, mCanvasBGPaint);
    }

    /**
     * Builds mLinePath, the full line, for measuring. mLineDrawPath is left holding only its first
     * point, and the animation extends it from there. Coordinates have no scroll shift or top
     * offset, because onDraw adds those with a translate.
     */
    public void initPath() {
        mLinePath = new Path();
        // Clears any line drawn by an earlier animation. Without this, a new animation would
        // append to the old path.
        mLineDrawPath.reset();
        // A point name missing from mYDotMaps gets x = 0 here instead of causing an error.
        if (mListDisDots != null) {
            for (int i = 0; i < mListDisDots.size() - 1; i++) {
                NamedAmount dotStart = mListDisDots.get(i);
                NamedAmount dotStop = mListDisDots.get(i + 1);
                float startDotX = 0;
                if (mYDotMaps.get(dotStart.getName()) == null) {
                    startDotX = 0;
                } else {
                    startDotX = mYDotMaps.get(dotStart.getName());
                }
                float startDotY = (float) ((mYdots[mYdots.length - 1] - dotStart.getAmount()) * (getIntervalPerInch()));
                float stopDotX = 0;
                if (mYDotMaps.get(dotStop.getName()) == null) {
                    stopDotX = 0;
                } else {
                    stopDotX = mYDotMaps.get(dotStop.getName());
                }
                float stopDotY = (float) ((mYdots[mYdots.length - 1] - dotStop.getAmount()) * (getIntervalPerInch()));
                Log.d(TAG, "第: " + i + "个坐标点" + "startX:" + startDotX + "  startY:" + startDotY + "  stopX:" + stopDotX + "  stopY:" + stopDotY);
                // Only the first segment sets the start point. Each later segment continues from
                // the previous stop point.
                if (i == 0) {
                    mLinePath.moveTo(startDotX, startDotY);
                    mLineDrawPath.moveTo(startDotX, startDotY);
                }
                mLinePath.lineTo(stopDotX, stopDotY);
            }
        }
        // Measures the whole line. With fewer than two points the path is empty and the length is
        // 0, so the animation adds nothing.
        mPathMeasure = new PathMeasure(mLinePath, false);
        mLineLength = mPathMeasure.getLength();
    }

    /**
     * Called after the setters. It throws YCoordinateException when a point name is not among the
     * X labels, and does nothing while isCanDraw fails.
     */
    public void reDraw() throws YCoordinateException {
        if (isCanDraw()) {
            initData();
            initPath();
            // The data sets the chart's size, so it is measured again, also after its first layout.
            requestLayout();
            // The 4000ms animation draws the line from start to end. Otherwise a single invalidate
            // shows it at once.
            if(isAnimationOpen){
                startPathAnim(4000);
            }else {
                invalidate();
            }
        }
    }

    /**
     * Animates the distance along the full line from 0 to its length. Each frame appends the point
     * at that distance to mLineDrawPath with lineTo, so the drawn line is made of chords between
     * sampled points.
     */
    private void startPathAnim(long duration) {
        ValueAnimator anim = ValueAnimator.ofFloat(0, mLineLength);
        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();   // 得到0到mLineLength之间的当前动画值
                mPathMeasure.getPosTan(animatedValue, mCurrentPosition, null);//从mPathMeasure中得到当前的坐标
                // Each lineTo starts from the previous frame's point. The path therefore grows
                // each frame and is never rebuilt.
                mLineDrawPath.lineTo(mCurrentPosition[0], mCurrentPosition[1]);
                invalidate();
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // From this point until the end, onDraw and onTouchEvent treat the chart as
                // animating.
                isDrawOver=false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the end, onDraw draws the line from mListDisDots again, and touch
                // scrolling starts working.
                isDrawOver=true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }

    public ChartLine setAnimationOpen(boolean ifAnimOpen) {
        isAnimationOpen = ifAnimOpen;
        return this;
    }

    /**
     * X of the latest ACTION_DOWN. Moves compare against it to decide whether the gesture is
     * horizontal.
     */
    private float mLastDownX;

    /**
     * While the line animates, touches go to default View handling and the parent may intercept
     * them, so the chart does not scroll. Otherwise a down event keeps the parent from
     * intercepting.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result;
        final int action = event.getAction();
        if (isAnimationOpen&&!isDrawOver){
            getParent().requestDisallowInterceptTouchEvent(false);
            result=super.onTouchEvent(event);
        }else {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mLastDownX = event.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);break;
                case MotionEvent.ACTION_MOVE:
                    // Once the finger has moved farther sideways from the down point than the
                    // touch slop, the parent stays out. Below that, the parent may take the
                    // gesture, for example a vertical scroll.
                    if (Math.abs(mLastDownX - event.getX()) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }break;
            }
            // The detector's result is returned. Its onDown returns true, so the view keeps
            // receiving the gesture.
            result=mGestureDetector.onTouchEvent(event);
        }
        return result;
    }

    /**
     * Drawing needs at least one Y value, at least one X label and a point list, which may be
     * empty. No category data is checked here.
     */
    private boolean isCanDraw() {
        return !(mYdots == null || mYdots.length == 0 || mXdots == null || mXdots.length == 0 || mListDisDots == null);
    }

}
