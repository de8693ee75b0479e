/*
 * There are two drawing paths, and both use drawBadge. On API 18 and later an overlay drawable
 * paints the badge onto the target, and a layout listener keeps it sized to the target. Below API
 * 18 this view is put over the target inside a new frame and paints itself in onDraw. On both
 * paths drawing depends on this view's visibility and on mText, so refresh invalidates both this
 * view and the target. The badge's size and position are worked out again on every draw from the
 * text, gravity and offsets.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Number badge drawn over a corner of a target view ({@link #bindTarget(View)}): a coloured
 * circle (a rounded box for longer texts) with the count, "99+" above 99 unless in exact mode,
 * and hidden for 0. Set up by chained calls.
 */
public class QCCRBadgeView extends View {

    /**
     * The paints and the rect are reused on every draw, so drawing allocates nothing.
     */
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();

    /** Draws the badge in the target's overlay (platforms with view overlays). */
    private final Drawable mOverlay = new Drawable() {
        // The overlay's bounds, which equal the target's size, are the area the badge's corner is
        // placed in.
        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            drawBadge(canvas, bounds.width(), bounds.height());
        }

        // Alpha and colour filters are ignored; fading goes through mAlpha instead.
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Translucent, because the badge covers only part of the bounds.
            return PixelFormat.TRANSLUCENT;
        }
    };

    /**
     * Null until bindTarget is called. It decides the layout direction and gets invalidated along
     * with this view.
     */
    private View mTarget;
    /**
     * Text shown in the badge; while it is null nothing is drawn, whatever the visibility.
     */
    private String mText;
    private int mBackgroundColor = 0xffe84e40;
    /**
     * Fade level from 0 to 255. It is multiplied into both paints' alpha and set back to 255 after
     * a fade-out.
     */
    private int mAlpha = 255;
    private boolean mExactMode;
    private boolean mShowShadow = true;
    /**
     * Top end, which is the top right in left-to-right layouts.
     */
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;

    public QCCRBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(mBackgroundColor);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(dp(11));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mOffsetX = dp(1);
        mOffsetY = dp(1);
        // The shadow is on by default, so the view starts on a software layer.
        updateShadow();
        // Starts hidden with no text; setBadgeNumber with a positive number makes it visible.
        setVisibility(GONE);
    }

    /**
     * Puts the badge over {@code target}: drawn in the target's overlay where the platform has one
     * (the target keeps its place, e.g. in a RadioGroup), else the target is wrapped in a frame
     * that also holds the badge.
     */
    public QCCRBadgeView bindTarget(View target) {
        mTarget = target;
        if (Build.VERSION.SDK_INT >= 18) {
            target.getOverlay().add(mOverlay);
            // Before the first layout the target's size is 0, so these bounds may be empty; the
            // listener below keeps them in step with later layouts.
            mOverlay.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom) {
                    mOverlay.setBounds(0, 0, right - left, bottom - top);
                }
            });
            // On this path the badge view is never attached; only its fields and visibility drive
            // what the overlay draws.
            return this;
        }
        // A target without a ViewGroup parent is left as it is, and on this path the badge is then
        // not attached anywhere.
        ViewParent parent = target.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            int index = group.indexOfChild(target);
            // The target must leave its parent before the frame can take it, since a view has only
            // one parent.
            group.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            // The frame takes the target's index and layout params, so the siblings keep their
            // order and the frame gets the target's size.
            group.addView(container, index, targetParams);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Added after the target, so the badge is drawn on top of it and fills the same area.
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public QCCRBadgeView setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        updateShadow();
        refresh();
        return this;
    }

    public QCCRBadgeView setBadgeBackgroundColor(int color) {
        mBackgroundColor = color;
        mBackgroundPaint.setColor(color);
        refresh();
        return this;
    }

    /**
     * In exact mode any number is shown as it is; otherwise numbers above 99 show as "99+".
     */
    public QCCRBadgeView setExactMode(boolean exactMode) {
        // Applies only to later setBadgeNumber calls; text already shown stays as it is until
        // then.
        mExactMode = exactMode;
        return this;
    }

    /**
     * Corner of the target the badge sits in, e.g. {@code Gravity.END | Gravity.TOP}.
     */
    public QCCRBadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        refresh();
        return this;
    }

    /**
     * Distance of the badge from the corner's edges, in dp if {@code isDpValue}, else pixels.
     */
    public QCCRBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        // E.g. 4 dp at density 3 gives 12 px.
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        refresh();
        return this;
    }

    /**
     * Shows {@code number} (hidden for 0 or less).
     */
    public QCCRBadgeView setBadgeNumber(int number) {
        // Zero and negative numbers clear the text and hide the badge at once, without fading.
        if (number <= 0) {
            mText = null;
            hide(false);
        } else {
            // E.g. 150 shows as "99+", or as "150" in exact mode; 99 is always "99".
            mText = !mExactMode && number > 99 ? "99+" : String.valueOf(number);
            // setVisibility also calls refresh, so the new text is drawn even when the badge was
            // already visible.
            setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * Hides the badge, fading it out if {@code animate}.
     */
    public void hide(boolean animate) {
        // Only a visible badge fades; otherwise it is hidden at once.
        if (animate && getVisibility() == VISIBLE) {
            ValueAnimator fade = ValueAnimator.ofInt(255, 0);
            fade.setDuration(200);
            fade.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mAlpha = (Integer) animation.getAnimatedValue();
                    refresh();
                }
            });
            fade.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hidden first and only then restored to full alpha, so a later show starts
                    // opaque and nothing flashes at the end of the fade.
                    setVisibility(GONE);
                    mAlpha = 255;
                }
            });
            fade.start();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Overridden so that each visibility change also redraws the target's overlay, which does
        // not follow this view's visibility on its own.
        super.setVisibility(visibility);
        refresh();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The area is this view's whole size, which in frame mode is the target's size.
        drawBadge(canvas, getWidth(), getHeight());
    }

    private void refresh() {
        invalidate();
        if (mTarget != null) {
            mTarget.invalidate();
        }
    }

    private void drawBadge(Canvas canvas, int areaWidth, int areaHeight) {
        // Nothing to draw while there is no text or the view is not visible; in overlay mode this
        // check is what hides the badge.
        if (mText == null || getVisibility() != VISIBLE) {
            return;
        }
        // Scales the colour's own alpha by the fade level; e.g. colour alpha 255 with mAlpha 128
        // gives 128.
        mBackgroundPaint.setAlpha(mAlpha * Color.alpha(mBackgroundColor) / 255);
        mTextPaint.setAlpha(mAlpha);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        // Height is the text's line height plus 3 dp. The width is at least that height, so a
        // single digit gives a circle, while longer text such as "99+" widens the box to the text
        // width plus 8 dp.
        float height = textHeight + dp(3);
        float width = Math.max(height, mTextPaint.measureText(mText) + dp(8));

        // Turns START and END into LEFT and RIGHT using the target's layout direction, or this
        // view's own direction when no target is bound.
        int horizontal = Gravity.getAbsoluteGravity(mGravity, ViewCompat.getLayoutDirection(mTarget != null ? mTarget : this)) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left;
        if (horizontal == Gravity.LEFT) {
            left = mOffsetX;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = (areaWidth - width) / 2f;
        } else {
            left = areaWidth - width - mOffsetX;
        }
        float top;
        if (vertical == Gravity.BOTTOM) {
            top = areaHeight - height - mOffsetY;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = (areaHeight - height) / 2f;
        } else {
            top = mOffsetY;
        }
        mBadgeRect.set(left, top, left + width, top + height);
        // A corner radius of half the height rounds the ends fully; when the width equals the
        // height the shape is a circle.
        canvas.drawRoundRect(mBadgeRect, height / 2f, height / 2f, mBackgroundPaint);
        // Centres the text vertically; e.g. with ascent -10 and descent 3 the baseline is centerY
        // + 3.5.
        float baseline = mBadgeRect.centerY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(mText, mBadgeRect.centerX(), baseline, mTextPaint);
    }

    private void updateShadow() {
        if (mShowShadow) {
            // Shadow layers on shapes need software rendering, hence the layer type.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mBackgroundPaint.setShadowLayer(dp(1), 0, dp(1), 0x33000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
