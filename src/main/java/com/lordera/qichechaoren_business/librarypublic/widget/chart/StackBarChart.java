/*
 * Bar chart whose setup swaps in the custom highlight renderer, touch listener and stacked marker.
 * It anchors the marker at the entry's own value, and it allows horizontal panning by pixels.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class StackBarChart extends BarChart {

    public StackBarChart(Context context) {
        super(context);
    }
    public StackBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public StackBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void init() {
        super.init();
        // Each replacement follows super.init(), so it overrides the default object that init
        // created and uses the animator and viewport built there.
        mRenderer = new HighlightBarRenderer(this, mAnimator, mViewPortHandler);
        mChartTouchListener = new HighlightTouchListener(this, mViewPortHandler.getMatrixTouch());
        setMarkerView(new StackMarkerView(getContext(), this));
    }

    @Override
    protected float[] getMarkerPosition(Entry entry, Highlight highlight) {
        final int dataSetIndex = highlight.getDataSetIndex();

        // Anchors the marker at the entry's x index and value, converted to pixels through the
        // axis of its data set.
        float[] pos = new float[]{entry.getXIndex(), entry.getVal()};
        getTransformer(mData.getDataSetByIndex(dataSetIndex).getAxisDependency()).pointValuesToPixel(pos);
        return pos;

    }

    public void translateLeftAndRight(float view_diff){
        // Edits the touch matrix in place without invalidating; the shift appears on the next
        // draw.
        mViewPortHandler.getMatrixTouch().postTranslate(view_diff,0);
    }

}
