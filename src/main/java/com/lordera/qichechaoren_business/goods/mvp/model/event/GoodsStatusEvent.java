package com.lordera.qichechaoren_business.goods.mvp.model.event;

/**
 * EventBus message about a reload of one goods item's data: which goods, which part (type 0 = the
 * goods detail, 1 = its parameters), the server code of the reply (0 = ok) and whether the
 * reload succeeded.
 */
public class GoodsStatusEvent {

    public enum RefreshResult {
        refresh_success,
        refresh_fail
    }

    private String goodsId;
    private int type;
    private int code;
    private RefreshResult result;

    public GoodsStatusEvent(String goodsId, int type, int code, RefreshResult result) {
        this.goodsId = goodsId;
        this.type = type;
        this.code = code;
        this.result = result;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public RefreshResult getResult() {
        return result;
    }

    /**
     * Same as getResult.
     */
    public RefreshResult getRefreshResult() {
        return result;
    }
}
