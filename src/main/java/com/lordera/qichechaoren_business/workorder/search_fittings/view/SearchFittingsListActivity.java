/*
 * Shows a vehicle's parts list in one of three modes, normal, relative or search, chosen by intent
 * extras. In normal mode the page requests the vehicle structure, builds a three-level popup from
 * it and opens it on its own; picking a group then loads the parts. Row actions arrive as
 * FittingRequest events over EventBus, and currentEvent keeps the clicked row so the presenter
 * callbacks can apply a price, open a relative list in a new instance of this page, or open the
 * adapted-vehicle list. Selection is shared through the static FittingManager, and row flags and
 * the bottom totals are re-derived from it on resume, on SelectionChangedEvent and after a price
 * toggle.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.StringListPickVo;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ActivityStack;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ListPickerPopwindow;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenuDataConverter;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenu4ThreeBean;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.QCCRPop4ThreeWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.SimpleDividerItemDecoration;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.search_fittings.adapter.FittingManager;
import com.lordera.qichechaoren_business.workorder.search_fittings.adapter.SearchFittingsListAdapter;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.AdapVehicleResponse;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingPrice;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingPriceResponse;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingsFindBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingsListResponse;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.PriceAreaBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.VehicleStructureResponse;
import com.lordera.qichechaoren_business.workorder.search_fittings.contract.SearchFittingsListContract;

import app.request.FittingRequest;

import app.request.SelectionChangedEvent;

import app.fittings.presenter.SearchFittingsListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配件列表 页面
 */
