/*
 * Bundles a list of reward entries with a URL, a total price held as text and a rule-display flag,
 * exposed only through plain accessors.
 */
package com.lordera.qichechaoren_business.bean;

import java.util.List;
import com.lordera.qichechaoren_business.librarypublic.bean.RewardListBean;

public class RewardBean {
    /**
     * Entries come from the shared library package; setRewards keeps the given list reference, and
     * the field stays null until set.
     */
    private List<RewardListBean> rewards;
    private String url;
    //总价格
    private String sumServerPrice;
    //是否显示规则描述
    private boolean showRule;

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

    public String getSumServerPrice() {
        return sumServerPrice;
    }

    public void setSumServerPrice(String sumServerPrice) {
        this.sumServerPrice = sumServerPrice;
    }

    public boolean isShowRule() {
        return showRule;
    }

    public void setShowRule(boolean showRule) {
        this.showRule = showRule;
    }
}
