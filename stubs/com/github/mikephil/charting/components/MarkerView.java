// Stand-in for MPAndroidChart 2.x (not served by any registry): only the members this app calls;
// the view shown over a highlighted value.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * View drawn over the highlighted value. It inflates layoutResource into itself; subclasses fill
 * it in refreshContent and place it with the offsets.
 */
public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    /** Called before each draw with the highlighted entry. */
    public abstract void refreshContent(Entry e, Highlight highlight);

    /** Horizontal offset from the value's pixel x to the marker's left edge. */
    public abstract int getXOffset(float xpos);

    /** Vertical offset from the value's pixel y to the marker's top edge. */
    public abstract int getYOffset(float ypos);

    /** Draws the marker with its offsets applied to the given point. */
    public void draw(Canvas canvas, float posx, float posy) {
        posx += getXOffset(posx);
        posy += getYOffset(posy);
        canvas.translate(posx, posy);
        draw(canvas);
        canvas.translate(-posx, -posy);
    }
}
