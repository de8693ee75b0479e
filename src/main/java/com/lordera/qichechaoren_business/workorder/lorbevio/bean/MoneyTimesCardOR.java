/*
 * Holds one wallet times card (its id, type, name, deduction amount, three id lists, its item and
 * service links and a selection flag) and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor are a pair that must write and read the same fields in
 * the same order, because a Parcel stores only values and no field names. Each ItemOrServerRO
 * element is written by its own writeToParcel inside the card's parcel and rebuilt through its own
 * CREATOR. The selection flag is plain mutable state, changed only through setSelected.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包-次卡
 *
 */

public class MoneyTimesCardOR implements Parcelable{

    /**
     * 卡ID
     */
    Long cardId;

    /**
     * 卡类型
     */
    Integer cardType;

    /**
     * 次卡抵扣金额
     */
    long cardDeduction;

    /**
     * 卡名称
     */
    String cardName;

    /**
     * The three Long id lists are sent with writeList, so after a parcel round trip a list that
     * was null comes back as an empty ArrayList, not as null.
     */
    List<Long> userTimesCardServiceIds;

    List<Long> userTimesCardItemIds;

    List<Long> businessCooperationServiceIds;

    /**
     * 商品项目次卡关联
     *
     */
    List<ItemOrServerRO> itemROList;

    /**
     * 服务项目次卡关联
     */
    List<ItemOrServerRO> serverROList;

    /**
     * 是否选中
     *
     */
    boolean isSelected = false;

    /**
     * The public no-argument constructor leaves every reference field null and cardDeduction at 0
     * until setters fill them.
     */
    public MoneyTimesCardOR(){}

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Moving one line here without
     * moving its partner there makes every later read take another field's bytes. cardId and
     * cardType use readValue, so a null written on the other side comes back as null instead of
     * failing to unbox.
     */
    protected MoneyTimesCardOR(Parcel in) {
        cardId = (Long) in.readValue(Long.class.getClassLoader());
        cardType = (Integer) in.readValue(Integer.class.getClassLoader());
        cardDeduction = in.readLong();
        cardName = in.readString();
        // readList appends into the list it is given and does not create one, so each list is
        // allocated first; a list written as null therefore arrives empty.
        userTimesCardServiceIds = new ArrayList<>();
        in.readList(userTimesCardServiceIds, Long.class.getClassLoader());
        userTimesCardItemIds = new ArrayList<>();
        in.readList(userTimesCardItemIds, Long.class.getClassLoader());
        businessCooperationServiceIds = new ArrayList<>();
        in.readList(businessCooperationServiceIds, Long.class.getClassLoader());
        // Unlike readList, createTypedArrayList returns null when the sender wrote a null list, so
        // itemROList and serverROList can still be null after unparceling.
        itemROList = in.createTypedArrayList(ItemOrServerRO.CREATOR);
        serverROList = in.createTypedArrayList(ItemOrServerRO.CREATOR);
        // The flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        isSelected = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Creator<MoneyTimesCardOR> CREATOR = new Creator<MoneyTimesCardOR>() {
        @Override
        public MoneyTimesCardOR createFromParcel(Parcel in) {
            return new MoneyTimesCardOR(in);
        }

        @Override
        public MoneyTimesCardOR[] newArray(int size) {
            return new MoneyTimesCardOR[size];
        }
    };

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public List<ItemOrServerRO> getItemROList() {
        return itemROList;
    }

    public void setItemROList(List<ItemOrServerRO> itemROList) {
        this.itemROList = itemROList;
    }

    public List<ItemOrServerRO> getServerROList() {
        return serverROList;
    }

    public void setServerROList(List<ItemOrServerRO> serverROList) {
        this.serverROList = serverROList;
    }

    public long getCardDeduction() {
        return cardDeduction;
    }

    public void setCardDeduction(long cardDeduction) {
        this.cardDeduction = cardDeduction;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public List<Long> getUserTimesCardServiceIds() {
        return userTimesCardServiceIds;
    }

    public void setUserTimesCardServiceIds(List<Long> userTimesCardServiceIds) {
        this.userTimesCardServiceIds = userTimesCardServiceIds;
    }

    public List<Long> getUserTimesCardItemIds() {
        return userTimesCardItemIds;
    }

    public void setUserTimesCardItemIds(List<Long> userTimesCardItemIds) {
        this.userTimesCardItemIds = userTimesCardItemIds;
    }

    public List<Long> getBusinessCooperationServiceIds() {
        return businessCooperationServiceIds;
    }

    public void setBusinessCooperationServiceIds(List<Long> businessCooperationServiceIds) {
        this.businessCooperationServiceIds = businessCooperationServiceIds;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the fixed order the Parcel constructor expects. writeValue tags
        // cardId and cardType with their type so that null survives, while the primitive
        // cardDeduction is always written as a plain long.
        dest.writeValue(cardId);
        dest.writeValue(cardType);
        dest.writeLong(cardDeduction);
        dest.writeString(cardName);
        dest.writeList(userTimesCardServiceIds);
        dest.writeList(userTimesCardItemIds);
        dest.writeList(businessCooperationServiceIds);
        // writeTypedList writes the list size and then calls each ItemOrServerRO's own
        // writeToParcel, nesting its three longs inside this parcel; a null list is written as
        // size -1.
        dest.writeTypedList(itemROList);
        dest.writeTypedList(serverROList);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Links the card to one item or service. It carries reduceTimes, serverId and itemId as
     * primitive longs, so an unset value travels as 0, never as null.
     */
    public static class ItemOrServerRO implements Parcelable{
        private long reduceTimes;
        private long serverId;
        private long itemId;
        public long getReduceTimes() {
            return reduceTimes;
        }
        public void setReduceTimes(long reduceTimes) {
            this.reduceTimes = reduceTimes;
        }
        public long getServerId() {
            return serverId;
        }
        public void setServerId(long serverId) {
            this.serverId = serverId;
        }
        public long getItemId() {
            return itemId;
        }
        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order reduceTimes, serverId, itemId must match the reads in the Parcel
            // constructor below, or the three values swap places.
            dest.writeLong(this.reduceTimes);
            dest.writeLong(this.serverId);
            dest.writeLong(this.itemId);
        }

        public ItemOrServerRO() {
        }

        protected ItemOrServerRO(Parcel in) {
            this.reduceTimes = in.readLong();
            this.serverId = in.readLong();
            this.itemId = in.readLong();
        }

        public static final Creator<ItemOrServerRO> CREATOR = new Creator<ItemOrServerRO>() {
            @Override
            public ItemOrServerRO createFromParcel(Parcel source) {
                return new ItemOrServerRO(source);
            }

            @Override
            public ItemOrServerRO[] newArray(int size) {
                return new ItemOrServerRO[size];
            }
        };
    }
}
