package com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.listener;

/**
 * Has one abstract method, so a lambda or anonymous class can implement it.
 */
public interface OnItemClickListener{

    /**
     * 回调方法，用来处理 item 的点击事件
     *
     * @param position 按下的 item 对应的位置
     */
    public void onItemClick(int position);

}
