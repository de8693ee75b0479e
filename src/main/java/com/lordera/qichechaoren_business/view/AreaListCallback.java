package com.lordera.qichechaoren_business.view;

import android.os.Handler;
import android.os.Looper;

import com.lordera.qichechaoren_business.order.data.AddressData;

import java.util.List;

/**
 * Fills the {@link AreaPicker} once the area tree it asked {@link AddressData} for has loaded, and
 * selects the first province, city and district.
 */
class AreaListCallback implements AddressData.GetAllAreaListListener {

    private final AreaPicker picker;

    AreaListCallback(AreaPicker picker) {
        this.picker = picker;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void suc() {
        // AddressData stores the loaded list only after this call returns, so it is read on the
        // next turn of the main loop.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (AddressData.mAreaModulList != null) {
                    picker.areas = (List) AddressData.mAreaModulList;
                    picker.selectFirst();
                }
            }
        });
    }
}
