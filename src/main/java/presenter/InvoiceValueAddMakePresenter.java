package presenter;

import android.app.Activity;

import app.invoice.make.InvoiceNormalMakePresenter2;

/**
 * Presenter of InvoiceMakeActivity for a value-added (VAT) invoice. The work is done by
 * InvoiceNormalMakePresenter2, which inflates the value-added form and submits the application
 * with the store's qualification (receipt) id; this name is the one the activity uses.
 */
public class InvoiceValueAddMakePresenter extends InvoiceNormalMakePresenter2 {

    public InvoiceValueAddMakePresenter(Activity activity, String viewTag) {
        super(activity, viewTag);
    }
}
