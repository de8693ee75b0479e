/*
 * Describes one remind-type filter option, with an int code, a display name and a select flag.
 * getRemideType builds the fixed list of choices.
 */
package com.lordera.qichechaoren_business.store.remind.bean;

import com.lordera.qichechaoren_business.store.remind.IRemindBean;

import java.util.ArrayList;

public class RemindTypeBean implements IRemindBean {
    private int type;
    private String name;
    private boolean select;

    public RemindTypeBean() {
    }

    /**
     * The argument order here is type, name, select, unlike RemindStatusBean, whose constructor
     * takes the name first.
     */
    public RemindTypeBean(int type, String name, boolean select) {
        this.type = type;
        this.name = name;
        this.select = select;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns a new list on every call, none selected: all as -1, then codes 1 to 5 for
     * appointment, upkeep, feedback, insurance and pickup reminders. It reads no instance field.
     */
    public ArrayList<RemindTypeBean> getRemideType() {
        ArrayList<RemindTypeBean> typeBeanArrayList = new ArrayList<>();
        typeBeanArrayList.add(new RemindTypeBean(-1, "全部", false));
        typeBeanArrayList.add(new RemindTypeBean(1, "预约提醒", false));
        typeBeanArrayList.add(new RemindTypeBean(2, "保养提醒", false));
        typeBeanArrayList.add(new RemindTypeBean(3, "回访提醒", false));
        typeBeanArrayList.add(new RemindTypeBean(4, "保险提醒", false));
        typeBeanArrayList.add(new RemindTypeBean(5, "提车提醒", false));
        return typeBeanArrayList;
    }
}
