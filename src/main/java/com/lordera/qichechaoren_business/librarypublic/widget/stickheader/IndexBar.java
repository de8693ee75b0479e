/*
 * Draws one label for each run of equal show names and maps touches back to list positions.
 * setDatas builds the parallel lists names and firstPositions, which drawing and touch handling
 * read by the same entry index. rowHeight and top lay rows out the same way for both, so a touch
 * lands on the row drawn under it. selected is set by setSelectionPosition, by setDatas and by
 * touches, and onDraw colours that entry.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.stickheader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical index of a sorted list: one entry per run of items with the same
 * {@link IIndexBar#getShowName() show name} (e.g. the initial letters). Touching an entry reports
 * the first item of its run and that item's list position; {@link #setSelectionPosition(int)}
 * highlights the entry of a list position, e.g. the first one visible.
 */
public class IndexBar extends View {

    private static final int TEXT_COLOR = 0xff666666;
    private static final int SELECTED_COLOR = 0xff3675d9;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> names = new ArrayList<>();
    /**
     * Parallel to names: the list position of the first item in each entry's run.
     */
    private final List<Integer> firstPositions = new ArrayList<>();
    private List<? extends IIndexBar> datas = new ArrayList<>();
    private OnObjectClickListener<IIndexBar> listener;
    private int selected = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The sorted items; the index shows their show names.
     */
    public void setDatas(List<? extends IIndexBar> datas) {
        this.datas = datas != null ? datas : new ArrayList<IIndexBar>();
        names.clear();
        firstPositions.clear();
        String last = null;
        for (int i = 0; i < this.datas.size(); i++) {
            String name = this.datas.get(i).getShowName();
            // Only a change from the last non-null name opens an entry, so a name that comes back
            // after a different one gets a second entry. Items with a null name open no entry and
            // do not end the current run.
            if (name != null && !name.equals(last)) {
                names.add(name);
                firstPositions.add(i);
                last = name;
            }
        }
        selected = names.isEmpty() ? -1 : 0;
        invalidate();
    }

    /**
     * Highlights the entry of list position {@code position}.
     */
    public void setSelectionPosition(int position) {
        int entry = -1;
        // Takes the last entry whose first position is at or below position, which relies on
        // firstPositions being ascending. For example, firstPositions [0, 3, 7] and position 5
        // give entry 1; a position before the first entry gives -1 and highlights nothing.
        for (int i = 0; i < firstPositions.size() && firstPositions.get(i) <= position; i++) {
            entry = i;
        }
        if (entry != selected) {
            selected = entry;
            invalidate();
        }
    }

    public void setOnObjectClickListener(OnObjectClickListener<IIndexBar> listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        if (names.isEmpty()) {
            return 0;
        }
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        // Rows shrink to fit but never grow past 1.8 times the text size; e.g. 26 entries in 520
        // px at a 24 px text size give min(20, 43.2) = 20.
        return Math.min(available / names.size(), textPaint.getTextSize() * 1.8f);
    }

    private float top(float rowHeight) {
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        // Centres the block of rows when it is shorter than the available height.
        return getPaddingTop() + (available - rowHeight * names.size()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = rowHeight();
        float top = top(rowHeight);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < names.size(); i++) {
            textPaint.setColor(i == selected ? SELECTED_COLOR : TEXT_COLOR);
            float centerY = top + rowHeight * i + rowHeight / 2f;
            // Subtracting the mean of ascent and descent puts the glyphs' vertical centre on
            // centerY.
            canvas.drawText(names.get(i), x, centerY - (metrics.ascent + metrics.descent) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rowHeight = rowHeight();
        if (rowHeight <= 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int entry = (int) ((event.getY() - top(rowHeight)) / rowHeight);
            // Touches above or below the rows snap to the first or last entry.
            entry = Math.max(0, Math.min(names.size() - 1, entry));
            // A move reports only on crossing into another entry; a down always reports, even on
            // the entry already selected.
            if (entry != selected || action == MotionEvent.ACTION_DOWN) {
                selected = entry;
                invalidate();
                int position = firstPositions.get(entry);
                if (listener != null) {
                    listener.onClick(datas.get(position), position);
                }
            }
            if (getParent() != null) {
                // Keeps a scrolling parent from taking the gesture while the finger slides along
                // the bar.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return true;
    }
}
