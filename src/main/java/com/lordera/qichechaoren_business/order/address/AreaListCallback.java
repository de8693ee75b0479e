package com.lordera.qichechaoren_business.order.address;

import com.lordera.qichechaoren_business.librarypublic.view.AreaPickerDialog;
import com.lordera.qichechaoren_business.order.data.AddressData;

/**
 * Receives the area list that {@link EditAddressActivity} requested because none was cached: takes
 * the shared list and builds the area picker from it, as initViews does when the list is there.
 */
class AreaListCallback implements AddressData.GetAllAreaListListener {

    private final EditAddressActivity activity;

    AreaListCallback(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void suc() {
        activity.areaList = AddressData.mAreaModulList;
        if (activity.areaList != null && activity.areaPicker == null) {
            activity.areaPicker = new AreaPickerDialog(activity, activity.areaList);
            activity.areaPicker.setOnAreaPickListener(new AreaPickListener(activity));
        }
    }
}
