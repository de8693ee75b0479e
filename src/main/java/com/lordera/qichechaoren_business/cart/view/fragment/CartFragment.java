/*
 * Shows the shopping cart as a fragment that serves as the view for a CartPresenter: it binds the
 * layout, gives the presenter the price and tip views, and has it reload the cart on resume, on
 * pull-to-refresh, on a CartRefreshEvent and on an AreaStoreBean event. The delivery area comes
 * from AreaStoreUtil. initArea reads it at startup and updateAddress takes later changes, and both
 * copy the province, city and area ids into the temp fields that showAreaPicker uses to preselect
 * the picker. Choosing a saved address in the popup, or closing the area picker with a choice,
 * posts the new area to that store. onCreateView must run before onActivityCreated, because
 * initData uses the views and the presenter created there.
 */
package com.lordera.qichechaoren_business.cart.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import store.area.AreaStoreUtil;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.cart.ICartContract;
import com.lordera.qichechaoren_business.goods.bean.GoodsAreaBean;
import com.lordera.qichechaoren_business.goods.view.widget.PromotionsPopupWindowForCart;
import com.lordera.qichechaoren_business.goods.view.widget.SendAddressPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartGoodsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartGroupBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.event.CartRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.store.bean.AreaStoreBean;
import com.lordera.qichechaoren_business.librarypublic.utils.store.bean.AreaTypeEnum;
import com.lordera.qichechaoren_business.librarypublic.view.AreaPicker;
import com.lordera.qichechaoren_business.librarypublic.view.model.AddressData;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.purchase.view.PurchaseManageActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cart.presenter.CartPresenter;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * 购物车
 */
public class CartFragment extends BaseFragment implements ICartContract.ICartView {

	private static final String TAG = "CartFragment";
	public static final int INVALI_ID = -1;

	/**
	 * Created in onCreateView; initData binds its adapter to the list and makes it the click
	 * listener for the edit, confirm and both select-all views.
	 */
	private ICartContract.ICartPresenter mPresenter;
	TextView mToolbarButton;
	Toolbar mToolbar;
	ListView mLvCart;
	RelativeLayout mRlCartBottom;
	LinearLayout mLlCartPrice;
	TextView mTvAllSelect;
	ImageView mIvAllSelect;
	TextView mTvCartButton;
	TextView mTvCartPrice;// 商品总价
	TextView mTvCartReductionPriceTitle, mTvCartReductionPrice;// 优惠总价
	TextView mTvCleanInvalid;
	PtrAnimationFrameLayout mPlCart;
	ErrorLayout mElCart;
	TextView mToolbarTitle;
	private View mBaseView;
	private Context mContext;
	View viewDim;
	private View headerAddress;
	View mFlSendAddress;
	TextView mTvSendAddress;
	SendAddressPopupWindow sendAddressPopupWindow;
	LinearLayout mllPriceChangeTip;
	TextView mTvPriceChangeTip;//备货商品提示
	TextView mTvCartNoContaincartfare;//不含车费的提示
	View mLlContainer;
	/**
	 * Built on the first showActivityRule and reused after that, so its dismiss listener is
	 * attached only once.
	 */
	PromotionsPopupWindowForCart mPopupWindowForCart;

	@Override
	public TextView getCartPriceTextView() {
		return mTvCartPrice;
	}

	@Override
	public TextView getCartReductionPriceTextViewTitle() {
		return mTvCartReductionPriceTitle;
	}

	@Override
	public TextView getCartReductionPriceTextView() {
		return mTvCartReductionPrice;
	}

	@Override
	public LinearLayout getLlPriceChangeTip() {
		return mllPriceChangeTip;
	}

	@Override
	public TextView getTvPriceChangeTip() {
		return mTvPriceChangeTip;
	}

