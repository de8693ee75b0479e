/*
 * Factory interface whose one method supplies objects of the Holder type.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder;

/**
 * 创建ViewHolder的接口
 * 
 */
public interface CBViewHolderCreator<Holder> {
    public Holder createHolder();
}
