package com.lordera.qichechaoren_business.service.bean;

import java.util.List;

/**
 * Service que, as the server sends it (filled by Gson).
 * Used by ServiceQueListAdapter and QuestionGroupView.
 */
public class ServiceQueBean {
    private String imgUrl;
    private String title;
    private List<QuestionBean> prodQuestion;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public List<QuestionBean> getProdQuestion() {
        return prodQuestion;
    }
}
