/*
 * Drives an order confirmation screen: callers first hand it the goods, entry flags, combo details
 * and ids, then it reads the stored area and address, loads goods groups, picks a default
 * logistics option and asks the model for a price quote, pushing each result to the view. The
 * first successful quote triggers one coupon lookup, which selects the first usable coupon and
 * quotes again with it. couponId, logisticsId, addressId and the presale fields are shared by the
 * quote and the commit requests, so the commit carries whatever the last selections were.
 * commitOrder checks the address and, for presale orders, the pay phone, may wait for a rules
 * dialog, then submits and fills the accumulated commitBuilder with the new order's id and number.
 */
package app.lanrorex;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qccr.utils.ListUtil;
import com.lordera.qichechaoren_business.librarypublic.bean.ComboDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderReqListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.bean.order.CouponsGoodsInfoBean;
import com.lordera.qichechaoren_business.librarypublic.event.CartRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.event.GoodsDetailRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.CommitOrderResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.LanroRexPriceBean;
import com.lordera.qichechaoren_business.librarypublic.response.info.PreSaleROBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.store.bean.AreaStoreBean;
import com.lordera.qichechaoren_business.librarypublic.utils.store.bean.AreaTypeEnum;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.logistics.ILogisticsContract;
import com.lordera.qichechaoren_business.order.logistics.bean.LogisticsBean;
import com.lordera.qichechaoren_business.order.logistics.model.LogisticsSelectModel;
import com.lordera.qichechaoren_business.order.order_sure.ILanroRexContract;
import com.lordera.qichechaoren_business.order.order_sure.ILanroRexModel;
import com.lordera.qichechaoren_business.order.order_sure.bean.CommitBean;
import com.lordera.qichechaoren_business.order.order_sure.bean.OrderGoodsRepo;
import com.lordera.qichechaoren_business.order.order_sure.bean.LanroRexGoods;
import com.lordera.qichechaoren_business.order.order_sure.model.LanroRexModel;
import store.area.AreaStoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LanroRexPresenter implements ILanroRexContract.IPresent {

    /**
     * Combo details; when set they supply comboNum, the coupon permission and the packageNum and
     * packageId sent with the goods request.
     */
    private ComboDetailBean comboDetailBean;
    /**
     * 是否可以使用优惠券
     */
    private boolean canUseCoupon = true;
    /**
     * Starts at 2 and is replaced by the ipsPattern of each quote that carries presale data;
     * commitOrder treats 1 as needing a valid pay phone, shows the rules dialog for 0 and 1, and
     * submitOrder switches the order amounts to the deposit for 1.
     */
    private long presaleState = 2;
    /**
     * These presale values keep their previous contents whenever a quote arrives without presale
     * data.
     */
    private long ipsDepositPrice;
    private long finalPaymentPrice;
    private String ipsSendTime;
    private String ipsPaymentTime;
    private String userAddress;

    /**
     * When true, each good's own privilegeId is sent in quotes and commits, and the commit marks
     * each line with isCart 1.
     */
    private boolean fromCart;
    /**
     * When true, coupons are only requested if the combo allows them, and the goods list label
     * switches to the package title.
     */
    private boolean fromCombo;

    /**
     * 此处的地址ID是指下单时订单联系人的地址ID
     */
    private long addressId;

    /**
     * Stay -1 until getAddressData reads the stored area; -1 is sent as is in the goods request
     * when no area is known.
     */
    private long provinceId = -1;
    private long cityId = -1;
    private long areaId = -1;
    private AreaTypeEnum areaType;
    private LogisticsBean logisticsSelectedBean;
    private List<GoodBean> goodsList;
    /**
     * Collects freight, prices, discount, presale data and coupon amount across responses and is
     * handed to the view once the order is created.
     */
    private CommitBean.Builder commitBuilder;
    private ILanroRexModel lanroRexModel;
    private ILogisticsContract.ILogisticsSelectModel logisticsModel;
    private Context context;
    private ILanroRexContract.IView view;
    private String privilegeId;
    private String actId;

    private long origPrice;
    private long realPrice;

    /**
     * Underscore-joined ids with a trailing separator, rebuilt by setGoodsList; goods "11" and
     * "12" give "11_12_".
     */
    private String goodsIds = "";
    private String categoryIds = "";
    private int brandId;
    /**
     * Per-good coupon query entries, rebuilt on each non-null setGoodsList and sent as JSON in
     * queryGoodsROList.
     */
    private List<CouponsGoodsInfoBean> couponGoodsList;
    private List<CouponBean> usableCoupons;

    private CouponObjectBean couponObjectBean;

    /**
     * 记录首次获取的下单金额
     */
    private double lastOrigPrice = -1;

    /**
     * 0 until a coupon is picked; it is sent with every quote and with the commit.
     */
    private long couponId = 0;
    private final long defaultId = -1;
    /**
     * Sent as -1 until a logistics option is selected.
     */
    private long logisticsId = defaultId;
    private GoodAddressInfo.InfoEntity userInfo;
    /**
     * Copied from the combo details and passed to the view along with the goods groups.
     */
    private int comboNum;

    /**
     * Both models are built with the same source value; the view must be usable at once because
     * setIsFromCombo calls it.
     */
    public LanroRexPresenter(Context context, ILanroRexContract.IView view, String source) {
        super();
        this.context = context;
        this.view = view;
        commitBuilder = new CommitBean.Builder();
        lanroRexModel = new LanroRexModel(source);
        logisticsModel = new LogisticsSelectModel(source);
    }

    @Override
    public boolean isFromCombo() {
        return fromCombo;
    }

    /**
     * A null list only replaces the field and leaves goodsIds, categoryIds and the coupon entries
     * from the previous call; otherwise all three are rebuilt from scratch.
     */
    @Override
    public void setGoodsList(List<GoodBean> goodsList) {
        this.goodsList = goodsList;
        if (goodsList != null) {
            if (couponGoodsList == null) {
                couponGoodsList = new ArrayList<>();
            }
            if (couponGoodsList.size() > 0) {
                couponGoodsList.clear();
            }
            goodsIds = "";
            categoryIds = "";
            for (GoodBean goodsData : goodsList) {
                // The order id of each good is used as its goods id here and in every request;
                // parseLong falls back to 0 when it does not parse.
                goodsIds = goodsIds + goodsData.getOrderId() + "_";// 所有商品id的拼接
                categoryIds = categoryIds + goodsData.getCategoryId() + "_";
                CouponsGoodsInfoBean couponsGoodsInfoBean = new CouponsGoodsInfoBean();
                couponsGoodsInfoBean.setCategoryId(goodsData.getCategoryId());
                couponsGoodsInfoBean.setBrandId(goodsData.getBrandId());
                couponsGoodsInfoBean.setGoodsId(StringUtil.parseLong(goodsData.getOrderId(), 0));
                couponsGoodsInfoBean.setSaleAmt(goodsData.getServerPrice());
                couponsGoodsInfoBean.setSaleNumber(goodsData.getSaleNum());
                couponGoodsList.add(couponsGoodsInfoBean);
            }
        }
    }

    @Override
    public long getCouponId() {
        return couponId;
    }

    @Override
    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    @Override
    public void setIsFromCart(boolean ifcart) {
        this.fromCart = ifcart;
    }

    @Override
    public void setIsFromCombo(boolean ifcombo) {
        this.fromCombo = ifcombo;
        // The label is set right away, so this call needs a view that can already show text.
        view.setGoodsNote(fromCombo ? StringUtil.getString(R.string.order_goods_package_list)
                : StringUtil.getString(R.string.order_goods_list_str));
    }

    @Override
    public void setComboDetailBean(ComboDetailBean comboDetailBean) {
        this.comboDetailBean = comboDetailBean;
        // A null bean leaves comboNum and canUseCoupon at their previous values.
        if (this.comboDetailBean != null) {
            comboNum = this.comboDetailBean.getComboNum();
            canUseCoupon = comboDetailBean.isCanUseCoupon();
        }
    }

    @Override
    public void setPrivilegeId(String privilegeId) {
        this.privilegeId = privilegeId;
    }

    @Override
    public void setActId(String actId) {
        this.actId = actId;
    }

    @Override
    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    @Override
    public void setUserInfo(GoodAddressInfo.InfoEntity infoEntity) {
        this.userInfo = infoEntity;
    }

    @Override
    public long getPresaleState() {
        return presaleState;
    }

    @Override
    public long getIpsDepositPrice() {
        return ipsDepositPrice;
    }

    @Override
    public long getFinalPaymentPrice() {
        return finalPaymentPrice;
    }

    /**
     * 获取物流选择的model，在物流选择界面使用，这里的地址参数是这个界面选择的结果
     */
    @Override
    public LogisticsBean getLogisticsSelectedBean() {
        return logisticsSelectedBean;
    }

    @Override
    public void setLogisticsSelectedBean(LogisticsBean logisticsSelectedBean) {
        this.logisticsSelectedBean = logisticsSelectedBean;
        // The tool id read here becomes the logisticsId of later quotes and of the commit, so a
        // null bean cannot be passed.
        logisticsId = logisticsSelectedBean.getLogisticsToolId();
    }

    @Override
    public long getAddressId() {
        return addressId;
    }

    @Override
    public long getProvinceId() {
        return provinceId;
    }

    @Override
    public long getCityId() {
        return cityId;
    }

    @Override
    public long getAreaId() {
        return areaId;
    }

    @Override
    public String getUserAddress() {
        return userAddress;
    }

    @Override
    public long getOrigPrice() {
        return origPrice;
    }

    @Override
    public long getRealPrice() {
        return realPrice;
    }

    /**
     * Does nothing while goodsList is null; otherwise it sends one request line per good with the
     * current coupon, address and logistics ids, and on success stores prices, fills the view and
     * the commit builder.
     */
    @Override
    public void getPrice() {

        if (goodsList != null) {
            String goodsOrderReqListJson;
            List<OrderReqListBean> orderReqListBeanList = new ArrayList<>();
            for (GoodBean goodBean : goodsList) {
                OrderReqListBean orderReqListBean = new OrderReqListBean();
                orderReqListBean.setGoodsId(StringUtil.parseLong(goodBean.getOrderId(), 0));
                if (fromCart) {
                    orderReqListBean.setPrivilegeId(goodBean.getPrivilegeId());
                } else {
                    orderReqListBean.setPrivilegeId(privilegeId);
                }
                // Combo lines send the total quantity: saleNum 2 with comboNum 3 asks for 6 units;
                // plain goods send saleNum as is.
                if (goodBean.getComboNum() > 0) {
                    orderReqListBean.setGoodsNum((int) (goodBean.getSaleNum() * goodBean.getComboNum()));
                } else {
                    orderReqListBean.setGoodsNum(goodBean.getSaleNum());
                }
                orderReqListBean.setPackageId(goodBean.getPackageId());
                orderReqListBean.setPromotionId(goodBean.getPromotionId());
                orderReqListBeanList.add(orderReqListBean);
            }
            goodsOrderReqListJson = GsonUtils.toJson(orderReqListBeanList);
            Map<String, String> priceMap = new HashMap<>();
            priceMap.put("goodsOrderReqList", goodsOrderReqListJson);
            priceMap.put("couponId", String.valueOf(couponId));
            priceMap.put("sendType", "2");
            priceMap.put("addressId", String.valueOf(addressId));
            priceMap.put("logisticsId", String.valueOf(logisticsId));

            lanroRexModel.httpGetPrice(priceMap,
                    new ICallBackV2<TwlResponse<LanroRexPriceBean>>() {
                        @Override
                        public void onResponse(TwlResponse<LanroRexPriceBean> response) {
                            // When the response check reports a problem, nothing is stored and the
                            // commit button keeps its previous state.
                            if (ResponseUtil.checkResponse(context, response)) {
                                return;
                            }
                            origPrice = response.getInfo().getOrig();
                            realPrice = response.getInfo().getReal();
                            view.fillPrice(response.getInfo());

                            // The commit button is enabled only after a successful quote, since
                            // the builder now holds current amounts.
                            view.setCommitEnable(true);
                            applyPresale(response.getInfo());
                            commitBuilder.setFreight(response.getInfo().getLogisticsCost());
                            commitBuilder.setGoodsPrice(origPrice);
                            commitBuilder.setOrderPrice(realPrice);
                            commitBuilder.setReductionPrice(response.getInfo().getFullDiscount());
                            commitBuilder.setIpsPattern(presaleState);
                            commitBuilder.setFinalPaymentPrice(finalPaymentPrice);
                            commitBuilder.setIpsDepositPrice(ipsDepositPrice);
                            commitBuilder.setIpsSendTime(ipsSendTime);
                            commitBuilder.setIpsPaymentTime(ipsPaymentTime);

                            // Only the first successful quote starts the coupon lookup; the coupon
                            // handler calls getPrice again, and because lastOrigPrice is no longer
                            // -1 that second quote does not loop back into another lookup.
                            if (lastOrigPrice == -1) { // 第一次进入
                                lastOrigPrice = response.getInfo().getOrig();
                                if (fromCombo) {
                                    if (canUseCoupon) {
                                        requestCoupons(response.getInfo().getReal());
                                    } else {
                                        // Combos that forbid coupons show the no-coupon text
                                        // without asking the server.
                                        view.fillCoupon(StringUtil.getString(R.string.no_coupon));
                                    }
                                } else {
                                    requestCoupons(response.getInfo().getReal());
                                }
                            }
                        }

                        // Failed quotes are ignored, so the view keeps the previous price.
                        @Override
                        public void onErrorResponse(Exception exception) {

                        }
                    });
        }
    }

    /**
     * Queries usable coupons for the quoted real price, the joined goods and category ids, the
     * brand and the per-good entries, then auto-selects the first coupon returned.
     */
    private void requestCoupons(long realPrice) {

        Map<String, String> params1 = new HashMap<>();
        params1.put("status", "1"); //获取可用优惠券列表
        params1.put("type", "2");
        params1.put("totalMoney", String.valueOf(realPrice)); //购买金额
        if (categoryIds != null) {
            params1.put("catalogId", categoryIds);
        }
        params1.put("brandId", String.valueOf(brandId));
        params1.put("goodsId", goodsIds);
        // For combos the package id is taken from the first good only, and only when it is
        // present.
        if (fromCombo && !ListUtil.isListEmpty(goodsList)
                && goodsList.get(0) != null && goodsList.get(0).getPackageId() != null) {
            //套餐id
            params1.put("packageId", goodsList.get(0).getPackageId());
        }
        params1.put("queryGoodsROList", GsonUtils.toJson(couponGoodsList));
        lanroRexModel
                .httpGetCouponList(params1, new ICallBackV2<TwlResponse<CouponObjectBean>>() {
                    @Override
                    public void onErrorResponse(Exception exception) {

                    }

                    @Override
                    public void onResponse(TwlResponse<CouponObjectBean> response) {
                        if (ResponseUtil.checkResponse(context, response)) {
                            return;
                        }
                        if (response != null) {
                            couponObjectBean = response.getInfo();
                            usableCoupons = response.getInfo().getUsableCoupons();
                        }
                        // The first usable coupon is chosen, its amount recorded as the price
                        // reduction, and a new quote requested so the server applies it; an empty
                        // list only shows the no-coupon text.
                        if (usableCoupons.size() > 0) { //有可用代金券
                            couponId = usableCoupons.get(0).getId();// 默认使用第一个
                            long priceOff = usableCoupons.get(0).getMoney();
                            commitBuilder.setPriceoff(priceOff);
                            view.fillCoupon(usableCoupons.get(0).getName());
                            getPrice();
                        } else {
                            view.fillCoupon(StringUtil.getString(R.string.no_coupon));
                        }
                    }

                });
    }

    /**
     * Overwrites the presale fields only when the quote includes presale data, but always lets the
     * view redraw the presale area from the quote.
     */
    private void applyPresale(LanroRexPriceBean bean) {
        PreSaleROBean preSaleROBean = bean.getPreSaleROBean();
        if (preSaleROBean != null) {
            presaleState = preSaleROBean.getIpsPattern();
            ipsDepositPrice = preSaleROBean.getIpsDepositPrice();
            finalPaymentPrice = preSaleROBean.getFinalPaymentPrice();
            ipsSendTime = preSaleROBean.getIpsSendTime();
            ipsPaymentTime = preSaleROBean.getIpsPaymentTime();
        }
        view.fillPresaleData(bean);
    }

    /**
     * Runs only once a positive addressId is known; the first option flagged default is selected,
     * checked, shown and re-quoted, and if none is flagged nothing changes.
     */
    @Override
    public void getLogistics() {
        if (addressId > 0) {
            Map<String, String> logisticsMap = new HashMap<>();
            logisticsMap.put("addressId", String.valueOf(addressId));
            logisticsModel
                    .getLogisticsList(logisticsMap, new ICallBack<TwlResponse<List<LogisticsBean>>>() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {

                        }

                        @Override
                        public void onResponse(TwlResponse<List<LogisticsBean>> logisticsResponse) {
                            if (ResponseUtil.checkResponse(context, logisticsResponse)) {
                                return;
                            }
                            if (logisticsResponse.getInfo() != null
                                    && logisticsResponse.getInfo().size() > 0) {
                                for (LogisticsBean logisticsBean : logisticsResponse.getInfo()) {
                                    if (logisticsBean != null && logisticsBean.isDefault()) {
                                        setLogisticsSelectedBean(logisticsBean);
                                        logisticsBean.setChecked(true);
                                        view.fillLogistics(logisticsBean);
                                        getPrice();
                                        break;
                                    }
                                }
                            } else {
                                // An empty or missing list shows an error toast and leaves
                                // logisticsId at its previous value.
                                ToastUtil.showLongToast(context,
                                        StringUtil.getString(R.string.order_sure_select_logistics_info_error));
                            }
                        }
                    });
        }

    }

    /**
     * 根据区域信息获取地址信息
     */
    @Override
    public void getAddressData() {
        AreaStoreBean areaStoreBean = AreaStoreUtil.getInstance().getAreaStoreBean();
        areaType = areaStoreBean.getType();
        userAddress = areaStoreBean.getAddress();
        int[] areasId = areaStoreBean.getAreasId();
        // An id array shorter than three leaves the remaining ids at their previous values.
        try {
            provinceId = areasId[0];
            cityId = areasId[1];
            areaId = areasId[2];
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        if (areaType == AreaTypeEnum.ADDRESS) {
            addressId = areaStoreBean.getAddressId();
            // The observable in loadAddressById has no scheduler, so it runs during subscribe and
            // userInfo is already updated when the next line checks it.
            loadAddressById(addressId);
            if (userInfo != null) {
                view.setAddress(false, userInfo.getName(), userInfo.getPhone(), userInfo.getAddress());
                view.userPayPresale(userInfo.getPhone());
                view.fillLogisticsByBuyer();
                getLogistics();
            } else {
                // Without a matching contact the address id is reset to 0, which later makes
                // commitOrder ask the user to choose an address.
                addressId = 0;
                view.setAddress(true, "", "", userAddress);
            }
        } else {
            view.setAddress(true, "", "", userAddress);
        }
        getOriginGoodsList();
    }

    /**
     * 根据当前地址ID获取地址信息
     */
    public void loadAddressById(long addressId) {
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object object) {
                Subscriber<? super GoodAddressInfo> subscriber = (Subscriber<? super GoodAddressInfo>) object;
                String allAddresses = SpUtil.getString("SP_USER_ALL_ADDR_KEY");
                GoodAddressInfo goodAddressInfo = GsonUtils.fromJson(allAddresses,
                        GoodAddressInfo.class);

                subscriber.onNext(goodAddressInfo);
                subscriber.onCompleted();
            }
        }).subscribe(new Action1() {
            @Override
            public void call(Object object) {
                GoodAddressInfo goodAddressInfo = (GoodAddressInfo) object;
                if (goodAddressInfo != null) {
                    for (GoodAddressInfo.InfoEntity info : goodAddressInfo.getInfo()) {
                        if (info.getAddressId() == addressId) {
                            userInfo = info;
                        }
                    }
                } else {
                    userInfo = null;
                }
            }
        });
    }

    /**
     * Expects setGoodsList to have run with a non-null list; builds one line per good and asks for
     * the goods groups of the current city and area.
     */
    @Override
    public void getOriginGoodsList() {
        List<LanroRexGoods> goodList = new ArrayList<LanroRexGoods>();
        for (GoodBean good : goodsList) {
            LanroRexGoods lanroRexGoods = new LanroRexGoods();
            lanroRexGoods.setPromotionId(good.getPromotionId());
            lanroRexGoods.setPackageId(good.getPackageId());
            lanroRexGoods.setPrivilegeId(good.getPrivilegeId());
            lanroRexGoods.setIsCart(fromCart ? 1 : 0);
            // Unlike the quote, the quantity here is saleNum alone, with the combo count sent
            // separately as packageNum.
            lanroRexGoods.setGoodsNum(good.getSaleNum());
            lanroRexGoods.setGoodsPrice(good.getServerPrice());
            lanroRexGoods.setGoodsId(good.getOrderId());
            goodList.add(lanroRexGoods);
        }
        HashMap<String, String> param = new HashMap<String, String>();
        if (comboDetailBean != null) {
            param.put("packageNum", String.valueOf(comboDetailBean.getComboNum()));
            param.put("packageId", String.valueOf(comboDetailBean.getId()));
        }
        //未设置地址时，默认areaId和cityId为-1
        param.put("cityId", String.valueOf(cityId));
        param.put("areaId", String.valueOf(areaId));
        param.put("goodsOrderReqList", GsonUtils.toJson(goodList));
        lanroRexModel.httpGetGoods(param, new ICallBackV2<TwlResponse<OrderGoodsRepo>>() {
            @Override
            public void onResponse(TwlResponse<OrderGoodsRepo> repo) {
                // The view is filled only when the response passes its check and contains a goods
                // group list.
                if (!ResponseUtil.checkResponse(context, repo) &&
                        repo.getInfo() != null && repo.getInfo().getOrderGoodsGroupRoList() != null) {
                    view.fillGoodsAndCombo(repo.getInfo().getOrderGoodsGroupRoList(),
                            fromCombo, comboNum, repo.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {

            }
        });

    }

    /**
     * Disables the commit button first and re-enables it on every early return, so the user can
     * retry after fixing input.
     */
    @Override
    public void commitOrder() {
        view.setCommitEnable(false);
        if (goodsList != null) {
            if (addressId <= 0) {
                ToastUtil.showToast(context,
                        StringUtil.getString(R.string.order_sure_choose_address_please));
                view.setCommitEnable(true);
                return;
            }

            String connectPayPhone = view.getConnectPayPhone();
            // A pay phone is required only when presaleState is 1; it must be non-empty and pass
            // the phone number check.
            if (presaleState == 1
                    && StringUtil.isEmpty(connectPayPhone)) {
                ToastUtil.showToast(context,
                        StringUtil.getString(R.string.order_sure_show_pay_phone));
                view.setCommitEnable(true);
                return;
            }

            if (presaleState == 1
                    && !StringUtil.isPhoneNumber(connectPayPhone)) {
                ToastUtil.showToast(context, StringUtil.getString(R.string.order_sure_fix_phone));
                view.setCommitEnable(true);
                return;
            }

            String goodsOrderReqListJson;
            List<OrderReqListBean> orderReqListBeanList = new ArrayList<>();
            for (GoodBean goodBean : goodsList) {
                OrderReqListBean orderReqListBean = new OrderReqListBean();
                orderReqListBean.setGoodsId(StringUtil.parseLong(goodBean.getOrderId(), 0));
                if (fromCart) {
                    orderReqListBean.setPrivilegeId(goodBean.getPrivilegeId());
                } else {
                    orderReqListBean.setPrivilegeId(privilegeId);
                }
                if (goodBean.getComboNum() > 0) {
                    orderReqListBean.setGoodsNum((int) (goodBean.getSaleNum() * goodBean.getComboNum()));
                } else {
                    orderReqListBean.setGoodsNum(goodBean.getSaleNum());
                }
                orderReqListBean.setPackageId(goodBean.getPackageId());
                orderReqListBean.setPromotionId(goodBean.getPromotionId());
                if (fromCart) {
                    orderReqListBean.setIsCart(1);
                }
                orderReqListBeanList.add(orderReqListBean);
            }
            goodsOrderReqListJson = GsonUtils.toJson(orderReqListBeanList);
            final Map<String, String> params = new HashMap<>();
            params.put("sendType", "2");
            params.put("addressId", String.valueOf(addressId));
            params.put("couponId", String.valueOf(couponId));
            // The buyer name comes from the resolved contact, which getAddressData sets whenever
            // it keeps a positive addressId.
            params.put("buyerName", userInfo.getName());
            params.put("buyerPhone", connectPayPhone);
            params.put("goodsOrderReqList", goodsOrderReqListJson);
            params.put("logisticsId", String.valueOf(logisticsId));
            if (!TextUtils.isEmpty(view.getFeedBack())) {
                params.put("buyerNote", view.getFeedBack());
            }

            // For presale states 0 and 1 submission waits for the user to confirm the rules
            // dialog; other states submit at once.
            if (presaleState == 1 || presaleState == 0) {
                view.showPresaleRuleDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitOrder(params);
                    }
                });

            } else {
                submitOrder(params);
            }
        }
    }

    /**
     * 提交预约单或者下单
     */
    private void submitOrder(Map<String, String> params) {
        lanroRexModel.httpCommit(params,
                new ICallBackV2<TwlResponse<CommitOrderResponse.InfoEntity>>() {
                    @Override
                    public void onResponse(TwlResponse<CommitOrderResponse.InfoEntity> response) {
                        if (ResponseUtil.checkResponse(context, response)) {
                            view.setCommitEnable(true);
                            if (response.getCode() == -10019) {
                                view.quitWithSeconds(3);
                            }
                            return;
                        }
                        view.setCommitEnable(true);
                        refreshCart();
                        refreshGoodsDetail();
                        // A presale order with state 1 reports the deposit as the order price with
                        // zero freight, in place of the quoted real price and logistics cost.
                        if (presaleState == 1) {
                            commitBuilder.setGoodsPrice(origPrice);
                            commitBuilder.setFreight(0);
                            commitBuilder.setOrderPrice(ipsDepositPrice);
                        }
                        commitBuilder.setOrderId(response.getInfo().getOrderId());
                        commitBuilder.setOrderNum(response.getInfo().getOrderNo());
                        view.commitSuccess(commitBuilder, actId);
                    }

                    @Override
                    public void onErrorResponse(Exception exception) {
                        view.setCommitEnable(true);
                    }
                });
    }

    /**
     * 查询默认地址
     */
    public Observable<GoodAddressInfo.InfoEntity> getDefaultAddress() {
        return Observable.create(new Observable.OnSubscribe<GoodAddressInfo>() {
            @Override
            public void call(Subscriber<? super GoodAddressInfo> subscriber) {
                String allAddresses = SpUtil.getString("SP_USER_ALL_ADDR_KEY");
                GoodAddressInfo goodAddressInfo = GsonUtils.fromJson(allAddresses,
                        GoodAddressInfo.class);

                subscriber.onNext(goodAddressInfo);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).map(new Func1<Object, GoodAddressInfo.InfoEntity>() {
            @Override
            public GoodAddressInfo.InfoEntity call(Object object) {
                GoodAddressInfo goodAddressInfo = (GoodAddressInfo) object;
                if (goodAddressInfo != null && goodAddressInfo.getInfo() != null) {
                    List<GoodAddressInfo.InfoEntity> addressList = goodAddressInfo.getInfo();
                    if (addressList != null && addressList.size() > 0) {
                        GoodAddressInfo.InfoEntity defaultAddress = null;
                        for (GoodAddressInfo.InfoEntity entity : addressList) {
                            if (entity.isDefault()) {
                                defaultAddress = entity;
                            }
                        }
                        return defaultAddress;
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void refreshGoodsDetail() {
        // Posted on the default EventBus so any subscribed goods detail screen reloads.
        EventBus.getDefault().post(new GoodsDetailRefreshEvent());
    }

    @Override
    public void refreshCart() {
        // Posted on the default EventBus so a subscribed cart screen reloads after the order.
        CartRefreshEvent event = new CartRefreshEvent();
        EventBus.getDefault().post(event);
    }

    @Override
    public CouponObjectBean getCouponObjectBean() {
        return couponObjectBean;
    }

    @Override
    public String getIpsSendTime() {
        return ipsSendTime;
    }

    @Override
    public String getIpsPaymentTime() {
        return ipsPaymentTime;
    }

}
