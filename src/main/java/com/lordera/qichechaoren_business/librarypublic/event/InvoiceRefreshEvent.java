package com.lordera.qichechaoren_business.librarypublic.event;

/**
 * EventBus signal that the invoiceable-order lists (InvoiceListActivity, SelfOperatedListFragment)
 * must reload from the first page, e.g. because an invoice was just applied for.
 */
public class InvoiceRefreshEvent {
}
