/*
 * Keeps the view resource ids for the set-password and confirm-password fields, each constant
 * pairing a field's input box, its error text and its clear-password icon so all three can be
 * looked up together.
 */
package com.lordera.qichechaoren_business.userinfo;

public enum PasswordSetEnum {
    //枚举变量
    PASSWORD_SET_ENUM(R.id.et_set_password,R.id.tv_set_password_error,R.id.v_delpwd),PASSWORD_CONFIRM_ENUM(R.id.et_confirm_password,R.id.tv_confirm_password_error,R.id.iv_confirm_del_password);
    /**
     * The setters overwrite these ids on the shared enum constant, so a change is seen by every
     * caller in the process.
     */
    private int etId;
    private int tvErrorId;
    private int ivId;//删除密码图标

     PasswordSetEnum(int etId, int tvErrorId, int ivId)
    {
        this.etId=etId;
        this.tvErrorId=tvErrorId;
        this.ivId = ivId;
    }

    public int getEtId() {
        return etId;
    }

    public void setEtId(int etId) {
        this.etId = etId;
    }

    public int getTvErrorId() {
        return tvErrorId;
    }

    public void setTvErrorId(int tvErrorId) {
        this.tvErrorId = tvErrorId;
    }

    public int getIvId() {
        return ivId;
    }

    public void setIvId(int ivId) {
        this.ivId = ivId;
    }
}
