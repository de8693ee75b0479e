/*
 * Callback that receives whether the plate view is on screen, along with the plate text.
 */
package com.lordera.qichechaoren_business.store.carinfo.listener;

public interface  OnCheckViewIsVisibleOnScreenListener {
    /**
     * 如果id为tvPlate的控件在屏幕中可见，则显示“车辆档案”，否则显示id为tvPlate的textview的值
     * @param plate 车牌号
     */
    void viewIsVisibleOnScreen(boolean isVisible,String plate);

}
