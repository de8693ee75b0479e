package com.lordera.qichechaoren_business.view;

import com.lordera.qichechaoren_business.widget.wheel.OnWheelChangedListener;
import com.lordera.qichechaoren_business.widget.wheel.WheelView;

/**
 * A new district in the {@link AreaPicker}: only its index changes.
 */
class AreaChangeListener implements OnWheelChangedListener {

    private final AreaPicker picker;

    AreaChangeListener(AreaPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        picker.areaIndex = newValue;
    }
}
