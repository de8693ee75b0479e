/*
 * Shows the purchase home page as a stack of server-defined modules for the user's current city
 * and area. getHomeData posts the request, keeps the modules that have content, and maps each
 * module's type to a view generator. It refills dataLists and viewCreators in place; the adapter
 * created in initView holds both lists and re-renders on notifyDataSetChanged. Reloads come from
 * the first post after view creation, pull-to-refresh, taps on the empty view and EventBus events.
 * A scroll listener fades the toolbar between a gradient look and a solid one, and the static
 * titleTheme picks which message icon set refreshMessage uses.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.config.ApiUrls;

import dimen.DimenUtils;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.product.PurchaseHomeVO;
import com.lordera.qichechaoren_business.librarypublic.event.OffsetEvent;
import com.lordera.qichechaoren_business.librarypublic.event.EnabledEvent;
import com.lordera.qichechaoren_business.librarypublic.event.NewMessageEvent;
import com.lordera.qichechaoren_business.librarypublic.model.MessageModelImpl;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.PurchaseOrderHomeResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.store.bean.AreaStoreBean;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.FluencyScrollview;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.purchase.adapter.PurchaseOrderHomeAdapter;
import com.lordera.qichechaoren_business.purchase.generator.BaseViewGenerator;
import com.lordera.qichechaoren_business.receiver.NetworkStateReceiver;
import com.lordera.qichechaoren_business.search.activity.SearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import store.area.AreaStoreUtil;

public class PurchaseHomeFragment extends BaseFragment implements View.OnClickListener, PtrHandler {

    /**
     * Used as the log tag, the tag on the home request and the tag given to MessageModelImpl.
     * onDestroy cancels queued requests by this tag, so a new request added here needs setTag(TAG)
     * to be cancelled with the rest.
     */
    private static final String TAG = "PurchaseOrderHomeFragment";
    private static final String HOME_DATA = "HOME_DATA;";
    /**
     * Value in dp; toolbarScrollListener converts it to pixels when it computes maxScrollDistance.
     */
    private static final int TOP_HIGHT = 170;
    /**
     * This and the next two constants hold only 24 RGB bits; the scroll listener adds an alpha
     * byte in bits 24 to 31 to fade them in.
     */
    private static final int WITHE = 0xffffff;
    private static final int IC_GRAY = 0x666666;
    private static final int TEXT_GRAY = 0x999999;
    /**
     * Static, so one value is shared by every instance in the process. 0 selects the gradient
     * toolbar and white message icons; 1 selects the solid toolbar and gray icons.
     */
    private static int titleTheme = 0;


    private View mBaseView;
    private PurchaseOrderHomeAdapter mAdapter;
    /**
     * Last answer from the new-message query, kept so refreshMessage can pick the right icon again
     * when the scroll theme changes.
     */
    private boolean hasNew;
    /**
     * Created and registered in onResume, then unregistered and nulled in onPause, so each resume
     * works with a new receiver.
     */
    private NetworkStateReceiver mNetworkStateReceiver;
    private Activity mContext;

    /**
     * Called from both onPause and onDestroy, so an implementation may run several times for one
     * fragment.
     */
    public IOnDestroyListener onDestroyListener;

    public void setDestroyListener(IOnDestroyListener onDestroyListener) {
        this.onDestroyListener = onDestroyListener;
    }


    /**
     * init all view creators and view generators
     */
    private List<Object> dataLists = new ArrayList<>();
    /**
     * Both lists are the instances handed to the adapter in initView and are never reassigned,
     * only cleared and refilled, so the adapter keeps seeing the current data.
     */
    private List<BaseViewGenerator> viewCreators = new ArrayList<>();

    /**
     * Scroll offset in pixels at which the toolbar becomes fully solid; recomputed after every
     * successful load.
     */
    private int maxScrollDistance;
    /**
     * Records which scroll view already has the toolbar listener, so repeated loads don't stack
     * duplicate listeners.
     */
    private FluencyScrollview mScrollListenerTarget;


    /**
     * These views stay null until ButterKnife binds them in onCreateView.
     */
    @BindView(R.id.ptrClassicFrameLayout)
    PtrAnimationFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.sl_data)
    FluencyScrollview mFluencyScrollview;
    @BindView(R.id.ll_main)
    ListLinearLayout mListLayout;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyView;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.iv_message)
    ImageView mIvSearchRight;
    @BindView(R.id.iv_search)
    IconFontTextView mIvSearchIcon;
    @BindView(R.id.bg_search)
    LinearLayout bgSearch;
    @BindView(R.id.toolbar_back_title)
    TextView toolbarTitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.ic_back)
    IconFontTextView mIcBack;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_purchase_order_home, null);
        // Binding must happen before any bound field or the msg_image click handler is used.
        ButterKnife.bind(this, mBaseView);
        return mBaseView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration is guarded because EventBus rejects registering a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The message badge is checked again on every resume, not only on creation.
        refreshNewMessage();
        if (mNetworkStateReceiver == null) {
            mNetworkStateReceiver = new NetworkStateReceiver();
        }
        mNetworkStateReceiver.register(getActivity());
    }

    @Override
    public void onPause() {
        if (onDestroyListener != null) {
            onDestroyListener.onDestroy();
        }
        if (mNetworkStateReceiver != null) {
            mNetworkStateReceiver.unregister(getActivity());
        }
        // Nulling the receiver makes the next onResume build a new one instead of reusing the
        // unregistered instance.
        mNetworkStateReceiver = null;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (onDestroyListener != null) {
            onDestroyListener.onDestroy();
        }
        // Pairs with the registration in onActivityCreated.
        EventBus.getDefault().unregister(this);
        // Drops pending requests tagged with TAG so their callbacks don't reach views after
        // destruction.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void initView() {
        mContext = this.getActivity();
        mPtrClassicFrameLayout.disableWhenHorizontalMove(true);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The first load runs later from the view's message queue; the isAdded check skips it if
        // the fragment was detached in the meantime.
        mBaseView.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    getHomeData();
                }
            }
        });
        // The search field acts as a button. The cursor is hidden and every touch is consumed by
        // returning true, and SearchActivity opens on finger lift.
        mEtSearch.setCursorVisible(false);
        mEtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(mContext, SearchActivity.class);
                    startActivity(intent);
                }
                return true;
            }
        });

        // The empty view's clicks go to onClick, which starts a pull-to-refresh and so a fresh
        // load through onRefreshBegin.
        mEmptyView.setOnClickListener(this);

        mPtrClassicFrameLayout.setPtrHandler(this);
        mPtrClassicFrameLayout.disableWhenHorizontalMove(true);
        // The adapter gets references to the two lists, which initAllModuleData refills later.
        mAdapter = new PurchaseOrderHomeAdapter(getActivity(), dataLists, viewCreators);
        mListLayout.setAdapter(mAdapter);
    }

    @Override
    public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View header, View content) {
        // Uses the scroll view, not the content view passed in, to decide whether a pull-down may
        // start.
        return PtrHandlerUtils.checkContentCanBePulledDown(frame, mFluencyScrollview, content);
    }

    @Override
    public boolean checkCanDoUpLoad(PtrFrameLayout frame, View header, View content) {
        // Pull-up loading is off, which is why onLoadBegin stays empty.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (isAdded()) {
            // The toolbar is hidden during a refresh. Every path through getHomeData (offline,
            // response, error) sets it visible again.
            llToolbar.setVisibility(View.GONE);
            getHomeData();
        }
    }

    @Override
    public void onLoadBegin(PtrFrameLayout frame) {
    }

    @OnClick(R.id.msg_image)
    void jumpToMsgActivity() {
        startActivity(((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToMessageManageActivity());
    }

    /**
     * get home data
     */
    @SuppressWarnings("unchecked")
    private void getHomeData() {
        // Offline: the refresh indicator is finished, the toolbar restored, a toast shown and the
        // empty view displayed, and no request is sent.
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            llToolbar.setVisibility(View.VISIBLE);
            mPtrClassicFrameLayout.refreshComplete();
            ToastUtil.showToast(getActivity(), getString(R.string.httperror_no_network));
            onDataLoadFailed();
            return;
        }

        Map<String, String> params = new HashMap<>();

        // The area ids array is read at index 1 for the city and index 2 for the area, so it must
        // hold at least three entries. Each value is turned into a string by concatenation.
        params.put("cityId", "" + AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[1]);
        params.put("areaId", "" + AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[2]);

        GsonRequest<PurchaseOrderHomeResponse> request = new GsonRequest<PurchaseOrderHomeResponse>(1, ApiUrls.templateIndexPageUrl, params, new TypeToken<PurchaseOrderHomeResponse>() {
        }.getType(), new Response.Listener<PurchaseOrderHomeResponse>() {
            @Override
            public void onResponse(PurchaseOrderHomeResponse response) {
                Logger2.debug(TAG, GsonUtils.toJson(response));
                llToolbar.setVisibility(View.VISIBLE);
                mPtrClassicFrameLayout.refreshComplete();
                // A null response ends the refresh but leaves the list and empty view as they
                // were.
                if (response != null) {
                    // A true result here is treated as a failed response and switches to the empty
                    // view.
                    if (ResponseUtil.checkResponseCodeWithType(getActivity(), response.getCode(), response.getMsg(), 1)) {
                        onDataLoadFailed();
                        return;
                    }
                    parseHomeData(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                llToolbar.setVisibility(View.VISIBLE);
                mPtrClassicFrameLayout.refreshComplete();
                Logger2.warnTag(TAG, "toVerify failed:" + error);
                onDataLoadFailed();
            }
        });
        // The tag lets onDestroy cancel this request.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    private void parseHomeData(PurchaseOrderHomeResponse response) {
        // A missing or empty info list counts as a failed load, as do a null response and an error
        // code.
        if (response != null && response.getInfo() != null && response.getInfo().size() > 0) {
            initAllModuleData(response);
        } else {
            Logger2.errorTag(TAG, "home response is null!");
            onDataLoadFailed();
        }
    }

    private void initAllModuleData(PurchaseOrderHomeResponse response) {
        // Success always shows the list and hides the empty view, even if no module passes the
        // filter below.
        mListLayout.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        long initModuleStart = System.currentTimeMillis();
        List<PurchaseHomeVO> moduleLists = response.getInfo();

        // The lists are cleared rather than replaced so the adapter's references stay valid.
        if (!viewCreators.isEmpty()) {
            viewCreators.clear();
        }
        if (!dataLists.isEmpty()) {
            dataLists.clear();
        }

        // A module is kept when its board has at least one element or it has at least one good.
        // Example: a null element list with two goods is kept, while empty elements and no goods
        // is skipped.
        for (PurchaseHomeVO vo : moduleLists) {
            if (vo != null && ((vo.getBoardDescribe() != null && vo.getBoardDescribe().getElementList() != null
                    && vo.getBoardDescribe().getElementList().size() > 0) || (vo.getGoods() != null && vo.getGoods().size() > 0))) {
                dataLists.add(vo);
                // The module is added to dataLists before the lookup, so a type with no generator
                // still adds data but adds no generator.
                BaseViewGenerator creaotr = getViewCreator(vo.getType());
                if (creaotr != null) {
                    viewCreators.add(creaotr);
                }
            }
        }

        long initModuleStop = System.currentTimeMillis();
        Logger2.debugTag("xc", "CREATE ALL DATAS ：" + (initModuleStop - initModuleStart) + "ms");
        initAllViewCreators(viewCreators);
        // Runs after every load so maxScrollDistance is recomputed from the toolbar's current
        // height.
        toolbarScrollListener();
    }


    private void initAllViewCreators(List<BaseViewGenerator> viewCreators) {
        // With no generators there is nothing to init, but the adapter is still notified so it
        // drops whatever it last rendered.
        if (viewCreators == null || viewCreators.isEmpty()) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        long initViewStart = System.currentTimeMillis();
        // Every generator is initialised with the activity before the single adapter notify below.
        for (BaseViewGenerator creaotr : viewCreators) {
            creaotr.init(getActivity());
        }
        long initViewStop = System.currentTimeMillis();
        Logger2.debugTag("xc", "CREATE ALL VIEWS ：" + (initViewStop - initViewStart) + "ms");
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // Only the empty view is registered with this listener, so a click here means a retry.
        mPtrClassicFrameLayout.autoRefresh();
    }

    /**
     * The empty view is clickable and retries through onClick.
     */
    private void onDataLoadFailed() {
        mListLayout.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 获取是否有新消息
     */
    public void refreshNewMessage() {
        new MessageModelImpl(TAG).hasNewMessage(new ICallBack<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                // A false result from checkResponse means success. Only then is hasNew updated and
                // the icon redrawn for the current theme.
                if (!ResponseUtil.checkResponse(getActivity(), response)) {
                    hasNew = response.getInfo();
                    refreshMessage();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On error a fixed drawable is shown whatever titleTheme is.
                mIvSearchRight.setImageResource(R.drawable.ic_message);
                Logger2.warnTag(TAG, "hasNewMessage failed:" + volleyError);
            }
        });
    }

    private void refreshMessage() {
        // Four icons come from hasNew and titleTheme together; for example, hasNew true with
        // titleTheme 1 shows the gray has-new icon.
        if (hasNew) {
            if (titleTheme == 0) {
                mIvSearchRight.setImageResource(R.mipmap.message_white_has_new);
            } else {
                mIvSearchRight.setImageResource(R.mipmap.message_gray_has_new);
            }
        } else {
            if (titleTheme == 0) {
                mIvSearchRight.setImageResource(R.mipmap.message_white_no_new);
            } else {
                mIvSearchRight.setImageResource(R.mipmap.message_gray_no_new);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EnabledEvent event) {
        // Auto-refresh is started only while the fragment is visible and the event reports
        // enabled.
        if (isVisible() && event.getEnabled()) {
            mPtrClassicFrameLayout.autoRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NewMessageEvent event) {
        if (mIvSearchRight != null) {
            // Sets a fixed drawable instead of the theme-specific mipmaps; the next refreshMessage
            // call replaces it.
            mIvSearchRight.setImageResource(R.drawable.ic_new_message);
        }
    }

    /**
     * Reloads the home data when the offset is 1 and the user has the permission.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OffsetEvent event) {
        if (event == null) {
            return;
        }
        int offset = event.offset;
        if (offset == 1 && UserSession.isWholesalePermission()) {
            // With POSTING the handler runs on the poster's thread. View.post moves the load to
            // the UI thread, and isAdded skips it if the fragment is detached.
            mBaseView.post(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        getHomeData();
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AreaStoreBean areaStore) {
        // An area change reloads at once on the main thread; getHomeData reads the new city and
        // area ids itself.
        getHomeData();
    }

    /**
     * scrollView  get Y distance
     */
    public static int getScollYDistance(ScrollView scrollView) {
        return scrollView.getScrollY();
    }


    private void toolbarScrollListener() {
        // Example: if 170 dp is 510 px, the toolbar is 150 px tall and 20 dp is 60 px, the toolbar
        // turns solid at 300 px of scroll.
        maxScrollDistance = DimenUtils.dip2px(getContext(), TOP_HIGHT) - llToolbar.getHeight()
                - DimenUtils.dip2px(getContext(), 20);
        if (mScrollListenerTarget == mFluencyScrollview) {
            return;
        }
        mScrollListenerTarget = mFluencyScrollview;
        mFluencyScrollview.addOnScrollListener(new FluencyScrollview.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Three bands relative to maxScrollDistance. With a max of 300: y = 300 gives the
                // solid theme, y = 60 (ratio 0.2) gives the gradient theme, and y = 150 (ratio
                // 0.5) gives the fade.
                if (getScollYDistance(mFluencyScrollview) >= maxScrollDistance) {
                    titleTheme = 1;
                    llToolbar.setBackgroundResource(R.color.app_white);
                    mEtSearch.setHintTextColor(getResources().getColor(R.color.app_999));
                    mIvSearchIcon.setTextColor(getResources().getColor(R.color.app_999));
                    toolbarTitle.setTextColor(getResources().getColor(R.color.app_666));
                    mIcBack.setTextColor(getResources().getColor(R.color.app_666));
                    bgSearch.setBackgroundResource(R.drawable.shape_title_search_purchase_home2);
                    refreshMessage();
                } else if ((float) getScollYDistance(mFluencyScrollview) / maxScrollDistance < 0.3) {
                    titleTheme = 0;
                    llToolbar.setBackgroundResource(R.drawable.shape_gradient_purchae_home_title);
                    mEtSearch.setHintTextColor(getResources().getColor(R.color.app_white));
                    mIvSearchIcon.setTextColor(getResources().getColor(R.color.app_white));
                    toolbarTitle.setTextColor(getResources().getColor(R.color.app_white));
                    mIcBack.setTextColor(getResources().getColor(R.color.app_white));
                    bgSearch.setBackgroundResource(R.drawable.shape_title_search_purchase_home);
                    refreshMessage();
                } else {
                    titleTheme = 1;
                    // Example: y = 150 with a max of 300 gives 0.5 × 255 = 127.5, so alpha is 127
                    // and colorResource is 0x7F000000 + 0xFFFFFF = 0x7FFFFFFF. Alpha values of 128
                    // and up make a negative int, which is still a valid ARGB color.
                    int alpha = (int) ((float) getScollYDistance(mFluencyScrollview) / maxScrollDistance * 255);
                    int colorResource = (alpha << 24) + WITHE;

                    int iconColor = (alpha << 24) + IC_GRAY;
                    int hinitColor = (alpha << 24) + TEXT_GRAY;
                    // The fade band sets titleTheme to 1 but does not redraw the message icon or
                    // change the search background; the next solid or gradient band does.
                    llToolbar.setBackgroundColor(colorResource);
                    mEtSearch.setHintTextColor(hinitColor);
                    mIvSearchIcon.setTextColor(hinitColor);
                    toolbarTitle.setTextColor(iconColor);
                    mIcBack.setTextColor(iconColor);
                }
            }
        });

    }


    /**
     * Returns a new generator for each call, so each load gets fresh instances. Types 1 and 2
     * share one class with a flag, types 3 and 4 share one class with a column count of 2 or 3,
     * and any unlisted type returns null.
     */
    private BaseViewGenerator getViewCreator(int type) {
        BaseViewGenerator module = null;
        switch (type) {
            case 52:
                module = new ModuleExtra4ViewCreator();
                break;
            case 1:
                module = new ModuleAdsViewCreator(true);
                break;
            case 2:
                module = new ModuleAdsViewCreator(false);
                break;
            case 3:
                module = new ModuleExtraXColumnViewCreator(2);
                break;
            case 4:
                module = new ModuleExtraXColumnViewCreator(3);
                break;
            case 5:
                module = new ModuleExtra4ViewCreator2();
                break;
            case 6:
                module = new ModuleExtra5ViewCreator();
                break;
            case 7:
                module = new ModuleExtra6ViewCreator();
                break;
            case 8:
                module = new ModuleExtra6ViewCreator2();
                break;
            case 9:
                module = new ModuleGoodsListHorizontalViewCreator();
                break;
            case 10:
                // This generator is the only one that receives a reference to the fragment.
                module = new ModuleMiaoShaViewCreator(this);
                break;
            case 11:
                module = new ModuleGoodsListStaggeredViewCreator();
                break;
            case 12:
                module = new ModuleGridsViewCreator();
                break;
            default:
                break;
        }
        return module;
    }

    /**
     * Callback fired from onPause and onDestroy; set through setDestroyListener.
     */
    public interface IOnDestroyListener {
        public void onDestroy();
    }


}
