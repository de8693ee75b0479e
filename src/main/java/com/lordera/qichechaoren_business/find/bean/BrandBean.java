/*
 * A brand entry for the indexable list, carrying a name, logo, id and selection flag. brandName
 * doubles as the index field, so indexing reads and writes the same name that getName returns.
 */
package com.lordera.qichechaoren_business.find.bean;

import me.yokeyword.indexablerv.IndexableEntity;
import me.yokeyword.indexablerv.PinyinUtil;

public class BrandBean implements IndexableEntity {
	private int brandId;
    private String brandName;
    private String brandLogo;

    public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public String getBrandLogo() {
		return brandLogo;
	}

	public void setBrandLogo(String brandLogo) {
		this.brandLogo = brandLogo;
	}
	private boolean isSelected;

    /**
     * The only constructor; brandId starts at 0 and isSelected at false until their setters are
     * called.
     */
    public BrandBean(String brandName, String brandLogo) {
        this.brandName = brandName;
        this.brandLogo = brandLogo;
    }

    public String getName() {
        return brandName;
    }

    public void setName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public String getFieldIndexBy() {
        return brandName;
    }

    /**
     * Overwrites brandName, so getName afterwards returns whatever the indexer set.
     */
    @Override
    public void setFieldIndexBy(String brandName) {
        this.brandName = brandName;
    }

    /**
     * The pinyin passed in is discarded; nothing stores it.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }

    /**
     * Requires PinyinUtil.getPingYin(brandName) to return a non-empty string. Only its first
     * character is returned.
     */
    public String getFristA(){
        return PinyinUtil.getPingYin(brandName).substring(0,1);
    }
}
