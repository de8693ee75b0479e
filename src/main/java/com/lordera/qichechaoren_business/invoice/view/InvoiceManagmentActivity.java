/*
 * A menu screen with a back-enabled toolbar and two entries: one opens InvoiceListActivity and the
 * other InvoiceHistoryActivity. ButterKnife sends clicks on both to invocieClick, which branches
 * on the clicked view's id. It uses no presenter, and onDestroy only unbinds the views.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;

public class InvoiceManagmentActivity extends BaseActivity {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    @Bind(R.id.make_invoice_tv)
    TextView makeInvoiceTv;
    @Bind(R.id.invoice_history_tv)
    TextView invoiceHistoryTv;

    @Override
    protected void initView() {
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.make_invoice);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new ManagmentBackClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_managment;
    }

    /**
     * Left empty because this screen has no presenter.
     */
    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.make_invoice_tv, R.id.invoice_history_tv})
    void invocieClick(View view) {
        // Ids other than the two bound entries fall to default and do nothing.
        switch (view.getId()) {
            case R.id.make_invoice_tv:
                startActivity(new Intent(this, InvoiceListActivity.class));
                break;
            case R.id.invoice_history_tv:
                startActivity(new Intent(this, InvoiceHistoryActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

}
