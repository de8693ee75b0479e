/*
 * Purchase-page twin of AreaListCallback: once the shared area list has loaded, it stores the list
 * on the page and builds the picker, whose dismissal reaches onAreaPicked.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import com.lordera.qichechaoren_business.librarypublic.view.AreaPickerDialog;
import com.lordera.qichechaoren_business.order.data.AddressData;

/**
 * The area list of the purchase page has come: the page gets its area picker.
 */
class AreaListLoadedListener implements AddressData.GetAllAreaListListener {

    private final ApplyPurFragment page;

    AreaListLoadedListener(ApplyPurFragment page) {
        this.page = page;
    }

    @Override
    public void suc() {
        if (page.getActivity() == null || AddressData.mAreaModulList == null) {
            return;
        }
        // The page keeps the same list object that the picker shows, taken from the static
        // AddressData field.
        page.areaList = AddressData.mAreaModulList;
        page.areaPopup = new AreaPickerDialog(page.getActivity(), page.areaList);
        page.areaPopup.setOnAreaSelectedListener(new AreaSelectedListener(page));
    }
}
