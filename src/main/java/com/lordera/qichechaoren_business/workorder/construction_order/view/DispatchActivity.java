/*
 * Screen where staff complete the dispatch details of a work order. The order bean comes in
 * through the launching Intent. The user picks a lead person, a technician for each service row
 * and, except for quick orders, a receiver for each fitting row. Each pick opens
 * WorkOrderArtificerOptionActivity with a shared employee group list, which is fetched from the
 * presenter on first use. onActivityResult writes the chosen names and ids back into the Server or
 * Fittings objects held by the adapters. It relies on the clicked row and index having been stored
 * before the picker was launched. Confirm sends one of two presenter requests, and each success
 * callback opens an order detail screen, finishes this one and posts refresh events.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeRO;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeTeamRO;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.event.WorkOrderDispatchedEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.CompositiveOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.DispatchFittingsAdapter;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.MechanicAdapter;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.AppUpdateOrderBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.AppUserCarBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.IDispatchContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.QuickOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.WorkOrderArtificerOptionActivity;

import app.workorder.service.DispatchPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 完善派工信息界面
 *
 */
public class DispatchActivity extends BaseActManagmentActivity implements View.OnClickListener, IDispatchContract.View {
    private TextView                             toolbar_title;
    private RecyclerView rv_fittings_list;
    private MechanicAdapter mMechanicAdapter;
    /**
     * Request codes tell onActivityResult which picker returned: the technician for one service
     * row, the lead person for the whole order, or the receiver for one fitting row.
     */
    private static final int INTENT_WORK_MAN_REQUEST_CODE                = 1;
    private static final int INTENT_SERVICE_CONSULTANT_REQUEST_CODE      = 2;
    private static final int INTENT_RECEIVER_REQUEST_CODE                = 3;

    private RelativeLayout       rl_main_workman;
    private TextView       tv_main_workman;
    private TextView       tv_fittings_list_title;
    private RecyclerView   rv_mechanic_list;
    private Button         btn_confirm;
    /**
     * Cached employee groups shared by all three pickers; an empty list means not loaded yet, so
     * the next tap fetches it from the presenter instead of opening a picker.
     */
    private List<EmployeeTeamRO> mEmployeeGroupList;
    private IDispatchContract.Presenter mPresent;
    /**
     * The row being edited and its adapter position; selectFittings and selectWorkMan set these
     * before starting a picker, and onActivityResult reads them to update and redraw only that
     * row.
     */
    private Fittings           clickedFittings;
    private Server             clickedServer;
    private int                clickedServerIndex;
    private int                clickedFittingsIndex;
    private DispatchFittingsAdapter mDispatchFittingsAdapter;
    private LinearLayout   ll_bottom_bar;
    private Toolbar        toolbar;
    /**
     * Stays -1 when the extra is missing; 1 marks a quick order, while 2 and 3 choose the detail
     * screen that refreshUI opens after dispatch.
     */
    private int workOrderType = -1;

    private boolean isFromQuickOrder;//是否是快修单完善派工

