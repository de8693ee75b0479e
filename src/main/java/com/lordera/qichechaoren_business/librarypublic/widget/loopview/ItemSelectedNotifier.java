/*
 * Runnable that passes the wheel's selected item to its listener.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.loopview;

final class ItemSelectedNotifier implements Runnable {

    final LoopView loopView;

    ItemSelectedNotifier(LoopView loopView) {
        this.loopView = loopView;
    }

    public final void run() {
        loopView.onItemSelectedListener.onItemSelected(loopView, loopView.getSelectedItem());
    }
}
