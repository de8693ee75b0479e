/*
 * Holds three integer flags that decide whether the offline, confirm and edit buttons of an
 * activity list entry are shown, and applies them to views. A flag counts as visible only when it
 * equals 1; any other value, including the default 0, hides the button with GONE, so it takes no
 * layout space. setAllBtnVisibility updates the confirm, edit and offline views in that order
 * through the single-view methods.
 */
package com.lordera.qichechaoren_business.bean;

import android.view.View;

public class ActListButtonStatusBean {
    private int offLineBtn;  //是否显示下线活动按钮
    private int confirmBtn;  //是否显示确认按钮
    private int editBtn;     //是否显示修改按钮

    public int getOffLineBtn() {
        return offLineBtn;
    }

    public void setOffLineBtn(int offLineBtn) {
        this.offLineBtn = offLineBtn;
    }

    public int getConfirmBtn() {
        return confirmBtn;
    }

    public void setConfirmBtn(int confirmBtn) {
        this.confirmBtn = confirmBtn;
    }

    public int getEditBtn() {
        return editBtn;
    }

    public void setEditBtn(int editBtn) {
        this.editBtn = editBtn;
    }

    /**
     * Only the exact value 1 shows the button, so 2 or -1 are treated like 0.
     */
    public boolean offLineBtnIsVisible() {
        return offLineBtn == 1;
    }

    public boolean confirmBtnIsVisible() {
        return confirmBtn == 1;
    }

    public boolean editBtnIsVisible() {
        return editBtn == 1;
    }

    /**
     * A null view is skipped rather than dereferenced, so callers may pass a view that a given
     * layout lacks.
     */
    public void setOffLineBtnVisibility(View view) {
        if (view != null) {
            view.setVisibility(offLineBtnIsVisible() ? View.VISIBLE : View.GONE);
        }
    }

    public void setConfirmBtnVisibility(View view) {
        if (view != null) {
            view.setVisibility(confirmBtnIsVisible() ? View.VISIBLE : View.GONE);
        }
    }

    public void setEditBtnVisibility(View view) {
        if (view != null) {
            view.setVisibility(editBtnIsVisible() ? View.VISIBLE : View.GONE);
        }
    }

    public void setAllBtnVisibility(View confirmBtnView, View editBtnView, View offLineBtnView) {
        setConfirmBtnVisibility(confirmBtnView);
        setEditBtnVisibility(editBtnView);
        setOffLineBtnVisibility(offLineBtnView);
    }
}
