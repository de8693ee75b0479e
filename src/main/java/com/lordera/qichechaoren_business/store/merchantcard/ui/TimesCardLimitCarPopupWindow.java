/*
 * Shows a popup, the full screen width and 70% of the screen height, listing cars from a CarsBean
 * list in a RecyclerView so the user can pick which cars a times card is limited to. While the
 * popup exists, the host activity's window is dimmed to alpha 0.5, and it is restored to 1 on
 * dismiss. Tapping the title dismisses the popup. Tapping the confirm area counts the beans whose
 * isSelect flag is set. If that count exceeds limitNumber it shows a toast; otherwise it passes
 * the selected beans to the registered OnSubmitClickListener and closes.
 */
package com.lordera.qichechaoren_business.store.merchantcard.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.adapter.LicensePlateAdapter;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean.CarsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 有限次卡限制车辆
 */

public class TimesCardLimitCarPopupWindow extends PopupWindow {
    private Context mContext;
    private RecyclerView rl_license_plate;
    private TextView tv_limit_number;
    private LinearLayout ll_select_limit_car;
    private RelativeLayout rl_title;
    private int mWidth;
    private int mHeight;
    private List<CarsBean> datas;
    /**
     * Rebuilt by getSelectCount on every confirm tap and handed to the listener. The same instance
     * is reused, so a listener that keeps it will see it cleared and refilled on the next confirm.
     */
    private ArrayList<CarsBean> selectCarList;
    private int limitNumber;//可以选择的限制车辆数量

    /**
     * A null car list becomes an empty list, so the adapter and getSelectCount never iterate null.
     * limitNumber is not checked: with 0, only an empty selection can be submitted.
     */
    public TimesCardLimitCarPopupWindow(final Context context, @Nullable List<CarsBean> carsBeansList, int limitNumber) {
        super(context);
        datas = carsBeansList != null ? carsBeansList : new ArrayList<CarsBean>();
        mContext = context;
        this.limitNumber = limitNumber;
        // Must run before setWidth and setHeight, which read the mWidth and mHeight it fills.
        calWidthAndHeight(context);
        setWidth(mWidth);
        setHeight(mHeight);
        View view = View.inflate(context, R.layout.popup_window_list_view, null);
        rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
        tv_limit_number = (TextView) view.findViewById(R.id.tv_limit_number);
        ll_select_limit_car = (LinearLayout) view.findViewById(R.id.ll_select_limit_car);
        rl_license_plate = (RecyclerView) view.findViewById(R.id.rl_license_plate);
        tv_limit_number.setText("保养次卡最多可选择" + limitNumber + "辆车辆");
        rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBtnClick(v);
            }
        });

        ll_select_limit_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBtnClick(v);
            }
        });

        rl_license_plate.setLayoutManager(new LinearLayoutManager(context));
        rl_license_plate.setHasFixedSize(true);
        // The adapter gets the same datas list, so any isSelect changes on those beans are what
        // getSelectCount later reads.
        LicensePlateAdapter adapter = new LicensePlateAdapter(context, datas);
        rl_license_plate.setAdapter(adapter);

        setContentView(view);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // Dimming happens when the popup is built, not when it is shown. The dismiss listener
        // below resets the window to full opacity.
        setBackgroundAlpha(context, 0.5f);
        setAnimationStyle(R.style.PopupAnimation);
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(context, 1f);
            }
        });
    }

    private void calWidthAndHeight(Context context) {
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(outMetrics);

        mWidth = outMetrics.widthPixels;
        // Example: a 1920-pixel-tall display gives a 1344-pixel popup; the cast drops any
        // fraction.
        mHeight = (int) (outMetrics.heightPixels * 0.7);
    }

    /**
     * 设置背景透明度
     */
    public void setBackgroundAlpha(Context mContext, float alpha) {
        // Uses the context directly if it is an Activity, or unwraps a ContextWrapper through
        // UiUtils. If no activity is found, the alpha change is skipped without error.
        Activity activity = null;
        if (mContext instanceof Activity)
            activity = (Activity) mContext;
        else if (mContext instanceof ContextWrapper)
            activity = UiUtils.unwrapActivity((ContextWrapper) mContext);
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // The alpha applies to the whole activity window: 0.5 while the popup is up, 1 after
            // it closes.
            lp.alpha = alpha;
            activity.getWindow().setAttributes(lp);
        }
    }

    void setBtnClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_title) {
            dismiss();
        } else if (id == R.id.ll_select_limit_car) {
            // The test is strictly greater-than, so picking exactly limitNumber cars is allowed.
            // With a limit of 2, three selected cars show the toast and keep the popup open, while
            // two selected cars are submitted.
            if (getSelectCount() > limitNumber) {
                ToastUtil.showToast(mContext, "超过最大限制车辆数量");
            } else {
                // onSubmitClickListener must be set before the confirm tap. It receives
                // selectCarList as just refilled by getSelectCount.
                onSubmitClickListener.onSubmit(selectCarList);
                dismiss();
            }
        }
    }

    /**
     * Counts selected beans and also rebuilds selectCarList in list order, creating it on the
     * first call and clearing it on later ones. The returned count always equals
     * selectCarList.size().
     */
    private int getSelectCount() {
        int selectCount = 0;
        if (selectCarList == null) {
            selectCarList = new ArrayList<>();
        } else {
            selectCarList.clear();
        }
        for (CarsBean model : datas) {
            if (model.isSelect()) {
                selectCount = selectCount + 1;
                selectCarList.add(model);
            }
        }
        return selectCount;
    }

    public void showAtBottom(@NonNull View anchor) {
        // Positions the popup at the bottom-left of the anchor's window with no offset. Because
        // the width is the full screen width, it spans the bottom edge.
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }


    private OnSubmitClickListener onSubmitClickListener;

    public interface OnSubmitClickListener {
        public void onSubmit(ArrayList<CarsBean> onItemClickListener);

    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }
}
