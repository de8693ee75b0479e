package com.lordera.qichechaoren_business.store.invoice.common;

/**
 * Status codes of an applied invoice and their labels, as shown in the invoice history list and
 * detail. 2 (waiting for review, the only state that can still be cancelled) and 6 (review
 * failed) are the codes the screens treat specially; the others are the later states of an
 * accepted application.
 */
public enum InvoiceStatus {

    WAIT_AUDIT(2, "待审核"),
    INVOICED(3, "已开票"),
    POSTED(4, "已邮寄"),
    CANCELLED(5, "已作废"),
    AUDIT_FAILED(6, "审核失败");

    private final int code;
    private final String name;

    InvoiceStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The label of a status code; an unknown code gives an empty label.
     */
    public static String getNameByCode(int code) {
        for (InvoiceStatus status : values()) {
            if (status.code == code) {
                return status.name;
            }
        }
        return "";
    }
}
