/*
 * Refills the district wheel when the city wheel moves, going down the picker's area tree from the
 * current province index to the chosen city's districts.
 */
package com.lordera.qichechaoren_business.view;

import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.widget.wheel.OnWheelChangedListener;
import com.lordera.qichechaoren_business.widget.wheel.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * A new city in the {@link AreaPicker}: its districts go into the district wheel at the first item.
 */
class CityChangeListener implements OnWheelChangedListener {

    private final AreaPicker picker;

    CityChangeListener(AreaPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // -1 means no province is chosen, so there is no city list to index and the change is
        // ignored.
        if (picker.provinceIndex < 0) {
            return;
        }
        picker.cityIndex = newValue;
        // A city without districts gives an empty wheel and areaIndex -1; one with districts
        // starts at index 0.
        List<AreaModelBean> districts = picker.areas.get(picker.provinceIndex).getNext().get(newValue).getNext();
        picker.fillWheel(picker.viewHolder.mWlArea, districts != null ? districts : Collections.<AreaModelBean>emptyList());
        picker.areaIndex = districts != null && !districts.isEmpty() ? 0 : -1;
    }
}
