/*
 * Holds a gift name and entry id, a received flag and a list of nested entries. Each
 * RedBagProROsBean keeps its begin time, end time and button status description as plain strings
 * with no parsing, plus a name, an instruction, an integer id and an integer show status. The
 * class only stores values and checks none of them.
 */
package com.lordera.qichechaoren_business.goods.bean;

import java.util.List;

public class TicketBean {
    /**
     * Read through isHasReceived; false until set.
     */
    private boolean hasReceived;

    public boolean isHasReceived() {
        return hasReceived;
    }

    public void setHasReceived(boolean hasReceived) {
        this.hasReceived = hasReceived;
    }

    private String giftRedbagName;
    private String giftEntryId;

    /**
     * Null until set, because no empty list is created; callers must check before iterating.
     */
    private List<RedBagProROsBean> redBagProROs;

    public String getGiftRedbagName() {
        return giftRedbagName;
    }

    public void setGiftRedbagName(String giftRedbagName) {
        this.giftRedbagName = giftRedbagName;
    }

    public String getGiftEntryId() {
        return giftEntryId;
    }

    public void setGiftEntryId(String giftEntryId) {
        this.giftEntryId = giftEntryId;
    }

    public List<RedBagProROsBean> getRedBagProROs() {
        return redBagProROs;
    }

    public void setRedBagProROs(List<RedBagProROsBean> redBagProROs) {
        this.redBagProROs = redBagProROs;
    }

    public static class RedBagProROsBean {
        /**
         * Kept as raw text; no date format is assumed or validated.
         */
        private String endTime;
        private String beginTime;
        private String btnStatusDesc;
        private String instruction;
        private String name;
        private int id;
        /**
         * Starts at 0 when never set; no value is checked or mapped here.
         */
        private int showStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getBtnStatusDesc() {
            return btnStatusDesc;
        }

        public void setBtnStatusDesc(String btnStatusDesc) {
            this.btnStatusDesc = btnStatusDesc;
        }

        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
