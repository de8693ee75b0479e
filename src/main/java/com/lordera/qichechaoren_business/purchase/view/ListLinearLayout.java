/*
 * A LinearLayout that builds all its children at once from a ViewGenerator instead of recycling
 * them. It rebuilds the whole list whenever the generator reports a data change. A child without
 * layout params gets defaults. A bottom or right margin comes from an Integer tag on the child,
 * read either as pixels or as a dimension resource id.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lordera.qichechaoren_business.purchase.generator.ViewGenerator;

/**
 * 顺序布局容器类，仅适合数量较少布局
 */
public class ListLinearLayout extends LinearLayout {

    private ViewGenerator mGenerator;

    /**
     * onChanged discards every child and rebuilds from the stored generator. Invalidation is
     * ignored.
     */
    private DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            removeAllViews();
            reApplyViewGenerator();
        }

        @Override
        public void onInvalidated() {
        }
    };

    public ListLinearLayout(Context context) {
        super(context);
    }

    public ListLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ViewGenerator generator) {
        generator.registerDataSetObserver(mDataSetObserver);
        applyViewGenerator(generator);
        // Stored after the first build; onChanged and reApplyViewGenerator rebuild from this
        // reference.
        mGenerator = generator;
    }

    public void reApplyViewGenerator() {
        applyViewGenerator(mGenerator);
    }

    private void applyViewGenerator(ViewGenerator generator) {
        if (generator == null) {
            return;
        }
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final int count = generator.getCount();
        for (int i = 0; i < count; i++) {
            View child = generator.getView(inflater, i, this);
            if (child == null) {
                continue;
            }
            // A child without params gets full width in a vertical list and wrapped width in a
            // horizontal one.
            if (child.getLayoutParams() == null) { //如果为空
                if (getOrientation() == VERTICAL) { //且是竖直方向
                    child.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                } else {
                    child.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            //如果有特定的设置状况，间隔取自视图的tag
            //如果不需要底部间隔，则最后一个不增加
            int spacing;
            // A tag must be an Integer when present, because it is unboxed directly.
            if (child.getTag() != null) {
                spacing = (int) child.getTag();
            } else {
                spacing = 0;
            }
            // -1 marks the last child when the generator wants no trailing space. Like 0, it
            // leaves that child's margin untouched.
            if (!generator.addBottomSpace() && i == count - 1) {
                spacing = -1;
            }
            if (spacing > 0) {
                // A resource id carries its package in the top byte, so a value whose top byte is
                // 2 or more is looked up as a dimension. Smaller values, such as a tag of 20, are
                // used as 20 pixels.
                if (spacing >>> 24 >= 2) { //如果二进制的高8位有值，则说明不是有效的尺寸，是有效的资源id
                    try {
                        spacing = getResources().getDimensionPixelOffset(spacing);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // The spacing goes below each child in a vertical list and to its right in a
                // horizontal one.
                if (getOrientation() == VERTICAL) {
                    params.bottomMargin = spacing;
                } else {
                    params.rightMargin = spacing;
                }
            }
            addView(child);
        }
    }

}
