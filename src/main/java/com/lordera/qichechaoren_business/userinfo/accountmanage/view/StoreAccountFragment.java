/*
 * Lists store accounts once, when the hosting activity is created, without pull-to-refresh.
 * onActivityCreated builds the dialog and the presenter, then loads with a userType of "1". The
 * presenter answers through loadStoreListSuc, loadStoreListFail or loadStoreListError. These close
 * the dialog and switch between showing the list and showing the error layout. Tapping the error
 * layout repeats the same request with the same map.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accountmanage.adapter.StoreListAdapter;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IAccountContract;

import accountmanage.StoreAccountPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreAccountFragment extends BaseFragment implements IAccountContract.IStoreAccountView {

    private static final String TAG = "StoreAccountFragment";
    private Activity mContext;
    RecyclerView rv;
    private IAccountContract.IStoreAccountPresent mPresent;
    private LoadingDialog mDialog;
    private StoreListAdapter mAdapter;
    /**
     * Holds only userType, set once in onActivityCreated and reused for every retry.
     */
    private Map<String, String> parmas = new HashMap<String, String>();
    ErrorLayout noDataErrorLayout;

    public static Fragment newInstance() {
        return new StoreAccountFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance and bound to rv later, in onActivityCreated.
        mAdapter = new StoreListAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.store_account_fragment, null);
        rv = (RecyclerView) v.findViewById(R.id.rv);
        noDataErrorLayout = (ErrorLayout) v.findViewById(R.id.noDataErrorLayout);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        mDialog = new LoadingDialog(mContext);
        mPresent = new StoreAccountPresenter(mContext, TAG);
        mPresent.onCreate(this);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);
        parmas.put("userType", "1");
        mDialog.show();
        mPresent.loadStoreList(parmas);
        noDataErrorLayout.setIsButtonVisible(true);
        // The listener ignores the type, so any click on the error layout shows the dialog and
        // reloads.
        noDataErrorLayout.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
            @Override
            public void onClick(View v, int type) {
                mDialog.show();
                mPresent.loadStoreList(parmas);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels requests tagged with TAG, the tag also given to the presenter, when the view is
        // torn down.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroyView();
    }

    @Override
    public void loadStoreListFail() {
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(4);
        // Failure and error both hide the list so that only the error layout shows. They differ
        // only in the type they set, 4 versus 2.
        rv.setVisibility(View.GONE);
    }

    @Override
    public void loadStoreListSuc(List<AccountManageBean> datas) {
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(1);
        // Made visible again because an earlier fail or error may have hidden it, for example when
        // a retry from the error layout succeeds.
        rv.setVisibility(View.VISIBLE);
        mAdapter.setDatas(datas);
    }

    @Override
    public void loadStoreListError() {
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(2);
        rv.setVisibility(View.GONE);
    }
}
