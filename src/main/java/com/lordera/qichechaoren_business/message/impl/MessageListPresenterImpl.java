/*
 * Adapts the shared MessageListPresenter to the older MessageListView. init creates that presenter
 * with an anonymous IView whose every method forwards to the view, then starts a first refresh;
 * loadMore asks it for the next page. presenter stays null until init runs, so loadMore has no
 * effect before init.
 */
package com.lordera.qichechaoren_business.message.impl;

import android.content.Context;

import app.message.presenter.MessageListPresenter;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.message.list.MessageListView;
import com.lordera.qichechaoren_business.userinfo.message.contract.IMessageListContract;

import java.util.List;

/**
 * Presenter of the older message list screen. The loading is that of the current screen's
 * {@link MessageListPresenter}; its view calls are passed on to the {@link MessageListView} (style
 * to setAdapterType, pull-to-refresh state to finishRefresh).
 */
public class MessageListPresenterImpl implements com.lordera.qichechaoren_business.message.list.MessageListPresenter {

    private final Context context;
    private final MessageListView view;
    /**
     * Null until init; each further init call replaces it with a fresh presenter and starts a
     * fresh first load.
     */
    private MessageListPresenter presenter;

    public MessageListPresenterImpl(Context context, MessageListView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void init() {
        presenter = new MessageListPresenter(context, new IMessageListContract.IView() {
            @Override
            public void setTitle(String title) {
                view.setTitle(title);
            }

            @Override
            public void setStyle(int style) {
                view.setAdapterType(style);
            }

            @Override
            public void setPTRState(int state) {
                view.finishRefresh(state);
            }

            @Override
            public void setMessageList(List<MessageBean> list) {
                view.showMessages(list);
            }

            @Override
            public void addMessageList(List<MessageBean> list) {
                view.appendMessages(list);
            }

            @Override
            public void setErrorState(int state) {
                view.setErrorState(state);
            }

            @Override
            public String getTag() {
                // getTag and getViewClass answer from the view at each call rather than from
                // values captured when init ran.
                return view.getTag();
            }

            @Override
            public Class<?> getViewClass() {
                return view.getActivityClass();
            }
        });
        // The refresh follows right after the presenter is created, so the first list load starts
        // as part of init.
        presenter.refreshMessageList();
    }

    @Override
    public void loadMore() {
        // Before init, a load-more request is dropped rather than failing.
        if (presenter != null) {
            presenter.nextMessageList();
        }
    }
}
