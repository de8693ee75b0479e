/*
 * Lists orders that can be invoiced, lets the user tick some or all of them, totals their sale
 * cost and sends the chosen ids and total on to the next invoice screen. initView sets up the
 * toolbar, adapter and listeners and requests page 1; the View2 callbacks (showInvoiceList,
 * showMoreInvoiceList, showListEmpty, showLoadListError and the navigate methods) receive the
 * results and update the list and loading state. Selection changes come from the all-select
 * checkbox or as an InvoiceSelectChangedEvent, and both end in updateTotal, which keeps
 * invoiceCost and selectedCount in step with the adapter and refreshes the next button. goNext
 * fills orderIds before any navigation, and the navigate callbacks read the orderIds and
 * invoiceCost it leaves behind.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.invoice.InvoiceContract;
import com.lordera.qichechaoren_business.invoice.adapter.InvoiceListAdapter;
import com.lordera.qichechaoren_business.invoice.presenter.InvoiceListPresenter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.librarypublic.event.InvoiceRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.event.InvoiceSelectChangedEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class InvoiceListActivity extends BaseActivity implements InvoiceContract.View2 {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    @Bind(R.id.noDataErrorLayout)
    ErrorLayout noDataErrorLayout;
    @Bind(R.id.tool_ll)
    LinearLayout toolLl;
    @Bind(R.id.invoice_rv)
    RecyclerView invoiceRv;
    @Bind(R.id.normal_rb)
    RadioButton normalRb;
    @Bind(R.id.valueadd_rb)
    RadioButton valueaddRb;
    @Bind(R.id.total_price_tv)
    TextView totalPriceTv;
    @Bind(R.id.total_num_tv)
    TextView totalNumTv;
    @Bind(R.id.next_button)
    Button nextButton;
    @Bind(R.id.ptrClassicFrameLayout)
    PtrAnimationFrameLayout mPtrClassicFrameLayout;
    @Bind(R.id.all_select_cb)
    AppCompatCheckBox cb;
    @Bind(R.id.content_view)
    View contentView;
    private InvoiceListAdapter adapter;
    /**
     * Created in initPresenter with the string "InvoiceListActivity", the same string onDestroy
     * passes to cancelAll.
     */
    InvoiceContract.Presenter presenter;//发票数据业务处理类
    @Bind(R.id.invoice_type_rg)
    RadioGroup invoice_type_rg;
    /**
     * Refilled from scratch by collectSelectedOrderIds on each goNext and sent as ORDER_IDS_KEY to
     * whichever screen follows.
     */
    private ArrayList<String> orderIds = new ArrayList<>();//这里的订单id是String类型
    private LoadingDialog loadingDialog;
    /**
     * Created once in initView with page and size; the refresh event rewrites only page, so size
     * stays ActConstants.PAGE_SIZE.
     */
    Map<String, String> requestParams;
    int pageNum = 1;
    boolean hasMore = true;
    /**
     * Turned off around code-driven cb.setChecked(false) calls so allSelectCheck ignores them and
     * leaves the user's row selections alone.
     */
    private boolean selectListenerEnabled = true;
    /**
     * Recomputed by updateTotal as the sum of the selected orders' getSaleCost and passed on as
     * INVOICECOST_KEY.
     */
    private long invoiceCost;//发票金额
    private int selectedCount;//选中的个数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new InvoiceListPresenter(context, "InvoiceListActivity");
        presenter.attachView(this);
    }

    @OnCheckedChanged(R.id.all_select_cb)
    void allSelectCheck(CompoundButton buttonView, boolean isChecked) {
        // Only acts while the flag is on: checking selects every loaded order, unchecking clears
        // them all, then the totals and next button are recomputed.
        if (selectListenerEnabled){
            for (InvoiceOrderBean order : adapter.getOrders()) {
                order.setSelect(isChecked);
            }
            adapter.notifyDataSetChanged();
            updateTotal();
        }
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.invoice_make);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new BackClickListener(this));
        // The tip shows once per store: the key includes the store id, defaults to true when
        // absent, and is written false right after the dialog opens.
        if (SpUtil.getBoolean("FIRST_MAKE_INVOICE_KEY" + UserSession.getStoreId(), true)) {
            showFirstMakeTipDialog();
            SpUtil.putBoolean("FIRST_MAKE_INVOICE_KEY" + UserSession.getStoreId(), false);
        }

        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.invoce_explain);
        toolbarRightTv.setOnClickListener(new InvoceExplainClickListener(this));
        ArrayList<InvoiceOrderBean> orders = new ArrayList<>();
        adapter = new InvoiceListAdapter(orders, context);
        invoiceRv.setAdapter(adapter);
        invoiceRv.setLayoutManager(new LinearLayoutManager(context));
        invoiceRv.setHasFixedSize(true);
        loadingDialog = new LoadingDialog(context);
        // The loading dialog stays up until one of the list callbacks dismisses it.
        loadingDialog.showLoading();
        requestParams = new HashMap<>();
        // The first request is always page 1 with ActConstants.PAGE_SIZE rows; the same map is
        // reused by later reloads.
        requestParams.put("page", String.valueOf(pageNum));
        requestParams.put("size", String.valueOf(ActConstants.PAGE_SIZE));
        presenter.loadInvoiceList(requestParams);
        nextButton.setOnClickListener(new NextClickListner(this));
        mPtrClassicFrameLayout.setPtrHandler(new RefreshListener(this));
        invoice_type_rg.setOnCheckedChangeListener(new InvoiceTypeChangeListener(this));

    }


    /**
     * 更据发票的状态刷新下一部按钮的状态
     */
    final void refreshNextButtonState() {
        Log.d("InvoiceListActivity", "refreshNextButtonState: ");
        // With neither radio button checked, the button keeps whatever enabled state it had.
        // Example: valueaddRb checked and selectedCount 0 disables it, and one selected order
        // enables it.
        if (normalRb.isChecked() || valueaddRb.isChecked()) {//如果是普通类型的发票,或者增值类型的发票
            if (selectedCount > 0) {
                nextButton.setEnabled(true);
            } else {
                nextButton.setEnabled(false);
            }
        }
    }

    /**
     * 选择下一步
     */
    final void goNext() {
        // collectSelectedOrderIds returns true when nothing is selected, so the toast appears and
        // nothing navigates.
        if (collectSelectedOrderIds()) {
            ToastUtil.showToast(context, R.string.order_empty);
            return;
        }
        // Normal invoices go straight to InvoiceMakeActivity with INVOICE_TYPE 1, using the ids
        // just collected and the invoiceCost from the latest updateTotal.
        if (normalRb.isChecked()) {//如果是普通类型的发票
            Intent intent = new Intent(context, InvoiceMakeActivity.class);
            intent.putStringArrayListExtra("ORDER_IDS_KEY", orderIds);
            intent.putExtra("INVOICECOST_KEY", invoiceCost);
            intent.putExtra("INVOICE_TYPE", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (valueaddRb.isChecked()) {//增值类型发票
            //首先去增值发票信息
            HashMap<String, String> params = new HashMap<>();
            // Value-add invoices first request receipt info; the navigate callbacks below read the
            // orderIds and invoiceCost left by this call.
            presenter.loadReceiptInfo(params);
        } else {
            ToastUtil.showToast(context, R.string.invoice_type_empty_tip);
            return;
        }
    }

    /**
     * 收集选中的orderId
     *
     * @return true: 没有选中的订单
     * false: 已经选中了订单
     */
    private boolean collectSelectedOrderIds() {
        // Clearing first keeps ids from an earlier goNext out of this one. Example: orders 11 and
        // 12 selected and 13 not gives ["11","12"] and returns false.
        orderIds.clear();
        List<InvoiceOrderBean> orders = adapter.getOrders();
        for (InvoiceOrderBean order : orders) {
            if (order.isSelect()) {
                orderIds.add(String.valueOf(order.getOrderId()));
            }
        }
        return orderIds.isEmpty();
    }

    /**
     * 展示第一开发票的提示
     */
    private void showFirstMakeTipDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(context).inflate(R.layout
                .invoice_tip_content_view, null);
        Button confirm = (Button) contentView.findViewById(R.id.know_button);
        confirm.setOnClickListener(new KnowClickListener(this,dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        dialog.show();
    }

    @Override
    public void showInvoiceList(List<InvoiceOrderBean> orders) {
        // Replaces the list with a fresh page: it ends the pull-to-refresh, shows the content and
        // recomputes totals.
        mPtrClassicFrameLayout.refreshComplete();
        loadingDialog.dismissLoading();
        noDataErrorLayout.setErrorType(1);
        contentView.setVisibility(View.VISIBLE);
        adapter.setOrders(orders);
        updateHasMore(orders);
        // This setChecked runs with the flag still on, so if cb was checked, allSelectCheck(false)
        // fires and unselects every order in the new list before updateTotal runs.
        if (orders != null && orders.size() > 0) {
            cb.setChecked(false);
        }
        updateTotal();
    }

    @Override
    public void showListEmpty() {
        mPtrClassicFrameLayout.loadMoreComplete();
        mPtrClassicFrameLayout.refreshComplete();
        // Only an empty first page clears the list and shows the empty state; an empty later page
        // keeps the rows already shown. Totals are recomputed either way.
        if (pageNum == 1) {
            noDataErrorLayout.setErrorType(4);
            adapter.getOrders().clear();
            adapter.notifyDataSetChanged();
        }
        loadingDialog.dismissLoading();
        updateTotal();
    }

    @Override
    public void showLoadListError() {
        mPtrClassicFrameLayout.loadMoreComplete();
        mPtrClassicFrameLayout.refreshComplete();
        // The error state replaces the view only on page 1, while the toast shows on every
        // failure.
        if (pageNum == 1) {
            noDataErrorLayout.setErrorType(2);
        }
        loadingDialog.dismissLoading();
        ToastUtil.showToast(context, R.string.load_avaiable_list_fail);
    }

    @Override
    public void navigateByReceiptStatus(final ReceiptBean bean) {
        // Status 2 opens ValueAddInvoiceStatusActivity and any other status goes to
        // InvoiceMakeActivity; both pass INVOICE_TYPE 2 plus the receipt's title, its id and the
        // bean itself.
        switch (bean.getStatus()) {
            case 2:
                Intent intent2 = new Intent(InvoiceListActivity.this, ValueAddInvoiceStatusActivity.class);
                intent2.putStringArrayListExtra("ORDER_IDS_KEY", orderIds);
                intent2.putExtra("INVOICECOST_KEY", invoiceCost);
                intent2.putExtra("INVOICE_TYPE", 2);
                intent2.putExtra("TITLE_KEY", bean.getTitle());
                intent2.putExtra("KEY_RECEIPT_ID", bean.getId());
                intent2.putExtra("RECEPIT_BEAN_KEY", bean);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                break;
            default://其他状态
                Intent intent = new Intent(InvoiceListActivity.this, InvoiceMakeActivity.class);
                intent.putStringArrayListExtra("ORDER_IDS_KEY", orderIds);
                intent.putExtra("INVOICECOST_KEY", invoiceCost);
                intent.putExtra("INVOICE_TYPE", 2);
                intent.putExtra("TITLE_KEY", bean.getTitle());
                intent.putExtra("KEY_RECEIPT_ID", bean.getId());
                intent.putExtra("RECEPIT_BEAN_KEY", bean);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                break;
        }
    }

    @Override
    public void navigateToNewValueAdd(ReceiptBean bean) {
        // Passes only the order ids and the invoice cost.
        Intent intent = new Intent(InvoiceListActivity.this, NewValueAddInvoiceActivity.class);
        intent.putStringArrayListExtra("ORDER_IDS_KEY", orderIds);
        intent.putExtra("INVOICECOST_KEY", invoiceCost);
        startActivity(intent);
    }

    @Override
    public void showCompetencyError() {
        ToastUtil.showToast(context, R.string.get_competency_error);
    }

    @Override
    public void showMoreInvoiceList(List<InvoiceOrderBean> orders) {
        loadingDialog.dismissLoading();
        noDataErrorLayout.setErrorType(1);
        contentView.setVisibility(View.VISIBLE);
        // Appends rather than replaces, then unchecks cb with the listener muted, so earlier rows
        // keep their selections while the all-select box no longer claims to cover the new rows.
        adapter.appendOrders(orders);
        mPtrClassicFrameLayout.loadMoreComplete();

        if (orders != null && orders.size() > 0) {
            selectListenerEnabled = false;
            cb.setChecked(false);
            selectListenerEnabled = true;
        }
        updateHasMore(orders);
    }

    private void updateHasMore(List<InvoiceOrderBean> orders) {
        // A page shorter than ActConstants.PAGE_SIZE means the end was reached, and a full page
        // leaves room for another. Example: if the size were 10, 7 rows give false and 10 give
        // true.
        if (orders.size() < ActConstants.PAGE_SIZE) {
            hasMore = false;
        } else {
            hasMore = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and cancels queued requests under the presenter's string, then
        // nulls bound views through ButterKnife before the base class finishes teardown.
        EventBus.getDefault().unregister(this);
        RequestQueueUtil.getRequestQueue().cancelAll("InvoiceListActivity");
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * 更新价格信息
     */
    private void updateTotal() {
        // Walks every loaded order, counting the selected ones and summing their getSaleCost; the
        // sum is formatted by PriceUtil.formatFen. Example: selected costs 1500 and 250 give total
        // 1750 and num 2, then refreshNextButtonState enables next if a type is checked.
        long total = 0;
        int num = 0;
        for (InvoiceOrderBean order : adapter.getOrders()) {
            if (order.isSelect()) {
                num++;
                total += order.getSaleCost();
            }
        }
        totalPriceTv.setText(String.format(getString(R.string.price_placeholder), PriceUtil.formatFen(total)));
        totalNumTv.setText(String.format(getString(R.string.total_Num), num));
        invoiceCost = total;
        selectedCount = num;
        refreshNextButtonState();
    }

    /**
     * Runs when a row's selection changes: recomputes the totals and may uncheck the all-select
     * box.
     */
    public void onEvent(InvoiceSelectChangedEvent event) {
        updateTotal();
        //更新全选按钮
        updateAllSelectState();
    }

    /**
     * 更新全选按钮
     */
    private void updateAllSelectState() {
        // As soon as one order is unselected, unchecks cb with the listener muted so the rows keep
        // their state; it never checks cb when every order is selected.
        for (InvoiceOrderBean order : adapter.getOrders()) {
            if (!order.isSelect()) {
                selectListenerEnabled = false;
                cb.setChecked(false);
                selectListenerEnabled = true;
                break;
            }
        }
    }

    public void onEvent(InvoiceRefreshEvent event) {
        // Reloads from page 1 with the reused requestParams, so the page size is unchanged; no
        // loading dialog is shown for this reload.
        pageNum = 1;
        requestParams.put("page", String.valueOf(pageNum));
        presenter.loadInvoiceList(requestParams);
    }
}
