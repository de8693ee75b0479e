package com.lordera.qichechaoren_business.librarypublic.response;

/**
 * Update img response, as the server sends it (filled by Gson).
 * Used by UpdateImgUtil and UpLoadImageUtils.
 */
public class UpdateImgResponse extends BaseResponse {
    private String info;

    public String getInfo() {
        return info;
    }
}
