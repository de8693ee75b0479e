/*
 * Shows an invoice management screen with a toolbar and two text entries, one for making an
 * invoice and one for invoice history. getResId supplies the layout and initUI binds the views,
 * sets the click listeners and reads the "KEY_FROM_H5" intent extra into isFormH5. onClick later
 * uses that flag to choose which invoice list screen to open.
 */
package com.lordera.qichechaoren_business.store.invoice.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.store.R;

public class InvoiceManagmentActivity extends BaseActManagmentActivity implements
        View.OnClickListener {
    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;
    TextView makeInvoiceTv;
    TextView invoiceHistoryTv;
    /**
     * Stays false when the launching intent has no "KEY_FROM_H5" extra, and is read only once, in
     * initUI.
     */
    boolean isFormH5;

    @Override
    protected int getResId() {
        return R.layout.activity_invoice_managment;
    }

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        makeInvoiceTv = (TextView) findViewById(R.id.make_invoice_tv);
        invoiceHistoryTv = (TextView) findViewById(R.id.invoice_history_tv);

        setSupportActionBar(mToolBar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar; hiding its
        // default title leaves toolbarTitle as the only visible title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        makeInvoiceTv.setOnClickListener(this);
        invoiceHistoryTv.setOnClickListener(this);

        toolbarTitle.setText(R.string.make_invoice);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        isFormH5 = getIntent().getBooleanExtra("KEY_FROM_H5", false);
    }

    @Override
    protected void initPresent() {

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Example: with KEY_FROM_H5 true, tapping make_invoice_tv opens InvoiceListV2Activity, and
        // otherwise InvoiceListActivity; the history entry ignores the flag, and a view with
        // neither id does nothing.
        if (id == R.id.make_invoice_tv) {
            startActivity(new Intent(
                    InvoiceManagmentActivity.this,isFormH5 ? InvoiceListV2Activity.class: InvoiceListActivity.class));
        } else if (id == R.id.invoice_history_tv) {
            startActivity(new Intent(InvoiceManagmentActivity.this, InvoiceHistoryActivity.class));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
