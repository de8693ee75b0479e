/*
 * Hosts the invoice-making screen: a toolbar with back navigation and an explanation link, and a
 * TabLayout bound to a ViewPager whose pages come from InvoiceListFragmentPagerAdapter. onCreate
 * calls initView first because every view field stays null until it runs. On a user's first visit
 * a tips dialog is shown, and a per-user flag in SpUtil is then cleared so it does not appear
 * again.
 */
package com.lordera.qichechaoren_business.store.invoice.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.adapter.InvoiceListFragmentPagerAdapter;

/**
 * 开具发票
 */

public class InvoiceListV2Activity extends BaseActivity {
    private static final String TAG = "InvoiceListActivity";
    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;
    private TabLayout mTl;
    private ViewPager mVp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_list_v2);

        // Must run before any view field is touched, since the toolbar, tab and pager fields are
        // only filled by findViewById in initView.
        initView();

        toolbarTitle.setText(R.string.invoice_make);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //显示注意事项
        if (SpUtil.getBoolean("FIRST_MAKE_INVOICE_KEY" + UserSession.getUserId(), true)) {
            // The preference key includes the user id, so each account sees the tips once; the
            // default true makes a missing key count as a first visit.
            showInvoiceTip();
            // The flag is cleared as soon as the dialog is shown, not when the user taps the
            // button, so closing it any way still counts as seen.
            SpUtil.putBoolean("FIRST_MAKE_INVOICE_KEY" + UserSession.getUserId(), false);
        }

        //开票说明
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.invoce_explain);
        toolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web page through an implicit ACTION_VIEW intent on a custom scheme
                // URI; the page address travels in the url extra.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bqccr://public/WebActivity"));
                intent.putExtra("url",
                        "http://sale.example/bduanappstatic/invoiceInstructions/index.shtml");
                startActivity(intent);
            }
        });


        mVp.setAdapter(new InvoiceListFragmentPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and page swiping in step.
        mTl.setupWithViewPager(mVp);
    }

    /**
     * 显示提示框
     */
    private void showInvoiceTip() {
        final Dialog dialog = new Dialog(mContext);
        // requestFeature has to be called before content is set on the window, which is why it
        // precedes setContentView below.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own background visible
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.invoice_tip_content_view, null);
        Button knowButton = (Button) contentView.findViewById(R.id.know_button);
        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Taps outside the dialog do not close it; the know button or the back key still do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        dialog.show();
    }

    /**
     * 初始化各种组件
     */
    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);

        mTl = (TabLayout) findViewById(R.id.tl);
        mVp = (ViewPager) findViewById(R.id.vp);
    }
}
