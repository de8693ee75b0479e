// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// what renderers read from a chart with axes.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

/**
 * What a renderer reads from a chart with x and y axes.
 */
public interface BarLineScatterCandleBubbleDataProvider {
    Transformer getTransformer(YAxis.AxisDependency axis);

    float getXChartMax();
}
