/*
 * Shows the cooperation projects of an enterprise passed in through the intent. initData collects
 * the server ids of the passed project list into one JSON string, saves it to preferences and
 * gives it to the fragment placed in fl_body. If an enterprise was passed, it also opens a detail
 * dialog whose close finishes the screen. The toolbar search opens SearchActivity in
 * cooperation-project mode, and a CLOSE_COMPANY_LIST event-bus event also finishes this screen.
 * initView must run before initUI and initData, since both use the views it finds.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.search.bean.BaseReceiveMoneyEvent;
import com.lordera.qichechaoren_business.librarypublic.search.bean.EnterpriseBean;
import com.lordera.qichechaoren_business.librarypublic.search.fragment.CompanyDialogFragment;
import com.lordera.qichechaoren_business.librarypublic.search.view.SearchActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServerROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.fragment.EnterpriseCooperationProjectsFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * 企业合作项目

 */
public class EnterpriseCooperationProjectsActivity extends BaseActivity {
    private  TextView mToolbarTitle;
    private Toolbar mToolbar;
    private IconFontTextView mTvToolbarRight;
    private EnterpriseBean mEnterprise;//企业

    private  RelativeLayout rl_empty;
    private String serverIds;
    /**
     * The empty list is replaced in initData by the intent's list before the id loop reads it.
     */
    private List<ServerROBean> mServerROList = new ArrayList<>();
    private List<EnterpriseBean> mEnterpriseBeanList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_cooperation_projects);

        initView();
        initUI();
        initData();
    }

    /**
     * 是否注册eventbus
     *
     * @return true or false
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 注册需要传递的事件
     */
    @Override
    public EventCode[] registerEventCode() {
        // Only CLOSE_COMPANY_LIST is registered; receiveEvent finishes on it and ignores any other
        // code.
        return new EventCode[]{
                EventCode.CLOSE_COMPANY_LIST
        };
    }

    /**
     * 接收事件
     *
     * @param event eventbus事件
     */
    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case CLOSE_COMPANY_LIST:
                finish();
                break;
            default:
                break;
        }

    }



    private void initData() {
        mEnterprise = getIntent().getParcelableExtra("key_select_item");//选中的企业
        mServerROList = getIntent().getParcelableArrayListExtra("key_server_list");//企业选中的项目集合
        //合作项目集合转化为json字符串
        List<Long> ids = new ArrayList<>();
        // Keeps the order of the passed projects. Projects with server ids 3 and 7 yield a list
        // [3, 7], which is then serialized.
        for (ServerROBean item: mServerROList) {
            ids.add(item.getServerId());
        }
        serverIds = GsonUtils.toJson(ids);
        // The same string is stored under this preferences key and passed to the fragment through
        // newInstance, so both hold the same selection.
        SpUtil.putString("KEY_ENTERPRISE_COOPRATION_SERVERIDS",serverIds);
        //点击空状态，返回
        rl_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mEnterprise != null){
                    BaseReceiveMoneyEvent event = new BaseReceiveMoneyEvent();
                    mEnterprise.setBusinessCooperationServiceIds(new ArrayList<Long>());
                    event.setEnterprise(mEnterprise);
                    EventBus.getDefault().postSticky(event);
                }
                finish();
            }
        });

        replaceFragment(R.id.fl_body,
                EnterpriseCooperationProjectsFragment.newInstance(serverIds));
        // The detail dialog opens only when an enterprise came with the intent.
        if(mEnterprise != null){
            showDetailDialog(mEnterprise);
        }
    }
    /**
     * 显示详情Dialog
     *
     */
    public void showDetailDialog(EnterpriseBean bean) {

        // Closing the dialog finishes the whole activity, not just the dialog.
        new CompanyDialogFragment().setData(bean).setListener(new CompanyDialogFragment.onListener() {
            @Override
            public void onClose() {
                finish();
            }
        }).show(getSupportFragmentManager());
    }



    private void initUI() {
        mToolbar.setNavigationIcon(R.drawable.ic_back);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation icon behaves exactly like the system Back key.
                onBackPressed();
            }
        });

        mTvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.app_666));
        mTvToolbarRight.setText(R.string.icon_font_search);

        mTvToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchIntent = new Intent(EnterpriseCooperationProjectsActivity.this, SearchActivity.class);
                searchIntent.putExtra("key_type", "TYPE_ENTERPRISE_COOPERATION_PROJECT");
                startActivity(searchIntent);
            }
        });
        mToolbarTitle.setText(R.string.enterprise_cooperation_projects);

    }

    private void initView() {
        mToolbarTitle = findViewById(R.id.toolbar_title);
        mTvToolbarRight = findViewById(R.id.tv_toolbar_right);
        mToolbar = findViewById(R.id.toolbar);
        rl_empty  = findViewById(R.id.rl_empty);

    }


}
