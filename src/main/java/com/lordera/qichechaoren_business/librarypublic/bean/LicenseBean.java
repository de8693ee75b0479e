/*
 * Carries a store's licence and location details: sales contact, certification number and image
 * URL, province, city and area codes and names, merchant and store names, address, two int flags
 * and a person in charge with a phone. Each value is stored and read directly through accessor
 * pairs, and several of those accessors use names that differ from the fields they touch.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

public class LicenseBean {
    /**
     * String fields with an initializer start as empty text and the int codes start at 0, so a
     * fresh instance returns "" or 0 rather than null until a setter is passed null.
     */
    private String urlPrefix = "";
    private String salesName = "";
    private String salesTelephone = "";
    private String certificationNo = "";
    private String certificationUrl = "";
    private int provinceCode = 0;
    private int cityCode = 0;
    private int areaCode = 0;
    private String provinceName="";
    private String cityName="";
    private String areaName="";
    private String merchantName = "";
    private String storeName = "";
    private String detailAddress = "";
    /**
     * haveLicense, isChain, charger and chargerPhone have no initializer, so the two ints start at
     * 0 and the two strings start as null.
     */
    private int haveLicense;
    private int isChain;
    private String charger;
    private String chargerPhone;


    /**
     * Returns certificationUrl, the same value as getCertificationUrl; getLicense likewise returns
     * certificationNo, so each of these two fields has two getters that read it.
     */
    public String getLicenseImg(){
      return  certificationUrl;
    }
    public String getLicense(){
       return  certificationNo;
    }
    public String getSalesName() {
        return salesName;
    }
    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }
    public String getSalesTelephone() {
        return salesTelephone;
    }
    public void setSalesTelephone(String salesTelephone) {
        this.salesTelephone = salesTelephone;
    }
    public String getCertificationNo() {
        return certificationNo;
    }
    public void setCertificationNo(String certificationNo) {
        this.certificationNo = certificationNo;
    }
    public String getCertificationUrl() {
        return certificationUrl;
    }
    public void setCertificationUrl(String certificationUrl) {
        this.certificationUrl = certificationUrl;
    }
    /**
     * The Store*Id accessors read and write provinceCode, cityCode and areaCode, and the
     * Store*Name accessors below use provinceName, cityName and areaName, so the property names
     * callers see differ from the field names.
     */
    public int getStoreProvinceId() {
        return provinceCode;
    }
    public void setStoreProvinceId(int provinceCode) {
        this.provinceCode = provinceCode;
    }
    public int getStoreCityId() {
        return cityCode;
    }
    public void setStoreCityId(int cityCode) {
        this.cityCode = cityCode;
    }
    public int getStoreAreaId() {
        return areaCode;
    }
    public void setStoreAreaId(int areaCode) {
        this.areaCode = areaCode;
    }
    public String getMerchantName() {
        return merchantName;
    }
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
    public String getStoreName() {
        return storeName;
    }
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    public void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }

	public int getHaveLicense() {
		return haveLicense;
	}

	public void setHaveLicense(int haveLicense) {
		this.haveLicense = haveLicense;
	}

	public String getStoreProvinceName() {
		return provinceName;
	}

	public void setStoreProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getStoreCityName() {
		return cityName;
	}

	public void setStoreCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getStoreAreaName() {
		return areaName;
	}

	public void setStoreAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

    public int getIsChain() {
        return isChain;
    }

    public void setIsChain(int isChain) {
        this.isChain = isChain;
    }

    public String getCharger() {
        return charger;
    }

    public void setCharger(String charger) {
        this.charger = charger;
    }

    public String getChargerPhone() {
        return chargerPhone;
    }

    public void setChargerPhone(String chargerPhone) {
        this.chargerPhone = chargerPhone;
    }
}
