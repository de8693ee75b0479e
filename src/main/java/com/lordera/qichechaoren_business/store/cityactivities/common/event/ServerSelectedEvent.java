package com.lordera.qichechaoren_business.store.cityactivities.common.event;

/**
 * Posted by SelectServerActivity when a service item is picked for a promotion; ActCreateActivity
 * takes the product, its two category levels and the service's settlement price (in fen) from it.
 */
public class ServerSelectedEvent {

    private String productId;
    private String firstCategoryId;
    private String firstCategoryName;
    private String secondCategoryId;
    private String secondCategoryName;
    private long serverPrice;

    public ServerSelectedEvent(String productId, String firstCategoryId, String firstCategoryName,
                               String secondCategoryId, String secondCategoryName, long serverPrice) {
        this.productId = productId;
        this.firstCategoryId = firstCategoryId;
        this.firstCategoryName = firstCategoryName;
        this.secondCategoryId = secondCategoryId;
        this.secondCategoryName = secondCategoryName;
        this.serverPrice = serverPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getFirstCategoryId() {
        return firstCategoryId;
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public String getSecondCategoryId() {
        return secondCategoryId;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public long getServerPrice() {
        return serverPrice;
    }
}
