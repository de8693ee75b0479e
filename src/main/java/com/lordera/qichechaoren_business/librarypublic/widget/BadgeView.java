package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Small count badge (white text on a red rounded background). Laid out in XML it is a plain text
 * view; made for a target view it sits over the target's top right corner (the target is wrapped
 * in a frame for that) and starts hidden until {@link #show()}.
 */
public class BadgeView extends TextView {

    private static final int DEFAULT_MARGIN_DP = 5;
    private static final int DEFAULT_PADDING_DP = 5;
    private static final int DEFAULT_CORNER_DP = 8;
    private static final long FADE_DURATION = 200;
    private static final int DEFAULT_BADGE_COLOR = Color.parseColor("#CCFF0000");

    private View target;
    private int badgeMarginH;
    private int badgeMarginV;

    public BadgeView(Context context) {
        this(context, (AttributeSet) null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(null, attrs == null);
    }

    /**
     * A badge over {@code target}, hidden until {@link #show()}.
     */
    public BadgeView(Context context, View target) {
        super(context, null, android.R.attr.textViewStyle);
        init(target, true);
    }

    private void init(View target, boolean applyDefaultStyle) {
        this.target = target;
        badgeMarginH = dp(DEFAULT_MARGIN_DP);
        badgeMarginV = badgeMarginH;
        if (applyDefaultStyle) {
            setTypeface(Typeface.DEFAULT_BOLD);
            int padding = dp(DEFAULT_PADDING_DP);
            setPadding(padding, 0, padding, 0);
            setTextColor(Color.WHITE);
            setGravity(Gravity.CENTER);
            setBackgroundDrawable(defaultBackground());
        }
        if (target != null) {
            applyTo(target);
        }
    }

    /**
     * Shows the badge.
     */
    public void show() {
        setVisibility(View.VISIBLE);
    }

    /**
     * Hides the badge.
     */
    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Shows the badge, fading it in if {@code animate}.
     */
    public void show(boolean animate) {
        if (animate && getVisibility() != View.VISIBLE) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(FADE_DURATION);
            startAnimation(fadeIn);
        }
        show();
    }

    /**
     * Hides the badge, fading it out if {@code animate}.
     */
    public void hide(boolean animate) {
        if (animate && getVisibility() == View.VISIBLE) {
            AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
            fadeOut.setDuration(FADE_DURATION);
            startAnimation(fadeOut);
        }
        hide();
    }

    /**
     * Distance from the target's top and right edges, in pixels.
     */
    public void setBadgeMargin(int badgeMargin) {
        setBadgeMargin(badgeMargin, badgeMargin);
    }

    /**
     * @param horizontal distance from the target's right edge, in pixels
     * @param vertical   distance from the target's top edge, in pixels
     */
    public void setBadgeMargin(int horizontal, int vertical) {
        badgeMarginH = horizontal;
        badgeMarginV = vertical;
        if (target != null && getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            params.setMargins(0, badgeMarginV, badgeMarginH, 0);
            setLayoutParams(params);
        }
    }

    private void applyTo(View target) {
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        if (targetParams == null) {
            targetParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewParent parent = target.getParent();
        FrameLayout container = new FrameLayout(getContext());
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            group.removeView(target);
            group.addView(container, index, targetParams);
            container.addView(target, new FrameLayout.LayoutParams(targetParams.width == ViewGroup.LayoutParams.MATCH_PARENT
                    ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    targetParams.height == ViewGroup.LayoutParams.MATCH_PARENT
                            ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
        params.setMargins(0, badgeMarginV, badgeMarginH, 0);
        container.addView(this, params);
    }

    private ShapeDrawable defaultBackground() {
        float radius = dp(DEFAULT_CORNER_DP);
        float[] outer = new float[8];
        Arrays.fill(outer, radius);
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(outer, null, null));
        drawable.getPaint().setColor(DEFAULT_BADGE_COLOR);
        return drawable;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
