/*
 * Performance screen that asks the server for the current user's figures and fills five values
 * plus a time line. MyOaActivity_ binds the view fields and then calls initView, which styles the
 * toolbar and calls loadData. The reply either fills the views from a MyOaResponseInfo or falls
 * back to showDefaultData. The fallback happens on failure or when handleResponse returns true.
 */
package com.lordera.qichechaoren_business.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.constant.HttpMethod;
import com.lordera.qichechaoren_business.handler.TwlJsonHttpResponseHandler;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.response.MyOaResponse;
import com.lordera.qichechaoren_business.response.info.MyOaResponseInfo;
import com.lordera.qichechaoren_business.utils.HttpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.utils.StringUtil;
import com.lordera.qichechaoren_business.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Description: 个人业绩界面 <br/>
 * Path: com.lordera.qichechaoren_business.activity.MyOaActivity <br/>
 *
 */
public class MyOaActivity extends BaseActivity2{

    TextView titleView;
    Toolbar toolbar;

    TextView expectMoneyView; //预计
    TextView unverifyCountView; //待核验单
    TextView lastMonthPriceView; //上月业绩
    TextView monthCountView; //当月工单数
    TextView unclearPriceView; //待清算金额
    TextView currentTimeView;

    void initView(){
        titleView.setText("我的业绩");
        titleView.setTextColor(getResources().getColor(R.color.title_text_color));
        toolbar.setNavigationIcon(R.drawable.back_icon_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setBackgroundColor(getResources().getColor(R.color.titlebar_bg_color));
        loadData();
    }

    private void loadData(){
        RequestParams params = new RequestParams();
        // Prefixing an empty string sends the id as text, whatever type getUserId returns.
        params.put("id", ""+UserSession.getUserId());
        HttpUtil.getInstance(this).post(HttpMethod.performanceUrl, params, new TwlJsonHttpResponseHandler() {
            @Override
            public void handleFailure(int statusCode, Header[] headers, String jsonStr, Throwable throwable) {
                ToastUtil.show(MyOaActivity.this, "查询失败");
                showDefaultData();
            }

            @Override
            public void handleSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A true result from handleResponse is treated as no data: the defaults are shown
                // and the body is not parsed.
                if (HttpUtil.getInstance(MyOaActivity.this.context).handleResponse(response.toString())){
                    showDefaultData();
                }else {
                    MyOaResponse res = GsonUtils.fromJson(response.toString(), MyOaResponse.class);
                    final MyOaResponseInfo info = res.getInfo();
                    if (null != info){
                        // The three money fields arrive as text and are parsed with
                        // Float.parseFloat before StringUtil.formatMoney formats them; for
                        // example, "1234.5" becomes 1234.5f. A null value throws
                        // NullPointerException and a non-numeric one throws NumberFormatException
                        // inside this callback, before the later views are set.
                        expectMoneyView.setText(StringUtil.formatMoney(Float.parseFloat(info.getExpectMoney())));
                        // Counts are shown exactly as the server sent them, without parsing.
                        unverifyCountView.setText(info.getUnverifyCount());
                        lastMonthPriceView.setText(StringUtil.formatMoney(Float.parseFloat(info.getLastmonthPrice())));
                        monthCountView.setText(info.getMonthCount());
                        unclearPriceView.setText(StringUtil.formatMoney(Float.parseFloat(info.getUnclearPrice())));
                        // append keeps the view's existing text and adds the time after it, so
                        // each call adds one more time to the end.
                        currentTimeView.append(info.getCurrentTime());
                    }
                }
            }
        });
    }

    /**
     * Zero placeholders used when the request fails or handleResponse returns true. Like the
     * success path, it appends the current time instead of replacing the text.
     */
    final void showDefaultData(){
        expectMoneyView.setText(" 0.00");
        unverifyCountView.setText("0");
        lastMonthPriceView.setText("¥ 0.00");
        monthCountView.setText("0");
        unclearPriceView.setText("¥0.00");
        currentTimeView.append(StringUtils.getCurrentTime());
    }
}
