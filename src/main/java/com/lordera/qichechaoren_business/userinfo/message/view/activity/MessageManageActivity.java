/*
 * Shows message groups in a pull-to-refresh list whose contents come from a presenter through the
 * manage contract. onCreate binds the views and creates the presenter. initData then attaches one
 * MessageGroupAdapter over mGroupList and installs a handler that allows only pull-down refresh,
 * which calls refreshGroup. initData sends no request itself. The presenter drives the screen
 * through setPTRState, showGroups and setErrorState.
 */
package com.lordera.qichechaoren_business.userinfo.message.view.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageGroupBean;
import com.lordera.qichechaoren_business.librarypublic.contract.IMessageManageContract;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.message.adapter.MessageGroupAdapter;

import app.message.presenter.MessageManagePresenter;

import java.util.ArrayList;
import java.util.List;

public class MessageManageActivity extends BaseActivity implements IMessageManageContract.IView {

    private static final String TAG = "MessageManageActivity";
    Toolbar toolbar;
    TextView toolbarTitle;
    private MessageGroupAdapter mAdapter;
    RecyclerView rvGround;
    PtrAnimationFrameLayout plMessageGroup;
    ErrorLayout elMessage;

    private IMessageManageContract.IPresenter mPresenter;

    /**
     * Backing list shared by reference with mAdapter; showGroups refills it in place and never
     * reassigns it.
     */
    private List<MessageGroupBean> mGroupList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_manage);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        rvGround = (RecyclerView) findViewById(R.id.rv_ground);
        plMessageGroup = (PtrAnimationFrameLayout) findViewById(R.id.pl_message_group);
        elMessage = (ErrorLayout) findViewById(R.id.el_message);
        // Created before initData, because the refresh handler installed there calls into it.
        mPresenter = new MessageManagePresenter(this, this);
        initData();
    }

    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void initData() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // The click is reported to the analytics agent before the screen closes.
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        toolbarTitle.setText(R.string.title_message);
        rvGround.setLayoutManager(new LinearLayoutManager(this));
        // Draws 0.5dp gray lines between groups and none after the last group.
        rvGround.addItemDecoration(new DividerItemDecoration()
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setDivider(new ColorDrawable(getResources().getColor(R.color.gray_bg)))
                .setSpace(UiUtils.dipToPx(this, 0.5f))
                .showLastDivider(false));
        mAdapter = new MessageGroupAdapter(this, TAG, mGroupList);
        rvGround.setAdapter(mAdapter);
        plMessageGroup.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.refreshGroup();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {

            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the list can be pulled down at its top. Pull-up
                // is always refused below, so onLoadBegin never runs and is left empty.
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, rvGround, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                return false;
            }
        });
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void setPTRState(int state) {
        // Returns early while the layout field is still null, so a state change that arrives then
        // is dropped.
        if (plMessageGroup == null) {
            return;
        }
        switch (state) {
            case 0:
                // State 0 starts a refresh programmatically. Posting defers the call to the view's
                // message queue, and the null check is repeated because the field is read again
                // when the runnable runs. State 1 ends the refresh animation. Other values are
                // ignored.
                plMessageGroup.post(new Runnable() {
                    @Override
                    public void run() {
                        if (plMessageGroup != null) {
                            plMessageGroup.autoRefresh();
                        }
                    }
                });
                break;
            case 1:
                plMessageGroup.refreshComplete();
                break;
        }
    }

    @Override
    public void showGroups(boolean hasData, List<MessageGroupBean> list) {
        // The list is shown only when hasData is true and the list holds at least one group; for
        // example, hasData true with an empty list hides it. When hidden, mGroupList keeps its old
        // contents and the adapter is not notified.
        rvGround.setVisibility(hasData && list != null && !list.isEmpty() ? View.VISIBLE : View.GONE);
        // Visibility was just set, so this repeats the condition above; it also keeps a null or
        // empty list away from addAll.
        if (rvGround.getVisibility() == View.VISIBLE) {
            mGroupList.clear();
            mGroupList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setErrorState(int state) {
        // Same mapping as the message list screen: 0 becomes type 1, 1 becomes type 3 and 2 stays
        // 2. Other values are ignored.
        switch (state) {
            case 0:
                elMessage.setErrorType(1);
                break;
            case 1:
                elMessage.setErrorType(3);
                break;
            case 2:
                elMessage.setErrorType(2);
                break;
        }
    }
}