public class SearchFittingsListActivity extends BaseSearchFittingsActivity
        implements View.OnClickListener, SearchFittingsListContract.IView {

    private static final String TAG = "SearchFittingsListActivity";
    public static final String INTENT_KEY_CAR_SERIES_NAME = "INTENT_KEY_CAR_SERIES_NAME";
    public static final String INTENT_KEY_BRAND_CODE = "INTENT_KEY_BRAND_CODE";
    public static final String INTENT_KEY_BRAND_ID = "INTENT_KEY_BRAND_ID";
    public static final String INTENT_KEY_VEHICLE_ID = "INTENT_KEY_VEHICLE_ID";
    public static final String INTENT_KEY_VEHICLE_NAME = "INTENT_KEY_VEHICLE_NAME";
    public static final String INTENT_KEY_PAGE_STATUS = "INTENT_KEY_PAGE_STATUS";//配件列表页面状态
    public static final String INTENT_KEY_RELATIVE_FITTINGS = "INTENT_KEY_RELATIVE_FITTINGS";//相关配件列表
    public static final String INTENT_KEY_FITTING_NAME = "INTENT_KEY_FITTING_NAME";

    /**
     * Created in init and answers through the IView callbacks below; its pending requests are
     * cancelled in onDestroy.
     */
    private SearchFittingsListPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar         toolbar;
    @BindView(R.id.toolbar_title)
    TextView        toolbarTitle;
    //工具栏右按钮
    @BindView(R.id.tv_toolbar_right)
    IconFontTextView tvToolbarRight;
    @BindView(R.id.ll_condition)
    LinearLayout    llCondition;
    @BindView(R.id.tv_brand)
    TextView        tvBrand;
    @BindView(R.id.tv_vehicle_model)
    TextView        tvVehicleModel;
    @BindView(R.id.tv_vehicle_structure)
    TextView        tvVehicleStructure;
    @BindView(R.id.recycler)
    RecyclerView    recyclerView;

    //  底部
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_firm_price)
    TextView     tvFirmPrice;
    @BindView(R.id.iv_selected)
    ImageView    ivSelected;
    @BindView(R.id.iv_selected_badge)
    BadgeView    ivSelectedBadge;

    @BindView(R.id.tv_selected_firm_price)
    TextView    tvSelectedFirmPrice;
    @BindView(R.id.tv_selected_selling_price)
    TextView    tvSelectedSellingPrice;
    @BindView(R.id.tv_print)
    TextView    tvPrint;
    @BindView(R.id.ifv_close)
    IconFontTextView mIfvClose;

    /**
     * Stays null until a non-empty vehicle structure response arrives, and while null
     * selectVehicleStructure only recolours the label.
     */
    private QCCRPop4ThreeWindow vehicleStructureWindow;
    private SearchFittingsListAdapter adapter;
    /**
     * Rows handed to the adapter; a new response replaces the list instead of merging into it.
     * FittingRequest positions index into this list, so it must be the same list the adapter
     * shows.
     */
    private List<FittingBean>         data              = new ArrayList<FittingBean>();
    private String    carSeriesName;//车系名称
    private String    fittingName;//配件名称
    private String    brandId;//品牌id
    private String    brandCode;//品牌code
    private String    vehicleName;//车型名称
    /**
     * Empty until a group is picked in the vehicle structure popup; requestFittingsList sends it
     * as partGroupId.
     */
    private String    partGroupId       = "";//配件分类id
    private String    vehicleId;//车型id
    /**
     * Given to the adapter when an area is picked, and written onto each fitting's price as it is
     * selected, so the print data carries the area used.
     */
    private String    marketPriceKey    = "华东区市场价";//用户当前选择的区域价，默认华东区
    /**
     * Filled only by getPriceAreaListSuc, so the area picker opens empty if that request has not
     * succeeded.
     */
    private List<StringListPickVo> firmPriceList = new ArrayList<>();


    /**
     * Replaced by every FittingRequest event and read by the later price and relative-list
     * callbacks; only the most recent event is kept.
     */
    private FittingRequest currentEvent;//点击条目时的请求事件
    private int pageStatus = STATUS_NORMAL;
    public final static int STATUS_NORMAL = 0;//配件列表页，页面正常状态，请求车型结构数据并显示
    public final static int STATUS_RELATIVE = 1;//相关配件列表，标题为“相关{配件名}”，不显示车型结构
    public final static int STATUS_SEARCH = 2;//搜索配件列表，不显示车型结构


    /**
     * Only the second startActivity supplies it; in relative and search mode its parts list
     * becomes the initial rows.
     */
    private FittingsListResponse fittingsListResponse;//相关配件列表


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_fittings_list);
        // Views must be bound before initView uses them, and init must run first because initView
        // reads pageStatus and the intent values.
        ButterKnife.bind(this);
        init();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新配件列表数据
        EventBus.getDefault().register(this);
        // Selections may have changed on another page, such as a relative list opened from here,
        // so the rows are re-marked from FittingManager.
        InvertListDataBySearchFittingsManager();
        updateSelectBottom();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled so that no presenter callback touches views after the
        // activity is destroyed.
        if (presenter != null) {
            presenter.cancelRequest();
        }
        super.onDestroy();
    }

    /**
     * 初始化 参数;
     */
    private void init() {
        presenter = new SearchFittingsListPresenter(this);
        fittingName = getIntent().getStringExtra(INTENT_KEY_FITTING_NAME);
        carSeriesName = getIntent().getStringExtra(INTENT_KEY_CAR_SERIES_NAME);
        vehicleName = getIntent().getStringExtra(INTENT_KEY_VEHICLE_NAME);
        brandId = getIntent().getStringExtra(INTENT_KEY_BRAND_ID);
        brandCode = getIntent().getStringExtra(INTENT_KEY_BRAND_CODE);
        vehicleId = getIntent().getStringExtra(INTENT_KEY_VEHICLE_ID);
        // A missing extra falls back to STATUS_NORMAL, as happens with the first startActivity.
        pageStatus = getIntent().getIntExtra(INTENT_KEY_PAGE_STATUS, STATUS_NORMAL);
        fittingsListResponse = getIntent().getParcelableExtra(INTENT_KEY_RELATIVE_FITTINGS);
    }

    private void initView() {
        //设置样式
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.app_666));

        tvToolbarRight.setText(R.string.icon_font_search);
        // Only relative mode puts the fitting name into the title format string; a null name is
        // passed to String.format as is.
        if (pageStatus == STATUS_RELATIVE) {
            toolbarTitle.setText(String.format(getString(R.string.search_relative_fittings_list_title), fittingName));
        } else {
            toolbarTitle.setText(R.string.search_fittings_list_title);
        }
        //如果是从工单详情界面过来的，显示关闭按钮
        mIfvClose.setVisibility(isFormWorkOrderDetail ? View.VISIBLE : View.GONE);
        tvBrand.setText(UiUtils.nullToEmpty(carSeriesName));
        tvVehicleModel.setText(UiUtils.nullToEmpty(vehicleName));
        //监听事件
        UiUtils.setViewsOnClickListener(this, tvVehicleStructure, tvFirmPrice,
                ivSelected, tvToolbarRight, tvPrint, mIfvClose);
        //初始化RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter gets the page mode as well, so row layout can vary between modes.
        adapter = new SearchFittingsListAdapter(mContext, pageStatus);

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 拖动列表时，先关闭已弹出的浮层
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && adapter.isOverlayExist()) {
                    adapter.closeExistOverlay(recyclerView);
                }
            }
        });

        //获取车型结构--
        if (pageStatus == STATUS_RELATIVE || pageStatus == STATUS_SEARCH) {
            //相关配件列表/搜索配件列表-》无
            tvVehicleStructure.setVisibility(View.GONE);
            tvToolbarRight.setVisibility(View.GONE);
            // With a null or empty parts list, data stays as the initial empty list and no rows
            // are shown.
            if (fittingsListResponse.getPartsList() != null && !fittingsListResponse.getPartsList().isEmpty()) {
                data = fittingsListResponse.getPartsList();
                InvertListDataBySearchFittingsManager();//  用管理者里的数据来更新
            }//否则数据默认为空
        } else {
            //处理车型结构参数化数据：
            requestVehicleStructure();
            tvVehicleStructure.setVisibility(View.VISIBLE);
            tvToolbarRight.setVisibility(View.VISIBLE);

        }
        // Draws the bottom bar from FittingManager right away, before any request has returned.
        updateSelectBottom();

        //获取 区域下拉列表
        Map<String, String> params = new HashMap<>();
        presenter.getPriceAreaList(params);


    }

    /**
     * Copies the shared selection onto the rows. For each row it walks FittingManager's list until
     * equals matches, marking the row selected and cloning the stored price so that later edits to
     * the row leave the stored item untouched; each earlier non-match first sets the row false.
     * Example: selection [A, B] and row B: A sets false, B sets true and copies B's price. If the
     * selection is empty, the row flags are left as they are and the rows are only pushed to the
     * adapter.
     */
    private void InvertListDataBySearchFittingsManager() {
        if (FittingManager.getFittingList() != null && !FittingManager.getFittingList().isEmpty()) {
            //用已选配件同步列表的选中状态和价格
            if (data != null && !data.isEmpty()) {
                for (FittingBean fittingBean : data) {//每个数据都要更新一下是否被选中了
                    for (FittingBean temp : FittingManager.getFittingList()) {//和管理者里面的条目去比较
                        if (temp.equals(fittingBean)) {//相同就说明选中了，再复制一份价格数据
                            fittingBean.setSelected(true);//此条目被选中了
                            try {
                                // If cloning throws, the error is only printed and the row stays
                                // selected with its old price.
                                fittingBean.setPriceRo((FittingPrice) temp.getPriceRo().clone());
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                            break;//跳出for循环，查询下一条数据
                        } else {
                            fittingBean.setSelected(false);
                        }
                    }
                }
            }
        }
        // The adapter is always given the rows, even when there was nothing to sync.
        adapter.setData(data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_vehicle_structure) {
            //车型结构
            selectVehicleStructure();
        } else if (id == R.id.tv_firm_price) {
            //区域价
            showFirmPricePop(llCondition, firmPriceList, new ListPickerPopwindow.onDismissListener() {
                @Override
                public void onDismiss(StringListPickVo pickSelectItem) {
                    //底部选中状态图标
                    UiUtils.setRightDrawableAndColor(tvFirmPrice, R.drawable.ic_triangle_gray, R.color.app_blue);
                    // A null pick means the picker closed without a choice, so the current area
                    // key stays.
                    if (pickSelectItem != null) {
                        tvFirmPrice.setText(pickSelectItem.getName());
                        marketPriceKey = pickSelectItem.getName();
                        // The adapter recomputes displayed prices with the new area, and every row
                        // is redrawn.
                        adapter.setMarketPriceKey(marketPriceKey);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        } else if (id == R.id.iv_selected) {//底部>>点击已选
            // This click is only wired while the selection is non-empty, since updateSelectBottom
            // removes the listener otherwise.
            showSelectedPop();
        } else if (id == R.id.ic_sao_ma) {
            //跳转配件查找页面
            SearchFittingsFindActivity.startActivity(mContext, new FittingsFindBean(brandCode, brandId, vehicleId
                    , carSeriesName, vehicleName));
        } else if (id == R.id.tv_print) {//底部>>点击“打印”
            printSelectedFittings();
        } else if (id == R.id.ifv_close) {
            //点击右上角关闭按钮，关闭页面
            ActivityStack.getInstance().finishActivities(3);
        }
    }

    /**
     * 打印已选配件列表
     */
    private void printSelectedFittings() {
        // The JSON of FittingManager.createPrintBean(vehicleName) is stored under this preference
        // key before the print page is started.
        SpUtil.putString("SEARCH_FITTINGS_PRINT_FITTINGS_KEY", GsonUtils.toJson(FittingManager
                .createPrintBean(vehicleName)));
        // The route service is cast to IOpenApiRouteList to get the intent for the print page.
        IOpenApiRouteList service = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
        Intent intent = service.jumpToPrintActivity();
        // The print page gets the address to load from the "url" extra.
        intent.putExtra("url", "https://saas.example/index.html#/print/workOrder/partList");
        startActivity(intent);
    }


    /**
     * 区域价 pop
     */
    private void showFirmPricePop(View parent, List<StringListPickVo> list, ListPickerPopwindow.onDismissListener onDismissListener) {
        //底部选中状态图标
        UiUtils.setRightDrawableAndColor(tvFirmPrice, R.drawable.ic_triangle_blue, R.color.app_blue);
        // The picker opens with index 0 passed as its initial position.
        ListPickerPopwindow<StringListPickVo> dropPopWindow = new ListPickerPopwindow<>(mContext, list, 0, R.layout.list_option_item_view_select_service);
        dropPopWindow.setOnDismissListener(onDismissListener);
        // A picker that is a PopupWindow is shown through VdsAgent.showAsDropDown, and any other
        // is shown through its own showAsDropDown.
        if (!((Object) dropPopWindow instanceof PopupWindow))
            dropPopWindow.showAsDropDown(parent);
        else
            VdsAgent.showAsDropDown((PopupWindow) (Object) dropPopWindow, parent);
    }


    /**
     * 车型结构
     */
    private void selectVehicleStructure() {
        // The arrow turns blue before showing; the popup's dismiss listener resets it through
        // setRightImage.
        UiUtils.setRightDrawableAndColor(tvVehicleStructure, R.drawable.ic_triangle_blue, R.color.app_blue);
        if (vehicleStructureWindow != null) {
            vehicleStructureWindow.show(5, llCondition);
        }
    }

    /**
     * 已选配件 弹窗
     */
    private void showSelectedPop() {
        // The popup gets the current shared selection and a click action that runs the same print
        // flow as the bottom print button.
        SelectedSearchFittingsPopupWindow selectedSearchFittingsPopupWindow = new SelectedSearchFittingsPopupWindow(FittingManager
                .getFittingList(), this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printSelectedFittings();

            }
        });
        selectedSearchFittingsPopupWindow.showAtBottom(recyclerView);

    }

    /**
     * 更新底部操作栏
     */
    public void updateSelectBottom() {
        // The badge shows the selection count whenever the list is not null, even a count of 0,
        // which is then hidden below.
        if (FittingManager.getFittingList() != null) {
            ivSelectedBadge.setText("" + FittingManager.getFittingList().size());
        }

        // An empty selection greys the icon, removes its click listener, zeroes both totals, hides
        // the badge and disables printing.
        if (FittingManager.getFittingList() != null && FittingManager.getFittingList().isEmpty()) {
            ivSelected.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_order_gray));
            ivSelected.setOnClickListener(null);

            tvSelectedFirmPrice.setText("0");
            tvSelectedSellingPrice.setText("0");
            ivSelectedBadge.setVisibility(View.INVISIBLE);
            tvPrint.setEnabled(false);
        } else {
            ivSelected.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_order_blue));
            tvPrint.setEnabled(true);
            ivSelected.setOnClickListener(this);
            // The totals are summed as doubles from the string prices, with an empty price counted
            // as "0". Example: guide prices "120" and "" give 120. A non-numeric string makes
            // Double.valueOf throw NumberFormatException.
            double guideprice = 0;
            double showprice = 0;
            for (FittingBean fittingBean : FittingManager.getFittingList()) {
                if (fittingBean != null) {
                    guideprice += Double.valueOf(UiUtils.defaultIfEmpty(fittingBean.getPriceRo().getGuidePrice(), "0"));
                    showprice += Double.valueOf(UiUtils.defaultIfEmpty(fittingBean.getPriceRo().getShowPrice(), "0"));
                }
            }
            //展厅价
            tvSelectedFirmPrice.setText(StringUtil.formatYuan(guideprice));
            //销售价
            tvSelectedSellingPrice.setText(StringUtil.formatYuan(showprice));
            //显示数量
            ivSelectedBadge.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 初始化车型结构 pop
     */
    private void initVehicleStructurePopWindow(List<PopMenu4ThreeBean> checkList) {
        // An empty structure returns early and leaves vehicleStructureWindow as it was, null if
        // none was built before.
        if (checkList == null || checkList.isEmpty())
            return;
        vehicleStructureWindow =
                new QCCRPop4ThreeWindow.Builder<>(this)
                        .setHeight(UiUtils.getScreenHeight(mContext) - UiUtils.dipToPx(180))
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
                        .setMenus(checkList)
                        .setItemTextSize(14)
                        .setItemSingleLine(true)
                        .setItemDecoration(new SimpleDividerItemDecoration(this, UiUtils.dipToPx(10)))
                        .setWithMargin(false)
                        .setShowRightBorder(true)
                        .setDismissOnSelect(true)
                        .setDismissListener(new QCCRPop4ThreeWindow.OnCustomDismissListener() {
                            @Override
                            protected void onCustomDismiss(PopMenu4ThreeBean popMenuBean) {
                                // The "全部" entry shows in neutral text and any other group in
                                // blue, to mark an active filter; both set the label text.
                                if (popMenuBean.getTitle().equals("全部")) {
                                    tvVehicleStructure.setText(popMenuBean.getTitle());
                                    tvVehicleStructure.setTextColor(getResources().getColor(R.color.app_333));
                                } else {
                                    tvVehicleStructure.setText(popMenuBean.getTitle());
                                    tvVehicleStructure.setTextColor(getResources().getColor(R.color.app_blue));
                                }
                                // The window is already closed at this point, so setRightImage
                                // shows the gray down arrow.
                                setRightImage(vehicleStructureWindow, tvVehicleStructure);
                                // A new group id replaces the previous one, and the list is then
                                // fetched again for that group.
                                partGroupId = popMenuBean.getStringId();

                                //获取配件列表
                                requestFittingsList();
                            }
                        })
                        .build();

    }


    /**
     * 根据弹窗是否显示，设置文字右侧的箭头图标
     */
    private void setRightImage(PopupWindow pop, TextView textView) {
        if (pop != null) {
            Drawable drawable = null;

            if (pop.isShowing()) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_triangle_blue);
                int colorRes = R.color.app_blue;
                textView.setTextColor(ContextCompat.getColor(mContext, colorRes));
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_down_999999);
                if (TextUtils.isEmpty(textView.getText())) {
                    return;
                }
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 配件选中状态改变时，同步更新列表数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectionChangedEvent event) {
        updateSelectBottom();
        //更新列表数据
        if (FittingManager.getFittingList().isEmpty()) {
            for (FittingBean fittingBean : data) {
                fittingBean.setSelected(false);
            }
        } else {
            for (FittingBean fittingBean : data) {
                fittingBean.setSelected(false);
                for (FittingBean temp : FittingManager.getFittingList()) {
                    if (fittingBean.equals(temp)) {//这个销售价都不更新的
                        fittingBean.setSelected(true);//与管理类中的条目相同，就说明选中了
                        break;//跳出for循环，查询下一条数据
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 条目请求：询问价格、相关配件、适配车型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FittingRequest fittingRequest) {
        // Records the event so the callbacks can find the row again, then picks the request by its
        // type string. Price and relative-fittings requests send the row's oeId, while the
        // adapted-vehicle request sends its oe. An unknown type sends nothing but still replaces
        // currentEvent.
        if (fittingRequest != null) {
            //发起网络请求、刷新列表
            currentEvent = fittingRequest;
            // The position is used directly as an index into data, so it must come from the rows
            // currently in the adapter.
            FittingBean fitting = data.get(fittingRequest.getPosition());
            if (fitting != null) {
                if (fittingRequest.getRequestType().equals("REQUEST_TYPE_PRICE")) {
                    //获取配件价格
                    requestFittingPrice(fitting.getOeId());
                } else if (fittingRequest.getRequestType().equals("REQUEST_TYPE_ABOUT_FITTINGS")) {//相关配件,也是用的OEid
                    //获取相关配件
                    requestRelativeFittingsList(fitting.getOeId());
                } else if (fittingRequest.getRequestType().equals("REQUEST_TYPE_ADAPTER_VEHICLE")) {
                    //获取适配车型
                    requestAdapVehicle(fitting.getOe());
                }
            }
        }
    }


    /**
     * Opens the page in normal mode: with no page status extra, init falls back to STATUS_NORMAL
     * and no relative list is passed.
     */
    public static void startActivity(Context context, String carSeriesName, String brandCode, String brandId, String
            vehicleId, String vehicleName, boolean isFormWorkOrderDetail) {
        Intent intent = new Intent(context, SearchFittingsListActivity.class);
        intent.putExtra(SearchFittingsListActivity.INTENT_KEY_CAR_SERIES_NAME, carSeriesName);
        intent.putExtra(SearchFittingsListActivity.INTENT_KEY_BRAND_CODE, brandCode);
        intent.putExtra(SearchFittingsListActivity.INTENT_KEY_BRAND_ID, brandId);
        intent.putExtra(SearchFittingsListActivity.INTENT_KEY_VEHICLE_ID, vehicleId);
        intent.putExtra(SearchFittingsListActivity.INTENT_KEY_VEHICLE_NAME, vehicleName);
        // The work-order flag is passed under "KEY_FROM_WORKORDER_DETAIL" instead of one of the
        // INTENT_KEY constants.
        intent.putExtra("KEY_FROM_WORKORDER_DETAIL", isFormWorkOrderDetail);
        context.startActivity(intent);
    }

    /**
     * 跳转到配件列表页面
     */
    public static void startActivity(Context context, String fittingName, String carSeriesName, String brandCode, String
            brandId, String vehicleId, String vehicleName, int pageStatus, FittingsListResponse fittingsListResponse) {
        Intent intent = new Intent(context, SearchFittingsListActivity.class);
        intent.putExtra(SearchFittingsListActivity.INTENT_KEY_FITTING_NAME, fittingName);
        intent.putExtra(SearchFittingsListActivity.INTENT_KEY_CAR_SERIES_NAME, carSeriesName);
        intent.putExtra(SearchFittingsListActivity.INTENT_KEY_BRAND_CODE, brandCode);
        intent.putExtra(SearchFittingsListActivity.INTENT_KEY_BRAND_ID, brandId);
        intent.putExtra(SearchFittingsListActivity.INTENT_KEY_VEHICLE_ID, vehicleId);
        intent.putExtra(SearchFittingsListActivity.INTENT_KEY_VEHICLE_NAME, vehicleName);
        intent.putExtra(SearchFittingsListActivity.INTENT_KEY_PAGE_STATUS, pageStatus);
        intent.putExtra(SearchFittingsListActivity.INTENT_KEY_RELATIVE_FITTINGS, fittingsListResponse);
        context.startActivity(intent);
    }


    /**
     * 获取配件列表
     */
    private void requestFittingsList() {
        // The parts of one structure group; partGroupId is the id stored by the structure popup's
        // dismiss listener.
        Map<String, String> params = new HashMap<>();
        params.put("brandCode", brandCode);
        params.put("partGroupId", partGroupId);
        params.put("vehicleId", vehicleId);
        presenter.getFittingsByVehicleStructure(params);

    }


    /**
     * 获取配件价格
     */
    public void requestFittingPrice(String oeId) {
        // Sends the brand id together with the row's oeId; the result comes back through
        // getFittingPriceSuc.
        Map<String, String> params = new HashMap<>();
        params.put("brandId", brandId);
        params.put("oeId", oeId);
        presenter.getFittingPrice(params);
    }

    /**
     * 获取适配车型
     */
    private void requestAdapVehicle(String oe) {
        // The adapted-vehicle lookup is keyed by brand code and the part's oe, not its oeId.
        Map<String, String> params = new HashMap<>();
        params.put("brandCode", brandCode);
        params.put("oe", oe);
        presenter.getAdapVehicle(params);
    }


    /**
     * 获取车型结构
     */
    private void requestVehicleStructure() {
        // Only the vehicle id is sent; the answer builds the structure popup in
        // getVehicleStructureSuc.
        Map<String, String> params = new HashMap<>();
        params.put("vehicleId", vehicleId);
        presenter.getVehicleStructure(params);

    }


    /**
     * 获取相关配件列表
     */
    private void requestRelativeFittingsList(String oeId) {
        // The relative list is looked up for the same brand and vehicle as this page, using the
        // clicked part's oeId.
        Map<String, String> params = new HashMap<>();
        params.put("brandCode", brandCode);
        params.put("vehicleId", vehicleId);
        params.put("oeId", oeId);
        presenter.getRelativeFittingsList(params);

    }


    @Override
    public String getViewTag() {
        return TAG;
    }

    @Override
    public void getFittingsByVehicleStructureSuc(FittingsListResponse fittingsListResponse) {
        // A null or empty list leaves the previous rows on screen. Otherwise the new rows are
        // shown and then re-marked from FittingManager when it holds any items, which sets the
        // data on the adapter a second time.
        if (fittingsListResponse.getPartsList() != null && !fittingsListResponse.getPartsList().isEmpty()) {
            data = fittingsListResponse.getPartsList();
            adapter.setData(data);
            if(FittingManager.getFittingList().size()>0){
                InvertListDataBySearchFittingsManager();
            }

        }


    }

    @Override
    public void getFittingsByVehicleStructureFailed() {

    }

    @Override
    public void getVehicleStructureSuc(VehicleStructureResponse vehicleStructureResponse) {
        // The structure is flattened by FittingManager.buildVehicleStructure, turned into a
        // string-id tree for the three-level popup, and that popup then opens on its own after a
        // 500 ms delay posted on llCondition.
        if (vehicleStructureResponse.getPartGroupList() != null && !vehicleStructureResponse.getPartGroupList()
                .isEmpty()) {
            //将VehicleStructureResponse转为标准的 》筛选类 PopMenu4ThreeBean
            List<VehicleStructureResponse.VehicleStructureBean> list = FittingManager.buildVehicleStructure(vehicleStructureResponse
                    .getPartGroupList());
            initVehicleStructurePopWindow(PopMenuDataConverter.buildStringIdTree(list));
            llCondition.postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectVehicleStructure();

                }
            }, 500);
        }
    }

    @Override
    public void getVehicleStructureFailed() {

    }

    @Override
    public void getFittingPriceSuc(FittingPriceResponse fittingPriceResponse) {
        // Example: row 3 unselected and not a price-only query gets the price, becomes selected,
        // has its show price computed and the area key stamped, is added to FittingManager, and
        // then the bottom bar and row 3 are redrawn. A price-only query just stores the price and
        // redraws the row, and position -1 skips everything.
        FittingPrice fittingPrice = fittingPriceResponse.getPart();
        if (fittingPrice != null && currentEvent.getPosition() != -1) {//询问价格  or 点击选中
            data.get(currentEvent.getPosition()).setPriceRo(fittingPrice);
            if (!currentEvent.isPriceQueryOnly()) {//不只是询问价格时，切换选中状态
                //修改 条目的状态
                data.get(currentEvent.getPosition()).setSelected(!data.get(currentEvent.getPosition()).isSelected());
                //按市场价计算展示价
                adapter.getShowPriceByMarketPrice(data.get(currentEvent.getPosition()));

                if (data.get(currentEvent.getPosition()).isSelected()) {
                    //记录市场价区域，打印时作为参数
                    data.get(currentEvent.getPosition()).getPriceRo().setShowMarketArea(marketPriceKey);
                    FittingManager.addFitting(data.get(currentEvent.getPosition()));
                } else {
                    FittingManager.removeFitting(data.get(currentEvent.getPosition()));
                }
                updateSelectBottom();//选中状态更新
            }
            //更新价格显示
            adapter.notifyItemChanged(currentEvent.getPosition());

        }

    }

    @Override
    public void getFittingPriceFailed() {

    }

    @Override
    public void getAdapVehicleSuc(List<AdapVehicleResponse.VehicleBean> vehicles) {
        // The vehicles are sent to the adapted-vehicle list page as JSON under
        // "INTENT_KEY_LIST_DATA".
        Intent intent = new Intent(mContext, SearchFittingsAdapVehicleListActivity.class);
        intent.putExtra("INTENT_KEY_LIST_DATA", GsonUtils.toJson(vehicles));
        mContext.startActivity(intent);

    }

    @Override
    public void getAdapVehicleFailed() {

    }

    @Override
    public void getRelativeFittingsListSuc(FittingsListResponse fittingsListResponse) {
        //跳转到相关配件列表，将数据传递过去
        if (currentEvent.getPosition() != -1 && data.get(currentEvent.getPosition()) != null) {
            SearchFittingsListActivity.startActivity(mContext, data.get(currentEvent.getPosition()).getName(), carSeriesName,
                    brandCode, brandId, vehicleId, vehicleName, STATUS_RELATIVE, fittingsListResponse);
        }

    }

    @Override
    public void getRelativeFittingsListFailed() {

    }

    @Override
    public void getPriceAreaListSuc(List<PriceAreaBean> priceAreaBeanlist) {
        // Rebuilt on each success; only each area's value is kept, used as its display name, and a
        // picked name becomes marketPriceKey.
        firmPriceList.clear();
        for (PriceAreaBean bean :
                priceAreaBeanlist) {
            StringListPickVo vo = new StringListPickVo();
            vo.setName(bean.getValue());
            firmPriceList.add(vo);
        }

    }

    @Override
    public void getPriceAreaListFailed() {

    }
}
