/*
 * Shows a stock-in form for the fittings passed in the intent and submits it as one batch. The
 * steps run in a fixed chain: onCreate builds the model, init reads the fittings, getStockOutRule
 * writes out rules into those same Fittings objects, and only then getIncludeCabinetList loads the
 * warehouses and builds one editable row per fitting. The adapter exists only after a non-empty
 * warehouse list arrives, so until then submit does nothing. A successful submit posts a
 * FlagHolder event and closes the screen.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.ReplenishStockAdapter;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.AddInStorageDetailRO;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.AddInStorageRO;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.StockOutRuleBean;
import com.lordera.qichechaoren_business.workorder.construction_order.model.ReplenisStockModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WarehouseBean;

import holders.FlagHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReplenishStockActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key whose value must be a parcelable ArrayList of Fittings; init reads it.
     */
    public static final String INTENT_FITTINGS_LIST = "INTENT_FITTINGS_LIST";

    @BindView(R2.id.root_view)
    RelativeLayout rootView;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.list_view)
    RecyclerView listView;
    @BindView(R2.id.bt_cancel)
    Button btCancel;
    @BindView(R2.id.bt_submit)
    Button btSubmit;

    /**
     * Null until the warehouse response has at least one entry; onClick treats null as "nothing to
     * submit".
     */
    private ReplenishStockAdapter mAdapter;
    private ReplenisStockModel model;
    /**
     * Filled from the intent and changed in place: out rules from the rule request are written
     * into these objects before the rows are built.
     */
    private List<Fittings> fittingsList;
    /**
     * Rebuilt on each getStockOutRule call; duplicate codes are kept, and fittings without a code
     * are left out.
     */
    private List<String> categoryCodes;
    public final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replenish_stock_view);
        ButterKnife.bind(this);
        // The model must exist before init, because init starts network requests through it; TAG
        // is already set by field initialisation at this point.
        model = new ReplenisStockModel(TAG);
        init();
    }

    @Override
    protected void onDestroy() {
        // Cancels the model's outstanding requests before the activity is torn down, since their
        // callbacks use mContext and the bound views.
        model.cancelRequest();
        super.onDestroy();
    }

    private void init() {
        listView.setFocusable(false);
        fittingsList = getIntent().getParcelableArrayListExtra(INTENT_FITTINGS_LIST);
        toolbarTitle.setText("转入库");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both buttons go to onClick, which tells them apart by view id.
        UiUtils.setViewsOnClickListener(this, btCancel,btSubmit);
        // Starts the request chain; the warehouse list is requested only after this step finishes.
        getStockOutRule();
    }

    /**
     * Only fittings with a non-empty category code are queried. If none have one, the loading
     * dialog is closed and the warehouse list loads with the default out rules.
     */
    private void getStockOutRule() {
        LoadingDialogUtils.showLoading(mContext);
        categoryCodes = new ArrayList<>();
        for (Fittings fittings : fittingsList) {
            if (!TextUtils.isEmpty(fittings.getCategoryCode())) {
                categoryCodes.add(fittings.getCategoryCode());
            }
        }
        if (categoryCodes.size() > 0) {
            Map<String, String> map = new HashMap<>();
            // All codes go in one parameter as a JSON array string, for example two fittings with
            // codes A and B give ["A","B"].
            map.put("categoryCodes", GsonUtils.toJson(categoryCodes));
            model.getStockoutrule(map, new ICallBackV2() {
                @Override
                public void onResponse(BaseResponse response) {
                    onStockOutRuleResponse((TwlResponse<List<StockOutRuleBean>>) response);
                }

                public void onStockOutRuleResponse(TwlResponse<List<StockOutRuleBean>> response) {
                    LoadingDialogUtils.dismissLoading();
                    // A true result from checkResponse ends handling here, so no rows are built.
                    if (ResponseUtil.checkResponse(mContext, response)) {
                        return;
                    }
                    // An empty rule list keeps the default out rules and goes straight on to the
                    // warehouse list.
                    if (response.getInfo() == null || response.getInfo().size() == 0) {
                        getIncludeCabinetList();
                        return;
                    }
                    // Each fitting takes the out rule of every bean with the same category code,
                    // so if several beans share a code the last one wins; fittings with no match
                    // keep their current out rule.
                    for (Fittings fittings : fittingsList) {
                        for (StockOutRuleBean bean : response.getInfo()) {
                            if (!TextUtils.isEmpty(fittings.getCategoryCode()) &&
                                    fittings.getCategoryCode().equals(bean.getCategoryCode())) {
                                fittings.setOutRule(bean.getOutRule());
                            }
                        }
                    }
                    getIncludeCabinetList();
                }

                @Override
                public void onErrorResponse(Exception ex) {
                    // On error only the dialog closes; the warehouse list is not requested, so no
                    // rows appear and submit stays inert.
                    LoadingDialogUtils.dismissLoading();
                }
            });
        } else {
            LoadingDialogUtils.dismissLoading();
            getIncludeCabinetList();
        }
    }

    private void getIncludeCabinetList() {
        LoadingDialogUtils.showLoading(mContext);
        // The warehouse request is sent with no parameters.
        model.listByIncludeCabinet(new HashMap<String, String>(), new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                onWarehouseResponse((TwlResponse<List<WarehouseBean>>) response);
            }

            public void onWarehouseResponse(TwlResponse<List<WarehouseBean>> response) {
                LoadingDialogUtils.dismissLoading();
                if (ResponseUtil.checkResponse(mContext, response)) {
                    return;
                }
                // An empty or missing warehouse list leaves mAdapter null, so the form shows
                // nothing.
                if (response.getInfo() == null || response.getInfo().size() == 0) {
                    return;
                }
                mAdapter = new ReplenishStockAdapter(mContext, rootView, response.getInfo());
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                listView.setLayoutManager(layoutManager);
                listView.setAdapter(mAdapter);
                // Rows are built after the out rules were applied, so each row carries its
                // fitting's final rule.
                mAdapter.setData(getAddInStorageDetailList(fittingsList));
            }

            @Override
            public void onErrorResponse(Exception ex) {
                LoadingDialogUtils.dismissLoading();
            }
        });
    }

    /**
     * Turns each fitting into one stock-in row in the same order; a null or empty list gives an
     * empty list.
     */
    public List<AddInStorageDetailRO> getAddInStorageDetailList(List<Fittings> fittingsList) {
        List<AddInStorageDetailRO> addInStorageDetailROs = new ArrayList<>();
        if (fittingsList != null && fittingsList.size() > 0) {
            for (Fittings fittings : fittingsList) {
                AddInStorageDetailRO addInStorageDetailRO = new AddInStorageDetailRO();
                addInStorageDetailRO.setItemName(fittings.getItemName());
                addInStorageDetailRO.setItemId(fittings.getItemId());
                addInStorageDetailRO.setSkuId(fittings.getSkuId());
                // The quantity to stock in is what was sold minus what is in stock, for example
                // sale 5 and stock 2 give 3; the same value becomes the row's upper limit.
                addInStorageDetailRO.setBatchNum(fittings.getSaleNum() - fittings.getStockNumber());
                addInStorageDetailRO.setInNumberLimit(fittings.getSaleNum() - fittings.getStockNumber());
                addInStorageDetailRO.setOutRule(fittings.getOutRule());
                addInStorageDetailROs.add(addInStorageDetailRO);
            }
        }
        return addInStorageDetailROs;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_cancel) {
            onBackPressed();

        } else if (id == R.id.bt_submit) {
            // No adapter means the warehouse list never loaded, so there is nothing to submit.
            if (mAdapter == null) {
                return;
            }

            AddInStorageRO addInStorageRO = new AddInStorageRO();
            // The detail list is taken from the adapter before checking, so any edits made in the
            // rows are what gets checked and sent.
            addInStorageRO.setStockInDetailList(mAdapter.getAddInStorageDetailROs());

            //判断提交信息是否完整
            if (mAdapter.getAddInStorageDetailROs() != null && mAdapter.getAddInStorageDetailROs().size() > 0) {
                // The first row that fails stops the submit with a toast, checked in order:
                // supplier, price with tax, price without tax, then production date only when the
                // out rule is 2; a price of zero passes.
                for (AddInStorageDetailRO addInStorageDetailRO : mAdapter.getAddInStorageDetailROs()) {
                    if (TextUtils.isEmpty(addInStorageDetailRO.getSupplierName())) {
                        ToastUtil.showLongToast(mContext, "请选择供应商");
                        return;
                    } else if (addInStorageDetailRO.getCostPrice() < 0) {
                        ToastUtil.showLongToast(mContext, "请输入采购单价(含税)");
                        return;
                    } else if (addInStorageDetailRO.getNoTaxCostPrice() < 0) {
                        ToastUtil.showLongToast(mContext, "请输入采购单价(不含税)");
                        return;
                    } else if (addInStorageDetailRO.getOutRule() == 2 &&
                            TextUtils.isEmpty(addInStorageDetailRO.getProductionTime())) {
                        ToastUtil.showLongToast(mContext, "请选择生产日期");
                        return;
                    }
                }
            }

            // Both values are fixed string codes sent with every submit.
            HashMap<String, String> params = new HashMap<>();
            params.put("inEvent", "10");
            params.put("inStorageType", "5");
            // Only the detail list is serialised; the AddInStorageRO wrapper itself is not sent.
            params.put("stockInDetailList", GsonUtils.toJson(addInStorageRO.getStockInDetailList()));

            // No loading dialog is shown and no error handler is overridden here.
            model.batchAddInStorage(params, new SimpleCallBack() {
                @Override
                public void onResponse(BaseResponse response) {
                    onBatchAddResponse((TwlResponse<Long>) response);
                }

                public void onBatchAddResponse(TwlResponse<Long> response) {
                    if (ResponseUtil.checkResponse(mContext, response)) {
                        return;
                    }
                    ToastUtil.showLongToast(mContext, "转入库成功");
                    // Subscribers receive a flag of true, telling them the stock-in succeeded,
                    // before this screen finishes.
                    EventBus.getDefault().post(new FlagHolder().setFlag(true));
                    finish();
                }
            });
        }
    }
}
