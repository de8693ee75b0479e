/*
 * Shows the goods of one category as a paged, sortable list with a filter popup and a
 * delivery-area picker. onCreate reads the category id and creates the presenter, then initView
 * wires the tabs, pull-to-refresh and the adapter. Every list request is built by
 * creatSearchParamBean, which snapshots the sort flags, price range, promotion flag, selected
 * attribute values and pageNum, and the IView methods initData and showEmptyView render what comes
 * back. The filter popup is built once, on first open, and its attribute chips write their
 * selection straight into the presenter's attribute beans, so choices persist until reset. The
 * area picker, opened through selectOtherAddress, posts the chosen province/city/district to the
 * shared area store and updates the popup's delivery label.
 */
package com.lordera.qichechaoren_business.find.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.find.CategoryListPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.growingio.android.sdk.agent.VdsAgent;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qichechaoren_business.find.CategoryListContract;
import com.lordera.qichechaoren_business.find.bean.AttributeBean;
import com.lordera.qichechaoren_business.find.listener.SelectOtherAddressListener;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.bean.GoodsAreaBean;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodsDetailArgs;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.view.AreaPicker;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.view.model.AddressData;
import com.lordera.qichechaoren_business.librarypublic.widget.DropDownPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.SimpleDividerItemDecoration;
import com.lordera.qichechaoren_business.search.adapter.SearchResultAdapter;
import com.lordera.qichechaoren_business.search.bean.SearchParamBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import store.area.AreaStoreUtil;

/**
 * 分类列表
 */
