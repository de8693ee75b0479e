package callback;

import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleResponseCallback;

/**
 * The request callback under the name the older screens use: a {@link SimpleResponseCallback}
 * (an ICallBack and ICallBackV2 with empty bodies), so a caller overrides only what it needs.
 */
public class ResponseCallback extends SimpleResponseCallback {
}
