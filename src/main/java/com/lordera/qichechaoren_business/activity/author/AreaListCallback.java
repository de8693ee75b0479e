/*
 * Runs when the shared area list has loaded, in the purchase form. It copies the list into the
 * form and builds the picker whose closing makes the form read the chosen area.
 */
package com.lordera.qichechaoren_business.activity.author;

import com.lordera.qichechaoren_business.librarypublic.view.AreaPickerDialog;
import com.lordera.qichechaoren_business.order.data.AddressData;

/**
 * The area list of the purchase authorisation form has come: the form gets its area picker.
 */
class AreaListCallback implements AddressData.GetAllAreaListListener {

    private final ApplyPurAuthorActivity activity;

    AreaListCallback(ApplyPurAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void suc() {
        // If the form is closing or the list is absent, areaList and areaPicker stay untouched.
        if (activity.isFinishing() || AddressData.mAreaModulList == null) {
            return;
        }
        // The form now holds the same list object as AddressData.
        activity.areaList = AddressData.mAreaModulList;
        activity.areaPicker = new AreaPickerDialog(activity, activity.areaList);
        // Built for a purchase form, AreaSelectListener calls onAreaPicked when the picker closes.
        activity.areaPicker.setOnAreaSelectListener(new AreaSelectListener(activity));
    }
}
