package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that the picked services or fittings changed (a row was removed or edited).
 * The selected-items screens refresh their bottom bar, and redraw the list when asked to.
 */
public class ServiceSelectedEvent {
    /**
     * Whether receivers should redraw the whole list; true unless the sender says otherwise.
     */
    protected boolean refresh = true;

    public boolean shouldRefresh() {
        return refresh;
    }
}
