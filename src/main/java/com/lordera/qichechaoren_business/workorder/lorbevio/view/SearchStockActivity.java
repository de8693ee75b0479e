/*
 * Shows a paged list of stock goods that can be filtered by goods category and by a stock-count
 * range. Two presenters report back through the view callbacks. onCreate binds the views and wires
 * the listeners, then creates the presenters and requests the category tree and the first page.
 * Picking a category, a preset range or a typed range sets categoryCode, startStockNum and
 * endStockNum, raises changeCategroy, resets mPageNum to 1 and calls getHttpData.
 * fillGoodsCategory takes each returned page and either replaces or appends rows, and it sets
 * canLoad, which gates pull-up loading. The VIN field and the scan button only toast the entered
 * VIN.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.StockRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.StockGoodsBean;
import com.lordera.qichechaoren_business.librarypublic.search.view.SearchActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.DropDownPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenu4ThreeBean;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenuDataConverter;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.QCCRPop4ThreeWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.FittingsBrand;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.VehicleBean;
import com.lordera.qichechaoren_business.workorder.checkreport.view.ScanActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.FittingCategoryBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryFittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.SecondCategory;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.ISelectFittingsContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.StockGoodsCountRVAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.SearchStockCountBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ISearchStockContract;

import app.config.AppConstants;
import app.workorder.service.SelectFittingsPresenter;
import inventory.dialog.SelFullStockDialog;
import workorder.presenter.StockSearchPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the view for both the fittings presenter, which supplies categories, and the stock
 * search presenter, which supplies the paged list. It is also the click listener for the three
 * filter and entry views.
 */
public class SearchStockActivity extends BaseActivity implements View.OnClickListener, ISelectFittingsContract.IView, ISearchStockContract.IView {

    private TextView mToolbarTitle;
    private IconFontTextView mTvToolbarRight;
    private Toolbar mToolbar;
    private LinearLayout mLlCondition;
    private TextView tv_goods_categroy;
    private TextView tv_stock;
    private RecyclerView rv_stock_list;
    private ErrorLayout noDataErrorLayout;
    private PtrAnimationFrameLayout ptrClassicFrameLayout;
    private ISelectFittingsContract.IPresenter mSelectFittingsPresenter;
    /**
     * 1-based page sent as pageNo. Pull-down refresh and every filter change reset it to 1, and
     * each pull-up load adds one to it before the request goes out.
     */
    private int mPageNum = 1;
    /**
     * Written only by fillGoodsCategory. It is false after an empty page or after a response whose
     * size equals totalSize, and checkCanDoUpLoad ANDs it in.
     */
    private boolean canLoad;
    private StockRVAdapter mStockRVAdapter;
    /**
     * A blank value means getHttpData sends no categoryCode parameter. It is replaced by the code
     * of the item picked in the category pop window.
     */
    private String categoryCode = "";
    /**
     * Applied range bounds. startStockNum is sent on every request, while an endStockNum of 0 or
     * less is left out. The first request therefore carries only startStockNum=0, even though the
     * first preset bean is created with a true flag.
     */
    private long startStockNum = 0;
    private long endStockNum = 0;
    /**
     * Values typed in the popup's edit fields are buffered here. They become the applied range
     * only when judgeStartAndEndStocoCount accepts them.
     */
    private long inputStartStockNum = 0;
    private long inputEndStockNum = 0;

    private String mGoodsType;

    private ImageView iv_into_inventory;
    QCCRPop4ThreeWindow mServiceWindow;

    /**
     * Set by each filter change so that the next fillGoodsCategory replaces the list instead of
     * appending to it. It is cleared once that response is applied.
     */
    private boolean changeCategroy = false;
    /**
     * True while a preset range is in effect and false after a typed range is confirmed.
     * selectStock reads it to decide whether to refill the edit fields.
     */
    private boolean selectDefaultStockCount = true;
    private DropDownPopupWindow stockCountPop;

    private ISearchStockContract.IPresent mSearchStockPresent;

    private ArrayList<SearchStockCountBean> mSearchStockCountBeanList;
    private ArrayList<SecondCategory> mList;
    private StockGoodsCountRVAdapter mGoodsCategroyRVAdapter;
    private View contentView;
    private IconFontTextView scan_vin;
    /**
     * Request code for ScanActivity, matched again in onActivityResult.
     */
    private static final int REQ_CODE_SAO_VIN = 0xFE;

