package com.lordera.qichechaoren_business.librarypublic.response;

import java.util.List;

/**
 * Fee detail response, as the server sends it (filled by Gson).
 * Used by FeeDetailActivity.
 */
public class FeeDetailResponse extends BaseResponse {
    private List<InfoEntity> info;

    public List<InfoEntity> getInfo() {
        return info;
    }

    /**
     * An info entry of FeeDetailResponse.
     * Used by OrderDetailActivity and FeeDetailListAdapter.
     */
    public static class InfoEntity {
        private long price;
        private String serverName;
        private int num;

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
