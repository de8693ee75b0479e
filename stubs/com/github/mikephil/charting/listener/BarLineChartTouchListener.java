// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// tap to highlight and drag to scroll.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

/**
 * Touch handling of a chart with axes: a tap highlights the value under the finger (a second tap
 * on it, or a tap on no value, clears the highlight); a horizontal drag scrolls a zoomed chart
 * when dragging is on.
 */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>> {
    private final Matrix mMatrix;
    private final Matrix mSavedMatrix = new Matrix();
    private float mTouchStartX;

    public BarLineChartTouchListener(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart,
                                     Matrix touchMatrix) {
        super(chart);
        this.mMatrix = touchMatrix;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mSavedMatrix.set(mMatrix);
                mTouchStartX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mChart.isDragEnabled()) {
                    mMatrix.set(mSavedMatrix);
                    mMatrix.postTranslate(event.getX() - mTouchStartX, 0f);
                    mChart.getViewPortHandler().refresh(mMatrix);
                    if (v.getParent() != null) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    mChart.invalidate();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        return true;
    }

    /**
     * Highlights h; null, or the highlight already shown, clears it.
     */
    protected void performHighlight(Highlight h, MotionEvent e) {
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightTouch(null);
            mLastHighlighted = null;
        } else {
            mLastHighlighted = h;
            mChart.highlightTouch(h);
        }
    }
}
