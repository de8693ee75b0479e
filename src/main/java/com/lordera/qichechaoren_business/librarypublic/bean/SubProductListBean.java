/*
 * Groups a seller's name, header phone, seller phone and logo type with a list of product entries.
 * Each product entry, a static nested class, holds ids, a status, amounts, flags, a logo type and
 * a list of SKU attribute entries, which form a third nested class. Fields are scattered between
 * accessors, but no method holds any logic.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

public class SubProductListBean {

	private String salerName;
	private String headerPhone;
	public String getSalerName() {
		return salerName;
	}

	public void setSalerName(String salerName) {
		this.salerName = salerName;
	}

	public String getHeaderPhone() {
		return headerPhone;
	}

	public void setHeaderPhone(String headerPhone) {
		this.headerPhone = headerPhone;
	}

	public int getLogoType() {
		return logoType;
	}

	public void setLogoType(int logoType) {
		this.logoType = logoType;
	}

	/**
	 * Declared after its accessors and defaults to 0; each product entry carries its own separate
	 * logoType.
	 */
	private int logoType;

	public String getSalerPhone() {
		return salerPhone;
	}

	public void setSalerPhone(String salerPhone) {
		this.salerPhone = salerPhone;
	}


	/**
	 * Kept separately from headerPhone; each has its own accessors.
	 */
	private String salerPhone;
	/**
	 * Starts null until set.
	 */
	private List<ProductProdRoListBean> productProdRoList;
	
	public List<ProductProdRoListBean> getProductProdRoList() {
		return productProdRoList;
	}
	public void setProductProdRoList(List<ProductProdRoListBean> productProdRoList) {
		this.productProdRoList = productProdRoList;
	}

	/**
	 * Static, so entries can be built without an enclosing SubProductListBean instance.
	 */
	public static class ProductProdRoListBean {
		/*"productName": "豪华内饰",
		"productId": "69131",
		"skuAttrRoList": Object[2],
		"marketAmt": 3000,
		"count": 1,
		"productStatus": "0",
		"reason": "",
		"storeId": "11",
		 */

		private String productName;
		private String productId;
		/**
		 * Held as a String, so status checks must compare text rather than numbers.
		 */
		private String productStatus;
		private String reason;
		private String storeId;
		private int count;
		/**
		 * marketAmt and clearAmt are long and default to 0.
		 */
		private long marketAmt;
		private long clearAmt;
		private boolean needFnBtns;
		private boolean needShowCount;
		/**
		 * Starts null until set.
		 */
		private List<SkuAttrRoListBean> skuAttrRoList;
		private String productStatusDesc;
		private int logoType;
		/**
		 * Read and written through getAllowAdjPrice and setAllowAdjPrice, whose names differ from
		 * this field's.
		 */
		private int allowAdjustmentPrice;

		private String categoryCode;

		public String getCategoryCode() {
			return categoryCode;
		}

		public void setCategoryCode(String categoryCode) {
			this.categoryCode = categoryCode;
		}

		public long getClearAmt() {
			return clearAmt;
		}

		public void setClearAmt(long clearAmt) {
			this.clearAmt = clearAmt;
		}

		public int getCount() {
			return count;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public long getMarketAmt() {
			return marketAmt;
		}

		public void setMarketAmt(long marketAmt) {
			this.marketAmt = marketAmt;
		}

		public boolean isNeedFnBtns() {
			return needFnBtns;
		}

		public void setNeedFnBtns(boolean needFnBtns) {
			this.needFnBtns = needFnBtns;
		}

		public boolean isNeedShowCount() {
			return needShowCount;
		}

		public void setNeedShowCount(boolean needShowCount) {
			this.needShowCount = needShowCount;
		}

		/**
		 * A String here, while StoreInfoBean keeps its isOnline as an int.
		 */
		private String isOnline;

		public String getIsOnline() {
			return isOnline;
		}

		public void setIsOnline(String isOnline) {
			this.isOnline = isOnline;
		}

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public String getProductStatus() {
			return productStatus;
		}

		public void setProductStatus(String productStatus) {
			this.productStatus = productStatus;
		}

		public String getReason() {
			return reason;
		}

		public void setReason(String reason) {
			this.reason = reason;
		}

		public String getStoreId() {
			return storeId;
		}

		public void setStoreId(String storeId) {
			this.storeId = storeId;
		}

		public List<SkuAttrRoListBean> getSkuAttrRoList() {
			return skuAttrRoList;
		}

		public void setSkuAttrRoList(List<SkuAttrRoListBean> skuAttrRoList) {
			this.skuAttrRoList = skuAttrRoList;
		}

		/**
		 * Static nested entry whose five fields, the two ids included, are all strings.
		 */
		public static class SkuAttrRoListBean {
			/**
			 * attrId : 1 attrName : 规格 attrValue : 全车 attrValueId : 12 color :
			 * null
			 */

			private String attrId;
			private String attrName;
			private String attrValue;
			private String attrValueId;
			private String color;

			public String getAttrId() {
				return attrId;
			}

			public void setAttrId(String attrId) {
				this.attrId = attrId;
			}

			public String getAttrName() {
				return attrName;
			}

			public void setAttrName(String attrName) {
				this.attrName = attrName;
			}

			public String getAttrValue() {
				return attrValue;
			}

			public void setAttrValue(String attrValue) {
				this.attrValue = attrValue;
			}

			public String getAttrValueId() {
				return attrValueId;
			}

			public void setAttrValueId(String attrValueId) {
				this.attrValueId = attrValueId;
			}

			public String getColor() {
				return color;
			}

			public void setColor(String color) {
				this.color = color;
			}
		}

		public String getProductStatusDesc() {
			return productStatusDesc;
		}
		public void setProductStatusDesc(String productStatusDesc) {
			this.productStatusDesc = productStatusDesc;
		}
		/**
		 * Returns allowAdjustmentPrice; the shortened accessor name does not match the field name.
		 */
		public int getAllowAdjPrice() {
			return allowAdjustmentPrice;
		}

		public void setAllowAdjPrice(int allowAdjPrice) {
			this.allowAdjustmentPrice = allowAdjPrice;
		}

		public int getLogoType() {
			return logoType;
		}
		public void setLogoType(int logoType) {
			this.logoType = logoType;
		}
	}
}
