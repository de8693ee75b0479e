/*
 * Shows a screen that asks the user to accept a changed user service agreement. init renders the
 * HTML notice into tv_content and loads the agreement text from ProtocolUtil into the WebView. It
 * also ties the enabled state of the agree button to a checkbox. Tapping agree stores false under
 * KEY_TYPE_AGREEMENT_CHANGE and closes the screen; back presses do nothing. A subclass can replace
 * html before calling super.init to change the notice text.
 */
package com.lordera.qichechaoren_business.home.view;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.librarypublic.utils.ProtocolUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpanUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;

public class AgreementChangeActivity extends BaseV2Activity {
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.wv_content)
    WebView wv_content;
    /**
     * Protected and non-final so that a subclass can assign its own notice before init renders it;
     * the markup uses br, font and b tags for Html.fromHtml.
     */
    protected String html = "尊敬的商家通用户<br>" +
            "　　你好，自<font color='#ff5b20'>2018年9月25号" +
            "</font>起商家通公司主体将由“<font " +
            "color='#151515'><b>蓝湾信息服务社</b></font>" +
            "”更改为“<font color='#151515'><b>青岚商贸集团</b></font>”，" +
            "名称更变后商家通仍将一如既往为您提供优质的服务。以下为新商家通用户服务协议，阅读同意后可继续使用商家通。";

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_change;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The Html.fromHtml overload that takes flags exists only from API 24, so older devices
        // use the single-argument form.
        if(Build.VERSION.SDK_INT >= 24){
            tv_content.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        }else {
            tv_content.setText(Html.fromHtml(html));
        }

        // The callback may run after unbind has cleared wv_content, which is why it checks for
        // null before loading.
        ProtocolUtil.fetchProtocol(this, "3", new ProtocolUtil.CallBack() {
            @Override
            public void back(String str) {
                if(wv_content!=null){
                    // With a null encoding the data is not treated as base64, and the charset in
                    // the MIME type declares the string as UTF-8.
                    wv_content.loadData(str, "text/html;charset=UTF-8", null);
                }
            }
        });
        // The checkbox label is the plain word 同意 followed by the agreement title in blue.
        SpannableStringBuilder builder = new SpanUtils()
                .append("同意")
                .append("《商家通用户服务协议》")
                .setForegroundColor(Color.parseColor("#108ee9"))
                .create();
        cb_agree.setText(builder);
        // Agree is enabled only while the box is checked, so the user has to tick it before
        // leaving.
        cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
                if (isChecked) {
                    tv_agree.setEnabled(true);
                } else {
                    tv_agree.setEnabled(false);
                }
            }
        });
        // The box is reset to unchecked each time the screen is set up.
        cb_agree.setChecked(false);
    }

    @OnClick({R.id.tv_agree})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_agree:
                // Stores false under KEY_TYPE_AGREEMENT_CHANGE before finish() closes the screen.
                SpUtil.putBoolean("KEY_TYPE_AGREEMENT_CHANGE",false);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is blocked; the page can only be left by agreeing.
    }
}
