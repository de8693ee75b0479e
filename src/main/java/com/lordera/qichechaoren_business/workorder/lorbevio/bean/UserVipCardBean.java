/*
 * Holds a customer's card records as plain getters and setters: one standalone card entry, a list
 * of balance-style cards, a list of count-based cards, and a deposit record. The count-based cards
 * carry two nested lists: per-service entries, which can carry a ServerInfoByIdsBean, and
 * per-item-group entries. Every card-level and nested entry type implements Parcelable with a
 * hand-written field order, so single entries or lists can be written to an Android Parcel and
 * rebuilt on the other side. Selection is a per-entry boolean, and clearSelected on the outer bean
 * resets the flags of both card lists together. MultiCardBean is a separate, non-parcelable flat
 * record that tags each card with one of three type constants.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.ServerInfoByIdsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer container for the card data. It does not implement Parcelable itself, so it cannot be
 * written to a Parcel as a whole; only its nested entry types can.
 */
public class UserVipCardBean {

    /**
     * A single card entry kept apart from userVipCardROs. clearSelected does not reset its
     * isSelect flag.
     */
    private UserVipCardROsBean userVipCardRO;
    /**
     * May be null or empty; clearSelected checks for both before looping.
     */
    private List<UserTimesCardROsBean> userTimesCardROs;
    private List<UserVipCardROsBean> userVipCardROs;

    /**
     * Held only through its getter and setter. clearSelected leaves it alone.
     */
    private UserDepositBean userDepositRO;


    public UserDepositBean getUserDepositRO() {
        return userDepositRO;
    }

    public void setUserDepositRO(UserDepositBean userDepositRO) {
        this.userDepositRO = userDepositRO;
    }

    public UserVipCardROsBean getUserVipCardRO() {
        return userVipCardRO;
    }

    public void setUserVipCardRO(UserVipCardROsBean userVipCardRO) {
        this.userVipCardRO = userVipCardRO;
    }

    public List<UserTimesCardROsBean> getUserTimesCardROs() {
        return userTimesCardROs;
    }

    public void setUserTimesCardROs(List<UserTimesCardROsBean> userTimesCardROs) {
        this.userTimesCardROs = userTimesCardROs;
    }

    public List<UserVipCardROsBean> getUserVipCardROs() {
        return userVipCardROs;
    }

    public void setUserVipCardROs(List<UserVipCardROsBean> userVipCardROs) {
        this.userVipCardROs = userVipCardROs;
    }

    /**
     * Sets isSelect to false on every entry of both card lists, so the next selection starts from
     * nothing picked. It skips a null or empty list without failing. The standalone userVipCardRO
     * and the nested service and item entries keep their flags.
     */
    public void clearSelected() {
        if (userVipCardROs != null && userVipCardROs.size() > 0) {
            for (UserVipCardROsBean userVipCardROsBean : userVipCardROs) {
                userVipCardROsBean.setSelect(false);
            }
        }
        if (userTimesCardROs != null && userTimesCardROs.size() > 0) {
            for (UserTimesCardROsBean userTimesCardROsBean : userTimesCardROs) {
                userTimesCardROsBean.setSelect(false);
            }
        }
    }

    /**
     * One card with balances, a discount and validity dates. Its Parcelable form depends on
     * writeToParcel and the Parcel constructor handling the same fields in the same order.
     */
    public static class UserVipCardROsBean implements Parcelable{

        private int status;
        private long totalBalance;
        private String discountName;
        private long adviserId;
        private long vipCardId;
        private String cardNo;
        private long id;
        private String startTime;
        private long balance;
        private int discountType;
        private String name;
        private String validTime;
        private long userId;
        private long initialBalance;
        private long discountRate;
        private long storeId;
        /**
         * UI selection state, not a value from the card itself. It is parceled too, so an entry
         * passed through a Parcel keeps whether it was selected.
         */
        private boolean isSelect;

        /**
         * Declared after isSelect and also written and read after it, as the last value in the
         * parcel; any new field must keep the two sides aligned.
         */
        private int cardType;

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getTotalBalance() {
            return totalBalance;
        }

        public void setTotalBalance(long totalBalance) {
            this.totalBalance = totalBalance;
        }

        public String getDiscountName() {
            return discountName;
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
        }

        public long getAdviserId() {
            return adviserId;
        }

        public void setAdviserId(long adviserId) {
            this.adviserId = adviserId;
        }

        public long getVipCardId() {
            return vipCardId;
        }

