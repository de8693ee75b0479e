/*
 * Describes one block of the purchase home page: a type, a board description, a goods list, an
 * optional title shown only when haveTitle is 1, and a seckill label, time and state. The nested
 * parts are beans from the purchase package, held by reference.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.product;

import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeGoddsListVo;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeModuleVO;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeTitleVO;

import java.util.List;

public class PurchaseHomeVO {
    /**
     * No values for type are defined in this class; unset, it reads 0.
     */
    private int type;
    private PurchaseHomeModuleVO boardDescribe;
    /**
     * The goods list is stored as given, with no copy, and stays null until setGoods is called.
     */
    private List<PurchaseHomeGoddsListVo> goods;
    private int haveTitle;//  1-显示 其他值都不显示
    /**
     * title is held independently of haveTitle; nothing here clears or checks one against the
     * other.
     */
    private PurchaseHomeTitleVO title;
    private String seckillLable;
    /**
     * seckillTime is a long with no unit or epoch fixed in this class.
     */
    private long seckillTime;
    private int seckillState;//1-已开始,2-即将开始

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PurchaseHomeModuleVO getBoardDescribe() {
        return boardDescribe;
    }

    public void setBoardDescribe(PurchaseHomeModuleVO boardDescribe) {
        this.boardDescribe = boardDescribe;
    }

    public List<PurchaseHomeGoddsListVo> getGoods() {
        return goods;
    }

    public void setGoods(List<PurchaseHomeGoddsListVo> goods) {
        this.goods = goods;
    }

    public int getHaveTitle() {
        return haveTitle;
    }

    public void setHaveTitle(int haveTitle) {
        this.haveTitle = haveTitle;
    }

    public PurchaseHomeTitleVO getTitle() {
        return title;
    }

    public void setTitle(PurchaseHomeTitleVO title) {
        this.title = title;
    }

    public String getSeckillLable() {
        return seckillLable;
    }

    public void setSeckillLable(String seckillLable) {
        this.seckillLable = seckillLable;
    }

    public long getSeckillTime() {
        return seckillTime;
    }

    public void setSeckillTime(long seckillTime) {
        this.seckillTime = seckillTime;
    }

    public int getSeckillState() {
        return seckillState;
    }

    public void setSeckillState(int seckillState) {
        this.seckillState = seckillState;
    }
}
