/*
 * Handler that turns message codes sent by the scroll tasks into calls on the wheel view, running
 * on the handler's looper thread. The calls redraw the wheel, snap it after a fling, or report the
 * selected item.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.loopview;

import android.os.Handler;
import android.os.Message;

final class ScrollMessageHandler extends Handler {

    /**
     * 重绘
     */
    public static final int MSG_INVALIDATE = 1000;

    /**
     * 滚动完毕
     */
    public static final int MSG_FLING = 2000;

    /**
     * 选中项
     */
    public static final int MSG_ITEM_SELECTED = 3000;

    final LoopView loopView;

    ScrollMessageHandler(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                loopView.invalidate();
                break;
            case MSG_FLING:
                // Sent by FlingTask once its speed is 20 or less.
                loopView.smoothScroll(LoopView.ACTION.FLING);
                break;
            case MSG_ITEM_SELECTED:
                // Sent by SnapScrollTask once the whole distance is covered.
                loopView.onItemSelected();
                break;
        }
    }
}
