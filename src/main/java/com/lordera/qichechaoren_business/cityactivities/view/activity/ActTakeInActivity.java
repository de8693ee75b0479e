/*
 * Shows one activity's details and lets the user sign up for it, acting as the view side of
 * ActTakeInPresenter. initViews prepares the toolbar, the protocol link and the error layout, then
 * asks the presenter to load the details. The ActTakeInView methods update the screen:
 * showActDetail fills the widgets and chooses the submit button's state, and showErrorState drives
 * the error layout. The string "ActTakeInActivity" is both the tag given to the presenter and the
 * tag whose requests onDestroy cancels.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Joiner;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.web.LocalWebActivity;
import com.lordera.qichechaoren_business.cityactivities.common.WeekUtil;
import com.lordera.qichechaoren_business.cityactivities.contract.ActTakeInPresenter;
import com.lordera.qichechaoren_business.cityactivities.contract.ActTakeInView;
import com.lordera.qichechaoren_business.cityactivities.presenter.ActTakeInPresenterImpl;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.TimeRuleBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.args.web.LocalWebArags;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情与报名页面
 */
public class ActTakeInActivity extends BaseActivity implements View.OnClickListener, ActTakeInView {
    private List<String> tags;
    /**
     * Assigned only in initPresenter; initViews calls it, so initPresenter has to run first.
     */
    ActTakeInPresenter presenter;
    @Bind(R.id.tv_act_desc)
    TextView tvActDesc;
    @Bind(R.id.cb_protocol)
    CheckBox cbProtocol;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;
    @Bind(R.id.ll_protocol)
    LinearLayout llProtocol;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.el_act)
    ErrorLayout elAct;
    @Bind(R.id.takin_rl)
    RelativeLayout takinRl;
    @Bind(R.id.tv_act_desc_title)
    TextView tvActDescTitle;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_poster)
    ImageView ivPoster;
    @Bind(R.id.tv_poster_title)
    TextView tvPosterTitle;
    @Bind(R.id.tv_server_name)
    TextView tvServerName;
    @Bind(R.id.tv_server_time)
    TextView tvServerTime;
    @Bind(R.id.tv_act_price)
    TextView tvActPrice;
    @Bind(R.id.fl_act_price)
    FrameLayout flActPrice;
    @Bind(R.id.tv_act_num)
    TextView tvActNum;
    @Bind(R.id.fl_act_num)
    FrameLayout flActNum;
    @Bind(R.id.tv_act_limit)
    TextView tvActLimit;
    @Bind(R.id.iv_cycle_note)
    ImageView ivCycleNote;
    @Bind(R.id.fl_act_limit)
    RelativeLayout flActLimit;
    @Bind(R.id.tv_act_cycle_time)
    TextView tvActCycleTime;
    @Bind(R.id.fl_act_cycle)
    FrameLayout flActCycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through ActTakeInActivity$$ViewBinder; until this runs, every
        // view field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_act_take_in;
    }


    @Override
    protected void initViews() {
        //初始化变量为默认值
        tags = new ArrayList<>(10);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        tvProtocol.setText(Html.fromHtml(getString(R.string.act_consent_protocol)));
        tvProtocol.setOnClickListener(this);
        elAct.setIsButtonVisible(true);
        // Throws NullPointerException if initPresenter has not run yet, since presenter is only
        // assigned there.
        presenter.loadActDetail();
        elAct.setonErrorClickListener(new ErrorRetryListener(this));
    }

    @Override
    protected void initPresenter() {
        // The third argument is the same string that onDestroy passes to cancelAll.
        presenter = new ActTakeInPresenterImpl(context, this, "ActTakeInActivity");
    }

    @Override
    public void onDestroy() {
        ButterKnife.unbind(this);
        // Cancels the requests in the shared queue that carry this activity's tag, after the views
        // have been released on the line above.
        RequestQueueUtil.getRequestQueue().cancelAll("ActTakeInActivity");
        tags.clear();
        super.onDestroy();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the analytics agent before the click is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_protocol:
                // Only the protocol text is handled here; it opens the bundled protocol.html asset
                // in LocalWebActivity, passing it along with the bussiness_protocol string.
                JumpUtil.JumpToActivity(context, LocalWebActivity.class, new LocalWebArags(getString(R.string.bussiness_protocol), "file:///android_asset/protocol.html"));
                break;
            default:
                break;
        }
    }


    /**
     * Fills every detail widget from bean and sets the submit button. The optional description and
     * cycle sections are shown or hidden in both directions, so a second call with different data
     * still lays out correctly.
     */
    @Override
    public void showActDetail(final ActDetailBean bean) {
        toolbarTitle.setText(bean.getName());
        //活动图片
        PicassoUtil.loadImage(this, bean.getAdPicture(), ivPoster);
        //选择的服务项目名称
        tvServerName.setText(bean.getSecondCategoryName());
        //活动时间
        tvServerTime.setText(getString(R.string.act_time_tip) + bean.getStartTimeText() + "-" + bean.getEndTimeText());
        //活动状态
        tvPosterTitle.setText(bean.getRuntimeStatusText());

        // The promotion price is formatted by PriceUtil.formatFen, and the act_money_unit string
        // is appended directly after it with no separator.
        String price = PriceUtil.formatFen(bean.getPromotionPrice()) + getString(R.string.act_money_unit);
        tvActPrice.setText(price);

        // The sale count and the cycle value are inserted into the act_detail_num and
        // act_detail_cycle format strings.
        tvActNum.setText(getString(R.string.act_detail_num, bean.getSaleNum()));

        tvActLimit.setText(getString(R.string.act_detail_cycle, bean.getCycle()));

        ivCycleNote.setOnClickListener(new CycleNoteClickListener(this,bean));

        // 如果活动说明为空，则不显示说明
        if (TextUtils.isEmpty(bean.getDesc())) {
            tvActDesc.setVisibility(View.GONE);
            tvActDescTitle.setVisibility(View.GONE);
        } else {
            tvActDesc.setVisibility(View.VISIBLE);
            tvActDescTitle.setVisibility(View.VISIBLE);
            //活动说明
            tvActDesc.setText(bean.getDesc());
        }

        //如果没有时间规则不显示活动周期
        if (bean.getTimeRules() == null || bean.getTimeRules().isEmpty()) {
            flActCycle.setVisibility(View.GONE);
        } else {
            flActCycle.setVisibility(View.VISIBLE);
            //解析活动日期
            StringBuilder timeText = new StringBuilder();
            // Each rule becomes a time line and a weekday line, with a blank line between rules
            // but none after the last one; two rules give "s1~e1\nw1\n\ns2~e2\nw2".
            int size = bean.getTimeRules().size();
            for (int i = 0; i < size; i++) {
                TimeRuleBean ruleBean = bean.getTimeRules().get(i);
                timeText.append(ruleBean.getStartTime()).append("~").append(ruleBean.getEndTime());
                String weekText = ruleBean.getWeeksText();
                // Uses the rule's own weeks text when it has one; only when that text is empty are
                // names built from getWeeks by WeekUtil and joined with commas.
                if (TextUtils.isEmpty(weekText)) {
                    List<String> weeks = WeekUtil.getWeekNames(ruleBean.getWeeks());
                    weekText = Joiner.on(",").join(weeks);
                }
                timeText.append("\n").append(weekText);
                if (i != size - 1) {
                    timeText.append("\n\n");
                }
            }
            tvActCycleTime.setText(timeText.toString());
        }

        //已结束、已报名、可报名三种状态
        if (bean.getRuntimeStatus() == 3) {// 活动结束
            tvSubmit.setText(R.string.act_colse);
            tvSubmit.setEnabled(false);
        } else if (bean.getConfirmStatus() == 2) {// 已确认时，显示已报名
            tvSubmit.setText(R.string.act_tack_in);
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setText(R.string.act_agree_tack_in);
            // The button is enabled only if the protocol box is already ticked. The submit and
            // checkbox listeners are attached only in this branch, so the ended and confirmed
            // states get neither of them.
            tvSubmit.setEnabled(cbProtocol.isChecked());//勾选才激活
            tvSubmit.setOnClickListener(new SubmitClickListener(this, bean));

            cbProtocol.setOnCheckedChangeListener(new ProtocolCheckListener(this));
        }
    }

    @Override
    public Class<? extends Context> getActivityClass() {
        return ActTakeInActivity.class;
    }

    @Override
    public void closePage() {
        finish();
    }


    @Override
    public void dismissLoading() {
        LoadingDialogUtils.dismissLoading();
    }

    /**
     * 显示活动周期说明框
     */
    public void showCycleNoteDialog(String message) {
        // Inserts message into the act_cycle_note string and shows it in an alert that has a
        // single confirm button.
        AlertDialogBuilder builder = new AlertDialogBuilder(this).withDefaults();
        builder.setTitle(R.string.warning);
        builder.setMessage(getString(R.string.act_cycle_note, message));
        builder.setPositiveButton(getString(R.string.confirm3), new CycleNoteConfirmListener(this));
        builder.show();
    }

    /**
     * 弹出确认是否提交
     */
    final void showConfirmDialog(long price, int interval) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context).withDefaults();
        builder.setTitle(R.string.act_agree_title);
        // The price is formatted by PriceUtil.formatFen and passed with interval into
        // act_confirm_submit; the result is parsed as HTML, so that string resource may hold
        // markup.
        String message = context.getString(R.string.act_confirm_submit, PriceUtil.formatFen(price), interval);
        builder.setMessage(Html.fromHtml(message));
        // The button labels here are literal text, unlike the resource strings used elsewhere on
        // this page.
        builder.setNegativeButton("取消", new CancelListener(this));
        builder.setPositiveButton("确定", new ConfirmListener(this));
        builder.show();
    }

    @Override
    public void showErrorState(int state) {
        // Translates the presenter's state codes into ErrorLayout types: 0 becomes 1, 1 becomes 3
        // and 2 stays 2; any other code leaves the layout unchanged.
        switch (state) {
            case 0:
                elAct.setErrorType(1);
                break;
            case 1:
                elAct.setErrorType(3);
                break;
            case 2:
                elAct.setErrorType(2);
                break;
            default:
                break;
        }
    }
}
