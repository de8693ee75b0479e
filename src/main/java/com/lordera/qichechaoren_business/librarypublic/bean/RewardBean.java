/*
 * Holds a reward result: a flag for showing the rule, a long total, a rule link and a list of
 * RewardListBean rows. It has only plain getters and setters.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

/**
 * 消费记录的实体类. 文件名 : RewardBean.java
 */
public class RewardBean {

	private boolean showRule;// 是否显示引用规则，如果为false，则表示该用户带入的不是师傅
	private long sumServerPrice;// 报价总额，解析时转换
	private String url;// 规则链接
	/**
	 * Starts null until set, so callers must handle a null list as well as an empty one.
	 */
	private List<RewardListBean> rewards;

	public List<RewardListBean> getRewards() {
		return rewards;
	}

	public void setRewards(List<RewardListBean> rewards) {
		this.rewards = rewards;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public long getSumServerPrice() {
		return sumServerPrice;
	}

	public void setSumServerPrice(long sumServerPrice) {
		this.sumServerPrice = sumServerPrice;
	}

	public boolean isShowRule() {
		return showRule;
	}

	public void setShowRule(boolean showRule) {
		this.showRule = showRule;
	}
}
