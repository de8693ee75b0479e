// Stand-in for the GeTui push SDK (not served by any registry): only the members this app calls;
// the tag type of PushManager.setTag.
package com.igexin.sdk;

/**
 * A push tag, the element type of {@link PushManager#setTag}.
 */
public class Tag {

    public Tag() {
    }
}