	@Override
	public TextView getTvCartNoContaincartfare() {
		return mTvCartNoContaincartfare;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept so initAreaPicker has a context even when it runs later from the AddressData load
		// callback.
		mContext = activity;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		mBaseView = inflater.inflate(R.layout.fragment_cart, null);

		viewDim = mBaseView.findViewById(R.id.view_dim);
		mToolbarTitle = (TextView) mBaseView.findViewById(R.id.toolbar_title);
		mToolbarButton = (TextView) mBaseView.findViewById(R.id.toolbar_button);
		mToolbar = (Toolbar) mBaseView.findViewById(R.id.toolbar);
		mLvCart = (ListView) mBaseView.findViewById(R.id.lv_cart);
		mElCart = (ErrorLayout) mBaseView.findViewById(R.id.el_cart);
		mPlCart = (PtrAnimationFrameLayout) mBaseView.findViewById(R.id.pl_cart);
		mIvAllSelect = (ImageView) mBaseView.findViewById(R.id.iv_all_select);
		mTvAllSelect = (TextView) mBaseView.findViewById(R.id.tv_all_select);
		mTvCartButton = (TextView) mBaseView.findViewById(R.id.tv_cart_button);
		mTvCartPrice = (TextView) mBaseView.findViewById(R.id.tv_cart_price);
		mTvCartReductionPriceTitle = (TextView) mBaseView.findViewById(R.id.tv_cart_reduction_price_title);
		mTvCartReductionPrice = (TextView) mBaseView.findViewById(R.id.tv_cart_reduction_price);
		mRlCartBottom = (RelativeLayout) mBaseView.findViewById(R.id.rl_cart_bottom);
		mLlCartPrice = (LinearLayout) mBaseView.findViewById(R.id.ll_cart_price);
		mllPriceChangeTip = (LinearLayout) mBaseView.findViewById(R.id.ll_price_change_tip);//商品状态改变提示
		mTvPriceChangeTip = (TextView) mBaseView.findViewById(R.id.tv_price_change_tip);
		mTvCartNoContaincartfare = (TextView) mBaseView.findViewById(R.id.tv_cart_no_containcartfare);//不含车费提示
		mLlContainer = mBaseView.findViewById(R.id.ll_container);

		// Inflated on its own because initData adds it to the list as a header, which makes it
		// list position 0.
		headerAddress = inflater.inflate(R.layout.header_cart_address, null);
		mFlSendAddress = headerAddress.findViewById(R.id.fl_send_address);
		mTvSendAddress = (TextView) headerAddress.findViewById(R.id.tv_send_address);

		// Registered here and unregistered in onDestroy, so the two @Subscribe handlers run only
		// between those calls.
		EventBus.getDefault().register(this);
		mPresenter = new CartPresenter(getActivity(), this);
		return mBaseView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after the activity exists because initData builds widgets and listeners from
		// getActivity().
		initData();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, including the first time the screen is shown.
		httpGetCartGoodsList();

	}

