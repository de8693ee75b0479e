/*
 * Shows one upkeep reminder: its status, car and owner, last shop visit, upkeep mileage and time,
 * service and part lists, and a remark box. The view is first filled from the bean already held
 * when it is created. Once the activity exists, a detail request is started, and each
 * getRemindDetailSuccess replaces the bean and redraws every section. The bottom button saves a
 * non-blank remark before updating the reminder status. Without a remark, it updates the status
 * directly.
 */
package com.lordera.qichechaoren_business.store.remind.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.linearlayout.KeyValueLinearLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.LinearLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.adapter.RemindUpkeepItemAdapter;
import com.lordera.qichechaoren_business.store.remind.adapter.RemindUpkeepServerAdapter;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;

import java.util.List;

public class RemindBaoYangFragment extends BaseRemindDetailFragment  {
    private TextView tv_button;
    private ScrollView scroll_view;

    private TextView tv_remide_status;//提醒状态

    private RelativeLayout rl_car_info;//跳转车辆主页
    private KeyValueLinearLayout car_plate;    //车牌号
    private KeyValueLinearLayout car_categroy; //车型
    private KeyValueLinearLayout user_name;    //车主姓名
    private KeyValueLinearLayout user_phone;   //手机号

    private KeyValueLinearLayout time_to_shop;   //到店时间
    private KeyValueLinearLayout mileage;        //保养里程
    private KeyValueLinearLayout time_to_maintenance;    //保养时间

    private LinearLayout ll_server; //保养项目
    private RecyclerView rv_server;

    private LinearLayout ll_item;   //保养配件
    private RecyclerView rv_item;

    private LinearLayout ll_remark; //备注信息
    private EditText et_remark;

