package com.lordera.qichechaoren_business.service.bean;

/**
 * Question, as the server sends it (filled by Gson).
 * Used by ServiceQueDetailActivity and QuestionChildView.
 */
public class QuestionBean {
    private String question;
    private String answer;
    private String id;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }
}
