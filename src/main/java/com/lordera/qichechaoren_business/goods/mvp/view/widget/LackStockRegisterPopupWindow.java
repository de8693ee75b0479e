/*
 * Collects a name, a phone number and a quantity in a bottom popup, and runs them through an
 * optional validator before notifying a commit listener. The constructor inflates and binds the
 * layout and routes both buttons to onClick. showAtLocation posts ShowInputRunnable once the
 * window is shown. The getters read the current field text, and the popup is dismissed by the
 * close icon, not by committing.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;

/**
 * Description：产品库存不足弹窗
 * 
 */
public class LackStockRegisterPopupWindow extends PopupWindow implements View.OnClickListener {

    @Bind(R.id.et_name)
    EditText etName;

    @Bind(R.id.et_phone)
    EditText etPhone;

    @Bind(R.id.et_buy_num)
    EditText etBuyNum;

    @Bind(R.id.bt_commit)
    Button btCommit;

    @Bind(R.id.iv_close)
    ImageView ivClose;

    Context context;

    OnCommitListener commitListener;

    OnInputValidator inputValidator;

    public LackStockRegisterPopupWindow(Context context) {
        // Width fills the parent and height is a fixed 330dp converted to pixels; the context is
        // kept for the inflation below.
        super(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dip2px(context,330));
        this.context = context;

        View inflate = View.inflate(this.context, R.layout.popview_lack_stock, null);

        ButterKnife.bind(this, inflate);

        setContentView(inflate);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupWindow_Bottom_Animation);
        // Focusable with adjust-resize input mode, so the edit texts can take keyboard input and
        // the window resizes when the keyboard opens.
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable());

        ivClose.setOnClickListener(this);
        btCommit.setOnClickListener(this);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

        // Posting to etName queues ShowInputRunnable on the UI thread, so it runs after this call
        // returns and the popup is attached, not inside this call.
        etName.post(new ShowInputRunnable(this));
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bt_commit: //提交
                // A validator that returns false stops the commit, and with no validator set the
                // commit goes ahead directly. The popup stays open either way; only the close icon
                // dismisses it here.
                if (inputValidator != null && !inputValidator.validate(this, getName(), getPhone(), getBuyNum())) {
                    return;
                }
                if (commitListener != null) {
                    commitListener.onCommit(this);
                }
                break;
            case R.id.iv_close: //关闭
                dismiss();
                break;
        }
    }

    public void setOnCommitListener(OnCommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public void setInputValidator(OnInputValidator inputValidator) {
        this.inputValidator = inputValidator;
    }

    public String getName() {
        return etName.getText().toString();
    }

    public String getPhone() {
        return etPhone.getText().toString();
    }

    /**
     * Returns 0 for empty, non-numeric or out-of-int-range text; for example, "" and "12a" give 0,
     * while "7" gives 7.
     */
    public int getBuyNum() {
        int num = 0;
        try {
            num = Integer.valueOf(etBuyNum.getText().toString());
        } catch (NumberFormatException e) {

        }
        return num;
    }

    public void clearInputs() {
        // Clears the three fields in order. A NullPointerException along the way is caught and
        // quietly ends the clearing.
        try {
            etName.setText("");
            etPhone.setText("");
            etBuyNum.setText("");
        } catch (NullPointerException e) {

        }
    }

    public interface OnCommitListener {
        void onCommit(PopupWindow view);
    }

    public interface OnInputValidator {
        boolean validate(PopupWindow view, String name, String phone, int buyNum);
    }
}
