/*
 * Adds a pull-up load to ultra-ptr's pull-to-refresh frame by watching touches before the base
 * frame sees them. When a mostly vertical upward drag passes the touch slop, no refresh is running
 * and the handler's pull-up check passes, the frame takes over the gesture and sends the base
 * frame a cancel. It then moves the content and a footer, laid out just below the bottom edge, up
 * together. On release, a pull of at least the footer height times the ratio keeps the footer
 * shown and calls onLoadBegin; otherwise, or once loadComplete is called, both slide back. A UI
 * handler records the base refresh status for getStatus, and the wrapped base handler refuses
 * pull-down while a pull-up or load is in progress.
 */
package com.evvatro.ptr;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvatro.ptr.handler.PtrHandler;

import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh frame with pull-up loading. Pulling down is ultra-ptr's
 * {@link in.srain.cube.views.ptr.PtrFrameLayout}; on top of it, pulling the content up at its
 * bottom shows a footer and, when pulled far enough, starts a load ({@link PtrHandler#onLoadBegin})
 * that {@link #loadComplete()} ends. {@link #getStatus()} gives the base statuses (1 init,
 * 2 prepare, 3 refreshing, 4 complete) or 5 while loading more.
 */
public class PtrFrameLayout extends in.srain.cube.views.ptr.PtrFrameLayout {

    private static final byte PTR_STATUS_LOADING_MORE = 5;

    private PtrHandler mHandler;
    /**
     * Written only by StatusTracker from the base frame's UI callbacks; a pull-up may start only
     * while it is INIT.
     */
    private byte mRefreshStatus = PTR_STATUS_INIT;

    private View mFooterView;
    private TextView mFooterText;
    private ProgressBar mFooterProgress;

    /**
     * A release starts a load when the footer has been pulled out at least this many footer
     * heights, e.g. 1.2 × a 50 px footer = 60 px.
     */
    private float mRatioOfFooterHeightToLoad = 1.2f;
    /**
     * Milliseconds for every footer animation, both the slide back to rest and the slide to fully
     * shown when a load starts.
     */
    private int mDurationToCloseFooter = 200;
    private final int mTouchSlop;

    private float mDownX;
    private float mDownY;
    /**
     * Y where the pull-up took over; the footer offset is measured from here, not from the down
     * point, so the slop travel is not counted.
     */
    private float mPullStartY;
    /**
     * Set from the move that takes over until up or cancel; while set, no event reaches the base
     * frame except the cancels this class sends.
     */
    private boolean mPullingUp;
    private boolean mLoadingMore;
    /**
     * Current or target translation of content and footer, never positive: 0 is at rest, minus the
     * footer height is fully shown.
     */
    private float mFooterOffset;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            // Any attribute the XML does not set keeps the field default.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PtrFrameLayout, 0, 0);
            mRatioOfFooterHeightToLoad = a.getFloat(
                    R.styleable.PtrFrameLayout_ptr_ratio_of_footer_height_to_load, mRatioOfFooterHeightToLoad);
            mDurationToCloseFooter = a.getInt(
                    R.styleable.PtrFrameLayout_ptr_duration_to_close_header_or_footer, mDurationToCloseFooter);
            a.recycle();
        }
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Registered in the constructor so mRefreshStatus follows the base frame from the first
        // callback.
        addPtrUIHandler(new StatusTracker());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after inflation, so the footer comes after any children declared in XML.
        ensureFooter();
    }

    /**
     * Sets the callbacks; their pull-down check and refresh start drive the base frame, their
     * pull-up check and load start drive the footer.
     */
    public void setPtrHandler(final PtrHandler handler) {
        // Kept for the pull-up check and onLoadBegin; with null, dispatchTouchEvent passes every
        // event straight to the base frame.
        mHandler = handler;
        if (handler == null) {
            setPtrHandler((in.srain.cube.views.ptr.PtrHandler) null);
            return;
        }
        setPtrHandler(new in.srain.cube.views.ptr.PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame, View content,
                    View header) {
                // Blocks a pull-down refresh while a pull-up is under the finger or a load runs;
                // dispatchTouchEvent blocks the reverse, so the two never run at once.
                return !mLoadingMore && !mPullingUp
                        && handler.checkCanDoDownRefresh(PtrFrameLayout.this, content, header);
            }

            @Override
            public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                handler.onRefreshBegin(PtrFrameLayout.this);
            }
        });
    }

    /**
     * 1 init, 2 prepare, 3 refreshing, 4 refresh complete, 5 loading more.
     */
    public byte getStatus() {
        return mLoadingMore ? PTR_STATUS_LOADING_MORE : mRefreshStatus;
    }

    /**
     * Ends a pull-up load: the footer slides away and the content goes back in place.
     */
    public void loadComplete() {
        // Ignored when no load is running, so a repeated call does not move the footer.
        if (!mLoadingMore) {
            return;
        }
        mLoadingMore = false;
        animateFooterTo(0);
    }

    /**
     * Same as {@link #loadComplete()}.
     */
    public void loadMoreComplete() {
        loadComplete();
    }

    /**
     * The footer shown while pulling up and loading; the handler's pull-up check gets it.
     */
    public View getFooterView() {
        return mFooterView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Without a handler, content or footer, the frame behaves as the plain base frame.
        if (!isEnabled() || mHandler == null || mContent == null || mFooterView == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                // Each gesture starts undecided; the base frame still gets the down so it can
                // handle a pull-down or a tap.
                mPullingUp = false;
                return super.dispatchTouchEvent(e);
            case MotionEvent.ACTION_MOVE:
                if (mPullingUp) {
                    // The offset follows the finger divided by the resistance, capped at 0, so
                    // dragging back below the start rests the footer; e.g. 170 px up with
                    // resistance 1.7 gives -100.
                    setFooterOffset(Math.min(0f, (e.getY() - mPullStartY) / resistance()));
                    return true;
                }
                float dy = e.getY() - mDownY;
                // Checked on each move until it passes: an upward drag beyond the slop, more
                // vertical than horizontal, with no load, no refresh and the base frame idle, and
                // only if the handler agrees.
                if (!mLoadingMore && dy < -mTouchSlop && Math.abs(dy) > Math.abs(e.getX() - mDownX)
                        && mRefreshStatus == PTR_STATUS_INIT && !isRefreshing()
                        && mHandler.checkCanDoUpLoad(this, mContent, mFooterView)) {
                    mPullingUp = true;
                    mPullStartY = e.getY();
                    updateFooter(false);
                    // The base frame has already seen the down and earlier moves; the cancel ends
                    // its gesture so it does not scroll or pull the header as well.
                    sendCancel(e);
                    return true;
                }
                return super.dispatchTouchEvent(e);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPullingUp) {
                    mPullingUp = false;
                    sendCancel(e);
                    onFooterReleased();
                    return true;
                }
                return super.dispatchTouchEvent(e);
            default:
                // Other actions, such as extra pointers, are swallowed while pulling up so the
                // base frame stays out of the gesture.
                if (mPullingUp) {
                    return true;
                }
                return super.dispatchTouchEvent(e);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mFooterView != null) {
            // The height is UNSPECIFIED so the footer takes its natural height, which both the
            // load threshold and the fully shown offset use.
            measureChildWithMargins(mFooterView, widthMeasureSpec, 0,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mFooterView != null) {
            // The top is the inner bottom edge, so at rest the footer lies just below the visible
            // area and shows only when translated up with the content.
            int top = getMeasuredHeight() - getPaddingBottom();
            int left = getPaddingLeft();
            mFooterView.layout(left, top, left + mFooterView.getMeasuredWidth(),
                    top + mFooterView.getMeasuredHeight());
        }
    }

    private float resistance() {
        float resistance = getResistance();
        // Falls back to 1.7 when the base resistance is zero or negative, which also keeps the
        // move handler from dividing by zero.
        return resistance > 0 ? resistance : 1.7f;
    }

    private void sendCancel(MotionEvent e) {
        // A copy leaves the caller's event unchanged; it is recycled right after dispatch.
        MotionEvent cancel = MotionEvent.obtain(e);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void onFooterReleased() {
        int footerHeight = mFooterView.getMeasuredHeight();
        // A footer measured 0 px high never starts a load, since any offset would pass a zero
        // threshold.
        if (-mFooterOffset >= footerHeight * mRatioOfFooterHeightToLoad && footerHeight > 0) {
            mLoadingMore = true;
            updateFooter(true);
            // Holds the footer at exactly its own height, not at the pulled distance, until
            // loadComplete.
            animateFooterTo(-footerHeight);
            if (mHandler != null) {
                // Called after the flag and footer are set, so a loadComplete made inside
                // onLoadBegin already ends the load.
                mHandler.onLoadBegin(this);
            }
        } else {
            animateFooterTo(0);
        }
    }

    private void setFooterOffset(float offset) {
        mFooterOffset = offset;
        // Running slide animations are cancelled first so an earlier close does not fight the
        // finger.
        mContent.animate().cancel();
        mFooterView.animate().cancel();
        mContent.setTranslationY(offset);
        mFooterView.setTranslationY(offset);
        // While loading, the footer keeps its loading text.
        if (!mLoadingMore) {
            updateFooter(false);
        }
    }

    private void animateFooterTo(float offset) {
        // Stored before the null check so the offset matches the target even when there is nothing
        // to animate.
        mFooterOffset = offset;
        if (mContent == null || mFooterView == null) {
            return;
        }
        mContent.animate().translationY(offset).setDuration(mDurationToCloseFooter).start();
        mFooterView.animate().translationY(offset).setDuration(mDurationToCloseFooter).start();
    }

    private void updateFooter(boolean loading) {
        // No-op until ensureFooter has built the views.
        if (mFooterText == null) {
            return;
        }
        mFooterProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        int textRes;
        if (loading) {
            textRes = R.string.cube_ptr_loading;
        } else if (-mFooterOffset >= mFooterView.getMeasuredHeight() * mRatioOfFooterHeightToLoad) {
            textRes = R.string.cube_ptr_release_to_load;
        } else {
            textRes = R.string.cube_ptr_pull_up_to_load;
        }
        mFooterText.setText(textRes);
    }

    private void ensureFooter() {
        // A second call keeps the existing footer.
        if (mFooterView != null) {
            return;
        }
        Context context = getContext();
        int padding = dp(14);
        LinearLayout footer = new LinearLayout(context);
        footer.setOrientation(LinearLayout.HORIZONTAL);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, padding, 0, padding);

        mFooterProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mFooterProgress.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(dp(18), dp(18));
        progressParams.rightMargin = dp(8);
        footer.addView(mFooterProgress, progressParams);

        mFooterText = new TextView(context);
        mFooterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mFooterText.setTextColor(0xff999999);
        footer.addView(mFooterText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mFooterView = footer;
        // MarginLayoutParams because onMeasure measures the footer with measureChildWithMargins.
        addView(footer, new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Sets the initial pull-up text while the offset is still 0.
        updateFooter(false);
    }

    private int dp(float value) {
        // The cast truncates, so fractional pixel sizes round down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Follows the base frame's refresh status for {@link #getStatus()}.
     */
    private class StatusTracker implements PtrUIHandler {

        @Override
        public void onUIReset(in.srain.cube.views.ptr.PtrFrameLayout frame) {
            mRefreshStatus = PTR_STATUS_INIT;
        }

        @Override
        public void onUIRefreshPrepare(in.srain.cube.views.ptr.PtrFrameLayout frame) {
            mRefreshStatus = PTR_STATUS_PREPARE;
        }

        @Override
        public void onUIRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
            // The base refreshing callback maps to 3, the value getStatus documents as refreshing.
            mRefreshStatus = PTR_STATUS_LOADING;
        }

        @Override
        public void onUIRefreshComplete(in.srain.cube.views.ptr.PtrFrameLayout frame) {
            mRefreshStatus = PTR_STATUS_COMPLETE;
        }

        @Override
        public void onUIPositionChange(in.srain.cube.views.ptr.PtrFrameLayout frame, boolean isUnderTouch,
                byte status, PtrIndicator indicator) {
        }
    }
}
