/*
 * Runs when the shared area list has loaded, in the older authorisation form. It stores the list
 * there and builds the popup picker whose dismissal hands the choice back to the form.
 */
package com.lordera.qichechaoren_business.activity.author;

import com.lordera.qichechaoren_business.order.data.AddressData;
import com.lordera.qichechaoren_business.view.AreaPicker;

/**
 * The area list of the authorisation form has come: the form gets its area picker.
 */
class AreaListListener implements AddressData.GetAllAreaListListener {

    private final ApplyAuthorActivity activity;

    AreaListListener(ApplyAuthorActivity activity) {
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
        activity.areaPicker = new AreaPicker(activity, activity.areaList);
        // When the picker closes, AreaDismissListener calls the form's onAreaSelected.
        activity.areaPicker.setDismissListener(new AreaDismissListener(activity));
    }
}
