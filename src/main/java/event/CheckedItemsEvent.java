package event;

/**
 * Result of StringOptionListActivity: the ids of the checked rows, which are the options'
 * positions in the list it was given (its adapter uses positions as stable ids).
 */
public class CheckedItemsEvent {

    private final long[] checkedIds;

    public CheckedItemsEvent(long[] checkedIds) {
        this.checkedIds = checkedIds;
    }

    public long[] getCheckedIds() {
        return checkedIds;
    }
}
