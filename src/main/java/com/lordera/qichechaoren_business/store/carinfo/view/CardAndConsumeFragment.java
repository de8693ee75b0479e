/*
 * Shows, for one plate number, the cards of each user linked to it and a grid of consumption
 * figures, inside a scroll view linked to the host activity's scroll view. onCreate unpacks the
 * arguments that newInstance packed. onCreateView binds the views, links the scroll views and
 * starts one request to the card-and-user endpoint. The response callback passes the card list and
 * the analysis object to initView, which fills the card container and the consumption container.
 * addPayInfos lays out its five figures through createPerformanceRows and createPerformanceItem,
 * three cells per row.
 */
package com.lordera.qichechaoren_business.store.carinfo.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.carinfo.bean.CardInfo;
import com.lordera.qichechaoren_business.store.carinfo.widget.ScrollViewWithChild;
import com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean.PerformanceItemBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员卡和消费标签页
 */
public class CardAndConsumeFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the string array that onCreate reads back.
     */
    public static final String ARGUMENT = "argument";
    private String mUserId;
    private String mPlateNum;
    private String[] mArgument;
    private final int PERFORMANCE_ROW_ITEMS = 3;    // 每行展示三个属性
    private String mMemberUserId; //会员用户ID

    View mRootView;
    Unbinder unbinder;
    @BindView(R.id.scroll)
    ScrollViewWithChild mScrollview;
    @BindView(R.id.ll_cards) // 卡的容器
    LinearLayout mLlCardInfos;
    @BindView(R.id.ll_consume) // 支付信息容器
    LinearLayout mLlConsume;

    /**
     * Host activity, cast in onCreate; its scroll view is handed to mScrollview so that the two
     * scroll together.
     */
    CarRecordActivity mTopActivity;


    public CardAndConsumeFragment() {
    }

    /**
     * Arguments are stored only when at least one string is passed; with none, no bundle is set
     * and onCreate leaves the user id, plate number and member user id null.
     */
    public static CardAndConsumeFragment newInstance(String... argument) {
        CardAndConsumeFragment fragment = new CardAndConsumeFragment();

        if (argument.length != 0) {
            Bundle b = new Bundle();
            b.putStringArray(ARGUMENT, argument);
            fragment.setArguments(b);
        }

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Positions are fixed: index 0 is the user id, 1 the plate number and 2 the member user
        // id, so a non-null bundle must carry at least three strings.
        Bundle bundle = getArguments();
        if (null != bundle) {
            mArgument = bundle.getStringArray(ARGUMENT);
            mUserId = mArgument[0];
            mPlateNum = mArgument[1];
            mMemberUserId = mArgument[2];
        }

        // The cast requires the fragment to be hosted by CarRecordActivity; any other host throws
        // ClassCastException here.
        mTopActivity = (CarRecordActivity) getActivity();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_card_consume, container, false);
        // Binding must come before initScrollview and getData, which use the bound fields; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, mRootView);
        initScrollview();
        getData();
        return mRootView;
    }

    /**
     * 主 scrollview 和 内部 scrollview 联动
     */
    private void initScrollview() {
        // child 获取 parent 的引用
        mScrollview.setScrollViewWithParent(mTopActivity.getScrollView());
    }

    /**
     * 获取车牌号下的卡和消费记录
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        // Appending an empty string turns the store id into text for the request map.
        map.put("storeId", UserSession.getStoreId() + "");
        map.put("plateNumer", mPlateNum);
        new HttpRequest(TAG).request(2, ApiUrls.userAndCardByPlateUrl, map, new JsonCallback<TwlResponse<CardInfo>>() {
            @Override
            public void onResponse(TwlResponse<CardInfo> response) throws IOException {
                handleResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request is only logged, so both containers stay as inflated.
                LogUtils.errorTag(TAG, e.getMessage());
            }

            public void handleResponse(TwlResponse<CardInfo> response) throws IOException {
                // The view binding's unbind sets mLlCardInfos to null, so this check skips
                // rendering when the response arrives after onDestroyView; rendering also needs
                // checkResponse to return false.
                if(!ResponseUtil.checkResponse(getActivity(), response) && mLlCardInfos != null){
                    CardInfo cardInfo = response.getInfo();
                    // getAppUserAndCardROList must be non-null, since initView calls isEmpty on
                    // it.
                    initView(cardInfo.getAppUserAndCardROList(), cardInfo.getUserCarAnalyzeRO());
                }
            }
        });
    }

    /**
     * view初始化，卡和消费
     */
    private void initView(List<CardInfo.CardBean> cardBeans, CardInfo.AnalyzeBean analyzeBean) {
        // 有会员卡时添加
        if (!cardBeans.isEmpty()) {
            addCards(cardBeans);
        }

        // 有支付信息时添加
        if (analyzeBean != null) {
            addPayInfos(analyzeBean);
        }
    }

    /**
     * 添加会员卡
     */
    private void addCards(List<CardInfo.CardBean> cardBeans) {

        // 把会员卡转换后放到次卡列表前面
        for (CardInfo.CardBean bean : cardBeans) {
            // Each vip card is copied into a times-card bean so both kinds render through the same
            // row code below; the vip list must be non-null.
            List<CardInfo.CardBean.AppUserVipCardROBean> appUserVipCardROList = bean.getAppUserVipCardROList();
            if (bean.getAppUserTimesCardROList() == null) {
                bean.setAppUserTimesCardROList(new ArrayList<CardInfo.CardBean.AppUserTimesCardROListBean>());
            }
            int size = appUserVipCardROList.size();
            for (int i = 0; i < size; i++) {
                CardInfo.CardBean.AppUserVipCardROBean appUserVipCardROBean = appUserVipCardROList.get(i);
                if (appUserVipCardROBean != null) {
                    CardInfo.CardBean.AppUserTimesCardROListBean appUserTimesCardROListBean = new CardInfo.CardBean.AppUserTimesCardROListBean();
                    appUserTimesCardROListBean.setId(appUserVipCardROBean.getId());
                    appUserTimesCardROListBean.setName(appUserVipCardROBean.getName());
                    // The times-type slot holds the formatted balance, which matters only for rows
                    // whose card type is not 1 or 2.
                    appUserTimesCardROListBean.setTimesType(
                        PriceUtil.formatFenCurrency(appUserVipCardROBean.getBalance()));
                    appUserTimesCardROListBean.setBalance(appUserVipCardROBean.getBalance());
                    appUserTimesCardROListBean.setCardType(appUserVipCardROBean.getCardType());
                    // Vip cards carry this fixed validity label instead of a date.
                    appUserTimesCardROListBean.setValidTime("永久有效");
                    // Inserting at index i keeps the member cards in their own order ahead of the
                    // existing times cards. A member without times cards gets an empty list above.
                    bean.getAppUserTimesCardROList().add(i, appUserTimesCardROListBean);
                }
            }

        }

        // Second pass: one inflated block per user, holding one row per card.
        for (CardInfo.CardBean bean : cardBeans) {

            // 没有次卡
            if (bean.getAppUserTimesCardROList() == null || bean.getAppUserTimesCardROList().size() == 0) {
                continue;
            }
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_card_info, mLlCardInfos, false);
            TextView tvNameAndPhone = (TextView) rootView.findViewById(R.id.tv_name_and_phone);
            tvNameAndPhone.setText(String.format("%s %s", bean.getName(), bean.getPhone()));
            LinearLayout llCards = (LinearLayout) rootView.findViewById(R.id.ll_cards);
            List<CardInfo.CardBean.AppUserTimesCardROListBean> appUserTimesCardROList =
                bean.getAppUserTimesCardROList();

            if (appUserTimesCardROList != null && appUserTimesCardROList.size() > 0) {

                for (CardInfo.CardBean.AppUserTimesCardROListBean appUserTimesCardROListBean :
                    appUserTimesCardROList) {
                    LinearLayout layout = new LinearLayout(getActivity());
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    layout.setPadding(0, UiUtils.dipToPx(getActivity(), 10), 0, UiUtils.dipToPx(getActivity(), 10));
                    // Three columns per card: name, then balance or remaining uses, then validity.
                    for (int i = 0 ; i < 3; i ++){
                        TextView tv = new TextView(getActivity());
                        // Zero width with weight 1 gives the three columns equal shares of the
                        // row.
                        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                                UiUtils.dipToPx(getActivity(), 0), ViewGroup.LayoutParams.WRAP_CONTENT);
                        tvParams.weight = 1;
                        tv.setLayoutParams(tvParams);
                        tv.setTextColor(getResources().getColor(R.color.text_333333));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tv.setMaxLines(1);
                        tv.setEllipsize(TextUtils.TruncateAt.END);
                        tv.setGravity(Gravity.LEFT);
                        switch (i){
                            case 0:
                                tv.setText(checkNull(appUserTimesCardROListBean.getName()));
                                // The name column overrides the 14sp default with 12sp and an 18dp
                                // left indent.
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                tv.setPadding(UiUtils.dipToPx(getActivity(),18),0,0,0);
                                break;
                            case 1:
                                // Card types 1 and 2 show the balance, formatted by
                                // PriceUtil.formatFenCurrency; other types show the remaining
                                // count followed by a unit, or the unlimited label when timesType
                                // equals "1".
                                if (1 == appUserTimesCardROListBean.getCardType() || 2 == appUserTimesCardROListBean.getCardType()) {
                                    tv.setText(PriceUtil.formatFenCurrency(appUserTimesCardROListBean.getBalance()));
                                } else {
                                    tv.setText(checkNull("1".equals(appUserTimesCardROListBean.getTimesType())? "无限次" : appUserTimesCardROListBean.getTotalLeftTimes() + "次"));
                                }
                                break;
                            case 2:
                                // Keeps only the text before the first space of the validity
                                // value; a null or empty value becomes the checkNull placeholder.
                                tv.setText(checkNull(appUserTimesCardROListBean.getValidTime() == null ? null : appUserTimesCardROListBean.getValidTime().split(" ")[0]));
                                break;
                        }
                        layout.addView(tv);
                    }
                    llCards.addView(layout);
                }
            }
            // User blocks are appended in the order of cardBeans.
            mLlCardInfos.addView(rootView);
        }
    }

    /**
     * 添加消费信息
     */
    private void addPayInfos(CardInfo.AnalyzeBean analyzeBean) {
        // All five items use format type 0, so createPerformanceRows renders none of their values
        // bold.
        List<PerformanceItemBean> items = new ArrayList<>();
        PerformanceItemBean payAmount = new PerformanceItemBean(0, "近半年消费金额",
            String.format("¥ %s", analyzeBean.getConsumeAmt()));
        PerformanceItemBean timesToShops = new PerformanceItemBean(0, "到点次数", analyzeBean.getTimesToShop() + "");
        PerformanceItemBean consumeTimes = new PerformanceItemBean(0, "消费次数", analyzeBean.getTimesToConsume() + "");
        PerformanceItemBean onAccountAmt = new PerformanceItemBean(0, "挂账金额",
            String.format("¥ %s", analyzeBean.getOnAccountAmt()));
        PerformanceItemBean onAccountBills = new PerformanceItemBean(0, "挂账次数", analyzeBean.getChargeBillCnt() + "");

        items.add(payAmount);
        items.add(timesToShops);
        items.add(consumeTimes);
        items.add(onAccountAmt);
        items.add(onAccountBills);

        // Five items at three per row give two rows, the second padded with one blank cell.
        List<LinearLayout> layoutList = createPerformanceRows(items);
        if (layoutList != null) {
            // Clearing first keeps a repeated call from stacking a second set of rows.
            mLlConsume.removeAllViews();
            for (LinearLayout layout : layoutList) {
                mLlConsume.addView(layout);
            }
        }
    }

    /**
     * Splits items into rows of m cells, where m is the item count capped at
     * PERFORMANCE_ROW_ITEMS; returns null for a null or empty list, which addPayInfos treats as
     * nothing to show.
     */
    protected List<LinearLayout> createPerformanceRows(List<PerformanceItemBean> rowItems) {
        if (rowItems == null || rowItems.size() == 0) {
            return null;
        }
        int m = rowItems.size() <= PERFORMANCE_ROW_ITEMS ? rowItems.size() : PERFORMANCE_ROW_ITEMS;
        // Ceiling division: with 5 items and m = 3, 5 % 3 = 2, so row = 5 / 3 + 1 = 2; with 2
        // items, m = 2 and row = 1.
        int row =
            rowItems.size() % m == 0 ? rowItems.size() / m : rowItems.size() / m + 1;
        List<LinearLayout> rowLayouts = new ArrayList<>();

        for (int i = 0; i < row; i++) {
            LinearLayout layoutRow = new LinearLayout(getActivity());
            LinearLayout.LayoutParams layoutRow_param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutRow_param.setMargins(0, UiUtils.dipToPx(getActivity(), 12), 0, UiUtils.dipToPx(getActivity(), 12));
            layoutRow.setOrientation(LinearLayout.HORIZONTAL);
            layoutRow.setGravity(Gravity.CENTER_VERTICAL);
            layoutRow.setLayoutParams(layoutRow_param);

            // Every row gets exactly m cells; an index past the end of rowItems throws inside the
            // try, and the catch adds a blank cell. For 5 items the second row asks for index 5
            // and gets one blank.
            for (int j = i * m; j < (i + 1) * m; j++) {
                RelativeLayout indexAtributeLayout;
                try {
                    PerformanceItemBean item = rowItems.get(j);
                    // Format type 1 makes the value bold; any other value renders it normally.
                    switch (item.getFormatType()) {
                        case 1:
                            indexAtributeLayout = createPerformanceItem(item, true);
                            break;
                        default:
                            indexAtributeLayout = createPerformanceItem(item, false);
                            break;
                    }
                    layoutRow.addView(indexAtributeLayout);
                } catch (Exception e) {
                    // 不足一行时用空项补齐
                    layoutRow.addView(createPerformanceItem(null, false));
                }
            }
            rowLayouts.add(layoutRow);
        }
        return rowLayouts;
    }

    /**
     * The cell is inflated without a parent, so its layout params are set here; weight 1 in the
     * horizontal row shares the width equally among cells. A null item returns the blank inflated
     * cell, which only pads the row.
     */
    protected RelativeLayout createPerformanceItem(PerformanceItemBean itemBean, boolean isBold) {
        RelativeLayout indexAtributeLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(
            R.layout.item_performance, null);
        LinearLayout.LayoutParams indexAttributeDetailLayout_param = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indexAttributeDetailLayout_param.weight = 1;
        indexAtributeLayout.setLayoutParams(indexAttributeDetailLayout_param);

        if (itemBean != null) {
            TextView tv_name = (TextView) indexAtributeLayout.findViewById(R.id.tv_name);
            TextView tv_valve = (TextView) indexAtributeLayout.findViewById(R.id.tv_price);
            View divider = indexAtributeLayout.findViewById(R.id.divider);
            tv_name.setText(itemBean.getName());
            tv_valve.setText(itemBean.getPrice());
            if (isBold) {
                // Fake bold thickens the drawn stroke through the paint without needing a bold
                // typeface.
                tv_valve.getPaint().setFakeBoldText(true);
            }
            divider.setBackgroundColor(getResources().getColor(R.color.app_divider_line_shallow_eee));
        }
        return indexAtributeLayout;
    }

    /**
     * Builds a 0.5dp horizontal line spanning the parent width.
     */
    protected LinearLayout createDivider() {
        LinearLayout divider = new LinearLayout(getActivity());
        divider.setBackgroundColor(getResources().getColor(R.color.app_divider_line_shallow_eee));
        divider.setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.dipToPx(getActivity(), 0.5f)));
        return divider;
    }

    /**
     * Null or empty text becomes a fixed run of asterisks, so no column is left blank.
     */
    private String checkNull(String msg) {
        return TextUtils.isEmpty(msg) ? "*****" : msg;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields to null, which the response callback checks through
        // mLlCardInfos; the binding throws if unbind runs a second time.
        unbinder.unbind();
    }
}
