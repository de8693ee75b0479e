/*
 * Carries a plain string as info; Gson's SerializedName maps the JSON key "info" onto mContent,
 * which is read through getContent.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.google.gson.annotations.SerializedName;

public class SettleTipRespone extends BaseResponse {
    @SerializedName("info")
    private String mContent;

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }
}