    @Override
    protected void initUI() {
        // 根据 workOrderType 区分此派工页面所属的工单类型
        workOrderType = getIntent().getIntExtra("workOrderType", -1);
        // For quick orders the fittings adapter is never created, so every later use of
        // mDispatchFittingsAdapter sits behind a !isFromQuickOrder check.
        isFromQuickOrder = workOrderType == 1;
        // If the extra is absent the field becomes null, and the getQuickOrderBean call on the
        // next line replaces it with an empty bean.
        setQuickOrderBean((QuickOrderBean) getIntent().getParcelableExtra("KEY_WORKER_ORDER_DETAIL_BEAN"));
        LogUtils.errorTag("DispatchActivity","channel=  "+getQuickOrderBean().getChannel());

        // Must run after isFromQuickOrder is set, because initView reads it to show or hide the
        // fittings section, and before the toolbar and other view fields are used.
        initView();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar_title.setText("完善派工信息");
        toolbar.setBackgroundColor(Color.WHITE);
        rl_main_workman.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled( true );
        rv_mechanic_list.setLayoutManager(linearLayoutManager);
        mMechanicAdapter = new MechanicAdapter();
        rv_mechanic_list.setAdapter(mMechanicAdapter);
        mMechanicAdapter.setOnObjectClickListener(new OnObjectClickListener<Server>() {
            @Override
            public void onClick(Server server, int index) {
                // First tap on a row fetches the employee groups; the presenter hands the same
                // server and index back to getEmployeeGroupByStoreIdByWorkManSuc, which stores the
                // list and opens the picker.
                if (getEmployeeGroupList().size() == 0) { // 没有数据的时候获取
                    HashMap<String, String> map = new HashMap<>();
                    LoadingDialogUtils.showLoading(mContext);
                    mPresent.getEmployeeGroupByStoreIdByWorkMan(map, server, index);
                } else {
                    selectWorkMan(server, index);
                }
            }
        });
        // 取消快修单到完善派工界面的配件列表
        if (!isFromQuickOrder) {
            // The fittings title is hidden when the order has no items, whether the list is null
            // or empty.
            tv_fittings_list_title.setVisibility(getQuickOrderBean().getOrderItemList() == null || getQuickOrderBean().getOrderItemList().size() <= 0?View.GONE:View.VISIBLE);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager( this );
            linearLayoutManager2.setAutoMeasureEnabled( true );
            rv_fittings_list.setLayoutManager( linearLayoutManager2 );
            mDispatchFittingsAdapter = new DispatchFittingsAdapter(mQuickOrderBean);
            rv_fittings_list.setAdapter( mDispatchFittingsAdapter );
            mDispatchFittingsAdapter.setData( getQuickOrderBean().getOrderItemList() );
            mDispatchFittingsAdapter.setOnObjectClickListener( new OnObjectClickListener<Fittings>() {
                @Override
                public void onClick(Fittings fittings, int index) {
                    // Same lazy load as for service rows, but the result returns through
                    // getEmployeeGroupByStoreIdByReceiverSuc and opens the receiver picker.
                    if (getEmployeeGroupList().size() == 0){
                        HashMap<String, String> map = new HashMap<>();
                        LoadingDialogUtils.showLoading(mContext);
                        mPresent.getEmployeeGroupByStoreIdByReceiver(map, fittings, index);
                    } else {
                        selectFittings(fittings, index);
                    }
                }
            } );

        }
        btn_confirm.setOnClickListener( this );
        ll_bottom_bar.setOnClickListener(this);
        // Service rows are filled after both click listeners are attached, so every row can be
        // tapped from the start.
        mMechanicAdapter.setDatas(getQuickOrderBean().getOrderServerList());
    }

    private  QuickOrderBean mQuickOrderBean;
    /**
     * Lazily creates an empty bean so callers never see null; after initUI the field is always
     * non-null.
     */
    public QuickOrderBean getQuickOrderBean() {
        if (mQuickOrderBean == null) {
            mQuickOrderBean = new QuickOrderBean();
        }
        return mQuickOrderBean;
    }

    public void setQuickOrderBean(QuickOrderBean quickOrderBean) {
        mQuickOrderBean = quickOrderBean;
    }

    @Override
    protected int getResId() {
        return R.layout.activity_dispatch;
    }

    @Override
    protected void onDestroy() {
        LoadingDialogUtils.dismissLoading();
        super.onDestroy();
    }

