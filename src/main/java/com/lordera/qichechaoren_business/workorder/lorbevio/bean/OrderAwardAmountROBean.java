package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * A commission line sent with a work order payment: the amount, the service or item id and its type (1 service, 2 item).
 */
public class OrderAwardAmountROBean {
    private Long id;
    private int type;
    private Long awardAmount;

    public OrderAwardAmountROBean() {
    }

    public OrderAwardAmountROBean(Long awardAmount, Long id, int type) {
        this.awardAmount = awardAmount;
        this.id = id;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAwardAmount(Long awardAmount) {
        this.awardAmount = awardAmount;
    }
}
