/*
 * A ViewFlipper whose children are built in code, one horizontal row per title. A row has an
 * outlined tag in front when its tag text is not empty. Rows advance every 3 s: the new row moves
 * up from one row height below while the old one leaves upward. Each row's click handler keeps its
 * index and reports it, with the row view, to whatever listener is set when the tap happens.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.marqueeview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Notice bar that shows one line at a time (a small category tag and a title) and scrolls up to
 * the next line every few seconds; a tap reports the line's position.
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;
    private static final int TAG_COLOR = 0xffff6a00;
    private static final int TITLE_COLOR = 0xff333333;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Gets a tap on a line.
     */
    public interface OnItemClickListener {

        /**
         * @param position the line's position in the lists given to {@link #startWithList}
         * @param textView the tapped line
         */
        void onItemClick(int position, View textView);
    }

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Y runs from 1 (a full own height below) to 0, so the next line slides up into place.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        // The leaving line moves from 0 to -1, up out of view.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Replaces the lines, one per title with the tag at the same position (a missing or empty tag
     * shows no tag), and starts scrolling when there is more than one.
     */
    public void startWithList(List<String> tags, List<String> titles) {
        // Flipping stops and old rows are removed first, so calling again replaces lines rather
        // than adding to them.
        stopFlipping();
        removeAllViews();
        // Null titles leave the view empty.
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.size(); i++) {
            // Tags may be null or shorter than titles; rows past the end of tags get no tag.
            String tag = tags != null && i < tags.size() ? tags.get(i) : null;
            addView(createLine(i, tag, titles.get(i)));
        }
        // A single line stays still, since there is nothing to scroll to.
        if (titles.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private View createLine(final int position, String tag, String title) {
        Context context = getContext();
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setGravity(Gravity.CENTER_VERTICAL);

        if (!TextUtils.isEmpty(tag)) {
            TextView tagView = new TextView(context);
            tagView.setText(tag);
            tagView.setSingleLine(true);
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tagView.setTextColor(TAG_COLOR);
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(dp(2));
            // The border is at least 1 px, since 0.5 dp truncates to 0 on screens below density 2.
            border.setStroke(Math.max(1, dp(0.5f)), TAG_COLOR);
            tagView.setBackgroundDrawable(border);
            tagView.setPadding(dp(3), 0, dp(3), 0);
            LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tagParams.rightMargin = dp(6);
            line.addView(tagView, tagParams);
        }

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setTextColor(TITLE_COLOR);
        // Width 0 with weight 1 gives the title all the space left after the tag, and END
        // ellipsizing cuts long titles.
        line.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        line.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it may be set after startWithList.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, v);
                }
            }
        });
        return line;
    }

    private int dp(float value) {
        // The cast truncates toward zero, so 2.5 px becomes 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
