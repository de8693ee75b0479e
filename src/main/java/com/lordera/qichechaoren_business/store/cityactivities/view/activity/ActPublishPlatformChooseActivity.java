/*
 * Lets the user tick any number of publishing platforms in a multiple-choice list and sends the
 * ticked ones back over EventBus. initUI wires the views, reads the codes chosen earlier from the
 * intent, then asks the presenter for data. fillData refills mPlatformList, which the adapter
 * shares, and re-ticks rows whose code was passed in. The toolbar text toggles ticking or clearing
 * every row, and confirm turns checked item ids back into beans and closes the screen.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActPlatFromChooseContract;
import com.lordera.qichechaoren_business.store.cityactivities.args.PlatformChooseArgs;
import com.lordera.qichechaoren_business.store.cityactivities.bean.PlatformChooseBean;
import com.lordera.qichechaoren_business.store.cityactivities.common.event.PlatformChooseEvent;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.PlatformChooseAdapter;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.PlatformChoosePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 活动发布平台选择
 *
 */
public class ActPublishPlatformChooseActivity extends BaseActManagmentActivity implements IActPlatFromChooseContract.IView {

    private static final String TAG = "ActPublishPlatformChooseActivity";

		TextView toolbarTitle;
		TextView toolbarRightTv;
		Toolbar mToolBar;
		ListView lvPlatfrom;
		TextView tvConfirm;



	private IActPlatFromChooseContract.IPresent mPresent;

	//用于展示平台的list
	private List<PlatformChooseBean> mPlatformList = new ArrayList<>();
	//用于展示平台的Adapter
	private PlatformChooseAdapter platformChooseAdapter;

	//传过来已经选择的平台codes
	List<Integer> selectCodes;

		@Override
		protected void initUI() {
				toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
				toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
				mToolBar = (Toolbar) findViewById(R.id.toolbar);
				lvPlatfrom = (ListView) findViewById(R.id.lv_platfrom);
				tvConfirm = (TextView) findViewById(R.id.tv_confirm);
				toolbarTitle.setText(R.string.platform_choose);
				mToolBar.setNavigationIcon(R.drawable.ic_back);

				mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								onBackPressed();
						}
				});

				toolbarRightTv.setVisibility(View.VISIBLE);
				toolbarRightTv.setText(R.string.all_choose);
				toolbarRightTv.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								// Toggle: if every row is ticked they are all cleared, otherwise
								// all are ticked, then the label is updated to match.
								if (isSelectAll()) {
										nothingSelectAll();
								} else {
										selectAll();
								}
								refreshRightBtn();
						}
				});

				//设置成多选模式
				lvPlatfrom.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

				lvPlatfrom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								// The ListView ticks the row itself in multiple-choice mode; the
								// click only has to update the select-all label.
								refreshRightBtn();
						}
				});

				//展示框内上层空白
				platformChooseAdapter = new PlatformChooseAdapter(this, mPlatformList);
				lvPlatfrom.setAdapter(platformChooseAdapter);
				// A 10dp blank header sits above the rows, so a row's list position is its
				// mPlatformList index plus getHeaderViewsCount(), which every setItemChecked call
				// adds.
				View head = new View(this);
				head.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dipToPx(this, 10)));
				lvPlatfrom.addHeaderView(head);

				//确认按钮
				tvConfirm.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								confirm();
						}
				});

				// With no args an empty list is used and nothing is re-ticked; selectCodes is set
				// before the request below because fillData reads it.
				PlatformChooseArgs args = getIntent().getParcelableExtra("INTENT_KEY");
				if(args !=null){
						selectCodes = args.getCodes();
				}else{
						selectCodes = new ArrayList<>();
				}

				// mPresent comes from initPresent, which must have run before initUI.
				mPresent.getActPlatformChooseData();

		}



		@Override
		protected int getResId() {
				return R.layout.activity_act_publish_platform_choose;
		}

		@Override
		protected void initPresent() {
				mPresent = new PlatformChoosePresenter(mContext, TAG);
				mPresent.onCreate(this);
		}

		@Override
		public void fillData(List<PlatformChooseBean> beans) {
				// A null result is ignored and the previous rows stay.
				if(beans!=null){
						mPlatformList.clear();
						mPlatformList.addAll(beans);
						//通知加载出数据
						platformChooseAdapter.notifyDataSetChanged();

						//回显
						if(selectCodes!=null){
								for(int code:selectCodes){
										for(PlatformChooseBean bean : beans){
												if(code == bean.getCode()){
														// For example, a matching bean at index 2 with one
														// header is ticked at position 3; a code listed
														// twice just ticks the same row again.
														lvPlatfrom.setItemChecked(beans.indexOf(bean)+ lvPlatfrom.getHeaderViewsCount(), true);
												}
										}
								}
						}

				}

		}

	/**
	 * 刷新全部选择按钮文案
	 */
	public void refreshRightBtn() {
		if (isSelectAll()) {
			toolbarRightTv.setText(R.string.un_all_choose);
		} else {
			toolbarRightTv.setText(R.string.all_choose);
		}
	}

		/**
		 * 判断是否一状态全部被选中了
		 */
		public boolean isSelectAll() {
				//判断checkbox选择状态总数不等于平台数组数量即没有全部选中
				if (lvPlatfrom.getCheckedItemIds().length < mPlatformList.size()) {
						// With an empty platform list 0 is not less than 0, so everything counts
						// as selected.
						return false;
				}
				return true;
		}

	/**
	 * 全部选中ListView.item
	 */
	public void selectAll() {
		int len = mPlatformList.size();
		for (int i = 0; i < len; i++) {
			// With one header and three platforms, positions 1 to 3 are ticked.
			lvPlatfrom.setItemChecked(lvPlatfrom.getHeaderViewsCount() + i, true);
		}
	}

	/**
	 * 全部不选中ListView.item
	 */
	public void nothingSelectAll() {
		int len = mPlatformList.size();
		for (int i = 0; i < len; i++) {
			lvPlatfrom.setItemChecked(lvPlatfrom.getHeaderViewsCount() + i, false);
		}
	}

		/**
		 * 确认发送消息
		 * 通知上层具体选择了哪些平台
		 */
		public void confirm() {
				//选择的项目id
				long[] itemids = lvPlatfrom.getCheckedItemIds();
				List<PlatformChooseBean> pcs = new ArrayList<>();

				for(long l:itemids){
						// Each checked id is used directly as an index into mPlatformList, so the
						// adapter's item id must equal the bean's index in that list.
						PlatformChooseBean pc = mPlatformList.get((int)l);
						pcs.add(pc);
				}
				//事件传递
				EventBus.getDefault().post(new PlatformChooseEvent((pcs)));
		    // The choice reaches the caller only through the posted PlatformChooseEvent; no
		    // activity result is set.
		    finish();
		}
}