    /**
     * Root of the inflated layout; initView looks up every other view field from it, so it must be
     * set first.
     */
    private View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_remind_bao_yang, container, false);
        // Order matters: initView and fillData read mRemindDetailBean without a null check, so the
        // bean must exist before they run. fillData also writes into views that only initView
        // assigns.
        getIntentData();
        createPresenter();
        initView();
        fillData();
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Asks for fresh reminder detail; getRemindDetailSuccess later redraws the view with the
        // result.
        getRemindDetail();
    }

    private void initView() {
        tv_button = (TextView) mView.findViewById(R.id.tv_button);
        scroll_view = (ScrollView) mView.findViewById(R.id.scroll_view);
        tv_remide_status = (TextView) mView.findViewById(R.id.tv_remide_status);
        rl_car_info = (RelativeLayout) mView.findViewById(R.id.rl_car_info);
        car_plate = (KeyValueLinearLayout) mView.findViewById(R.id.car_plate);
        car_categroy = (KeyValueLinearLayout) mView.findViewById(R.id.car_categroy);
        user_name = (KeyValueLinearLayout) mView.findViewById(R.id.user_name);
        user_phone = (KeyValueLinearLayout) mView.findViewById(R.id.user_phone);
        time_to_shop = (KeyValueLinearLayout) mView.findViewById(R.id.time_to_shop);
        mileage = (KeyValueLinearLayout) mView.findViewById(R.id.mileage);
        time_to_maintenance = (KeyValueLinearLayout) mView.findViewById(R.id.time_to_maintenance);

        ll_server = (LinearLayout) mView.findViewById(R.id.ll_server);
        rv_server = (RecyclerView) mView.findViewById(R.id.rv_server);

        ll_item = (LinearLayout) mView.findViewById(R.id.ll_item);
        rv_item = (RecyclerView) mView.findViewById(R.id.rv_item);

        ll_remark = (LinearLayout) mView.findViewById(R.id.ll_remark);
        et_remark = (EditText) mView.findViewById(R.id.et_remark);
        // Sets whether the remark can be edited from the current status; fillData runs this again
        // after each reload.
        setEditTextEnable(mRemindDetailBean.getRemindStatus(),et_remark);

        rl_car_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a null bean, since the click may come at any time.
                if(mRemindDetailBean != null){
                    jump2CarRecordActivity(mRemindDetailBean);
                }
            }
        });

        // Remark text is trimmed, so a remark of only spaces counts as empty and goes straight to
        // updateRemindStatus.
        tv_button.setOnClickListener(new View.OnClickListener() {//点击按钮
            @Override
            public void onClick(View v) {
                //添加备注
                if(!StringUtil.isNullOrBlank(et_remark.getEditableText().toString().trim())){
                    // The status update waits for addRemindRemarkSuccess, so it only follows a
                    // saved remark.
                    addRemindRemark(et_remark.getEditableText().toString().trim());
                }else{
                    updateRemindStatus();
                }
            }
        });
    }

    @Override
    public void addRemindRemarkSuccess(Boolean result) {
        // Only true moves on to the status update; false or a failed call shows a toast and leaves
        // the status as it was.
        if(result){
            updateRemindStatus();
        }else{
            ToastUtil.showToast(getmContext(),"提交备注信息失败");
        }
    }

    @Override
    public void addRemindRemarkFaile() {
        ToastUtil.showToast(getmContext(),"提交备注信息失败");
    }

    private void scollTop() {
        // Scrolls back to the top so each redraw starts at the status line rather than where the
        // user last scrolled.
        scroll_view.smoothScrollTo(0,0);
    }

    @Override
    public void getRemindDetailSuccess(RemindDetailBean remindDetailBean) {
        super.getRemindDetailSuccess(remindDetailBean);
        // Keeps the new bean so the car click and later redraws use the latest data.
        mRemindDetailBean = remindDetailBean;
        fillData();
    }

    private void fillData() {
        tv_remide_status.setText(mRemindDetailBean.getRemindStatusName());
        car_plate.getTv_value().setText(mRemindDetailBean.getPlateNumber());
        car_categroy.getTv_value().setText(mRemindDetailBean.getCarName());
        user_name.getTv_value().setText(mRemindDetailBean.getUserName());
        user_phone.getTv_value().setText(mRemindDetailBean.getUserPhone());
        time_to_shop.getTv_value().setText(mRemindDetailBean.getLastWorkTime());
        // Mileage is shown with a unit suffix: 5000 becomes "5000KM".
        mileage.getTv_value().setText(mRemindDetailBean.getUpkeepMileage()+"KM");
        time_to_maintenance.getTv_value().setText(mRemindDetailBean.getUpkeepTime());

        // Button and remark state follow the reminder status, so they are set again on every fill.
        hideViewByRemindStatus(tv_button);
        setEditTextEnable(mRemindDetailBean.getRemindStatus(),et_remark);
        // Each list section hides itself when its list is null or empty.
        fillServer(mRemindDetailBean.getServerList());
        fillItem(mRemindDetailBean.getItemList());

        //当提醒状态不为0并且备注为空，则隐藏备注编辑窗口
        if(mRemindDetailBean.getRemindStatus()!=0&&
                StringUtil.isNullOrBlank(mRemindDetailBean.getRemark())){
            ll_remark.setVisibility(View.GONE);
        }else{
            // This branch runs when the status is 0, or when a remark exists. With status 0 and a
            // blank remark, the box shows empty so a remark can be typed. With status 2 and remark
            // "ok", it shows "ok".
            et_remark.setText(mRemindDetailBean.getRemark());
            ll_remark.setVisibility(View.VISIBLE);
        }
        scollTop();
    }

    private void fillItem(List<RemindDetailBean.UpkeepItem> itemList) {
        // A new adapter is built on every fill, so a reload replaces the old rows instead of
        // adding to them.
        if(itemList!=null&&itemList.size()!=0){
            ll_item.setVisibility(View.VISIBLE);
            rv_item.setLayoutManager(new LinearLayoutManagerUnScrollable(getmContext()));
            RemindUpkeepItemAdapter mServerAdapter = new RemindUpkeepItemAdapter(getmContext());
            rv_item.setAdapter(mServerAdapter);
            mServerAdapter.setList(itemList);
        }else{
            ll_item.setVisibility(View.GONE);
        }
    }

    private void fillServer(List<RemindDetailBean.UpkeepServer> serverList) {
        // Same rule as fillItem: a null or empty list sets the services section to GONE, otherwise
        // a fresh adapter gets the list.
        if(serverList!=null&&serverList.size()!=0){
            ll_server.setVisibility(View.VISIBLE);
            rv_server.setLayoutManager(new LinearLayoutManagerUnScrollable(getmContext()));
            RemindUpkeepServerAdapter mServerAdapter = new RemindUpkeepServerAdapter(getmContext());
            rv_server.setAdapter(mServerAdapter);
            mServerAdapter.setList(serverList);
        }else{
            ll_server.setVisibility(View.GONE);
        }
    }

}
