/*
 * Shows a bottom popup with three linked wheels for province, city and district, filled from a
 * tree of AreaModelBean in which each entry's getNext holds the level below. Showing clamps the
 * requested indices, fills each wheel whose index fits its list and records the chosen positions
 * in the public index fields; the change listeners on the wheels handle later scrolling. Cancel
 * resets all three indices to -1 while confirm keeps them. The host window is dimmed while the
 * popup is open and restored on dismiss.
 */
package com.lordera.qichechaoren_business.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.order.data.AddressData;
import com.lordera.qichechaoren_business.widget.wheel.OnWheelChangedListener;
import com.lordera.qichechaoren_business.widget.wheel.WheelView;
import com.lordera.qichechaoren_business.librarypublic.widget.wheel.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaPicker implements View.OnClickListener, PopupWindow.OnDismissListener {

    List<AreaModelBean> areas;
    int textSize;
    int textColor;
    private PopupWindow popupWindow;

    /**
     * -1 means nothing is selected; selectIndices sets these and cancel resets them.
     */
    public int provinceIndex = -1;
    public int cityIndex = -1;
    public int areaIndex = -1;
    ViewHolder viewHolder;
    private Context context;

    OnWheelChangedListener cityListener = new CityChangeListener(this);
    OnWheelChangedListener areaListener = new AreaChangeListener(this);
    OnWheelChangedListener provinceListener = new ProvinceChangeListener(this);

    /**
     * Passed to AddressData.GetAreaList when the picker opens without area data.
     */
    private AddressData.GetAllAreaListListener areaListCallback = new AreaListCallback(this);



    public AreaPicker(Context context, List<AreaModelBean> areas) {
        this.context = context;
        initAreas(areas);
    }

    private void initAreas(List<AreaModelBean> areas) {
        this.areas = areas;
        textColor = context.getResources().getColor(R.color.text_666666);
        textSize = 15;
        // Must run before the listeners are added, because it creates viewHolder.
        createPopup();

        viewHolder.mWlProvince.addChangingListener(provinceListener);
        viewHolder.mWlCity.addChangingListener(cityListener);
        viewHolder.mWlArea.addChangingListener(areaListener);
    }

    final void selectFirst(){
        selectIndices(0, 0, 0);
    }

    /**
     * Negative indices are clamped to 0. Each level is filled only when the one above succeeded
     * and its own index is in range, so (2, -1, 5) selects province 2, city 0 and district 5 only
     * if that city has more than five districts. A level that does not fit keeps its old wheel
     * contents and its old index field.
     */
    private void selectIndices(int province, int city, int area){
        int provinceIndex = Math.max(0, province);
        int cityIndex = Math.max(0, city);
        int districtIndex = Math.max(0, area);

        if (areas != null && areas.size() > provinceIndex) {
            fillWheelAt(viewHolder.mWlProvince, areas, provinceIndex);
            this.provinceIndex = provinceIndex;

            List<AreaModelBean> cities = areas.get(this.provinceIndex).getNext();
            if (cities != null && cities.size() > cityIndex) {
                this.cityIndex = cityIndex;
                fillWheelAt(viewHolder.mWlCity, cities, cityIndex);

                List<AreaModelBean> districts = cities.get(this.cityIndex).getNext();
                if (districts != null && districts.size() > districtIndex) {
                    this.areaIndex = districtIndex;
                    fillWheelAt(viewHolder.mWlArea, districts, districtIndex);
                }
            }
        }
    }

    final void fillWheel(WheelView wheel, List<AreaModelBean> data) {
        fillWheelAt(wheel, data, 0);
    }

    private void fillWheelAt(WheelView wheel, List<AreaModelBean> data, int currItem) {
        // Null data leaves the wheel as it was. Otherwise the wheel shows each entry's name in
        // list order with the picker's text size and colour, and scrolls to currItem.
        if (data != null && data.size() >= 0) {
            int size = data.size();

            List<String> texts = new ArrayList<>();
            for (AreaModelBean temp:data) {
                texts.add(temp.getName());
            }

            ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(context, texts.toArray(new
                String[size]));
            adapter.setTextSize(textSize);
            adapter.setTextColor(textColor);

            wheel.setViewAdapter(adapter);
            wheel.setCurrentItem(currItem);
        }
    }


    private void createPopup() {
        View popView = View.inflate(context, R.layout.popup_city_select, null);
        viewHolder = new ViewHolder(popView);

        viewHolder.mTvCancel.setOnClickListener(this);
        viewHolder.mTvConfirm.setOnClickListener(this);

        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
            .LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Alpha 128 of 255 gives a half-transparent black backdrop behind the outside-touchable
        // popup.
        ColorDrawable dw = new ColorDrawable(Color.argb(128, 0, 0, 0));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(this);
        popupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void showAt(View parent, int gravity, int x, int y) {
        showAtWithIndices(parent, gravity, x, y, 0, 0, 0);
    }

    public void showAtWithIndices(View parent, int gravity, int x, int y, int provinceIndex, int cityIndex, int
        areaIndex) {
        // With no data yet it asks AddressData for the list; selectIndices below does nothing
        // while areas is still null.
        if (areas == null) {
            AddressData.GetAreaList(context, areaListCallback);
        }

        selectIndices(provinceIndex, cityIndex, areaIndex);

        // Dims the host activity to 0.8 alpha; onDismiss sets it back to 1.
        setWindowAlpha(0.8f);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }
    
    private void setWindowAlpha(float alpha){
    	if(context instanceof Activity){
    		WindowManager.LayoutParams attr = ((Activity)context).getWindow().getAttributes();
    		attr.alpha=alpha;
    		((Activity)context).getWindow().setAttributes(attr);
    	}
    }

    public void setDismissListener(PopupWindow.OnDismissListener dismissListener) {
        // Replacing the listener means this class's onDismiss no longer runs, so the window stays
        // dimmed unless the new listener restores it.
        popupWindow.setOnDismissListener(dismissListener);
    }

    static class ViewHolder {

        @Bind(R.id.tv_cancel)
        TextView mTvCancel;
        @Bind(R.id.tv_title)
        TextView mTvTitle;
        @Bind(R.id.tv_confirm)
        TextView mTvConfirm;
        @Bind(R.id.wl_province)
        WheelView mWlProvince;
        @Bind(R.id.wl_city)
        WheelView mWlCity;
        @Bind(R.id.wl_area)
        WheelView mWlArea;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Cancel clears the selection to -1 before closing; confirm closes and leaves the
                // indices as chosen.
                provinceIndex = -1;
                cityIndex = -1;
                areaIndex = -1;
                dismiss();
                break;
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss() {
    	setWindowAlpha(1f);
    }
}
