/*
 * Shows a paged list of messages with pull-up loading, driven by a presenter that calls back
 * through the list view contract. onCreate binds the views, creates the presenter and runs
 * initData, which wires the pull layout and requests the first page. The presenter then picks a
 * style, which attaches one of two adapters, and replaces or appends messages. Both adapters are
 * built on the same mMessageList, so every data change edits that list in place and then notifies
 * whichever adapter is attached.
 */
package com.lordera.qichechaoren_business.userinfo.message.view.activity;

import android.graphics.Rect;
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
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.message.adapter.MessageItemAdapter;
import com.lordera.qichechaoren_business.userinfo.message.adapter.MessagePreferentialAdapter;
import com.lordera.qichechaoren_business.userinfo.message.contract.IMessageListContract;

import dimens.DimenUtils;
import app.message.presenter.MessageListPresenter;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity implements IMessageListContract.IView {

    public static final String TAG = "MessageListActivity";
    Toolbar toolbar;
    TextView toolbarTitle;

    RecyclerView rvMessage;

    ErrorLayout elMessage;


    MessageItemAdapter mItemAdapter;
    MessagePreferentialAdapter mPreferentialAdapter;

    /**
     * Backing list shared by reference with whichever adapter is attached; it is only cleared and
     * refilled, never reassigned, so an adapter built earlier still sees the current data.
     */
    private List<MessageBean> mMessageList = new ArrayList<>();
    /**
     * Gate for pull-up loading, checked together with the scroll position in checkCanDoUpLoad;
     * setPTRState(3) closes it and setPTRState(2) reopens it.
     */
    private boolean canLoad = true;
    PtrAnimationFrameLayout plMessage;
    private IMessageListContract.IPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        rvMessage = (RecyclerView) findViewById(R.id.rv_message);
        elMessage = (ErrorLayout) findViewById(R.id.el_message);
        plMessage = (PtrAnimationFrameLayout) findViewById(R.id.pl_message);
        // The presenter receives this activity both as context and as the view it calls back. It
        // must exist before initData, which calls into it.
        mPresenter = new MessageListPresenter(this, this);
        initData();
    }


    @Override
    public Class<?> getViewClass() {
        return MessageListActivity.class;
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests tagged with this screen's TAG before the activity is torn down.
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
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        plMessage.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onLoadBegin(final PtrFrameLayout frame) {
                mPresenter.nextMessageList();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // Pull-up is allowed only when the list can be pulled up at its bottom and canLoad
                // is still true; after setPTRState(3), further pull-ups are refused even at the
                // bottom.
                return PtrHandlerUtils.checkContentCanBePulledUp(frame, rvMessage, footer) && canLoad;
            }
        });
        // Requests the first page once the handler is installed; pull-down refresh is disabled, so
        // without this call nothing would load.
        mPresenter.refreshMessageList();
    }

    @Override
    public String getTag() {
        return TAG;
    }


    @Override
    public void setTitle(String title) {
        toolbarTitle.setText(title);
    }


    @Override
    public void setStyle(int style) {
        // Style 1 attaches the date-grouped item adapter with 10dp gaps between rows and none
        // after the last row. Style 2 attaches the preferential adapter with a 15dp top offset on
        // the first row. Any other value leaves the adapter and decorations as they are.
        switch (style) {
            case 1:
                rvMessage.setAdapter(getItemAdapter(mMessageList));
                rvMessage.invalidateItemDecorations();
                rvMessage.addItemDecoration(new DividerItemDecoration()
                        .setOrientation(LinearLayoutManager.VERTICAL)
                        .setSpace(DimenUtils.dpToPx(this, 10))
                        .showLastDivider(false));
                break;
            case 2:
                rvMessage.setAdapter(getPreferentialAdapter(mMessageList));
                rvMessage.invalidateItemDecorations();
                rvMessage.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // Only the row at layout position 0 gets the top offset; every other row
                        // keeps an empty rect.
                        if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() == 0) {
                            outRect.set(0, UiUtils.dipToPx(mContext, 15), 0, 0);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Creates the adapter on the first call and reuses it afterwards, so the list argument only
     * matters the first time; mMessageList is passed on every call.
     */
    private MessagePreferentialAdapter getPreferentialAdapter(List<MessageBean> list) {
        if (mPreferentialAdapter == null) {
            mPreferentialAdapter = new MessagePreferentialAdapter(mContext, TAG, list);
        }
        return mPreferentialAdapter;
    }

    /**
     * Same lazy creation as getPreferentialAdapter, for the date-grouped adapter.
     */
    private MessageItemAdapter getItemAdapter(List<MessageBean> list) {
        if (mItemAdapter == null) {
            mItemAdapter = new MessageItemAdapter(mContext, TAG, list);
        }
        return mItemAdapter;
    }

    @Override
    public void setPTRState(int state) {
        // Both handled states end the pull-up animation and differ only in whether another pull-up
        // is allowed. Other values are ignored.
        switch (state) {
            case 2:
                plMessage.loadComplete();
                canLoad = true;
                break;
            case 3:
                plMessage.loadComplete();
                canLoad = false;
                break;
        }
    }

    @Override
    public void setMessageList(List<MessageBean> list) {
        // Refills the list in place instead of assigning a new one, because the adapters hold a
        // reference to mMessageList.
        mMessageList.clear();
        mMessageList.addAll(list);
        // When no style has been set yet, no adapter is attached, so the preferential adapter is
        // attached by default. Otherwise the attached adapter is told that the whole data set
        // changed.
        if (rvMessage.getAdapter() == null) {
            rvMessage.setAdapter(getPreferentialAdapter(mMessageList));
        } else {
            rvMessage.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void addMessageList(List<MessageBean> list) {
        // Appends the next page after the existing rows, then does the same attach-or-notify step
        // as setMessageList.
        mMessageList.addAll(list);
        if (rvMessage.getAdapter() == null) {
            rvMessage.setAdapter(getPreferentialAdapter(mMessageList));
        } else {
            rvMessage.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setErrorState(int state) {
        // Maps the contract's error states to ErrorLayout types: 0 becomes 1, 1 becomes 3 and 2
        // stays 2. Other values leave the error layout unchanged.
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
