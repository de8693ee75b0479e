/*
 * Shows one appointment reminder and lets the user either acknowledge it or open a work order from
 * it. onCreateView reads the intent data, creates the presenter, binds the views and fills them
 * from mRemindDetailBean. onActivityCreated then requests a fresh detail, and
 * getRemindDetailSuccess refills the same views. With no linked order, the button needs a chosen
 * order type and fetches full user and car data; getFullUserAndCarSuccess then opens the matching
 * new-order screen with extras built by buildIntentData. An order-opened event sets needFinish, so
 * the next successful status update closes the host activity instead of running the base handling.
 */
package com.lordera.qichechaoren_business.store.remind.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.bean.UserBean;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.linearlayout.KeyValueLinearLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.adapter.RemindWorkTypeAdapter;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;
import com.lordera.qichechaoren_business.workorder.bean.WorkTypeBean;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.NewCompositiveOrderActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.NewConstructionOrderActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.FullUserAndCarBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.NewQuickOrderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述 预约提醒
 */
public class RemindYuYueFragment extends BaseRemindDetailFragment {

    /**
     * Root view inflated in onCreateView; every findViewById in initView searches inside it, so
     * initView must run after inflation.
     */
    private View mView;
    private RelativeLayout rl_main;
    private TextView tv_remide_status;
    private RelativeLayout rl_car_info;
    private TextView tv_yu_yue_time;
    private KeyValueLinearLayout car_plate;
    private KeyValueLinearLayout car_categroy;
    private KeyValueLinearLayout user_name;
    private KeyValueLinearLayout user_phone;
    private KeyValueLinearLayout service_type;
    private RelativeLayout rl_work_id;
    private TextView tv_work_id;
    private TextView tv_button;
    private RemindWorkTypeAdapter mRemindWorkTypeAdapter;
    private RecyclerView rv_work_order_type;
    /**
     * List handed to the adapter at construction; the item click handler flips its select flags
     * and then notifies the adapter.
     */
    private ArrayList<WorkTypeBean> workOrderTypeList;
    private ScrollView scroll_view;
    /**
     * Index of the last tapped order-type item, stored alongside the select flags.
     */
    private int mPosition;
    /**
     * Set by getFullUserAndCarSuccess and read by buildIntentData, so the jump methods depend on
     * that callback having run first.
     */
    private FullUserAndCarBean fullUserAndCarBean;
    /**
     * Set only by the order-opened event and checked in updateRemindStatusSuccess to choose
     * between finishing the activity and the base handling.
     */
    private boolean needFinish=false;
    /**
     * The call order matters: intent data is read before fillData so the views are first filled
     * from the passed-in detail, and initView must bind the views before fillData writes to them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_remind_yu_yue, container, false);
        getIntentData();
        createPresenter();
        initView();
        fillData();
        return mView;
    }

    /**
     * The detail is requested here, after onCreateView has done its first fill, and
     * getRemindDetailSuccess overwrites that fill with the fetched values.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getRemindDetail();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.OPEN_ORDER_SUC};
    }

    /**
     * needFinish is set before the status update is sent, so a successful update reaches
     * updateRemindStatusSuccess with the finish branch already chosen.
     */
    @Override
    public void receiveEvent(Event<Object> event) {
        if (event.getEventCode()==EventCode.OPEN_ORDER_SUC){
            needFinish=true;
            updateRemindStatus();
        }

    }

    private void fillData() {
        tv_remide_status.setText(mRemindDetailBean.getRemindStatusName());
        car_plate.getTv_value().setText(mRemindDetailBean.getPlateNumber());
        car_categroy.getTv_value().setText(mRemindDetailBean.getCarName());
        user_name.getTv_value().setText(mRemindDetailBean.getUserName());
        user_phone.getTv_value().setText(mRemindDetailBean.getUserPhone());
        tv_yu_yue_time.setText(mRemindDetailBean.getRemindTime());
        // A blank store order number is shown as an empty string rather than the raw value.
        tv_work_id.setText(StringUtil.isNullOrBlank(mRemindDetailBean.getStoreOrderNo()) ? "" : String.valueOf(mRemindDetailBean.getStoreOrderNo()));
        // Each name is followed by a comma, and then the last comma is cut: ["A","B"] builds
        // "A,B," and becomes "A,B". The size check means the builder holds at least one comma, so
        // deleteCharAt never runs on an empty builder.
        if (mRemindDetailBean != null && mRemindDetailBean.getServerNames() != null && mRemindDetailBean.getServerNames().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String name : mRemindDetailBean.getServerNames()) {
                builder.append(name);
                builder.append(",");
            }
            String finalNames = builder.deleteCharAt(builder.length() - 1).toString();
            service_type.getTv_value().setText(finalNames);
        }

