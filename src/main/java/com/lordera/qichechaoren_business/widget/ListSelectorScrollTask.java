package com.lordera.qichechaoren_business.widget;

/**
 * Snap check of a {@link ListSelectorView}, run {@code delay} ms after the finger lifts. While the
 * view is still scrolling it checks again after another delay; once it has stopped it scrolls to
 * the nearest row, makes that row the selection and reports it.
 */
class ListSelectorScrollTask implements Runnable {

    private final ListSelectorView view;

    ListSelectorScrollTask(ListSelectorView view) {
        this.view = view;
    }

    @Override
    public void run() {
        int newY = view.getScrollY();
        if (view.lastScrollY != newY) {
            // Still moving: remember where it is now and look again later.
            view.lastScrollY = newY;
            view.postDelayed(this, view.delay);
            return;
        }
        final int itemHeight = view.itemHeight;
        final int remainder = newY % itemHeight;
        final int divided = newY / itemHeight;
        if (remainder == 0) {
            view.selectedIndex = divided + view.offset;
            view.notifySelected();
        } else if (remainder > itemHeight / 2) {
            // Past half a row: snap down to the next row.
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.smoothScrollTo(0, newY - remainder + itemHeight);
                    view.selectedIndex = divided + view.offset + 1;
                    view.notifySelected();
                }
            });
        } else {
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.smoothScrollTo(0, newY - remainder);
                    view.selectedIndex = divided + view.offset;
                    view.notifySelected();
                }
            });
        }
    }
}
