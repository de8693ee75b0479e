/*
 * Shows one paged, pull-to-refresh list of invited users for a single time range. The range comes
 * from the "KEY_TAB_INDEX" argument and is handed to an InviteUserListPresenter. The presenter
 * calls back through setUserList, addUserList, completeList, setErrorState and setLoadEnable.
 * Pull-down asks the presenter for a fresh first page, and pull-up asks for more, but only while
 * the presenter has enabled loading through setLoadEnable. Queued requests under this fragment's
 * tag are cancelled on destroy.
 */
package com.lordera.qichechaoren_business.userinfo.jalrorix.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.jalrorix.presenter.InviteUserListPresenter;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.jalrorix.IInstroduceUserManageContract;
import com.lordera.qichechaoren_business.userinfo.jalrorix.adapter.InstroduceUserListAdapter;
import com.lordera.qichechaoren_business.userinfo.jalrorix.bean.InviteUserBean;

import java.util.List;

/**
 * 描述：邀请用户列表
 */
public class InstroduceUserManageFragment extends BaseFragment implements
		IInstroduceUserManageContract.IView {

	/**
	 * Also the tag passed to cancelAll in onDestroy.
	 */
	private static final String TAG = "InstroduceUserManageFragment";
	private RecyclerView mRvIntroduceUserManagerList;
	private PtrAnimationFrameLayout ptrList;
	private ErrorLayout noDataErrorLayout;
	private InstroduceUserListAdapter mAdapter;
	private IInstroduceUserManageContract.IPresenter mPresenter;

	public InstroduceUserManageFragment() {
	}

	/**
	 * type 1,总邀请人 2本月邀请人 3今日邀请人
	 */
	public static InstroduceUserManageFragment newInstance(int id) {

		// Position 0 becomes type 3 and position 1 becomes type 2; every other value keeps the
		// default type 1. For example, newInstance(2) stores 1.
		InstroduceUserManageFragment fragment = new InstroduceUserManageFragment();
		Bundle args = new Bundle();
		int type = 1;
		switch (id) {
		case 0:
			type = 3;
			break;
		case 1:
			type = 2;
			break;
		}
		args.putInt("KEY_TAB_INDEX", type);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Starts false, so pull-up loading stays blocked until the presenter calls
	 * setLoadEnable(true).
	 */
	private boolean canload = false;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_introduce_user_list,
				container, false);
		initView(view);
		Bundle bundle = getArguments();
		// Falls back to type 1 when there are no arguments or the key is missing.
		int timetype = 1;
		if (bundle != null) {
			timetype = bundle.getInt("KEY_TAB_INDEX", 1);
		}
		// Must be created before initData, because the refresh handler and the initial load both
		// call mPresenter.
		mPresenter = new InviteUserListPresenter(getActivity(), this, timetype);
		initData();
		return view;
	}


	private void initView(View view) {
		mRvIntroduceUserManagerList = (RecyclerView) view
				.findViewById(R.id.rv_introduce_user_manager_list);
		ptrList = (PtrAnimationFrameLayout) view.findViewById(R.id.ptr_list);
		noDataErrorLayout = (ErrorLayout) view
				.findViewById(R.id.noDataErrorLayout);

	}
	private void initData() {
		// Pull-down runs only when the list is scrolled to its top, per PtrHandlerUtils; pull-up
		// also needs canload.
		ptrList.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				mPresenter.getInviteUserList();
			}

			@Override
			public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content,
					View header) {
				return PtrHandlerUtils.canDoDownRefresh(frame,
						mRvIntroduceUserManagerList, header);
			}

			@Override
			public void onLoadBegin(PtrFrameLayout frame) {
				mPresenter.getMoreInviteUserList();
			}

			@Override
			public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content,
					View footer) {

				return PtrHandlerUtils.canDoUpLoad(frame,
						mRvIntroduceUserManagerList, footer) && canload;
			}
		});
		mRvIntroduceUserManagerList.setLayoutManager(new LinearLayoutManager(getActivity(),
				LinearLayoutManager.VERTICAL, false));
		mRvIntroduceUserManagerList.setHasFixedSize(true);
		mAdapter = new InstroduceUserListAdapter();
		mRvIntroduceUserManagerList.setAdapter(mAdapter);
		// Starts the first load directly, without waiting for a pull gesture.
		mPresenter.getInviteUserList();
	}

	@Override
	public String getFrgmentTag() {
		return TAG;
	}

	@Override
	public void setUserList(List<InviteUserBean> datas) {
		// Replaces the adapter contents with a first page; addUserList below appends a further
		// page.
		mAdapter.setDatas(datas);
	}

	@Override
	public void addUserList(List<InviteUserBean> datas) {
		mAdapter.addDatas(datas);
	}

	@Override
	public void completeList() {
		ptrList.refreshComplete();
		ptrList.loadComplete();
	}

	@Override
	public void setErrorState(int state) {
		// Presenter states 0, 1, 2 and 3 map to ErrorLayout types 1, 3, 2 and 4; any other value
		// leaves the layout unchanged.
		switch (state) {
			case 1 :
				noDataErrorLayout.setErrorType(3);
				break;
			case 2 :
				noDataErrorLayout.setErrorType(2);
				break;
			case 0 :
				noDataErrorLayout.setErrorType(1);
				break;
			case 3 :
				noDataErrorLayout.setErrorType(4);
				break;

		}
	}

	@Override
	public void setLoadEnable(boolean flag) {
		this.canload = flag;
	}

	@Override
	public void onDestroy() {
		// Cancels queued requests tagged with TAG before the fragment goes away, so late responses
		// are dropped.
		RequestQueueUtil.getRequestQueue().cancelAll(TAG);
		super.onDestroy();
	}
}