public class CategoryListActivity extends BaseActivity implements CategoryListContract.IView,
        SelectOtherAddressListener {
    public static final int INVALI_ID = -1;
    /**
     * Intent extra keys read in onCreate and initView; a missing category id falls back to 0.
     */
    public static final String KEY_CATEGORYID = "KEY_CATEGORYID";
    public static final String KEY_CATEGORYNAME = "KEY_CATEGORYNAME";
    /**
     * Tag values for the price tab, which cycles normal, then down, then up, then down again.
     * setTabSelected compares the tag by reference, so the tag must only ever be set from these
     * constants.
     */
    private static final String TAB_PRICE_STATUS_NORMAL = "normal";
    private static final String TAB_PRICE_STATUS_DOWN = "down";
    private static final String TAB_PRICE_STATUS_UP = "up";

    /**
     * Category id passed with every list request.
     */
    int mCategoryId;
    CategoryListPresenter mPresenter;
    SearchResultAdapter mResultAdapter;
    LoadingDialog mAnimDialog;
    /**
     * Filter popup content and window, created lazily by showPop and reused afterwards, so its
     * views and selections survive between openings.
     */
    ViewGroup mPopRootView;
    DropDownPopupWindow mDPW;
    /**
     * Province list, each entry holding its cities in getNext() and each city its districts;
     * AreaPickerShow and AreaPickerDismiss index into it.
     */
    private List<AreaModelBean> mAreaList;

    AreaPicker mAreaPicker;
    @BindView(R.id.ll_root)
    LinearLayout mRootView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_back)
    IconFontTextView tvBack;

    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;
    @BindView(R.id.tv_tab_all)
    TextView mtvTabAll;
    @BindView(R.id.tv_tab_sales)
    TextView mtvTabSales;
    @BindView(R.id.ll_tab_price)
    LinearLayout mLlTabPrice;
    @BindView(2131494795)
    TextView mtvTabPrice;
    @BindView(R.id.tv_tab_select)
    TextView mtvTabSelect;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.ptr_classic_frame_layout)
    PtrAnimationFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.view_empty)
    EmptyView mViewEmpty;
    /**
     * Delivery label inside the filter popup; it stays null until showPop first builds the popup.
     */
    TextView mTvSelectedAddress;
    /**
     * Province, city and district ids handed in by selectOtherAddress; -1 in an id means that
     * level is not chosen.
     */
    private GoodsAreaBean mAreaBean = new GoodsAreaBean();//对应的选择的省市区的id和name

    /**
     * canLoadMore is cleared once a page comes back short and blocks further pull-up.
     * canScorll2Top tells initData to jump to the top: it is true for new queries and false for
     * load-more, so appended results keep the scroll position.
     */
    private boolean canLoadMore = true;
    private boolean canScorll2Top = true;
    /**
     * Passed to the request as the strings "true"/"false"; setTabSelected sets at most one of the
     * two sort flags to "true".
     */
    private String sortBySalNum = "false";
    private String sortByPrice = "false";//是否按价格排序

    /**
     * Price bounds sent to the request, set only on confirm as the entered number times 100, or 0
     * when a field is empty.
     */
    private int minPrice;
    private int maxPrice;

    /**
     * One-based page index; reset to 1 for every new query and derived from the loaded count on
     * load-more.
     */
    private int pageNum = 1;
    /**
     * Sort direction, changed only by the price tab and left as it was when another tab is chosen.
     */
    private String descOrAsc = "desc";

    /**
     * Promotion filter, copied from the popup chip only when the filter is confirmed.
     */
    private boolean isPromotion;//是否有活动标记

    /**
     * Tab views in index order 0 to 3, matching the positions used by setTabSelected, showPop and
     * the popup's dismiss listener.
     */
    List<View> mTabViews = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        ButterKnife.bind(this);
        mCategoryId = getIntent().getIntExtra(KEY_CATEGORYID, 0);
        // The presenter must exist before initView, because setTabSelected(0) inside initView
        // already issues the first list request.
        mPresenter = new CategoryListPresenter(this);
        mPresenter.loadPropertyData(mCategoryId);
        initView();
    }

    private void initView() {
        mAnimDialog = new LoadingDialog(this);
        // The price tab starts at normal, so its first tap sorts descending.
        mLlTabPrice.setTag(TAB_PRICE_STATUS_NORMAL);
        mTvTitle.setText(getIntent().getStringExtra(KEY_CATEGORYNAME));
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTabViews.add(mtvTabAll);
        mTabViews.add(mtvTabSales);
        mTabViews.add(mLlTabPrice);
        mTabViews.add(mtvTabSelect);
        // Selects the "all" tab, which clears both sort flags and loads page 1.
        setTabSelected(0);

        //省市区三级联动
        mAreaList = AddressData.mAreaModulList;
        // If the shared area list is not loaded yet, it is fetched asynchronously and the picker
        // is built in the success callback. Until then mAreaPicker stays null and AreaPickerShow
        // returns early.
        if (mAreaList == null || mAreaList.size() == 0) {
            AddressData.GetAreaList(this, new AddressData.GetAllAreaListListener() {
                @Override
                public void suc() {
                    mAreaList = AddressData.mAreaModulList;
                    initAreaPicker();
                }
            });
        } else {
            initAreaPicker();
        }
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull checks use the RecyclerView instead of the frame's content view.
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, mRvList, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // Pull-up is also refused after a short page has set canLoadMore to false.
                return PtrHandlerUtils.checkContentCanBePulledUp(frame, mRvList, footer) && canLoadMore;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts from page 1, clears the presenter's list and scrolls to the top
                // once the data arrives.
                canScorll2Top = true;
                canLoadMore = true;
                pageNum = 1;
                mPresenter.getGoodsList().clear();
                mPresenter.loadCategoryListData(creatSearchParamBean());
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                canScorll2Top = false;
                // Page size is 10, so a full set of pages always leaves a multiple of 10 loaded.
                // With 25 items, 25 % 10 != 0, so there is no next page. With fewer than 10 items,
                // including 0, there is also no next page. In both cases the footer is closed at
                // once.
                if (mPresenter.getGoodsList().size() < 10 || mPresenter.getGoodsList().size() % 10 != 0) {
                    ToastUtil.showToast(CategoryListActivity.this, getResources().getString(R.string.no_more_text));
                    canLoadMore = false;
                    mPtrClassicFrameLayout.loadComplete();
                } else {
                    canLoadMore = true;
                    // With 30 items loaded, 30 / 10 + 1 = 4, so page 4 is requested.
                    pageNum = mPresenter.getGoodsList().size() / 10 + 1;
                    mPresenter.loadCategoryListData(creatSearchParamBean());
                }

            }
        });
        mResultAdapter = new SearchResultAdapter(this);
        mResultAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<Goods>() {
            @Override
            public void onItemClick(View view, Goods data) {
                openGoodsDetail(view, data);
            }

            public void openGoodsDetail(View view, Goods goods) {
                // Opens the detail screen, passing the goods id as a string in GoodsDetailArgs
                // under "INTENT_KEY".
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("INTENT_KEY", new GoodsDetailArgs(String.valueOf(goods.getId())));
                mContext.startActivity(intent);
            }
        });
        mRvList.setAdapter(mResultAdapter);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new SimpleDividerItemDecoration(this));
    }

    private void setTabSelected(int position) {
        // Positions 0 to 2 are sort tabs that switch selection, update the sort flags and reload
        // page 1. Position 3 only marks the filter tab selected; its popup is opened separately by
        // onViewClicked.
        if (position != 3) {  //第四个tab只标记选中并展开pop，不切换其他tab的选中状态
            for (View v : mTabViews) {
                v.setSelected(false);
            }
            mTabViews.get(position).setSelected(true);

            if (position == 0) {
                sortByPrice = "false";
                sortBySalNum = "false";
            }
            if (position == 1) {
                sortByPrice = "false";
                sortBySalNum = "true";
            }
            if (position == 2) {
                sortByPrice = "true";
                sortBySalNum = "false";
                Drawable drawable;
                // Cycles the price tag and its arrow icon: normal becomes down (desc), down
                // becomes up (asc), and up becomes down (desc).
                if (mLlTabPrice.getTag() == TAB_PRICE_STATUS_NORMAL) {
                    drawable = getResources().getDrawable(R.mipmap.goods_ic_price_down);
                    mLlTabPrice.setTag(TAB_PRICE_STATUS_DOWN);
                    descOrAsc = "desc";
                } else if (mLlTabPrice.getTag() == TAB_PRICE_STATUS_DOWN) {
                    drawable = getResources().getDrawable(R.mipmap.goods_ic_price_up);
                    mLlTabPrice.setTag(TAB_PRICE_STATUS_UP);
                    descOrAsc = "asc";
                } else if (mLlTabPrice.getTag() == TAB_PRICE_STATUS_UP) {
                    drawable = getResources().getDrawable(R.mipmap.goods_ic_price_down);
                    mLlTabPrice.setTag(TAB_PRICE_STATUS_DOWN);
                    descOrAsc = "desc";
                } else {
                    drawable = null;
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mtvTabPrice.setCompoundDrawables(null, null, drawable, null);
            } else {
                // Choosing any other sort tab resets the price arrow and tag to normal, so the
                // next tap on price starts again at descending.
                Drawable drawable = getResources().getDrawable(R.mipmap.goods_ic_price_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mtvTabPrice.setCompoundDrawables(null, null, drawable, null);
                mLlTabPrice.setTag(TAB_PRICE_STATUS_NORMAL);
            }
            // Every sort change starts a new query from page 1 and scrolls to the top when results
            // arrive.
            pageNum = 1;
            canScorll2Top = true;
            mPresenter.getGoodsList().clear();
            mPresenter.loadCategoryListData(creatSearchParamBean());
        } else {
            mTabViews.get(3).setSelected(true);
        }
    }


    @Override
    public void showEmptyView(String message) {
        // Both the load and refresh indicators are ended, because either kind of request may have
        // led here.
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        mRvList.setVisibility(View.GONE);
        mViewEmpty.setVisibility(View.VISIBLE);
        mViewEmpty.setTip(message);
    }

    @Override
    public void showDataView() {
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        mRvList.setVisibility(View.VISIBLE);
        mViewEmpty.setVisibility(View.GONE);
    }


    @Override
    public Context getContext() {
        return super.getContext();
    }


    @Override
    public void showPop() {
        // With no attributes loaded, the popup is not built; a toast is shown and the filter tab
        // is deselected.
        if (mPresenter.getAttributeList() == null || mPresenter.getAttributeList().size() == 0) {
            Toast.makeText(CategoryListActivity.this, "属性列表为空", Toast.LENGTH_SHORT).show();
            mTabViews.get(3).setSelected(false);
            return;
        }
        // The popup is built only once; later calls just show the same window again.
        if (null == mPopRootView) {
            mPopRootView = (ViewGroup) View.inflate(this, R.layout.popview_select, null);
            initPopView();
            // Popup height is 70% of the screen height.
            mDPW = new DropDownPopupWindow(mPopRootView, (int) (UiUtils.getScreenHeight(this) * 0.7));
            mDPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Closing the popup in any way clears the filter tab's selected state.
                    mTabViews.get(3).setSelected(false);
                }
            });
            mDPW.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            mDPW.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            mDPW.setBackgroundDrawable(new BitmapDrawable());
            mDPW.setOutsideTouchable(true);
            mDPW.setTouchable(true);
            mDPW.setFocusable(true);
        }

        // Anchors the popup directly below the tab bar.
        VdsAgent.showAsDropDown(mDPW, mLlTabs);
    }


    @Override
    public void showLoading() {
        mAnimDialog.show();
    }

    @Override
    public void hideLoading() {
        mAnimDialog.dismiss();
    }

    @Override
    public void initData(List<Goods> goodsList) {
        // A null or empty list replaces the list with the empty view and the no-data message.
        if (null == goodsList || goodsList.size() == 0) {
            showEmptyView(getResources().getString(R.string.net_no_data));
            return;
        }
        // Scrolls to the top only for new queries, not for load-more.
        if (canScorll2Top) {
            mRvList.smoothScrollToPosition(0);
        }
        // The adapter is given the whole list passed in and redrawn completely.
        mResultAdapter.setSearchResults(goodsList);
        mResultAdapter.notifyDataSetChanged();
        showDataView();
    }

    private void setAttributeValue(final List<AttributeBean.AttributeValueVOListBean> attributeValues, FlexboxLayout flexboxLayout) {
        // Old chips are cleared first, because this method is called again to switch between the
        // collapsed and expanded views.
        flexboxLayout.removeAllViews();
        for (final AttributeBean.AttributeValueVOListBean bean : attributeValues) {
            TextView textView = new TextView(this);
            textView.setText(bean.getAttrValue());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // A chip's initial look comes from the bean, so selections survive when the chips are
            // rebuilt.
            if (bean.isSelected()) {
                textView.setSelected(true);
                textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                textView.setSelected(false);
                textView.setTextColor(getResources().getColor(R.color.text_666666));
            }
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.tv_attribute_bg_selector));
            // Chip width in dp is (screen width in dp - 70) / 3. For example, a 360dp screen gives
            // (360 - 70) / 3 = 96dp, with a 5dp margin on each side.
            int padding = (UiUtils.pxToDip(this, UiUtils.getScreenWidth(this)) - 70) / 3;
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(UiUtils.dipToPx(this, padding),
                    UiUtils.dipToPx(this, 30));
            layoutParams.setMargins(UiUtils.dipToPx(this, 5),
                    UiUtils.dipToPx(this, 5), UiUtils.dipToPx(this, 5),
                    UiUtils.dipToPx(this, 5));

            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling a chip changes only the bean and the chip's look; no request is
                    // sent until confirm, when getAttributeBean reads these flags.
                    if (!bean.isSelected()) {
                        v.setSelected(true);
                        bean.setSelected(true);
                        ((TextView) v).setTextColor(getResources().getColor(R.color.white));
                    } else {
                        v.setSelected(false);
                        bean.setSelected(false);
                        ((TextView) v).setTextColor(getResources().getColor(R.color.text_666666));
                    }
                }
            });
            flexboxLayout.addView(textView);
        }
    }

    /**
     * pop_view 里item的展开和折叠
     */
    private void setAttributeItem(LinearLayout container) {
        // Rebuilds one row per attribute; reset calls this to redraw the chips after clearing
        // their selection.
        container.removeAllViews();
        List<AttributeBean> attributeBeanList = mPresenter.getAttributeList();
        for (final AttributeBean attributeBean : attributeBeanList) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_attribute, container, false);
            TextView tvName = (TextView) linearLayout.findViewById(R.id.tv_attribute_name);
            final IconFontTextView ifv = (IconFontTextView) linearLayout.findViewById(R.id.ic_arrow);
            final FlexboxLayout flexboxLayout = (FlexboxLayout) linearLayout.findViewById(R.id.flexbox);

            tvName.setText(attributeBean.getAttrName());
            final List<AttributeBean.AttributeValueVOListBean> attributeValueVOListBeans = attributeBean.getAttributeValueVOList();
            // Collapsed rows show only the first 6 values. For example, with 9 values, only values
            // 0 to 5 are shown until the arrow is tapped.
            if (attributeValueVOListBeans.size() > 6) {
                setAttributeValue(attributeValueVOListBeans.subList(0, 6), flexboxLayout);
            } else {
                setAttributeValue(attributeValueVOListBeans, flexboxLayout);
            }
            ifv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null tag or "close" means the row is collapsed, so the tap expands it to
                    // all values; otherwise it collapses back to at most 6.
                    if (null == v.getTag() || v.getTag().equals("close")) {
                        setAttributeValue(attributeValueVOListBeans, flexboxLayout);
                        ((TextView) v).setText(R.string.icon_font_back_arrow_up);
                        v.setTag("open");
                    } else {
                        if (attributeValueVOListBeans.size() > 6) {
                            setAttributeValue(attributeValueVOListBeans.subList(0, 6), flexboxLayout);
                        } else {
                            setAttributeValue(attributeValueVOListBeans, flexboxLayout);
                        }
                        ((TextView) v).setText(R.string.icon_font_back_arrow_down);
                        v.setTag("close");
                    }
                }
            });
            container.addView(linearLayout);
        }
    }

    /**
     * 筛选掉没有被选中的属性值
     */
    private List<AttributeBean> getAttributeBean() {
        // Returns null when there are no attributes. Otherwise it returns new beans holding only
        // the selected values and leaves out any attribute with none selected. For example, if
        // colour has red selected and size has nothing, the result is one bean, colour with [red];
        // with no selections it is an empty list. The presenter's beans are not changed.
        List<AttributeBean> originBean = mPresenter.getAttributeList();
        List<AttributeBean> attributeBeans = null;
        if (originBean == null || originBean.size() == 0) {
            return null;
        }
        attributeBeans = new ArrayList<>();
        for (AttributeBean bean : originBean) {
            AttributeBean attributeBean = new AttributeBean();
            List<AttributeBean.AttributeValueVOListBean> list = bean.getAttributeValueVOList();
            List<AttributeBean.AttributeValueVOListBean> valueBeans = new ArrayList<>();
            for (AttributeBean.AttributeValueVOListBean valueBean : list) {
                if (valueBean.isSelected()) {
                    valueBeans.add(valueBean);
                }
            }
            if (valueBeans.size() > 0) {
                attributeBean.setAttributeValueVOList(valueBeans);
                attributeBean.setAttrName(bean.getAttrName());
                attributeBean.setAttrNameId(bean.getAttrNameId());
                attributeBeans.add(attributeBean);
            }
        }
        return attributeBeans;
    }

    /**
     * Page size 10 here must match the divisor used in onLoadBegin to work out the next page.
     */
    private SearchParamBean creatSearchParamBean() {
        SearchParamBean searchParamBean = new SearchParamBean.SearchParamBeanBuilder()
                .setAttributes(getAttributeBean())
                .setExtCategoryId(mCategoryId)
                .setPromotion(isPromotion)
                .setSortBySalNum(sortBySalNum)
                .setSortByPrice(sortByPrice)
                .setDescOrAsc(descOrAsc)
                .setMinPrice(minPrice)
                .setMaxPrice(maxPrice)
                .setPageSize(10)
                .setPageNum(pageNum).build();
        return searchParamBean;
    }

    private void initPopView() {
        // The address row opens a selection dialog built with this activity.
        RelativeLayout rlAddress = (RelativeLayout) mPopRootView.findViewById(R.id.rl_select_address);
        rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectAddressDialog selectAddressDialog = new SelectAddressDialog(CategoryListActivity.this);
                FragmentManager fragmentManager = CategoryListActivity.this.getSupportFragmentManager();

                VdsAgent.showDialogFragment(selectAddressDialog, fragmentManager, "选择地址");
            }
        });

        mTvSelectedAddress = (TextView) mPopRootView.findViewById(R.id.tv_selected_address);
        // The label starts from the address held in the shared area store.
        mTvSelectedAddress.setText("送至：" + AreaStoreUtil.getInstance().getAreaStoreBean().getAddress());
        final EditText etMinPrice = (EditText) mPopRootView.findViewById(R.id.ed_price_min);
        final EditText etMaxPrice = (EditText) mPopRootView.findViewById(R.id.ed_price_max);
        final LinearLayout attributeContainer = (LinearLayout) mPopRootView.findViewById(R.id.ll_attribute_content);
        final TextView tvFlagFavourable = (TextView) mPopRootView.findViewById(R.id.tv_flag_activity);
        // The promotion chip keeps its on/off state in its tag: null means off, "selected" means
        // on. isPromotion is updated only on confirm.
        tvFlagFavourable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() == null) {
                    v.setSelected(true);
                    ((TextView) v).setTextColor(getResources().getColor(R.color.white));
                    v.setTag("selected");
                } else {
                    v.setSelected(false);
                    ((TextView) v).setTextColor(getResources().getColor(R.color.text_666666));
                    v.setTag(null);
                }
            }
        });
        TextView tvReset = (TextView) mPopRootView.findViewById(R.id.tv_reset);

        // Reset clears every attribute selection, the promotion chip and both price fields. It
        // does not reload the list or change minPrice, maxPrice or isPromotion until confirm is
        // pressed.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<AttributeBean> originBean = mPresenter.getAttributeList();
                for (AttributeBean bean : originBean) {
                    List<AttributeBean.AttributeValueVOListBean> inlist = bean.getAttributeValueVOList();
                    for (AttributeBean.AttributeValueVOListBean inValueBean : inlist) {
                        inValueBean.setSelected(false);
                    }
                }
                setAttributeItem(attributeContainer);
                tvFlagFavourable.setSelected(false);
                tvFlagFavourable.setTextColor(getResources().getColor(R.color.text_666666));
                tvFlagFavourable.setTag(null);
                etMinPrice.setText("");
                etMaxPrice.setText("");
            }
        });
        TextView tvConfirm = (TextView) mPopRootView.findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: min greater than max, then only min filled, then only max
                // filled. Any failure shows a toast and leaves the popup open with the current
                // filters unchanged.
                if (!TextUtils.isEmpty(etMinPrice.getText().toString()) && !TextUtils.isEmpty(etMaxPrice.getText().toString()) &&
                        Integer.parseInt(etMinPrice.getText().toString()) > Integer.parseInt(etMaxPrice.getText().toString())) {
                    Toast.makeText(CategoryListActivity.this, "最低价不能大于最高价", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!TextUtils.isEmpty(etMinPrice.getText().toString()) && TextUtils.isEmpty(etMaxPrice.getText().toString())) {
                    Toast.makeText(CategoryListActivity.this, "请输入最高价", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!TextUtils.isEmpty(etMaxPrice.getText().toString()) && TextUtils.isEmpty(etMinPrice.getText().toString())) {
                    Toast.makeText(CategoryListActivity.this, "请输入最低价", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An entered price is multiplied by 100, so "50" becomes 5000. An empty field
                // gives 0.
                if (!TextUtils.isEmpty(etMinPrice.getText().toString()) && Integer.parseInt(etMinPrice.getText().toString()) >= 0) {
                    minPrice = Integer.parseInt(etMinPrice.getText().toString()) * 100;
                } else {
                    minPrice = 0;
                }
                if (!TextUtils.isEmpty(etMaxPrice.getText().toString()) && Integer.parseInt(etMaxPrice.getText().toString()) >= 0) {
                    maxPrice = Integer.parseInt(etMaxPrice.getText().toString()) * 100;
                } else {
                    maxPrice = 0;
                }

                if (tvFlagFavourable.isSelected()) {
                    isPromotion = true;
                } else {
                    isPromotion = false;
                }

                // Confirming the filter starts a new query from page 1 with the updated fields,
                // then closes the popup.
                pageNum = 1;
                canScorll2Top = true;
                mPresenter.getGoodsList().clear();
                mPresenter.loadCategoryListData(creatSearchParamBean());

                mDPW.dismiss();
            }
        });

        setAttributeItem(attributeContainer);
    }


    @OnClick({R.id.tv_tab_all, R.id.tv_tab_sales, R.id.ll_tab_price, R.id.tv_tab_select})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_tab_all) {
            setTabSelected(0);
        } else if (view.getId() == R.id.tv_tab_sales) {
            setTabSelected(1);
        } else if (view.getId() == R.id.ll_tab_price) {
            setTabSelected(2);
        } else if (view.getId() == R.id.tv_tab_select) {
            // The filter tab is marked selected before the popup opens; showPop deselects it again
            // if there are no attributes.
            setTabSelected(3);
            showPop();
        }
    }

    private void initAreaPicker() {
        // The picker is created only when area data exists.
        if (mAreaList != null) {
            mAreaPicker = new AreaPicker(this, mAreaList);
            mAreaPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The selection is read from the picker's recorded indices before the picker's
                    // own onDismiss runs.
                    AreaPickerDismiss();
                    mAreaPicker.onDismiss();
                }
            });
        }
    }

    /**
     * 展示三级地址控件的时候  初始化值
     */
    private void AreaPickerShow() {
        // Returns without showing if the activity is finishing, the area data has not produced a
        // picker yet, or no area bean was set.
        if (isFinishing() || mAreaPicker == null || mAreaBean == null) {
            return;
        }
        // Indices default to -1, meaning that level has no preset selection in the picker.
        int tempP = -1, tempC = -1, tempA = -1;

        // Finds the index of the stored province, then of its city inside that province, then of
        // its district inside that city. The search stops at the first level whose id is -1 or at
        // the first match. For example, if the province matches index 2 and the city id is -1, the
        // picker gets 2, -1, -1.
        flag:
        for (int p = 0; p < mAreaList.size(); p++) {
            if (mAreaBean.getProvinceId() == -1) {
                break flag;
            }
            if (mAreaList.get(p).getId() == mAreaBean.getProvinceId()) {
                tempP = p;
                for (int c = 0; c < mAreaList.get(p).getNext().size(); c++) {
                    if (mAreaBean.getCityId() == -1) {
                        break flag;
                    }
                    if (mAreaList.get(p).getNext().get(c).getId() == mAreaBean.getCityId()) {
                        tempC = c;
                        for (int a = 0; a < mAreaList.get(p).getNext().get(c).getNext().size(); a++) {
                            if (mAreaBean.getAreaId() == -1) {
                                break flag;
                            }
                            if (mAreaList.get(p).getNext().get(c).getNext().get(a).getId() == mAreaBean.getAreaId()) {
                                tempA = a;
                                break flag;
                            }
                        }
                        break flag;
                    }
                }
                break flag;
            }
        }

        // Shows the picker at the bottom of the root view, preset to the indices found.
        mAreaPicker.show(mRootView, Gravity.BOTTOM, 0, 0, tempP, tempC, tempA);

    }

    /**
     * Last ids written by AreaPickerDismiss; every branch there overwrites all three.
     */
    long tempProvinceId = -1;
    long tempCityId = -1;
    long tempAreaId = -1;

    private void AreaPickerDismiss() {
        // With no province chosen, nothing is posted and the label stays as it is.
        if (mAreaPicker.mRecordP == -1) {
            return;
        } else {
            String province = null, city = null, area = null;

            // Three cases: city and district both chosen gives all three ids and names. No city
            // gives only the province, with -1 for the other ids and null names. A city with no
            // district gives province and city, with the district id -1.
            if (mAreaPicker.mRecordC != -1 && mAreaPicker.mRecordA != -1) {
                area = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC)
                        .getNext().get(mAreaPicker.mRecordA).getName();
                city = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getName();
                province = mAreaList.get(mAreaPicker.mRecordP).getName();

                tempProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
                tempCityId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getId();
                tempAreaId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).
                        getNext().get(mAreaPicker.mRecordA).getId();
            } else if (mAreaPicker.mRecordC == -1) {
                tempProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
                tempCityId = -1;
                tempAreaId = -1;
                province = mAreaList.get(mAreaPicker.mRecordP).getName();

            } else {
                tempProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
                tempCityId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getId();
                province = mAreaList.get(mAreaPicker.mRecordP).getName();
                city = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getName();
                tempAreaId = -1;
            }
            // Ids are narrowed to int and names may be null for unchosen levels before being
            // posted to the shared area store, whose address then feeds the label.
            int[] ids = new int[]{(int) tempProvinceId, (int) tempCityId, (int) tempAreaId};
            String[] names = new String[]{province, city, area};
            AreaStoreUtil.getInstance().postAreas(ids, names);

            mTvSelectedAddress.setText("送至:" + AreaStoreUtil.getInstance().getAreaStoreBean().getAddress());
        }
    }

    @Override
    public void selectOtherAddress(GoodsAreaBean areaBean) {
        // Stores the area chosen elsewhere so AreaPickerShow can preset the picker to it.
        mAreaBean = areaBean;
        AreaPickerShow();
    }

    @Override
    public void selectAddress() {
        // Refreshes the popup's delivery label from the shared area store's current address.
        mTvSelectedAddress.setText("送至:" + AreaStoreUtil.getInstance().getAreaStoreBean().getAddress());
    }


    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending presenter requests are cancelled so their results are not delivered to a
        // destroyed activity.
        mPresenter.cancelRequest();
        EventBus.getDefault().unregister(this);
    }
}
