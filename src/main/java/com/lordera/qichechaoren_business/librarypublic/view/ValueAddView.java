/*
 * Draws a grey rounded track split into mTotalSize equal segments, plus a red bar from the left
 * edge to the centre of segment mCurrentIndex, capped with a full-height red circle. start,
 * setProgress and setGoal update progress and the isGoalReached flag and trigger redraws; the
 * bar's length comes only from the index and size.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lordera.qichechaoren_business.librarypublic.R;

public class ValueAddView extends View{

    // 当前选中的位置
    private int mCurrentIndex = 0;
    // 一共有几个
    private int mTotalSize = 3;
    // 背景条上下的内缩距离
    private int mOffset = 4;
    // 最终处于的距离
    private int mFromPos = 0;
    // the progress Reached to Goal , this is the Flag.
    private boolean isGoalReached = false;

    private Paint mFillPaint;
    private Paint mSelectPaint;

    private int progress; // 实际进度
    private int goal; // 目标数值

    public ValueAddView(Context context) {
        super(context);
        init();
    }

    public ValueAddView (Context context, AttributeSet attrs) {
        super(context,attrs);
        init();
    }

    public ValueAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        mFillPaint = new Paint();
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(ContextCompat.getColor(getContext(),R.color.app_divider_line_normal_ddd));

        mSelectPaint = new Paint();
        mSelectPaint.setStyle(Paint.Style.FILL);
        mSelectPaint.setAntiAlias(true);
        mSelectPaint.setColor(ContextCompat.getColor(getContext(),R.color.app_red));
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The track is inset 3 pixels on every side plus mOffset at top and bottom, with a corner
        // radius of half the height in integer pixels.
        RectF rectF = new RectF(3, mOffset + 3, getWidth() - 3, getHeight() - 3 - mOffset);
        canvas.drawRoundRect(rectF,getHeight()/2,getHeight()/2,mFillPaint);
        // 填充最终完成，就会移动到哪里
        mFromPos = getWidth() * (2 * mCurrentIndex + 1) / 2 /mTotalSize;
        // mFromPos is computed left to right in integer math: width 300, mTotalSize 3 and index 1
        // give 300*3/2/3 = 150, the centre of the middle third; an mTotalSize of 0 would throw
        // ArithmeticException.
        canvas.drawCircle(mFromPos,getHeight()/2,getHeight() / 2f,mSelectPaint);
        canvas.drawRoundRect(new RectF(3,mOffset + 3,mFromPos,getHeight() - 3 - mOffset),getHeight()/2,getHeight()/2,mSelectPaint);
    }

    public void start(final int target) {
        //属性动画
        ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(700);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Each frame sets progress to the animated fraction times target, truncated: at a
                // fraction of 0.5 with target 80, progress is 40.
                progress = (int) (value * target);
                updateGoalReached();
                invalidate();
            }
        });
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        updateGoalReached();
        invalidate();
        // progress is set at once, then start animates it again from 0 up to the same value.
        start(progress);
    }

    public void setGoal(int goal) {
        this.goal = goal;
        updateGoalReached();
        invalidate();
    }
    private void updateGoalReached() {
        // goal starts at 0, so the flag is true for any non-negative progress until a higher goal
        // is set.
        isGoalReached = progress >= goal;
    }
    public void setCurrentIndex(int currentIndex) {
        // Neither this nor setTotalSize calls invalidate, so the new bar length appears on the
        // next redraw.
        mCurrentIndex = currentIndex;
    }

    public void setTotalSize(int totalSize) {
        mTotalSize = totalSize;
    }
}
