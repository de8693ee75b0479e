/*
 * Shows a modal dialog with a number editor for choosing a quantity, plus confirm and cancel
 * buttons. The constructor only reads the default display. initView must run before show or any
 * setter, because it inflates the layout and creates the Dialog and its views. The range and
 * default value go to the AddAndSubEditor through setMaxValue, setMinValue and setDefaultNum, and
 * confirm reports the editor's current value to the onClickListener before dismissing.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.R;

public class VcodeDialog {

    private TextView titleView; // 标题
    private TextView messageView; // 内容
    private TextView contentView; // 内容

    private TextView confirmButton; // 确定按钮
    private TextView cancelButton; // 取消按钮
    private ImageView iconImage; // 图标
    private AddAndSubEditor numberEditor; // 数字选择器
    private TextView numberText;

    private Display display;

    private boolean showTitleFlag = false;
    private boolean showMessageFlag = false;
    private boolean showCancelFlag = false;
    private boolean showConfirmFlag = false;
    private boolean showIconFlag = false;

    private Context context;

    private Dialog dialog;

    private LinearLayout buttonLayout;
    private ImageView arrowImage;

    private FrameLayout backgroundLayout;

    public VcodeDialog(Context context) {
        this.context = context;
        // The display is kept so initView can size the dialog from its width.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public VcodeDialog initView() {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_widget_vcodedialog, null);
        // This layout is later sized to 85% of the display width, cut to an int: a display 1080
        // pixels wide gives 918.
        backgroundLayout = (FrameLayout) view.findViewById(R.id.lLayout_bg);
        numberEditor = (AddAndSubEditor) view.findViewById(R.id.ase_num);
        numberText = (TextView) view.findViewById(R.id.tv_num);
        cancelButton = (TextView) view.findViewById(R.id.btn_neg);
        confirmButton = (TextView) view.findViewById(R.id.btn_pos);

        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        //调整dialog背景大小
        backgroundLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setListener may come before or after
                // initView; both buttons dismiss the dialog whether or not a listener is set.
                if (null != listener) {
                    listener.onCancelClick();
                }
                dialog.dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(numberEditor.getCurValue());
                }
                dialog.dismiss();
            }
        });

        return this;
    }


    public VcodeDialog setGravity(int gravity) {
        contentView.setGravity(gravity);
        return this;
    }


    private onClickListener listener;

    public VcodeDialog setListener(onClickListener listener) {
        this.listener = listener;
        return this;
    }


    public VcodeDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    /**
     * A null argument throws on unboxing. The editor receives only the low 32 bits of the value,
     * while numberText shows the full Long as text.
     */
    public VcodeDialog setMaxValue(Long maxValue) {
        numberEditor.setMaxValue(maxValue.intValue());
        numberText.setText(String.format("%s",maxValue));

        return this;
    }


    public VcodeDialog setMinValue(Long minValue) {
        numberEditor.setMinValue(minValue.intValue());
        return this;
    }

    public VcodeDialog setDefaultNum(int defaultNum) {
        numberEditor.setDefNum(defaultNum);
        return this;
    }


    public void show() {
        dialog.show();
    }

    /**
     * Does nothing before initView or while the dialog is hidden; isShowing likewise reports false
     * before initView.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener l) {
        dialog.setOnDismissListener(l);
    }

    public boolean isShowing() {
        return dialog == null ? false : dialog.isShowing();
    }

    /**
     * onCancelClick runs only for the cancel button. Closing by the back key or an outside touch
     * calls neither method, so setOnDismissListener covers those cases.
     */
    public interface onClickListener {
        public void onClick(int value);

        public void onCancelClick();
    }

}
