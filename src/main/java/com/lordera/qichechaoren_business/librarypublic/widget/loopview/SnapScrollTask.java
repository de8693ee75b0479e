/*
 * Runnable that moves the wheel through a given offset in small steps and posts a redraw after
 * each one. When the offset is used up, it calls cancelFuture and asks for the selection to be
 * reported.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.loopview;

final class SnapScrollTask implements Runnable {

    final LoopView loopView;

    int distance;

    int step;

    int startDistance;

    SnapScrollTask(LoopView loopView, int offset) {
        this.loopView = loopView;
        this.startDistance = offset;
        // Integer.MAX_VALUE marks the first run, which loads startDistance.
        this.distance = Integer.MAX_VALUE;
        this.step = 0;
    }

    public final void run() {
        //获取distance
        if (distance == Integer.MAX_VALUE) {
            this.distance = this.startDistance;
        }
        // Each step is a tenth of what is left, at least 1 toward zero: 25 moves 2, leaving 23,
        // and 9 moves 1.
        step = (int) (distance * 0.1F);
        if (step == 0) {
            if (distance < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }

        // No step is larger than what is left, so the distance reaches exactly 0 and this check
        // ends the task.
        if (Math.abs(this.distance) <= 0) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(ScrollMessageHandler.MSG_ITEM_SELECTED);
            return;
        }
        loopView.totalScrollY = loopView.totalScrollY + step;
        loopView.handler.sendEmptyMessage(ScrollMessageHandler.MSG_INVALIDATE);
        //计算distance
        distance = distance - step;
    }
}
