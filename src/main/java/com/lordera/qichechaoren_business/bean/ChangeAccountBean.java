/*
 * Keeps references to the live phone, job and name views of an employee edit form, plus a changed
 * flag. It stores the views and not their text, so text read later reflects whatever the views
 * show at that moment, and holding the bean keeps those views reachable.
 */
package com.lordera.qichechaoren_business.bean;

import android.widget.EditText;
import android.widget.TextView;

/**
 * 记录修改员工后的实时数据
 */
public class ChangeAccountBean {

    private  TextView phoneEt;
    private  TextView jobEt;
    private  EditText nameEt;
    private boolean isChange;

   public ChangeAccountBean(){}
    /**
     * Phone and job accept any TextView while the name needs an EditText; isChange is stored
     * exactly as given.
     */
    public ChangeAccountBean(TextView phoneEt, TextView jobEt, EditText nameEt, boolean isChange) {
        this.phoneEt = phoneEt;
        this.jobEt = jobEt;
        this.nameEt = nameEt;
        this.isChange = isChange;
    }


    public TextView getPhoneEt() {
        return phoneEt;
    }

    public void setPhoneEt(TextView phoneEt) {
        this.phoneEt = phoneEt;
    }

    public EditText getNameEt() {
        return nameEt;
    }

    public void setNameEt(EditText nameEt) {
        this.nameEt = nameEt;
    }

    public TextView getJobEt() {
        return jobEt;
    }

    public void setJobEt(TextView jobEt) {
        this.jobEt = jobEt;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }
}
