package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that the store address may have changed; 1 is posted after a login. The code
 * is read as {@code type} by MainActivity (reloads the address) and as {@code status} by
 * PurchaseOrderHomeFragment (refreshes the purchase home), so both fields hold it.
 */
public class AddressRefreshEvent {
    public int type;
    public int status;

    public AddressRefreshEvent(int type) {
        this.type = type;
        this.status = type;
    }
}
