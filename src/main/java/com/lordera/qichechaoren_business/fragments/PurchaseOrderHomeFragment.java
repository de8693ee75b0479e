/*
 * Shows a home screen made of server-defined modules under a pull-to-refresh layout. A refresh
 * starts from the pull gesture, from autoRefresh calls or from a tap on the empty view, and sends
 * one Volley request. The reply is filtered, each module's type picks a view creator, and the
 * creators are initialised before the adapter that shares dataList and viewCreators is notified.
 * No network, an error or an empty reply shows the empty view instead. The toolbar's cart badge
 * comes from shared preferences or EventBus events, and a separate request sets the message icon.
 * Users without wholesale permission get an extra view from AuthorViewManager added to the parent
 * frame on each resume.
 */
package com.lordera.qichechaoren_business.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrDefaultHandler;
import com.evvatro.ptr.handler.PtrHandler;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.author.AuthorView;
import com.lordera.qichechaoren_business.activity.author.AuthorViewManager;
import com.lordera.qichechaoren_business.cart.activity.CartActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.product.PurchaseHomeVO;
import com.lordera.qichechaoren_business.librarypublic.event.AddressRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.event.MessageReadEvent;
import com.lordera.qichechaoren_business.librarypublic.event.RefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.api.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ClickFilter;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.model.MessageModelImpl;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.PurchaseOrderHomeResponse;
import com.lordera.qichechaoren_business.librarypublic.widget.FluencyScrollview;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.message.view.activity.MessageManageActivity;
import com.lordera.qichechaoren_business.goods.mvp.model.event.CartCountEvent;
import com.lordera.qichechaoren_business.purchase.generator.BaseViewGenerator;
import com.lordera.qichechaoren_business.purchase.adapter.PurchaseOrderHomeAdapter;
import com.lordera.qichechaoren_business.purchase.view.ListLinearLayout;
import com.lordera.qichechaoren_business.purchase.view.ModuleAdsViewCreator;
import com.lordera.qichechaoren_business.purchase.view.ModuleExtra4ViewCreator;
import com.lordera.qichechaoren_business.purchase.view.ModuleExtraXColumnViewCreator;
import com.lordera.qichechaoren_business.order.purchase.view.ModuleGoddsListHorizontalViewCreator;
import com.lordera.qichechaoren_business.order.purchase.view.ModuleGoddsListStaggeredViewCreator;
import com.lordera.qichechaoren_business.purchase.view.ModuleGridsViewCreator;
import com.lordera.qichechaoren_business.receiver.HomeReceiver;
import com.lordera.qichechaoren_business.search.activity.SearchActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 首页
 */
public class PurchaseOrderHomeFragment extends BaseFragment implements View.OnClickListener, PtrHandler {

    /**
     * Also used as the Volley tag, so onDestroy can cancel this fragment's home request by it.
     */
    private static final String TAG = "PurchaseOrderHomeFragment";

    @Bind(R.id.fl_parent)
    FrameLayout mRl_parent;

    @Bind(R.id.et_search)
    EditText mEtSearch;
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;
    @Bind(R.id.iv_search)
    ImageView mIvSearch;
    @Bind(R.id.iv_cart)
    IconFontTextView mIvSearchCart;

    @Bind(R.id.toolbar_right_click)
    RelativeLayout mRlCart;

    @Bind(R.id.toolbar_right_cart_num)
    TextView toolbarRightCartNum;
    @Bind(R.id.iv_message)
    ImageView mIvSearchRight;

    @Bind(R.id.sl_data)
    FluencyScrollview mFluencyScrollview;
    @Bind(R.id.ptrClassicFrameLayout)
    PtrAnimationFrameLayout mPtrClassicFrameLayout;
    @Bind(R.id.ll_main)
    ListLinearLayout mListLayout;
    @Bind(R.id.ll_empty)
    LinearLayout mEmptyView;

