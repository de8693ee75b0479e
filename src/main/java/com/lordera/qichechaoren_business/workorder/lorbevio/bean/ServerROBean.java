/*
 * Represents one service line and lets it pass between Android components as a Parcelable. Through
 * ServerOrFittingBean it exposes its name, an original price computed from work-hour price and
 * hours, and an editable amount kept in awardAmount. The edit text is turned into a number by
 * setEtText and printed back by getEtText. writeToParcel and the Parcel constructor must keep the
 * same field order, or a rebuilt copy gets values in the wrong fields.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;

public class ServerROBean implements Parcelable, ServerOrFittingBean {
    private Long serverSkuId;

    private Long serverId;

    private Long orderServerId;

    private Long nId;

    private Long awardAmount;

    private Long workHourPrice;

    private Long workHour;

    private String serverName;

    public Long getnId() {
        return nId;
    }

    public void setnId(Long nId) {
        this.nId = nId;
    }

    public Long getServerSkuId() {
        return serverSkuId;
    }

    public void setServerSkuId(Long serverSkuId) {
        this.serverSkuId = serverSkuId;
    }

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public Long getOrderServerId() {
        return orderServerId;
    }

    public void setOrderServerId(Long orderServerId) {
        this.orderServerId = orderServerId;
    }

    public Long getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(Long awardAmount) {
        this.awardAmount = awardAmount;
    }

    public Long getWorkHourPrice() {
        return workHourPrice;
    }

    public void setWorkHourPrice(Long workHourPrice) {
        this.workHourPrice = workHourPrice;
    }

    public Long getWorkHour() {
        return workHour;
    }

    public void setWorkHour(Long workHour) {
        this.workHour = workHour;
    }


    @Override
    public String getEtText() {
        // Prints the stored Long as a decimal string; String.valueOf on a null awardAmount gives
        // the text "null".
        return String.valueOf(awardAmount);
    }

    @Override
    public void setEtText(String priceStr) {
        // Null or empty text clears awardAmount to null. Any other text is parsed as a double, for
        // example "12.5", converted by PriceUtil.yuanToFen and wrapped by Long.valueOf. Text that
        // is not a number makes Double.parseDouble throw NumberFormatException.
        awardAmount=TextUtils.isEmpty(priceStr)?null:Long.valueOf(PriceUtil.yuanToFen(Double.parseDouble(priceStr)));
    }

    @Override
    public String getName() {
        return serverName;
    }

    @Override
    public long getOriPrice() {
        // Uses integer division, so the remainder is dropped: 500 * 15 / 10 = 750, while 333 * 1 /
        // 10 = 33. Both fields are unboxed, so a null in either throws NullPointerException.
        return workHourPrice *workHour/10L;
    }
    @Override
    public Long getId(){return nId;}

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public ServerROBean() {
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Long fields go through writeValue, which records a type tag so that null survives,
        // and serverName uses writeString. nId is written last, so it must also be read last.
        dest.writeValue(this.serverSkuId);
        dest.writeValue(this.serverId);
        dest.writeValue(this.orderServerId);
        dest.writeValue(this.awardAmount);
        dest.writeValue(this.workHourPrice);
        dest.writeValue(this.workHour);
        dest.writeString(this.serverName);
        dest.writeValue(this.nId);
    }

    /**
     * Reads in exactly the order the fields were written. Each readValue result is cast back to
     * Long, and a field that was null comes back null.
     */
    protected ServerROBean(Parcel in) {
        this.serverSkuId = (Long) in.readValue(Long.class.getClassLoader());
        this.serverId = (Long) in.readValue(Long.class.getClassLoader());
        this.orderServerId = (Long) in.readValue(Long.class.getClassLoader());
        this.awardAmount = (Long) in.readValue(Long.class.getClassLoader());
        this.workHourPrice = (Long) in.readValue(Long.class.getClassLoader());
        this.workHour = (Long) in.readValue(Long.class.getClassLoader());
        this.serverName = in.readString();
        this.nId = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * The static CREATOR that Parcelable requires, used by the platform to rebuild single
     * instances and empty arrays of this type.
     */
    public static final Parcelable.Creator<ServerROBean> CREATOR = new Parcelable.Creator<ServerROBean>() {
        @Override
        public ServerROBean createFromParcel(Parcel source) {
            return new ServerROBean(source);
        }

        @Override
        public ServerROBean[] newArray(int size) {
            return new ServerROBean[size];
        }
    };
}
