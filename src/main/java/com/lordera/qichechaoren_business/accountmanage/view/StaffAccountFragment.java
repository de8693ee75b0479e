/*
 * Lists staff accounts, lets the user change each account's job, and submits the changes.
 * onActivityCreated wires up the presenter, adapter, refresh handler and error layout, then
 * requests page 1 with userType 2. The load callbacks set the error layout and end the refresh
 * frame. A job change goes from the pickJob callback to JobPickActivity and returns through
 * onActivityResult, which updates the row and shows the save button. save hands the adapter to the
 * presenter, and submitAccounts sends the list as JSON.
 */
package com.lordera.qichechaoren_business.accountmanage.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.accountmanage.accountlist.StaffAccountPresenter;
import com.lordera.qichechaoren_business.accountmanage.accountlist.StaffAccountView;
import com.lordera.qichechaoren_business.accountmanage.adapter.AccountManageAdapter;
import com.lordera.qichechaoren_business.accountmanage.presenter.StaffAccountPresenterImpl;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import com.lordera.qichechaoren_business.librarypublic.event.JobPickEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaffAccountFragment extends BaseFragment implements StaffAccountView,
        AccountManageAdapter.AccountListener {
    @Bind(R.id.rv)
    RecyclerView           rv;
    @Bind(R.id.save_button)
    Button                 saveButton;
    @Bind(R.id.noDataErrorLayout)
    ErrorLayout            noDataErrorLayout;
    @Bind(R.id.ptrClassicFrameLayout)
    PtrAnimationFrameLayout ptrClassicFrameLayout;
    private LoadingDialog   loadingDialog;
    /**
     * Sent as the page value when the first request is built in onActivityCreated.
     */
    int pageNum = 1;
    /**
     * Query for the list request. submitAccounts builds its own local map, so this one keeps only
     * page and userType.
     */
    Map<String, String> params = new HashMap<>();
    StaffAccountPresenter presenter;
    private AccountManageAdapter adapter;
    Activity activity;


    public static Fragment newInstance() {
        return new StaffAccountFragment();
    }


    /**
     * The adapter is made here rather than with the view, so the same instance outlives a
     * destroyed and recreated view of this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new AccountManageAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.staff_account_fragment, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * The presenter is attached before loadAccounts, and the adapter's listener is set before the
     * adapter is given to the list. The pull-to-refresh and retry handlers are added only after
     * the first request has started.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity  =getActivity();
        loadingDialog = new LoadingDialog(activity);
        presenter = new StaffAccountPresenterImpl(activity, "StaffAccountFragment");
        presenter.attachView(this);
        adapter.setListener(this);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        params.put("page", String.valueOf(pageNum));
        params.put("userType", "2");
        loadingDialog.showLoading();
        presenter.loadAccounts(params);
        ptrClassicFrameLayout.setPtrHandler(new StaffPtrHandler(this));
        noDataErrorLayout.setIsButtonVisible(true);
        noDataErrorLayout.setonErrorClickListener(new StaffErrorClickListener(this));
    }

    @Override
    public void onAccountsLoaded(List<AccountManageBean> accountManageBeen) {
        loadingDialog.dismissLoading();
        // A null or empty list gets the same error type 4 as onNoData and leaves the adapter's
        // current rows untouched.
        if (null == accountManageBeen || accountManageBeen.size() == 0) {
            noDataErrorLayout.setErrorType(4);
        } else {
            noDataErrorLayout.setErrorType(1);
            adapter.setAccounts(accountManageBeen);
        }
        // Both completion calls run on either branch, as they do in onLoadFailed.
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.loadComplete();

    }

    @Override
    public void onDestroyView() {
        // Views are unbound first, then requests tagged with the same string given to the
        // presenter are cancelled.
        ButterKnife.unbind(this);
        RequestQueueUtil.getRequestQueue().cancelAll("StaffAccountFragment");
        super.onDestroyView();
    }

    @OnClick(R.id.save_button)
    public void save() {
        // The presenter receives the adapter itself rather than a list of its rows.
        presenter.submitChanges(adapter);
    }


    // 是否显示保存按钮
    @Override
    public void showSaveButton(boolean isShow) {
        // Once shown, the button is hidden again only by onUpdateSuccess.
        if (saveButton.getVisibility() != View.VISIBLE) {
            saveButton.setVisibility(View.VISIBLE);
        }
    }

    // 选择职位
    @Override
    public void pickJob(int pos, String jobCode) {
        // The row position and current job code go to JobPickActivity, which reads both keys and
        // answers with result code 254. The request code 255 is not checked when the result
        // returns.
        Intent intent = new Intent(activity, JobPickActivity.class);
        intent.putExtra("JOB_PICK_POS_KEY", pos);
        intent.putExtra(ActConstants.KEY_JOB_CODE, jobCode);
        startActivityForResult(intent, 255);
    }

    // 提交修改后的账号
    @Override
    public void submitAccounts(List<AccountManageBean> accounts) {
        Map<String, String> params = new HashMap<>();
        // The accounts are sent as one JSON array string under memberROList. This local map
        // shadows the params field.
        params.put("memberROList", new Gson().toJson(accounts));
        presenter.updateAccounts(params);
    }

    @Override
    public void onNoData() {
        loadingDialog.dismissLoading();
        // Unlike onAccountsLoaded and onLoadFailed, only refreshComplete is called here.
        noDataErrorLayout.setErrorType(4);
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void onLoadFailed() {
        loadingDialog.dismissLoading();
        noDataErrorLayout.setErrorType(2);
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.loadComplete();
    }

    @Override
    public void onNoMoreData() {
    }

    @Override
    public void onUpdateSuccess(Integer response) {
        saveButton.setVisibility(View.GONE);
        ToastUtil.show(activity, R.string.update_success);
    }

    @Override
    public void onUpdateFailed() {
        ToastUtil.show(activity, "提交失败请重新提交");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, so any screen that returns 254 lands here.
        switch (resultCode) {
            // 职位选择页返回的结果
            case 254:
                showSaveButton(true);
                // Traced: pickJob(3, code) puts 3 under JOB_PICK_POS_KEY, JobPickActivity copies
                // it into the event, and updateJob receives position 3 with the chosen job.
                JobPickEvent jobPickEvent = data.getParcelableExtra("JOB_PICK_KEY");
                adapter.updateJob(jobPickEvent.getPosition(), jobPickEvent);
                break;
        }
    }
}
