// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// the callback of asynchronous IM calls.
package com.alibaba.mobileim.channel.event;

/**
 * Result of an asynchronous IM call: success with results, progress in percent, or an error code
 * with a description.
 */
public interface IWxCallback {

    void onSuccess(Object... result);

    void onError(int code, String info);

    void onProgress(int progress);
}
