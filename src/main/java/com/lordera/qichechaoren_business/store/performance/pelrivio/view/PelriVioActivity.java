/*
 * Drives a staff-commission screen with five tabs: total, construction, coupon and sale summaries,
 * plus a paged commission detail list. On start it loads the store's employee groups through the
 * presenter and appends a placeholder group for departed staff. It then collects the selected
 * workers into members and requests every tab. Each request builds its parameters from that shared
 * selection (memberIds as JSON and an isLeave flag) and the time range. Responses are cached per
 * tab and drawn into beanList only when their tab is current, and tabSelected redraws from the
 * cache. The detail tab pages with pageNo and isLoadMoreForTab4, appending later pages and
 * stepping pageNo back on failure.
 */
package com.lordera.qichechaoren_business.store.performance.pelrivio.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.materialview.MaterialRefreshLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.materialview.MaterialRefreshListener;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.performance.BaseStaffAndMyPerformanceActivity;
import com.lordera.qichechaoren_business.store.performance.bean.DetailListItemBean;
import com.lordera.qichechaoren_business.store.performance.bean.TabFormBean;
import com.lordera.qichechaoren_business.store.performance.bean.Title2InfoBean;
import com.lordera.qichechaoren_business.store.performance.bean.TitleBean;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.BasicFactsTotalRO;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.CommissionItemRO;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.ItemDataRO;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.MyPerformanceAllBean;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.RefreshDataEvent;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.RefreshDetailListEvent;
import com.lordera.qichechaoren_business.store.performance.pelrivio.bean.QueryCommissionDetailBean;
import com.lordera.qichechaoren_business.store.performance.pelrivio.contract.PelriVioContract;
import com.lordera.qichechaoren_business.store.performance.pelrivio.model.PelriVioModel;
import com.lordera.qichechaoren_business.workorder.adapter.UIConfigList;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.ArtificerOptionActivity;

import app.config.AppConstants;
import app.pelrivio.presenter.PelriVioPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工绩效中的员工提成页面
 */
