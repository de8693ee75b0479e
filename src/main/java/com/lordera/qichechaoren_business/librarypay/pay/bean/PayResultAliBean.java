package com.lordera.qichechaoren_business.librarypay.pay.bean;

/**
 * The result string of the Alipay SDK, split into its parts.
 * The SDK answers "resultStatus={9000};memo={…};result={…}"; 9000 means paid, 8000 pending.
 */
public class PayResultAliBean {
    private String resultStatus;

    public PayResultAliBean(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        int end = part.lastIndexOf("}");
        if (!part.startsWith(prefix) || end < prefix.length()) {
            return null;
        }
        return part.substring(prefix.length(), end);
    }
}
