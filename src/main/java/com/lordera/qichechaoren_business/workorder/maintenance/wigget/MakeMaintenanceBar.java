/*
 * Provides a tappable bar that opens the project selection screen with the fill data of a
 * CreateOrderFragment. setFragment must be called before the bar is clicked, because the click
 * handler reads the field directly. The fragment is held weakly, so once it has been collected a
 * click does nothing. A boolean stored through SpUtil records the first successful navigation,
 * after which the new-badge image stays hidden on this bar and on bars created later.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.wigget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.maintenance.activity.ProjectSelectActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.CreateOrderFragment;

import java.lang.ref.WeakReference;

public class MakeMaintenanceBar extends RelativeLayout {

    private ImageView iv_new;
    private WeakReference<CreateOrderFragment> fragment;


    public MakeMaintenanceBar(Context context) {
        this(context, null);
    }

    public MakeMaintenanceBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MakeMaintenanceBar(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }


    private void initView() {
        View convertView = View.inflate(getContext(), R.layout.view_make_maintenance_bar, this);

        iv_new = (ImageView) convertView.findViewById(R.id.iv_new);
        // The flag is set only in the click handler below, so the badge keeps showing until
        // navigation has succeeded once.
        if (SpUtil.getBoolean("key_is_show_maintenance", false)) {
            iv_new.setVisibility(GONE);
        }
        convertView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                CreateOrderFragment createOrderFragment = fragment.get();
                if (null != createOrderFragment) {
                    String vin = createOrderFragment.getFillData().getVcode();
                    long mileage = createOrderFragment.getFillData().getMileage();
                    String time = createOrderFragment.getFillData().getRoadTime();
                    // All three fields are required: a blank VIN, a blank road time, or a mileage
                    // of exactly 0 shows the alert instead of navigating.
                    if (!StringUtil.isNullOrBlank(vin) && !StringUtil.isNullOrBlank(time) && 0L != mileage) {
                        //跳转到项目选择的页面
                        SpUtil.putBoolean("key_is_show_maintenance", true);
                        iv_new.setVisibility(GONE);
                        Bundle bundle = new Bundle();
                        // The whole fill data object goes into the bundle as a Parcelable under
                        // INTENT_KEY, so that key is the one a receiver must use to read it back.
                        bundle.putParcelable("INTENT_KEY", createOrderFragment.getFillData());
                        DeviceUtil.startActivityWithBundle(getContext(), ProjectSelectActivity.class, bundle);
                    } else {
                        new AlertDialogBuilder(getContext()).create().
                                setTitle("提示")
                                .setMessage("请先完善VIN码、当前行驶里程、上路时间。")
                                .setPositiveButton("确定", null)
                                .show();
                    }
                }
            }
        });
    }

    public void setFragment(CreateOrderFragment fragment) {
        // Each call wraps the given fragment in a fresh WeakReference, replacing the previous one.
        this.fragment = new WeakReference<CreateOrderFragment>(fragment);
    }
}
