/*
 * Holds one item's promotion data: ids, text lists, a type code, min and max limits, stock, a
 * promo price range, gift amounts and ladder prices. There is no logic beyond getters and setters.
 * The two tag lists start as an empty list, so reading them before any set yields empty rather
 * than null. promotions, giftAumouts and ladderPrices start null.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.Collections;
import java.util.List;

public class PromotionsBean {
	private String promotionId;
	private String promotionH5;

	private List<String> promotions;
	private String dateLimit;
	private int promotionType; //促销类型 
	//促销标记
	private List<String> promotionTagList = Collections.emptyList();
	/**
	 * Like promotionTagList, this starts as Collections.emptyList(), which is immutable. Adding to
	 * the list the getter returns before any set throws UnsupportedOperationException, so replace
	 * the list through the setter instead.
	 */
	private List<String> promotionTagIconList = Collections.emptyList();	
	/**
	 * Both limits default to 0 when never set.
	 */
	private int promotionMinLimit;
	private int promotionMaxLimit;
	/**
	 * Starts as an empty string rather than null, so callers reading it before a set get "".
	 */
	private String saleTips = ""; 

	public List<String> getPromotions() {
		return promotions;
	}

	public void setPromotions(List<String> promotions) {
		this.promotions = promotions;
	}

	public int getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(int promotionType) {
		this.promotionType = promotionType;
	}

	public String getDateLimit() {
		return dateLimit;
	}

	public void setDateLimit(String dateLimit) {
		this.dateLimit = dateLimit;
	}

	public String getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}

	public String getPromotionH5() {
		return promotionH5;
	}

	public void setPromotionH5(String promotionH5) {
		this.promotionH5 = promotionH5;
	}

	public List<String> getPromotionTagList() {
		return promotionTagList;
	}

	public void setPromotionTagList(List<String> promotionTagList) {
		this.promotionTagList = promotionTagList;
	}

	public List<String> getPromotionTagIconList() {
		return promotionTagIconList;
	}

	public void setPromotionTagIconList(List<String> promotionTagIconList) {
		this.promotionTagIconList = promotionTagIconList;
	}

	public int getPromotionMinLimit() {
		return promotionMinLimit;
	}

	public void setPromotionMinLimit(int promotionMinLimit) {
		this.promotionMinLimit = promotionMinLimit;
	}

	public int getPromotionMaxLimit() {
		return promotionMaxLimit;
	}

	public void setPromotionMaxLimit(int promotionMaxLimit) {
		this.promotionMaxLimit = promotionMaxLimit;
	}

	public String getSaleTips() {
		return saleTips;
	}

	public void setSaleTips(String saleTips) {
		this.saleTips = saleTips;
	}
	
	/**
	 * promotionStock and promotionUserBuy are long and default to 0.
	 */
	private long promotionStock;
	public long getPromotionStock() {
		return promotionStock;
	}

	public void setPromotionStock(long promotionStock) {
		this.promotionStock = promotionStock;
	}

	public long getPromotionUserBuy() {
		return promotionUserBuy;
	}

	public void setPromotionUserBuy(long promotionUserBuy) {
		this.promotionUserBuy = promotionUserBuy;
	}

	/**
	 * Declared after its accessors; field position in the class does not affect access.
	 */
	private long promotionUserBuy;
	// 最高最低促销价
	private long maxPromoPrice, minPromoPrice;
	// 买一送一，笔
	private List<String> giftAumouts;
	// 阶梯价格
	private List<LadderPriceBean> ladderPrices;

	/**
	 * The promo price range is stored as long, not as the double used for prices in
	 * ProductListBean.
	 */
	public long getMaxPromoPrice() {
		return maxPromoPrice;
	}

	public void setMaxPromoPrice(long maxPromoPrice) {
		this.maxPromoPrice = maxPromoPrice;
	}

	public long getMinPromoPrice() {
		return minPromoPrice;
	}

	public void setMinPromoPrice(long minPromoPrice) {
		this.minPromoPrice = minPromoPrice;
	}

	public List<LadderPriceBean> getLadderPrices() {
		return ladderPrices;
	}

	public void setLadderPrices(List<LadderPriceBean> ladderPrices) {
		this.ladderPrices = ladderPrices;
	}

	public List<String> getGiftAumouts() {
		return giftAumouts;
	}

	public void setGiftAumouts(List<String> giftAumouts) {
		this.giftAumouts = giftAumouts;
	}
	

}
