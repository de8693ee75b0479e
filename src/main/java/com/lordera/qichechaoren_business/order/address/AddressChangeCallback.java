package com.lordera.qichechaoren_business.order.address;

import com.lordera.qichechaoren_business.order.data.AddressData;

/**
 * Results of adding, changing or deleting an address in {@link EditAddressActivity}: an add or a
 * change returns the address to the list screen (result 257 or 258), a delete returns 259 with no
 * data. Failures leave the screen open.
 */
class AddressChangeCallback implements AddressData.AddressDataChangeListener {

    private final EditAddressActivity activity;

    AddressChangeCallback(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void del() {
        activity.setResult(259);
        activity.finish();
    }

    @Override
    public void add() {
        activity.saveAndFinish();
    }

    @Override
    public void update() {
        activity.saveAndFinish();
    }

    @Override
    public void setdefSuc() {
    }

    @Override
    public void failed() {
    }
}
