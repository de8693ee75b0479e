/*
 * Holds the invite counts for today, this month and all time, plus the registration link and the
 * share title and description that the invite screen shows, shares and turns into a QR code.
 */
package com.lordera.qichechaoren_business.userinfo.jalrorix.bean;

public class InviteStatBean {

    private int dayInviteTotal;
    private int monthInviteTotal;
    private int allInviteTotal;
    /**
     * IntroduceUserActivity appends "&channelCode=" plus the store id and user id directly to this
     * value, then uses the result both as the shared link and as the QR code content.
     */
    private String registerUrl;
    private String shareTitle;
    private String shareDesc;

    public int getDayInviteTotal() {
        return dayInviteTotal;
    }

    public void setDayInviteTotal(int dayInviteTotal) {
        this.dayInviteTotal = dayInviteTotal;
    }

    public int getMonthInviteTotal() {
        return monthInviteTotal;
    }

    public void setMonthInviteTotal(int monthInviteTotal) {
        this.monthInviteTotal = monthInviteTotal;
    }

    public int getAllInviteTotal() {
        return allInviteTotal;
    }

    public void setAllInviteTotal(int allInviteTotal) {
        this.allInviteTotal = allInviteTotal;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }
}
