/*
 * Shows a paged list of messages whose title, adapter choice and content are driven by a
 * MessageListPresenter. onCreate binds the views and creates the presenter with this activity as
 * both its context and its view. initViews then wires the toolbar, the right-hand button, the
 * pull-to-refresh handler and the layout manager before calling presenter.init. The presenter
 * calls back setTitle, setAdapterType, showMessages, appendMessages, finishRefresh and
 * setErrorState. One messages list is shared with whichever adapter is attached; these callbacks
 * change it in place and notify the adapter. Requests tagged with getTag are cancelled in
 * onDestroy.
 */
package com.lordera.qichechaoren_business.message.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.evvatro.widget.errorlayout.utils.DensityUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.decoration.DividerItemDecorationBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.message.impl.MessageBeanAdapter;
import com.lordera.qichechaoren_business.message.impl.MessageListAdapter;
import com.lordera.qichechaoren_business.message.impl.MessageListPresenterImpl;
import com.lordera.qichechaoren_business.message.list.MessageListPresenter;
import com.lordera.qichechaoren_business.message.list.MessageListView;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity2 implements MessageListView {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.tv_toolbar_right)
    View tvToolbarRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_message)
    RecyclerView rvMessage;
    @Bind(R.id.el_message)
    ErrorLayout elMessage;
    @Bind(R.id.pl_message)
    PtrAnimationFrameLayout plMessage;

    /**
     * The same instance is handed to both adapters. It is only cleared and refilled, never
     * replaced, so an attached adapter keeps seeing current data.
     */
    private List<MessageBean> messages = new ArrayList<>();
    MessageListAdapter listAdapter;
    MessageBeanAdapter beanAdapter;
    MessageListPresenter presenter;
    /**
     * Set by finishRefresh: true after state 2, false after state 3.
     */
    boolean canLoadMore = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        presenter = new MessageListPresenterImpl(this, this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cancels requests queued under this screen's tag before the activity is torn down.
        RequestQueueUtil.getRequestQueue().cancelAll(getTag());
        super.onDestroy();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new MessageListBackListener(this));
        tvToolbarRight.setOnClickListener(new MessageListRightClickListener(this));
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        plMessage.setPtrHandler(new MessageListPtrHandler(this));
        presenter.init();
    }

    @Override
    public String getTag() {
        return "MessageListActivity";
    }

    @Override
    public void setTitle(String title) {
        toolbarTitle.setText(title);
    }


    @Override
    public void setAdapterType(int adapterType) {
        // Type 1 attaches the MessageBeanAdapter with a 10 dp divider. Type 2 attaches the
        // MessageListAdapter with MessageListItemDecoration. Any other value changes nothing.
        switch (adapterType) {
            case 1:
                rvMessage.setAdapter(getBeanAdapter(messages));
                rvMessage.invalidateItemDecorations();
                rvMessage.addItemDecoration(new DividerItemDecorationBuilder().setOrientation(LinearLayoutManager.VERTICAL)
                        .setSize(DensityUtil.dp2px(this, 10)).build(false));
                break;
            case 2:
                rvMessage.setAdapter(getListAdapter(messages));
                rvMessage.invalidateItemDecorations();
                rvMessage.addItemDecoration(new MessageListItemDecoration(this));
                break;
        }
    }

    /**
     * Creates the adapter on first use and returns that same instance afterwards, so the list
     * argument matters only on the first call.
     */
    private MessageListAdapter getListAdapter(List<MessageBean> messages) {
        if (listAdapter == null) {
            listAdapter = new MessageListAdapter(context, getTag(), messages);
        }
        return listAdapter;
    }

    private MessageBeanAdapter getBeanAdapter(List<MessageBean> messages) {
        if (beanAdapter == null) {
            beanAdapter = new MessageBeanAdapter(context, getTag(), messages);
        }
        return beanAdapter;
    }

    @Override
    public void finishRefresh(int state) {
        // Both handled states end the load-more animation. Any other state leaves the layout and
        // canLoadMore unchanged.
        switch (state) {
            case 2:
                plMessage.loadComplete();
                canLoadMore = true;
                break;
            case 3:
                plMessage.loadComplete();
                canLoadMore = false;
                break;
        }
    }

    @Override
    public void showMessages(List<MessageBean> messages) {
        // Replaces the contents rather than the list so an attached adapter still points at it. If
        // no adapter is attached yet, the MessageListAdapter is attached whatever adapter type was
        // requested.
        this.messages.clear();
        this.messages.addAll(messages);
        if (rvMessage.getAdapter() == null) {
            rvMessage.setAdapter(getListAdapter(this.messages));
        } else {
            rvMessage.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void appendMessages(List<MessageBean> messages) {
        // Adds the next page after the current items. For example, 20 shown plus 10 appended gives
        // 30, and notifyDataSetChanged redraws the whole set.
        this.messages.addAll(messages);
        if (rvMessage.getAdapter() == null) {
            rvMessage.setAdapter(getListAdapter(this.messages));
        } else {
            rvMessage.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setErrorState(int state) {
        // Maps the presenter's states onto ErrorLayout types: 0 to 1, 1 to 3, 2 to 2. Other values
        // are ignored.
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

    @Override
    public Class<?> getActivityClass() {
        return MessageListActivity.class;
    }
}
