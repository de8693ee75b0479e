// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// the legend settings (this stand-in draws no legend).
package com.github.mikephil.charting.components;

/**
 * Legend of a chart. The stand-in keeps the setting only and draws no legend.
 */
public class Legend extends ComponentBase {
}
