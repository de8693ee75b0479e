/*
 * Holds one comment response: the comment list, a total count read from "num", separate good,
 * medium and bad counts, and a double score. Each value comes straight from the JSON key named in
 * its annotation, and the setters simply overwrite it. No method derives one value from another.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommentBaseInfo {
	
	@SerializedName("list")
	private ArrayList<CommentListInfo> commentList;
	/**
	 * Read from "num". Nothing here checks it against the list size or against the sum of the
	 * three category counts.
	 */
	@SerializedName("num")
	private int countCommentNum;
	@SerializedName("goodCommentCount")
	private int goodCommentCount;
	@SerializedName("mediumCommentCount")
	private int mediumCommentCount;
	@SerializedName("badCommentCount")
	private int badCommentCount;
	@SerializedName("score")
	private double score;
	
    /**
     * Returns the stored list itself, which is null until it is parsed or set.
     */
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
