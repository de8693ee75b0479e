/*
 * Shows a pageable list of orders the user can invoice, lets them pick rows or use a select-all
 * box, and keeps a running count and sum of the picked rows that decide whether the next button is
 * enabled. Pages come from the presenter through the mParams map, whose "page" entry is rewritten
 * before every request; its success, failure and error callbacks update the list, the page counter
 * and the error layout. Row taps arrive as InvoiceSelectEvent over EventBus and trigger
 * recomputation. The next button gathers the selected order ids into orderIds, then opens a
 * plain-invoice screen directly or first asks the presenter for a competency check whose callbacks
 * pick a value-added screen.
 */
package com.lordera.qichechaoren_business.store.invoice.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.librarypublic.event.InvoiceRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.event.InvoiceSelectEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.SafeClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceListContract;
import com.lordera.qichechaoren_business.store.invoice.adapter.InvoiceListAdapter;

import app.config.AppConstants;
import app.invoice.make.InvoiceListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceListActivity extends BaseActManagmentActivity implements CompoundButton.OnCheckedChangeListener, IInvoiceListContract.IInvoiceListView {

    private static final String TAG = "InvoiceListActivity";
    ErrorLayout noDataErrorLayout;
    private InvoiceListAdapter mAdapter;
    private IInvoiceListContract.IInvoiceListPresent mPresent;
    private LoadingDialog mDialog;
    /**
     * Filled only by fillSelectList, and read later by the competency callbacks, so those
     * callbacks send whatever the last next-button click collected.
     */
    private ArrayList<String> orderIds = new ArrayList<String>();
    /**
     * Cached by refreshTotal and passed on as the invoice cost, so it is only as current as the
     * last refreshTotal call.
     */
    private long mTotalPrice;
    private int mTotalNum;
    /**
     * One map reused for every page request; only its "page" entry changes after initUI sets both
     * keys.
     */
    private Map<String, String> mParams;
    /**
     * Counts the page last requested, starting at 1; pull-up raises it and a failed or errored
     * later page lowers it again.
     */
    private int mPageNum = 1;
    /**
     * Set by isUpload after each page; false stops pull-up loading once a short page has arrived.
     */
    private boolean canLoad = true;
    /**
     * Turned off around programmatic changes to the select-all box so onCheckedChanged leaves the
     * row selections alone.
     */
    private boolean isEnableCb = true;
    RecyclerView invoiceRv;

    RadioButton normalRb;
    RadioButton valueaddRb;
    TextView totalPriceTv;
    TextView totalNumTv;
    Button nextButton;
    PtrAnimationFrameLayout mPtrClassicFrameLayout;
    AppCompatCheckBox cb;
    View contentView;
    RadioGroup invoice_type_rg;
    Toolbar mToolBar;
    LinearLayout toolLl;
    TextView toolbarTitle;
    TextView toolbarRightTv;

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        noDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);
        toolLl = (LinearLayout) findViewById(R.id.tool_ll);
        invoiceRv = (RecyclerView) findViewById(R.id.invoice_rv);
        normalRb = (RadioButton) findViewById(R.id.normal_rb);
        valueaddRb = (RadioButton) findViewById(R.id.valueadd_rb);
        totalPriceTv = (TextView) findViewById(R.id.total_price_tv);
        totalNumTv = (TextView) findViewById(R.id.total_num_tv);
        nextButton = (Button) findViewById(R.id.next_button);
        mPtrClassicFrameLayout = (PtrAnimationFrameLayout) findViewById(R.id.ptrClassicFrameLayout);
        cb = (AppCompatCheckBox) findViewById(R.id.all_select_cb);
        contentView = findViewById(R.id.content_view);
        invoice_type_rg = (RadioGroup) findViewById(R.id.invoice_type_rg);


        // Paired with the unregister in onDestroy; both onEvent handlers receive events only while
        // registered.
        EventBus.getDefault().register(this);
        //使toolbar
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        cb.setOnCheckedChangeListener(this);
        toolbarTitle.setText(R.string.invoice_make);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The flag is stored per user id, so each user sees the tip on their first visit, after
        // which it is saved as false and skipped.
        if (SpUtil.getBoolean("FIRST_MAKE_INVOICE_KEY" + UserSession.getUserId(), true)) {
            showInvoiceTip();
            SpUtil.putBoolean("FIRST_MAKE_INVOICE_KEY" + UserSession.getUserId(), false);
        }
        //toolbar右侧按钮超文本点击
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.invoce_explain);
        toolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the explanation page through a custom URI scheme, passing the page address
                // as the "url" extra for whichever activity handles that scheme.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bqccr://public/WebActivity"));
                intent.putExtra("url", "http://sale.company.example/bduanappstatic/invoiceInstructions/index.shtml");
                startActivity(intent);
            }
        });

        ArrayList<InvoiceOrderBean> datas = new ArrayList<InvoiceOrderBean>();
        mAdapter = new InvoiceListAdapter(datas, mContext);

        invoiceRv.setAdapter(mAdapter);
        invoiceRv.setLayoutManager(new LinearLayoutManager(mContext));
        invoiceRv.setHasFixedSize(true);

        // The loading dialog shown here is dismissed by whichever load callback answers first.
        mDialog = new LoadingDialog(mContext);
        mDialog.show();
        mParams = new HashMap<String, String>();
        mParams.put("page", String.valueOf(mPageNum));
        mParams.put("size", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        // Depends on mPresent already being set by initPresent; the first page is requested before
        // the pull handlers below exist.
        mPresent.loadInvoiceMakeData(mParams);
        nextButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                nextButtonClick();
            }
        });

        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // A pull-down always restarts from page 1, and its result replaces the whole list
                // in loadAvailableListSuc.
                mPageNum = 1;
                mParams.put("page", String.valueOf(mPageNum));
                mPresent.loadInvoiceMakeData(mParams);
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // Raised before the request so the map carries the next page; the failure and
                // error callbacks take it back.
                mPageNum++;
                mParams.put("page", String.valueOf(mPageNum));
                mPresent.loadMoreInvoiceMakeData(mParams);
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, invoiceRv, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // Pull-up is allowed only when the list can scroll further and the last page was
                // full.
                return PtrHandlerUtils.checkContentCanBePulledUp(frame, invoiceRv, footer) && canLoad;
            }
        });
        invoice_type_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching invoice type re-checks the button with the cached totals.
                refreshNextButtonState();
            }
        });
    }

    //刷新下一步按钮状态
    private void refreshNextButtonState() {
        // When neither type is checked the button is left in whatever state it already had.
        if (normalRb.isChecked() || valueaddRb.isChecked()) {
            // The cached sum must be below 10000000 and at least one row selected; a sum of
            // exactly 10000000 fits neither branch and reaches the last else, which disables the
            // button without a toast.
            if (mTotalPrice < 10000000L && mTotalNum > 0) {
                nextButton.setEnabled(true);
            } else if (mTotalPrice > 10000000L && mTotalNum > 0) {
                ToastUtil.showToast(mContext, getString(R.string.max_money_error));
                nextButton.setEnabled(false);
            } else {
                nextButton.setEnabled(false);
            }
        }

    }

    //下一步的点击事件
    private void nextButtonClick() {
        // fillSelectList returns true when nothing is selected, so the negation means at least one
        // order was picked.
        if (!fillSelectList()) {
            if (normalRb.isChecked()) {
                Intent intent = new Intent(mContext, InvoiceMakeActivity.class);
                intent.putStringArrayListExtra("ORDER_IDS_KEY", orderIds);
                intent.putExtra("INVOICECOST_KEY", mTotalPrice);
                intent.putExtra("INVOICE_TYPE", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (valueaddRb.isChecked()) {
                HashMap<String, String> params = new HashMap<String, String>();
                // Sends an empty parameter map; the answer arrives in hasCompetency, noCompetency
                // or getCompetencyError, which reuse orderIds and mTotalPrice from this click.
                mPresent.getCompetency(params);
            } else {
                ToastUtil.showToast(mContext, R.string.invoice_type_empty_tip);
            }
        } else {
            ToastUtil.showToast(mContext, R.string.order_empty);
        }
    }

    //将选中的订单放入集合中
    private boolean fillSelectList() {
        // Cleared first so ids from an earlier click do not pile up; ids are stored as strings of
        // getOrderId.
        orderIds.clear();
        List<InvoiceOrderBean> datas = mAdapter.getDatas();
        for (InvoiceOrderBean bean : datas) {
            if (bean.isSelect()) {
                orderIds.add(String.valueOf(bean.getOrderId()));
            }
        }
        // True means the selection is empty, the opposite of what the method name suggests.
        return orderIds.isEmpty();
    }

    //发票提示
    private void showInvoiceTip() {
        final Dialog tipsDialog = new Dialog(mContext);
        // The title feature is requested before setContentView, since Android only accepts window
        // features before content is set.
        tipsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        tipsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.invoice_tip_content_view, null);
        Button know_button = (Button) contentView.findViewById(R.id.know_button);
        know_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.dismiss();
            }
        });
        // Outside touches do not dismiss; only the button inside the inflated layout closes the
        // dialog.
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setContentView(contentView);
        tipsDialog.show();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    protected void initPresent() {
        // The presenter gets the same TAG that onDestroy uses to cancel pending requests.
        mPresent = new InvoiceListPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a user tap on the box reaches this block; programmatic unchecks elsewhere turn
        // isEnableCb off first.
        if (isEnableCb) {
            List<InvoiceOrderBean> datas = mAdapter.getDatas();
            for (InvoiceOrderBean bean : datas) {
                // Every loaded row, across all pages shown so far, takes the box's new state, and
                // totals are then recomputed.
                bean.setSelect(isChecked);
            }
            mAdapter.notifyDataSetChanged();
            refreshTotal();
        }

    }

    //刷新总钱数和 总数量
    private void refreshTotal() {
        // Sums getSaleCost over selected rows; for example two selected rows costing 1500 and 2500
        // give totalPrice 4000 and totalNum 2.
        long totalPrice = 0;
        int totalNum = 0;
        List<InvoiceOrderBean> datas = mAdapter.getDatas();
        for (InvoiceOrderBean bean : datas) {
            if (bean.isSelect()) {
                totalNum++;
                totalPrice += bean.getSaleCost();
            }
        }
        totalPriceTv.setText(String.format(getString(R.string.price_placeholder), PriceUtil.formatFenTrimmed(totalPrice)));
        totalNumTv.setText(String.format(getString(R.string.total_Num), totalNum));
        mTotalPrice = totalPrice;
        mTotalNum = totalNum;
        // Runs last so the button check uses the totals just stored.
        refreshNextButtonState();
    }

    @Override
    public void loadAvailableListSuc(List<InvoiceOrderBean> datas) {
        mPtrClassicFrameLayout.refreshComplete();
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(1);
        contentView.setVisibility(View.VISIBLE);
        // Replaces the list contents, so a refresh drops rows from earlier pages.
        mAdapter.setDatas(datas);
        isUpload(datas);
        if (datas != null && datas.size() > 0) {
            // This uncheck is not guarded by isEnableCb, so if the box was checked it fires
            // onCheckedChanged, which clears every row's selection; refreshTotal then recomputes
            // either way.
            cb.setChecked(false);
        }
        refreshTotal();
    }

    @Override
    public void loadAvailableListFail() {
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        // Only a failed first page clears the list. A failed later page keeps what is already
        // shown and takes its page number back, so the next pull-up asks for it again.
        // refreshTotal then recomputes totals from whatever rows remain.
        if (mPageNum == 1) {
            noDataErrorLayout.setErrorType(4);
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mPageNum--;
        }
        mDialog.dismiss();
        refreshTotal();
    }

    @Override
    public void loadAvailableListError() {
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        // On a later page only the toast appears, the loaded rows stay and the page number is
        // taken back.
        if (mPageNum == 1) {
            // Unlike the failure path, a first-page error keeps any rows already in the adapter
            // and does not recompute totals.
            noDataErrorLayout.setErrorType(2);
        } else {
            mPageNum--;
        }
        mDialog.dismiss();
        ToastUtil.showToast(mContext, R.string.load_avaiable_list_fail);
    }

    @Override
    public void hasCompetency(ReceiptBean receiptBean) {

        // Status 2 leads to the value-added status screen; 3, 4 and every other status fall
        // through to the make-invoice screen, both with invoice type 2 and the receipt's title, id
        // and bean.
        switch (receiptBean.getStatus()) {
            case 2:
                Intent intent = new Intent(this, ValueAddInvoiceStatusActivity.class);
                intent.putStringArrayListExtra("ORDER_IDS_KEY", orderIds);
                intent.putExtra("INVOICECOST_KEY", mTotalPrice);
                intent.putExtra("INVOICE_TYPE", 2);
                intent.putExtra("TITLE_KEY", receiptBean.getTitle());
                intent.putExtra("KEY_RECEIPT_ID", receiptBean.getId());
                intent.putExtra("RECEPIT_BEAN_KEY", receiptBean);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case 3:
            case 4:
            default:
                Intent makeIntent = new Intent(this, InvoiceMakeActivity.class);
                makeIntent.putStringArrayListExtra("ORDER_IDS_KEY", orderIds);
                makeIntent.putExtra("INVOICECOST_KEY", mTotalPrice);
                makeIntent.putExtra("INVOICE_TYPE", 2);
                makeIntent.putExtra("TITLE_KEY", receiptBean.getTitle());
                makeIntent.putExtra("KEY_RECEIPT_ID", receiptBean.getId());
                makeIntent.putExtra("RECEPIT_BEAN_KEY", receiptBean);
                makeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(makeIntent);
                break;
        }


    }

    @Override
    public void noCompetency(ReceiptBean respBean) {
        // Only the order ids and cost are passed here, with no invoice type or receipt data.
        Intent intent = new Intent(this, NewValueAddInvoiceActivity.class);
        intent.putStringArrayListExtra("ORDER_IDS_KEY", orderIds);
        intent.putExtra("INVOICECOST_KEY", mTotalPrice);
        startActivity(intent);
    }

    @Override
    public void getCompetencyError() {
        ToastUtil.showToast(mContext, R.string.get_competency_error);
    }


    @Override
    public void loadMoreInvoiceMakeDataSuc(List<InvoiceOrderBean> datas) {
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(1);
        contentView.setVisibility(View.VISIBLE);
        // Appends after the existing rows, keeping their selection state.
        mAdapter.addMoreDatas(datas);
        mPtrClassicFrameLayout.loadComplete();
        if (datas != null && datas.size() > 0) {
            // Unchecks the box without clearing any row; totals are not recomputed here.
            isEnableCb = false;
            cb.setChecked(false);
            isEnableCb = true;
        }
        // Called after the append; a page shorter than the page size stops further pull-up.
        isUpload(datas);
    }

    private void isUpload(List<InvoiceOrderBean> datas) {
        // Reads size without a null check, so it expects a non-null list.
        if (datas.size() < AppConstants.DEFAULT_PAGE_SIZE_INT) {
            canLoad = false;
        } else {
            canLoad = true;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancels pending requests tagged with this screen's TAG before the activity goes away.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }


    /**
     * POSTING runs the handler on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(InvoiceSelectEvent event) {
        refreshTotal();
        refreshCbState();
    }

    /**
     * Only ever unchecks the box, when any row is unselected; it never checks it when all rows
     * become selected, and the guard keeps the row selections intact.
     */
    private void refreshCbState() {
        List<InvoiceOrderBean> datas = mAdapter.getDatas();
        for (InvoiceOrderBean bean : datas) {
            if (!bean.isSelect()) {
                isEnableCb = false;
                cb.setChecked(false);
                isEnableCb = true;
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(InvoiceRefreshEvent event) {
        // Restarts from page 1 with the shared map, and the result replaces the list through
        // loadAvailableListSuc.
        mPageNum = 1;
        mParams.put("page", String.valueOf(mPageNum));
        mPresent.loadInvoiceMakeData(mParams);
    }
}