        public void setVipCardId(long vipCardId) {
            this.vipCardId = vipCardId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public long getBalance() {
            return balance;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getInitialBalance() {
            return initialBalance;
        }

        public void setInitialBalance(long initialBalance) {
            this.initialBalance = initialBalance;
        }

        public long getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(long discountRate) {
            this.discountRate = discountRate;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        /**
         * Returns 0 because none of the written fields are file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in a fixed order that the protected constructor reads back one for
         * one. A null String is allowed, because writeString records null and readString returns
         * it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.status);
            dest.writeLong(this.totalBalance);
            dest.writeString(this.discountName);
            dest.writeLong(this.adviserId);
            dest.writeLong(this.vipCardId);
            dest.writeString(this.cardNo);
            dest.writeLong(this.id);
            dest.writeString(this.startTime);
            dest.writeLong(this.balance);
            dest.writeInt(this.discountType);
            dest.writeString(this.name);
            dest.writeString(this.validTime);
            dest.writeLong(this.userId);
            dest.writeLong(this.initialBalance);
            dest.writeLong(this.discountRate);
            dest.writeLong(this.storeId);
            // Stored as one byte, 1 for true and 0 for false; the reader treats any non-zero byte
            // as true.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeInt(this.cardType);
        }

        /**
         * No-argument constructor for building an entry through the setters rather than from a
         * Parcel.
         */
        public UserVipCardROsBean() {
        }

        /**
         * Reads values strictly in the order writeToParcel wrote them. Parcel reads are positional
         * and carry no field names, so a swap shifts every later field. For example, reading
         * totalBalance before status would take the 4-byte int plus the following bytes as one
         * long, and every field after it would be misread.
         */
        protected UserVipCardROsBean(Parcel in) {
            this.status = in.readInt();
            this.totalBalance = in.readLong();
            this.discountName = in.readString();
            this.adviserId = in.readLong();
            this.vipCardId = in.readLong();
            this.cardNo = in.readString();
            this.id = in.readLong();
            this.startTime = in.readString();
            this.balance = in.readLong();
            this.discountType = in.readInt();
            this.name = in.readString();
            this.validTime = in.readString();
            this.userId = in.readLong();
            this.initialBalance = in.readLong();
            this.discountRate = in.readLong();
            this.storeId = in.readLong();
            // Any non-zero byte becomes true, matching the 1 or 0 written by writeToParcel.
            this.isSelect = in.readByte() != 0;
            this.cardType = in.readInt();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild entries from a Parcel and
         * to allocate typed arrays when unparceling lists or arrays of this type.
         */
        public static final Creator<UserVipCardROsBean> CREATOR = new Creator<UserVipCardROsBean>() {
            @Override
            public UserVipCardROsBean createFromParcel(Parcel source) {
                return new UserVipCardROsBean(source);
            }

            @Override
            public UserVipCardROsBean[] newArray(int size) {
                return new UserVipCardROsBean[size];
            }
        };
    }

    /**
     * A card with a total and a remaining count, holding lists of per-service and per-item
     * entries. Both nested lists travel inside its parcel.
     */
    public static class UserTimesCardROsBean implements Parcelable{

        private long id;
        private String startTime;
        private int status;
        private long timesCardId;
        private String validTime;
        private long userId;
        private String name;
        /**
         * Written after totalTimes in the parcel, although it is declared before it; the parcel
         * order is what must match.
         */
        private int totalLeftTimes;
        private long salePrice;
        private long storeId;
        private long adviserId;
        private int totalTimes;
        /**
         * May be null here. After a Parcel round trip it comes back as a list, empty if nothing
         * was written, because the reading constructor always creates an ArrayList.
         */
        private List<UserTimesCardServiceROsBean> userTimesCardServiceROs;
        private List<UserTimesCardItemROsBean> userTimesCardItemROs;
        /**
         * Selection flag that clearSelected on the outer bean resets. The nested entries keep
         * their own separate flags.
         */
        private boolean isSelect;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getTimesCardId() {
            return timesCardId;
        }

        public int getTotalLeftTimes() {
            return totalLeftTimes;
        }

        public void setTotalLeftTimes(int totalLeftTimes) {
            this.totalLeftTimes = totalLeftTimes;
        }

        public void setTimesCardId(long timesCardId) {
            this.timesCardId = timesCardId;
        }

        public int getTotalTimes() {
            return totalTimes;
        }

        public void setTotalTimes(int totalTimes) {
            this.totalTimes = totalTimes;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public long getAdviserId() {
            return adviserId;
        }

        public void setAdviserId(long adviserId) {
            this.adviserId = adviserId;
        }

        public List<UserTimesCardServiceROsBean> getUserTimesCardServiceROs() {
            return userTimesCardServiceROs;
        }

        public void setUserTimesCardServiceROs(List<UserTimesCardServiceROsBean> userTimesCardServiceROs) {
            this.userTimesCardServiceROs = userTimesCardServiceROs;
        }

        public List<UserTimesCardItemROsBean> getUserTimesCardItemROs() {
            return userTimesCardItemROs;
        }

        public void setUserTimesCardItemROs(List<UserTimesCardItemROsBean> userTimesCardItemROs) {
            this.userTimesCardItemROs = userTimesCardItemROs;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes scalars first, then both lists, then the selection byte. The protected
         * constructor must read them back in this same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.startTime);
            dest.writeInt(this.status);
            dest.writeLong(this.timesCardId);
            dest.writeString(this.validTime);
            dest.writeLong(this.userId);
            dest.writeString(this.name);
            dest.writeLong(this.salePrice);
            dest.writeLong(this.storeId);
            dest.writeLong(this.adviserId);
            dest.writeInt(this.totalTimes);
            dest.writeInt(this.totalLeftTimes);
            // writeList writes each element as a typed value, which works here because both
            // element types are Parcelable. A null list is written as a length marker of -1, so
            // the reader gets no elements.
            dest.writeList(this.userTimesCardServiceROs);
            dest.writeList(this.userTimesCardItemROs);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        public UserTimesCardROsBean() {
        }

        /**
         * Mirror of writeToParcel. totalTimes is read before totalLeftTimes, exactly as written.
         */
        protected UserTimesCardROsBean(Parcel in) {
            this.id = in.readLong();
            this.startTime = in.readString();
            this.status = in.readInt();
            this.timesCardId = in.readLong();
            this.validTime = in.readString();
            this.userId = in.readLong();
            this.name = in.readString();
            this.salePrice = in.readLong();
            this.storeId = in.readLong();
            this.adviserId = in.readLong();
            this.totalTimes = in.readInt();
            this.totalLeftTimes = in.readInt();
            // readList adds into the list it is given, so a new ArrayList must exist first. The
            // element class's loader lets the nested Parcelable types be found while unparceling.
            this.userTimesCardServiceROs = new ArrayList<>();
            in.readList(this.userTimesCardServiceROs, UserTimesCardServiceROsBean.class.getClassLoader());
            this.userTimesCardItemROs = new ArrayList<>();
            in.readList(this.userTimesCardItemROs, UserTimesCardItemROsBean.class.getClassLoader());
            // The selection byte is the last value written, so it must be read after both lists.
            this.isSelect = in.readByte() != 0;
        }

        public static final Creator<UserTimesCardROsBean> CREATOR = new Creator<UserTimesCardROsBean>() {
            @Override
            public UserTimesCardROsBean createFromParcel(Parcel source) {
                return new UserTimesCardROsBean(source);
            }

            @Override
            public UserTimesCardROsBean[] newArray(int size) {
                return new UserTimesCardROsBean[size];
            }
        };

        /**
         * One service covered by a count-based card, with its initial and remaining counts, an
         * average price, cycle fields and an optional ServerInfoByIdsBean attached to it.
         */
        public static class UserTimesCardServiceROsBean implements Parcelable {

            private int cycleUse;
            private int leftTimes;
            private long id;
            private long storeServerId;
            private String nextCycleUseTime;
            private long avgPrice;
            private int initialTimes;
            private long userCardId;
            private String storeServerName;
            private long storeId;
            private long timesType;
            /**
             * The field is named select, not isSelect as in the card-level types, but the
             * accessors keep the isSelect and setSelect names. clearSelected does not reach these
             * entries.
             */
            private boolean select;

            /**
             * Parceled with writeParcelable and readParcelable, which requires ServerInfoByIdsBean
             * to implement Parcelable. A null value round-trips as null.
             */
            private ServerInfoByIdsBean serverInfoByIdsBean;


            public int getCycleUse() {
                return cycleUse;
            }

            public void setCycleUse(int cycleUse) {
                this.cycleUse = cycleUse;
            }

            public String getNextCycleUseTime() {
                return nextCycleUseTime;
            }

            public void setNextCycleUseTime(String nextCycleUseTime) {
                this.nextCycleUseTime = nextCycleUseTime;
            }

            public ServerInfoByIdsBean getServerInfoByIdsBean() {
                return serverInfoByIdsBean;
            }

            public void setServerInfoByIdsBean(ServerInfoByIdsBean serverInfoByIdsBean) {
                this.serverInfoByIdsBean = serverInfoByIdsBean;
            }

            public long getTimesType() {
                return timesType;
            }

            public void setTimesType(long timesType) {
                this.timesType = timesType;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getLeftTimes() {
                return leftTimes;
            }

            public void setLeftTimes(int leftTimes) {
                this.leftTimes = leftTimes;
            }

            public long getStoreServerId() {
                return storeServerId;
            }

            public void setStoreServerId(long storeServerId) {
                this.storeServerId = storeServerId;
            }

            public long getAvgPrice() {
                return avgPrice;
            }

            public void setAvgPrice(long avgPrice) {
                this.avgPrice = avgPrice;
            }

            public int getInitialTimes() {
                return initialTimes;
            }

            public void setInitialTimes(int initialTimes) {
                this.initialTimes = initialTimes;
            }

            public long getUserCardId() {
                return userCardId;
            }

            public void setUserCardId(long userCardId) {
                this.userCardId = userCardId;
            }

            public String getStoreServerName() {
                return storeServerName;
            }

            public void setStoreServerName(String storeServerName) {
                this.storeServerName = storeServerName;
            }

            public long getStoreId() {
                return storeId;
            }

            public void setStoreId(long storeId) {
                this.storeId = storeId;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            @Override
            public int describeContents() {
                // Returns 0 because none of the written values are file descriptors.
                return 0;
            }

            /**
             * The parcel order differs from the declaration order: cycleUse and nextCycleUseTime
             * come after timesType here. The protected constructor follows this write order, not
             * the field list.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeInt(this.leftTimes);
                dest.writeLong(this.storeServerId);
                dest.writeLong(this.avgPrice);
                dest.writeInt(this.initialTimes);
                dest.writeLong(this.userCardId);
                dest.writeString(this.storeServerName);
                dest.writeLong(this.storeId);
                dest.writeLong(this.timesType);
                dest.writeInt(this.cycleUse);
                dest.writeString(this.nextCycleUseTime);
                // writeParcelable records the object's class name before its content, and the
                // flags are passed on unchanged to the nested write.
                dest.writeParcelable(this.serverInfoByIdsBean, flags);
                dest.writeByte(this.select ? (byte) 1 : (byte) 0);
            }

            /**
             * No-argument constructor for building an entry through the setters.
             */
            public UserTimesCardServiceROsBean() {
            }

            /**
             * Reads the fields in the exact order writeToParcel wrote them. Moving any line shifts
             * every value after it.
             */
            protected UserTimesCardServiceROsBean(Parcel in) {
                this.id = in.readLong();
                this.leftTimes = in.readInt();
                this.storeServerId = in.readLong();
                this.avgPrice = in.readLong();
                this.initialTimes = in.readInt();
                this.userCardId = in.readLong();
                this.storeServerName = in.readString();
                this.storeId = in.readLong();
                this.timesType = in.readLong();
                this.cycleUse = in.readInt();
                this.nextCycleUseTime = in.readString();
                // The class name stored by writeParcelable is resolved with ServerInfoByIdsBean's
                // class loader, then that type's CREATOR rebuilds it.
                this.serverInfoByIdsBean = in.readParcelable(ServerInfoByIdsBean.class.getClassLoader());
                // Any non-zero byte becomes true, matching the 1 or 0 that was written.
                this.select = in.readByte() != 0;
            }

            /**
             * Used by the outer card's readList, and by any other Parcel read of this type, to
             * rebuild entries and allocate arrays.
             */
            public static final Creator<UserTimesCardServiceROsBean> CREATOR = new Creator<UserTimesCardServiceROsBean>() {
                @Override
                public UserTimesCardServiceROsBean createFromParcel(Parcel source) {
                    return new UserTimesCardServiceROsBean(source);
                }

                @Override
                public UserTimesCardServiceROsBean[] newArray(int size) {
                    return new UserTimesCardServiceROsBean[size];
                }
            };
        }

        /**
         * One item group covered by a count-based card. Its item names are kept as strings rather
         * than as a list of objects.
         */
        public static class UserTimesCardItemROsBean implements Parcelable {

            private long id;
            private String itemNames;
            private String itemGroupName;
            private int leftTimes;
            private int cycleUse;
            private String nextCycleUseTime;
            /**
             * The only input to getItemROList. itemNames is a separate string and is not used by
             * that method.
             */
            private String storeItemNames;
            private boolean select;

            public int getCycleUse() {
                return cycleUse;
            }

            public void setCycleUse(int cycleUse) {
                this.cycleUse = cycleUse;
            }

            public String getNextCycleUseTime() {
                return nextCycleUseTime;
            }

            public void setNextCycleUseTime(String nextCycleUseTime) {
                this.nextCycleUseTime = nextCycleUseTime;
            }

            public int getLeftTimes() {
                return leftTimes;
            }

            public void setLeftTimes(int leftTimes) {
                this.leftTimes = leftTimes;
            }

            public String getItemGroupName() {
                return itemGroupName;
            }

            public void setItemGroupName(String itemGroupName) {
                this.itemGroupName = itemGroupName;
            }

            public String getStoreItemNames() {
                return storeItemNames;
            }

            public void setStoreItemNames(String storeItemNames) {
                this.storeItemNames = storeItemNames;
            }

            public String getItemNames() {
                return itemNames;
            }

            public void setItemNames(String itemNames) {
                this.itemNames = itemNames;
            }

            // Builds one item entry per name contained in storeItemNames
            public List<ItemRoListBean> getItemROList() {
                // A new list is built on every call, so edits to the returned entries are not
                // stored back in this bean.
                List<ItemRoListBean> list = new ArrayList<>();
                // TextUtils.isEmpty is true for both null and an empty string, and in either case
                // an empty list is returned, never null. If StringUtil.splitToList yields two
                // strings, the result has two entries, each with only its item name set.
                if (!TextUtils.isEmpty(storeItemNames)) {
                    for (String string : StringUtil.splitToList(storeItemNames)) {
                        ItemRoListBean itemRoListBean = new ItemRoListBean();
                        itemRoListBean.setItemName(string);
                        list.add(itemRoListBean);
                    }
                }
                return list;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no file descriptors are written.
                return 0;
            }

            /**
             * Writes all eight fields, with the selection byte last. The reading constructor below
             * must keep this order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeString(this.itemNames);
                dest.writeString(this.itemGroupName);
                dest.writeInt(this.leftTimes);
                dest.writeInt(this.cycleUse);
                dest.writeString(this.nextCycleUseTime);
                dest.writeString(this.storeItemNames);
                dest.writeByte(this.select ? (byte) 1 : (byte) 0);
            }

            /**
             * No-argument constructor for building an entry through the setters.
             */
            public UserTimesCardItemROsBean() {
            }

            /**
             * Reads values in the order writeToParcel wrote them, so any field added to one side
             * must be added at the same position on the other.
             */
            protected UserTimesCardItemROsBean(Parcel in) {
                this.id = in.readLong();
                this.itemNames = in.readString();
                this.itemGroupName = in.readString();
                this.leftTimes = in.readInt();
                this.cycleUse = in.readInt();
                this.nextCycleUseTime = in.readString();
                this.storeItemNames = in.readString();
                // Any non-zero byte becomes true.
                this.select = in.readByte() != 0;
            }

            /**
             * Lets Android rebuild these entries when the parent card's readList unparcels
             * userTimesCardItemROs.
             */
            public static final Creator<UserTimesCardItemROsBean> CREATOR = new Creator<UserTimesCardItemROsBean>() {
                @Override
                public UserTimesCardItemROsBean createFromParcel(Parcel source) {
                    return new UserTimesCardItemROsBean(source);
                }

                @Override
                public UserTimesCardItemROsBean[] newArray(int size) {
                    return new UserTimesCardItemROsBean[size];
                }
            };
        }
    }

    /**
     * A flat card record that is not Parcelable. cardType tags which of the three kinds defined
     * below it holds, and the balance, remaining-count and service-list fields sit side by side on
     * every instance.
     */
    public static class MultiCardBean {
        /**
         * The three kinds a MultiCardBean can be tagged with through setCardType.
         */
        public static final int VIP_DISCOUNT = 1;
        public static final int VIP_SAVE = 2;
        public static final int TIMES = 3;

        private long id;
        private boolean isChecked;
        /**
         * Starts at -1, which matches none of the three constants until setCardType is called.
         */
        private int cardType = -1;
        private String name;
        private String validTime;
        private long balance;
        private int totalLeftTimes;
        /**
         * The setter stores the given list reference as it is, so later changes the caller makes
         * to that list show up here.
         */
        private List<UserTimesCardROsBean.UserTimesCardServiceROsBean> userTimesCardServiceROs;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The parameter is named checked, so the plain assignment targets the isChecked field
         * without needing this.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public long getBalance() {
            return balance;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public int getTotalLeftTimes() {
            return totalLeftTimes;
        }

        public void setTotalLeftTimes(int totalLeftTimes) {
            this.totalLeftTimes = totalLeftTimes;
        }

        public List<UserTimesCardROsBean.UserTimesCardServiceROsBean> getUserTimesCardServiceROs() {
            return userTimesCardServiceROs;
        }

        public void setUserTimesCardServiceROs(List<UserTimesCardROsBean.UserTimesCardServiceROsBean> userTimesCardServiceROs) {
            this.userTimesCardServiceROs = userTimesCardServiceROs;
        }
    }
}