public class PelriVioActivity
		extends BaseStaffAndMyPerformanceActivity
		implements AppBarLayout.OnOffsetChangedListener, PelriVioContract.View {

	private UIConfigList defaultUIConfigs = new UIConfigList();
	/**
	 * Created in getEmployee at the end of customInit, so it is null until then; every request,
	 * and every renderer that reads its explanation strings, relies on customInit having run.
	 */
	private PelriVioPresenter mPresent;
	/**
	 * "员工"页面选择的员工
	 */
	private ArrayList<WorkerBean> mMembers;
	/**
	 * 员工页面获取的所有的员工分组数据
	 */
	private List<WorkGroupBean> mEmployeeGroupList;
	/**
	 * 员工提成页面请求员工列表参数
	 */
	private Map<String, String> mEmployeeParams = new HashMap<>();
	/**
	 * 选中的员工id
	 */
	private List<Long> mMemberIds = new ArrayList<>();
	private List<WorkGroupBean> mDetailEmployeeGroupList = new ArrayList<>();

	/**
	 * Shows the employee filter row and wires the picker and pull-to-refresh listeners, then calls
	 * getEmployee last. The listeners cannot fire while this method is still running on the UI
	 * thread, so the presenter exists before any refresh can use it.
	 */
	@Override
	public void customInit() {
		mAnimDialog = new LoadingDialog(this);
		rlOptionByEmployee.setVisibility(View.VISIBLE);
		rlOptionFenGeXian.setVisibility(View.VISIBLE);
		toolbarEmpty2.setVisibility(View.VISIBLE);

		rlOptionByEmployee.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {

				Intent intent = new Intent(PelriVioActivity.this, ArtificerOptionActivity.class);
				intent.putExtra("KEY_FROM_STAFF_COMMISSION", true);
				// The current group list is passed to the picker. Once loaded, it includes the
				// departed-staff placeholder and the select flags set by setMembers.
				intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA", (ArrayList<? extends Parcelable>) getEmployeeGroupList());
				// The picked staff come back in onActivityResult under request code 255.
				startActivityForResult(intent, REQ_CODE_INTENT_SERVICE_CONSULTANT);
			}
		});

		tvOptionEmployee.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showEmployeeSelectPopup();
			}
		});
		mAnimDialog.show();

		refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Pull-to-refresh reloads only the visible tab. Tabs 0–3 are single summaries, so
				// load-more is switched off for them; tab 4 restarts at page 1 and switches
				// load-more back on.
				switch (currentTabIndex) {
					case 0:
						getPerformanceAll();
						refreshLayout.setLoadMore(false);
						break;
					case 1:
						getPerformanceConstruction();
						refreshLayout.setLoadMore(false);
						break;
					case 2:
						getPerformanceCoupon();
						refreshLayout.setLoadMore(false);
						break;
					case 3:
						getPerformanceSale();
						refreshLayout.setLoadMore(false);
						break;
					case 4:
						pageNo = 1;
						getCommissionDetail();
						refreshLayout.setLoadMore(true);
						break;
					default:
						break;

				}
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {

				// isLoadMoreForTab4 is set in queryUserCommissionDetailSuc. When it is false, no
				// page is requested: a toast is shown and the load-more spinner is closed after
				// 1000 ms.
				if (isLoadMoreForTab4) {
					pageNo++;
					getCommissionDetail();
				} else {
					ToastUtil.showLongToast(mContext, "没有更多了");
					refreshLayout.postDelayed(new Runnable() {
						@Override
						public void run() {
							refreshLayout.finishRefreshLoadMore();
						}
					}, 1000);
				}
			}
		});
		getEmployee();

	}


	/**
	 * Requests the four summary tabs. Each response lands in its own success callback, so the
	 * order in which they arrive does not matter.
	 */
	private void get4TabsData() {
		getPerformanceAll();
		getPerformanceConstruction();
		getPerformanceCoupon();
		getPerformanceSale();
	}


	@Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {


		// Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0); any
		// collapse disables it.
		if (verticalOffset == 0) {
			refreshLayout.setIsRefresh(true);
		} else {
			refreshLayout.setIsRefresh(false);
		}
	}

	private boolean currentTabIsPerformanceDetail() {
		return currentTabIndex == 4;
	}

	/**
	 * Called once from customInit. The response arrives in getEmployeeGroupByStoreIdSuc or one of
	 * the two failure callbacks, and these are where the loading dialog is dismissed.
	 */
	private void getEmployee() {
		mPresent = new PelriVioPresenter(this, new PelriVioModel(TAG));
		mAnimDialog.show();
		mPresent.getEmployeeGroupByStoreId(mEmployeeParams);
	}

	private static final int REQ_CODE_INTENT_SERVICE_CONSULTANT = 0xff;

	/**
	 * Builds the detail-tab request from the shared member selection, calType, the time range and
	 * pageNo. mMemberIds is cleared and refilled here, so it reflects whichever of this method or
	 * getInterParams ran last.
	 */
	private void getCommissionDetail() {
		Map<String, String> map = new HashMap<>();
		mMemberIds.clear();
		int isLeave = 0;//0 不离职 ，1离职
		// For each member: the placeholder named 离职员工 with id -1 sets isLeave to 1. Any other
		// member is added to mMemberIds when selected, and otherwise also sets isLeave to 1.
		// Example: a selected worker with id 5 plus the placeholder gives memberIds [5] and
		// isLeave 1.
		for (WorkerBean member : getMembers()) {
			if (TextUtils.equals(member.getName(), "离职员工") && (member.getId() == -1)) {
				isLeave = 1;
			} else {
				if (member.isSelect()) {
					mMemberIds.add(member.getId());
				} else {
					isLeave = 1;
				}
			}

		}

		// calType is sent only when non-empty, so an empty value omits the key instead of sending
		// a blank parameter.
		if (!TextUtils.isEmpty(calType)) {
			map.put("calType", calType);
		}
		// startTimeAfter goes out as startTime and startTimeBefore as endTime.
		map.put("startTime", startTimeAfter);
		map.put("endTime", startTimeBefore);
		map.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
		map.put("pageNo", String.valueOf(pageNo));
		map.put("isLeave", String.valueOf(isLeave));
		// The map holds only strings, so Gson turns the id list into a JSON array string such as
		// [5,12].
		map.put("memberIds", new Gson().toJson(mMemberIds));


		mPresent.queryUserCommissionDetail(map);
	}

	/**
	 * 获取总业绩
	 */
	private void getPerformanceAll() {
		Map<String, String> sendMap = getInterParams();
		mPresent.getPerformanceAll(sendMap);
	}

	/**
	 * Builds the parameters shared by the four summary requests. It uses the same member rules as
	 * getCommissionDetail, but sends no paging or calType. Example: if only the placeholder is
	 * among the members, memberIds is [] and isLeave is 1.
	 */
	@NonNull private Map<String, String> getInterParams() {
		mMemberIds.clear();
		int isLeave = 0;//0 不离职 ，1离职
		for (WorkerBean member : getMembers()) {
			if (TextUtils.equals(member.getName(), "离职员工") && (member.getId() == -1)) {
				isLeave = 1;
			} else {
				if (member.isSelect()) {
					mMemberIds.add(member.getId());
				} else {
					isLeave = 1;
				}
			}

		}
		Map<String, String> map = new HashMap<>();
		map.put("startTime", startTimeAfter);
		map.put("endTime", startTimeBefore);
		map.put("isLeave", String.valueOf(isLeave)); //0 不离职 ，1离职
		map.put("memberIds", new Gson().toJson(mMemberIds));
		return map;
	}

	/**
	 * 取施工业绩
	 */
	private void getPerformanceConstruction() {
		Map<String, String> sendMap = getInterParams();
		mPresent.getPerformanceConstruction(sendMap);
	}

	/**
	 * 取优惠券业绩
	 */
	private void getPerformanceCoupon() {
		Map<String, String> sendMap = getInterParams();
		mPresent.getPerformanceCoupon(sendMap);
	}

	/**
	 * 取商品业绩
	 */
	private void getPerformanceSale() {
		Map<String, String> sendMap = getInterParams();
		mPresent.getPerformanceSale(sendMap);
	}

	@Override
	public String getViewTag() {

		return TAG;
	}

	/**
	 * On failure only the dialog is dismissed; members stay empty and no tab data is requested.
	 */
	@Override
	public void getEmployeeGroupByStoreIdFail() {
		mAnimDialog.dismiss();
	}

	/**
	 * Lazily creates an empty list, so callers such as setMembers and the picker intent get a list
	 * even before the groups load.
	 */
	public List<WorkGroupBean> getEmployeeGroupList() {
		if (mEmployeeGroupList == null) mEmployeeGroupList = new ArrayList<>();
		return mEmployeeGroupList;

	}

	public void setEmployeeGroupList(List<WorkGroupBean> employeeGroupList) {
		mEmployeeGroupList = employeeGroupList;
	}

	public ArrayList<WorkerBean> getMembers() {
		if (mMembers == null) mMembers = new ArrayList<>();
		return mMembers;
	}

	/**
	 * Stores the new selection, then resets every worker's select flag in the group list to match
	 * members by id; the picker receives these flags next time. Example: if members holds ids 5
	 * and 9, the worker with id 9 ends true and a worker with id 7 ends false. members is iterated
	 * directly, so it must not be null.
	 */
	public void setMembers(ArrayList<WorkerBean> members) {
		mMembers = members;

		/**
		 * 员工分组中已选中的员工回显判断
		 * 选中的置为true
		 * 其他为false
		 */
		for (WorkGroupBean member : getEmployeeGroupList()) {
			List<WorkerBean> workList = member.getWorkList();
			for (WorkerBean bean : workList) {
				// Each worker starts false and turns true at its first id match, where the inner
				// loop stops.
				bean.setSelect(false);
				for (WorkerBean checkBean : members) {
					if (bean.getId() == checkBean.getId()) {
						bean.setSelect(true);
						break;
					} else {
						bean.setSelect(false);
					}
				}
			}
		}

	}


	/**
	 * A RefreshDataEvent reloads all four summaries and restarts the detail list at page 1 with
	 * load-more on.
	 */
	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onEvent(RefreshDataEvent userMessageModel) {
		get4TabsData();
		pageNo = 1;
		getCommissionDetail();
		refreshLayout.setLoadMore(true);
	}

	/**
	 * A RefreshDetailListEvent restarts only the detail list at page 1.
	 */
	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onEvent(RefreshDetailListEvent userMessageModel) {
		pageNo = 1;
		getCommissionDetail();
		refreshLayout.setLoadMore(true);
	}


	@Override
	public int titleId() {
		return R.string.staff_commission;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a successful picker result carrying data is handled; cancelling leaves the
		// selection as it was.
		if (requestCode == REQ_CODE_INTENT_SERVICE_CONSULTANT && resultCode == Activity.RESULT_OK && data != null) {
			ArrayList<WorkerBean> members = data.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY");
			// An empty selection is rejected with a toast, and the previous members and data are
			// kept.
			if (members != null && members.size() != 0) {
				String names = StringUtil.joinDisplayNames(",", members);
				refreshEmpText(names);
				// setMembers must run before getNewData, because every request reads getMembers to
				// build memberIds.
				setMembers(members);

				getNewData();
			} else {
				ToastUtil.showToast(this, R.string.choose_employee);
			}
		}
	}

	private MyPerformanceAllBean mMyPerformanceAllBean;

	/**
	 * Builds tab 0 from the cached total bean. The header shows the total formatted by
	 * PriceUtil.formatFenTrimmed with the presenter's newsTitle19/newsContent19 explanation,
	 * followed by one TabFormBean per commission item. There is no headline row, unlike
	 * testConstruction.
	 */
	private void testAll() {
		beanList = new ArrayList<>();
		List<CommissionItemRO> itemList = getMyPerformanceAllBean().getDataTotal().getItemList();
		BasicFactsTotalRO dataTotal = getMyPerformanceAllBean().getDataTotal();
		beanList.add(new TitleBean()
				.setTitleUnit("(元)")
				.setValue(PriceUtil.formatFenTrimmed(dataTotal.getTotalAmount()))
				.setTitle(dataTotal.getBasicName())
				.setTitleExplainTitle(mPresent.newsTitle19)
				.setTitleExplainContent(mPresent.newsContent19));
		int i = 0;
		for (CommissionItemRO item : itemList) {
			TabFormBean tabFormBean = new TabFormBean()
					.setTabIconWebPath(item.getItemIcon())
					.setTabName(item.getItemName())
					.setTabValue(PriceUtil.formatFenTrimmed(item.getItemTotalAmount()));
			// An item's first three dataLis entries fill the form's first, second and third slots.
			// A slot is filled only if every earlier slot was, and entries beyond the third are
			// ignored.
			if (item.getDataLis() != null && item.getDataLis().size() > 0 && item.getDataLis().get(0) != null) {
				tabFormBean
						.setFormOneTitle(item.getDataLis().get(0).getName())
						.setFormOneValue(item.getDataLis().get(0).getValue());
				if (item.getDataLis().size() > 1 && item.getDataLis().get(1) != null) {
					tabFormBean
							.setFormSecondTitle(item.getDataLis().get(1).getName())
							.setFormSecondValue(item.getDataLis().get(1).getValue());
					if (item.getDataLis().size() > 2 && item.getDataLis().get(2) != null) {
						tabFormBean
								.setFormThirdTitle(item.getDataLis().get(2).getName())
								.setFormThirdValue(item.getDataLis().get(2).getValue());

					}
				}
			}
			// Only the last item is flagged: with three items, index 2 gets setLast(true).
			if (i == itemList.size() - 1) {
				tabFormBean.setLast(true);
			}
			beanList.add(tabFormBean);
			i++;
		}

		notifyDataSetChanged();
	}

	/**
	 * Reloads all five tabs after a staff change; each response reaches its own success callback.
	 */
	private void getNewData() {
		getPerformanceAll();
		getPerformanceConstruction();
		getPerformanceCoupon();
		getPerformanceSale();
		getCommissionDetail();
	}

	/**
	 * Chooses the renderer from the TabLayout's selected position rather than currentTabIndex. Tab
	 * 0 reads the cached total bean, while tabs 1–3 render the bean passed in.
	 */
	private void refreshUI(MyPerformanceAllBean myPerformanceAllBean) {
		finishRefresh();
		switch (tabLayout.getSelectedTabPosition()) {
			case 0:
				testAll();
				break;
			case 1:
				testConstruction(myPerformanceAllBean, mPresent.newsTitle21, mPresent.newsContent21);

				break;
			case 2:
				testCoupon(myPerformanceAllBean, mPresent.newsTitle23, mPresent.newsContent23);

				break;
			case 3:
				testSale(myPerformanceAllBean, mPresent.newsTitle25, mPresent.newsContent25);

				break;
			case 4:

				testDetailList();
				break;
			default:
				break;

		}
	}

	/**
	 * Shared renderer for tabs 1–3. It adds a header with the total and the given explanation
	 * title and content, then an optional Title2InfoBean from up to three headItemList entries.
	 * Last come the item forms, built as in testAll. beanList is replaced rather than appended, so
	 * a redraw never duplicates rows.
	 */
	private void testConstruction(MyPerformanceAllBean myPerformanceAllBean, String newsTitle21, String newsContent21) {
		beanList = new ArrayList<>();
		BasicFactsTotalRO dataTotal = myPerformanceAllBean.getDataTotal();
		List<CommissionItemRO> itemList = dataTotal.getItemList();
		List<ItemDataRO> headItemList = dataTotal.getHeadItemList();

		beanList.add(new TitleBean()
				.setTitleUnit("(元)")
				.setValue(PriceUtil.formatFenTrimmed(dataTotal.getTotalAmount()))
				.setTitle(dataTotal.getBasicName())
				.setTitleExplainTitle(newsTitle21)
				.setTitleExplainContent(newsContent21));

		if (headItemList != null && headItemList.size() > 0) {
			Title2InfoBean title2InfoBean = new Title2InfoBean();
			if (headItemList.get(0) != null) {
				title2InfoBean.setFormOneTitle(headItemList.get(0).getName())
						.setFormOneValue(headItemList.get(0).getValue());
				if (headItemList.size() > 1 && headItemList.get(1) != null){
					title2InfoBean.setFormSecondTitle(headItemList.get(1).getName())
							.setFormSecondValue(headItemList.get(1).getValue());
					if (headItemList.size() > 2 && headItemList.get(2) != null){
						title2InfoBean.setFormThirdTitle(headItemList.get(2).getName())
								.setFormThirdValue(headItemList.get(2).getValue());
				}}
			}
			beanList.add(title2InfoBean);
		}
		if (itemList != null && itemList.size() > 0) {
			int i = 0;
			for (CommissionItemRO item : itemList) {
				TabFormBean tabFormBean = new TabFormBean()
						.setTabIconWebPath(item.getItemIcon())
						.setTabName(item.getItemName())
						.setTabValue(PriceUtil.formatFenTrimmed(item.getItemTotalAmount()));
				if (item.getDataLis() != null && item.getDataLis().size() > 0 && item.getDataLis().get(0) != null) {
					tabFormBean
							.setFormOneTitle(item.getDataLis().get(0).getName())
							.setFormOneValue(item.getDataLis().get(0).getValue());
					if (item.getDataLis().size() > 1 && item.getDataLis().get(1) != null) {
						tabFormBean
								.setFormSecondTitle(item.getDataLis().get(1).getName())
								.setFormSecondValue(item.getDataLis().get(1).getValue());
						if (item.getDataLis().size() > 2 && item.getDataLis().get(2) != null) {
							tabFormBean
									.setFormThirdTitle(item.getDataLis().get(2).getName())
									.setFormThirdValue(item.getDataLis().get(2).getValue());

						}
					}
				}
				if (i == itemList.size() - 1) {
					tabFormBean.setLast(true);
				}
				beanList.add(tabFormBean);
				i++;
			}
		}

		notifyDataSetChanged();
	}

	/**
	 * Same layout as construction; only the explanation text differs.
	 */
	private void testCoupon(MyPerformanceAllBean myPerformanceAllBean, String newsTitle23, String newsContent23) {
		testConstruction(myPerformanceAllBean, newsTitle23, newsContent23);
	}

	private void testSale(MyPerformanceAllBean myPerformanceAllBean, String newsTitle25, String newsContent25) {
		testConstruction(myPerformanceAllBean, newsTitle25, newsContent25);
	}

	/**
	 * Rebuilds the whole detail list from the accumulated result list, skipping null entries, and
	 * prefixes each settlement date with the 结算时间 label.
	 */
	private void testDetailList() {
		beanList = new ArrayList<>();
		for (QueryCommissionDetailBean.ResultListBean item : getQueryCommissionDetailBean().getResultList()) {
			if (item != null) {
				beanList.add(
						new DetailListItemBean()
								.setPerformTypeName(item.getCalTypeName())
								.setReward(item.isReward())
								.setCommissionColor(item.getCommissionColor())
								.setDetailTypeStr(item.getOrderNoOrCard())
								.setPlatNum(item.getPlateNumber())
								.setAmount(item.getAmount())
								.setEndTimeStr("结算时间：" + item.getSettlementDate()));

			}
		}
		notifyDataSetChanged();
		// After a later page loads, the list scrolls to where that page starts, counting 20 rows
		// per page. Example: on page 3 with more than 20 rows it moves to position 40.
		if (pageNo > 1) {
			if (beanList.size() > 20) {
				moveToPosition(lm, recyclerView, (pageNo - 1) * 20);
			}
		}
	}

	/**
	 * Appends a departed-staff group holding one preselected worker with id -1, changing the list
	 * passed in. The list is stored before members are collected, because the picker intent and
	 * setMembers work from this list.
	 */
	@Override public void getEmployeeGroupByStoreIdSuc(List<WorkGroupBean> userGroupInfoVoList) {
		mAnimDialog.dismiss();
		WorkGroupBean dimissionWorkGroupBean = new WorkGroupBean();
		dimissionWorkGroupBean.setName("离职员工");
		dimissionWorkGroupBean.setId(-1);
		WorkerBean dimissionWorkBean = new WorkerBean();
		dimissionWorkBean.setName("离职员工");
		dimissionWorkBean.setId(-1);
		dimissionWorkBean.setSelect(true);
		dimissionWorkGroupBean.getWorkList().add(dimissionWorkBean);

		userGroupInfoVoList.add(dimissionWorkGroupBean);
		setEmployeeGroupList(userGroupInfoVoList);
		// Members are cleared and rebuilt from every worker flagged selected, which includes the
		// placeholder.
		getMembers().clear();
		for (WorkGroupBean member : userGroupInfoVoList) {
			List<WorkerBean> workList = member.getWorkList();

			for (WorkerBean bean : workList) {
				if (bean.isSelect()) {
					getMembers().add(bean);
				}
			}

		}
		// All tabs are requested only after members are known, because each request builds
		// memberIds from them.
		get4TabsData();
		getCommissionDetail();
	}

	@Override public void getEmployeeGroupByStoreIdError() {
		mAnimDialog.dismiss();
	}

	public QueryCommissionDetailBean getQueryCommissionDetailBean() {
		if (mQueryCommissionDetailBean == null) mQueryCommissionDetailBean = new QueryCommissionDetailBean();
		return mQueryCommissionDetailBean;
	}

	public void setQueryCommissionDetailBean(QueryCommissionDetailBean queryCommissionDetailBean) {
		mQueryCommissionDetailBean = queryCommissionDetailBean;
	}

	private QueryCommissionDetailBean mQueryCommissionDetailBean;
	private LoadingDialog mAnimDialog;

	public MyPerformanceAllBean getMyPerformanceAllBean() {
		if (mMyPerformanceAllBean == null) mMyPerformanceAllBean = new MyPerformanceAllBean();
		return mMyPerformanceAllBean;
	}

	public void setMyPerformanceAllBean(MyPerformanceAllBean myPerformanceAllBean) {
		mMyPerformanceAllBean = myPerformanceAllBean;
	}

	private MyPerformanceAllBean constructionBean;
	private MyPerformanceAllBean couponBean;
	private MyPerformanceAllBean saleBean;

	public MyPerformanceAllBean getConstructionBean() {
		if (constructionBean == null) constructionBean = new MyPerformanceAllBean();
		return constructionBean;
	}

	public void setConstructionBean(MyPerformanceAllBean constructionBean) {
		this.constructionBean = constructionBean;
	}

	public MyPerformanceAllBean getCouponBean() {
		if (couponBean == null) couponBean = new MyPerformanceAllBean();
		return couponBean;
	}

	public void setCouponBean(MyPerformanceAllBean couponBean) {
		this.couponBean = couponBean;
	}

	public MyPerformanceAllBean getSaleBean() {
		if (saleBean == null) saleBean = new MyPerformanceAllBean();
		return saleBean;
	}

	public void setSaleBean(MyPerformanceAllBean saleBean) {
		this.saleBean = saleBean;
	}

	private int pageNo = 1;

	/**
	 * On failure a later page number is stepped back, so the next load-more asks for the same page
	 * again. Example: failing on page 3 leaves pageNo at 2, and the next load-more sends 3.
	 */
	@Override public void queryUserCommissionDetailFail() {
		if (pageNo > 1) pageNo--;
		finishRefresh();
	}

	/**
	 * Page 1 replaces the cached result. A later page appends its rows to it, and an empty later
	 * page adds nothing.
	 */
	@Override public void queryUserCommissionDetailSuc(QueryCommissionDetailBean queryCommissionDetailBean) {


		if (currentTabIsPerformanceDetail()) {
			finishRefresh();
		}
		if (pageNo == 1) {
			setQueryCommissionDetailBean(queryCommissionDetailBean);
		} else {

			if (queryCommissionDetailBean != null && queryCommissionDetailBean.getResultList() != null && queryCommissionDetailBean.getResultList().size() > 0) {
				getQueryCommissionDetailBean().getResultList().addAll(queryCommissionDetailBean.getResultList());
			}

		}
		// Load-more stays on after page 1 and after any non-empty later page. An empty later page
		// turns it off, with a toast only if the detail tab is visible. A null response or null
		// result list leaves the flag unchanged.
		if (queryCommissionDetailBean != null && queryCommissionDetailBean.getResultList() != null) {
			if (pageNo > 1) {
				if (queryCommissionDetailBean.getResultList().size() == 0) {
					if (currentTabIsPerformanceDetail()) {
						ToastUtil.showLongToast(mContext, "没有更多了");
					}

					isLoadMoreForTab4 = false;

				} else {
					isLoadMoreForTab4 = true;
				}
			} else {
				isLoadMoreForTab4 = true;
			}
		}
		// Results are always cached, but the list is redrawn only while the detail tab shows;
		// otherwise tabSelected(4) draws it later.
		if (currentTabIsPerformanceDetail()) {
			testDetailList();
		}

	}

	@Override public void queryUserCommissionDetailError() {
		if (pageNo > 1) pageNo--;
		finishRefresh();
	}

	/**
	 * Starts false, so load-more on tab 4 shows the no-more toast until a first detail response
	 * arrives.
	 */
	private boolean isLoadMoreForTab4 = false;

	/**
	 * Each summary callback caches its bean and redraws only if its tab is current; responses for
	 * hidden tabs wait for tabSelected.
	 */
	@Override public void getPerformanceAllSuc(MyPerformanceAllBean myPerformanceAllBean) {
		setMyPerformanceAllBean(myPerformanceAllBean);
		if (currentTabIndex == 0) {
			finishRefresh();
			testAll();
		}
	}

	@Override public void getPerformanceConstructionSuc(MyPerformanceAllBean myPerformanceAllBean) {
		setConstructionBean(myPerformanceAllBean);
		if (currentTabIndex == 1) {
			finishRefresh();
			testConstruction(constructionBean, mPresent.newsTitle21, mPresent.newsContent21);
		}
	}

	@Override public void getPerformanceCouponSuc(MyPerformanceAllBean myPerformanceAllBean) {
		setCouponBean(myPerformanceAllBean);
		if (currentTabIndex == 2) {
			finishRefresh();
			testCoupon(myPerformanceAllBean);
		}
	}

	@Override public void getPerformanceSaleSuc(MyPerformanceAllBean myPerformanceAllBean) {

		setSaleBean(myPerformanceAllBean);
		if (currentTabIndex == 3) {
			finishRefresh();
			testSale(myPerformanceAllBean);

		}

	}

	/**
	 * Overload used by the coupon callback; it takes the explanation text from the presenter
	 * rather than from arguments.
	 */
	private void testCoupon(MyPerformanceAllBean myPerformanceAllBean) {
		testConstruction(myPerformanceAllBean, mPresent.newsTitle23, mPresent.newsContent23);
	}

	private void testSale(MyPerformanceAllBean myPerformanceAllBean) {
		testConstruction(myPerformanceAllBean, mPresent.newsTitle25, mPresent.newsContent25);
	}


	/**
	 * Tabs 0–3 share one layout: the time and employee filters are shown, the extra filter row is
	 * hidden and load-more is off. The tab is then redrawn from its cached bean, which the getter
	 * creates empty if no response has arrived yet.
	 */
	@Override public void tabSelected(int pos) {
		switch (pos) {
			case 0:
				llOptionByFilter.setVisibility(View.GONE);
				rlOptionByTime.setVisibility(View.VISIBLE);
				rlOptionByEmployee.setVisibility(View.VISIBLE);
				rlOptionFenGeXian.setVisibility(View.VISIBLE);
				toolbarEmpty2.setVisibility(View.VISIBLE);
				refreshLayout.setIsRefresh(true);
				refreshLayout.setLoadMore(false);
				testAll();
				break;
			case 1:
				llOptionByFilter.setVisibility(View.GONE);
				rlOptionByTime.setVisibility(View.VISIBLE);
				rlOptionByEmployee.setVisibility(View.VISIBLE);
				rlOptionFenGeXian.setVisibility(View.VISIBLE);
				toolbarEmpty2.setVisibility(View.VISIBLE);
				refreshLayout.setIsRefresh(true);
				refreshLayout.setLoadMore(false);
				testConstruction(getConstructionBean(), mPresent.newsTitle21, mPresent.newsContent21);
				break;
			case 2:
				llOptionByFilter.setVisibility(View.GONE);
				rlOptionByTime.setVisibility(View.VISIBLE);
				rlOptionByEmployee.setVisibility(View.VISIBLE);
				rlOptionFenGeXian.setVisibility(View.VISIBLE);
				toolbarEmpty2.setVisibility(View.VISIBLE);
				refreshLayout.setIsRefresh(true);
				refreshLayout.setLoadMore(false);
				testCoupon(getCouponBean(), mPresent.newsTitle23, mPresent.newsContent23);
				break;
			case 3:
				llOptionByFilter.setVisibility(View.GONE);
				rlOptionByTime.setVisibility(View.VISIBLE);
				rlOptionByEmployee.setVisibility(View.VISIBLE);
				rlOptionFenGeXian.setVisibility(View.VISIBLE);
				toolbarEmpty2.setVisibility(View.VISIBLE);
				refreshLayout.setIsRefresh(true);
				refreshLayout.setLoadMore(false);
				testSale(getSaleBean(), mPresent.newsTitle25, mPresent.newsContent25);
				break;
			case 4:
				// Tab 4 shows the filter row and hides the time, employee and divider rows. It
				// then turns load-more on and redraws the detail list from the cache.
				llOptionByFilter.setVisibility(View.VISIBLE);
				rlOptionByTime.setVisibility(View.GONE);
				// The employee row is hidden through post, so the change happens on a later turn
				// of the UI thread's message queue rather than at once.
				rlOptionByEmployee.post(new Runnable() {
					@Override
					public void run() {
						rlOptionByEmployee.setVisibility(View.GONE);
					}
				});
				rlOptionFenGeXian.setVisibility(View.GONE);
				toolbarEmpty2.setVisibility(View.GONE);
				refreshLayout.setIsRefresh(true);
				refreshLayout.setLoadMore(true);
				testDetailList();
				break;
			default:
				break;

		}
	}

	private void showEmployeeSelectPopup() {

	}

	/**
	 * Shows the joined names, e.g. "A,B", in both employee labels.
	 */
	private void refreshEmpText(String empName) {
		tvOptionEmployee.setText(empName);
		tvEmployee.setText(empName);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The offset listener is attached in onResume, so pull-to-refresh gating starts only after
		// the first resume.
		appbarLayout.addOnOffsetChangedListener(this);
	}

	@Override
	protected void onDestroy() {
		// Outstanding presenter requests are cancelled before the activity is torn down.
		mPresent.cancelRequest();
		super.onDestroy();
	}
}
