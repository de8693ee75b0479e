/*
 * Builds the store page's area picker once the shared area list has loaded, and routes its
 * dismissal to AreaPickCallback.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import com.lordera.qichechaoren_business.librarypublic.view.AreaPickerDialog;
import com.lordera.qichechaoren_business.order.data.AddressData;

/**
 * The area list of the store page has come: the page gets its area picker.
 */
class AreaListCallback implements AddressData.GetAllAreaListListener {

    private final ApplyStoreFragment page;

    AreaListCallback(ApplyStoreFragment page) {
        this.page = page;
    }

    @Override
    public void suc() {
        // If the page is already detached or the list did not load, the page gets no new picker.
        if (page.getActivity() == null || AddressData.mAreaModulList == null) {
            return;
        }
        page.areaList = AddressData.mAreaModulList;
        page.areaPicker = new AreaPickerDialog(page.getActivity(), page.areaList);
        page.areaPicker.setOnPickListener(new AreaPickCallback(page));
    }
}
