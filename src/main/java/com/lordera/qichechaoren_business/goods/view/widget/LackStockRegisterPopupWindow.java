/*
 * A bottom-anchored popup form that collects a name, a phone number and a purchase quantity. The
 * constructor inflates the form and sends both the close icon and the commit button to onClick.
 * Close dismisses the popup. Commit first asks the optional CheckDataHandler to validate the
 * current field values and only then notifies the OnCommitListener. Commit does not dismiss the
 * popup, so the listener or caller decides when to close it and can call clearData to reset the
 * fields.
 */
package com.lordera.qichechaoren_business.goods.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

public class LackStockRegisterPopupWindow extends PopupWindow implements View.OnClickListener {

    EditText  etName;
    EditText  etPhone;
    EditText  etBuyNum;
    Button    btCommit;
    ImageView ivClose;

    OnCommitListener   mCommitListener;
    CheckDataHandler   mCheckDataHandler;
    private Context mContext;

    public LackStockRegisterPopupWindow(Context context) {
        // Full screen width and a fixed height of 330dp, converted to pixels for the given
        // context.
        super(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dipToPx(context, 330));
        this.mContext = context;
        View                  contentView           = View.inflate(mContext, R.layout.popview_lack_stock, null);
        etName = (EditText) contentView.findViewById(R.id.et_name);
        etPhone = (EditText) contentView.findViewById(R.id.et_phone);
        etBuyNum = (EditText) contentView.findViewById(R.id.et_buy_num);
        btCommit = (Button) contentView.findViewById(R.id.bt_commit);
        ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        setContentView(contentView);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        // Focusable is needed for the EditTexts to take keyboard input, and ADJUST_RESIZE makes
        // the popup window resize when the keyboard appears.
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // An empty ColorDrawable gives the popup a non-null background, which the platform uses to
        // treat outside touches and Back presses as dismissals.
        setBackgroundDrawable(new ColorDrawable());
        ivClose.setOnClickListener(this);
        btCommit.setOnClickListener(this);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Posted instead of run directly, so that focus and the keyboard request happen after the
        // popup's views are attached to the new window.
        etName.post(new Runnable() {
            @Override
            public void run() {
                if (etName != null) {
                    etName.requestFocus();
                    ((InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE)).showSoftInput(etName,
                            InputMethodManager.SHOW_FORCED);
                }
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.bt_commit) {
            // A missing validator counts as a pass. The quantity is passed already parsed, so
            // blank or non-numeric input arrives as 0.
            if (mCheckDataHandler == null || mCheckDataHandler.checkData(LackStockRegisterPopupWindow.this, getName(), getPhone(),
                    getBuyNum())) {
                if (mCommitListener != null) {
                    mCommitListener.onClick(LackStockRegisterPopupWindow.this);
                }
            }
        }
    }


    public void setOnCommitListener(OnCommitListener commitListener) {
        mCommitListener = commitListener;
    }

    public void setCheckDataHandler(CheckDataHandler checkDataHandler) {
        this.mCheckDataHandler = checkDataHandler;
    }

    public String getName() {
        return VdsAgent.trackEditTextSilent(etName).toString();
    }

    public String getPhone() {
        return VdsAgent.trackEditTextSilent(etPhone).toString();
    }

    public int getBuyNum() {
        int buyNum = 0;
        try {
            // Blank text, non-numeric text or a value outside int range throws
            // NumberFormatException and leaves the result at 0; for example "12" gives 12 and
            // "abc" gives 0.
            buyNum = Integer.valueOf(VdsAgent.trackEditTextSilent(etBuyNum).toString());
        } catch (NumberFormatException e) {
        }
        return buyNum;
    }

    public void clearData() {
        // Any NullPointerException raised here is caught, so this method never throws one.
        try {
            etName.setText("");
            etPhone.setText("");
            etBuyNum.setText("");
        } catch (NullPointerException e) {
        }
    }


    /**
     * Called from onClick only after validation passes, with this popup as the argument.
     */
    public interface OnCommitListener {
        void onClick(PopupWindow sock);
    }

    /**
     * Returning false stops the commit, so OnCommitListener is not called.
     */
    public interface CheckDataHandler {
        /**
         * @return true 通过校验
         */
        boolean checkData(PopupWindow sorck, String name, String phone, int buyNum);

    }

}
