/*
 * An application request that adds a referrer name and phone, an identification number and an ID
 * card picture address to the base store fields. Like the base class, it has setters only.
 */
package com.lordera.qichechaoren_business.accountpermission.bean;

public class RequestApplyPurBean extends RequestApplyBaseBean {

    /**
     * 推荐人姓名
     */
    private String recommendUserName;

    /**
     * 推荐人联系电话
     */
    private String recommendUserPhone;

    /**
     * 采销标识号
     */
    private String certificationID;

    /**
     * 身份证正、反面图片地址
     */
    private String certificationPicture;


    public void setRecommendUserName(String recommendUserName) {
        this.recommendUserName = recommendUserName;
    }

    public void setRecommendUserPhone(String recommendUserPhone) {
        this.recommendUserPhone = recommendUserPhone;
    }

    /**
     * Sets this class's own certificationID, not the base field certificationId, which is set with
     * setCertificationId.
     */
    public void setCertificationID(String certificationID) {
        this.certificationID = certificationID;
    }

    public void setCertificationPicture(String certificationPicture) {
        this.certificationPicture = certificationPicture;
    }

}
