/*
 * Shows one reminder's details (status, plate, car, customer, last work time and reminder time) in
 * a scrolling layout, and refills them whenever a new detail arrives through
 * getRemindDetailSuccess. onCreateView inflates the layout, then runs getIntentData,
 * createPresenter, initView and fillData in that order, so every view field is bound before
 * anything is written to it. The inherited mRemindDetailBean is the state shared by fillData and
 * the click handlers. Taps hand off to base-class helpers that open the order detail or the car
 * record, or update the reminder status.
 */
package com.lordera.qichechaoren_business.store.remind.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.widget.linearlayout.KeyValueLinearLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;

public class RemindTiCheFragment extends BaseRemindDetailFragment {
    private View mView;;
    private TextView tv_button;
    private TextView tv_remide_status;
    private RelativeLayout rl_car_info;
    private KeyValueLinearLayout car_plate;
    private KeyValueLinearLayout car_categroy ;
    private KeyValueLinearLayout user_name ;
    private KeyValueLinearLayout user_phone ;
    private KeyValueLinearLayout time_to_shop ;
    private RelativeLayout rl_ti_che_time;
    private TextView tv_ti_che_time;
    private ScrollView scroll_view;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only for layout parameters; the fragment framework attaches the
        // returned view itself.
        mView = inflater.inflate(R.layout.fragment_remind_ti_che, container, false);
        getIntentData();
        createPresenter();
        // Must run before fillData, which writes into the views that initView looks up.
        initView();
        fillData();
        return mView;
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
        rl_ti_che_time = (RelativeLayout) mView.findViewById(R.id.rl_ti_che_time);
        tv_ti_che_time = (TextView) mView.findViewById(R.id.tv_ti_che_time);

        rl_ti_che_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard makes a tap do nothing while no detail bean is present.
                if (mRemindDetailBean != null){
                    jump2CompositiveOrderDetail(mRemindDetailBean);
                }
            }
        });

        rl_car_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRemindDetailBean != null){
                    jump2CarRecordActivity(mRemindDetailBean);
                }
            }
        });

        tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether this button is visible at all is decided in fillData through
                // hideViewByRemindStatus.
                updateRemindStatus();
            }
        });
    }

    /**
     * Called at the end of fillData, so a freshly filled detail is shown from its top.
     */
    private void scollTop() {
        scroll_view.smoothScrollTo(0, 0);
    }

    @Override
    public void getRemindDetailSuccess(RemindDetailBean mRemindDetailBean) {
        super.getRemindDetailSuccess(mRemindDetailBean);
        // The parameter shadows the inherited field, so this. is needed to store the new bean
        // before fillData reads it.
        this.mRemindDetailBean = mRemindDetailBean;
        fillData();
    }

    /**
     * Relies on mRemindDetailBean being set and initView having run; it runs once on creation and
     * again after each successful load.
     */
    private void fillData(){
        tv_remide_status.setText(mRemindDetailBean.getRemindStatusName());
        car_plate.getTv_value().setText(mRemindDetailBean.getPlateNumber());
        car_categroy.getTv_value().setText(mRemindDetailBean.getCarName());
        user_name.getTv_value().setText(mRemindDetailBean.getUserName());
        user_phone.getTv_value().setText(mRemindDetailBean.getUserPhone());
        time_to_shop.getTv_value().setText(mRemindDetailBean.getLastWorkTime());
        tv_ti_che_time.setText(mRemindDetailBean.getRemindTime());

        // The base class uses the current reminder status to show or hide the action button.
        hideViewByRemindStatus(tv_button);

        scollTop();
    }

}
