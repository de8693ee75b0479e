package com.lordera.qichechaoren_business.librarypublic.response;

/**
 * The answer of the app update check: the download url and the change notes.
 */
public class TwlUpdateResponse extends BaseResponse {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * An info entry of TwlUpdateResponse.
     * Used by UpdaterManager.
     */
    public static class InfoBean {
        private String url;
        private String desc;

        public String getUrl() {
            return url;
        }

        public String getDesc() {
            return desc;
        }
    }
}
