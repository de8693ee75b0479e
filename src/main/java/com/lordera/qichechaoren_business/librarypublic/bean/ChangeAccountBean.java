/*
 * Groups the widgets of one account row on the switch-account screen, namely phone and job
 * TextViews and a name EditText, with a change flag, so code can pass them around as a unit.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.widget.EditText;
import android.widget.TextView;

/**
 * 账户管理的，切换账号
 */

public class ChangeAccountBean {
    private TextView phoneEt;
    private TextView jobEt;
    private EditText nameEt;
    /**
     * Plain flag held alongside the widgets; setting it does not change any of them.
     */
    private boolean isChange;

    public ChangeAccountBean() {
    }

    /**
     * Stores the given widget references as they are, without reading or changing their contents.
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
