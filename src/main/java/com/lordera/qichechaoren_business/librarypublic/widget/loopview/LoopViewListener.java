package com.lordera.qichechaoren_business.librarypublic.widget.loopview;

/**
 * Listener given to {@link LoopView#setListener}: hears the position the wheel comes to rest on.
 */
public interface LoopViewListener extends OnItemSelectedListener {
}
