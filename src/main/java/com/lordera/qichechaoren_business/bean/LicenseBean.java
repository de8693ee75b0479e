/*
 * Holds license data: a URL prefix, a license code, an image string and an int flag, each with a
 * plain getter and setter. The fields have package-private access, so other classes in this
 * package can read them without going through the getters.
 */
package com.lordera.qichechaoren_business.bean;

public class LicenseBean {

    String urlPrefix;
    String licenseCode;
    String licenseImg;
    /**
     * Kept as an int rather than a boolean, so a new instance reads 0.
     */
    int haveLicense;

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    public void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }


    public String getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }


    public int getHaveLicense() {
        return haveLicense;
    }

    public void setHaveLicense(int haveLicense) {
        this.haveLicense = haveLicense;
    }
}
