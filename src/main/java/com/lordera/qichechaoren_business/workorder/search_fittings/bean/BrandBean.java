/*
 * Models one index-bar section: a title, a position and the brands filed under it. getShowName
 * gives the single-character label that the IIndexBar widget shows. Each brand is a BrandListBean
 * of seven string fields, which can be copied with clone or written to and rebuilt from an Android
 * Parcel. The Parcel write and read steps must keep the same field order.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lordera.qichechaoren_business.librarypublic.widget.stickheader.IIndexBar;

import java.util.ArrayList;
import java.util.List;

public class BrandBean implements IIndexBar {


    private String titleName;
    private int index;
    /**
     * Starts as an empty list, but setBrandList can replace it with null.
     */
    private List<BrandListBean> brandList = new ArrayList<>();

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }



    /**
     * Returns the first character of titleName when the title is longer than one character, e.g.
     * "ABC" gives "A"; null, empty and one-character titles are returned unchanged. substring(0,1)
     * takes a single UTF-16 unit.
     */
    @Override
    public String getShowName() {

        // 标题截取第一个
        String result = titleName;

        if(!TextUtils.isEmpty(titleName) && titleName.length() > 1){
            result = titleName.substring(0,1);
        }

        return result ;
    }

    public static class BrandListBean implements Parcelable {

        private String brandId;
        private String brandCode;
        private String importFlag;
        private String brandInitial;
        private String brandIcon;
        private String isHotBrand;
        private String brandName;

        /**
         * Builds a new bean and copies the seven string references instead of calling super.clone,
         * so it works without Cloneable; despite the throws clause, nothing here throws.
         */
        @Override
        public BrandListBean clone() throws CloneNotSupportedException {
            BrandListBean bean = new BrandListBean() ;
            bean.brandId = this.brandId;
            bean.brandCode = this.brandCode ;
            bean.importFlag = this.importFlag;
            bean.brandInitial =this.brandInitial;
            bean.brandIcon = this.brandIcon;
            bean.isHotBrand = this.isHotBrand;
            bean.brandName = this.brandName;
            return bean ;
        }
        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getImportFlag() {
            return importFlag;
        }

        public void setImportFlag(String importFlag) {
            this.importFlag = importFlag;
        }

        public String getBrandInitial() {
            return brandInitial;
        }

        public void setBrandInitial(String brandInitial) {
            this.brandInitial = brandInitial;
        }

        public String getBrandIcon() {
            return brandIcon;
        }

        public void setBrandIcon(String brandIcon) {
            this.brandIcon = brandIcon;
        }

        public String getIsHotBrand() {
            return isHotBrand;
        }

        public void setIsHotBrand(String isHotBrand) {
            this.isHotBrand = isHotBrand;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }


        /**
         * Zero: no file descriptors are among the written contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seven strings in declaration order; the Parcel constructor must read them in
         * exactly this order, or values land in the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.brandId);
            dest.writeString(this.brandCode);
            dest.writeString(this.importFlag);
            dest.writeString(this.brandInitial);
            dest.writeString(this.brandIcon);
            dest.writeString(this.isHotBrand);
            dest.writeString(this.brandName);
        }

        public BrandListBean() {
        }

        /**
         * Rebuilds a bean from a Parcel written by writeToParcel; null strings come back as null.
         */
        protected BrandListBean(Parcel in) {
            this.brandId = in.readString();
            this.brandCode = in.readString();
            this.importFlag = in.readString();
            this.brandInitial = in.readString();
            this.brandIcon = in.readString();
            this.isHotBrand = in.readString();
            this.brandName = in.readString();
        }

        /**
         * Lets Android rebuild beans from a Parcel through the protected constructor and allocate
         * typed arrays of them.
         */
        public static final Parcelable.Creator<BrandListBean> CREATOR = new Parcelable.Creator<BrandListBean>() {
            @Override
            public BrandListBean createFromParcel(Parcel source) {
                return new BrandListBean(source);
            }

            @Override
            public BrandListBean[] newArray(int size) {
                return new BrandListBean[size];
            }
        };
    }
}
