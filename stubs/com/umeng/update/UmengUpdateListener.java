// Stand-in for the Umeng auto-update SDK (com.umeng.update, discontinued, not served by any registry): only
// the members this app calls;
// the answer of an update check.
package com.umeng.update;

/**
 * Answer of an update check: the status (0 = an update is available) and its details.
 */
public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
