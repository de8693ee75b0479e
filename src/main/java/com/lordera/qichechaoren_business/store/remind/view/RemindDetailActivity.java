/*
 * Shows the detail of one remind and picks a fragment according to the remind's type. onCreate
 * binds the views, and initUI reads REMIND_ID, starts the detail request through a
 * RemindDetailPresenter and wires the back button. When getRemindDetailSuccess delivers the
 * RemindDetailBean, the toolbar takes the type name from it. initFragment then serialises the bean
 * to JSON and passes it to the chosen fragment under DATA. The other contract callbacks are empty.
 */
package com.lordera.qichechaoren_business.store.remind.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.search.bean.RemindBean;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.IRemindDetailContract;
import com.lordera.qichechaoren_business.store.remind.bean.FeedbackQABean;
import com.lordera.qichechaoren_business.store.remind.bean.InsuranceCompanyBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindNumBean;
import com.lordera.qichechaoren_business.store.remind.fragment.RemindBaoXianFragment;
import com.lordera.qichechaoren_business.store.remind.fragment.RemindBaoYangFragment;
import com.lordera.qichechaoren_business.store.remind.fragment.RemindFeedBackFragment;
import com.lordera.qichechaoren_business.store.remind.fragment.RemindTiCheFragment;
import com.lordera.qichechaoren_business.store.remind.fragment.RemindYuYueFragment;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.FullUserAndCarBean;

import app.remind.RemindDetailPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能简述: 提醒详情界面
 */

public class RemindDetailActivity extends BaseActivity implements IRemindDetailContract.IView{
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private RelativeLayout mRlRootView;
    private RemindBean mRemindBean;
    private RemindDetailPresenter mPresenter;//请求数据
    private long remindId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_detail);
        initView();
        initUI();

    }


    /**
     * Maps remindType 1 to 5 onto RemindYuYueFragment, RemindBaoYangFragment,
     * RemindFeedBackFragment, RemindBaoXianFragment and RemindTiCheFragment in that order; for
     * instance, a bean with type 3 gets a RemindFeedBackFragment.
     */
    private void initFragment(RemindDetailBean data) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = null;
        Bundle bundle=new Bundle();
        switch (data.getRemindType()){
            case 1:
                fragment=new RemindYuYueFragment();
                break;
            case 2:
                fragment=new RemindBaoYangFragment();
                break;
            case 3:
                fragment=new RemindFeedBackFragment();
                break;
            case 4:
                fragment=new RemindBaoXianFragment();
                break;
            case 5:
                fragment = new RemindTiCheFragment();
                break;
            // Any other type leaves fragment null, so nothing is placed in id_fragment and the
            // commit below runs a transaction with no operations.
            default:
                break;
        }
        // The bean travels as a JSON string in the Bundle, so it reaches the fragment only with
        // the fields Gson serialises.
        String remindDetailBeanJson = new Gson().toJson(data);
        bundle.putString("DATA",remindDetailBeanJson);
        // Arguments are set before replace, so the fragment already holds them when it is
        // attached.
        if(fragment!=null){
            fragment.setArguments(bundle);
            transaction.replace(R.id.id_fragment,fragment);
        }
        // commit is asynchronous: the fragment is attached when the fragment manager next runs its
        // pending transactions, not before this method returns.
        transaction.commit();
    }

    private void initUI() {
        // Read before httpGetRemindDetail because the request map needs it; a missing extra yields
        // 0.
        remindId=getIntent().getLongExtra("REMIND_ID",0);

        httpGetRemindDetail();

        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }

        });
    }

    private void httpGetRemindDetail() {
        // The presenter is created here, right before the request, and is started with
        // onCreate(this) before getRemindDetail, in the same order CustomerQAActivity uses.
        mPresenter=new RemindDetailPresenter(this,TAG);
        mPresenter.onCreate(this);
        Map<String,String> paramMap = new HashMap<>();
        // storeId comes from UserSession and remindId from the intent, both as decimal strings;
        // for example, remindId 57 is sent as "57".
        paramMap.put("storeId", String.valueOf(UserSession.getStoreId()));
        paramMap.put("remindId",String.valueOf(remindId));
        mPresenter.getRemindDetail(paramMap);
    }

    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    public void getRemindDetailSuccess(RemindDetailBean data) {
        // The title is the type name from the response, not a string resource, so it follows
        // whatever name the server sends for this remind.
        mToolbarTitle.setText(data.getRemindTypeName());
        // Each successful response replaces any fragment already in id_fragment.
        initFragment(data);
    }

    /**
     * On failure nothing here changes the screen, so the toolbar title and id_fragment stay as the
     * layout leaves them.
     */
    @Override
    public void getRemindDetailFaile() {

    }

    @Override
    public void updateRemindStatusSuccess(boolean data) {

    }

    @Override
    public void addStoreFeedbackSuccess(boolean data) {

    }

    @Override
    public void getRemindNumROSuccess(RemindNumBean data) {

    }

    @Override
    public void addRemindSuccess() {

    }

    @Override
    public void getStoreAndAllParamByParamTypeSuccess(List<InsuranceCompanyBean> data) {

    }

    @Override
    public void updateCarInsuranceSuccess(Boolean data) {

    }

    @Override
    public void addRemindRemarkSuccess(Boolean data) {

    }

    @Override
    public void addRemindRemarkFaile() {

    }

    @Override
    public void queryFeedbackQuestionSuccess(FeedbackQABean data) {

    }


    @Override
    public void getFullUserAndCarSuccess(FullUserAndCarBean data) {

    }
}
