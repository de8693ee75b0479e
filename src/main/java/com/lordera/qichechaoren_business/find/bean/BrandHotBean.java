/*
 * Wraps the hot brand list as one indexable entry whose index field is a fixed string, so every
 * instance falls under the same key.
 */
package com.lordera.qichechaoren_business.find.bean;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

public class BrandHotBean implements IndexableEntity {

    List<BrandBean> mBrandEntities;

    public List<BrandBean> getBrandEntities() {
        return mBrandEntities;
    }

    public void setBrandEntities(List<BrandBean> brandEntities) {
        mBrandEntities = brandEntities;
    }

    @Override
    public String getFieldIndexBy() {
        return "热门品牌";
    }

    /**
     * Both setters ignore their argument, which keeps the index field constant.
     */
    @Override
    public void setFieldIndexBy(String indexField) {

    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }
}
