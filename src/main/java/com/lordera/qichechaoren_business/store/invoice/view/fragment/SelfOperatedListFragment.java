/*
 * Shows a paged list of orders for invoicing and lets the user pick rows, choose an invoice type
 * and go on to the next screen. A presenter loads pages into an adapter and reports back through
 * the view callbacks; pull-to-refresh reloads page 1 and pull-up appends the next page. Row
 * selection reaches the fragment as an InvoiceSelectEvent over EventBus, while the select-all
 * checkbox sets every row at once; both paths end in refreshTotal, which caches the count and sum
 * that drive the next button. The next click collects selected ids, then either opens the invoice
 * screen directly or asks the presenter for competency, whose callbacks pick the screen.
 */
package com.lordera.qichechaoren_business.store.invoice.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.ReceiptBean;
import com.lordera.qichechaoren_business.librarypublic.event.InvoiceRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.event.InvoiceSelectEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.SafeClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceListContract;
import com.lordera.qichechaoren_business.store.invoice.adapter.InvoiceListAdapter;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceMakeActivity;
import com.lordera.qichechaoren_business.store.invoice.view.NewValueAddInvoiceActivity;
import com.lordera.qichechaoren_business.store.invoice.view.ValueAddInvoiceStatusActivity;

import app.config.AppConstants;
import app.invoice.make.InvoiceListPresenterV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发票制作listFragment
 */
public class SelfOperatedListFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, IInvoiceListContract.IInvoiceListView {

    /**
     * The same string is given to the presenter, and onDestroyView cancels queued requests
     * carrying this tag.
     */
    private static final String TAG = "SelfOperatedListFragment";
    View contentView;
    LinearLayout toolLl;
    RecyclerView invoiceRv;
    RadioButton normalRb;
    RadioButton valueaddRb;
    RadioGroup invoice_type_rg;
    TextView totalPriceTv;
    TextView totalNumTv;
    Button nextButton;
    PtrAnimationFrameLayout mPtrClassicFrameLayout;
    AppCompatCheckBox allSelectCb;

    /**
     * Set in onCreate and used for every view, dialog, toast, intent and the presenter, so it must
     * exist before onCreateView runs.
     */
    private Activity mContext;
    private InvoiceListAdapter mAdapter;
    private LoadingDialog mDialog;
    /**
     * One map reused for every list request; after onActivityCreated builds it, only "page"
     * changes, so refresh, load-more and refresh events all send the same size and type.
     */
    private Map<String, String> mParams;

    /**
     * Cached by refreshTotal from the selected rows, then read by refreshNextButtonState and sent
     * as INVOICECOST_KEY to whichever screen opens next.
     */
    private long mTotalPrice;//总金额
    private int mTotalNum;

    /**
     * Created in onCreateView; its results come back through the IInvoiceListView methods further
     * down.
     */
    private IInvoiceListContract.IInvoiceListPresent mPresent;

