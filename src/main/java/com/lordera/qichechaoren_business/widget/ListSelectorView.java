/*
 * Vertical wheel picker built on ScrollView: a LinearLayout of centred TextViews, padded with
 * offset blank rows at each end, in which the row at the middle of the visible window is styled as
 * selected. setItems copies the list, adds the padding and rebuilds the rows. The first row's
 * measured height fixes itemHeight and sizes both the container and this view to offset*2+1 rows.
 * Every scroll change restyles the rows, lifting the finger schedules scrollerTask after delay ms,
 * and flings are slowed to a third of their speed. selectedIndex counts the padding rows, while
 * the public index getter subtracts offset.
 */
package com.lordera.qichechaoren_business.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器</br>
 * offset:选中项上下各补充的空白条目个数
 */
public class ListSelectorView extends ScrollView {

    public static final String TAG = ListSelectorView.class.getSimpleName();

    Runnable scrollerTask;
    int lastScrollY;
    int itemHeight = 0;
    List<String> items;
    /**
     * Computed once and then cached, so later changes to offset or itemHeight do not refresh it.
     */
    private int[] scrollBounds;
    /**
     * Index into items including the padding rows; with offset 1, the first real item is at index
     * 1.
     */
    int selectedIndex = 1;
    private Context context;
    private LinearLayout itemContainer;
    private OnWheelChangedListener listener;
    int offset = 1; // 上下补充的条目数
    int delay = 50;// 滚动检测的延迟(毫秒)
    /**
     * 1 after a scroll toward larger Y, 0 after any other scroll change, and -1 before the first
     * one.
     */
    private int scrollDirection = -1;
    int visibleItems;

    int width;
    Paint dividerPaint;

    public ListSelectorView(Context context) {
        super(context);
        init(context);
    }

    public ListSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ListSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private List<String> getItems() {
        return items;
    }

    /**
     * setOffset must come before setItems, because the padding and visibleItems use offset at
     * build time. For example, offset 1 with [A, B] gives ["", A, B, ""].
     */
    public void setItems(List<String> list) {
        if (items == null) {
            items = new ArrayList<String>();
        }
        items.clear();
        items.addAll(list);

        // 前面和后面补全
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }

