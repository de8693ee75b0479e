package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal asking the purchase screens (goods detail, purchase home) to reload their data.
 */
public class RefreshEvent {
    private boolean refresh = true;

    /**
     * @return whether receivers should reload; a new event always asks for a reload
     */
    public boolean shouldRefresh() {
        return refresh;
    }
}
