// Stand-in for the GeTui push SDK (not served by any registry): only the members this app calls;
// the result of a command sent to the push service (none ever arrives offline).
package com.igexin.sdk.message;

/**
 * The result of a command (bind alias, set tag …) reported by the push service.
 */
public class GTCmdMessage {

    public GTCmdMessage() {
    }
}
