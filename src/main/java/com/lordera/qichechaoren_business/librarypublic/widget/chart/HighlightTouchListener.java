/*
 * Chart touch listener whose highlight handling ignores taps that hit nothing, so the current
 * highlight stays in place. It also ignores a repeat of the last highlight.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.chart;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

public class HighlightTouchListener extends BarLineChartTouchListener {
    public HighlightTouchListener(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart, Matrix touchMatrix) {
        super(chart, touchMatrix);
    }
    @Override
    protected void performHighlight(Highlight h, MotionEvent e) {
        // A null h (touch off any bar) and a highlight equal to the last one both end here with no
        // change, so nothing is cleared or redrawn.
        if (h == null || h.equalTo(mLastHighlighted)) {
            // 重写去掉触点不在柱子上时 h = null  状态的处理
        }else {
            // Stored before highlightTouch so that the next tap on the same spot is recognised as
            // a repeat.
            mLastHighlighted = h;
            ((BarLineChartBase)mChart).highlightTouch(h);
        }
    }
}