    @Override
    protected void initPresent() {
        mPresent = new DispatchPresenter(mContext,TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Without a loaded list, getEmployeeGroupByStoreIdSuc stores the fetched groups and then
        // opens the lead picker; otherwise the picker opens at once.
        if (id == R.id.rl_main_workman) {//主修人员
            if (getEmployeeGroupList().size() == 0) {
                LoadingDialogUtils.showLoading(mContext);
                HashMap<String, String> map = new HashMap<>();
                mPresent.getEmployeeGroupByStoreId(map);

            } else {
                selectServiceConsultant();
            }
        } else if (id == R.id.btn_confirm) {//确定
            // Channel 1 sends the adviser, order id and the adapter's server update list as one
            // JSON string under "appUpdateOrderRO". Success lands in
            // updateServerInfoAndDispatchSuc.
            if (mQuickOrderBean.getChannel() == 1) {
                AppUpdateOrderBean appUpdateOrderBean = new AppUpdateOrderBean();
                appUpdateOrderBean.setAdviserId(getQuickOrderBean().getAdviserId());
                appUpdateOrderBean.setAdviserName(getQuickOrderBean().getAdviserName());
                appUpdateOrderBean.setId(getQuickOrderBean().getId());
                appUpdateOrderBean.setUpdateServerROList(mMechanicAdapter.getUpdateServerROList());
                Map<String,String> orderServers = new HashMap<String, String>();
                orderServers.put("appUpdateOrderRO",GsonUtils.toJson(appUpdateOrderBean));
                mPresent.updateServerInfoAndDispatch(orderServers);

            } else {
                // The other path sends the order id plus JSON lists of services and, for non-quick
                // orders, fittings; success lands in dispatchWorkSuc, which dismisses this loading
                // dialog.
                LoadingDialogUtils.showLoading(getContext());
                Map<String, String> param = new HashMap<>();
                param.put("id", getQuickOrderBean().getId() + "");

                param.put("addOrderServerList", GsonUtils.toJson(mMechanicAdapter.getAddOrderServerRoList()));
                if (!isFromQuickOrder) {
                    param.put("addOrderItemList", GsonUtils.toJson(mDispatchFittingsAdapter.getAddOrderItemList()));
                }
                mPresent.dispatchWorkOrder(param);
            }
        }
    }

    /**
     * Returns the cached list, creating an empty one when none has been set; setEmployeeGroupList
     * replaces it wholesale.
     */
    public List<EmployeeTeamRO> getEmployeeGroupList(){
        if(mEmployeeGroupList == null){
            mEmployeeGroupList = new ArrayList<>();
        }
        return mEmployeeGroupList;
    }

    public void setEmployeeGroupList( List<EmployeeTeamRO> employeeRO ) {
        mEmployeeGroupList = employeeRO;
    }
    /**
     * 选择维修接待
     */
    private void selectServiceConsultant() {
        Intent intent = new Intent(this, WorkOrderArtificerOptionActivity.class);
        // The cast needs the stored list to be an ArrayList; the lazily created default is one,
        // and any list passed to setEmployeeGroupList must be one too or a ClassCastException is
        // thrown.
        intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA", (ArrayList<? extends Parcelable>) getEmployeeGroupList());
        startActivityForResult(intent, INTENT_SERVICE_CONSULTANT_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INTENT_WORK_MAN_REQUEST_CODE://主修技师返回值
                if (resultCode == Activity.RESULT_OK && data != null){
                    ArrayList<EmployeeRO> list = data.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY");
                    if (list == null) return;

                    // Names and ids are each joined with a leading comma that is then stripped,
                    // e.g. picks A (id 7) and B (id 9) give ",A,B" and ",7,9", then "A" plus ",B"
                    // and "7" plus ",9" after the first comma is removed; an empty list leaves ""
                    // with no comma, so the ternary yields "".
                    StringBuilder sb = new StringBuilder();
                    StringBuilder builder = new StringBuilder();
                    for (EmployeeRO realWorkerROTemp : list) {
                        sb.append(",").append(realWorkerROTemp.getFullName());
                        builder.append(",").append(realWorkerROTemp.getId());
                    }
                    // replaceFirst removes only the leading separator, so names and ids stay in
                    // the order the picker returned them.
                    clickedServer.setWorkerName(sb.toString().contains(",")?sb.toString().replaceFirst(",",""):"");
                    clickedServer.setWorkerId(builder.toString().contains(",") ? builder.toString().replaceFirst(",", "") : "");
                    mMechanicAdapter.notifyItemChanged( clickedServerIndex );
                }

                break;
            case INTENT_SERVICE_CONSULTANT_REQUEST_CODE://维修接待返回
               if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<EmployeeRO> list = data.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY");
                    // A null result clears the displayed lead, but this early return also skips
                    // the checkIsAllFill call at the end of the method.
                    if (list == null){
                        tv_main_workman.setText("");
                        return;
                    }

                    StringBuilder sb = new StringBuilder();
                    StringBuilder builder = new StringBuilder();
                    for (EmployeeRO realWorkerROTemp : list) {
                        sb.append(",").append(realWorkerROTemp.getFullName());
                        builder.append(",").append(realWorkerROTemp.getId());
                    }
                    String s = sb.toString().contains(",")?sb.toString().replaceFirst(",",""):"";
                    String t = builder.toString().contains(",") ? builder.toString().replaceFirst(",", "") : "";
                   tv_main_workman.setText(s);
                   // The view's tag carries the matching comma-joined ids alongside the displayed
                   // names.
                   tv_main_workman.setTag(t);
                   /**
                    * 将维修接待的信息同步给列表上技师
                    */
                   for (Server server : getQuickOrderBean().getOrderServerList()) {
                       server.setWorkerName(s);
                       server.setWorkerId(t);
                   }
                   mMechanicAdapter.notifyDataSetChanged();
                   if (!isFromQuickOrder) {
                       /**
                        * 将维修接待的信息同步给列表上的领料人
                        */
                       if (getQuickOrderBean().getOrderItemList() != null) for (Fittings fittings : getQuickOrderBean().getOrderItemList()) {
                           fittings.setWorkerName(s);
                           fittings.setWorkerId(t);
                       }
                       mDispatchFittingsAdapter.notifyDataSetChanged();
                   }
               }
                break;
            case INTENT_RECEIVER_REQUEST_CODE://领料人员
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<EmployeeRO> list = data.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY");
                    if (list == null) return;

                    StringBuilder sb = new StringBuilder();
                    StringBuilder builder = new StringBuilder();
                    for (EmployeeRO realWorkerROTemp : list) {
                        sb.append(",").append(realWorkerROTemp.getFullName());
                        builder.append(",").append(realWorkerROTemp.getId());
                    }
                    clickedFittings.setWorkerName(sb.toString().contains(",") ? sb.toString().replaceFirst(",", "") : "");
                    clickedFittings.setWorkerId(builder.toString().contains(",") ? builder.toString().replaceFirst(",", "") : "");
                    mDispatchFittingsAdapter.notifyItemChanged(clickedFittingsIndex);
                }


                break;
            default:
                break;

        }
        // Re-evaluated after every result, including cancelled pickers and unknown codes, unless a
        // branch returned early.
        checkIsAllFill();

    }

    /**
     * 检查填写信息是否完整
     */
    private void checkIsAllFill() {
        // Confirm is enabled only when the lead name is non-empty and the service adapter reports
        // every row filled; fittings rows are not checked.
        boolean enableConfirm = !TextUtils.isEmpty(tv_main_workman.getText())
                &&mMechanicAdapter.hasAllFillList();
        btn_confirm.setEnabled(enableConfirm);
    }
    @Override
    public void getEmployeeGroupByStoreIdFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getEmployeeGroupByStoreIdSuc(List<EmployeeTeamRO> list) {
        LoadingDialogUtils.dismissLoading();
        setEmployeeGroupList(list);
        selectServiceConsultant();
    }

    @Override
    public void getEmployeeGroupByStoreIdError() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void queryCarListByUserIdFail() {

    }

    @Override
    public void queryCarListByUserIdSuc(List<AppUserCarBean> list) {
    }

    @Override
    public void queryCarListByUserIdError() {

    }

    @Override
    public void updateServerInfoAndDispatchFail() {

    }

    @Override
    public void updateServerInfoAndDispatchSuc(Boolean aBoolean) {
        // After the channel-1 update this always opens ConstructionOrderDetailActivity, whatever
        // workOrderType is, then closes this screen and posts the reminder-list refresh.
        ToastUtil.showToast(mContext, getString(R.string.work_dispatch_wuc));

        Intent app_intent = new Intent( mContext, ConstructionOrderDetailActivity.class );
        app_intent.putExtra("orderId", getQuickOrderBean().getId());
        startActivity(app_intent);
        finish();
        EventBusUtil.postEvent( new Event( EventCode.REFRESH_REMIND_LIST, "" ) );

    }

    @Override
    public void updateServerInfoAndDispatchError() {

    }

    private void initView(){
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        rl_main_workman = (RelativeLayout) findViewById(R.id.rl_main_workman);
        tv_main_workman = (TextView) findViewById(R.id.tv_main_workman);
        tv_fittings_list_title = (TextView) findViewById(R.id.tv_fittings_list_title);
        rv_mechanic_list = (RecyclerView) findViewById(R.id.rv_mechanic_list);
        rv_fittings_list = (RecyclerView) findViewById(R.id.rv_fittings_list);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ll_bottom_bar = (LinearLayout) findViewById(R.id.ll_bottom_bar);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        // Visibility is decided from the quick-order flag; initUI later re-sets the title's
        // visibility for non-quick orders based on whether items exist.
        if (isFromQuickOrder) {
            tv_fittings_list_title.setVisibility(View.GONE);
            rv_fittings_list.setVisibility(View.GONE);
        } else {
            tv_fittings_list_title.setVisibility(View.VISIBLE);
            rv_fittings_list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择施工技师
     * @param server
     * @param index
     */
    private void selectWorkMan(Server server, int index) {
        // Remembers the tapped service row so the technician result can be written into it and
        // that single row redrawn.
        clickedServer = server;
        clickedServerIndex = index;
        Intent intent = new Intent(this, WorkOrderArtificerOptionActivity.class);
        intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA", (ArrayList<? extends Parcelable>) getEmployeeGroupList());
        startActivityForResult(intent, INTENT_WORK_MAN_REQUEST_CODE);
    }

    /**
     * 选择领料人
     * @param fittings
     * @param index
     */
    private void selectFittings(Fittings fittings, int index) {
        // Remembers the tapped fitting row so the receiver result can be written into it and that
        // single row redrawn.
        clickedFittings = fittings;
        clickedFittingsIndex = index;
        Intent intent = new Intent(this, WorkOrderArtificerOptionActivity.class);
        intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA", (ArrayList<? extends Parcelable>) getEmployeeGroupList());
        startActivityForResult(intent, INTENT_RECEIVER_REQUEST_CODE);
    }

    @Override
    public void dispatchWorkSuc() {
        LoadingDialogUtils.dismissLoading();
        // Posts a dispatched event on the default EventBus, then refreshUI may open a detail
        // screen and finish, and finally the reminder-list refresh event is posted.
        EventBus.getDefault().post( new WorkOrderDispatchedEvent() );
        ToastUtil.showToast(mContext, getString(R.string.work_dispatch_wuc));
        refreshUI();
        EventBusUtil.postEvent( new Event( EventCode.REFRESH_REMIND_LIST, "" ) );

    }

    @Override
    public void dispatchWorkErro() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getEmployeeGroupByStoreIdByWorkManFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getEmployeeGroupByStoreIdByWorkManSuc(List<EmployeeTeamRO> list, Server server, int index) {
        LoadingDialogUtils.dismissLoading();
        setEmployeeGroupList(list);
        selectWorkMan(server,index);
    }

    @Override
    public void getEmployeeGroupByStoreIdByReceiverSuc(List<EmployeeTeamRO> list, Fittings fittings, int index) {
        LoadingDialogUtils.dismissLoading();
        setEmployeeGroupList(list);
        selectFittings(fittings, index);
    }

    @Override
    public void getEmployeeGroupByStoreIdByWorkManError() {
        LoadingDialogUtils.dismissLoading();
    }
    /**
     * 刷新界面
     */
    private void refreshUI() {
        // Quick orders open QuickOrderDetailActivity keyed by "KEY_WORK_ID"; type 2 and type 3
        // open their detail screens keyed by "orderId". Any other type, such as the default -1,
        // leaves intent null, so this screen stays open.
        Intent intent = null;
        if (isFromQuickOrder){
            intent = new Intent( mContext, QuickOrderDetailActivity.class );
            intent.putExtra("KEY_WORK_ID", getQuickOrderBean().getId());
        } else if (workOrderType == 2) {
            intent = new Intent(mContext, ConstructionOrderDetailActivity.class);
            intent.putExtra("orderId", getQuickOrderBean().getId());
        } else if (workOrderType == 3) {
            intent = new Intent(mContext, CompositiveOrderDetailActivity.class);
            intent.putExtra("orderId", getQuickOrderBean().getId());
        }
        if (intent != null){
            startActivity(intent);
            finish();
        }
    }
}
