package com.lordera.qichechaoren_business.store.remind.bean;

import java.util.List;

/**
 * Custome feed back record, as the server sends it (filled by Gson).
 * Used by RemindCustomerFeedBackAdapter and CustomerRecordActivity.
 */
public class CustomeFeedBackRecordBean {
    private String questionNumber;
    private List<RecordBean> recordList;

    public String getQuestionNumber() {
        return questionNumber;
    }

    public List<RecordBean> getRecordList() {
        return recordList;
    }

    /**
     * A record entry of CustomeFeedBackRecordBean.
     * Used by CustomerRecordAdapter.
     */
    public static class RecordBean {
        private String createTime;
        private String recordUrl;

        public String getCreateTime() {
            return createTime;
        }

        public String getRecordUrl() {
            return recordUrl;
        }
    }
}
