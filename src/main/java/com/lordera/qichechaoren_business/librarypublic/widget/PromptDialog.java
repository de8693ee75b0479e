/*
 * Builds a prompt dialog 70% of the screen wide, with a title and a body placed inside a container
 * frame. The constructor picks the body layout from type (a WebView for TYPE_WEB, a TextView
 * otherwise) and its height from size. The text and web setters check what kind of body was built
 * and do nothing when it does not match. A tap outside the dialog or on the dismiss view closes
 * it.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

/**
 * 提示对话框
 */
public class PromptDialog {
    private Activity activity;

    private Dialog dialog;

    TextView tvTitle;
    FrameLayout container;
    View dismissView;

    /**
     * 大弹窗高度
     *
     */
    public static final int LARGE_HEIGHT_DP = 340;

    /**
     * 小弹窗高度
     *
     */
    public static final int SMALL_HEIGHT_DP = 150;

    /**
     * These constants serve as both size and type values. For size, only TYPE_LARGE has an effect
     * (340dp), and every other value gives 150dp. For type, only TYPE_WEB has an effect, and every
     * other value gives the text body. So TYPE_MEDIUM and TYPE_SMALL produce the same dialog.
     */
    public static final int TYPE_LARGE = 1;
    public static final int TYPE_MEDIUM = 2;
    public static final int TYPE_SMALL = 3;
    public static final int TYPE_WEB = 4;

    /**
     * This is either the TextView or the WebView from initContentView. The content setters use
     * instanceof on it to decide whether to act.
     */
    View contentView;

    public PromptDialog(Activity activity) {
        // The defaults are size TYPE_MEDIUM and type TYPE_SMALL, which give a text body with the
        // 150dp height.
        this(activity,TYPE_MEDIUM,TYPE_SMALL);
    }

    public PromptDialog(Activity activity,int size, final int type) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_prompt, null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // On the vertical axis, BOTTOM's flag bits include CENTER_VERTICAL's, so the combined
        // value places the window at the bottom, centered horizontally.
        dialogWindow.setGravity(Gravity.CENTER | Gravity.BOTTOM);
        WindowManager m = ((WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE)); // 获取屏幕解析器
        Display d = m.getDefaultDisplay();  //获取屏幕解析器对象
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框相关参数
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // For a screen 1080px wide, the width becomes (int)(1080 * 0.70) = 756px. The height
        // follows the content.
        p.width = (int) (d.getWidth() * 0.70); //宽度为屏幕的0.7
        dialogWindow.setAttributes(p);

        // The container must be found before initContentView runs, because that method adds the
        // body into it.
        container = (FrameLayout) view.findViewById(R.id.fl_container);
        dismissView =  view.findViewById(R.id.fl_dismiss);

        initContentView(size,type);

        //单击窗口关闭事件
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls the class's own dismiss(), so the activity-finishing check applies
                // here too.
                dismiss();
            }
        });
    }

    /**
     * 设置标题
     * @param title
     * @return
     */
    public PromptDialog setTitle(int title) {
        if(tvTitle != null){
            tvTitle.setText(title);
        }
        return this;
    }

    /**
     * 设置标题
     * @param title
     * @return
     */
    public PromptDialog setTitle(String title) {
        if(tvTitle != null){
            tvTitle.setText(title);
        }
        return this;
    }

    /**
     * 设置标题颜色
     * @param color
     * @return
     */
    public PromptDialog setTitleColor(int color){
        if(tvTitle != null){
            tvTitle.setTextColor(color);
        }
        return this;
    }

    public PromptDialog setContent(int msg) {
        // This only acts when the body is a TextView, so it is ignored for TYPE_WEB dialogs.
        if(contentView != null && contentView instanceof TextView){
            ((TextView)contentView).setText(msg);
        }
        return this;
    }

    public PromptDialog setContent(String msg) {
        if(contentView != null && contentView instanceof TextView){
            ((TextView)contentView).setText(msg);
        }
        return this;
    }

    /**
     * Sets the body text; same as {@link #setContent(String)}, so it does nothing for TYPE_WEB
     * dialogs.
     */
    public PromptDialog setMessage(String msg) {
        return setContent(msg);
    }

    public PromptDialog setContainerBackground(int resId){
        // This replaces the container frame's background, which sits behind both the title and the
        // body.
        container.setBackgroundResource(resId);
        return this;
    }

    /**
     * Sets the background of the body container; same as {@link #setContainerBackground(int)}.
     */
    public PromptDialog setContentBackground(int resId){
        return setContainerBackground(resId);
    }

    public PromptDialog loadWebContent(String data,String mimeType,String encoding){
        // This only acts for TYPE_WEB dialogs, whose body is the WebView. The data is passed
        // straight to WebView.loadData.
        if(contentView != null && contentView instanceof WebView){
            ((WebView) contentView).loadData(data,mimeType,encoding);
        }
        return this;
    }

    /**
     * Loads HTML into the body of a TYPE_WEB dialog; same as
     * {@link #loadWebContent(String, String, String)}.
     */
    public PromptDialog setHtmlContent(String data,String mimeType,String encoding){
        return loadWebContent(data,mimeType,encoding);
    }

    /**
     * Same as {@link #loadWebContent(String, String, String)}.
     */
    public PromptDialog setWebContent(String data,String mimeType,String encoding){
        return loadWebContent(data,mimeType,encoding);
    }

    public void show() {
        if (activity != null) {
            VdsAgent.showDialog(dialog);
        }
    }

    public void dismiss() {
        // Dismissal is skipped while the activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    private void initContentView(final int size,final int type){
        View view = null;
        if(type == TYPE_WEB){
             view = LayoutInflater.from(activity).inflate(R.layout.view_prompt_web,null);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            contentView = view.findViewById(R.id.wv_content);
            // The color 0 is fully transparent, so the container background shows through the web
            // page's blank areas.
            contentView.setBackgroundColor(0); // 设置背景色
        }else{
             view = LayoutInflater.from(activity).inflate(R.layout.view_prompt_text,null);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            contentView =  view.findViewById(R.id.tv_content);
        }
        //设置view高度
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0);
        // The height is set as a fixed value in dp converted by UiUtils, so long text in the 150dp
        // body cannot grow the view.
        if(size == TYPE_LARGE) {
            layoutParams.height = UiUtils.dipToPx(activity, LARGE_HEIGHT_DP);
        }else{
            layoutParams.height = UiUtils.dipToPx(activity, SMALL_HEIGHT_DP);
        }
        view.setLayoutParams(layoutParams);

        // Clearing the container first ensures it holds only the single body that was just
        // inflated.
        container.removeAllViews();
        container.addView(view);
    }
}