        // With status 0 and a linked order, the grid hides and the button acknowledges; with
        // status 0 and no linked order, the grid shows and the button opens an order. Statuses 1
        // and 9 hide the grid and the button, and any other status changes no visibility.
        switch (mRemindDetailBean.getRemindStatus()) {
            case 0:
                if (isHasWorkId()) {
                    hideWorkOrderButton(true);
                } else {
                    hideWorkOrderButton(false);
                }
                break;
            case 1:
                hideAllView();
                break;
            case 9:
                hideAllView();
                break;
        }

    }

    /**
     * Leaves only the linked-order row, and shows it only when an order id or number exists.
     */
    private void hideAllView() {
        rv_work_order_type.setVisibility(View.GONE);
        tv_button.setVisibility(View.GONE);
        rl_work_id.setVisibility(isHasWorkId() ? View.VISIBLE : View.GONE);
    }

    /**
     * True when either the store order number is non-blank or the work id is positive; for
     * example, number "" with work id 12 gives true.
     */
    private boolean isHasWorkId() {
        return !StringUtil.isNullOrBlank(mRemindDetailBean.getStoreOrderNo()) || mRemindDetailBean.getWorkId() > 0;
    }

    /**
     * Only the grid, the order row and the button label change; the button's own visibility is
     * left as it is.
     */
    private void hideWorkOrderButton(boolean isHasOrder) {
        rv_work_order_type.setVisibility(isHasOrder ? View.GONE : View.VISIBLE);
        rl_work_id.setVisibility(isHasOrder&&isHasWorkId() ? View.VISIBLE : View.GONE);
        tv_button.setText(isHasOrder ? "知道了" : "开单");
    }


    private void initView() {
        rl_main = mView.findViewById(R.id.rl_main);
        tv_button = mView.findViewById(R.id.tv_button);
        scroll_view = mView.findViewById(R.id.scroll_view);
        tv_remide_status = mView.findViewById(R.id.tv_remide_status);
        rl_car_info = mView.findViewById(R.id.rl_car_info);
        tv_yu_yue_time = mView.findViewById(R.id.tv_yu_yue_time);
        car_plate = mView.findViewById(R.id.car_plate);
        car_categroy = mView.findViewById(R.id.car_categroy);
        user_name = mView.findViewById(R.id.user_name);
        user_phone = mView.findViewById(R.id.user_phone);
        service_type = mView.findViewById(R.id.service_type);
        rl_work_id = mView.findViewById(R.id.rl_work_id);
        tv_work_id = mView.findViewById(R.id.tv_work_id);
        rv_work_order_type = mView.findViewById(R.id.rv_work_order_type);
        mRemindWorkTypeAdapter = new RemindWorkTypeAdapter(initWorkOrderTypeList());
        // Three columns fit the three order types in one row.
        GridLayoutManager manager = new GridLayoutManager(getmContext(), 3);
        manager.setAutoMeasureEnabled(true);
        rv_work_order_type.setLayoutManager(manager);
        rv_work_order_type.setAdapter(mRemindWorkTypeAdapter);


        // Single-choice selection: every item is cleared, the tapped one is set, and the whole
        // list is redrawn.
        mRemindWorkTypeAdapter.setOnItemClickListener(new RemindWorkTypeAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(int pos) {
                mPosition = pos;
                for (WorkTypeBean bean : workOrderTypeList) {
                    bean.setSelect(false);
                }
                workOrderTypeList.get(pos).setSelect(true);
                mRemindWorkTypeAdapter.notifyDataSetChanged();
            }
        });

        rl_car_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRemindDetailBean != null) {
                    jump2CarRecordActivity(mRemindDetailBean);
                }
            }
        });

        // Order type 1 opens quick-order detail, 2 opens construction detail and 4 opens
        // compositive detail; other values do nothing.
        rl_work_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (mRemindDetailBean.getOrderType()) {
                    case 1:
                        jump2QuickOrderDetail(mRemindDetailBean);
                        break;
                    case 2:
                        jump2ConstructionOrderDetail(mRemindDetailBean);
                        break;
                    case 4:
                        jump2CompositiveOrderDetail(mRemindDetailBean);
                        break;
                }
            }
        });

        // With a linked order, the tap only updates the reminder status. Otherwise an order type
        // must be chosen: a selected type id of -1 counts as none chosen and shows a toast instead
        // of starting the fetch.
        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHasWorkId()) {
                    updateRemindStatus();
                } else {
                    if (mRemindWorkTypeAdapter.getSelectType().getTypeId() == -1) {
                        ToastUtil.showToast(getmContext(), "请先选择开单类型");
                    } else {
                        getFullUserAndCar();
                    }
                }

            }
        });

    }

    /**
     * Type ids 1, 2 and 3 here are the ids getFullUserAndCarSuccess routes on. Each call replaces
     * workOrderTypeList with a fresh list with nothing selected.
     */
    public List<WorkTypeBean> initWorkOrderTypeList() {
        WorkTypeBean quickOrderType = new WorkTypeBean(1, "快捷单");
        WorkTypeBean constructionOrderType = new WorkTypeBean(2, "施工单");
        WorkTypeBean compositiveOrderType = new WorkTypeBean(3, "综合单");
        workOrderTypeList = new ArrayList<>();
        workOrderTypeList.add(quickOrderType);
        workOrderTypeList.add(constructionOrderType);
        workOrderTypeList.add(compositiveOrderType);
        return workOrderTypeList;
    }


    /**
     * The base class gets the bean first; then the field is set and the views are refilled from
     * it.
     */
    @Override
    public void getRemindDetailSuccess(RemindDetailBean bean) {
        super.getRemindDetailSuccess(bean);
        mRemindDetailBean = bean;
        fillData();
    }

    /**
     * The selected type is read again when the callback runs; an id other than 1, 2 or 3 stores
     * the bean but opens nothing. The bean is logged as JSON at error level.
     */
    @Override
    public void getFullUserAndCarSuccess(FullUserAndCarBean bean) {
        fullUserAndCarBean = bean;
        LogUtils.error("FullUserAndCarBean", "FullUserAndCarBean = " + GsonUtils.toJson(fullUserAndCarBean));
        int typeId = mRemindWorkTypeAdapter.getSelectType().getTypeId();
        if (typeId == 1) {
            jumpToNewQuickOrder();
        } else if (typeId == 2) {
            jumpToNewConstructionOrder();
        } else if (typeId == 3) {
            jumpToNewCompositiveOrderActivity();
        }
    }

    private void jumpToNewCompositiveOrderActivity() {
        Intent intent = new Intent(getmContext(), NewCompositiveOrderActivity.class);
        buildIntentData(intent);
        startActivity(intent);
    }

    private void jumpToNewConstructionOrder() {
        Intent intent = new Intent(getmContext(), NewConstructionOrderActivity.class);
        buildIntentData(intent);
        startActivity(intent);
    }

    private void jumpToNewQuickOrder() {
        Intent intent = new Intent(getmContext(), NewQuickOrderActivity.class);
        buildIntentData(intent);
        startActivity(intent);
    }

    /**
     * Builds the user and car beans passed to each new-order screen; the car id comes from the
     * reminder detail and all other car fields come from fullUserAndCarBean.
     */
    private void buildIntentData(Intent intent) {
        UserBean userBean = new UserBean();
        // A null name and the placeholder name 新用户 both become an empty name in the user bean.
        if (fullUserAndCarBean.getName() != null) {
            userBean.setName(fullUserAndCarBean.getName().equals("新用户") ? "" : fullUserAndCarBean.getName());
        } else {
            userBean.setName("");
        }
        userBean.setPhone(fullUserAndCarBean.getPhone());
        userBean.setGender(fullUserAndCarBean.getGender());
        userBean.setGenderName(fullUserAndCarBean.getGenderName());

        CarUserBean carUserBean = new CarUserBean();
        carUserBean.setCateIds(fullUserAndCarBean.getCateIds());
        carUserBean.setCarName(fullUserAndCarBean.getCarName());
        carUserBean.setVcode(fullUserAndCarBean.getVcode());
        carUserBean.setCarId(mRemindDetailBean.getCarId());
        carUserBean.setNextKeepfitMileage(fullUserAndCarBean.getNextKeepfitMileage());
        carUserBean.setNextKeepfitTime(fullUserAndCarBean.getNextKeepfitTime());
        carUserBean.setRoadTime(fullUserAndCarBean.getRoadTime());
        carUserBean.setSafeTime(fullUserAndCarBean.getSafeTime());
        carUserBean.setAnnualAuditTime(fullUserAndCarBean.getAnnualAuditTime());
        carUserBean.setUnderwriteCompany(fullUserAndCarBean.getUnderwriteCompany());
        carUserBean.setUnderwriteCompanyId(fullUserAndCarBean.getUnderwriteCompanyId());
        carUserBean.setEcode(fullUserAndCarBean.getEcode());


        // A plate that is blank after trimming is sent as no plate with the 无车牌 label; otherwise
        // the real plate is sent.
        if (!StringUtil.isEmpty(fullUserAndCarBean.getPlateNumber().trim())) {
            intent.putExtra("KEY_HAS_PLATE_NUM", true);
            intent.putExtra("KEY_PLATE_NUM", fullUserAndCarBean.getPlateNumber());
        } else {
            intent.putExtra("KEY_HAS_PLATE_NUM", false);
            intent.putExtra("KEY_PLATE_NUM", "无车牌");
        }

        // For the 新用户 placeholder, the plate extras are overwritten: has-plate is forced to true
        // and the raw plate number is sent, even when it is blank.
        if (fullUserAndCarBean.getName() != null && fullUserAndCarBean.getName().equals("新用户")) {
            intent.putExtra("KEY_HAS_PLATE_NUM", true);
            intent.putExtra("KEY_PLATE_NUM", fullUserAndCarBean.getPlateNumber());
        }
        intent.putExtra("KEY_USERBEAN", userBean);
        intent.putExtra("KEY_CAR_USER_BEAN", carUserBean);
        intent.putExtra("KEY_UID", fullUserAndCarBean.getUserId());

    }


    /**
     * After an order-opened event, the host activity is finished and the base success handling is
     * skipped; otherwise the base class handles the result.
     */
    @Override
    public void updateRemindStatusSuccess(boolean success) {
        if (needFinish){
            getActivity().finish();
        }else {
            super.updateRemindStatusSuccess(success);
        }

    }
}
