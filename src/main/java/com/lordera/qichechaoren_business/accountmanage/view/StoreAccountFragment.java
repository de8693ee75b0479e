/*
 * Shows store accounts in a list. onActivityCreated creates and attaches the presenter, sets up
 * the list and requests accounts with userType 1 and no page value. The presenter replies through
 * onAccountsLoaded, onNoData or onLoadFailed, which dismiss the loading dialog and switch between
 * the list and the error layout. onDestroyView unbinds the views and cancels tagged requests.
 */
package com.lordera.qichechaoren_business.accountmanage.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountmanage.accountlist.StoreAccountPresenter;
import com.lordera.qichechaoren_business.accountmanage.accountlist.StoreAccountView;
import com.lordera.qichechaoren_business.accountmanage.adapter.StoreListAdapter;
import com.lordera.qichechaoren_business.accountmanage.presenter.StoreAccountPresenterImpl;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreAccountFragment extends BaseFragment implements StoreAccountView {
    @Bind(R.id.rv)
    RecyclerView    rv;
    LoadingDialog loadingDialog;
    StoreAccountPresenter presenter;
    @Bind(R.id.noDataErrorLayout)
    ErrorLayout     noDataErrorLayout;
    /**
     * Holds only userType, set in onActivityCreated; unlike the staff list, there is no page
     * entry.
     */
    Map<String, String> params = new HashMap<>();
    private StoreListAdapter adapter;
    private Activity         activity;

    public static Fragment newInstance() {
        return new StoreAccountFragment();
    }

    /**
     * Made once per fragment instance, so it survives recreation of the view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new StoreListAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root element's layout parameters are not resolved
        // against a container.
        View inflate = inflater.inflate(R.layout.store_account_fragment, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        loadingDialog = new LoadingDialog(activity);
        presenter = new StoreAccountPresenterImpl(activity, "StoreAccountFragment");
        presenter.attachView(this);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // Fixed size tells the list that its own size does not depend on the adapter's contents.
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
        params.put("userType", "1");
        loadingDialog.showLoading();
        presenter.loadAccounts(params);
        // The error layout's button is shown, and its clicks go to StoreErrorClickListener, which
        // is set after the first request starts.
        noDataErrorLayout.setIsButtonVisible(true);
        noDataErrorLayout.setonErrorClickListener(new StoreErrorClickListener(this));

    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        // Cancels requests tagged with the same string given to the presenter's constructor, after
        // the views are unbound.
        RequestQueueUtil.getRequestQueue().cancelAll("StoreAccountFragment");
        super.onDestroyView();
    }

    @Override
    public void onNoData() {
        loadingDialog.dismissLoading();
        noDataErrorLayout.setErrorType(4);
        // The list is hidden on no data and on failure and shown again on success, so a later
        // successful reload makes it visible.
        rv.setVisibility(View.GONE);
    }

    @Override
    public void onAccountsLoaded(List<AccountManageBean> accountManageBeen) {
        loadingDialog.dismissLoading();
        noDataErrorLayout.setErrorType(1);
        rv.setVisibility(View.VISIBLE);
        adapter.setAccounts(accountManageBeen);
    }

    @Override
    public void onLoadFailed() {
        loadingDialog.dismissLoading();
        noDataErrorLayout.setErrorType(2);
        rv.setVisibility(View.GONE);
    }

}
