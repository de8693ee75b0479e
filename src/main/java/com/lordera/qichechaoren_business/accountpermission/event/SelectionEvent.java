package com.lordera.qichechaoren_business.accountpermission.event;

/**
 * Result of an {@link com.lordera.qichechaoren_business.accountpermission.page.OptionSelectPage}:
 * the positions the user picked in the option list, in list order (one position for a single
 * choice). Posted on the EventBus 2 bus the application screens listen on.
 */
public class SelectionEvent {

    private final long[] selectedIndexes;

    public SelectionEvent(long[] selectedIndexes) {
        this.selectedIndexes = selectedIndexes;
    }

    public long[] getSelectedIndexes() {
        return selectedIndexes;
    }

    /**
     * Same positions as {@link #getSelectedIndexes()}.
     */
    public long[] getSelected() {
        return selectedIndexes;
    }
}
