/*
 * Holds one feedback question set: its name, a welcome title and a list of subject and solution
 * pairs. It only stores and returns values.
 */
package com.lordera.qichechaoren_business.store.remind.bean;

import java.util.List;

public class FeedbackQABean {
    private String questionName;
    private String welcomeTitle;

    /**
     * Null until set; callers that iterate it need a null check.
     */
    private List<FeedbackQA> questionDetailList;

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getWelcomeTitle() {
        return welcomeTitle;
    }

    public void setWelcomeTitle(String welcomeTitle) {
        this.welcomeTitle = welcomeTitle;
    }

    public List<FeedbackQA> getQuestionDetailList() {
        return questionDetailList;
    }

    public void setQuestionDetailList(List<FeedbackQA> questionDetailList) {
        this.questionDetailList = questionDetailList;
    }

    /**
     * An inner, non-static class, so in Java each instance needs an enclosing FeedbackQABean
     * instance to be created.
     */
    public class FeedbackQA{
        private String subjectName;
        private String solutionValue;

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getSolutionValue() {
            return solutionValue;
        }

        public void setSolutionValue(String solutionValue) {
            this.solutionValue = solutionValue;
        }
    }
}
