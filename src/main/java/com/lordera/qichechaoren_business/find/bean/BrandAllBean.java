/*
 * Holds a brand list response made of two lists of letter groups of brands and a flat list of hot
 * brands, each with plain accessors.
 */
package com.lordera.qichechaoren_business.find.bean;

import java.util.List;

public class BrandAllBean {
   /**
    * groupBrandList and groupBrands have the same type but are set independently; neither accessor
    * reads the other field.
    */
   List<BrandGroupBean> groupBrandList;

   List<BrandGroupBean> groupBrands;

   List<BrandBean> hotBrandList;

   public List<BrandGroupBean> getGroupBrandList() {
      return groupBrandList;
   }

   public void setGroupBrandList(List<BrandGroupBean> groupBrandList) {
      this.groupBrandList = groupBrandList;
   }

   public List<BrandGroupBean> getGroupBrands() {
      return groupBrands;
   }

   public void setGroupBrands(List<BrandGroupBean> groupBrands) {
      this.groupBrands = groupBrands;
   }

   public List<BrandBean> getHotBrandList() {
      return hotBrandList;
   }

   public void setHotBrandList(List<BrandBean> hotBrandList) {
      this.hotBrandList = hotBrandList;
   }

   /**
    * The text shows groupBrands and hotBrandList only; groupBrandList is not printed.
    */
   @Override
   public String toString() {
      return "BrandAllBean{" +
              "groupBrands=" + groupBrands +
              ", hotBrandList=" + hotBrandList +
              '}';
   }
}
