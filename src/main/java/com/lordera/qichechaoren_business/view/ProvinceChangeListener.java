package com.lordera.qichechaoren_business.view;

import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.widget.wheel.OnWheelChangedListener;
import com.lordera.qichechaoren_business.widget.wheel.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * A new province in the {@link AreaPicker}: its cities go into the city wheel and the districts of
 * its first city into the district wheel, both at their first item.
 */
class ProvinceChangeListener implements OnWheelChangedListener {

    private final AreaPicker picker;

    ProvinceChangeListener(AreaPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        picker.provinceIndex = newValue;
        List<AreaModelBean> cities = picker.areas.get(newValue).getNext();
        // A province without cities leaves both lower wheels empty.
        picker.fillWheel(picker.viewHolder.mWlCity, cities != null ? cities : Collections.<AreaModelBean>emptyList());
        picker.cityIndex = cities != null && !cities.isEmpty() ? 0 : -1;
        List<AreaModelBean> districts = picker.cityIndex == 0 ? cities.get(0).getNext() : null;
        picker.fillWheel(picker.viewHolder.mWlArea, districts != null ? districts : Collections.<AreaModelBean>emptyList());
        picker.areaIndex = districts != null && !districts.isEmpty() ? 0 : -1;
    }
}
