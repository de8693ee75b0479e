/*
 * Carries a comment summary parsed by Gson: the comment list under list, the total under num,
 * counts per rating level and an average score.
 */
package com.lordera.qichechaoren_business.response.info;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.info.CommentListInfo;

import java.util.ArrayList;

public class CommentBaseInfo{

    /**
     * Stays null if the list key is absent, and the getter returns this same list.
     */
    @SerializedName("list")
    private ArrayList<CommentListInfo> commentList;
    /**
     * The total and the three level counts are stored as sent; nothing checks that good, medium
     * and bad add up to num, and each reads 0 when its key is missing.
     */
    @SerializedName("num")
    private int countCommentNum;
    @SerializedName("goodCommentCount")
    private int goodCommentCount;
    @SerializedName("mediumCommentCount")
    private int mediumCommentCount;
    @SerializedName("badCommentCount")
    private int badCommentCount;
    /**
     * Read into a double, so a missing key leaves 0.0, the same as a real zero score.
     */
    @SerializedName("score")
    private double score;

    public ArrayList<CommentListInfo> getCommentList() {
        return commentList;
    }

    public void setCommentList(ArrayList<CommentListInfo> commentList) {
        this.commentList = commentList;
    }

    public int getCountCommentNum() {
        return countCommentNum;
    }

    public void setCountCommentNum(int countCommentNum) {
        this.countCommentNum = countCommentNum;
    }

    public int getGoodCommentCount() {
        return goodCommentCount;
    }

    public void setGoodCommentCount(int goodCommentCount) {
        this.goodCommentCount = goodCommentCount;
    }

    public int getMediumCommentCount() {
        return mediumCommentCount;
    }

    public void setMediumCommentCount(int mediumCommentCount) {
        this.mediumCommentCount = mediumCommentCount;
    }

    public int getBadCommentCount() {
        return badCommentCount;
    }

    public void setBadCommentCount(int badCommentCount) {
        this.badCommentCount = badCommentCount;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
