package com.lordera.qichechaoren_business.widget;

/**
 * Posted by {@link ListSelectorView#setSeletion}: scrolls the view so that the item at position
 * (not counting the padding rows) sits in the selected band.
 */
class ListSelectorSelectionTask implements Runnable {

    private final ListSelectorView view;
    private final int position;

    ListSelectorSelectionTask(ListSelectorView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        view.smoothScrollTo(0, position * view.itemHeight);
    }
}
