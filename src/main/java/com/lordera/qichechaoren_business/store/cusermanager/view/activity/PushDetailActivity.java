/*
 * Shows the details of one pushed marketing message and how many of its recipients took part.
 * onCreate reads the message id from the intent and asks the presenter for the detail. The
 * presenter answers through getMessageDetail, which fills the text views, stores the recipient
 * count in userCount and only then asks for the participation count. getPartakeCount divides by
 * that stored count to show a percentage, so the two requests must run in this order. onDestroy
 * cancels whatever request is still pending.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.R2;
import com.lordera.qichechaoren_business.store.cusermanager.IPushContract;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushMessageDetailBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushPartakeCount;

import app.usermanager.presenter.PushDetailPresenter;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class PushDetailActivity extends BaseActivity implements IPushContract.IPushDetailView {

    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
     @BindView(R2.id.tv_percent)
     TextView tvPercent;
     @BindView(R2.id.tv_push_title)
     TextView tvPushTitle;
     @BindView(R2.id.tv_push_detail)
     TextView tvPushDetail;
     @BindView(R2.id.tv_push_group)
     TextView tvPushGroup;
     @BindView(R2.id.tv_push_time)
     TextView tvPushTime;
     @BindView(R2.id.tv_real_count)
     TextView tvRealCount;
     @BindView(R2.id.tv_all_count)
     TextView tvAllCount;

    private IPushContract.IPushDetailPresenter presenter;
    private String msgId;
    /**
     * Total recipients taken from the detail response. It stays 0 until getMessageDetail runs, and
     * getPartakeCount skips the percentage while it is 0, which avoids dividing by zero.
     */
    int userCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_detail);
        ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.store_push_detail_title));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // When this extra is missing or empty, no request is sent and every view keeps what the
        // layout gave it.
        msgId =getIntent().getStringExtra("STORE_INTENT_MESSAGE_ID");
       presenter = new PushDetailPresenter(this);
        Map<String, String> paramsMap = new HashMap<>();
        // Every detail request carries source=MARKETPROD alongside the message id.
        paramsMap.put("source","MARKETPROD");

        if (!TextUtils.isEmpty(msgId)){
            paramsMap.put("msgId",msgId);
            presenter.getMessageDetail(paramsMap);

        }
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still in flight before the activity goes away.
        if (presenter != null) {
            presenter.cancelRequest();
        }
        super.onDestroy();
    }

    @Override
    public void getMessageDetail(TwlResponse<PushMessageDetailBean> response) {
        PushMessageDetailBean pushMessageDetailBean = response.getInfo();
        // A null info leaves the screen unchanged and also skips the participation request, so the
        // real count and the percentage stay unset.
        if (pushMessageDetailBean !=null){
            userCount = pushMessageDetailBean.getUserCount();
            tvAllCount.setText(StringUtil.defaultIfEmpty(pushMessageDetailBean.getUserCount()+"","——"));
            tvPushTitle.setText(StringUtil.defaultIfEmpty(pushMessageDetailBean.getTitle(),"——"));
            tvPushDetail.setText(StringUtil.defaultIfEmpty(pushMessageDetailBean.getContent(),"——"));
            tvPushTime.setText(StringUtil.defaultIfEmpty(pushMessageDetailBean.getSendTime(),"——"));
            // msgExt arrives as JSON text. Its tagNames field is a comma-separated list that is
            // joined for display, for example "VIP, Gold" becomes "VIP | Gold". Each piece is
            // trimmed, and the separator goes between pieces but not after the last one.
            PushMessageDetailBean.MsgExt msgExt = GsonUtils.fromJson(pushMessageDetailBean.getMsgExt(),PushMessageDetailBean.MsgExt.class);
            String vipStr = msgExt != null ? msgExt.tagNames : null;
            String[] strs = TextUtils.isEmpty(vipStr) ? new String[0] : vipStr.split(",");
            // strs is never null here; with no tags it is an empty array and the group view is
            // left untouched.
            if(strs != null && strs.length > 0){
                StringBuilder vipBuilder = new StringBuilder();
                for(int i=0; i<strs.length; i++){
                    String vipTemp = strs[i];
                    if(!TextUtils.isEmpty(vipTemp)){
                        vipBuilder.append(vipTemp.trim());
                    }
                    if(i != strs.length-1){
                        vipBuilder.append(" | ");
                    }
                }
                tvPushGroup.setText(StringUtil.defaultIfEmpty(vipBuilder.toString(),"——"));
            }
            Map<String, String> paramsMap = new HashMap<>();
            if (!TextUtils.isEmpty(msgId)){
                paramsMap.put("msgId",msgId);
                // Chained here rather than sent from onCreate, so userCount is already set when
                // the count response arrives.
                presenter.getPartakeCount(paramsMap);

            }
        }
    }

    @Override
    public void getPartakeCount(TwlResponse<PushPartakeCount> response) {
        PushPartakeCount pushPartakeCount = response.getInfo();
        if (pushPartakeCount !=null){
            tvRealCount.setText(StringUtil.defaultIfEmpty(pushPartakeCount.getParticipantsNumber()+"","0"));
            // Example: 37 participants out of 120 gives 30.833…, shown as "30.8%". 60 out of 120
            // gives "50%", because the "0.#" pattern drops a zero fraction digit.
            if (userCount>0){
                double percent = (double)pushPartakeCount.getParticipantsNumber()/(double)userCount*100;
                DecimalFormat df = new DecimalFormat("0.#");
                tvPercent.setText(df.format(percent)+"%");
            }
        }
    }
}
