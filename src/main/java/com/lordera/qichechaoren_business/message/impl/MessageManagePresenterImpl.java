package com.lordera.qichechaoren_business.message.impl;

import android.content.Context;

import app.message.presenter.MessageManagePresenter;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageGroupBean;
import com.lordera.qichechaoren_business.librarypublic.contract.IMessageManageContract;
import com.lordera.qichechaoren_business.message.manage.MessageManageView;

import java.util.List;

/**
 * Presenter of the older message group screen. The loading is that of the current screen's
 * {@link MessageManagePresenter}; its view calls are passed on to the {@link MessageManageView}
 * (pull-to-refresh state to setRefreshing, error state to showErrorState). Like it, creating this
 * starts a refresh.
 */
public class MessageManagePresenterImpl implements com.lordera.qichechaoren_business.message.manage.MessageManagePresenter {

    private final MessageManagePresenter presenter;

    public MessageManagePresenterImpl(Context context, final MessageManageView view) {
        presenter = new MessageManagePresenter(context, new IMessageManageContract.IView() {
            @Override
            public void setPTRState(int ptrState) {
                view.setRefreshing(ptrState);
            }

            @Override
            public void setErrorState(int errorState) {
                view.showErrorState(errorState);
            }

            @Override
            public void showGroups(boolean hasNewMessage, List<MessageGroupBean> messageGroupBeen) {
                view.showGroups(hasNewMessage, messageGroupBeen);
            }

            @Override
            public String getTag() {
                return view.getTag();
            }
        });
    }

    @Override
    public void refreshGroup() {
        presenter.refreshGroup();
    }
}
