/*
 * Shows a dialog with a highlighted money amount and text lines, and provides a static helper that
 * requests the data for an order. The constructor builds the dialog and wires the close icon.
 * bind() fills the three text views from a CheckFukbagBean, and show() and dismiss() act on the
 * dialog. requestFukbag() does not use any instance: it sends the order id to
 * ApiUrls.activityInfoUrl and forwards the parsed TwlResponse or the error to the caller's
 * callback.
 */
package com.lordera.qichechaoren_business.librarypublic.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.bean.CheckFukbagBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;

import app.network.GsonRequest;
import app.config.ApiUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * 福袋弹框
 */
public class FukbagDialog {

    /**
     * Supplies string resources and unit conversion in bind(), and serves as the guard in show()
     * and dismiss().
     */
    private Activity activity;

    private Dialog dialog;

    IconFontTextView closeView;
    TextView noteView;
    TextView titleView;
    TextView contentView;

    public FukbagDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(this.activity, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_fukbag, null);
        // Touches outside the dialog do not dismiss it; the close icon wired below dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        contentView = (TextView) view.findViewById(R.id.tv_fukbag_content);
        noteView = (TextView) view.findViewById(R.id.tv_fukbag_note);
        titleView = (TextView) view.findViewById(R.id.tv_fukbag_title);
        closeView = (IconFontTextView) view.findViewById(R.id.if_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }

    public void bind(CheckFukbagBean bean) {
        // The text is split on literal pipes; the pipe is escaped because split takes a regex. The
        // first two parts become the content on two lines and the third becomes the note, so
        // "A|B|C" gives content "A\nB" and note "C". Further parts are ignored, and empty text
        // leaves both views unchanged.
        if(!TextUtils.isEmpty(bean.getText())) {
            String[] data = bean.getText().split("\\|");
            StringBuilder sb = new StringBuilder(data[0]);
            if(data.length >= 2) {
                sb.append("\n").append(data[1]);
            }
            contentView.setText(sb.toString());

            if(data.length >= 3) {
                noteView.setText(data[2]);
            }
        }

        // The title is R.string.order_fukbag_title formatted with the amount. The 26 dp size span
        // assumes the amount starts at index 1 of that text, so for an amount "12.5" it covers
        // indices 1 to 4, with end 5 exclusive.
        String money = PriceUtil.formatFenTrimmed(bean.getMoney());
        SpannableStringBuilder moneySpanBuilder = new SpannableStringBuilder(activity
                .getString(R.string.order_fukbag_title, money));
        // 放大金额文字的字号
        moneySpanBuilder.setSpan(new AbsoluteSizeSpan(UiUtils.dipToPx(activity, 26)),1,money.length()
                + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        titleView.setText(moneySpanBuilder);
    }

    public void show() {
        if(activity != null) {
            VdsAgent.showDialog(dialog);
        }
    }

    public void dismiss() {
        // Dismissal also runs while the activity is finishing.
        if(activity != null){
            dialog.dismiss();
        }
    }

    /**
     * 检查福袋
     *
     * @param tag               请求标签
     * @param orderId           订单id
     * @param callback          回调
     */
    public static void requestFukbag(String tag, String orderId, final ICallBack<TwlResponse<CheckFukbagBean>> callback) {
        // Both listeners only forward to the callback, which must be non-null because neither of
        // them checks it.
        Map<String, String> param = new HashMap<>();
        param.put("orderId", orderId);
        Response.Listener<TwlResponse<CheckFukbagBean>> listener = new Response.Listener<TwlResponse<CheckFukbagBean>>() {
            @Override
            public void onResponse(TwlResponse<CheckFukbagBean> response) {
                callback.onResponse(response);
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onErrorResponse(error);
            }
        };
        // The anonymous TypeToken subclass keeps the full generic type, so the response can be
        // parsed into TwlResponse<CheckFukbagBean>.
        GsonRequest<TwlResponse<CheckFukbagBean>> request = new GsonRequest<>(
                1, ApiUrls.activityInfoUrl, param,
                new TypeToken<TwlResponse<CheckFukbagBean>>(){}.getType(),
                listener, errorListener);
        // The caller's tag is attached before queueing, so the request can later be matched by
        // that tag.
        request.setTag(tag);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