    /**
     * The attached Bundle is empty and nothing in this class reads arguments.
     */
    static public SelfOperatedListFragment newInstance() {
        Bundle args = new Bundle();
        SelfOperatedListFragment fragment = new SelfOperatedListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilt by fillSelectList on each next click; the competency callbacks send the ids from the
     * most recent click.
     */
    private ArrayList<String> orderIds = new ArrayList<>();
    /**
     * The page last requested, starting at 1; it is raised before a load-more request and lowered
     * again when that request fails.
     */
    private int mPageNum = 1;
    private boolean canLoad = true;
    /**
     * Lowered around code that unchecks the select-all box, so onCheckedChanged does not also
     * clear every row's own selection.
     */
    private boolean isEnableCb = true;//是否允许cb的选中


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters from XML are not applied by the
        // inflater.
        View view = inflater.inflate(R.layout.invoice_list_content, null);
        toolLl = (LinearLayout) view.findViewById(R.id.tool_ll);
        invoiceRv = (RecyclerView) view.findViewById(R.id.invoice_rv);
        normalRb = (RadioButton) view.findViewById(R.id.normal_rb);
        valueaddRb = (RadioButton) view.findViewById(R.id.valueadd_rb);
        totalPriceTv = (TextView) view.findViewById(R.id.total_price_tv);
        totalNumTv = (TextView) view.findViewById(R.id.total_num_tv);
        nextButton = (Button) view.findViewById(R.id.next_button);
        mPtrClassicFrameLayout = (PtrAnimationFrameLayout) view.findViewById(R.id.ptrClassicFrameLayout);
        allSelectCb = (AppCompatCheckBox) view.findViewById(R.id.all_select_cb);
        contentView = view.findViewById(R.id.content_view);
        invoice_type_rg = (RadioGroup) view.findViewById(R.id.invoice_type_rg);
        // Registration here is paired with the unregister in onDestroyView, so events reach the
        // fragment only while its view exists.
        mPresent = new InvoiceListPresenterV2(mContext, "SelfOperatedListFragment");
        mPresent.onCreate(this);
        EventBus.getDefault().register(this);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        allSelectCb.setOnCheckedChangeListener(this);
        // The key includes the user id, so each user sees the tip once; the flag is written right
        // after showing, so it stays off even if the dialog is left open.
        if (SpUtil.getBoolean("FIRST_MAKE_INVOICE_KEY" + UserSession.getUserId(), true)) {
            showInvoiceTip();
            SpUtil.putBoolean("FIRST_MAKE_INVOICE_KEY" + UserSession.getUserId(), false);
        }

        // The adapter starts empty; the first successful load replaces its rows.
        ArrayList<InvoiceOrderBean> invoiceOrderBeens = new ArrayList<>();
        mAdapter = new InvoiceListAdapter(invoiceOrderBeens, mContext);
        invoiceRv.setAdapter(mAdapter);

        invoiceRv.setLayoutManager(new LinearLayoutManager(mContext));
        invoiceRv.setHasFixedSize(true);

        //加载进度
        mDialog = new LoadingDialog(mContext);
        // Each load callback dismisses this dialog, whether it succeeds, fails or errors.
        mDialog.showLoading();

        //网络获取
        mParams = new HashMap<>();
        // The first request asks for page 1 with the shared page size; "type" stays "2" for every
        // request from this fragment.
        mParams.put("page", String.valueOf(mPageNum));
        mParams.put("size", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        mParams.put("type", "2");
        mPresent.loadInvoiceMakeData(mParams);

        nextButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                nextButtonClick();//下一步
            }
        });
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Uses the replacing load, so the result arrives in loadAvailableListSuc and
                // overwrites the list rather than appending.
                mPageNum = 1;
                mParams.put("page", String.valueOf(mPageNum));
                mPresent.loadInvoiceMakeData(mParams);
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // Example: with pages 1 and 2 shown, mPageNum goes from 2 to 3 and page 3 is
                // requested; if it fails, a failure callback drops it back to 2.
                mPageNum++;
                mParams.put("page", String.valueOf(mPageNum));
                mPresent.loadMoreInvoiceMakeData(mParams);
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.canDoRefresh(frame, invoiceRv, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                // Pull-up is allowed only while the last page came back full, as recorded by
                // isUpload.
                boolean result = PtrHandlerUtils.canDoLoad(frame, invoiceRv, header) && canLoad;
                return result;
            }
        });
        invoice_type_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Switching invoice type rechecks the button against the totals already cached.
                refreshNextButtonState();//刷新下一步按钮状态
            }
        });
    }

    /*根据不同的情况刷新下一步按钮的状态*/
    private void refreshNextButtonState() {
        // With neither type checked the button keeps whatever state it had.
        if (normalRb.isChecked() || valueaddRb.isChecked()) {//选中发票类型
            // Example: a total of 9999999 with 3 rows enables; 10000001 with 3 rows shows the
            // toast and disables; exactly 10000000 matches neither limit and disables without a
            // toast; no rows selected disables.
            if (mTotalPrice < 10000000L && mTotalNum > 0) {
                nextButton.setEnabled(true);
            } else if (mTotalPrice > 10000000L && mTotalNum > 0) {
                ToastUtil.show(mContext, getString(R.string.max_money_error));
                nextButton.setEnabled(false);
            } else {
                nextButton.setEnabled(false);
            }
        }
    }

    private void nextButtonClick() {
        // fillSelectList returns true when nothing is selected, and it also fills orderIds for the
        // branches below.
        if (fillSelectList()) {//未选中订单
            ToastUtil.show(mContext, R.string.order_empty);
            return;
        }
        if (normalRb.isChecked()) {//如果是普通发票
            Intent intent = new Intent(mContext, InvoiceMakeActivity.class);//去开发票页面
            intent.putStringArrayListExtra("ORDER_IDS_KEY", orderIds);
            intent.putExtra("INVOICECOST_KEY", mTotalPrice);
            intent.putExtra("INVOICE_TYPE", 1);
            // Both launch paths add NEW_TASK and CLEAR_TOP.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (valueaddRb.isChecked()) {//如果是增值发票 先请求查询是否拥有增值发票接口
            HashMap<String, String> params = new HashMap<>();
            // The params are empty; the answer arrives later in hasCompetency, noCompetency or
            // getCompetencyError, which read the orderIds filled above.
            mPresent.getCompetency(params);

        } else {//发票类型未设置
            ToastUtil.show(mContext, R.string.invoice_type_empty_tip);
            return;
        }

    }


    /*获取选中的列表，返回是否为空*/
    private boolean fillSelectList() {
        // Cleared first so ids from an earlier click do not pile up.
        orderIds.clear();
        List<InvoiceOrderBean> selectDatas = mAdapter.getDatas();
        for (InvoiceOrderBean selectData : selectDatas) {
            if (selectData.isSelect()) {
                orderIds.add(String.valueOf(selectData.getOrderId()));
            }
        }

        return orderIds.isEmpty();
    }


    private void showInvoiceTip() {
        final Dialog dialog = new Dialog(mContext);
        //去掉title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //透明背景
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.invoice_tip_content_view, null);
        Button button = (Button) contentView.findViewById(R.id.know_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Touching outside does not close the tip; the button closes it, and the back key still
        // can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        dialog.show();
    }


    /* 全选或取消全选*/
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When lowered, the box changed from code, and rows keep their own selection.
        if (isEnableCb) {//是否允许cb 状态改变
            List<InvoiceOrderBean> datas = mAdapter.getDatas();
            for (InvoiceOrderBean data : datas) {
                data.setSelect(isChecked);
            }
            // After every row is set, the list is redrawn and the totals are recomputed.
            mAdapter.notifyDataSetChanged();
            refreshTotal();
        }
    }

    private void refreshTotal() {
        int selectNum = 0;
        long totalMoney = 0;
        // Example: selected rows with sale costs 1500 and 2500 give selectNum 2 and totalMoney
        // 4000; unselected rows add nothing.
        List<InvoiceOrderBean> datas = mAdapter.getDatas();
        for (InvoiceOrderBean data : datas) {
            if (data.isSelect()) {
                selectNum++;
                totalMoney = totalMoney + data.getSaleCost();
            }
        }
        totalPriceTv.setText(String.format(getString(R.string.price_placeholder), PriceUtil.formatPrice(totalMoney)));
        totalNumTv.setText(String.format(getString(R.string.total_Num), selectNum + ""));
        // The cached values are updated before the button check, which reads them.
        mTotalPrice = totalMoney;
        mTotalNum = selectNum;
        refreshNextButtonState();//刷新下一步按钮状态
    }


    @Override
    public void loadAvailableListSuc(List<InvoiceOrderBean> datas) {
        // Ends a pull-to-refresh when one was running; the first load uses the loading dialog
        // instead.
        mPtrClassicFrameLayout.refreshComplete();
        mDialog.dismissLoading();
        contentView.setVisibility(View.VISIBLE);
        mAdapter.setDatas(datas);
        isUpload(datas);//是否可以加载更多数据
        if (datas != null && datas.size() > 0) {
            // isEnableCb is not lowered here: if the box was checked, the listener fires and
            // clears every new row; if already unchecked, no callback runs.
            allSelectCb.setChecked(false);
        }
        // Totals are recomputed from the new list, so an old selection no longer counts.
        refreshTotal();
    }

    @Override
    public void loadAvailableListFail() {
        // Both are ended because the failure may follow either a refresh or a load-more.
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        // Only a failed first-page load empties the list. A failed later page keeps the rows
        // already shown and its number is given back, so the next pull-up asks for it again.
        if (mPageNum == 1) {
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        } else {
            mPageNum--;
        }

        mDialog.dismissLoading();
        refreshTotal();
    }

    @Override
    public void loadAvailableListError() {
        // Unlike the failure path, an error keeps the shown rows and totals and only hands back a
        // load-more page number.
        if (mPageNum > 1) {
            mPageNum--;
        }
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        mDialog.dismissLoading();
        ToastUtil.show(mContext, R.string.load_avaiable_list_fail);
    }

    @Override
    public void hasCompetency(ReceiptBean bean) {
        // Status 2 opens the status screen; any other status opens the invoice screen. Both get
        // the same extras, with invoice type 2 and the receipt bean.
        switch (bean.getStatus()) {
            case 2:
                Intent intent = new Intent(mContext, ValueAddInvoiceStatusActivity.class);
                intent.putStringArrayListExtra("ORDER_IDS_KEY", orderIds);
                intent.putExtra("INVOICECOST_KEY", mTotalPrice);
                intent.putExtra("INVOICE_TYPE", 2);
                intent.putExtra("TITLE_KEY", bean.getTitle());
                intent.putExtra("KEY_RECEIPT_ID", bean.getId());
                intent.putExtra("RECEPIT_BEAN_KEY", bean);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            default:
                Intent makeIntent = new Intent(mContext, InvoiceMakeActivity.class);
                makeIntent.putStringArrayListExtra("ORDER_IDS_KEY", orderIds);
                makeIntent.putExtra("INVOICECOST_KEY", mTotalPrice);
                makeIntent.putExtra("INVOICE_TYPE", 2);
                makeIntent.putExtra("TITLE_KEY", bean.getTitle());
                makeIntent.putExtra("KEY_RECEIPT_ID", bean.getId());
                makeIntent.putExtra("RECEPIT_BEAN_KEY", bean);
                makeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(makeIntent);

                break;
        }
    }

    @Override
    public void noCompetency(ReceiptBean bean) {
        // This path sends only ids and cost, with no invoice type or launch flags.
        Intent intent = new Intent(mContext, NewValueAddInvoiceActivity.class);//去增值发票页面
        intent.putStringArrayListExtra("ORDER_IDS_KEY", orderIds);
        intent.putExtra("INVOICECOST_KEY", mTotalPrice);
        startActivity(intent);
    }

    @Override
    public void getCompetencyError() {
        ToastUtil.show(mContext, R.string.get_competency_error);
    }


    @Override
    public void loadMoreInvoiceMakeDataSuc(List<InvoiceOrderBean> datas) {
        mDialog.dismissLoading();
        contentView.setVisibility(View.VISIBLE);
        // New rows are appended after those already shown, and their selection state comes from
        // the loaded data.
        mAdapter.addMoreDatas(datas);

        mPtrClassicFrameLayout.loadComplete();
        if (datas != null && datas.size() > 0) {
            // New rows make "all selected" untrue, so the box is unchecked without clearing
            // choices the user already made.
            isEnableCb = false;//禁止cb状态监听
            allSelectCb.setChecked(false);
            isEnableCb = true;//允许cb状态监听
        }
        // Called after addMoreDatas, so a short page stops further pull-ups.
        isUpload(datas);
    }

    private void isUpload(List<InvoiceOrderBean> datas) {
        // A page shorter than the page size is taken as the last one; a full page keeps pull-up
        // open, so an exactly full final page allows one more empty request.
        if (datas.size() < AppConstants.DEFAULT_PAGE_SIZE_INT) {
            canLoad = false;
        } else {
            canLoad = true;
        }
    }


    @Override
    public void onDestroyView() {
        // Unregistering here matches the register in onCreateView; cancelling by TAG drops
        // requests still queued for this tag.
        EventBus.getDefault().unregister(this);
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroyView();
    }

    /*刷新总金额和总数量*/
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(InvoiceSelectEvent selectEvent) {
        // Totals come first, then the select-all box is checked against the new selection.
        refreshTotal();
        refreshCbState();//刷新全选状态
    }

    //刷新全选状态
    private void refreshCbState() {
        // Only ever unchecks: the first unselected row clears the box and stops. When every row is
        // selected the box is left as it is, not checked.
        List<InvoiceOrderBean> datas = mAdapter.getDatas();
        for (InvoiceOrderBean data : datas) {
            if (!data.isSelect()) {
                isEnableCb = false;//禁止cb状态监听
                allSelectCb.setChecked(false);
                isEnableCb = true;//允许cb状态监听
                break;
            }
        }
    }


    /*重新加载第一页*/
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(InvoiceRefreshEvent refreshEvent) {
        // Reloads page 1 with the shared params; the result replaces the list through
        // loadAvailableListSuc, as a pull-to-refresh does.
        mPageNum = 1;
        mParams.put("page", String.valueOf(mPageNum));
        mPresent.loadInvoiceMakeData(mParams);
    }
}
