/*
 * Runnable that plays a fling on the wheel. Each run moves totalScrollY by a step taken from the
 * velocity, lowers the speed by 20 and posts a redraw. Once the speed is 20 or less, it calls
 * cancelFuture and asks the handler to snap. When not looping, the offset is pinned at the first
 * and last items.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.loopview;

final class FlingTask implements Runnable {

    final LoopView loopView;

    float velocity;

    final float initialVelocity;

    FlingTask(LoopView loopView, float velocity) {
        this.loopView = loopView;
        this.initialVelocity = velocity;
        // Integer.MAX_VALUE marks the velocity as unset until the first run.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (this.velocity == Integer.MAX_VALUE) {

            // The start speed is capped at 2000 either way: 3500 becomes 2000, and -3500 becomes
            // -2000.
            if (Math.abs(this.initialVelocity) > 2000F) {
                if (this.initialVelocity > 0)
                    this.velocity = 2000F;
                else
                    this.velocity = -2000F;
            } else {
                this.velocity = this.initialVelocity;
            }
        }
        if (Math.abs(this.velocity) >= 0F && Math.abs(this.velocity) <= 20F) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(ScrollMessageHandler.MSG_FLING);

            return;
        }
        // The step is velocity divided by 100: 2000 moves 20, then 1980 moves 19.
        int i = (int) ((velocity * 10F) / 1000F);
        loopView.totalScrollY -= i;
        if (!loopView.isLoop) {
            float itemHeight = loopView.lineSpacingMultiplier
                    * loopView.maxTextHeight;
            if (loopView.totalScrollY <= (int) ((-loopView.initPosition) * itemHeight)) {
                // At an edge, a velocity of 40 moves 0 pixels and drops to 20, so the next run
                // ends the fling.
                this.velocity = 40F;
                loopView.totalScrollY = (int) ((-loopView.initPosition)
                        * itemHeight);
            } else if (loopView.totalScrollY >= (int) ((loopView.items.size() - 1 - loopView.initPosition)
                    * itemHeight)) {
                loopView.totalScrollY = (int) ((loopView.items.size() - 1 - loopView.initPosition)
                        * itemHeight);
                this.velocity = -40F;
            }
        }
        if (this.velocity < 0.0F)
            this.velocity = this.velocity + 20F;
        else
            this.velocity = this.velocity - 20F;

        loopView.handler.sendEmptyMessage(ScrollMessageHandler.MSG_INVALIDATE);
    }
}