    /**
     * Created in onResume when absent and set to null in onPause, so each resume registers a fresh
     * instance.
     */
    private HomeReceiver receiver;
    /**
     * Both lists are handed to the adapter in initViews. showHomeData clears and refills them in
     * place instead of replacing them, so the adapter keeps seeing the current contents.
     */
    private List<Object> dataList = new ArrayList<>();
    private List<BaseViewGenerator> viewCreators = new ArrayList<>();
    private PurchaseOrderHomeAdapter adapter;
    private View rootView;
    Activity activity;
    AuthorView authorViewManager;//授权码
    /**
     * Holds the view last added to mRl_parent, so the next onResume can remove it before adding
     * one again.
     */
    private View adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_purchase_order_home_with_author, null);
        // Binding has to happen before initViews, which reads the bound fields.
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        activity = getActivity();
        mPtrClassicFrameLayout.disableWhenHorizontalMove(true);
        // Posting to the root view queues the author load and the first automatic refresh on the
        // main thread to run after this callback has returned.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                authorViewManager.loadData();
                mPtrClassicFrameLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Removing the previously added author view first keeps repeated resumes from stacking
            // copies inside mRl_parent. A failure here is only logged.
            if (adView != null) {
                mRl_parent.removeView(adView);
            }
        } catch (Exception e) {
            LogUtil.log(TAG, e.getMessage());
        }
        // Only users without wholesale permission get the author view. For other users nothing is
        // added on this resume.
        if (!UserSession.isWholesalePermission()) {
            adView = authorViewManager.getView();
            mRl_parent.addView(adView);
            if (authorViewManager != null && adView != null && !UserSession.isWholesalePermission()) {
                authorViewManager.loadData();
            }
        }
        loadMessageCount();
        if (receiver == null) {
            receiver = new HomeReceiver();
        }
        receiver.register(getActivity());


        // Badge rule: 0 hides the badge, 1 to 99 shows the number, and anything above 99 shows
        // "99+". For example, 150 displays "99+" and 7 displays "7".
        int totalCartNum = SharedPrefsUtil.getInt(activity,
                "CART_NUM", 0);
        if(totalCartNum==0){
            toolbarRightCartNum.setVisibility(View.GONE);
        }else {
            toolbarRightCartNum.setVisibility(View.VISIBLE);
        }
        toolbarRightCartNum.setText(totalCartNum > 99 ? "99+" : totalCartNum + "");
    }

    @Override
    public void onPause() {
        // The receiver is unregistered from the activity it was registered with in onResume, then
        // cleared so the next resume creates a new one.
        if (receiver != null) {
            receiver.unregister(getActivity());
        }
        receiver = null;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancels any home request still in flight, since it carries TAG, so its listeners are not
        // delivered to a destroyed fragment.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        if (authorViewManager != null) {
            authorViewManager.release();
        }
        super.onDestroy();
    }

    private void initViews() {
        mIvSearchRight.setVisibility(View.VISIBLE);
        mIvSearchCart.setVisibility(View.VISIBLE);
        mRlCart.setVisibility(View.VISIBLE);
        mEtSearch.setCursorVisible(false);
        // The listener returns true for every event, so touches never reach the EditText itself. A
        // finger lift that passes ClickFilter opens the search screen instead of editing in place.
        mEtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (!ClickFilter.isFastClick()) {
                            startActivity(new Intent(activity, SearchActivity.class));
                        }
                        break;
                }
                return true;
            }
        });
        // The empty view is the only view routed to onClick, so any click handled there means
        // retry.
        mEmptyView.setOnClickListener(this);
        mPtrClassicFrameLayout.setPtrHandler(this);
        mPtrClassicFrameLayout.disableWhenHorizontalMove(true);
        adapter = new PurchaseOrderHomeAdapter(getActivity(), dataList, viewCreators);
        mListLayout.setAdapter(adapter);
        authorViewManager = new AuthorViewManager(getActivity(), 2);
    }

    @Override
    public boolean checkCanDoDownRefresh(PtrFrameLayout _frame, View content, View header) {
        // Checks the scroll view rather than the content argument, so a pull only starts a refresh
        // when mFluencyScrollview is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(_frame, mFluencyScrollview, header);
    }

    @Override
    public boolean checkCanDoUpLoad(PtrFrameLayout _frame, View header, View footer) {
        // Always false, so pull-up loading never starts and onLoadBegin stays empty.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout _frame) {
        // Skipped when the fragment is not attached, because requestHomeData calls getActivity and
        // getString.
        if (isAdded()) {
            requestHomeData();
        }
    }

    @Override
    public void onLoadBegin(PtrFrameLayout _frame) {

    }

    @OnClick(R.id.iv_cart)
    void jumpToCartActivity() {
        startActivity(new Intent(activity, CartActivity.class));
    }

    @OnClick(R.id.iv_message)
    void jumpToMsgActivity() {
        startActivity(new Intent(activity, MessageManageActivity.class));
    }

    final void requestHomeData() {
        // With no network, the header is stopped at once because no listener will call
        // refreshComplete. The empty view then offers a tap to retry.
        if (NetworkUtil.isNetWorkActive(getActivity()) == false) {
            mPtrClassicFrameLayout.refreshComplete();
            ToastUtil.showToast(getActivity(), getString(R.string.httperror_no_network));
            showEmptyView();
            return;
        }

        GsonRequest<PurchaseOrderHomeResponse> request = new GsonRequest<>(ApiUrls.PURCHASE_ORDER_HOME,
                new HomeResponseType().getType(),
                new HomeSuccessListener(),
                new HomeErrorListener());
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    private void handleResponse(PurchaseOrderHomeResponse response) {
        // A null response, null info and an empty info list all count as no data.
        if (response == null || response.getInfo() == null || response.getInfo().size() <= 0) {
            LogUtil.log(TAG, "home response is null!");
            showEmptyView();
        } else {
            showHomeData(response);
        }
    }

    private void showHomeData(PurchaseOrderHomeResponse response) {
        mListLayout.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        long startTime = System.currentTimeMillis();
        List<PurchaseHomeVO> info = response.getInfo();
        // Both lists are emptied before refilling, so each refresh replaces the previous modules
        // instead of appending to them.
        if (!viewCreators.isEmpty()) {
            viewCreators.clear();
        }

        if (!dataList.isEmpty()) {
            dataList.clear();
        }

        for (PurchaseHomeVO purchaseHomeVO : info) {
            // Entries without a board description are skipped.
            if (purchaseHomeVO == null || purchaseHomeVO.getBoardDescribe() == null) {
                continue;
            }


            // A module is dropped only when both its element list and its goods are null or empty.
            // For example, no elements but three goods keeps the module.
            if ((purchaseHomeVO.getBoardDescribe().getElementList() == null || purchaseHomeVO.getBoardDescribe().getElementList().size() <= 0)
                    && (purchaseHomeVO.getGoods() == null || purchaseHomeVO.getGoods().size() <= 0)) {
                continue;
            }


            dataList.add(purchaseHomeVO);
            // createModuleCreator returns null for a type outside its switch. Such an item is
            // still added to dataList, but no creator is added for it.
            BaseViewGenerator creator = createModuleCreator(purchaseHomeVO.getType());
            if (creator != null) {
                viewCreators.add(creator);
            }
        }

        long allDataCreated = System.currentTimeMillis();
        LogUtil.logFormat("xc", "CREATE ALL DATAS ：" + (allDataCreated - startTime) + "ms");

        createModuleViews(viewCreators);
    }

    private void createModuleViews(List<BaseViewGenerator> creators) {
        // The adapter is still notified when there are no creators, so it redraws from the cleared
        // data.
        if (creators == null || creators.isEmpty()) {
            adapter.notifyDataSetChanged();
            return;
        }

        long start = System.currentTimeMillis();
        // Every creator is initialised with the activity before the adapter is notified. The total
        // time for all of them is logged.
        for (BaseViewGenerator creator : creators) {
            creator.init(getActivity());
        }
        long allViewsCreated = System.currentTimeMillis();
        LogUtil.logFormat("xc", "CREATE ALL VIEWS ：" + (allViewsCreated - start) + "ms");

        adapter.notifyDataSetChanged();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Retry: autoRefresh runs the pull-to-refresh animation, which calls onRefreshBegin and so
        // requestHomeData.
        mPtrClassicFrameLayout.autoRefresh();
    }

    final void showEmptyView() {
        mListLayout.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    private BaseViewGenerator createModuleCreator(int moudleId) {
        BaseViewGenerator baseViewCreator = null;
        // Example: type 4 gives a three-column creator, type 2 gives an ads creator built with
        // false, and an unlisted type such as 10 leaves null.
        switch (moudleId) {
            case 1:
                baseViewCreator = new ModuleAdsViewCreator(true);
                break;
            case 2:
                baseViewCreator = new ModuleAdsViewCreator(false);
                break;
            case 7: // 商品列表横排
                baseViewCreator = new ModuleGoddsListHorizontalViewCreator();
                break;
            case 6: // 4宫格
                baseViewCreator = new ModuleExtra4ViewCreator();
                break;
            case 9: // 多宫格
                baseViewCreator = new ModuleGridsViewCreator();
                break;
            case 8: // 瀑布流
                baseViewCreator = new ModuleGoddsListStaggeredViewCreator();
                break;
            case 3:
                baseViewCreator = new ModuleExtraXColumnViewCreator(2);
                break;
            case 4:
                baseViewCreator = new ModuleExtraXColumnViewCreator(3);
                break;
            case 5:
                baseViewCreator = new ModuleExtraXColumnViewCreator(4);
                break;
        }

        return baseViewCreator;
    }

    private class HomeErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            // The refresh header is stopped first in both branches, before the empty view appears.
            mPtrClassicFrameLayout.refreshComplete();
            // On an auth failure the empty view is shown without the toast; tapping it retries.
            if (error instanceof AuthFailureError) {
                showEmptyView();
            } else {
                ToastUtil.showToast(getActivity(), error.getMessage());
                showEmptyView();
            }
        }
    }

    private class HomeSuccessListener implements Response.Listener<PurchaseOrderHomeResponse> {

        @Override
        public void onResponse(PurchaseOrderHomeResponse response) {
            mPtrClassicFrameLayout.refreshComplete();
            // A true result from checkResponseWithType is handled as a failure: the server message
            // is shown as a toast and the empty view appears. A false result passes the reply to
            // handleResponse.
            if (!ResponseUtil.checkResponseWithType(getActivity(), response, ResponseUtil.TYPE_SILENT)) {
                handleResponse(response);
            } else {
                ToastUtil.showToast(getActivity(), response.getMsg());
                showEmptyView();
            }
        }
    }

    /**
     * Subclassing TypeToken captures the full response type, which the GsonRequest needs to parse
     * the reply.
     */
    private class HomeResponseType extends TypeToken<PurchaseOrderHomeResponse> {
        public HomeResponseType() {
        }
    }

    /**
     * 获取私信信息
     */
    public void loadMessageCount() {
        MessageModelImpl messageRequest = new MessageModelImpl(TAG);
        // On success, the badge is redrawn from the stored cart count using the same 0 and 99+
        // rule as onResume. The message icon is then chosen from the reply.
        messageRequest.hasNewMessage(new ICallBack<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                if (!ResponseUtil.checkResponseWithType(getActivity(), response, ResponseUtil.TYPE_SILENT)) {
                    int totalNum = SharedPrefsUtil.getInt(activity,  "CART_NUM", 0);
                    if(totalNum ==0){
                        toolbarRightCartNum.setVisibility(View.GONE);
                    }else {
                        toolbarRightCartNum.setVisibility(View.VISIBLE);
                    }
                    toolbarRightCartNum.setText(totalNum > 99 ? "99+" : totalNum+"" );


                    // Boolean.TRUE.equals treats a null info like false, so only an explicit true
                    // shows the new-message icon.
                    if (Boolean.TRUE.equals(response.getInfo())) {
                        mIvSearchRight.setImageResource(R.drawable.ic_new_message);
                    } else {
                        mIvSearchRight.setImageResource(R.drawable.ic_home_message);
                    }
                }
            }

            @Override
            public void onErrorResponse(com.lordera.qccr.network.VolleyError error) {
                // The icon keeps its state when the request fails.
            }
        });
    }

    /**
     * 接受刷新事件
     *
     * @param refreshEvent
     */
    public void onEvent(RefreshEvent refreshEvent) {
        // EventBus finds these handlers by their onEvent name. This one refreshes only while the
        // fragment is visible and the event asks for it.
        if (isVisible() && refreshEvent.shouldRefresh()) {
            mPtrClassicFrameLayout.autoRefresh();
        }
    }

    /**
     * 显示新消息图标
     *
     * @param messageEvent
     */
    public void onEvent(MessageReadEvent messageEvent) {
        // Any such event switches the icon to the new-message image. The null check guards against
        // a field that is not set.
        if (mIvSearchRight != null) {
            mIvSearchRight.setImageResource(R.drawable.ic_new_message);
        }
    }

    /**
     * 接受购物车修改
     */
    public void onEvent(CartCountEvent event) {
        // Same badge rule as onResume, but fed by the event's count instead of shared preferences.
        // A null event is ignored.
        if (toolbarRightCartNum != null && event != null) {
            if (event.count == 0) {
                toolbarRightCartNum.setVisibility(View.GONE);
            } else {
                toolbarRightCartNum.setVisibility(View.VISIBLE);
            }
            toolbarRightCartNum.setText(event.count > 99 ? "99+" : event.count + "");
        }
    }

    /**
     * 地址变化
     *
     * @param event
     */
    public void onEvent(AddressRefreshEvent event) {
        LogUtil.log(TAG, "LoginEvent");
        // Refreshes only for status 1 and for users with wholesale permission. The refresh is
        // posted to the root view, so it runs on the main thread whatever thread delivered the
        // event.
        if (event != null
                && event.status == 1
                && UserSession.isWholesalePermission()) {
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    mPtrClassicFrameLayout.autoRefresh();
                }
            });
        }
    }

}
