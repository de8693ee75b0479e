/*
 * Shows the store's message list with pull-to-refresh and paging. pageIndex is the shared state:
 * onRefresh resets it to 1 and onLoadNext increments it before requestMessages fetches that page.
 * On success, showMessages either replaces or appends to the adapter, and the list footer is set
 * to Idle or TheEnd. The empty layout and the mark-all-read button are then brought in line with
 * what the adapter holds. Tapping an item opens a screen chosen by its type and, if the item was
 * unread, asks the server to mark it read. The read flag is changed locally only after the server
 * succeeds.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.MessageListAdapter;
import com.lordera.qichechaoren_business.bean.MessageBean;
import com.lordera.qichechaoren_business.constant.Constant;
import com.lordera.qichechaoren_business.constant.HttpMethod;
import com.lordera.qichechaoren_business.handler.TwlJsonHttpResponseHandler;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingFooter;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView;
import com.lordera.qichechaoren_business.response.MessageListResponse;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeHistoryActivity;
import com.lordera.qichechaoren_business.utils.HttpUtil;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

public class MessageActivity extends BaseActivity2
    implements SwipeRefreshLayout.OnRefreshListener,
    AdapterView.OnItemClickListener,
    LoadingListView.OnLoadNextListener {
    protected LoadingListView messageListView;
    /**
     * Message type codes compared in onItemClick. Type 10 opens the settlement detail screen and
     * type 11 opens the verification-code history. Every other type opens the generic message
     * detail.
     */
    static final Integer SETTLE_PROJECT_TYPE = 10;
    static final Integer VCODE_TYPE = 11;
    private Toolbar toolbar;
    private TextView titleView;
    private TextView markAllReadView;
    SwipeRefreshLayout refreshLayout;
    private ErrorLayout emptyLayout;
    MessageListAdapter messageAdapter;
    /**
     * One-based page number sent as "page". Page 1 means replace the list contents, and any higher
     * page means append.
     */
    int pageIndex = 1;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_messages);
        initViews();
        startLoading();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * Looks up the toolbar, refresh layout, empty layout and list, then wires this activity as the
     * refresh, load-next and item-click listener. The toolbar's right text acts as the
     * mark-all-read button, and the navigation icon closes the screen.
     */
    private void initViews() {
        toolbar = (Toolbar) findViewById(2131558592);
        titleView = (TextView) toolbar.findViewById(R.id.title_text);
        titleView.setText(2131165236);
        markAllReadView = (TextView) toolbar.findViewById(R.id.right_text);
        markAllReadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMarkAllReadClick();
            }
        });
        toolbar.setNavigationIcon(R.drawable.back_circle_btn_background);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        refreshLayout = (SwipeRefreshLayout) findViewById(2131558595);
        refreshLayout.setOnRefreshListener(this);
        emptyLayout = (ErrorLayout) findViewById(2131558594);
        emptyLayout.setBackgroundColor(getResources()
            .getColor(2131493042));
        messageListView = (LoadingListView) findViewById(2131558596);
        messageListView.setLoadNextListener(this);
        messageListView.setOnItemClickListener(this);
    }
    
    private void startLoading() {
        // 1 hides the empty layout
        emptyLayout.setErrorType(1);
        // Posting to refreshLayout's queue delays the spinner and the first page request until
        // after onCreate returns.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                showRefreshing();
                requestMessages();
            }
        });
        
    }
    
    final void onMarkAllReadClick() {
        requestMarkAllRead();
    }
    
    /**
     * Returns true when there is no adapter, no list, or no unread item, so an empty or
     * not-yet-loaded list counts as all read. It stops at the first unread message.
     */
    private boolean allMessagesRead() {
        boolean allRead = true;
        if (messageAdapter == null) {
            allRead = true;
        } else {
            List<MessageBean> messages = messageAdapter.getMessages();
            if (messages != null) {
                for (MessageBean message : messages) {
                    if (!message.getIsRead()) {
                        allRead = false;
                        break;
                    }
                }
            }
        }
        return allRead;
    }
    
    /**
     * Fetches page pageIndex with Constant.pageSize items per page. Every outcome ends in
     * onFinish, which clears the refresh spinner.
     */
    final void requestMessages() {
        RequestParams params = new RequestParams();
        params.put("page", pageIndex);
        params.put("size", Constant.pageSize);
        HttpUtil.getInstance(context).get(HttpMethod.myMessagesUrl, params,
            (JsonHttpResponseHandler) new TwlJsonHttpResponseHandler() {
                @Override
                public void handleFailure(int statusCode, Header[] headers,
                                          String errorResponse, Throwable e) {
                    // Both failure callbacks mark the footer TheEnd, which stops further paging,
                    // and refresh the empty state from whatever the adapter already holds.
                    messageListView.setState(LoadingFooter.State.TheEnd);
                    updateEmptyState();
                }
                
                @Override
                public void onFailure(int statusCode, Header[] headers,
                                      Throwable throwable, JSONObject errorResponse) {
                    messageListView.setState(LoadingFooter.State.TheEnd);
                    updateEmptyState();
                }
                
                @Override
                public void handleSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                    // The body is parsed only when handleResponse returns false. The true branch
                    // below is treated like a failure for the footer.
                    if (!HttpUtil.getInstance(context)
                        .handleResponse(response.toString())) {
                        Gson gson = new Gson();
                        MessageListResponse msgResponse = gson.fromJson(response.toString(),
                            MessageListResponse.class);
                        List<MessageBean> messages = msgResponse
                            .getInfo();
                        if (messages != null) {
                            showMessages(messages);
                            // The refresh timestamp is saved only for the first page, so loading
                            // more pages does not move it.
                            if (pageIndex == 1) {
                                SpUtil.putLong("REFRESH_TIME_KEY",
                                    System.currentTimeMillis());
                            }
                            // A full page means more may exist. For example, with a page size of
                            // 10, a page of 10 items keeps the footer Idle and allows onLoadNext,
                            // while a page of 7 sets TheEnd.
                            if (messages.size() >= Constant.pageSize) {
                                messageListView
                                    .setState(LoadingFooter.State.Idle);
                            } else {
                                messageListView
                                    .setState(LoadingFooter.State.TheEnd);
                            }
                        } else {
                            messageListView
                                .setState(LoadingFooter.State.TheEnd);
                        }
                        // Runs whether or not the page had items, so an empty first page shows the
                        // no-data layout and the button state reflects the current list.
                        updateEmptyState();
                        updateMarkAllState();
                    } else {
                        messageListView.setState(LoadingFooter.State.TheEnd);
                        updateEmptyState();
                    }
                }
                
                // Stops the refresh indicator once the request is done
                @Override
                public void onFinish() {
                    super.onFinish();
                    if (refreshLayout.isRefreshing()) {
                        hideRefreshing();
                    }
                }
            });
    }
    
    /**
     * Tells the server one message was read. On success, only the first loaded message whose id
     * matches is flipped to read, and then the button state and list are redrawn.
     */
    private void markMessageRead(final int messageId) {
        RequestParams params = new RequestParams();
        params.put("messageId", messageId);
        HttpUtil.getInstance(context).get(HttpMethod.singleMessageUrl, params,
            (JsonHttpResponseHandler) new TwlJsonHttpResponseHandler() {
                @Override
                public void handleFailure(int statusCode, Header[] headers,
                                          String errorResponse, Throwable e) {
                
                }
                
                @Override
                public void handleSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                    if (!HttpUtil.getInstance(context)
                        .handleResponse(response.toString())) {
                        List<MessageBean> messages = messageAdapter.getMessages();
                        for (MessageBean message : messages) {
                            if (message.getId() == messageId) {
                                message.setIsRead(true);
                                break;
                            }
                        }
                        updateMarkAllState();
                        messageAdapter.notifyDataSetChanged();
                    }
                }
            });
    }
    
    /**
     * Sends an empty-parameter request. On success, every loaded message is set read, which makes
     * updateMarkAllState disable and gray the button.
     */
    private void requestMarkAllRead() {
        HttpUtil.getInstance(context).get(HttpMethod.readAllUrl,
            new RequestParams(), (JsonHttpResponseHandler) new TwlJsonHttpResponseHandler() {
                @Override
                public void handleFailure(int statusCode, Header[] headers,
                                          String errorResponse, Throwable e) {
                
                }
                
                @Override
                public void handleSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                    if (!HttpUtil.getInstance(context)
                        .handleResponse(response.toString())) {
                        // The list may not have loaded yet
                        if (messageAdapter != null) {
                            List<MessageBean> messages = messageAdapter.getMessages();
                            for (MessageBean message : messages) {
                                message.setIsRead(true);
                            }
                        }
                        updateMarkAllState();
                        if (messageAdapter != null) {
                            messageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
    }
    
    /**
     * The first successful response always creates the adapter, whatever the page. After that,
     * page 1 replaces its contents and later pages append.
     */
    private void showMessages(List<MessageBean> messages) {
        if (messageAdapter == null) {
            messageAdapter = new MessageListAdapter(context, messages);
            messageListView.setAdapter(messageAdapter);
        } else {
            if (pageIndex == 1) {
                messageAdapter.setMessages(messages);
            } else {
                messageAdapter.addMessages(messages);
            }
            messageAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Disables the layout while the spinner shows, so another pull cannot start a second request.
     * hideRefreshing re-enables it.
     */
    final void showRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
            refreshLayout.setEnabled(false);
        }
    }
    
    final void hideRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
        }
    }
    
    // 1 hides the empty layout, 4 shows the no-data state
    final void updateEmptyState() {
        if (messageAdapter != null && messageAdapter.getCount() > 0) {
            emptyLayout.setErrorType(1);
        } else {
            emptyLayout.setErrorType(4);
        }
    }
    
    /**
     * Stores the all-read result under "ALL_READ_KEY". The button is gray and disabled when
     * nothing is unread, and white and enabled otherwise.
     */
    final void updateMarkAllState() {
        if (allMessagesRead()) {
            SpUtil.putBoolean("ALL_READ_KEY", true);
            markAllReadView.setTextColor(getResources().getColor(
                R.color.gray));
            markAllReadView.setEnabled(false);
        } else {
            SpUtil.putBoolean("ALL_READ_KEY", false);
            markAllReadView.setTextColor(getResources().getColor(
                R.color.white));
            markAllReadView.setEnabled(true);
        }
    }
    
    /**
     * Pull-to-refresh restarts from page 1, so showMessages replaces the list instead of
     * appending.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        showRefreshing();
        requestMessages();
    }
    
    /**
     * Advances the page before the request. A failed load leaves pageIndex advanced, and the
     * footer is then set to TheEnd.
     */
    @Override
    public void onLoadNext() {
        pageIndex++;
        requestMessages();
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long id) {
        // The raw position counts header views, so they are subtracted to index into the adapter.
        // For example, with one header, tapping position 3 reads adapter item 2.
        position = position - messageListView.getHeaderViewsCount();
        MessageBean message = (MessageBean) messageAdapter.getItem(position);
        // Routes by message type. Settlement messages open the settlement detail with activitytype
        // 4, verification-code messages open the full history, and the rest open the detail screen
        // with the message id.
        if (message.getType() == SETTLE_PROJECT_TYPE) {
            Intent intent = new Intent(context, SettleFinaceDetailActivity.class);
            intent.putExtra("activitytype", 4);
            context.startActivity(intent);
        } else if (message.getType() == VCODE_TYPE) {
            Intent intent = new Intent(context, VcodeHistoryActivity.class);
            intent.putExtra(VcodeHistoryActivity.SHOW_ALL, true);
            context.startActivity(intent);
        } else {
            /**
             * 打开消息详情
             */
            Intent intent = new Intent(context, MessageDetailActivity.class);
            intent.putExtra("MESSAGE_ID", message.getId());
            context.startActivity(intent);
        }
        // The read request is sent only for unread items, after the target screen has been
        // started.
        if (!message.getIsRead()) {
            markMessageRead(message.getId());
        }
    }
    
}
