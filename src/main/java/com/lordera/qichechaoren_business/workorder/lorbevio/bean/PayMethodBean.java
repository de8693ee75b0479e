/*
 * Describes one payment option as a set of int ids: the row's outer layout, its checkbox, image
 * and text views, the balance layout, and the image and text-colour ids for the selected and
 * unselected states, plus a selected flag. The class only stores these values and contains no
 * logic, so whatever reads it must apply the ids to the views itself.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * Every field is mutable through a setter, so one instance can be reused when the option's ids or
 * state change.
 */
public class PayMethodBean {

    /**
     * 最外层线性布局
     */
    private int llId;
    /**
     * 选中状态对应的checkbox
     */
    private int cbId;
    /**
     * 选中状态对应的imageview
     */
    private int ivId;
    /**
     * 选中状态对应的textview
     */
    private int tvId;
    /**
     * 选中状态下，对应的图片
     */
    private int ivEnableRrawableResId;
    /**
     * 选中状态下对应的text 的颜色
     */
    private int tvEnableColorId;
    /**
     * 未被选中状态图片
     */
    private int ivDisenableRrawableResId;
    /**
     * 未被选中状态text的颜色
     */
    private int tvDisenableColorId;
    /**
     * 显示钱包余额金额信息的布局
     */
    private int llMoneyId;
    /**
     * 是否被选中
     */
    private boolean isSelect;

    /**
     * The balance layout id comes ninth, before the selected flag, even though it is assigned
     * last. Callers must pass the values in this parameter order, because all nine ids share the
     * int type and a mix-up would still compile.
     */
    public PayMethodBean(int llId, int cbId, int ivId, int tvId, int ivEnableRrawableResId, int tvEnableColorId, int ivDisenableRrawableResId, int tvDisenableColorId, int llMoneyId, boolean isSelect) {
        this.llId = llId;
        this.cbId = cbId;
        this.ivId = ivId;
        this.tvId = tvId;
        this.ivEnableRrawableResId = ivEnableRrawableResId;
        this.tvEnableColorId = tvEnableColorId;
        this.ivDisenableRrawableResId = ivDisenableRrawableResId;
        this.tvDisenableColorId = tvDisenableColorId;
        this.isSelect = isSelect;
        this.llMoneyId = llMoneyId;
    }

    public int getCbId() {
        return cbId;
    }

    public void setCbId(int cbId) {
        this.cbId = cbId;
    }

    public int getIvId() {
        return ivId;
    }

    public void setIvId(int ivId) {
        this.ivId = ivId;
    }

    public int getTvId() {
        return tvId;
    }

    public void setTvId(int tvId) {
        this.tvId = tvId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * This only flips the flag. The matching image and colour ids are not switched here, so the
     * caller must pick between the enabled and disabled ids when it redraws the row.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getIvEnableRrawableResId() {
        return ivEnableRrawableResId;
    }

    public void setIvEnableRrawableResId(int ivEnableRrawableResId) {
        this.ivEnableRrawableResId = ivEnableRrawableResId;
    }

    public int getTvEnableColorId() {
        return tvEnableColorId;
    }

    public void setTvEnableColorId(int tvEnableColorId) {
        this.tvEnableColorId = tvEnableColorId;
    }

    public int getIvDisenableRrawableResId() {
        return ivDisenableRrawableResId;
    }

    public void setIvDisenableRrawableResId(int ivDisenableRrawableResId) {
        this.ivDisenableRrawableResId = ivDisenableRrawableResId;
    }

    public int getTvDisenableColorId() {
        return tvDisenableColorId;
    }

    public void setTvDisenableColorId(int tvDisenableColorId) {
        this.tvDisenableColorId = tvDisenableColorId;
    }

    public int getLlId() {
        return llId;
    }

    public void setLlId(int llId) {
        this.llId = llId;
    }

    /**
     * The balance layout id is kept separately from the state ids, so it has no selected or
     * unselected variant in this class.
     */
    public int getLlMoneyId() {
        return llMoneyId;
    }

    public void setLlMoneyId(int llMoneyId) {
        this.llMoneyId = llMoneyId;
    }
}
