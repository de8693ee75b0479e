/*
 * Lists staff accounts in a pull-to-refresh list and turns row actions into presenter calls.
 * Loading uses the shared parmas map, while delete and batch submit build their own maps. A job
 * change is sent to JobPickActivity for a result, and the returned JobPickEvent is pushed into the
 * adapter row named by its type. Presenter results come back through the IAccountManageView
 * callbacks. These close the loading dialog, finish the refresh indicators and set the error
 * layout's state.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.superapi.http.OKHttpUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.event.JobPickEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accountmanage.adapter.AccountManageAdapter;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IAccountContract;

import accountmanage.AccountManagePresenter;
import app.config.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaffAccountFragment extends BaseFragment implements AccountManageAdapter.OnChangeListener,
        AccountManageAdapter.OnDeleteClickListener, IAccountContract.IAccountManageView {

    private static final String TAG = "StaffAccountFragment";
    private Activity mContext;
    RecyclerView rv;
    private AccountManageAdapter mAdapter;
    private IAccountContract.IPresent mPresent;
    private LoadingDialog mDialog;
    Button buttonAddAccount;

    /**
     * Page number sent with each load. Pull-to-refresh resets it to 1.
     */
    private int mPageNum = 1;
    ErrorLayout noDataErrorLayout;
    PtrAnimationFrameLayout ptrClassicFrameLayout;
    /**
     * Shared load parameters. refreshDatas adds userType, and the key stays in the map for later
     * pull-to-refresh requests, which only rewrite page.
     */
    private Map<String, String> parmas = new HashMap<String, String>();

    public static Fragment newInstance() {
        return new StaffAccountFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created once per fragment instance, before any view exists, and is
        // attached to the list in onActivityCreated.
        mAdapter = new AccountManageAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.staff_account_fragment, null);
        rv = (RecyclerView) v.findViewById(R.id.rv);
        buttonAddAccount = (Button) v.findViewById(R.id.button_add_account);
        noDataErrorLayout = (ErrorLayout) v.findViewById(R.id.noDataErrorLayout);
        ptrClassicFrameLayout = (PtrAnimationFrameLayout) v.findViewById(R.id.ptrClassicFrameLayout);
        buttonAddAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                jump();
            }
        });
        return v;
    }

    private void jump() {
        startActivity(new Intent(getActivity(), AccountCreateActivity.class));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext, the dialog and the presenter are set only here. Callbacks and listener methods
        // that use them must therefore run after this point.
        mContext = getActivity();
        mDialog = new LoadingDialog(mContext);
        mPresent = new AccountManagePresenter(mContext, TAG);
        mPresent.onCreate(this);
        mAdapter.setOnChangeListener(this);
        mAdapter.setOnDeleteClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        // mPresent must be set first because refreshDatas calls it. The dialog is shown just after
        // the request goes out.
        refreshDatas();
        mDialog.show();
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh resets to page 1 and reuses parmas. It therefore still sends userType
                // "2", put there by the first refreshDatas call.
                mPageNum = 1;
                parmas.put("page", String.valueOf(mPageNum));
                mPresent.loadAccountData(parmas);
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {

            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View footer) {
                // PtrHandlerUtils decides whether a pull-down may start, judging from rv rather
                // than the content view it is passed.
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, rv, footer);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // Returning false refuses the up-pull load, so onLoadBegin, which is empty, is not
                // reached through it.
                return false;
            }
        });

    }

    private void refreshDatas() {
        parmas.put("page", String.valueOf(mPageNum));
        parmas.put("userType", "2");
        mPresent.loadAccountData(parmas);
    }

    @Override
    public void loadAccountDataSuc(List<AccountManageBean> datas) {
        mDialog.dismiss();
        // For a null or empty list the adapter is cleared so no previous rows remain.
        if (datas == null || datas.size() == 0) {
            noDataErrorLayout.setErrorType(4);
            mAdapter.setDatas(new ArrayList<AccountManageBean>());
        } else {
            noDataErrorLayout.setErrorType(1);
            mAdapter.setDatas(datas);
        }
        // Both indicators are finished, whichever gesture started this load.
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.loadComplete();
    }

    @Override
    public void onDestroyView() {
        // Requests tagged with TAG, the same tag handed to the presenter, are cancelled in both
        // the request queue and OKHttpUtils when the view is torn down.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        OKHttpUtils.cancelTag(TAG);
        super.onDestroyView();
    }

    @Override
    public void isChange(boolean bIsChange) {
    }

    @Override
    public void jumpToJobPickActivity(int pos, String defaultJobCode) {
        // pos goes out as JOB_PICK_POS_KEY and comes back as the event's type. For example,
        // picking for row 3 returns an event of type 3, which onActivityResult passes to
        // notifyItemUpdate.
        Intent intent = new Intent(mContext, com.lordera.qichechaoren_business.userinfo.accountmanage.view.JobPickActivity.class);
        intent.putExtra("JOB_PICK_POS_KEY", pos);
        intent.putExtra(AppConstants.DEFAULT_CODE_KEY_STR, defaultJobCode);
        // The request code 255 is not checked on return, because onActivityResult matches only on
        // the result code.
        startActivityForResult(intent, 255);
    }

    @Override
    public void submitDatas(List<AccountManageBean> param) {
        // This local map shadows the field. The batch request therefore carries only memberROList,
        // a Gson JSON array of the given beans, and not page or userType.
        Map<String, String> parmas = new HashMap<String, String>();
        parmas.put("memberROList", new Gson().toJson(param));
        mPresent.batchAccountDatas(parmas);
    }

    @Override
    public void loadAccountDataFail() {
        mDialog.dismiss();
        // The same state 4 that an empty successful load sets.
        noDataErrorLayout.setErrorType(4);
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void loadAccountDataError() {
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(2);
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.loadComplete();
    }

    @Override
    public void loadMoreAccountDataFail() {
        mDialog.dismiss();
        ptrClassicFrameLayout.loadComplete();
    }

    @Override
    public void loadMoreAccountDataSuc(List<AccountManageBean> datas) {
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(1);
        // Appends to the existing rows instead of replacing them as loadAccountDataSuc does.
        mAdapter.addMoreDatas(datas);
        ptrClassicFrameLayout.loadComplete();
    }

    @Override
    public void loadMoreAccountDataError() {
        mDialog.dismiss();
        ptrClassicFrameLayout.loadComplete();
    }

    @Override
    public void batchAccountDatasFail() {

    }

    @Override
    public void batchAccountDatasSuc(Integer r) {
        // Success only shows a toast. The list is not reloaded after a batch update.
        ToastUtil.showToast(mContext, R.string.update_success);
    }

    @Override
    public void deleteAccountSuc(Boolean r) {
        // After a delete the list reloads using the current page and the userType already held in
        // parmas.
        refreshDatas();
    }

    @Override
    public void deleteAccountFail() {

    }

    @Override
    public void deleteAccountError() {

    }

    @Override
    public void batchAccountDatasError() {
        ToastUtil.showToast(mContext, "提交失败请重新提交");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CODE_JOB_PICK_SUC is handled. In that case data must hold the JOB_PICK_KEY
        // parcelable that JobPickActivity.onEvent puts there.
        switch (resultCode) {
            case JobPickActivity.RESULT_CODE_JOB_PICK_SUC:
                isChange(true);
                JobPickEvent event = data.getParcelableExtra("JOB_PICK_KEY");
                mAdapter.notifyItemUpdate(event.getType(), event);
                break;
            default:
        }
    }

    @Override
    public void deleteAccount(AccountManageBean bean) {
        HashMap<String, String> parmas = new HashMap<String, String>();
        // Only the member id is sent. The row stays on screen until deleteAccountSuc reloads the
        // list.
        parmas.put("memberId", String.valueOf(bean.getId()));
        mPresent.deleteAccount(parmas);
    }


    @Override
    public void onDestroy() {
        // Cancels through the presenter as well, on top of the tag-based cancels done in
        // onDestroyView.
        mPresent.cancelRequest();
        super.onDestroy();
    }
}
