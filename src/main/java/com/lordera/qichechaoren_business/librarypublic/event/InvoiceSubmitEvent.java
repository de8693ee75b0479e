package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * Posted by the older invoice-make screen after an invoice application was submitted. It carries
 * nothing.
 */
public class InvoiceSubmitEvent {
}
