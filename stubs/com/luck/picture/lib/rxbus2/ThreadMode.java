// Stand-in for PictureSelector 2.2.x (not served by any registry): only the members this app calls;
// the thread an event method runs on.
package com.luck.picture.lib.rxbus2;

/**
 * Thread on which a subscribed method receives events.
 */
public enum ThreadMode {
    CURRENT_THREAD, MAIN, NEW_THREAD
}
