package com.lordera.qichechaoren_business.order.address;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.response.AddressResponse;
import com.lordera.qichechaoren_business.order.adapter.AddressItemAdapter;
import com.lordera.qichechaoren_business.order.data.AddressData;

/**
 * Receives the reloaded address list for {@link ManagerAddressActivity}: keeps the response for
 * item clicks, shows the list (making the adapter if the screen opened with none) or the empty view
 * when there is no address. A failed reload leaves the screen as it is.
 */
class AddressListCallback implements AddressData.GetAllAddressListener {

    private final ManagerAddressActivity activity;

    AddressListCallback(ManagerAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void suc(AddressResponse response) {
        activity.addressResponse = response;
        if (response != null && response.getInfo() != null && response.getInfo().size() > 0) {
            activity.mLlEmpty.setVisibility(View.GONE);
            if (activity.adapter == null) {
                activity.adapter = new AddressItemAdapter(activity, response.getInfo(), 1);
                activity.mLvContent.setAdapter(activity.adapter);
            } else {
                activity.adapter.setAddresses(response.getInfo());
                activity.adapter.notifyDataSetChanged();
            }
        } else {
            activity.mLlEmpty.setVisibility(View.VISIBLE);
            if (activity.adapter != null) {
                activity.adapter = null;
                activity.mLvContent.setAdapter(null);
            }
        }
    }

    @Override
    public void failed() {
    }
}
