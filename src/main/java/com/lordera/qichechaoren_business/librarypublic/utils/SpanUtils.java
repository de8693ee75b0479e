package com.lordera.qichechaoren_business.librarypublic.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds a styled text piece by piece into a {@link SpannableStringBuilder}. Each append starts a
 * new piece; the style setters called after it apply to that piece only. For example
 * {@code new SpanUtils().append("1").setForegroundColor(blue).append("/5").create()} gives "1/5"
 * with only "1" in blue.
 */
public class SpanUtils {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    /**
     * The piece appended last, still waiting for its style; null before the first append.
     */
    private CharSequence mText;

    private boolean mHasForegroundColor;
    private int mForegroundColor;

    /**
     * Font size in pixels; -1 keeps the view's own size.
     */
    private int mFontSize = -1;

    /**
     * Starts a new piece of text. The previous piece is written with the style set for it.
     */
    public SpanUtils append(CharSequence text) {
        applyLast();
        mText = text;
        return this;
    }

    /**
     * Colours the piece appended last.
     */
    public SpanUtils setForegroundColor(int color) {
        mHasForegroundColor = true;
        mForegroundColor = color;
        return this;
    }

    /**
     * Sets the size, in pixels, of the piece appended last.
     */
    public SpanUtils setFontSize(int size) {
        mFontSize = size;
        return this;
    }

    /**
     * Writes the last piece and returns the whole text.
     */
    public SpannableStringBuilder create() {
        applyLast();
        return mBuilder;
    }




    /**
     * Adds the pending piece with its spans, then clears the style for the next piece. A null
     * piece is added as nothing.
     */
    private void applyLast() {
        if (mText == null) {
            return;
        }
        int start = mBuilder.length();
        mBuilder.append(mText);
        int end = mBuilder.length();
        if (mHasForegroundColor) {
            mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (mFontSize != -1) {
            mBuilder.setSpan(new AbsoluteSizeSpan(mFontSize, false), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mText = null;
        mHasForegroundColor = false;
        mFontSize = -1;
    }
}
