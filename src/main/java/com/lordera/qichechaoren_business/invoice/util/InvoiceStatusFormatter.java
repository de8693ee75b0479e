package com.lordera.qichechaoren_business.invoice.util;

import com.lordera.qichechaoren_business.store.invoice.common.InvoiceStatus;

/**
 * Label of an invoice status code for the older invoice history rows; the codes and labels are
 * those of {@link InvoiceStatus}.
 */
public class InvoiceStatusFormatter {

    /**
     * The label of the status code; an unknown code gives an empty label.
     */
    public static String getStatusText(int status) {
        return InvoiceStatus.getNameByCode(status);
    }
}
