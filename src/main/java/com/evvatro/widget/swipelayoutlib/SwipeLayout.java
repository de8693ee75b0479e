package com.evvatro.widget.swipelayoutlib;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.evvatro.widget.swipelayoutlib.handler.SwipeEnabledHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe-to-reveal layout with two children: the last child is the surface, the first the bottom
 * view. The bottom view sits right beside the surface at its {@link DragEdge} and is pulled out
 * together with it when the surface is dragged away from that edge; the edge is the bottom view's
 * layout_gravity (left, top or right), {@link DragEdge#Bottom} when it has none. A release past
 * half the {@link #getDragDistance() drag distance}, or a fling, settles open, otherwise closed.
 * A {@link SwipeEnabledHandler} may refuse single {@link SwipeAction}s, e.g. while the surface can
 * still scroll; {@link SwipeListener}s hear about the moves.
 */
public class SwipeLayout extends FrameLayout {

    /** The side of the layout at which the bottom view is revealed. */
    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    /** A drag about to start: toward revealing the edge's bottom view ("To") or back ("Back"). */
    public enum SwipeAction {
        SwipeLeftTo, SwipeLeftBack, SwipeTopTo, SwipeTopBack,
        SwipeRightTo, SwipeRightBack, SwipeBottomTo, SwipeBottomBack
    }

    /** Hears the layout open, close and move. */
    public interface SwipeListener {

        /** The surface has just left the closed position. */
        void onStartOpen(SwipeLayout layout, DragEdge edge);

        /** The bottom view is fully revealed. */
        void onOpen(SwipeLayout layout, DragEdge edge);

        /** The surface is back in its closed position. */
        void onClose(SwipeLayout layout, DragEdge edge);

        /**
         * The surface moved; the offsets are its distance from the closed position (negative
         * toward the top or left), {@code fromUser} is false while it settles by itself.
         */
        void onUpdate(SwipeLayout layout, DragEdge edge, int leftOffset, int topOffset, boolean fromUser);

        /** A drag that started open moved; {@code isOpen} tells if a release now stays open. */
        default void onDragOpenToClose(boolean isOpen) {
        }

        /** A drag that started closed moved; {@code isOpen} tells if a release now opens. */
        default void onDragCloseToOpen(boolean isOpen) {
        }
    }

    private static final int STATE_CLOSE = 0;
    private static final int STATE_MIDDLE = 1;
    private static final int STATE_OPEN = 2;

    private final ViewDragHelper mDragHelper;
    private final int mMinFlingVelocity;
    private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
    private SwipeEnabledHandler mSwipeEnabledHandler;
    private boolean mSwipeEnabled = true;

    /** The surface's distance from its closed position along the drag axis. */
    private int mSurfaceOffset;
    private int mState = STATE_CLOSE;
    private float mDownX;
    private float mDownY;
    private boolean mDirectionChecked;
    private boolean mUserDragging;
    private boolean mDragStartedOpen;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void addSwipeListener(SwipeListener listener) {
        if (listener != null && !mSwipeListeners.contains(listener)) {
            mSwipeListeners.add(listener);
        }
    }

    public void setSwipeEnableHandler(SwipeEnabledHandler handler) {
        mSwipeEnabledHandler = handler;
    }

    /** Turns dragging on or off; the current position is kept. */
    public void setSwipeEnabled(boolean swipeEnabled) {
        mSwipeEnabled = swipeEnabled;
    }

    /** How far the surface moves from closed to open: the bottom view's size along the edge. */
    public int getDragDistance() {
        View bottom = getBottomView();
        if (bottom == null) {
            return 0;
        }
        return isVertical() ? bottom.getMeasuredHeight() : bottom.getMeasuredWidth();
    }

    /** Slides the surface back to its closed position. */
    public void close() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (mDragHelper.smoothSlideViewTo(surface, getPaddingLeft(), getPaddingTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSwipeReady()) {
            return false;
        }
        return handleTouch(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSwipeReady()) {
            return super.onTouchEvent(ev);
        }
        handleTouch(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        DragEdge edge = getDragEdge();
        int distance = getDragDistance();
        // Keeps an open layout open when the bottom view changes its size.
        if (mState == STATE_OPEN || Math.abs(mSurfaceOffset) > distance) {
            mSurfaceOffset = edge == DragEdge.Bottom || edge == DragEdge.Right ? -distance : distance;
        }
        int surfaceLeft = getPaddingLeft() + (isVertical() ? 0 : mSurfaceOffset);
        int surfaceTop = getPaddingTop() + (isVertical() ? mSurfaceOffset : 0);
        surface.layout(surfaceLeft, surfaceTop, surfaceLeft + surface.getMeasuredWidth(),
                surfaceTop + surface.getMeasuredHeight());
        View bottomView = getBottomView();
        if (bottomView == null) {
            return;
        }
        int width = bottomView.getMeasuredWidth();
        int height = bottomView.getMeasuredHeight();
        switch (edge) {
            case Left:
                bottomView.layout(surface.getLeft() - width, surfaceTop, surface.getLeft(), surfaceTop + height);
                break;
            case Top:
                bottomView.layout(surfaceLeft, surface.getTop() - height, surfaceLeft + width, surface.getTop());
                break;
            case Right:
                bottomView.layout(surface.getRight(), surfaceTop, surface.getRight() + width, surfaceTop + height);
                break;
            default:
                bottomView.layout(surfaceLeft, surface.getBottom(), surfaceLeft + width, surface.getBottom() + height);
                break;
        }
    }

    private boolean isSwipeReady() {
        return mSwipeEnabled && getSurfaceView() != null && getBottomView() != null;
    }

    /** Decides at the first move past the touch slop whether this gesture drags the surface. */
    private boolean handleTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragHelper.processTouchEvent(ev);
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDirectionChecked = false;
                mUserDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDirectionChecked) {
                    checkDragDirection(ev);
                }
                if (mUserDragging) {
                    mDragHelper.processTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mUserDragging) {
                    mDragHelper.processTouchEvent(ev);
                } else {
                    mDragHelper.cancel();
                }
                mUserDragging = false;
                mDirectionChecked = false;
                break;
            default:
                if (mUserDragging) {
                    mDragHelper.processTouchEvent(ev);
                }
                break;
        }
        return mUserDragging;
    }

    private void checkDragDirection(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        int slop = mDragHelper.getTouchSlop();
        if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
            return;
        }
        mDirectionChecked = true;
        SwipeAction action = getSwipeAction(dx, dy);
        if (action == null
                || (mSwipeEnabledHandler != null && !mSwipeEnabledHandler.onSwipeEnabled(this, action))) {
            return;
        }
        mUserDragging = true;
        mDragStartedOpen = mState == STATE_OPEN;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        mDragHelper.captureChildView(getSurfaceView(), ev.getPointerId(0));
    }

    /** The action a drag by (dx, dy) would start, or null if it runs across the axis or nowhere. */
    private SwipeAction getSwipeAction(float dx, float dy) {
        boolean vertical = isVertical();
        float along = vertical ? dy : dx;
        float across = vertical ? dx : dy;
        if (Math.abs(along) <= Math.abs(across)) {
            return null;
        }
        DragEdge edge = getDragEdge();
        // The surface opens by moving away from the edge: up for the bottom edge, and so on.
        boolean towardOpen = edge == DragEdge.Bottom || edge == DragEdge.Right ? along < 0 : along > 0;
        if (towardOpen) {
            if (mState == STATE_OPEN) {
                return null;
            }
            switch (edge) {
                case Left:
                    return SwipeAction.SwipeLeftTo;
                case Top:
                    return SwipeAction.SwipeTopTo;
                case Right:
                    return SwipeAction.SwipeRightTo;
                default:
                    return SwipeAction.SwipeBottomTo;
            }
        }
        if (mState == STATE_CLOSE) {
            return null;
        }
        switch (edge) {
            case Left:
                return SwipeAction.SwipeLeftBack;
            case Top:
                return SwipeAction.SwipeTopBack;
            case Right:
                return SwipeAction.SwipeRightBack;
            default:
                return SwipeAction.SwipeBottomBack;
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private DragEdge getDragEdge() {
        View bottom = getBottomView();
        ViewGroup.LayoutParams params = bottom == null ? null : bottom.getLayoutParams();
        if (!(params instanceof FrameLayout.LayoutParams) || ((FrameLayout.LayoutParams) params).gravity == -1) {
            return DragEdge.Bottom;
        }
        int gravity = Gravity.getAbsoluteGravity(((FrameLayout.LayoutParams) params).gravity,
                ViewCompat.getLayoutDirection(this));
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                return DragEdge.Left;
            case Gravity.RIGHT:
                return DragEdge.Right;
            default:
                return (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? DragEdge.Top : DragEdge.Bottom;
        }
    }

    private boolean isVertical() {
        DragEdge edge = getDragEdge();
        return edge == DragEdge.Top || edge == DragEdge.Bottom;
    }

    /** Tells the listeners about a move of the surface, and about reaching either end. */
    private void dispatchSwipeEvent(int leftOffset, int topOffset, boolean fromUser) {
        DragEdge edge = getDragEdge();
        int distance = getDragDistance();
        int offset = Math.abs(isVertical() ? topOffset : leftOffset);
        int oldState = mState;
        mState = offset == 0 ? STATE_CLOSE : offset >= distance ? STATE_OPEN : STATE_MIDDLE;
        List<SwipeListener> listeners = new ArrayList<>(mSwipeListeners);
        for (SwipeListener listener : listeners) {
            if (oldState == STATE_CLOSE && mState != STATE_CLOSE) {
                listener.onStartOpen(this, edge);
            }
            listener.onUpdate(this, edge, leftOffset, topOffset, fromUser);
            if (fromUser) {
                boolean isOpen = offset * 2 > distance;
                if (mDragStartedOpen) {
                    listener.onDragOpenToClose(isOpen);
                } else {
                    listener.onDragCloseToOpen(isOpen);
                }
            }
            if (mState == STATE_OPEN && oldState != STATE_OPEN) {
                listener.onOpen(this, edge);
            } else if (mState == STATE_CLOSE && oldState != STATE_CLOSE) {
                listener.onClose(this, edge);
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return mUserDragging && child == getSurfaceView();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return isVertical() ? 0 : getDragDistance();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return isVertical() ? getDragDistance() : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (isVertical()) {
                return child.getLeft();
            }
            int start = getPaddingLeft();
            return getDragEdge() == DragEdge.Right
                    ? Math.max(start - getDragDistance(), Math.min(left, start))
                    : Math.max(start, Math.min(left, start + getDragDistance()));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (!isVertical()) {
                return child.getTop();
            }
            int start = getPaddingTop();
            return getDragEdge() == DragEdge.Bottom
                    ? Math.max(start - getDragDistance(), Math.min(top, start))
                    : Math.max(start, Math.min(top, start + getDragDistance()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            View bottom = getBottomView();
            if (bottom != null) {
                bottom.offsetLeftAndRight(dx);
                bottom.offsetTopAndBottom(dy);
            }
            int leftOffset = left - getPaddingLeft();
            int topOffset = top - getPaddingTop();
            mSurfaceOffset = isVertical() ? topOffset : leftOffset;
            dispatchSwipeEvent(leftOffset, topOffset,
                    mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING);
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            DragEdge edge = getDragEdge();
            int distance = getDragDistance();
            // Velocity and offset measured in the opening direction.
            float velocity = isVertical() ? yvel : xvel;
            int offset = mSurfaceOffset;
            if (edge == DragEdge.Bottom || edge == DragEdge.Right) {
                velocity = -velocity;
                offset = -offset;
            }
            boolean open;
            if (velocity > mMinFlingVelocity) {
                open = true;
            } else if (velocity < -mMinFlingVelocity) {
                open = false;
            } else {
                open = offset * 2 > distance;
            }
            int target = open ? (edge == DragEdge.Bottom || edge == DragEdge.Right ? -distance : distance) : 0;
            int finalLeft = getPaddingLeft() + (isVertical() ? 0 : target);
            int finalTop = getPaddingTop() + (isVertical() ? target : 0);
            if (mDragHelper.settleCapturedViewAt(finalLeft, finalTop)) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }
    }
}
