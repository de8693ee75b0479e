/*
 * Shows a bottom-anchored picker over a list of strings, using the bound ListSelectorView for the
 * choice and two buttons to confirm or cancel. The constructor inflates and binds the layout, and
 * installs the dismiss listener that restores the host Activity window. It then hands the strings
 * to the selector, with offset and selection both set to 1. show dims the Activity window; submit
 * passes the selected index to the SubmitListener and then dismisses, while cancel only dismisses.
 */
package com.lordera.qichechaoren_business.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.R;

import java.util.ArrayList;
import java.util.List;

public class BottomWheelView extends PopupWindow {

    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.list_selector_view)
    ListSelectorView listSelectorView;

    private List<String> items = new ArrayList<>();
    private final Context context;


    public BottomWheelView(final Context context, List<String> items) {

        //设置窗体的宽高
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        //从xml中生成指定的View
        View view = View.inflate(context, R.layout.pop_window_wheel_view, null);
        ButterKnife.bind(this, view);
        //设置显示的View
        setContentView(view);
        //设置窗体可点击
        setFocusable(true);

        //设置窗体消失背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置动画效果
        setAnimationStyle(R.style.PopupAnimation);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (context instanceof Activity) {
                    //消失恢复
                    WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    ((Activity) context).getWindow().setAttributes(lp);
                }
            }
        });
        listSelectorView.setItems(items);
        listSelectorView.setOffset(1);
        listSelectorView.setSeletion(1);

    }

    @OnClick({R.id.btn_submit, R.id.btn_cancel})
    void setBtnClick(View view) {
        // The submit callback runs before dismiss, so the listener reads the selection while the
        // window is still showing and before the Activity window is restored.
        switch (view.getId()) {
            case R.id.btn_submit:
                if (listener != null) {
                    listener.onSubmit(getSelectedIndex());
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void show(View v) {
        //设置背景半透明，每次显示时
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 0.5f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            ((Activity) context).getWindow().setAttributes(lp);
        }
        showAtLocation(v, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * Reads the selector's current index; submit uses the same call, so polling this gives the
     * value a listener would receive.
     */
    public int getSelectedIndex() {
        return listSelectorView.getSeletedIndex();
    }

    //回调监听
    private SubmitListener listener;

    /**
     * 自定义接口,用于回调按钮点击事件
     */
    public interface SubmitListener {
        void onSubmit(int index);
    }

    /**
     * Only one listener is held and a later call replaces it; with none set, submit just
     * dismisses.
     */
    public void setSubmitListener(SubmitListener listener) {
        this.listener = listener;
    }
}
