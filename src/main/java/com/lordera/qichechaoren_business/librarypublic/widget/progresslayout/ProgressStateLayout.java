/*
 * Switches the frame between its own children and an empty state built in code. The empty view is
 * created once, on the first showEmpty, and added as the last child. After that, both show methods
 * toggle every other child together by comparing each child with it by identity. showContent
 * called before any showEmpty only makes the children visible.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.progresslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Frame that shows either its content (the children from the layout) or an empty state: an
 * optional image and a message in the middle.
 */
public class ProgressStateLayout extends FrameLayout {

    /**
     * Null until the first showEmpty; showContent checks for this before touching it.
     */
    private LinearLayout emptyView;
    private ImageView emptyImage;
    private TextView emptyText;

    public ProgressStateLayout(Context context) {
        super(context);
    }

    public ProgressStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the content and hides the empty state.
     */
    public void showContent() {
        // Every child except the empty view becomes visible, whatever visibility it had before.
        setContentVisibility(VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    /**
     * Hides the content and shows the empty state.
     *
     * @param imageRes image above the message; 0 for none
     * @param message  the message
     */
    public void showEmpty(int imageRes, String message) {
        // Must run first so the image and text views exist before they are set.
        ensureEmptyView();
        setContentVisibility(GONE);
        // 0 is never a valid resource id, so it is used to mean no image.
        if (imageRes != 0) {
            emptyImage.setImageResource(imageRes);
            emptyImage.setVisibility(VISIBLE);
        } else {
            emptyImage.setVisibility(GONE);
        }
        emptyText.setText(message);
        emptyView.setVisibility(VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Compared by identity so the empty view is not hidden along with the content.
            if (child != emptyView) {
                child.setVisibility(visibility);
            }
        }
    }

    private void ensureEmptyView() {
        // Built once; later calls reuse it and only update its image and text.
        if (emptyView != null) {
            return;
        }
        Context context = getContext();
        // 16 dp converted to pixels for the screen density, e.g. 48 px at a density of 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setPadding(padding, padding, padding, padding);
        emptyImage = new ImageView(context);
        emptyView.addView(emptyImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyText = new TextView(context);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setTextColor(0xff999999);
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Half the padding, 8 dp, separates the text from the image.
        textParams.topMargin = padding / 2;
        emptyView.addView(emptyText, textParams);
        // Filling the frame lets its centre gravity place the image and message in the middle;
        // added last, it is drawn above the content.
        addView(emptyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
