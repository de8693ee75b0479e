package com.lordera.qichechaoren_business.activity;

import com.lordera.qichechaoren_business.librarypublic.response.AddressResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.order.data.AddressData;

/**
 * Keeps the store's delivery addresses as JSON under SP_USER_ALL_ADDR_KEY, where the order and
 * account screens read them; a failure leaves the earlier copy.
 */
class AddressCallback implements AddressData.GetAllAddressListener {
    AddressCallback(MainActivity activity) {
    }

    @Override
    public void suc(AddressResponse response) {
        SpUtil.putString("SP_USER_ALL_ADDR_KEY", GsonUtils.toJson(response));
    }

    @Override
    public void failed() {
    }
}
