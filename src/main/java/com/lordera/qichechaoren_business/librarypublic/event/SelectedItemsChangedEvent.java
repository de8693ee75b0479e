package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * Selection-changed event posted by the selected service / fittings lists. It is a
 * {@link ServiceSelectedEvent}, so subscribers of either type receive it.
 */
public class SelectedItemsChangedEvent extends ServiceSelectedEvent {
    /**
     * What changed: 1 a service row, 2 a fittings row. Only the row-removal posts set it, and no
     * receiver reads it.
     */
    private int type;

    /**
     * Sets what changed (1 service, 2 fittings).
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets whether receivers should redraw the whole list.
     */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
