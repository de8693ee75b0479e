/*
 * Shows one common question with its HTML answer and lets the user vote on it or open an online
 * chat. onCreate inflates the layout, finds the views, reads the QuesDetailArags extra, and builds
 * the presenter with the question id. Only then does it wire the listeners and start the load, so
 * the views and the presenter exist before any callback runs. The presenter reports back through
 * setErrorState, which drives the ErrorLayout, and through setQuestionDetail, which fills the
 * WebView and the question text. Requests tagged with TAG are cancelled on destroy.
 */
package com.lordera.qichechaoren_business.service.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.ImManager;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.bean.YWIMCommodityItem;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.service.IServiceQueDetailContract;
import com.lordera.qichechaoren_business.service.R;
import com.lordera.qichechaoren_business.service.args.QuesDetailArags;
import com.lordera.qichechaoren_business.service.bean.QuestionBean;
import com.lordera.qichechaoren_business.service.presenter.ServiceQueDetailPresenter;

public class ServiceQueDetailActivity extends BaseActivity implements IServiceQueDetailContract.IView {
    /**
     * The same constant is the request tag handed to the presenter's model and the key for
     * cancelAll in onDestroy.
     */
    public static final String TAG = "ServiceQueDetailActivity";
    TextView toolbarTitle;
    Toolbar toolbar;
    WebView wvContent;
    RadioGroup rgHelp;
    ErrorLayout elServiceDetail;
    TextView tvArtificial;
    TextView tvQuestion;

    IServiceQueDetailContract.IPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        initView();
        // getParcelableExtra returns null when nothing is stored under this key, and the next line
        // would then throw a NullPointerException.
        QuesDetailArags arags = getIntent().getParcelableExtra("INTENT_KEY");
        // Created after initView and before initData, because the listeners and the load call in
        // initData use mPresenter.
        mPresenter = new ServiceQueDetailPresenter(this, this, arags.getQuesId());
        initData();
    }

    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        wvContent = (WebView) findViewById(R.id.wv_content);
        rgHelp = (RadioGroup) findViewById(R.id.rg_help);
        elServiceDetail = (ErrorLayout) findViewById(R.id.el_service_detail);
        tvArtificial = (TextView) findViewById(R.id.tv_artificial);
        tvQuestion = (TextView) findViewById(R.id.tv_question);
    }

    private void initData() {
        toolbarTitle.setText(R.string.service_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvArtificial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat with no commodity item attached. The casts fix which overload the
                // call resolves to.
                ImManager.getInstance().requestChatInfo((Context) ServiceQueDetailActivity.this, (YWIMCommodityItem) null);
            }
        });
        rgHelp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each change of selection sends one vote. Picking the other button afterwards
                // also sends the opposite vote.
                if (checkedId == R.id.rb_help) {
                    mPresenter.setQuestronUsefull();
                } else if (checkedId == R.id.rb_unhelp) {
                    mPresenter.setQuestronUnUsefull();
                }
            }
        });
        mPresenter.getQuestronDetail();
    }

    @Override
    protected void onDestroy() {
        // Cancelling by TAG drops the requests this screen's presenter queued, before the activity
        // is torn down.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void setQuestionDetail(QuestionBean data) {
        // The charset is given as the encoding argument. Loading with a base URL means the data is
        // used as is, not percent-decoded.
        wvContent.loadDataWithBaseURL(null, data.getAnswer(), "text/html", "UTF-8", null);
        // The question text is set after the answer has been handed to the WebView.
        tvQuestion.setText(data.getQuestion());
    }

    @Override
    public void setErrorState(int type) {
        // Presenter state 1, set before a request, maps to ErrorLayout type 3. State 0, set when
        // the request ends, maps to type 1. Any other value leaves the layout unchanged.
        switch (type) {
            case 0:
                elServiceDetail.setErrorType(1);
                break;
            case 1:
                elServiceDetail.setErrorType(3);
                break;
        }
    }
}
