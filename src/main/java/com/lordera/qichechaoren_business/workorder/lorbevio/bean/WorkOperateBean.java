/*
 * Carries the inputs for an operation on work orders: ids, a verification code, a reason, payment
 * choices, money amounts, receipt details and several lists of related records. It is Parcelable,
 * so it can be passed between Android components. writeToParcel and the protected Parcel
 * constructor form one wire format and must stay in step field by field. CREATOR is the entry
 * point the framework uses to rebuild a bean from a Parcel. The no-arg constructor is the only
 * place that pre-fills the three Money fields.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WorkOperateBean implements Parcelable {

    /**
     * Primitive id, written and read with writeLong/readLong, so it is 0 when never set.
     */
    private long id;
    private String smsCode;
    /**
     * List of Long ids, written with writeList and read back with Long's class loader.
     */
    private List<Long> works;
    private String reason;
    /**
     * Boxed so it can stay null: payType, chargeType and chargeId go through writeValue/readValue,
     * which keep null distinct from 0.
     */
    private Integer payType;
    /**
     * Crosses the Parcel as one byte, 1 for true and 0 for false.
     */
    private boolean useVipCard;
    private Long userVipCardId;
    /**
     * vipCardDiscount, vipCardPayAmount and saleCost start as new Money objects in the no-arg
     * constructor, so a freshly built bean never returns null for them. After unparcelling they
     * hold whatever readParcelable produced.
     */
    private Money vipCardDiscount;
    private Money vipCardPayAmount;
    /**
     * Times-card ids kept as a single string, separate from timesCardROList, which holds typed
     * objects.
     */
    private String timesCardIds;
    private Long operator;
    private Long userDepositPay;
    private Money saleCost;
    private Integer chargeType;
    private Integer chargeId;
    /**
     * 1为个人；2为单位
     */
    private int receiptType;
    private String receiptTitle;
    /**
     * 是否领取回执单
     */
    private boolean receivedPayments;

    /**
     * The typed lists are written with writeTypedList and rebuilt through their element type's
     * CREATOR, so each element class must be Parcelable and expose CREATOR.
     */
    private List<MoneyTimesCardOR> timesCardROList;
    private List<OrderPayRecordROBean> orderPayRecordROs;
    /**
     * Defaults to 0L rather than null for a bean built in code. A bean built from a Parcel takes
     * whatever value was written, which can be null.
     */
    private Long userCouponId = 0L;
    private List<ServerSupplementROBean> serverSupplementROList;

    //vipCard

    public Long getUserVipCardId() {
        return userVipCardId;
    }

    public void setUserVipCardId(Long userVipCardId) {
        this.userVipCardId = userVipCardId;
    }

    public List<ServerSupplementROBean> getServerSupplementROList() {
        return serverSupplementROList;
    }

    public void setServerSupplementROList(List<ServerSupplementROBean> serverSupplementROList) {
        this.serverSupplementROList = serverSupplementROList;
    }

    public Long getUserDepositPay() {
        return userDepositPay;
    }

    public void setUserDepositPay(Long userDepositPay) {
        this.userDepositPay = userDepositPay;
    }

    public Long getOperator() {
        return operator;
    }

    public void setOperator(Long operator) {
        this.operator = operator;
    }

    public List<OrderPayRecordROBean> getOrderPayRecordROs() {
        return orderPayRecordROs;
    }

    public void setOrderPayRecordROs(List<OrderPayRecordROBean> orderPayRecordROs) {
        this.orderPayRecordROs = orderPayRecordROs;
    }

    public List<MoneyTimesCardOR> getTimesCardROList() {
        return timesCardROList;
    }

    public void setTimesCardROList(List<MoneyTimesCardOR> timesCardROList) {
        this.timesCardROList = timesCardROList;
    }

    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public List<Long> getWorks() {
        return works;
    }

    public void setWorks(List<Long> works) {
        this.works = works;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public boolean isUseVipCard() {
        return useVipCard;
    }

    public void setUseVipCard(boolean useVipCard) {
        this.useVipCard = useVipCard;
    }

    public Money getVipCardDiscount() {
        return vipCardDiscount;
    }

    public void setVipCardDiscount(Money vipCardDiscount) {
        this.vipCardDiscount = vipCardDiscount;
    }

    public Money getVipCardPayAmount() {
        return vipCardPayAmount;
    }

    public void setVipCardPayAmount(Money vipCardPayAmount) {
        this.vipCardPayAmount = vipCardPayAmount;
    }

    public String getTimesCardIds() {
        return timesCardIds;
    }

    public void setTimesCardIds(String timesCardIds) {
        this.timesCardIds = timesCardIds;
    }

    public Money getSaleCost() {
        return saleCost;
    }

    public void setSaleCost(Money saleCost) {
        this.saleCost = saleCost;
    }

    public int getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(int receiptType) {
        this.receiptType = receiptType;
    }

    public String getReceiptTitle() {
        return receiptTitle;
    }

    public void setReceiptTitle(String receiptTitle) {
        this.receiptTitle = receiptTitle;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public Integer getChargeId() {
        return chargeId;
    }

    public void setChargeId(Integer chargeId) {
        this.chargeId = chargeId;
    }

    public boolean isReceivedPayments() {
        return receivedPayments;
    }

    public void setReceivedPayments(boolean receivedPayments) {
        this.receivedPayments = receivedPayments;
    }

    /**
     * Only this constructor seeds the Money fields. The Parcel constructor reads them from the
     * stream instead.
     */
    public WorkOperateBean(){
        vipCardPayAmount=new Money();
        vipCardDiscount=new Money();
        saleCost=new Money();
    }
    /**
     * Reports no special content flags for this bean.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. The Parcel constructor reads the same fields in
        // exactly this order with the matching methods. Adding, removing or reordering a field on
        // one side only shifts every later read and corrupts the rebuilt bean.
        dest.writeLong(this.id);
        dest.writeString(this.smsCode);
        dest.writeList(this.works);
        dest.writeString(this.reason);
        dest.writeValue(this.payType);
        dest.writeByte(this.useVipCard ? (byte) 1 : (byte) 0);
        dest.writeValue(this.userVipCardId);
        dest.writeParcelable(this.vipCardDiscount, flags);
        dest.writeParcelable(this.vipCardPayAmount, flags);
        dest.writeString(this.timesCardIds);
        dest.writeTypedList(this.timesCardROList);
        dest.writeTypedList(this.orderPayRecordROs);
        dest.writeValue(this.operator);
        dest.writeValue(this.userDepositPay);
        dest.writeParcelable(this.saleCost, flags);
        dest.writeInt(this.receiptType);
        dest.writeString(this.receiptTitle);
        dest.writeValue(this.chargeType);
        dest.writeValue(this.chargeId);
        // Same one-byte encoding as useVipCard, read back with != 0.
        dest.writeByte(receivedPayments?(byte) 1 : (byte) 0);
        dest.writeValue(this.userCouponId);
        dest.writeTypedList(this.serverSupplementROList);
    }

    /**
     * Mirror of writeToParcel, reached through CREATOR when the framework rebuilds a bean. Each
     * read must match the type and position of the corresponding write.
     */
    protected WorkOperateBean(Parcel in) {
        this.id = in.readLong();
        this.smsCode = in.readString();
        // A new list is allocated because readList appends into an existing list. As a result,
        // works is never null after unparcelling.
        this.works=new ArrayList<>();
        in.readList(this.works, Long.class.getClassLoader());
        this.reason = in.readString();
        // The cast is valid because writeValue stored either an Integer or null.
        this.payType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.useVipCard = in.readByte() != 0;
        this.userVipCardId = (Long) in.readValue(Long.class.getClassLoader());
        this.vipCardDiscount = in.readParcelable(Money.class.getClassLoader());
        this.vipCardPayAmount = in.readParcelable(Money.class.getClassLoader());
        this.timesCardIds = in.readString();
        // Rebuilds the list element by element through MoneyTimesCardOR.CREATOR, matching the
        // writeTypedList call.
        this.timesCardROList = in.createTypedArrayList(MoneyTimesCardOR.CREATOR);
        this.orderPayRecordROs = in.createTypedArrayList(OrderPayRecordROBean.CREATOR);
        this.operator = (Long) in.readValue(Long.class.getClassLoader());
        this.userDepositPay = (Long) in.readValue(Long.class.getClassLoader());
        this.saleCost = in.readParcelable(Money.class.getClassLoader());
        this.receiptType=in.readInt();
        this.receiptTitle=in.readString();
        this.chargeType=(Integer)in.readValue(Integer.class.getClassLoader());
        this.chargeId=(Integer)in.readValue(Integer.class.getClassLoader());
        this.receivedPayments=in.readByte()!=0;
        this.userCouponId = (Long) in.readValue(Long.class.getClassLoader());
        this.serverSupplementROList = in.createTypedArrayList(ServerSupplementROBean.CREATOR);
    }

    /**
     * Factory the Android Parcel machinery uses, under this field name, to create single instances
     * and arrays of this bean.
     */
    public static final Creator<WorkOperateBean> CREATOR = new Creator<WorkOperateBean>() {
        @Override
        public WorkOperateBean createFromParcel(Parcel source) {
            return new WorkOperateBean(source);
        }

        @Override
        public WorkOperateBean[] newArray(int size) {
            return new WorkOperateBean[size];
        }
    };
}
