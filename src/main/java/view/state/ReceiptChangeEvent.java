package view.state;

/**
 * Posted by ValueAddInvoiceStatusActivity when the store's value-added invoice qualification was
 * deleted to be entered again; an open InvoiceMakeActivity, whose form used the old
 * qualification, closes itself on it. It carries nothing.
 */
public class ReceiptChangeEvent {
}
