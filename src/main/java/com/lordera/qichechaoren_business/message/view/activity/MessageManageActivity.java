/*
 * Shows the list of message groups and drives it from a MessageManagePresenter. onCreate binds the
 * views and creates the presenter with this activity as context and view. initViews then sets up
 * the toolbar, a thin gray row divider, the single MessageGroupAdapter over the groups list, and
 * the pull-to-refresh handler. The presenter reports back through setRefreshing, showGroups and
 * showErrorState, and showGroups refills the same groups list the adapter was built on. Requests
 * tagged with getTag are cancelled in onDestroy.
 */
package com.lordera.qichechaoren_business.message.view.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageGroupBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.decoration.DividerItemDecorationBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.message.impl.MessageGroupAdapter;
import com.lordera.qichechaoren_business.message.impl.MessageManagePresenterImpl;
import com.lordera.qichechaoren_business.message.manage.MessageManagePresenter;
import com.lordera.qichechaoren_business.message.manage.MessageManageView;

import java.util.ArrayList;
import java.util.List;

public class MessageManageActivity extends BaseActivity2 implements MessageManageView {
    /**
     * Read by the adapter created in initViews, and only cleared and refilled in place, so the
     * adapter never has to be rebuilt.
     */
    private List<MessageGroupBean> groups = new ArrayList<>();
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.tv_toolbar_right)
    View tvToolbarRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_ground)
    RecyclerView rvGround;
    @Bind(R.id.el_message)
    ErrorLayout elMessage;
    @Bind(R.id.pl_message_group)
    PtrAnimationFrameLayout plMessageGroup;

    private MessageGroupAdapter adapter;
    MessageManagePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_manage);
        ButterKnife.bind(this);
        presenter = new MessageManagePresenterImpl(this, this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll(getTag());
        super.onDestroy();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new MessageManageBackListener(this));
        toolbarTitle.setText(R.string.title_message);
        tvToolbarRight.setOnClickListener(new MessageManageRightClickListener(this));
        rvGround.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by 0.5 dp dividers drawn in the gray_bg color.
        rvGround.addItemDecoration(new DividerItemDecorationBuilder()
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setDrawable(new ColorDrawable(getResources().getColor(R.color.gray_bg)))
                .setSize(DimenUtil.dp2px(this, 0.5f))
                .build(false));
        adapter = new MessageGroupAdapter(this, getTag(), groups);
        rvGround.setAdapter(adapter);
        plMessageGroup.setPtrHandler(new MessageManagePtrHandler(this));
    }

    @Override
    public String getTag() {
        return "MessageManageActivity";
    }

    @Override
    public void setRefreshing(int refreshType) {
        // A callback that arrives while the views are not bound is dropped instead of throwing.
        if (plMessageGroup == null) {
            return;
        }
        // Type 1 ends the refresh animation. Type 0 posts MessageManageRefreshTask to the layout's
        // message queue so it runs after the current work, such as the first layout pass. Other
        // values do nothing.
        switch (refreshType) {
            case 1:
                plMessageGroup.refreshComplete();
                break;
            case 0:
                plMessageGroup.post(new MessageManageRefreshTask(this));
                break;
        }

    }

    @Override
    public void showGroups(boolean success, List<MessageGroupBean> groups) {
        // The list is shown only for a successful, non-empty result. For example, success with an
        // empty list hides the list and leaves the previous groups untouched in the backing list.
        int visibility = (success&&groups!=null&&!groups.isEmpty()) ? View.VISIBLE : View.GONE;
        rvGround.setVisibility(visibility);
        if(visibility== View.VISIBLE){
            this.groups.clear();
            this.groups.addAll(groups);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorState(int errorType) {
        // Maps 0 to ErrorLayout type 1, 1 to 3 and 2 to 2. Other values are ignored.
        switch (errorType) {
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
