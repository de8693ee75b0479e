/*
 * Hosts a tabbed pager of invited-user lists and opens the tab chosen by the caller. onCreate
 * binds the views first, then initUI builds the pager adapter from the title string array, selects
 * the starting page from the "KEY_TAB_INDEX" extra and links the tabs to the pager. Selecting the
 * first or last page calls onResume on that page's fragment again, if the adapter has one.
 */
package com.lordera.qichechaoren_business.userinfo.jalrorix.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.jalrorix.adapter.InstroduceUserManageFragmentAdapter;

import java.util.Arrays;

public class InstroduceUserManageActivity extends BaseActivity {
	private Toolbar mToolBar;
	private TextView toolbarTitle;
	private TabLayout mIntroduceUserManagerTabs;
	private ViewPager mIntroduceUserManagerPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_introduce_user_manage);
		initView();
		initUI();
	}

	/**
	 * Assigned in initUI and read later by the page listener to look up fragments and the page
	 * count.
	 */
	private InstroduceUserManageFragmentAdapter mPagerAdapter;

	/**
	 * The page count and tab titles come from the instroduce_user_manage_titles array, so the
	 * adapter must be attached before the tabs are linked.
	 */
	private void initUI() {
		mPagerAdapter = new InstroduceUserManageFragmentAdapter(
				getSupportFragmentManager(), Arrays.asList(mContext
				.getResources().getStringArray(
						R.array.instroduce_user_manage_titles)));
		mIntroduceUserManagerPager.setAdapter(mPagerAdapter);
		// Intent values 3, 2 and 1 select pages 0, 1 and 2; any other value, including the default
		// 0 when the extra is missing, leaves the first page showing.
		int index = getIntent().getIntExtra("KEY_TAB_INDEX", 0);
		switch (index) {
		case 1:
			mIntroduceUserManagerPager.setCurrentItem(2);
			break;

		case 2:
			mIntroduceUserManagerPager.setCurrentItem(1);
			break;

		case 3:
			mIntroduceUserManagerPager.setCurrentItem(0);
			break;
		}
		// setupWithViewPager builds the tabs from the pager's adapter titles, so it runs after
		// setAdapter and after the starting page is set.
		mIntroduceUserManagerTabs.setupWithViewPager(mIntroduceUserManagerPager);
		mIntroduceUserManagerTabs.setTabMode(TabLayout.MODE_FIXED);
		mIntroduceUserManagerPager
				.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageScrollStateChanged(int state) {

					}

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageSelected(int position) {
						Fragment fragment = mPagerAdapter.getFragment(position);
						// Only the first and last pages are resumed by hand; middle pages are not,
						// and a null fragment from the adapter is skipped.
						if (position == 0
								|| position == mPagerAdapter.getCount() - 1) {
							if (fragment != null) {
								fragment.onResume();
							}
						}
					}
				});
	}

	private void initView() {

		toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		mToolBar = (Toolbar) findViewById(R.id.toolbar);
		mIntroduceUserManagerTabs = (TabLayout) findViewById(R.id.introduce_user_manager_tabs);
		mIntroduceUserManagerPager = (ViewPager) findViewById(R.id.introduce_user_manager_pager);

		// The back arrow calls onBackPressed; the VdsAgent call only reports the click.
		mToolBar.setNavigationIcon(R.drawable.ic_back);
		mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				onBackPressed();
			}

		});
		toolbarTitle.setText(R.string.my_introduce_user);
	}
}
