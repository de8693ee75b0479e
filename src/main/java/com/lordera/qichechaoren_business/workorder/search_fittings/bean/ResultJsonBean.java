/*
 * A generic envelope that Gson fills by mapping the JSON key resultjson onto resultJSON; T is the
 * type the caller asks Gson to parse into.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

import com.google.gson.annotations.SerializedName;

public class ResultJsonBean<T> {

    /**
     * code : 80002453
     * message : success
     * resultjson : vehicleName
     */

    @SerializedName("resultjson")
    private T resultJSON;

    public T getResultJSON() {
        return resultJSON;
    }

    public void setResultJSON(T resultJSON) {
        this.resultJSON = resultJSON;
    }
}
