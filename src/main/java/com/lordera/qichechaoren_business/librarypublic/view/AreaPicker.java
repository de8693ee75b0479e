/*
 * Shows a bottom popup with three linked wheels for choosing a province, city and district from a
 * tree of AreaModelBean, where getNext holds each node's children. show fills the wheels through
 * resetID from the given indices and dims an Activity window while the popup is open. When a
 * parent wheel stops scrolling, its listener refills the child wheels and updates mRecordP,
 * mRecordC and mRecordA. If no list was given, show asks AddressData to load one, and the load
 * callback installs it and resets to the first entries. Cancel sets all three indices to -1, while
 * confirm only closes the popup.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.view.model.AddressData;
import com.lordera.qichechaoren_business.librarypublic.widget.wheel.OnWheelScrollListener;
import com.lordera.qichechaoren_business.librarypublic.widget.wheel.WheelView;
import com.lordera.qichechaoren_business.librarypublic.widget.wheel.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaPicker implements View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * Indices into the province list, the chosen province's children and the chosen city's
     * children; -1 means nothing is chosen, which is the value at start and after cancel.
     */
    public int mRecordP = -1;
    public int mRecordC = -1;
    public int mRecordA = -1;
    List<AreaModelBean> mList;
    int mTextSize;
    int mTextColor;
    OnWheelScrollListener mCScroll = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // Reads the city index, then resets it to 0 when it lies past the current province's
            // child list.
            mRecordC = mViewHolder.cityWheel.getCurrentItem();
            List<AreaModelBean> mAreaList =
                    mList.get(mRecordP).getNext();
            // Example: the province has 3 cities and the wheel reports 5, so mRecordC becomes 0.
            if (mAreaList != null && mRecordC >= mAreaList.size())
                mRecordC = 0;

            // Refills the district wheel with the chosen city's children at index 0. When those
            // children are null, updateArea returns and the old districts stay.
            if (mRecordP != -1 && mAreaList != null && !mAreaList.isEmpty()) {
                List<AreaModelBean> mMore =
                        mAreaList.get(mRecordC).getNext();
                //下放区
                updateArea(mViewHolder.areaWheel, mMore);
            }

            // Read after the refill, so mRecordA is 0 whenever the district wheel was just
            // refilled.
            mRecordA = mViewHolder.areaWheel.getCurrentItem();
        }
    };
    OnWheelScrollListener mAScroll = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // Only the district index changes, since no other wheel depends on the district wheel.
            mRecordA = mViewHolder.areaWheel.getCurrentItem();
        }
    };
    //省级滑动

    OnWheelScrollListener mPScroll = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {

            // A new province refills the city wheel at index 0 and the district wheel with the
            // first city's children. Both recorded indices are then read back from the wheels.
            mRecordP = mViewHolder.provinceWheel.getCurrentItem();
            List<AreaModelBean> mAreaList =
                    mList.get(mRecordP).getNext();
            // When the province has no children, neither child wheel is touched, and the city and
            // district indices come from whatever those wheels still show.
            if (mAreaList != null && mAreaList.size() > 0) {
                updateArea(mViewHolder.cityWheel, mAreaList);

                //下放区
                List<AreaModelBean> mMore =
                        mAreaList.get(0).getNext();
                if (mMore != null && mMore.size() > 0) {
                    updateArea(mViewHolder.areaWheel, mMore);
                }
            }

            mRecordC = mViewHolder.cityWheel.getCurrentItem();
            mRecordA = mViewHolder.areaWheel.getCurrentItem();
        }
    };
    private Context mContext;
    private PopupWindow mPopupWindow;
    private ViewHolder mViewHolder;


    /**
     * The list may be null; show then triggers a load from AddressData.
     */
    public AreaPicker(Context context, List<AreaModelBean> list) {
        this.mContext = context;
        init(list);
    }

    private void init(List<AreaModelBean> list) {
        this.mList = list;
        // The colour and the fixed size of 15 go into every adapter updateArea builds, so they
        // must be set before any wheel is filled.
        mTextColor = AppUtil.getNonNullContext(mContext).getResources().getColor(R.color.text_666666);
        mTextSize = 15;
        initPopup();
    }

    // 默认选中
    private void resetID() {
        resetID(0, 0, 0);
    }

    /**
     * Negative indices become 0. A level is filled only if its parent level was filled and its
     * index fits. Example: with indices 2, 5, 0 and a province holding 3 cities, the province
     * wheel is set to 2, while the city and district wheels and mRecordC and mRecordA stay
     * unchanged.
     */
    private void resetID(int indexP, int indexC, int indexA) {
        indexP = Math.max(0, indexP);
        indexC = Math.max(0, indexC);
        indexA = Math.max(0, indexA);

        if (mList != null && mList.size() > indexP) {
            updateArea(mViewHolder.provinceWheel, mList, indexP);
            mRecordP = indexP;
            List<AreaModelBean> mAreaList =
                    mList.get(mRecordP).getNext();
            // 城市
            if (mAreaList != null && mAreaList.size() > indexC) {
                mRecordC = indexC;
                updateArea(mViewHolder.cityWheel, mAreaList, indexC);
                List<AreaModelBean> mMore =
                        mAreaList.get(mRecordC).getNext();
                // 区
                if (mMore != null && mMore.size() > indexA) {
                    mRecordA = indexA;
                    updateArea(mViewHolder.areaWheel, mMore, indexA);
                }
            }
        }
    }

    private void updateArea(WheelView wheel, List<AreaModelBean> arealist) {
        updateArea(wheel, arealist, 0);
    }

    /**
     * 更新对应的控件的item
     *
     * @param wheel WheelView控件
     */
    private void updateArea(WheelView wheel, List<AreaModelBean> areaList, int index) {
        // size() is never negative, so only a null list stops the update; an empty list installs
        // an empty adapter.
        if (areaList == null || areaList.size() < 0) {
            return;
        }
        int len = areaList.size();
        List<String> arList = new ArrayList<>();
        for (AreaModelBean bean : areaList) {
            arList.add(bean.getName());
        }
        String[] areaArr = arList.toArray(new String[len]);
        // Each call builds a new adapter from node names in list order, so wheel position i
        // corresponds to areaList.get(i).
        ArrayWheelAdapter<String> cityAdapter = new ArrayWheelAdapter<>(mContext, areaArr);
        cityAdapter.setTextSize(mTextSize);
        cityAdapter.setTextColor(mTextColor);
        wheel.setViewAdapter(cityAdapter);
        wheel.setCurrentItem(index);
    }


    /**
     * Runs once AddressData reports a finished load. It adopts the shared loaded list and selects
     * the first province, city and district.
     */
    private AddressData.GetAllAreaListListener mGetAllAreaListListener
            = new AddressData.GetAllAreaListListener() {
        @Override
        public void suc() {
            mList = AddressData.mAreaModulList;
            resetID();
        }
    };

    private void initPopup() {
        View root = null;
        try {
            root = View.inflate(mContext, R.layout.popup_city_select, null);
        } catch (Exception e) {
            LogUtils.error(AreaPicker.class.getSimpleName(), e.getMessage());
        }

        if (root != null) {
            mViewHolder = new ViewHolder(root);
            mViewHolder.cancelView.setOnClickListener(this);
            mViewHolder.confirmView.setOnClickListener(this);
            mViewHolder.provinceWheel.addScrollingListener(mPScroll);
            mViewHolder.cityWheel.addScrollingListener(mCScroll);
            mViewHolder.areaWheel.addScrollingListener(mAScroll);
            mPopupWindow = new PopupWindow(root,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setOutsideTouchable(true);

            // Black at alpha 128 of 255, roughly half opacity.
            ColorDrawable dw = new ColorDrawable(Color.argb(128, 0, 0, 0));
            mPopupWindow.setBackgroundDrawable(dw);
            // The picker itself listens for dismissal so it can undo the window dimming.
            mPopupWindow.setOnDismissListener(this);
            mPopupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);

        }

    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * Opens on the first province, city and district.
     */
    public void show(View parent, int gravity, int x, int y) {
        show(parent, gravity, x, y, 0, 0, 0);
    }

    /**
     * 显示
     *
     * @param parent  Popup父View
     * @param gravity 定位
     * @param x       x scale坐标
     * @param y       y scale坐标
     */
    public void show(View parent, int gravity, int x, int y, int indexP, int indexC, int indexA) {
        // resetID below runs at once, so while mList is still null it fills nothing and the wheels
        // are filled when the loader calls back.
        if (null == mList) {
            AddressData.GetAreaList(mContext, mGetAllAreaListListener);
        }

        resetID(indexP, indexC, indexA);

        // Dims the host Activity window to 0.8 alpha; onDismiss restores it to 1.
        backgroundAlpha(0.8f);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    private void backgroundAlpha(float f) {
        // Only an Activity context is dimmed.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = f;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }

    /**
     * Replaces the picker as the dismiss listener, so onDismiss no longer restores the window
     * alpha unless the new listener does.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        if (mPopupWindow != null) {
            mPopupWindow.setOnDismissListener(listener);
        }
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        // Cancel clears the selection to -1 before closing. Confirm closes and leaves the recorded
        // indices as the result.
        if (resId == R.id.tv_cancel) {
            mRecordP = -1;
            mRecordA = -1;
            mRecordC = -1;
            dismiss();
        } else if (resId == R.id.tv_confirm) {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }

    /**
     * Holds the views of the popup layout, each looked up once after inflation.
     */
    static class ViewHolder {
        TextView cancelView;
        TextView confirmView;
        TextView titleView;
        WheelView provinceWheel;
        WheelView cityWheel;
        WheelView areaWheel;

        ViewHolder(View root) {
            cancelView = (TextView) root.findViewById(R.id.tv_cancel);
            confirmView = (TextView) root.findViewById(R.id.tv_confirm);
            titleView = (TextView) root.findViewById(R.id.tv_title);
            provinceWheel = (WheelView) root.findViewById(R.id.wl_province);
            cityWheel = (WheelView) root.findViewById(R.id.wl_city);
            areaWheel = (WheelView) root.findViewById(R.id.wl_area);
        }
    }
}
