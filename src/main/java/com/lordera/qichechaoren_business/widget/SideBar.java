/*
 * Draws a vertical index of the letters A to Z plus "#", each in an equal slice of the height. A
 * touch maps its y to a slot, and when the slot changes it reports that letter to the listener,
 * shows it in the optional TextView and highlights it. Releasing clears the highlight and hides
 * the TextView. LETTERS is a static, public, non-final array shared by all instances, and both
 * drawing and hit mapping read it.
 */
package com.lordera.qichechaoren_business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;

public class SideBar extends View {
    private OnLetterChangedListener listener;
    public static String[] LETTERS ;

    static {
        LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I",
                "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
                "W", "X", "Y", "Z", "#"};
    }

    /**
     * Index of the highlighted letter, or -1 when none is highlighted.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();

    private TextView textView;

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();  // 获取总的高度
        int width = getWidth();    // 获取总的宽度
        // Integer division: a height of 540 gives 27 slots of 20 px each.
        int singleHeight = height / LETTERS.length;   // 获取单个字母的高度

        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(Color.rgb(33, 65, 98));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(20);
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
            }

            float xPos = width / 2 - paint.measureText(LETTERS[i]) / 2;
            // The baseline sits at the bottom of each slot. Slot 0 draws at y = 20 and slot 1 at y
            // = 40 when slots are 20 px high.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            // The paint is reset after each letter so the highlight colour and fake bold do not
            // carry over. That is why colour, typeface, anti-alias and size are set again on every
            // pass.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();   // 获取动作
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;  // 记录上一次选择的项
        final OnLetterChangedListener listener = SideBar.this.listener;
        // The slot is y / height * 27, truncated. With y = 250 and height 540 this gives 12.5, so
        // slot 12, "M". A y past the bottom gives 27 or more and is rejected below.
        final int clickIndex = (int) (y / getHeight() * LETTERS.length);

        switch (action) {
            // On release the selection goes back to -1. A later press on the same letter therefore
            // counts as a change and is reported again.
            case MotionEvent.ACTION_UP:
                setBackgroundResource(R.color.trans);
                selectedIndex = -1;
                invalidate();
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                setBackgroundResource(R.color.trans);
                // Moves within the same slot report nothing. Only a move to a different, in-range
                // slot notifies the listener and redraws.
                if (oldSelectedIndex != clickIndex) {
                    if (clickIndex >= 0 && clickIndex < LETTERS.length) {
                        if (listener != null) {
                            listener.onLetterChanged(LETTERS[clickIndex]);
                        }

                        if (textView != null) {
                            textView.setText(LETTERS[clickIndex]);
                            textView.setVisibility(View.VISIBLE);
                        }

                        selectedIndex = clickIndex;
                        invalidate();
                    }
                }
                break;
        }

        // Every event is consumed here and super is never called, so onTouchEvent and any touch
        // listener set on this view are never reached.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    public static interface OnLetterChangedListener {
        void onLetterChanged(String s);
    }
}
