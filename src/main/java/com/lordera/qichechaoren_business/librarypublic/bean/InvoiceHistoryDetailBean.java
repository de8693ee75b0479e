/*
 * Holds one invoice record for display: the billing title and tax number, bank and contact data,
 * references to the certificate images, the logistics number and creation time, the mailing
 * address as a nested type, and the orders the invoice covers. Fields are only read through
 * getters and nothing here assigns them, so any value the incoming data leaves out keeps its Java
 * default of null, 0 or 0L.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

/**
 * Invoice history detail, as the server sends it (filled by Gson).
 * Used by InvoiceHistoryDetailActivity.
 */
public class InvoiceHistoryDetailBean {
    private String invoiceHead;
    private String taxpayerId;
    private String bank;
    private String bankAccount;
    private String phone;
    private String address;
    private String orgCertificateImg;
    private String taxCertificateImg;
    private String licenseImg;
    private String taxpayerQualifyImg;
    private String accountPermitionImg;
    private String logisticsNo;
    private String createTime;
    /**
     * A whole-number amount kept as a long; this class applies no unit or formatting, so callers
     * decide how to show it.
     */
    private long invoiceCost;
    private UserAddressBean userAddress;
    /**
     * Null when absent; otherwise the getter hands out this same list rather than a copy, so edits
     * made by a caller change the bean.
     */
    private List<InvoiceOrderBean> orderList;
    /**
     * A raw status code passed through unchanged; no mapping to text happens here.
     */
    private int status;
    private String unitTaxnum;

    public String getInvoiceHead() {
        return invoiceHead;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getOrgCertificateImg() {
        return orgCertificateImg;
    }

    public String getTaxCertificateImg() {
        return taxCertificateImg;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public String getTaxpayerQualifyImg() {
        return taxpayerQualifyImg;
    }

    public String getAccountPermitionImg() {
        return accountPermitionImg;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getInvoiceCost() {
        return invoiceCost;
    }

    public UserAddressBean getUserAddress() {
        return userAddress;
    }

    public List<InvoiceOrderBean> getOrderList() {
        return orderList;
    }

    public int getStatus() {
        return status;
    }

    public String getUnitTaxnum() {
        return unitTaxnum;
    }

    /**
     * An user address entry of InvoiceHistoryDetailBean.
     * Used by InvoiceHistoryDetailActivity.
     */
    public static class UserAddressBean {
        private String userName;
        private String phone;
        private String addreddDetail;

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddreddDetail() {
            return addreddDetail;
        }
    }
}
