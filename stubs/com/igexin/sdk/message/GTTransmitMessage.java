// Stand-in for the GeTui push SDK (not served by any registry): only the members this app calls;
// holds the payload of a pass-through message (none ever arrives offline).
package com.igexin.sdk.message;

/**
 * A pass-through ("透传") message: the raw payload bytes sent by the app server.
 */
public class GTTransmitMessage {
    private byte[] payload;

    public GTTransmitMessage() {
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
