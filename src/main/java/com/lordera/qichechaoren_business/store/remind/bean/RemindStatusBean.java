/*
 * Describes one remind-status filter option, with a display name, an int code and a select flag.
 * getRemindStatus builds the fixed list of options.
 */
package com.lordera.qichechaoren_business.store.remind.bean;

import com.lordera.qichechaoren_business.store.remind.IRemindBean;

import java.util.ArrayList;

public class RemindStatusBean implements IRemindBean {
    private String name;
    private int type;
    /**
     * Starts false unless passed to the constructor or set later.
     */
    private boolean select;//是否选中

    public RemindStatusBean() {
    }

    public RemindStatusBean(String name, int type, boolean select) {
        this.name = name;
        this.type = type;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Builds a new list on every call, with none selected, in the order all (-1), pending (0),
     * processed (9), expired (1). It reads no field, so any instance can be used to call it.
     */
    public ArrayList<RemindStatusBean> getRemindStatus() {
        ArrayList<RemindStatusBean> statusBeanArrayList = new ArrayList<>();
        statusBeanArrayList.add(new RemindStatusBean("全部状态", -1, false));
        statusBeanArrayList.add(new RemindStatusBean("待我处理", 0, false));
        statusBeanArrayList.add(new RemindStatusBean("已处理",9, false));
        statusBeanArrayList.add(new RemindStatusBean("已过期", 1, false));
        return statusBeanArrayList;
    }
}
