/*
 * Pairs one multi-card entry from a user's VIP card data with a selected flag. The setters return
 * this so calls can be chained, and selected starts as false until it is set.
 */
package lorbevio.model;

import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;

public class VipCardSelection {
    private UserVipCardBean.MultiCardBean multiCard;
    private boolean selected;

    public UserVipCardBean.MultiCardBean getMultiCard() {
        return multiCard;
    }

    public VipCardSelection setMultiCard(UserVipCardBean.MultiCardBean multiCard) {
        this.multiCard = multiCard;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public VipCardSelection setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
