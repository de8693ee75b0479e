/*
 * Lets the user browse fittings by category and brand in a paged list, keep a selection in
 * FittingsServerCache, and hand that selection to an order screen. On start the presenter loads
 * the category tree, which becomes a three-level pop menu; picking a category sets categoryCode
 * and fetches page one, and pull-ups append further pages of 20 while canLoad allows. The
 * ISelectFittingsContract.IView callbacks each dismiss the loading dialog, then update the list,
 * the footer and the paging state; a delivered brand list adds a brand filter and requeries.
 * Selection changes arrive as PositionEvent on the EventBus and refresh the bottom bar; finishing
 * copies the selection in the cache and opens an order screen, while backing out clears it.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view.fittings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.StringListPickVo;
import com.lordera.qichechaoren_business.librarypublic.event.PositionEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.librarypublic.widget.CustomKeyboardView;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ListPickerPopwindow;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenuDataConverter;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.QCCRPop4ThreeWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenu4ThreeBean;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.SimpleDividerItemDecoration;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.FittingsBrand;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.VehicleBean;
import com.lordera.qichechaoren_business.workorder.checkreport.view.ScanActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.adapter.SelectFittingsAdapter;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.FittingCategoryBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryFittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.SecondCategory;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.ISelectFittingsContract;
import com.lordera.qichechaoren_business.workorder.construction_order.widget.SelectedFittingsPopupWindow;

import zenvaro.FittingsServerCache;

import app.workorder.service.SelectFittingsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectFittingsActivity extends BaseActManagmentActivity implements View.OnClickListener, ISelectFittingsContract.IView {

    /**
     * Extra key for a VIN passed in by the caller; it fills the scan field the first time that
     * field gains focus.
     */
    public static final String INTENT_VIN_KEY = "INTENT_VIN_KEY";
    /**
     * Request code for the scan screen, matched in onActivityResult to pick up the scanned
     * vehicle.
     */
    private static final int REQ_CODE_SAO_VIN = 0x01;

    private Toolbar mToolbar;
    private TextView mToolbarTitle, mToolbarRightTv, mToolbarRightTv1;
    private RecyclerView mRvSelectFittings;
    public SelectFittingsAdapter mAdapter;
    private TextView mTvSelectFittingsOk, mTvSelectedFittingsMoney, mLlCondition1, mLlCondition2;
    private ImageView mIvSelectedFittings;
    private BadgeView mBvSelectedFittings;
    private LinearLayout ll_select_fittings;
    private IOpenApiRouteList iOpenApiRouteList;

    private PtrAnimationFrameLayout pl_select_fittings;
    private CustomKeyboardView mKeyboardView;
    private SelectFittingsPresenter mPresent;
    private RelativeLayout rlBackground;
    private ArrayList<SecondCategory> mList;
    private View selectFittingsHeard;
    private View selectServiceFooter;
    private TextView tv_no_more,tv_empty;
    private List<StringListPickVo> userTypeList = new ArrayList<>();
    private ImageView iv_condition_1,iv_condition_2;
    /**
     * leftPos and rightPos start at 0 and -1.
     */
    private int leftPos = 0, rightPos = -1;
    private long parentId;

    /*保存当前分类的code*/
    private String categoryCode;
    /**
     * Gates pull-up loading in checkCanDoUpLoad; each page callback sets it false once the adapter
     * holds totalSize items or a page comes back empty.
     */
    private boolean canLoad = true;
    /**
     * One-based page index sent as pageNo; incremented before a load-more request and stepped back
     * when that request fails.
     */
    private int pageNum = 1;
    /**
     * Zero means no brand filter; set from the brand picker, or from the first brand when a brand
     * list arrives.
     */
    private int brandId;

    private IconFontTextView ic_sao_ma;
    private FormItem form_sao_ma;

    @Override
    protected int getResId() {
        return R.layout.activity_select_fittings;
    }

    @Override
    protected void initUI() {
        // Views are looked up before any listener is attached, and initData runs last, because its
        // request needs mPresent, which initPresent creates.
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mRvSelectFittings = (RecyclerView) findViewById(R.id.rv_select_fittings);
        mTvSelectFittingsOk = (TextView) findViewById(R.id.tv_select_fittings_ok);
        mIvSelectedFittings = (ImageView) findViewById(R.id.iv_selected_fittings);
        mTvSelectedFittingsMoney = (TextView) findViewById(R.id.tv_selected_fittings_money);
        mBvSelectedFittings = (BadgeView) findViewById(R.id.bv_selected_fittings);
        ll_select_fittings = (LinearLayout) findViewById(R.id.ll_select_fittings);
        pl_select_fittings = (PtrAnimationFrameLayout) findViewById(R.id.pl_select_fittings);


        mKeyboardView = (CustomKeyboardView) findViewById(R.id.keyboard_view);
        rlBackground = (RelativeLayout) findViewById(R.id.rl_background);

        // Opaque white in ARGB.
        mToolbar.setBackgroundColor(0xFFFFFFFF);
        mToolbarTitle.setText(R.string.select_fittings_title_1);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The add button is hidden, although its icon and click handler are still set up below.
        mToolbarRightTv.setVisibility(View.GONE);

        Drawable addDrawable = mContext.getResources().getDrawable(R.drawable.ic_add);
        addDrawable.setBounds(0, 0, addDrawable.getMinimumWidth(), addDrawable.getMinimumHeight());
        mToolbarRightTv.setCompoundDrawables(addDrawable, null, null, null);
        mToolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至新增配件页面
                Intent intentNF = iOpenApiRouteList.jumpToNewFittingsActivity();
                // Forwards mList under "category_list" to the new-fittings screen.
                intentNF.putParcelableArrayListExtra("category_list", mList);
                startActivity(intentNF);
            }
        });

        mToolbarRightTv1 = (TextView) findViewById(R.id.toolbar_right_tv_1);
        mToolbarRightTv1.setVisibility(View.VISIBLE);

        Drawable searchDrawable = mContext.getResources().getDrawable(R.drawable.ic_search);
        searchDrawable.setBounds(0, 0, searchDrawable.getMinimumWidth(), searchDrawable.getMinimumHeight());
        mToolbarRightTv1.setCompoundDrawables(searchDrawable, null, null, null);

        mToolbarRightTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至搜索页面
                Intent intentSF = iOpenApiRouteList.jumpToSearchFittingsActivity();
                // Forwards the quick-edit type (default 2) and the work order type (default -1) so
                // that the search screen gets the same context as this one.
                intentSF.putExtra("KEY_QUICK_EDIT_TYPE",getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE", 2));
                intentSF.putExtra("workOrderType", getIntent().getIntExtra("workOrderType", -1));
                startActivity(intentSF);
            }
        });
        mTvSelectFittingsOk.setOnClickListener(this);
        mIvSelectedFittings.setOnClickListener(SelectFittingsActivity.this);

        // Pull-down refresh is disabled by checkCanDoDownRefresh returning false; only pull-up
        // loading is used, and only when the list can scroll no further and canLoad is true.
        pl_select_fittings.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                sendPagedQueryItem();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // The page is advanced before the request, so the add callbacks decrement it on
                // failure; for example, after page 1 a pull-up asks for page 2, and if that fails
                // pageNum returns to 1 and the next pull-up asks for page 2 again.
                pageNum++;
                addPagedQueryItem();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                return PtrHandlerUtils.checkContentCanBePulledUp(frame, mRvSelectFittings, footer) && canLoad;
            }
        });

        // The adapter receives the cache's selected-fittings list; initPresent has already cleared
        // the cache at this point.
        mAdapter = new SelectFittingsAdapter(this, FittingsServerCache.getSelectedFittings());
        mRvSelectFittings.setLayoutManager(new LinearLayoutManager(this));

        // The header holds the category and brand filters and the VIN field; it stays hidden until
        // a category is chosen in the menu.
        selectFittingsHeard = LayoutInflater.from(this).inflate(R.layout.select_fittings_heard, mRvSelectFittings, false);
        selectFittingsHeard.setVisibility(View.GONE);
        selectServiceFooter = LayoutInflater.from(this).inflate(R.layout.select_service_footer, mRvSelectFittings, false);
        mLlCondition1 = (TextView) selectFittingsHeard.findViewById(R.id.ll_condition_1);
        mLlCondition2 = (TextView) selectFittingsHeard.findViewById(R.id.ll_condition_2);
        iv_condition_1 = (ImageView) selectFittingsHeard.findViewById(R.id.iv_condition_1);
        iv_condition_2 = (ImageView) selectFittingsHeard.findViewById(R.id.iv_condition_2);

        tv_no_more = (TextView) selectServiceFooter.findViewById(R.id.tv_no_more);
        tv_empty = (TextView) selectServiceFooter.findViewById(R.id.tv_empty);

        form_sao_ma = (FormItem) selectFittingsHeard.findViewById(R.id.form_sao_ma);
        ic_sao_ma = (IconFontTextView) selectFittingsHeard.findViewById(R.id.ic_sao_ma);

        mRvSelectFittings.setAdapter(mAdapter);
        mAdapter.setHeaderView(selectFittingsHeard);

        // The VIN from the intent is copied into the field each time it gains focus, when that
        // extra is present and non-empty.
        form_sao_ma.getmEt().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Intent intent = getIntent();
                    if (null != intent && !TextUtils.isEmpty(intent.getStringExtra(INTENT_VIN_KEY))) {
                        form_sao_ma.setTextInEt(intent.getStringExtra(INTENT_VIN_KEY));
                    }
                }
            }
        });

        mRvSelectFittings.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // ll_select_fittings is hidden while adapter position 0, the header, is the first
                // visible item, and shown once the list scrolls past it.
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    if (((LinearLayoutManager) manager).findFirstVisibleItemPosition() == 0) {
                        ll_select_fittings.setVisibility(View.GONE);
                    } else {
                        ll_select_fittings.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mLlCondition1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the category menu with a shorter content height (screen minus 120dp)
                // than the 70dp margin used when it was built; before the tree has loaded the
                // window is null and the tap does nothing.
                if (mServiceWindow != null) {
                    iv_condition_1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_triangle_blue));
                    mServiceWindow.setContentHeight(UiUtils.getScreenHeight(mContext) -UiUtils.dipToPx(120));
                    mServiceWindow.show(5, mLlCondition1);
                }
            }
        });

        ic_sao_ma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫码
                Intent intent = new Intent(mContext, ScanActivity.class);
                startActivityForResult(intent, REQ_CODE_SAO_VIN);
            }
        });

        // Binds the custom keyboard to the VIN field without the car row; while its popup shows,
        // the background is tinted with the scan shadow color, and it is cleared when the popup
        // hides.
        mKeyboardView.setHasCarRow(false);
        CustomKeyboardView.KeyboardBinder.bind(mContext, mKeyboardView, form_sao_ma.getmEt());
        mKeyboardView.setOnPopShowListener(new CustomKeyboardView.OnPopShowListener() {
            @Override
            public void show(boolean visible) {
                if (visible) {
                    rlBackground.setBackgroundColor(ContextCompat.getColor(mContext,R.color.scan_shadow_back));
                } else {
                    rlBackground.setBackgroundColor(ContextCompat.getColor(mContext,R.color.no_color));
                }
            }

        });

        // Draws the bottom bar from the cache before any data loads, so an empty selection shows a
        // gray icon, 0 and no badge.
        updateSelectFittingsBottom();

        initData();

    }

    @Override
    public void onBackPressed() {
        // Leaving this screen by back discards the current picks; only selectFinish carries them
        // forward.
        FittingsServerCache.clearSelectedFittings();
        super.onBackPressed();
    }

    /**
     * Load-more request: same filters as sendPagedQueryItem, but it uses the already-incremented
     * pageNum and goes to the presenter's add path, whose callbacks append rather than replace.
     */
    private void addPagedQueryItem() {
        LoadingDialogUtils.showLoading(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("categoryCode", categoryCode);
        map.put("pageSize", 20);
        map.put("pageNo", pageNum);
        if (brandId != 0) {
            map.put("brandId", brandId);
        }
        mPresent.addPagedQueryItem(map);
    }

    private void sendPagedQueryItem() {
        // a fresh query always starts from the first page
        pageNum = 1;
        LoadingDialogUtils.showLoading(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("categoryCode", categoryCode);
        map.put("pageSize", 20);
        map.put("pageNo", pageNum);
        // brandId stays 0 until a brand is chosen; a chosen brand filters the list
        if (brandId != 0) {
            map.put("brandId", brandId);
        }
        mPresent.pagedQueryItem(map);
    }


    /**
     * Start-up request for the first- and second-level categories under the fixed code "AB"; its
     * success callback builds and shows the category menu.
     */
    private void initData() {
        LoadingDialogUtils.showLoading(getContext());
        Map<String, Object> map = new HashMap<>();
        map.put("categoryCode", "AB");
        mPresent.queryFirstAndSecondCategory(map);
    }

    /**
     * 刷新底部选中配件样式
     */
    public void updateSelectFittingsBottom() {
        // The badge shows the number of entries in the selected list, whatever their quantities.
        if (FittingsServerCache.getSelectedFittings() != null) {
            mBvSelectedFittings.setText(FittingsServerCache.getSelectedFittings().size() + "");
        }

        if (FittingsServerCache.getSelectedFittings() != null && FittingsServerCache.getSelectedFittings().isEmpty()) {
            mIvSelectedFittings.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_order_gray));
            // With nothing selected the cart icon is inert; the else branch re-attaches the
            // listener that opens the selection popup.
            mIvSelectedFittings.setOnClickListener(null);
            mTvSelectedFittingsMoney.setText("0");
            mBvSelectedFittings.setVisibility(View.INVISIBLE);
        } else {
            mIvSelectedFittings.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_order_blue));
            mIvSelectedFittings.setOnClickListener(SelectFittingsActivity.this);

            long total = 0;
            for (Fittings fitting : FittingsServerCache.getSelectedFittings()) {
                if (fitting != null) {
                    // A zero quantity is stored back as 1 on the cached fitting itself, so later
                    // readers of the cache also see 1.
                    if (fitting.getSaleNum() == 0) {
                        fitting.setSaleNum(1);
                    }
                    // Each line adds price times quantity minus its award amount; for example
                    // salePrice 1500, saleNum 2 and awardAmount 200 add 2800, which is then
                    // formatted by PriceUtil.formatFen.
                    total = total + fitting.getSalePrice() * fitting.getSaleNum() - fitting.getAwardAmount();
                }
            }
            mTvSelectedFittingsMoney.setText(PriceUtil.formatFen(total));
            mBvSelectedFittings.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_select_fittings_ok) {
            //选择完成
            selectFinish();
        } else if (id == R.id.iv_selected_fittings) {
            showSelectedPop();
        }
    }

    /**
     * Copies the selected fittings into the cache's fittings list, then opens the compositive
     * order screen when workOrderType is 3 and the construction order screen otherwise; CLEAR_TOP
     * returns to an existing instance of that screen in the back stack.
     */
    private void selectFinish() {
        FittingsServerCache.copySelectedFittingsToFittings();
        Intent intent = iOpenApiRouteList.jumpToNewConstructionOrderActivity();
        if (isFromCompositiveOrder()) {
            intent = iOpenApiRouteList.jumpToNewCompositiveOrderActivity();
        }
        // SELECT_TYPE 2 and the forwarded quick-edit type (default 2) go to the order screen.
        intent.putExtra("SELECT_TYPE", 2);
        intent.putExtra("KEY_QUICK_EDIT_TYPE", getIntent().getIntExtra("KEY_QUICK_EDIT_TYPE",2));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }



    @Override
    protected void initPresent() {
        // Registers for PositionEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        iOpenApiRouteList = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
        mPresent = new SelectFittingsPresenter(this, TAG);
        mPresent.onCreate(this);
        // The whole cache is cleared before initUI hands the selected list to the adapter, so each
        // visit starts with an empty selection.
        FittingsServerCache.clearAll();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * POSTING delivery runs this on the poster's thread, so the view updates here rely on events
     * being posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(PositionEvent baseEvent) {
        //刷新配件被选择的数量和价格
        updateSelectFittingsBottom();
        // A full rebind so that every row reflects the changed selection.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Three-level category menu; null until a non-empty category tree has been received.
     */
    QCCRPop4ThreeWindow mServiceWindow;


    private void showPop(View view, List<StringListPickVo> userTypeList, ListPickerPopwindow.onDismissListener listener) {
        // The brand arrow turns blue while the picker is open; the dismiss listener passed in
        // turns it gray again.
        iv_condition_2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_triangle_blue));
        final ListPickerPopwindow<StringListPickVo> popwindow = new ListPickerPopwindow<StringListPickVo>(this, userTypeList, 0, R.layout.list_option_item_view_select_service);
        popwindow.setOnDismissListener(listener);
        // When the picker is a PopupWindow it is shown through VdsAgent.showAsDropDown, otherwise
        // through its own showAsDropDown; either way it drops below the brand label.
        if (!((Object) popwindow instanceof PopupWindow)) {
            popwindow.showAsDropDown(view);
        } else {
            VdsAgent.showAsDropDown((PopupWindow) (Object) popwindow, view);
        }
    }

    /**
     * 购物车弹层
     */
    private void showSelectedPop() {
        // The popup shows the cache's selected list, and its confirm action runs the same
        // selectFinish path as the bottom button.
        SelectedFittingsPopupWindow selectedFittingsPopupWindow = new SelectedFittingsPopupWindow(this, FittingsServerCache.getSelectedFittings(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFinish();
            }
        });
        selectedFittingsPopupWindow.showAtBottom(mRvSelectFittings);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CODE_SAO_VIN) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The scan screen returns the vehicle under "INTENT_KEY_VEHICLE"; a null VIN
                    // becomes an empty string before it is placed in the field.
                    VehicleBean vehicleBean = data.getParcelableExtra("INTENT_KEY_VEHICLE");
                    String vin = UiUtils.nullToEmpty(vehicleBean.getVin());

                    form_sao_ma.setTextInEt(vin);

                }
            }
        }
    }

    @Override
    public void queryFirstAndSecondCategoryFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void queryFirstAndSecondCategoryError() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void queryFirstAndSecondCategorySuc(List<FittingCategoryBean> category) {
        LoadingDialogUtils.dismissLoading();
        // A null or empty category list builds no menu, so mServiceWindow stays null and the
        // filter tap does nothing.
        if (category != null && !category.isEmpty()){
            initServicePopWindow(PopMenuDataConverter.buildTree(category));
            showServiceWindow();
        }

    }

    private void showServiceWindow() {
        if (mServiceWindow != null) {
            // When the cache already holds fittings the menu is shown at the category label and
            // dismissed at once; otherwise it stays open under the toolbar so that a category must
            // be picked.
            if (FittingsServerCache.getFittings() != null && FittingsServerCache.getFittings().size() > 0) {
                mServiceWindow.setContentHeight(UiUtils.getScreenHeight(mContext) -UiUtils.dipToPx(120));
                mServiceWindow.show(5, mLlCondition1);
                mServiceWindow.dismiss();
            } else {
                mServiceWindow.show(5, mToolbar);
            }
        } else {
            // Reached when the built tree was empty, so no window exists.
            Toast.makeText(SelectFittingsActivity.this, "业务类型获取失败 ", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Builds the menu only for a non-empty tree; each selection closes it, and its dismiss
     * listener applies the chosen category.
     */
    void initServicePopWindow(List<PopMenu4ThreeBean> menus) {
        if (menus != null && !menus.isEmpty()) {
            mServiceWindow = new QCCRPop4ThreeWindow.Builder<PopMenu4ThreeBean>(this)
                    .setContentHeight(UiUtils.getScreenHeight(mContext) - UiUtils.dipToPx(70))
                    .setWrapBgColor(R.color.white)
                    .setItemLayout(3)
                    .setItemTextColor(R.color.text_666666)
                    .setItemTextSelectedColor(R.color.app_blue)
                    .setRootBackground(R.color.app_background)
                    .setLevel1ItemBg(R.color.white)
                    .setLevel2ItemBg(R.color.white)
                    .setLevel0SelectedBg(R.color.white)
                    .setLevel1SelectedBg(R.color.white)
                    .setLevel2SelectedBg(R.color.white)
                    .setItemSelectedIcon(R.mipmap.ic_selected)
                    .setMenus(menus)
                    .setItemTextSize(14)
                    .setItemSingleLine(true)
                    .setItemDecoration(new SimpleDividerItemDecoration(this))
                    .setWithMargin(false)
                    .setShowRightBorder(true)
                    .setDismissOnSelect(true)
                    .setDismissListener(
                            new QCCRPop4ThreeWindow.OnCustomDismissListener() {
                                @Override
                                protected void onCustomDismiss(PopMenu4ThreeBean menu) {
                                    // "全部" is shown in the plain text color; any other title is
                                    // shown in blue to mark an active filter.
                                    if (menu.getTitle().equals("全部")) {
                                        mLlCondition1.setText(menu.getTitle());
                                        mLlCondition1.setTextColor(getResources().getColor(R.color.app_333));
                                    } else {
                                        mLlCondition1.setText(menu.getTitle());
                                        mLlCondition1.setTextColor(getResources().getColor(R.color.app_blue));
                                    }
                                    // The header first appears here, with the first category
                                    // choice.
                                    selectFittingsHeard.setVisibility(View.VISIBLE);
                                    iv_condition_1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_triangle_gray));
                                    // The chosen node's code replaces categoryCode and page one is
                                    // requested; brandId is not reset here, so an earlier brand
                                    // choice still filters the new query.
                                    categoryCode = menu.getCode();
                                    sendPagedQueryItem();
                                }
                            })
                    .build();
        }

    }


    @Override
    public void pagedQueryItemFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void pagedQueryItemError() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void pagedQueryItemSuc(PagedQueryFittings data) {
        LoadingDialogUtils.dismissLoading();
        // Replaces the list with page one. No-more shows when totalSize equals this page's size,
        // for example 15 of 15; with 45 total and 20 returned, loading stays on.
        if (data != null && data.getResultList() != null && !data.getResultList().isEmpty()){
            if (data.getTotalSize() == data.getResultList().size()){
                tv_no_more.setVisibility(View.VISIBLE);
                tv_empty.setVisibility(View.GONE);
                canLoad = false;
            }else {
                tv_no_more.setVisibility(View.GONE);
                tv_empty.setVisibility(View.GONE);
                canLoad = true;
            }
            mAdapter.setData(data.getResultList());
        }else {
            // An empty or missing page clears the list, shows the empty text and stops pull-up
            // loading.
            mAdapter.setData(null);
            tv_no_more.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            canLoad = false;
        }
    }

    /**
     * Each add callback ends the pull-up animation; the failure and error paths also undo the page
     * increment made in onLoadBegin.
     */
    @Override
    public void addPagedQueryItemFail() {
        LoadingDialogUtils.dismissLoading();
        pl_select_fittings.loadComplete();
        pageNum--;
    }

    @Override
    public void addPagedQueryItemError() {
        LoadingDialogUtils.dismissLoading();
        pl_select_fittings.loadComplete();
        pageNum--;
    }

    @Override
    public void addPagedQueryItemSuc(PagedQueryFittings data) {
        LoadingDialogUtils.dismissLoading();
        pl_select_fittings.loadComplete();
        if (data != null && data.getResultList() != null && !data.getResultList().isEmpty()){
            // Items already in the adapter plus this page are compared with totalSize; with 45
            // total, 20 held and 20 received gives 40 and loading continues, and the next 5 give
            // 45 and it stops.
            if (data.getTotalSize() == (mAdapter.getDatas().size() + data.getResultList().size())){
                tv_no_more.setVisibility(View.VISIBLE);
                tv_empty.setVisibility(View.GONE);
                canLoad = false;
            }else {
                tv_no_more.setVisibility(View.GONE);
                tv_empty.setVisibility(View.GONE);
                canLoad = true;
            }
            // The new items are added straight into the adapter's own list, then the whole list is
            // redrawn.
            mAdapter.getDatas().addAll(data.getResultList());
            mAdapter.notifyDataSetChanged();
        }else {
            // An empty appended page is treated as the end of the data.
            tv_no_more.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
            canLoad = false;
        }
    }

    @Override
    public void getBrandsByCategoryCodeFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getBrandsByCategoryCodeError() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getBrandsByCategoryCodeSuc(List<FittingsBrand> data) {
        LoadingDialogUtils.dismissLoading();
        // Null brands are skipped; each brand becomes a picker entry carrying the FittingsBrand
        // and showing its name.
        if (data != null && !data.isEmpty()){
            userTypeList.clear();
            for (FittingsBrand fittingsBrand : data) {
                if (null != fittingsBrand) {
                    StringListPickVo stringListPickVo = new StringListPickVo();
                    stringListPickVo.setT(fittingsBrand);
                    stringListPickVo.setName(fittingsBrand.getBrandName());
                    userTypeList.add(stringListPickVo);
                }
            }
            // The click handler is re-attached on each delivery, so the picker always shows the
            // latest userTypeList.
            mLlCondition2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPop(mLlCondition2, userTypeList, new ListPickerPopwindow.onDismissListener<StringListPickVo>() {
                        @Override
                        public void onDismiss(StringListPickVo selectedObj) {
                            // A dismissal with a choice applies that brand and reloads page one;
                            // the arrow is reset in either case.
                            if (selectedObj != null) {
                                LoadingDialogUtils.showLoading(getContext());
                                FittingsBrand stringPickVo = (FittingsBrand) selectedObj.getT();
                                mLlCondition2.setText(stringPickVo.getBrandName());
                                brandId = stringPickVo.getBrandId();
                                sendPagedQueryItem();
                            }
                            iv_condition_2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_triangle_gray));
                        }
                    });
                }
            });

            // The first brand is chosen automatically and page one is reloaded with it as the
            // filter.
            LoadingDialogUtils.showLoading(getContext());
            FittingsBrand fittingsBrand = (FittingsBrand) userTypeList.get(0).getT();
            mLlCondition2.setText(userTypeList.get(0).getName());
            brandId = fittingsBrand.getBrandId();
            sendPagedQueryItem();
        }else {
            // With no brands the label is cleared and the picker disabled; brandId keeps its
            // previous value.
            mLlCondition2.setText("");
            mLlCondition2.setOnClickListener(null);
        }
    }

    public boolean isFromCompositiveOrder() {
        // A missing extra reads as -1 and counts as not compositive.
        return getIntent().getIntExtra("workOrderType", -1) == 3;
    }

}