        buildItems();
    }

    public int getOffset() {
        return offset;
    }

    /**
     * 设置上下补充的条目个数
     *
     * @param offset
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    private void init(Context context) {
        this.context = context;

        this.setVerticalScrollBarEnabled(false);

        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        this.addView(itemContainer);

        scrollerTask = new ListSelectorScrollTask(this);
    }

    public void scheduleSnap() {
        lastScrollY = this.getScrollY();
        // Records the scroll position when scheduled, then runs scrollerTask after delay ms (50 by
        // default).
        postDelayed(scrollerTask, delay);
    }

    private void buildItems() {

        // Set before any row is created, because the first createItemView call uses it for sizing.
        visibleItems = offset * 2 + 1;

        itemContainer.removeAllViews();
        for (String item : items) {
            itemContainer.addView(createItemView(item));
        }

        // Styles the rows for scroll 0, which highlights the row at index offset; this needs
        // itemHeight > 0, which holds once any row has been created.
        updateItemStyles(0);
    }

    private TextView createItemView(String item) {
        TextView itemTextView = new TextView(context);
        itemTextView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        itemTextView.setSingleLine(true);
        itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        itemTextView.setText(item);
        itemTextView.setGravity(Gravity.CENTER);
        int padding = dpToPx(15f);
        itemTextView.setPadding(padding, padding, padding, padding);
        // 获取view的高度值
        if (0 == itemHeight) {
            itemHeight = measureHeight(itemTextView);
            itemContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, itemHeight * visibleItems));// 容器高度为可见条目的总高度
            // The cast requires the current layout params to be LinearLayout.LayoutParams, as they
            // are when the parent is a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getLayoutParams();
            this.setLayoutParams(new LinearLayout.LayoutParams(lp.width, itemHeight * visibleItems));// 自身高度同样为可见条目的总高度
        }
        return itemTextView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        updateItemStyles(t);

        if (t > oldt) {
            scrollDirection = 1;
        } else {
            scrollDirection = 0;
        }

    }

    private void updateItemStyles(int t) {
        // Highlights the row nearest the top slot. With itemHeight 90 and offset 1: at t=130, mod
        // 40 ≤ 45, so the row is 2; at t=140, mod 50 > 45, so the row is 3; at t=180, mod 0, so
        // the row is 3.
        int current = t / itemHeight + offset;
        int mod = t % itemHeight;
        int rem = t / itemHeight;
        if (0 == mod) {
            current = offset + rem;
        } else {
            if (mod > itemHeight / 2) {
                current = offset + rem + 1;
            }
        }
        int childSize = itemContainer.getChildCount();
        for (int i = 0; i < childSize; i++) {
            TextView itemTextView = (TextView) itemContainer.getChildAt(i);
            if (null == itemTextView) {
                // A null child stops styling for all the rows after it.
                return;
            }
            if (current == i) {
                itemTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_666));
                itemTextView.setAlpha(1.0f);
                itemTextView.setTypeface(null, Typeface.NORMAL);
            } else {
                itemTextView.setTextColor(Color.parseColor("#bbbbbb"));
                itemTextView.setAlpha(0.3f);
                itemTextView.setTypeface(null, Typeface.ITALIC);
            }
        }
    }

    /**
     * 获取选中项所在区域的上下边界
     *
     * @return
     */
    final int[] getScrollBounds() {
        if (scrollBounds == null) {
            scrollBounds = new int[2];
            // The selection band lies offset to offset+1 rows from the top; itemHeight 90 with
            // offset 1 gives 90 to 180 px.
            scrollBounds[0] = itemHeight * offset;
            scrollBounds[1] = itemHeight * (offset + 1);
        }

        return scrollBounds;
    }

    @Override
    public void setBackground(Drawable background) {

        if (0 == width) {
            width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }
        if (null == dividerPaint) {
            dividerPaint = new Paint();
            dividerPaint.setColor(ContextCompat.getColor(getContext(), R.color.app_divider_line_normal_ddd));
            dividerPaint.setStrokeWidth(dpToPx(1f));
        }
        super.setBackground(new ListSelectorDividerDrawable(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // After recording the new width, the divider background is reinstalled; null is ignored by
        // the override above.
        setBackground(null);
    }

    final void notifySelected() {
        if (listener != null) {
            // Passes the raw selectedIndex, padding included, unlike getSeletedIndex.
            listener.onChanged(selectedIndex, items.get(selectedIndex));
        }
    }

    public void setSeletion(final int position) {
        // selectedIndex changes at once, while the scroll itself happens in the posted task on the
        // UI thread.
        selectedIndex = offset + position;
        post(new ListSelectorSelectionTask(this, position));
    }

    public String getSeletedItem() {
        return items.get(selectedIndex);
    }

    public int getSeletedIndex() {
        // Removes the padding, so offset 1 with selectedIndex 3 returns 2.
        return selectedIndex - offset;
    }

    @Override
    public void fling(int velocityY) {
        // A fling keeps a third of its speed, so 3000 px/s becomes 1000.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Only ACTION_UP schedules the snap; ACTION_CANCEL does not.
            scheduleSnap();
        }
        return super.onTouchEvent(ev);
    }


    public OnWheelChangedListener getOnWheelViewListener() {
        return listener;
    }

    public void setOnWheelViewListener(OnWheelChangedListener onWheelViewListener) {
        this.listener = onWheelViewListener;
    }


    private int dpToPx(float dp) {
        final float scale = this.context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 15 dp at density 2.75 is 41.25, plus 0.5, which truncates
        // to 41.
        return (int) (dp * scale + 0.5f);
    }

    private int measureHeight(View view) {
        // Width is unspecified and height has a very large at-most bound, so the row reports its
        // natural text height plus padding.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST));
        return view.getMeasuredHeight();
    }

    /**
     * A concrete class with an empty onChanged, so callers override only that method to receive
     * changes.
     */
    public static class OnWheelChangedListener {

        public OnWheelChangedListener() {
        }

        public void onChanged(int index, String label) {

        }
    }

}
