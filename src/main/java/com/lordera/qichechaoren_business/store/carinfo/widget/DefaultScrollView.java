/*
 * Adds a bottom-reached check that a nested child scroll view queries on its outer scroll view.
 */
package com.lordera.qichechaoren_business.store.carinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class DefaultScrollView extends ScrollView {

    public DefaultScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 判断是否滑到了底部
     */
    public boolean isScroll2Bottom() {
        // No child counts as bottom; otherwise child height 1500 minus view height 1000 must equal
        // scrollY 500, with padding ignored.
        return (getChildAt(0) == null ? true : false)
                || // 返回true 代表已经滑到底部
                (getChildAt(0).getHeight() - getHeight() == getScrollY() ? true
                        : false);
    }
}
