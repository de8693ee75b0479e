/*
 * Carries a PDF page count, readable only through its getter.
 */
package com.lordera.qichechaoren_business.store.eltaren.bean;

public class EltaRenInfo {

    int pdfPage;

    public int getPdfPage() {
        return pdfPage;
    }
}
