/*
 * Read-only holder for one comment row: with no setters or constructor, its fields are filled only
 * by reflection from keys of the same name, and an absent key leaves a String null, sprice 0 and
 * score 0.0.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

/**
 * Comment list info, as the server sends it (filled by Gson).
 * Used by UserCommentAdapter.
 */
public class CommentListInfo {
    private int sprice;
    private String serverName;
    private String commentDate;
    private String username;
    private String commentTime;
    private float score;
    /**
     * The images arrive as one String, not as a list.
     */
    private String imgs;

    public int getSprice() {
        return sprice;
    }

    public String getServerName() {
        return serverName;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public String getUsername() {
        return username;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public float getScore() {
        return score;
    }

    public String getImgs() {
        return imgs;
    }
}
