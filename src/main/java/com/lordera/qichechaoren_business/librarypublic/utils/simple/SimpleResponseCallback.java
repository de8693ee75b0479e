/*
 * Lets a caller pass one do-nothing object wherever either network callback interface is expected,
 * overriding just the methods it cares about in an anonymous subclass.
 */
package com.lordera.qichechaoren_business.librarypublic.utils.simple;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

/**
 * 描述: 空实现的{@link ICallBackV2}和{@link ICallBack}; a subclass overrides only the callbacks it
 * needs.
 */
public class SimpleResponseCallback implements ICallBack, ICallBackV2 {

    @Override
    public void onResponse(BaseResponse response) {
    }

    @Override
    public void onErrorResponse(Exception exception) {
    }

    /**
     * This overload is a separate method from the Exception one above, so overriding only one of
     * them leaves calls to the other unhandled.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
