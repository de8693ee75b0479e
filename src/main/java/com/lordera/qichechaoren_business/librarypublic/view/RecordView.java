/*
 * Draws a scrollable line chart of integer values: dashed guide lines, a gradient-filled area,
 * dots, x labels and a vertical marker with an arrow. All drawing goes into an off-screen bitmap
 * through mCanvas, and onDraw redraws that bitmap before copying it to the screen. setOrderList
 * needs a measured size, so onSizeChanged replays it. Dragging near the marker moves the marker;
 * dragging anywhere else scrolls the chart through mX_offset. On release, handleUpEvent snaps the
 * marker to a point index and notifies the listener.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordView extends View {
    public static interface OnSelectIndexChangeListener {
        void IndexChanged(int indexChanged);
    }

    private OnSelectIndexChangeListener mListener;

    public void setOnSelectIndexChangeListener(OnSelectIndexChangeListener listener) {
        mListener = listener;
    }

    /**
     * The largest value maps to PERH guide bands, that is 5 * mPer_H pixels above the x axis.
     */
    private static final int PERH = 5; // y轴分的份数
    /**
     * Given in dp and converted once in initView; it is how close the marker may come to either
     * view edge.
     */
    private int mLineMargin = 32;
    private static final int PERW = 7;// x轴份数
    private static final String TAG = "RecordView";
    /**
     * initView replaces this with screen width / 7, so about seven points fit across the screen;
     * mPer_H is converted from dp once.
     */
    private int mPer_W = 46;// 每一份的宽度
    private int mPer_H = 44;
    /**
     * Converted from dp once; it is the x of the first point and the right-hand margin used when
     * clamping the scroll.
     */
    private int BITMAPMARGIN = 35;// DP单位 上下左右的边界
    /**
     * Raw pixels, never converted: the x axis sits this far above the bottom, and the labels sit
     * in this strip.
     */
    private static final int BITMAPMARGINBOTTOM = 89;// 下面的边界
    /**
     * Raw pixels: half the width of the touch band around the marker.
     */
    private static final int LINERECTOFFSET = 30;// 白色线可接触区域
    private List<String> mRolText;
    private int mVWidth, mVHeight;
    private Paint mPaint, mCPaint, mPathPaint, mBgPaint, mCPaint1; // 画线条的，画圆点的，画渐变的，画背景的，画选中圆点的
    private TextPaint mDefaultTextPaint, mSelectedTextPaint; // 画X轴文字 默认与选中
    private Canvas mCanvas;
    private Bitmap mBitmap;
    private List<Integer> mOrderList; // 外接传入的列表
    private List<Point> mDrawOrderList; // 经过换算以后可以显示在屏幕上的列表
    private int mMax_Order;
    /**
     * Used only as the length of the x-axis line; the bitmap itself is view-sized.
     */
    private int mBitmapWidth;// condvas 实际绘制了的宽度

    /**
     * Added to every point's x; clamping keeps it at 0 or below.
     */
    private float mX_offset;// 移动的距离

    private int mStoreWidth;// 线条的宽度
    private int mEndColor;// 未选中圆点的填充颜色
    private int paintColor;// 线条颜色
    /**
     * 最后一个点的X坐标
     */
    private int mLastX;
    private int mCircel_R = 4;

    private float mCurrent_X;
    private float mLine_X;
    private boolean mIsLineMove = false;// 是否是白线移动
    private boolean mIsMov; // 是否已经移动图
    /**
     * Once a list is drawn, kept within [0, size - 1] by getEffectIndex.
     */
    private int mCurrentPointIndex; // 选择的那个点的索引（经过校验后的值）
    private boolean mEnableDrawCol; // 是否显示列坐标
    private boolean mEnableLineMove = true;// 目前是否可以左右晃动

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEnableDrawCol = false;
    }

    /**
     * 文字可用宽
     * 
     * @param text
     *            文本
     * @param size
     *            字号
     * @return
     */
    public static float getTextWidth(String text, float size) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(size);
        return paint.measureText(text);
    }

    /**
     * 暂时不支持修改
     * 
     * @param lineMargin
     */
    public void setLineMargin(int lineMargin) {

        this.mLineMargin = lineMargin;
    }

    /**
     * 暂时不支持修改
     * 
     * @param endColor
     */
    public void setEndColor(int endColor) {
        this.mEndColor = endColor;
    }

    /***
     * 是否允许绘制Y轴
     * 
     * @param enable
     */
    public void setColAxesFrameEnable(boolean enable) {
        mEnableDrawCol = enable;
    }

    /***
     * 行标签
     * 
     * @param list
     */
    public void setRowText(List<String> list) {
        mRolText = list;
    }

    /**
     * Rebuilds every paint on each call. The dp fields, however, are converted in place, so the
     * mPaint == null guard stops a second call from multiplying them by the density again. The
     * gradient spans mVHeight, so the size must be known first.
     */
    private void initView() {
        mPer_W = AppUtil.getScreenSize(getContext())[0] / (PERW);
        if (mPaint == null) { // 仅首次换算dp
            mPer_H = Dp2Px(getContext(), mPer_H); // 默认44dp
            mCircel_R = Dp2Px(getContext(), mCircel_R);
            mLineMargin = Dp2Px(getContext(), mLineMargin);
            BITMAPMARGIN = Dp2Px(getContext(), BITMAPMARGIN);
        }
        mPaint = new Paint(Paint.DITHER_FLAG);
        mCPaint = new Paint(Paint.DITHER_FLAG);
        mPathPaint = new Paint(Paint.DITHER_FLAG);
        mBgPaint = new Paint(Paint.DITHER_FLAG);
        mCPaint1 = new Paint(Paint.DITHER_FLAG);
        mDefaultTextPaint = new TextPaint(Paint.DITHER_FLAG);
        mCanvas = new Canvas();
        mStoreWidth = Dp2Px(getContext(), 2);
        mEndColor = getResources().getColor(R.color.gray_bg);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStoreWidth);
        paintColor = getResources().getColor(R.color.app_blue);
        mPaint.setColor(paintColor);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(Dp2Px(getContext(), 14));
        mCPaint.setStyle(Paint.Style.FILL);
        mCPaint.setColor(mEndColor);
        mCPaint.setStrokeWidth(mStoreWidth);
        mCPaint.setAntiAlias(true);
        mCPaint1.setStyle(Paint.Style.FILL);
        mCPaint1.setColor(paintColor);
        mCPaint1.setStrokeWidth(mStoreWidth);
        mCPaint1.setAntiAlias(true);
        mPathPaint.setColor(paintColor);
        mPathPaint.setStrokeWidth(mStoreWidth);
        mPathPaint.setAntiAlias(true);
        mPathPaint.setStyle(Paint.Style.FILL);
        // Vertical gradient from the line colour at the top to R.color.snow at the view height,
        // used for the area under the curve.
        Shader mShader = new LinearGradient(0, 0, 0, mVHeight, new int[] { paintColor, getResources().getColor(R.color.snow) },

        null, Shader.TileMode.REPEAT);
        mPathPaint.setAlpha(210);
        mPathPaint.setShader(mShader);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(1);
        mBgPaint.setColor(getResources().getColor(R.color.text_999999));
        mBgPaint.setAntiAlias(true);
        // Dashes 15 px long with 5 px gaps, for the guide lines.
        PathEffect penEffect = new DashPathEffect(new float[] { 15, 5 }, 0);
        mBgPaint.setPathEffect(penEffect);
        mDefaultTextPaint.setStyle(Paint.Style.FILL);
        mDefaultTextPaint.setStrokeWidth(mStoreWidth);
        mDefaultTextPaint.setColor(getResources().getColor(R.color.text_999999));
        mDefaultTextPaint.setAntiAlias(true);
        mDefaultTextPaint.setTextSize(Dp2Px(getContext(), 17));
        // Copies the default text paint and changes only the colour, so selected and unselected
        // labels have the same size.
        mSelectedTextPaint = new TextPaint(mDefaultTextPaint);
        mSelectedTextPaint.setColor(paintColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LogUtils.debug(TAG, "onSizeChanged" + getWidth() + getMeasuredWidth() + w, new Object[0]);
        mVWidth = w;
        mVHeight = h;
        if (mOrderList != null) {
            setOrderList(mOrderList);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtils.debug(TAG, "onMeasure" + getWidth() + "MeasuredWidth===" + getMeasuredWidth()
                + "----" + widthMeasureSpec, new Object[0]);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Redraws the whole chart into the bitmap on every frame, then copies it at 0,0.
        if (mDrawOrderList != null) {
            clearScreenAndDrawList();
            canvas.drawBitmap(mBitmap, 0, 0, null);
        } else {
            super.onDraw(canvas);
        }

    }

    /**
     * 传入的最大值会影响UI的大小
     * 
     * @param orderList
     */
    public void setOrderList(List<Integer> orderList) {
        mOrderList = orderList;
        if (mOrderList != null) {
            mVHeight = getMeasuredHeight();
            mVWidth = getMeasuredWidth();
            // Before measurement, or when the list is empty, the list is only stored. On a first
            // call mDrawOrderList stays null, so onDraw draws nothing.
            if (mVHeight > 0 && mVWidth > 0 && !mOrderList.isEmpty()) { // 尚未测量时不绘制
                initView();
                // For example, 10 values with mPer_W 108 and a margin of 105 give 1080 + 210 =
                // 1290 px.
                mBitmapWidth = mOrderList.size() * mPer_W + BITMAPMARGIN * 2; // 是一个可变的值
                mBitmap = Bitmap.createBitmap(mVWidth, mVHeight, Bitmap.Config.ARGB_4444);
                mCanvas.setBitmap(mBitmap);
                mDrawOrderList = getDrawPointList(mOrderList);
                // Must be set before initMovLinePos, whose scroll clamping reads it.
                mLastX = mDrawOrderList.get(mOrderList.size() - 1).x;
                initMovLinePos();
                invalidate();
            }
        }

    }

    /**
     * 初始化白线位置
     */
    private void initMovLinePos() {
        // Puts the marker at the view's centre. Integer.MIN_VALUE forces the clamp to the
        // right-hand limit, so the chart opens scrolled to its last point, or to 0 if it is
        // narrower than the view. With mIsMov false, handleUpEvent snaps the marker to a point.
        mLine_X = mVWidth / 2;
        mX_offset = getEffectMov_offset(Integer.MIN_VALUE);
        mIsMov = false;
        handleUpEvent(mLine_X);
        clearScreenAndDrawList();
        invalidate();
    }

    public int getCurrentIndex() {
        return mCurrentPointIndex;
    }

    public void setCurrentIndex(int position) {
        // Scrolls to the end as initMovLinePos does, then passes the point's on-screen x to
        // handleUpEvent, which puts the marker on it.
        mX_offset = getEffectMov_offset(Integer.MIN_VALUE);
        mIsMov = false;
        handleUpEvent(mPer_W * position + BITMAPMARGIN + mX_offset);
        clearScreenAndDrawList();
        invalidate();
    }

    private void clearScreenAndDrawList() {
        if (null != mCanvas) {
            // 清除画布 putMode.CLEAR 所有的像素都被清除，包括周围和内部。再谁也不会被画出。相当于擦除
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawBackground();
            drawAxesFrame();
            drawPath();
            drawCircel();
            drawMoveLine();
        }
    }

    // 白线可触摸范围
    private boolean isTouchOnLineRect(int x) {

        // Both bounds are exclusive: a touch exactly 30 px from the marker counts as a chart drag.
        return x > mLine_X - LINERECTOFFSET && x < mLine_X + LINERECTOFFSET;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Always returns true, so the view receives the whole gesture. The DOWN event decides
        // whether the drag moves the marker or the chart.
        float x = event.getX();

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            mIsMov = false;
            mCurrent_X = x;
            if (isTouchOnLineRect((int) x))
                mIsLineMove = true;
            else
                mIsLineMove = false;
            break;
        case MotionEvent.ACTION_MOVE:
            float offset = x - mCurrent_X;

            // A move of 8 px or less from the last accepted x is ignored without updating
            // mCurrent_X, so slow drags add up until they pass the threshold.
            if (Math.abs(offset) > 8) {
                mIsMov = true;
                mCurrent_X = x; // 保存当前的坐标
                if (!mIsLineMove) {
                    mX_offset += offset;
                    mX_offset = getEffectMov_offset(mX_offset);
                } else if (mEnableLineMove) {
                    mLine_X = getEffectLineMove(x);
                }
                clearScreenAndDrawList();
                invalidate();
            }

            break;
        case MotionEvent.ACTION_UP:
            handleUpEvent(x);
            clearScreenAndDrawList();
            invalidate();
            break;
        default:
            break;
        }
        return true;
    }

    /**
     * 
     * @param line
     * @return
     */
    private float getEffectLineMove(float line) {

        // Clamps x to [mLineMargin, mVWidth - mLineMargin]. Hitting either edge clears
        // mIsLineMove, so the rest of the drag scrolls the chart.
        float ret_x = line;
        if (line < mLineMargin) {// 移到最左边
            ret_x = mLineMargin;
            mIsLineMove = false;
        } else if (line > mVWidth - mLineMargin) {// 移到最右边
            ret_x = mVWidth - mLineMargin;
            mIsLineMove = false;
        }
        return ret_x;
    }

    /**
     * 获得X轴移动的有效偏移量
     * 
     * @param offset
     *            移动的量
     * @return
     */
    private float getEffectMov_offset(float offset) {
        // A positive offset returns 0. Otherwise it stops where the last point plus the margin
        // meets the right edge. Example: width 1080, margin 105, mLastX 1491 gives a limit of
        // -516; if the chart is narrower than the view, 0 is returned.
        float return_offset = offset;
        if (offset > 0) { // 到了最左边
            return_offset = 0;
        } else if (mLastX + offset + BITMAPMARGIN < mVWidth) { // 到了最右边
            return_offset = mVWidth - mLastX - BITMAPMARGIN;
            if (mLastX + BITMAPMARGIN < mVWidth) { // 整个图比屏幕小
                return_offset = 0;
            }
        }
        return return_offset;

    }

    /**
     * 获取真正的索引
     * 
     * @param index
     */
    private int getEffectIndex(int index) {
        // Returns 0 when no point list exists yet; otherwise clamps the index into the list.
        int effectIndex = 0;
        if (null != mDrawOrderList) {
            if (index < 0)
                index = 0;
            else if (index > mDrawOrderList.size() - 1)
                index = mDrawOrderList.size() - 1;
            effectIndex = index;
        }
        return effectIndex;
    }

    private void handleUpEvent(float x) {

        if (!mIsLineMove && mIsMov) { // 手指在View移动
            mCurrentPointIndex = (int) ((Math.abs(mX_offset) + mLine_X) / mPer_W);
            mCurrentPointIndex = getEffectIndex(mCurrentPointIndex);
            float offsetX = (mCurrentPointIndex * mPer_W + mX_offset + BITMAPMARGIN) - mLine_X;
            mX_offset = mX_offset - offsetX;
            mX_offset = getEffectMov_offset(mX_offset);
        } else {
            // A marker drag or a plain tap ends here: the marker goes to x, an index is worked out
            // from it, and the marker snaps to that point's x, clamped to the margins.
            mLine_X = getEffectLineMove(x);
            mCurrentPointIndex = (int) ((Math.abs(mX_offset) + mLine_X) / mPer_W);
            mCurrentPointIndex = getEffectIndex(mCurrentPointIndex);
            mLine_X = getEffectLineMove(mCurrentPointIndex * mPer_W + BITMAPMARGIN + mX_offset);
        }
        // Called on every release and from initMovLinePos and setCurrentIndex, even when the index
        // has not changed.
        if (null != mListener)
            mListener.IndexChanged(mCurrentPointIndex);
    }

    private List<Point> getDrawPointList(List<Integer> orderList) {
        // The maximum starts at 1, so a list of zeros never divides by zero.
        mMax_Order = 1;
        List<Point> point = new ArrayList<Point>();
        for (Integer num : orderList) { // 找出最大值
            mMax_Order = Math.max(mMax_Order, num);
        }
        // Example: 132 px band * 5 = 660, and a max of 7 gives about 94.3 px per unit, so the top
        // point sits 660 px up.
        float per_h = (float) mPer_H * PERH / mMax_Order; // 每单位数值对应的像素高度
        for (int i = 0; i < orderList.size(); i++) {
            Point tPoint = new Point();
            tPoint.x = mPer_W * i + BITMAPMARGIN;
            // Point y is measured upward from the x axis; x does not include the scroll, which is
            // added when drawing.
            tPoint.y = mVHeight - BITMAPMARGINBOTTOM - Math.round(orderList.get(i) * per_h);
            point.add(tPoint);
        }
        return point;

    }

    /**
     * 画X 或者Y轴
     */
    private void drawAxesFrame() {
        if (mEnableDrawCol) { // y轴绘制
            mCanvas.drawLine(BITMAPMARGIN, mVHeight - BITMAPMARGINBOTTOM, BITMAPMARGIN, 0, mPaint); // y轴线输出。
            // Six labels from the maximum down to 0, drawn at x = 2 px on each guide line.
            float per_order = mMax_Order / 5f;
            for (int i = 0; i <= 5; i++) {
                if (mEnableDrawCol) { // 是否画出Y轴坐标
                    String text = String.valueOf(Math.round((5 - i) * per_order));
                    mCanvas.drawText(text, 2, mVHeight - BITMAPMARGINBOTTOM - (5 - i) * mPer_H, mPaint);
                }
            }
        }
        mCanvas.drawLine(0, mVHeight - BITMAPMARGINBOTTOM, mBitmapWidth, mVHeight - BITMAPMARGINBOTTOM, mDefaultTextPaint); // x轴线输出
        for (int i = 0; i < mOrderList.size(); i++) {
            String rowText = null;
            if (null != mRolText && mRolText.size() > 0) {
                // mRolText, when not empty, must have at least as many entries as there are
                // values; otherwise labels are 1-based indexes.
                rowText = mRolText.get(i);
            } else {
                rowText = String.valueOf(i + 1);
            }
            if (i == mCurrentPointIndex) { // 选中的量为高亮显示
                float width = RecordView.getTextWidth(rowText, mSelectedTextPaint.getTextSize());
                // Centred under the scrolled point. The baseline is mVHeight - 89/2 + 20 =
                // mVHeight - 24 px, because the division is integer division.
                mCanvas.drawText(rowText, mPer_W * i + BITMAPMARGIN - width / 2 + mX_offset, mVHeight - BITMAPMARGINBOTTOM / 2 + 20, mSelectedTextPaint);

            } else {
                float width = RecordView.getTextWidth(rowText, mDefaultTextPaint.getTextSize());
                mCanvas.drawText(rowText, mPer_W * i + BITMAPMARGIN - width / 2 + mX_offset, mVHeight - BITMAPMARGINBOTTOM / 2 + 20, mDefaultTextPaint);
            }
        }
    }

    /***
     * 绘制背景
     */
    private void drawBackground() {
        // Five dashed lines at multiples of mPer_H above the axis, full view width and not
        // scrolled.
        for (int i = 1; i <= 5; i++) { // 画平行于X轴的 5条线
            mCanvas.drawLine(0, mVHeight - BITMAPMARGINBOTTOM - i * mPer_H, mVWidth, mVHeight - BITMAPMARGINBOTTOM - i * mPer_H, mBgPaint);
        }
    }

    private void drawPath() {

        Path shaderPath = new Path();
        Path path1 = new Path();// 直线
        float lastX = 0;
        for (int i = 0; i < mDrawOrderList.size(); i++) {

            if (i == 0) {
                // The fill polygon starts on the axis under the first point, runs through every
                // point, then drops back to the axis under the last point.
                shaderPath.moveTo(mDrawOrderList.get(i).x + mX_offset, mVHeight - BITMAPMARGINBOTTOM); // path移动到点的位置 此点为多边形的起点
                path1.moveTo(mDrawOrderList.get(i).x + mX_offset, mDrawOrderList.get(i).y);
            } else {
                path1.lineTo(mDrawOrderList.get(i).x + mX_offset, mDrawOrderList.get(i).y);
            }
            shaderPath.lineTo(mDrawOrderList.get(i).x + mX_offset, mDrawOrderList.get(i).y); // 画直线
            lastX = mDrawOrderList.get(i).x + mX_offset;

        }
        shaderPath.lineTo(lastX, mVHeight - BITMAPMARGINBOTTOM);// 封闭
        shaderPath.close();// 使这些点构成封闭的多边形
        // The fill is drawn before the line, so the line shows on top.
        mCanvas.drawPath(shaderPath, mPathPaint);
        mCanvas.drawPath(path1, mPaint);

    }

    private void drawCircel() {
        for (int i = 0; i < mDrawOrderList.size(); i++) {
            Point point = mDrawOrderList.get(i);
            if (i == mCurrentPointIndex) {
                // The selected point is filled with the line colour and the others with mEndColor;
                // each then gets a stroked outline.
                mCanvas.drawCircle(point.x + mX_offset, point.y, mCircel_R, mCPaint1);

            } else {
                mCanvas.drawCircle(point.x + mX_offset, point.y, mCircel_R, mCPaint);
            }
            mCanvas.drawCircle(point.x + mX_offset, point.y, mCircel_R, mPaint);

        }

    }

    /**
     * 画移动的线
     */
    private void drawMoveLine() {
        // Drawn in screen coordinates without mX_offset, so the marker stays put while the chart
        // scrolls: a 12dp by 15dp triangle at the top pointing down, over a line from y 10 down to
        // the axis.
        Path path2 = new Path();
        path2.moveTo(mLine_X, Dp2Px(getContext(), 15));
        path2.lineTo(mLine_X - Dp2Px(getContext(), 6), 0);
        path2.lineTo(mLine_X + Dp2Px(getContext(), 6), 0);
        path2.close();
        mCanvas.drawLine(mLine_X, 10, mLine_X, mVHeight - BITMAPMARGINBOTTOM, mPaint);
        mCanvas.drawPath(path2, mCPaint1); // 画箭头
    }

    public int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 35dp at density 2.625 is 91.875 + 0.5, giving 92.
        return (int) (dp * scale + 0.5f);
    }

}
