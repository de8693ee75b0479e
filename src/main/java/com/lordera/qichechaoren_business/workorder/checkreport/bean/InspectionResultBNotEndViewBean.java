/*
 * Represents one unfinished vehicle condition diagnosis entry in a list. It extends SingleItemBean
 * and supplies that type's display text, the template name, through getShowString. The other
 * fields are ids, times, adviser details and a status held as raw values with no checks.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.SingleItemBean;

/**
 * @Description：车况诊断单列表中未完成车况诊断条目
 */

public class InspectionResultBNotEndViewBean extends SingleItemBean {
    /**
     * Identifies this diagnosis entry itself and is separate from templetId, which refers to the
     * template it was built from.
     */
    private long id;
    private String templateName;//车况诊断单名称
    /**
     * Defaults to 0 until set, as a primitive long.
     */
    private long templetId;
    private String inspectionTime;//检测时间
    private String adviserId;//服务顾问ID
    private String updateTime;//更新时间
    private String adviserName;//服务顾问姓名
    private int isValid;//状态

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public long getTempletId() {
        return templetId;
    }

    public void setTempletId(long templetId) {
        this.templetId = templetId;
    }

    public String getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(String inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public String getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(String adviserId) {
        this.adviserId = adviserId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getShowString() {
        // Returns the template name as the display text; a null name is returned as null, with no
        // fallback.
        return templateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }
}
