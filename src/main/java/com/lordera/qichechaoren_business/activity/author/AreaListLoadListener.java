/*
 * Runs when the shared area list has loaded, in the store form. It copies the list into the form
 * and builds the dialog picker whose closing makes the form read the chosen area.
 */
package com.lordera.qichechaoren_business.activity.author;

import com.lordera.qichechaoren_business.librarypublic.view.AreaPickerDialog;
import com.lordera.qichechaoren_business.order.data.AddressData;

/**
 * The area list of the store authentication form has come: the form gets its area picker.
 */
class AreaListLoadListener implements AddressData.GetAllAreaListListener {

    private final ApplyStoreAuthorActivity activity;

    AreaListLoadListener(ApplyStoreAuthorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void suc() {
        // If the form is closing or the list is absent, areaList and areaPicker stay untouched.
        if (activity.isFinishing() || AddressData.mAreaModulList == null) {
            return;
        }
        // The form holds the same list object as AddressData.
        activity.areaList = AddressData.mAreaModulList;
        activity.areaPicker = new AreaPickerDialog(activity, activity.areaList);
        // Built for a store form, AreaSelectListener calls onAreaSelected when the picker closes.
        activity.areaPicker.setOnSelectListener(new AreaSelectListener(activity));
    }
}
