/*
 * Describes one service category with its names, codes, logo type, id, sale price range and
 * attribute list, and can be flattened into an Android Parcel and rebuilt from one. writeToParcel
 * writes the eleven fields in a fixed order, and the Parcel constructor, called through CREATOR,
 * reads them back in that order with matching types.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.product.ItemAttrProdRoListBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Item category pro, as the server sends it (filled by Gson).
 * Used by ServiceCreateActivity and ServicePickActivity.
 * Parcelable: the service picker hands the picked one back in its result, which the create screen
 * reads with getParcelableExtra.
 */
public class ItemCategoryProBean implements Parcelable {
    private String categoryName;
    private String serviceSkuName;
    private String categoryDesc;
    private int logoType;
    private String categoryCode;
    private String ppCategoryCode;
    private String pCategoryCode;
    private long id;
    private double minSaleAmt;
    private double maxSaleAmt;
    private List<ItemAttrProdRoListBean> itemAttrProdRoList;

    /**
     * Android looks up this public static field by name to rebuild instances; newArray only
     * allocates the empty array.
     */
    public static final Creator<ItemCategoryProBean> CREATOR = new Creator<ItemCategoryProBean>() {
        @Override
        public ItemCategoryProBean createFromParcel(Parcel in) {
            return new ItemCategoryProBean(in);
        }

        @Override
        public ItemCategoryProBean[] newArray(int size) {
            return new ItemCategoryProBean[size];
        }
    };

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one; every
     * field starts at its default.
     */
    public ItemCategoryProBean() {
    }

    /**
     * The cast below checks only that the object is a List, not its element type, hence the
     * suppression; a null that was written comes back as null.
     */
    @SuppressWarnings("unchecked")
    protected ItemCategoryProBean(Parcel in) {
        categoryName = in.readString();
        serviceSkuName = in.readString();
        categoryDesc = in.readString();
        logoType = in.readInt();
        categoryCode = in.readString();
        ppCategoryCode = in.readString();
        pCategoryCode = in.readString();
        id = in.readLong();
        minSaleAmt = in.readDouble();
        maxSaleAmt = in.readDouble();
        // the attributes are Serializable beans
        itemAttrProdRoList = (List<ItemAttrProdRoListBean>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        dest.writeString(serviceSkuName);
        dest.writeString(categoryDesc);
        dest.writeInt(logoType);
        dest.writeString(categoryCode);
        dest.writeString(ppCategoryCode);
        dest.writeString(pCategoryCode);
        dest.writeLong(id);
        dest.writeDouble(minSaleAmt);
        dest.writeDouble(maxSaleAmt);
        // Copied into an ArrayList because writeSerializable takes a Serializable and the List
        // interface is not one; a list of three attributes goes out as a new three-element
        // ArrayList, and null stays null.
        dest.writeSerializable(itemAttrProdRoList == null ? null : new ArrayList<>(itemAttrProdRoList));
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getServiceSkuName() {
        return serviceSkuName;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public int getLogoType() {
        return logoType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setPpCategoryCode(String ppCategoryCode) {
        this.ppCategoryCode = ppCategoryCode;
    }

    public String getpCategoryCode() {
        return pCategoryCode;
    }

    public void setpCategoryCode(String pCategoryCode) {
        this.pCategoryCode = pCategoryCode;
    }

    public long getId() {
        return id;
    }

    public double getMinSaleAmt() {
        return minSaleAmt;
    }

    public double getMaxSaleAmt() {
        return maxSaleAmt;
    }

    public List<ItemAttrProdRoListBean> getItemAttrProdRoList() {
        return itemAttrProdRoList;
    }
}
