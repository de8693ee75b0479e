// Stand-in for the Umeng auto-update SDK (com.umeng.update, discontinued, not served by any registry): only
// the members this app calls;
// the details of an available update.
package com.umeng.update;

import java.io.Serializable;

/**
 * Details of an available update.
 */
public class UpdateResponse implements Serializable {
    public boolean hasUpdate;
    public String version;
    public String updateLog;
    public String path;
}
