/*
 * Shows a bottom popup that lists business reasons through a BusinessReasonAdapter, with cancel
 * and confirm buttons. The constructor inflates the layout and wires the buttons, list and popup.
 * showAtLocation dims the host activity, and PickerHandler later scrolls the list to the top; item
 * taps go to the adapter and schedule a scroll to the last row. Confirm copies the reason,
 * position and value into fields before dismissing. Every dismissal then restores the dimming and
 * passes those fields to both listeners, so cancel reports whatever was stored last.
 */
package com.lordera.qichechaoren_business.librarypublic.view;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.google.common.collect.Range;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.bean.BusinessReasonBean;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.view.adapter.BusinessReasonAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class ReasonPicker implements PopupWindow.OnDismissListener, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Message codes for PickerHandler: MSG_SCROLL_END moves the list to its last row,
     * MSG_SCROLL_TOP to its first.
     */
    private static final int MSG_SCROLL_END = 4;
    private static final int MSG_SCROLL_TOP = 5;
    private Context mContext;

    private PopupWindow mPopupWindow;

    TextView mTvCancel;

    TextView mTvConfirm;

    ListView mLvReason;

    private BusinessReasonAdapter mAdapter;

    List<BusinessReasonBean> mList;

    /**
     * Reason reported on dismiss; set on confirm, or by setSelected when the chosen bean shows an
     * edit box; null until one of those runs.
     */
    private String mReason;

    /** 选中的编号 */
    private int mSelectedPosition = -1;

    /**
     * Assigned only on confirm, from the adapter, so it stays null if the popup is dismissed
     * without confirming.
     */
    private String mValue;

    /**
     * The handler keeps only a WeakReference to the picker, so pending delayed messages do not
     * keep it alive.
     */
    private PickerHandler mMyHandle;

    /**
     * 取消选择时的监听器
     */
    onReasonDismissListener mOnReasonDismissListener;

    /**
     * 选中时的监听器
     */
    onReasonSelectedListener mOnReasonSelectedListener;

    public ReasonPicker(Context context, List<BusinessReasonBean> list) {
        this.mContext = context;
        this.mList = list;

        mMyHandle = new PickerHandler(this);

        View contentView = View.inflate(mContext, R.layout.view_pupup_businessff_reason, null);
        mTvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        mTvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        mLvReason = (ListView) contentView.findViewById(R.id.lv_reason);

        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mAdapter = new BusinessReasonAdapter(mContext, mList);
        mLvReason.setAdapter(mAdapter);
        mLvReason.setOnItemClickListener(this);

        // Full screen width and a height of 270dp converted to pixels; the half-transparent black
        // background is set together with outside-touchable and focusable.
        mPopupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, UiUtils.dipToPx(mContext, 270));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
        mPopupWindow.setOnDismissListener(this);
        mPopupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void showAtLocation(View view, int gravity, int x, int y) {
        // Dims the host window to half before showing; the top-scroll message runs 100 ms later,
        // after show has returned.
        backgroundAlpha(0.5f);
        mPopupWindow.showAtLocation(view, gravity, x, y);
        mMyHandle.sendEmptyMessageDelayed(MSG_SCROLL_TOP,100L);
    }

    public void setSelected(int postion) {
        setSelected(postion, null);
    }

    /**
     * A null value becomes "". Every bean is cleared first, so at most one stays selected. An
     * index outside [0, size), such as -1 or size, leaves none selected and mSelectedPosition at
     * -1. Only a bean that shows an edit box takes value as its other reason and as mReason.
     */
    public void setSelected(int postion, String value) {
        value = Strings.nullToEmpty(value);
        for (BusinessReasonBean reasonModel : mList) {
            reasonModel.setIsSelected(false);
        }

        if (Range.closedOpen(0, mList.size()).contains(postion)) {
            mSelectedPosition = postion;
            mList.get(postion).setIsSelected(true);

            if (mList.get(postion).isEditBoxShow() && null != mAdapter) {
                this.mReason = value;
                mList.get(postion).setOtherReason(value);
            }
        } else {
            mSelectedPosition = -1;
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置透明度变化
     * 
     * @param bg_alpha
     *            (0.0f~1.0)
     */
    private void backgroundAlpha(float bg_alpha) {
        // Only an Activity context has a window to dim; for any other context the call does
        // nothing.
        if (mContext instanceof Activity) {// Drag the window alpha value change
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = bg_alpha;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1.0f);
        if (mOnReasonDismissListener != null) {
            mOnReasonDismissListener.onDismiss(mReason, mValue);
        }
        if (mOnReasonSelectedListener != null) {
            mOnReasonSelectedListener.onSelected(mSelectedPosition, mReason, mValue);
        }
    }

    public void setOnDismissListener(onReasonDismissListener listener) {
        mOnReasonDismissListener = listener;
    }

    public void setOnReasonSelectedListener(onReasonSelectedListener listener) {
        mOnReasonSelectedListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            mPopupWindow.dismiss();
        } else if (id == R.id.tv_confirm) {
            // Text typed into the adapter's visible edit box wins, trimmed; otherwise the
            // adapter's own reason is used.
            if (null != mAdapter && null != mAdapter.mEditText && mAdapter.mEditText.getVisibility() == View.VISIBLE)
                mReason = mAdapter.mEditText.getText().toString().trim();
            else if (null != mAdapter)
                mReason = mAdapter.getReason();
            // These fields must be set before dismiss(), because dismiss() calls onDismiss, which
            // reports them.
            mSelectedPosition = mAdapter.getSelectedPosition();
            mValue = mAdapter.getValue();
            mPopupWindow.dismiss();
        }
    }

    public String getReason() {
        return mReason;
    }

    static class PickerHandler extends Handler{

        WeakReference<ReasonPicker> picker;

        public PickerHandler(ReasonPicker ref){
            picker = new WeakReference<ReasonPicker>(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the picker has already been collected, the message is ignored.
            ReasonPicker reasonPicker = picker.get();
            if (reasonPicker != null) {
                switch (msg.what) {
                    case MSG_SCROLL_END:
                        reasonPicker.mLvReason.setSelection(reasonPicker.mLvReason.getCount() - 1);
                        break;
                    case MSG_SCROLL_TOP:
                        reasonPicker.mLvReason.setSelection(0);
                        break;
                    default:
                        break;
                }

            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter tracks the tapped position; the list scrolls to its last row 120 ms later.
        if (null != mAdapter) {
            mAdapter.onItemClick(position);
            mMyHandle.sendEmptyMessageDelayed(MSG_SCROLL_END,120L);
        }
    }

    /**
     * 取消选择时的监听器
     */
    public interface onReasonDismissListener {
        public void onDismiss(String reason, String value);
    }

    /**
     * 选中时的监听器
     */
    public interface onReasonSelectedListener {
        /**
         * postion is mSelectedPosition: the adapter's position after confirm, or -1 if setSelected
         * got an out-of-range index.
         */
        public void onSelected(int postion, String reason, String value);
    }

}