    private EditText et_vin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_stock);

        // initView must run first because initUI and initData use the fields it assigns.
        initView();
        initUI();
        // Runs last, so the presenters and adapters exist only after every listener is wired.
        initData();
    }

    private void initData() {
        // 初始化 presenter
        mSearchStockPresent = new StockSearchPresenter(this, TAG);
        // Each presenter is created and given onCreate before its first request is issued.
        mSearchStockPresent.onCreate(this);
        mSelectFittingsPresenter = new SelectFittingsPresenter(this, TAG);
        mSelectFittingsPresenter.onCreate(this);
        // Shows the loading dialog. Only the three queryFirstAndSecondCategory callbacks dismiss
        // it.
        getCategory();
        getStockCountList();
        // The list adapter is set up here, before getHttpData, because fillGoodsCategory writes
        // into it.
        mStockRVAdapter = new StockRVAdapter();
        rv_stock_list.setLayoutManager(new LinearLayoutManager(this));
        rv_stock_list.setHasFixedSize(true);
        rv_stock_list.setAdapter(mStockRVAdapter);
        // A single popup adapter is created here and reused each time selectStock builds a new
        // popup.
        mGoodsCategroyRVAdapter = new StockGoodsCountRVAdapter(mContext);
        // The first page goes out with pageNo 1, no category and startStockNum 0.
        getHttpData();//请求接口
    }

    /**
     * Fills the shared preset list with four range beans, each with a label and two numeric
     * bounds, and only the first is flagged true. initData ignores the return value and uses the
     * field.
     */
    private ArrayList<SearchStockCountBean> getStockCountList() {
        mSearchStockCountBeanList = new ArrayList<>();
        mSearchStockCountBeanList.add(new SearchStockCountBean("5个及以下", 0, 5, true));
        mSearchStockCountBeanList.add(new SearchStockCountBean("10个及以下", 0, 10, false));
        mSearchStockCountBeanList.add(new SearchStockCountBean("50个及以下", 0, 50, false));
        mSearchStockCountBeanList.add(new SearchStockCountBean("100个及以下", 0, 100, false));
        return mSearchStockCountBeanList;

    }

    /**
     * Asks for the category tree under the fixed code "AB". A successful non-empty answer builds
     * mServiceWindow.
     */
    private void getCategory() {
        LoadingDialogUtils.showLoading(getContext());
        HashMap<String, Object> argMap = new HashMap<>();
        argMap.put("categoryCode", "AB"); // 编码
        mSelectFittingsPresenter.queryFirstAndSecondCategory(argMap);
    }


    @Override
    public void fillGoodsCategory(StockGoodsBean bean) {
        // Both indicators are stopped whichever gesture started the request, and also for
        // filter-triggered loads.
        ptrClassicFrameLayout.loadComplete();
        ptrClassicFrameLayout.refreshComplete();

        // A missing or empty page turns load-more off. Rows already shown are kept for a later
        // page, and the list is cleared on the first page or after a filter change.
        if (null == bean || null == bean.getResultList() || bean.getResultList().isEmpty()) {
            if (mPageNum == 1 || changeCategroy || mStockRVAdapter.getItemCount() == 0) {
                mStockRVAdapter.setDatas(null);
            }
            changeCategroy = false;
            noDataErrorLayout.setErrorType(4);
            canLoad = false;
        } else {
            noDataErrorLayout.setErrorType(1);
            // 判断加载是否结束
            if (mPageNum == 1 || changeCategroy || bean.getTotalSize() == bean.getResultList().size() || mStockRVAdapter.getItemCount() == 0) {
                // Replaces the rows on page 1, after a filter change, when one response holds all
                // rows, or when the list is empty. For example, totalSize 8 with 8 rows is
                // replaced and canLoad becomes false. totalSize 40 with 20 rows on page 1 is
                // replaced and canLoad becomes true.
                mStockRVAdapter.setDatas(bean.getResultList());
                changeCategroy = false;
                if (bean.getTotalSize() == bean.getResultList().size()) {

                    canLoad = false;
                } else {
                    canLoad = true;
                }
            } else {
                // Appended pages always keep canLoad true, so the end is found only when a later
                // page comes back empty. With totalSize 40 and 20 rows per page, page 2 appends
                // and page 3 empty turns loading off.
                mStockRVAdapter.addMoreDatas(bean.getResultList());
                canLoad = true;
            }

        }
    }


    private void initUI() {
        mToolbar.setBackgroundColor(Color.WHITE);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.app_666));
        mTvToolbarRight.setText(R.string.icon_font_search);
        mTvToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchStockActivity.this, SearchActivity.class);
                intent.putExtra("key_type", "TYPE_SEARCH_STOCK");
                startActivity(intent);

            }
        });

        mToolbarTitle.setText(R.string.search_stock_title);

        // These three views route to onClick below, which dispatches by view id.
        UiUtils.setViewsOnClickListener(this, new View[]{
                tv_stock, tv_goods_categroy, iv_into_inventory
        });

        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh always goes back to page 1 and keeps the current category and range
                // filters.
                mPageNum = 1;
                getHttpData();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // The page is advanced before the request. An empty reply leaves mPageNum on that
                // page until a refresh or filter change resets it.
                mPageNum = mPageNum + 1;
                getHttpData();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests rv_stock_list itself rather than the content view passed in.
                return PtrHandlerUtils.canDoDownRefresh(frame, rv_stock_list, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                // Once canLoad is false, no further pull-up requests start until a later response
                // sets it true again.
                return PtrHandlerUtils.canDoUpLoad(frame, rv_stock_list, header) && canLoad;
            }
        });

        scan_vin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ScanActivity.class);
                // The scan result comes back through onActivityResult under REQ_CODE_SAO_VIN.
                startActivityForResult(intent, REQ_CODE_SAO_VIN);
            }
        });

        et_vin.addTextChangedListener(new SimpleTextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Fires only when the text is exactly 17 characters long after a change. Typing an
                // 18th character does not fire it again.
                if (s.length() == 17) {
                    searchStockByVin();
                }
            }
        });

    }

    /**
     * 得到扫描二维码结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SAO_VIN:
                // A null result Intent leaves the field unchanged.
                if (data != null) {
                    VehicleBean vehicleBean = data.getParcelableExtra("INTENT_KEY_VEHICLE");
                    // setText runs the text watcher, which already handles a 17-character VIN.
                    et_vin.setText(vehicleBean.getVin());
                    // The explicit call covers VINs of any other length, so a 17-character VIN
                    // toasts once, not twice.
                    if (et_vin.length() != 17) {
                        searchStockByVin();
                    }
                }
                break;
        }
    }

    /**
     * 提示当前输入的vin码
     */
    private void searchStockByVin() {

        // Only shows the current text. No stock query is issued for the VIN.
        ToastUtil.showToast(mContext, "VIN码=" + et_vin.getText());

    }


    /**
     * Builds a string map from the current filters, with categoryCode only when non-blank and
     * endStockNum only when positive. For example, a typed range of 3 to 20 on the first page
     * gives startStockNum "3", endStockNum "20", the default pageSize and pageNo "1".
     */
    private void getHttpData() {

        HashMap<String, String> argMap = new HashMap<>();

        if (!StringUtil.isNullOrBlank(categoryCode)) {
            argMap.put("categoryCode", categoryCode);
        }

        argMap.put("startStockNum", String.valueOf(startStockNum));
        if (endStockNum > 0) {
            argMap.put("endStockNum", String.valueOf(endStockNum));
        }

        argMap.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        argMap.put("pageNo", String.valueOf(mPageNum));
        mSearchStockPresent.queryItemInfoForApp(argMap);
    }

    private void initView() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mTvToolbarRight = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mLlCondition = (LinearLayout) findViewById(R.id.ll_condition);
        tv_goods_categroy = (TextView) findViewById(R.id.tv_goods_categroy);
        tv_stock = (TextView) findViewById(R.id.tv_stock);
        rv_stock_list = (RecyclerView) findViewById(R.id.rv_stock_list);

        noDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);
        ptrClassicFrameLayout = (PtrAnimationFrameLayout) findViewById(R.id.ptrClassicFrameLayout);

        iv_into_inventory = (ImageView) findViewById(R.id.iv_into_inventory);
        scan_vin = (IconFontTextView) findViewById(R.id.scan_vin);
        et_vin = (EditText) findViewById(R.id.et_vin);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_goods_categroy) {
            selectGoodsCategroy();
        } else if (id == R.id.tv_stock) {
            selectStock(v);
        } else if (id == R.id.iv_into_inventory) {
            // Opens the dialog without touching any filter or paging state.
            new SelFullStockDialog(this).buildDialog().show();
        }
    }

    /**
     * 选择商品类型
     */
    private void selectGoodsCategroy() {
        // Highlights the category label while the menu is open. The dismiss listener built in
        // initServicePopWindow restyles it through setRightImage.
        UiUtils.setRightDrawableAndColor(tv_goods_categroy, R.drawable.ic_down_3f78db, R.color.app_blue);
        // mServiceWindow stays null until the category request succeeds with a non-empty tree, and
        // until then only a toast appears.
        if (mServiceWindow != null) {
            mServiceWindow.show(5, mLlCondition);
        } else {
            Toast.makeText(this, "业务类型获取失败 ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 商品库存
     */

    private void selectStock(final View v) {
        UiUtils.setRightDrawableAndColor(tv_stock, R.drawable.ic_down_3f78db, R.color.app_blue);

        // A new content view and popup are built on every open, so the edit fields always start
        // empty unless the block below refills them.
        contentView = View.inflate(mContext, R.layout.pop_recyclerview_open_card, null);
        stockCountPop = new DropDownPopupWindow(contentView);

        final RecyclerView stockList = (RecyclerView) contentView.findViewById(R.id.rv);
        final EditText startStockEdit = (EditText) contentView.findViewById(R.id.et_start_stock_num);
        final EditText endStockEdit = (EditText) contentView.findViewById(R.id.et_end_stock_num);

        initDropDownPopupWindow();

        stockList.setLayoutManager(new LinearLayoutManager(mContext));
        stockList.setAdapter(mGoodsCategroyRVAdapter);
        // The shared list is passed in, so selection flags set earlier show again on the next
        // open.
        mGoodsCategroyRVAdapter.setList(mSearchStockCountBeanList);
        mGoodsCategroyRVAdapter.setOnItemClickListener(new StockGoodsCountRVAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(int position) {
                // Leaves exactly one preset flagged: the tapped one.
                for (SearchStockCountBean bean : mSearchStockCountBeanList) {
                    bean.setSelect(false);
                }
                tv_stock.setText(mSearchStockCountBeanList.get(position).getName());
                mSearchStockCountBeanList.get(position).setSelect(true);
                mGoodsCategroyRVAdapter.setList(mSearchStockCountBeanList);
                stockCountPop.dismiss();
                startStockNum = mSearchStockCountBeanList.get(position).getStartStockNum();
                endStockNum = mSearchStockCountBeanList.get(position).getEndStockNum();
                // Clearing the fields runs afterTextChanged with empty text, which is ignored, so
                // the input buffers keep their old values until they are reseeded on the next
                // open.
                startStockEdit.setText("");
                endStockEdit.setText("");
                selectDefaultStockCount = true;
                // Marks a filter change so the page-1 response replaces the current rows.
                changeCategroy = true;
                mPageNum = 1;
                getHttpData();

            }
        });

        // Only when a typed range is active and has a positive end are its bounds written back
        // into the fields. All preset flags are then cleared so no preset appears chosen.
        if (!selectDefaultStockCount) {
            if (endStockNum > 0) {
                startStockEdit.setText(String.valueOf(startStockNum));
                endStockEdit.setText(String.valueOf(endStockNum));
                for (SearchStockCountBean bean : mSearchStockCountBeanList) {
                    bean.setSelect(false);
                }
                mGoodsCategroyRVAdapter.setList(mSearchStockCountBeanList);
            }
        }
        // Seeds the buffers from the applied range, so confirming after editing one field reuses
        // the other. For example, with 3 to 20 applied, changing the end to 50 and confirming
        // gives 3 to 50.
        inputStartStockNum = startStockNum;
        inputEndStockNum = endStockNum;
        startStockEdit.addTextChangedListener(new SimpleTextWatcher() {


            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String startStockNumStr = startStockEdit.getText().toString().trim();
                // Empty text keeps the previous buffered value, so clearing a field does not reset
                // it to 0.
                if (!TextUtils.isEmpty(startStockNumStr)) {
                    inputStartStockNum = Long.parseLong(startStockNumStr);
                }
            }
        });

        endStockEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String endStockNumStr = endStockEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(endStockNumStr)) {
                    inputEndStockNum = Long.parseLong(endStockNumStr);
                }
            }
        });

        startStockEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                judgeStartAndEndStocoCount(v, actionId);
                // Returning false lets the editor's default handling of the action continue after
                // the range check.
                return false;
            }
        });
        endStockEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                judgeStartAndEndStocoCount(v, actionId);
                return false;
            }
        });

        stockCountPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Puts back the grey arrow whenever the popup closes, whether by a preset tap or a
                // confirmed range.
                UiUtils.setRightDrawableAndColor(tv_stock, R.drawable.ic_down_999999, R.color.app_blue);
            }
        });

        // Anchored below the tapped stock label.
        stockCountPop.showAsDropDown(v);

    }

    private void initDropDownPopupWindow() {
        // Adds FLAG_DIM_BEHIND to the activity window and sets its alpha to 1.0 before the popup
        // is shown.
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 1.0f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes);
    }

    private void judgeStartAndEndStocoCount(TextView v, int actionId) {
        // Acts only for editor action id 6. Any other action leaves the range and popup untouched.
        if (actionId == 6) {
            // Cleared before validation, so even a rejected range stops the next open from
            // counting as a preset choice.
            selectDefaultStockCount = false;
            Context context = v.getContext();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE); // 隐藏输入法
            // The keyboard is hidden only when the input method manager reports it is active.
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            // Rejects equal or reversed bounds. For example, 10 and 10 is rejected, while 0 and 5
            // is accepted and labelled "0到5个".
            if (inputStartStockNum >= inputEndStockNum) {
                ToastUtil.showToast(this, "库存区间输入有误");
            } else {
                startStockNum = inputStartStockNum;
                endStockNum = inputEndStockNum;
                tv_stock.setText(startStockNum + "到" + endStockNum + "个");
                stockCountPop.dismiss();
                // An accepted range replaces the list from page 1.
                changeCategroy = true;
                mPageNum = 1;
                getHttpData();
            }

        }
    }


    /**
     * 修改右边文案的图标
     *
     * @param window
     * @param textView
     */
    private void setRightImage(PopupWindow window, TextView textView) {
        // A null window leaves the label untouched.
        if (null == window) {
            return;
        }
        Drawable drawable = null;
        // While the window shows, the blue arrow is turned 180 degrees and the text turns blue.
        if (window.isShowing()) {
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_down_3f78db);
            drawable = rotate(drawable, 180);
            textView.setTextColor(ContextCompat.getColor(this, R.color.app_blue));
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_down_999999);
            // Returns early for an empty label, before any drawable is applied.
            if (TextUtils.isEmpty(textView.getText())) {
                return;
            }
            // In the closed state the colour is reset only for these two labels. Any other label
            // keeps its current colour and just gets the grey arrow.
            if ("开单日期".equals(textView.getText()) || "结算日期".equals(textView.getText())) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.app_333));
            }
        }
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Copies the drawable's bitmap through a rotation matrix with filtering on and wraps the copy
     * in a new BitmapDrawable. The input must be a BitmapDrawable for the cast to succeed.
     */
    private Drawable rotate(Drawable resource, int degrees) {
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) resource).getBitmap();
        android.graphics.Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return new BitmapDrawable(getResources(), bitmap1);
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
    public void queryFirstAndSecondCategorySuc(List<FittingCategoryBean> fittingCategoryBeen) {
        LoadingDialogUtils.dismissLoading();
        // A null or empty list leaves mServiceWindow unset, so the category button keeps showing
        // its toast.
        if (null == fittingCategoryBeen || fittingCategoryBeen.isEmpty()) {
            return;
        }
        // Turns the flat category list into the menu tree that the three-level pop window
        // displays.
        List<PopMenu4ThreeBean> data = PopMenuDataConverter
                .buildTreeWithAll(fittingCategoryBeen);
        initServicePopWindow(data);
    }

    /**
     * 按等级组装配件分类的父子关系
     *
     * @param fittingCategoryBeen 配件列表数据
     */
    private void oldProcessGoodCategroyMethod(List<FittingCategoryBean> fittingCategoryBeen) {
        // Groups categories by grades 2, 3 and 4 and ignores every other grade. A child is
        // attached when its parent code equals the parent's category code.
        ArrayList<FittingCategoryBean> grade2List = new ArrayList<>();
        ArrayList<FittingCategoryBean> grade3List = new ArrayList<>();
        ArrayList<FittingCategoryBean> grade4List = new ArrayList<>();
        for (FittingCategoryBean fittingCategoryBean : fittingCategoryBeen) {
            if (fittingCategoryBean.getGrade() == 2) {
                grade2List.add(fittingCategoryBean);
            } else if (fittingCategoryBean.getGrade() == 3) {
                grade3List.add(fittingCategoryBean);
            } else if (fittingCategoryBean.getGrade() == 4) {
                grade4List.add(fittingCategoryBean);
            }
        }
        // Grade 3 nodes get their children first, so each grade 2 node then receives grade 3 nodes
        // that already hold their grade 4 children.
        for (FittingCategoryBean fittingCategoryBean3 : grade3List) {
            List<FittingCategoryBean> children3 = new ArrayList<>();
            for (FittingCategoryBean fittingCategoryBean4 : grade4List) {
                if (fittingCategoryBean4.getParentCategoryCode().equals(fittingCategoryBean3.getCategoryCode())) {
                    children3.add(fittingCategoryBean4);
                }
            }
            fittingCategoryBean3.addChildren(children3);
        }
        for (FittingCategoryBean fittingCategoryBean2 : grade2List) {
            List<FittingCategoryBean> children2 = new ArrayList<>();
            for (FittingCategoryBean fittingCategoryBean3 : grade3List) {
                if (fittingCategoryBean3.getParentCategoryCode().equals(fittingCategoryBean2.getCategoryCode())) {
                    children2.add(fittingCategoryBean3);
                }
            }
            fittingCategoryBean2.addChildren(children2);
        }

    }

    void initServicePopWindow(List<PopMenu4ThreeBean> data) {
        // An empty menu builds no window and leaves the previous mServiceWindow in place.
        if (data == null || data.isEmpty()) {
            return;
        }
        mServiceWindow = new QCCRPop4ThreeWindow.Builder<>(this)
                .setContentHeight(UiUtils.dipToPx(this, 300))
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
                .setMenus(data)
                .setItemTextSize(14)
                .setItemSingleLine(true)
                .setItemDecoration(new QCCRPop4ThreeWindow.SimpleDividerItemDecoration(this))
                .setWithMargin(false)
                .setShowRightBorder(true)
                .setDismissOnSelect(true)
                .setDismissListener(new QCCRPop4ThreeWindow.OnCustomDismissListener() {
                    @Override
                    protected void onCustomDismiss(PopMenu4ThreeBean item) {

                        // Both branches show the title, but only the "全部" item keeps the neutral
                        // colour, and any other pick turns the label blue.
                        if (item.getTitle().equals("全部")) {
                            tv_goods_categroy.setText(item.getTitle());
                            tv_goods_categroy.setTextColor(getResources().getColor(R.color.app_333));
                        } else {
                            tv_goods_categroy.setText(item.getTitle());
                            tv_goods_categroy.setTextColor(getResources().getColor(R.color.app_blue));
                        }

                        // Restyles the arrow and colour according to whether the window is still
                        // showing at this point.
                        setRightImage(mServiceWindow, tv_goods_categroy);
                        changeCategroy = true;
                        // Takes the picked item's code, and a blank code makes getHttpData leave
                        // the category parameter out. The list then reloads from page 1 and
                        // replaces the current rows.
                        categoryCode = item.getCode();
                        mPageNum = 1;
                        getHttpData();

                    }
                })
                .build();

    }


    @Override
    public void pagedQueryItemFail() {
        // Failure and error callbacks of the fittings contract only dismiss the loading dialog and
        // change no list state.
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void pagedQueryItemError() {
        LoadingDialogUtils.dismissLoading();
    }

    /**
     * Required by ISelectFittingsContract.IView. This screen fills its list through
     * fillGoodsCategory instead.
     */
    @Override
    public void pagedQueryItemSuc(PagedQueryFittings pagedQueryFitting) {
    }

    @Override
    public void addPagedQueryItemFail() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void addPagedQueryItemError() {
        LoadingDialogUtils.dismissLoading();
    }

    /**
     * Required by the contract and does nothing here, so an appended result from this path changes
     * no rows.
     */
    @Override
    public void addPagedQueryItemSuc(PagedQueryFittings pagedQueryFitting) {
    }

    @Override
    public void getBrandsByCategoryCodeFail() {
        // Dismisses the loading dialog and leaves the category, range and paging state as they
        // were.
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getBrandsByCategoryCodeError() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getBrandsByCategoryCodeSuc(List<FittingsBrand> fittingsBrands) {
    }

}
