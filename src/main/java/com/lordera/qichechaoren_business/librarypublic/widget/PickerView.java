package com.lordera.qichechaoren_business.librarypublic.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lordera.qichechaoren_business.librarypublic.widget.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of text values (for example the months or years of a card's expiry date): a
 * {@link LoopView} that is filled with strings and read back as the string in its middle.
 */
public class PickerView extends LoopView {

    private List<String> data = new ArrayList<>();

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the values and turns the wheel back to the first one.
     */
    public void setData(List<String> data) {
        this.data = data != null ? data : new ArrayList<String>();
        setItems(this.data);
    }

    /**
     * Turns the wheel to the value at {@code position}; out-of-range positions go to the nearest
     * end.
     */
    public void setSelected(int position) {
        setCurrentPosition(position);
    }

    /**
     * The value in the middle of the wheel, or null while there are no values.
     */
    public String getSelectedData() {
        int position = getSelectedItem();
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }
}
