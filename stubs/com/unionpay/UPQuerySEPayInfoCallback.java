// Stand-in for the UnionPay payment plugin SDK (not served by any registry): only the members this app calls;
// answer of the phone-pay card query.
package com.unionpay;

import android.os.Bundle;

/**
 * Answer of UPPayAssistEx.getSEPayInfo: the phone-pay card found, or why there is none.
 */
public interface UPQuerySEPayInfoCallback {
    void onResult(String seName, String seType, int cardNumbers, Bundle reserved);

    void onError(String seName, String seType, String errorCode, String errorDesc);
}
