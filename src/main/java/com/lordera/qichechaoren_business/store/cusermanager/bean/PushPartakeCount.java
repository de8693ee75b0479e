/*
 * Carries the participant count for one pushed message, read and set through plain getters and
 * setters.
 */
package com.lordera.qichechaoren_business.store.cusermanager.bean;

public class PushPartakeCount {

    /**
     * msgId is a String here, while PushItemBean keeps its msgId as a long.
     */
    private String msgId;
    private int participantsNumber;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getParticipantsNumber() {
        return participantsNumber;
    }

    public void setParticipantsNumber(int participantsNumber) {
        this.participantsNumber = participantsNumber;
    }
}
