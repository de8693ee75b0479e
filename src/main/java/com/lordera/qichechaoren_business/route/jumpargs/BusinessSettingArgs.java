/*
 * Plain mutable holder of two boolean flags read through its getters; both stay false until their
 * setters are called, since Java defaults boolean fields to false.
 */
package com.lordera.qichechaoren_business.route.jumpargs;

public class BusinessSettingArgs {

    private boolean isBusinessOFF;//是否需要展示体验店版本
    private boolean isStopBusiness;//是否需要显示歇业状态

    public boolean isBusinessOFF() {
        return isBusinessOFF;
    }

    public void setBusinessOFF(boolean businessOFF) {
        isBusinessOFF = businessOFF;
    }

    public boolean isStopBusiness() {
        return isStopBusiness;
    }

    public void setStopBusiness(boolean stopBusiness) {
        isStopBusiness = stopBusiness;
    }
}
