/*
 * Shows a bottom popup listing reasons, with cancel and confirm buttons, over a dimmed activity.
 * The constructor inflates the layout, binds the views through Butter Knife and wires the adapter
 * and popup. Taps on list items mark the adapter's selection. Confirm reads either the typed text
 * or the selected name, together with the adapter's position and value. Cancel, confirm and an
 * outside tap all end in onDismiss, which restores the window alpha and passes the stored values
 * to both listeners. A cancel therefore reports whatever was stored by the last confirm or by
 * selectReason.
 */
package com.lordera.qichechaoren_business.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.google.common.collect.Range;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.BusinessReasonAdapter;
import com.lordera.qichechaoren_business.bean.BusinessReasonBean;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 原因选择
 */
public class ReasonPicker implements View.OnClickListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
    /**
     * Kept by reference and handed to the adapter; selectReason changes the selection flags and
     * text on the caller's beans.
     */
    List<BusinessReasonBean> reasons;

    private Context context;
    @Bind(R.id.tv_cancel)
    TextView mTvCancel;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    @Bind(R.id.lv_reason)
    ListView mLvReason;

    private PopupWindow popupWindow;
    /**
     * Set only on confirm, so it is null in callbacks until the first confirm.
     */
    private String extraInfo;
    private PickerHandler handler;
    private BusinessReasonAdapter adapter;
    private int selectedIndex = -1;
    /**
     * Text reported on dismiss; it comes from selectReason or confirm, and a cancel leaves the
     * earlier value in place.
     */
    private String inputReason;
    OnTextReasonListener textReasonListener;

    public ReasonPicker(Context context, List<BusinessReasonBean> reasons) {
        this.context = context;
        this.reasons = reasons;
        handler = new PickerHandler(this);
        initView(); // initialize the parts which are inflated from XML layout
    }

    OnReasonSelectedListener reasonSelectedListener;

    public void setOnReasonSelectedListener(OnReasonSelectedListener reasonSelectedListener) {
        this.reasonSelectedListener = reasonSelectedListener;
    }

    private void initView() {
        View view = View.inflate(context, R.layout.view_pupup_businessff_reason, null);
        // Fills the @Bind fields from the inflated view, so it must run before the listeners below
        // are attached.
        ButterKnife.bind(this, view);

        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);

        adapter = new BusinessReasonAdapter(context, reasons);
        mLvReason.setAdapter(adapter);
        mLvReason.setOnItemClickListener(this);

        // The popup spans the screen width and is 270 dp tall, converted to pixels.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dipToPx(context, 270));
        // An outside tap dismisses the popup, which still goes through onDismiss and its
        // callbacks.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
        popupWindow.setOnDismissListener(this);
        popupWindow.setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        popupWindow.setFocusable(true);
        // Resizes the popup when the soft keyboard opens, so an edit box in the list can stay in
        // view.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    public void show(View parent, int gravity, int x, int y) {
        // Dims the host activity to half opacity until onDismiss restores it; a context that is
        // not an Activity is left as is.
        setWindowAlpha(0.5f);
        popupWindow.showAtLocation(parent, gravity, x, y);
        // After 100 ms, message 5 scrolls the list back to its first row.
        handler.sendEmptyMessageDelayed(5,100);
    }

    /**
     * Clears every flag, then selects only an index in [0, size). With 4 reasons, index 4 leaves
     * nothing selected and selectedIndex at -1. The text is stored only when that bean shows an
     * edit box, and a null reason becomes "".
     */
    public void selectReason(int index, String reason) {
        reason = Strings.nullToEmpty(reason);
        for (BusinessReasonBean reasonBean : reasons) {
            reasonBean.setIsSelected(false);
        }
        // Range.closedOpen(0, size) contains index only when 0 <= index < size.
        if (Range.closedOpen(0, reasons.size()).contains(index)) {
            selectedIndex = index;
            reasons.get(index).setIsSelected(true);
            if (reasons.get(index).isEditBoxShow()) {
                if (adapter != null) {
                    inputReason = reason;
                    reasons.get(index).setOtherReason(reason);
                }
            }
        } else { // User did not make a valid selection.
            selectedIndex = -1;
        }
        adapter.notifyDataSetChanged();
    }

    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            WindowManager.LayoutParams lp = act.getWindow().getAttributes();
            lp.alpha = alpha;
            act.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(1);

        // When both listeners are set, the text listener runs first.
        if (textReasonListener != null) {
            textReasonListener.onTextReasonConfirmed(inputReason, extraInfo);
        }

        if (reasonSelectedListener != null) {
            reasonSelectedListener.onReasonSelected(selectedIndex, inputReason, extraInfo);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel: // 取消
                popupWindow.dismiss();
                break;

            case R.id.tv_confirm: // 确定
                // 判断所选择的原因:
                // 获取输入框内容（需满足边界条件）
                if (adapter != null && adapter.editText != null && adapter.editText.getVisibility() == View.VISIBLE) {
                    inputReason = adapter.editText.getText().toString().trim();
                } else {
                    if (adapter != null) {
                        inputReason = adapter.getSelectedName();
                    }
                }
                // Both values come from the adapter's current selection, replacing any index set
                // earlier by selectReason.
                selectedIndex = adapter.getSelectedPosition();
                extraInfo = adapter.getSelectedValue();

                popupWindow.dismiss();

                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);
            // After 120 ms, message 4 scrolls the list to its last row.
            handler.sendEmptyMessageDelayed(4, 120);
        }

    }

    /**
     * Static, and holding the picker only weakly, so pending delayed messages do not keep the
     * picker alive; once it is collected, the messages do nothing.
     */
    static class PickerHandler extends Handler {

        WeakReference<ReasonPicker> pickerRef;

        public PickerHandler(ReasonPicker picker) {
            pickerRef = new WeakReference<>(picker);
        }

        @Override
        public void handleMessage(Message msg) {
            ReasonPicker reasonPicker = pickerRef.get();
            switch (msg.what) {
                case 4:
                    if (reasonPicker != null) {
                        reasonPicker.mLvReason.setSelection(reasonPicker.mLvReason.getCount() - 1);
                    }

                    break;
                case 5:

                    if (reasonPicker != null) {
                        reasonPicker.mLvReason.setSelection(0);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnTextReasonListener {

        void onTextReasonConfirmed(String r, String extraInfo);
    }

    public interface OnReasonSelectedListener {
        void onReasonSelected(int selectedIndex, String reason, String extra);
    }

}
