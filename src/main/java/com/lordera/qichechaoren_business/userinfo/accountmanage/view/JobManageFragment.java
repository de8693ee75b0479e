/*
 * Lists the job roles from JobManagePresenter and lets the user add, rename and delete them. The
 * first load shows a loading dialog, and pull-to-refresh reloads the list. Adding uses a bottom
 * popup, renaming comes from the adapter's confirm callback, and deleting comes from its delete
 * callback. Each one sends a JSON or id parameter map to the presenter. When a presenter callback
 * reports success, the list is reloaded through getRoles with the shared parmas map, which this
 * fragment never fills.
 */
package com.lordera.qichechaoren_business.userinfo.accountmanage.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.AutoContentBottomWheelView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accountmanage.adapter.JobListAdapter;
import com.lordera.qichechaoren_business.userinfo.accountmanage.bean.AddRoleBean;
import com.lordera.qichechaoren_business.userinfo.accountmanage.bean.AppRoleBean;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IAccountContract;

import accountmanage.JobManagePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 岗位设置页面
 */
public class JobManageFragment extends BaseFragment implements View.OnClickListener, JobListAdapter.OnConfirmClickListener, JobListAdapter.OnDeleteClickListener, IAccountContract.IJobManageView {

    private static final String TAG = "StoreAccountFragment";
    private Button mButtonAddJob;
    RecyclerView rv;
    ErrorLayout noDataErrorLayout;
    private Activity mContext;
    private JobListAdapter mAdapter;
    private IAccountContract.IJobManagePresent mPresent;
    private LoadingDialog mDialog;
    private Map<String, String> parmas;
    private PtrAnimationFrameLayout ptrClassicFrameLayout;

    {
        // Created once per fragment instance and reused for every getRoles call.
        parmas = new HashMap<>();
    }

    public static Fragment newInstance() {
        return new JobManageFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and its listeners are set up in onCreate, before any view exists, and are
        // attached to the RecyclerView later in onActivityCreated.
        mAdapter = new JobListAdapter();
        mAdapter.setConfirmClickListener(this);
        mAdapter.setOnDeleteClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_job_manage, container, false);
        mButtonAddJob = (Button) root.findViewById(R.id.button_add_job);
        rv = (RecyclerView) root.findViewById(R.id.rv);
        noDataErrorLayout = (ErrorLayout) root.findViewById(R.id.noDataErrorLayout);
        ptrClassicFrameLayout = (PtrAnimationFrameLayout) root.findViewById(R.id.ptrClassicFrameLayout);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Context, the loading dialog and the presenter all depend on the host activity, so they
        // are created here rather than in onCreate.
        mContext = getActivity();
        mDialog = new LoadingDialog(mContext);
        mPresent = new JobManagePresenter(mContext, TAG);
        mPresent.onCreate(this);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);
        // Only the first load shows the loading dialog. Every getRoles callback dismisses it,
        // which also covers reloads that never showed it.
        mDialog.show();
        mPresent.getRoles(parmas);

        mButtonAddJob.setOnClickListener(JobManageFragment.this);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresent.getRoles(parmas);
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {

            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh is allowed according to PtrHandlerUtils, checked against the
                // RecyclerView as the content.
                return PtrHandlerUtils.canDoRefresh(frame, rv, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                // Pull-up loading is turned off, so onLoadBegin is never reached.
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Requests tagged with TAG on the shared request queue are dropped when the view goes
        // away, before super tears the view down.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroyView();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.button_add_job) {
            addJob(v);

        }
    }

    private void addJob(View v) {
        final View rootView = View.inflate(mContext, R.layout.popup_job, null);
        final TextView cancelBtn = (TextView) rootView.findViewById(R.id.btn_cancel);
        TextView nameTv = (TextView) rootView.findViewById(R.id.tv_name);
        final TextView submitBtn = (TextView) rootView.findViewById(R.id.btn_submit);
        nameTv.setText(R.string.add_job);
        final AppCompatEditText text = (AppCompatEditText)rootView.findViewById(R.id.et_job_input);
        text.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // The submit button is enabled only while the input holds at least one character.
                submitBtn.setEnabled(!TextUtils.isEmpty(s));
            }

        });
        //底部弹窗
        final AutoContentBottomWheelView wheelView = new AutoContentBottomWheelView(mContext, rootView, true);
        wheelView.showAtBottom(v);

        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (wheelView != null && wheelView.isShowing()) {
                    wheelView.dismiss();
                }
            }

        });
        submitBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The new role name is wrapped as JSON under "appAddRoleRO". The popup closes
                // right after the request is sent, without waiting for the result, and the list
                // reloads only when addRoleSuc receives true.
                Map<String, String> params = new HashMap<>();
                AddRoleBean addRoleBean = new AddRoleBean();
                addRoleBean.setRoleName(text.getText().toString());
                params.put("appAddRoleRO", new Gson().toJson(addRoleBean));
                mPresent.addRole(params);
                if (wheelView != null && wheelView.isShowing()) {
                    wheelView.dismiss();
                }
            }
        });
        UiUtils.showSoftInputDelayed(mContext);
    }

    @Override
    public void getRolesSuc(List<AppRoleBean> appRoles) {
        mDialog.dismiss();
        // A non-empty list sets error type 1 and replaces the adapter data. A null or empty list
        // sets type 4 and leaves the adapter's previous rows untouched.
        if (appRoles != null && appRoles.size() != 0) {
            noDataErrorLayout.setErrorType(1);
            mAdapter.setDatas(appRoles);
        } else {
            noDataErrorLayout.setErrorType(4);
        }
        // Both refresh and load states are finished so the pull header retracts.
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.loadComplete();
    }

    @Override
    public void getRolesError() {
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(2);
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.loadComplete();
    }

    @Override
    public void getRolesFail() {
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(4);
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void addRoleFail() {
    }

    @Override
    public void addRoleSuc(Boolean isSuc) {
        if (isSuc) {
            mPresent.getRoles(parmas);
        }
    }

    @Override
    public void addRoleError() {

    }

    @Override
    public void onConfirm(AppRoleBean appRole, String content) {
        // The update sends a new bean holding only the role's id and the edited name, under
        // "appUpdateRoleRO". The list is reloaded in updateRoleSuc, and the row is not changed in
        // place.
        Map<String, String> params = new HashMap<>();
        AppRoleBean addRole = new AppRoleBean();
        addRole.setId(appRole.getId());
        addRole.setRoleName(content);
        params.put("appUpdateRoleRO", new Gson().toJson(addRole));
        mPresent.updateRole(params);
    }

    @Override
    public void updateRoleFail() {
    }

    @Override
    public void updateRoleSuc(Boolean isSuc) {
        if (isSuc) {
            mPresent.getRoles(parmas);
        }
    }

    @Override
    public void updateRoleError() {

    }

    @Override
    public void onDelete(long id) {
        // Deletion sends only the role id, as a decimal string under "roleId".
        HashMap<String, String> params = new HashMap<>();
        params.put("roleId", String.valueOf(id));
        mPresent.deleteRole(params);
    }

    @Override
    public void deleteRoleFail() {
    }

    @Override
    public void deleteRoleSuc(Boolean isSuc) {
        // The list reloads and a toast confirms only when the presenter reports true; false does
        // nothing.
        if (isSuc) {
            mPresent.getRoles(parmas);
            ToastUtil.showToast(mContext, R.string.delete_suc);
        }
    }

    @Override
    public void deleteRoleError() {

    }

    @Override
    public void onDestroy() {
        // Cancels the presenter's pending requests before the fragment is destroyed.
        mPresent.cancelRequest();
        super.onDestroy();

    }
}