	@Override
	public void showActivityRule(String rule, int ruleId, String ruleName, List<CartGroupBean.ActivityRuleBean> activityRules) {

		if (mPopupWindowForCart == null) {
			mPopupWindowForCart = new PromotionsPopupWindowForCart(getActivity());

			mPopupWindowForCart.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					hideDim();
				}
			});
		}

		// showDim hides the keyboard before the overlay shows; the dismiss listener set above
		// removes the overlay again.
		showDim();
		mPopupWindowForCart.setData(rule, ruleId, ruleName, activityRules);

		mPopupWindowForCart.showAtLocation(mLlContainer, Gravity.BOTTOM, 0, 0);

	}

	@Override
	public void setCartGoodCount(int count) {
		mCartCount = count;
		// cart_num is filled with the count as a string, which replaces the "*" placeholder that
		// initData sets.
		mToolbarTitle.setText(String.format(getString(R.string.cart_num), "" + count));
		// Sends the count to the host's badge only while this fragment is hidden; when it becomes
		// visible, onHiddenChanged calls hideBadeg instead.
		if (getActivity() != null && getActivity() instanceof PurchaseManageActivity && isHidden) {
			((PurchaseManageActivity) getActivity()).setCartGoodCount(mCartCount);
		}

	}

	/**
	 * Last count from the presenter, replayed to the host activity when the fragment is hidden.
	 */
	int mCartCount = 0;
	/**
	 * Mirrors the flag from the last onHiddenChanged; false until the first call.
	 */
	boolean isHidden = false;

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		isHidden = hidden;

		if (!hidden) {
			if (getActivity() != null && getActivity() instanceof PurchaseManageActivity) {
				((PurchaseManageActivity) getActivity()).hideBadeg();
			}
		} else {
			// Sends the stored count again so the host badge shows it as soon as the cart is
			// hidden.
			setCartGoodCount(mCartCount);
		}

	}

	@Override
	public void scroll2ListviewItem() {

		// Runs 500 ms later and reads the presenter's groups at that time, not at call time.
		mLvCart.postDelayed(new Runnable() {
			@Override
			public void run() {

				// The cast holds because onCreateView always assigns a CartPresenter.
				List<CartGroupBean> cartGroupBeen = ((CartPresenter) mPresenter).getCartGroups();

				if (cartGroupBeen == null || cartGroupBeen.size() == 0) {
					return;
				}

				int groupIndex = 0;
				int childIndex = 0;
				int firstInvalidItemIndex = -1;

				for (groupIndex = 0; groupIndex < cartGroupBeen.size(); groupIndex++) {
					final List<CartGoodsBean> cartBeanList = cartGroupBeen.get(groupIndex).getShoppingCartList();
					// Groups with no items are skipped, so they can never be selected.
					if (cartBeanList.size() == 0) {
						continue;
					}
					for (childIndex = 0; childIndex < cartBeanList.size(); childIndex++) {
						// The first item with a non-empty desc ends the inner loop with the group
						// index recorded, and the check below then ends the outer loop.
						if (!TextUtils.isEmpty(cartBeanList.get(childIndex).getDesc())) {
							firstInvalidItemIndex = groupIndex;
							break;
						}
					}
					if (firstInvalidItemIndex >= 0) {
						break;
					}
				}

				// If no match is found, childIndex holds whatever the last loop left in it, so it
				// is reset and the selection falls back to position 0.
				if (firstInvalidItemIndex >= 0) {
				} else {
					childIndex = 0;
				}

				// Selects the index of the first group that has an item with a non-empty desc. If
				// no such item exists, it selects position 0. The group index is shifted past the
				// list's header view, which counts as position 0. For example, if group 0 has no desc and
				// group 1 has one on its third item, this calls setSelection(2).
				mLvCart.setSelection(firstInvalidItemIndex >= 0 ? firstInvalidItemIndex + mLvCart.getHeaderViewsCount() : childIndex);
			}
		}, 500);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels queued requests tagged with TAG, which is the same tag getRequestTag gives the
		// presenter.
		RequestQueueUtil.getRequestQueue().cancelAll(TAG);

		EventBus.getDefault().unregister(this);
	}

	/**
	 * 初始化界面，设置数据
	 */
	private void initData() {

		mToolbar.setNavigationIcon(R.drawable.ic_back);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});

		// Placeholder count until the presenter calls setCartGoodCount.
		mToolbarTitle.setText(String.format(getString(R.string.cart_num), "*"));
		mToolbarButton.setText(getString(R.string.edit));

		mElCart.setIsButtonVisible(true);
		mElCart.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
			@Override
			public void onClick(View v, int errorType) {
				// Type 4 is the one setRequestError sets for network errors. Its button goes home
				// inside PurchaseManageActivity, or starts that activity from any other host.
				switch (errorType) {
				case 4:
					if (getActivity() instanceof PurchaseManageActivity) {
						((PurchaseManageActivity) getActivity()).switch2Home();
					} else {
						Intent intent = new Intent(getActivity(), PurchaseManageActivity.class);
						startActivity(intent);
					}
					break;
				default:
					break;
				}
			}
		});

		// Only pull-down refresh is active; onLoadBegin is empty and checkCanDoUpLoad always
		// returns false.
		mPlCart.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				httpGetCartGoodsList();
			}

			@Override
			public void onLoadBegin(PtrFrameLayout frame) {

			}

			@Override
			public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View headView) {
				// Refresh starts only when PtrHandlerUtils reports that the list can be pulled
				// down.
				return PtrHandlerUtils.canPullDown(frame, mLvCart, headView);
			}

			@Override
			public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footView) {
				return false;
			}
		});

		sendAddressPopupWindow = new SendAddressPopupWindow(getActivity());
		sendAddressPopupWindow.setSendAddressListener(new SendAddressPopupWindow.SendAddressListener() {
			@Override
			public void onAddressYClick(PopupWindow popupWindow, GoodAddressInfo.InfoEntity addrInfo) {
				// The long ids are narrowed to int and stored with type ADDRESS together with the
				// address id, so updateAddress can mark this address as selected.
				int[] addr = new int[] { (int) addrInfo.getProvinceId(), (int) addrInfo.getCityId(), (int) addrInfo.getAreaId() };
				AreaStoreUtil.getInstance().postAreaStore(AreaTypeEnum.ADDRESS, addr, null, addrInfo.getAddress(), addrInfo.getAddressId());
			}

			@Override
			public void onAddressNClick(PopupWindow popupWindow, GoodAddressInfo.InfoEntity addrInfo) {
			}

			@Override
			public void onSelectAddress(PopupWindow popupWindow) {
				// The popup closes before the picker opens, so only one of them is on screen at a
				// time.
				sendAddressPopupWindow.dismiss();
				showAreaPicker();
			}

		});

		// The clean-invalid button is built in code and stays GONE until the presenter calls
		// setCleanInvalidTextViewVisibility.
		mTvCleanInvalid = new TextView(getActivity());
		// 100 × 30 dp, with 13 dp of space above and 5 dp below inside the footer.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UiUtils.dipToPx(getActivity(), 100),
				UiUtils.dipToPx(getActivity(), 30));
		layoutParams.setMargins(0, UiUtils.dipToPx(getActivity(), 13), 0, UiUtils.dipToPx(getActivity(), 5));
		mTvCleanInvalid.setLayoutParams(layoutParams);

		mTvCleanInvalid.setText(getString(R.string.cart_clear_invalid_goods));
		mTvCleanInvalid.setTextColor(getResources().getColor(R.color.text_666666));
		mTvCleanInvalid.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		mTvCleanInvalid.setBackgroundResource(R.drawable.shape_transparent_666666);
		mTvCleanInvalid.setGravity(Gravity.CENTER);
		mTvCleanInvalid.setVisibility(View.GONE);
		mTvCleanInvalid.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPresenter.cleanInValidGoods();
			}
		});

		// Header and footer are added before setAdapter, because older ListView versions reject
		// addHeaderView after an adapter is set.
		mLvCart.addHeaderView(headerAddress);

		// Footer wrapper uses AbsListView params so the list can lay it out, and centers the
		// button horizontally.
		LinearLayout llLinearLayout = new LinearLayout(getActivity());
		llLinearLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		llLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		llLinearLayout.setOrientation(LinearLayout.VERTICAL);
		llLinearLayout.addView(mTvCleanInvalid);

		mLvCart.addFooterView(llLinearLayout);
		mLvCart.setAdapter(mPresenter.getCartAdapter());
		mToolbarButton.setOnClickListener(mPresenter);
		mTvCartButton.setOnClickListener(mPresenter);
		mIvAllSelect.setOnClickListener(mPresenter);
		mTvAllSelect.setOnClickListener(mPresenter);
		// Opens the saved-address popup when it holds addresses, and otherwise goes straight to
		// the area picker.
		mFlSendAddress.setOnClickListener(new View.OnClickListener() {//发货地址
			@Override
			public void onClick(View v) {
				if (sendAddressPopupWindow != null && sendAddressPopupWindow.hasAddress()) {
					sendAddressPopupWindow.showAtLocation(mLlContainer, Gravity.BOTTOM, 0, 0);
				} else {
					showAreaPicker();
				}

			}
		});

		// With no scheduler, the Observable below runs synchronously, so the address list is in
		// the popup before initArea marks the selected address.
		initAddressList();

		// The bottom bar and edit button stay hidden until setRequestError(false) shows them.
		setToolViewShow(false);

		// Same view type that both event handlers set before each reload.
		mPresenter.setViewType(0);

		// Uses the shared area list if it is loaded; otherwise it loads it and builds the picker
		// in the callback. Until then mAreaPicker is null and showAreaPicker does nothing.
		mAreaList = AddressData.mAreaModulList;
		if (mAreaList == null || mAreaList.size() == 0) {
			AddressData.GetAreaList(getActivity(), new AddressData.GetAllAreaListListener() {
				@Override
				public void suc() {
					mAreaList = AddressData.mAreaModulList;
					initAreaPicker();
				}
			});
		} else {
			initAreaPicker();
		}
		initArea();
	}

	public void initAddressList(){
		Observable.create(new Observable.OnSubscribe<GoodAddressInfo>() {
			@Override
			public void call(Subscriber<? super GoodAddressInfo> subscriber) {
				// Reads the saved address JSON and parses it with GsonUtils; a null result leaves
				// the popup's list unchanged.
				String addrStr = SpUtil.getString("SP_USER_ALL_ADDR_KEY");
				GoodAddressInfo info = GsonUtils.fromJson(addrStr, GoodAddressInfo.class);
				subscriber.onNext(info);
				subscriber.onCompleted();
			}
		}).subscribe(new Action1<GoodAddressInfo>() {
			@Override
			public void call(GoodAddressInfo goodAddressInfo) {
				if (goodAddressInfo != null) {
					sendAddressPopupWindow.setAddressList(goodAddressInfo.getInfo(), null);
				}
			}
		});
	}

	@Override
	public String getRequestTag() {
		return TAG;
	}

	@Override
	public boolean allSelectImageViewIsSelected() {
		return mIvAllSelect.isSelected();
	}

	@Override
	public void setAllSelectImageViewStatus(boolean isSelected) {
		mIvAllSelect.setSelected(isSelected);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CartRefreshEvent event) {
		// Puts the presenter back to view type 0 before reloading, as updateAddress also does.
		mPresenter.setViewType(0);
		httpGetCartGoodsList();
	}

	/**
	 * -1 means that level of the area is unknown; showAreaPicker stops its search at the first -1
	 * level.
	 */
	long tempProvinceId = -1;
	/**
	 * Holds the saved-address id when the stored area is of type ADDRESS, and 0 otherwise.
	 */
	long mAddressID;
	long tempCityId = -1;
	long tempAreaId = -1;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateAddress(AreaStoreBean bean) {
		// Only ADDRESS-type areas keep a selected entry in the popup; every other type clears it.
		if (bean.getType() == AreaTypeEnum.ADDRESS) {
			mAddressID = bean.getAddressId();
			sendAddressPopupWindow.setSelectAddress(bean.getAddressId());
		} else {
			mAddressID = 0l;
			sendAddressPopupWindow.cleanSelectAddress();
		}
		// Expects getAreasId() to have at least three entries: province, city and area.
		tempProvinceId = bean.getAreasId()[0];
		tempCityId = bean.getAreasId()[1];
		tempAreaId = bean.getAreasId()[2];
		setAddress(bean.getAddress());
		mPresenter.setViewType(0);
		httpGetCartGoodsList();
	}

	@Override
	public void setViewTypeToNormal() {
		mToolbarButton.setText(R.string.edit);
		mTvCartButton.setText(R.string.cart_buy);
		mLlCartPrice.setVisibility(View.VISIBLE);
	}

	@Override
	public void setViewTypeToEdit() {
		mToolbarButton.setText(R.string.cart_done);
		mTvCartButton.setText(R.string.cart_delete);
		mLlCartPrice.setVisibility(View.GONE);
	}

	@Override
	public void setCleanInvalidTextViewVisibility(int visibility) {
		mTvCleanInvalid.setVisibility(visibility);
	}

	@Override
	public void setConfirmButtonEnable(boolean enable) {
		mTvCartButton.setEnabled(enable);
	}

	@Override
	public void setRequestError(boolean isNetError) {
		if (isNetError) {
			// Network errors use type 4, whose button the listener in initData handles, and hide
			// the bottom bar; every other error uses type 1 and shows it.
			mElCart.setErrorType(4);
			setToolViewShow(false);
		} else {
			mElCart.setErrorType(1);
			setToolViewShow(true);
		}
	}

	/**
	 * 显示或隐藏底部结算栏和工具栏按钮
	 */
	private void setToolViewShow(boolean isEdit) {
		// Despite its name, isEdit only sets whether the bottom bar and the toolbar button are
		// visible together.
		mRlCartBottom.setVisibility(isEdit ? View.VISIBLE : View.GONE);
		if (isEdit) {
			mToolbarButton.setVisibility(View.VISIBLE);
		} else {
			mToolbarButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void showConfirmDeleteDialog(String msg, String productName) {
		AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity()).create();
		alertDialogBuilder.setTitle(msg);
		alertDialogBuilder.setMessage(productName);
		alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		alertDialogBuilder.setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirm passes null to deleteCartItems; Cancel only closes the dialog.
				mPresenter.deleteCartItems(null);
			}
		});
		alertDialogBuilder.show();
	}

	public void httpGetCartGoodsList() {
		mPresenter.requestCartList();
	}

	@Override
	public void refreshComplete() {
		mPlCart.refreshComplete();
	}

	@Override
	public void autoRefresh() {
		mPlCart.autoRefresh();
	}

	@Override
	public void hideSoftInputFromWindow() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// Uses the list's window token, so the fragment must still be attached to an activity.
		imm.hideSoftInputFromWindow(mLvCart.getWindowToken(), 0);
	}

	/**
	 * Set here and never reassigned in this file, so in showAreaPicker only the mAreaPicker null
	 * check can stop it.
	 */
	private GoodsAreaBean mAreaBean = new GoodsAreaBean();

	private void initArea() {
		// Takes the stored area at startup so the header and the picker preselection match it
		// before any AreaStoreBean event arrives.
		AreaStoreBean store = AreaStoreUtil.getInstance().getAreaStoreBean();
		tempProvinceId = store.getAreasId()[0];
		tempCityId = store.getAreasId()[1];
		tempAreaId = store.getAreasId()[2];
		setAddress(store.getAddress());
		if (store.getType() == AreaTypeEnum.ADDRESS) {
			mAddressID = store.getAddressId();
			sendAddressPopupWindow.setSelectAddress(mAddressID);
		} else {
			mAddressID = 0l;
			sendAddressPopupWindow.cleanSelectAddress();
		}
	}

	/**
	 * 区域选择框初始化
	 */
	private List<AreaModelBean> mAreaList;
	AreaPicker mAreaPicker;

	private void initAreaPicker() {
		Logger2.error("xc", "null == mContext ?" + (null == mContext), new Object[0]);
		// With no area list, mAreaPicker stays null and the picker cannot open.
		if (mAreaList != null) {
			mAreaPicker = new AreaPicker(mContext, mAreaList);
			mAreaPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					areaDismiss();
					// areaDismiss reads the picker's mRecord indices before the picker's own
					// onDismiss runs.
					mAreaPicker.onDismiss();
				}
			});
		}
	}

	private void showAreaPicker() {
		// Does nothing while the host activity is finishing or before the picker exists.
		if (!getActivity().isFinishing()) {
			if (null == mAreaPicker || null == mAreaBean) {
				return;
			}
			// Indices stay -1 for levels not matched. For example, a province id found at index 3
			// with tempCityId -1 gives p=3, c=-1, a=-1.
			int p = -1, c = -1, a = -1;
			// The labeled break ends the whole search at the first -1 level or at the matched
			// area, leaving the deeper indices at -1.
			l1: for (int i = 0; i < mAreaList.size(); i++) {
				if (tempProvinceId == -1) {
					break;
				}
				AreaModelBean areaModelBean = mAreaList.get(i);
				if (areaModelBean.getId() == tempProvinceId) {
					p = i;
					for (int j = 0; j < areaModelBean.getNext().size(); j++) {
						if (tempCityId == -1) {
							break l1;
						}
						AreaModelBean areaModelBeanCity = areaModelBean.getNext().get(j);
						if (areaModelBeanCity.getId() == tempCityId) {
							c = j;
							for (int k = 0; k < areaModelBeanCity.getNext().size(); k++) {
								if (tempAreaId == -1) {
									break l1;
								}
								AreaModelBean areaModelBeanArea = areaModelBeanCity.getNext().get(k);
								if (areaModelBeanArea.getId() == tempAreaId) {
									a = k;
									break l1;
								}
							}
						}
					}
				}
			}
			mAreaPicker.show(mLlContainer, Gravity.BOTTOM, 0, 0, p, c, a);
		}
	}

	/**
	 * 区域选择框消失时的调用
	 */
	private void areaDismiss() {
		// Names stay null for levels not picked, and those levels' ids are set to -1.
		String province = null, city = null, area = null;
		// mRecordP, mRecordC and mRecordA are -1 for levels that were not picked. Levels that
		// were not picked are reset to -1 in addr below.
		if (mAreaPicker.mRecordP != -1) {
			// Three cases: province only, province and city, or all three levels.
			if (mAreaPicker.mRecordC == -1) {
				// 省
				tempProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
				tempCityId = -1;
				tempAreaId = -1;
				province = mAreaList.get(mAreaPicker.mRecordP).getName();
			} else {
				if (mAreaPicker.mRecordA == -1) {
					tempProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
					tempCityId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getId();
					tempAreaId = -1;
					province = mAreaList.get(mAreaPicker.mRecordP).getName();
					city = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getName();
				} else {
					province = mAreaList.get(mAreaPicker.mRecordP).getName();
					city = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getName();
					area = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getNext()
							.get(mAreaPicker.mRecordA).getName();
					tempProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
					tempCityId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getId();
					tempAreaId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getNext()
							.get(mAreaPicker.mRecordA).getId();
				}
			}
			// Choosing a region clears any saved address marked in the popup.
			if (sendAddressPopupWindow != null) {
				sendAddressPopupWindow.cleanSelectAddress();
			}
			// Example: province and city picked with no area gives ids {provinceId, cityId, -1}
			// and names {province, city, null}.
			int[] addr = new int[] { (int) tempProvinceId, (int) tempCityId, (int) tempAreaId };
			String[] addrStr = new String[] { province, city, area };
			// Nothing is posted when no province was picked (mRecordP is -1).
			AreaStoreUtil.getInstance().postAreas(addr, addrStr);
		}
	}

	/**
	 * 显示地址
	 */
	void setAddress(String address) {
		// An empty address leaves the header text as it was.
		if (!TextUtils.isEmpty(address)) {
			mTvSendAddress.setText(StringUtil.getFormattedString(R.string.address_send, address));
		}
	}

	private void hideDim() {
		viewDim.setVisibility(View.GONE);
		// Hiding the keyboard is posted, so it runs after the current message, once the overlay is
		// gone.
		viewDim.post(new Runnable() {
			@Override
			public void run() {
				hideSoftInputFromWindow();
			}
		});

	}

	private void showDim() {
		// Hides the keyboard before the overlay becomes visible.
		hideSoftInputFromWindow();
		viewDim.setVisibility(View.VISIBLE);
	}
}
