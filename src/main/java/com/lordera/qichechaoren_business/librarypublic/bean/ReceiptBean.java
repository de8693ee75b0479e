/*
 * Describes an invoice receipt profile and carries it through Android Parcels. It holds the title,
 * id, tax number, address, phone, bank data, the status with its text, the audit text, five
 * certificate image references and the user id. writeToParcel writes all sixteen fields in
 * declaration order. The Parcel constructor, called through CREATOR, reads them back in the same
 * order with matching types.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Receipt, as the server sends it (filled by Gson).
 * Used by InputValueAddInfoFragment and ValueAddInvoiceStatusActivity.
 * Parcelable, so it can be passed in Intent extras and bundles.
 */
public class ReceiptBean implements Parcelable {
    private String title;
    private int id;
    private String taxpayerId;
    private String address;
    private String phone;
    private String bank;
    private String bankAccount;
    /**
     * statusText, status and auditText have getters but no setters, so their values come only from
     * incoming data or a Parcel.
     */
    private String statusText;
    private int status;
    private String auditText;
    private String licenseImg;
    private String taxCertificateImg;
    private String taxpayerQualifyImg;
    private String accountPermitionImg;
    private String orgCertificateImg;
    /**
     * userId can be set but has no getter; it is still written to and read from the Parcel.
     */
    private long userId;

    /**
     * Needed because the Parcel constructor would otherwise remove the implicit no-argument one; a
     * new receipt starts with null strings and zero numbers.
     */
    public ReceiptBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getStatus() {
        return status;
    }

    public String getAuditText() {
        return auditText;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public String getTaxCertificateImg() {
        return taxCertificateImg;
    }

    public void setTaxCertificateImg(String taxCertificateImg) {
        this.taxCertificateImg = taxCertificateImg;
    }

    public String getTaxpayerQualifyImg() {
        return taxpayerQualifyImg;
    }

    public void setTaxpayerQualifyImg(String taxpayerQualifyImg) {
        this.taxpayerQualifyImg = taxpayerQualifyImg;
    }

    public String getAccountPermitionImg() {
        return accountPermitionImg;
    }

    public void setAccountPermitionImg(String accountPermitionImg) {
        this.accountPermitionImg = accountPermitionImg;
    }

    public String getOrgCertificateImg() {
        return orgCertificateImg;
    }

    public void setOrgCertificateImg(String orgCertificateImg) {
        this.orgCertificateImg = orgCertificateImg;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString then returns null, so empty fields survive the
        // round trip.
        dest.writeString(this.title);
        dest.writeInt(this.id);
        dest.writeString(this.taxpayerId);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.bank);
        dest.writeString(this.bankAccount);
        dest.writeString(this.statusText);
        dest.writeInt(this.status);
        dest.writeString(this.auditText);
        dest.writeString(this.licenseImg);
        dest.writeString(this.taxCertificateImg);
        dest.writeString(this.taxpayerQualifyImg);
        dest.writeString(this.accountPermitionImg);
        dest.writeString(this.orgCertificateImg);
        dest.writeLong(this.userId);
    }

    /**
     * Reads the sixteen values in exactly the order writeToParcel wrote them.
     */
    protected ReceiptBean(Parcel in) {
        this.title = in.readString();
        this.id = in.readInt();
        this.taxpayerId = in.readString();
        this.address = in.readString();
        this.phone = in.readString();
        this.bank = in.readString();
        this.bankAccount = in.readString();
        this.statusText = in.readString();
        this.status = in.readInt();
        this.auditText = in.readString();
        this.licenseImg = in.readString();
        this.taxCertificateImg = in.readString();
        this.taxpayerQualifyImg = in.readString();
        this.accountPermitionImg = in.readString();
        this.orgCertificateImg = in.readString();
        this.userId = in.readLong();
    }

    /**
     * Android finds this public static field by name to rebuild receipts; newArray only allocates
     * the empty array.
     */
    public static final Creator<ReceiptBean> CREATOR = new Creator<ReceiptBean>() {
        @Override
        public ReceiptBean createFromParcel(Parcel source) {
            return new ReceiptBean(source);
        }

        @Override
        public ReceiptBean[] newArray(int size) {
            return new ReceiptBean[size];
        }
    };
}
