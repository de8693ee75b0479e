/*
 * Runs the payment step of a work order. It loads the customer's cards and coupons, asks the
 * server to price the order with a chosen set of times cards, then starts payment. Pricing flows
 * getUserCoupon → loadOrderPayCal → buildAwardAmounts → submitAwardAmounts. Payment flows
 * payWorkOrder → orderPayFromAlipay. The selected times cards and the vip card beans are shared
 * state: putTimesCardList serializes them into each request, and loadOrderPayCal rewrites the
 * selection from each pricing reply. init must run first because it creates the model every
 * request uses. Results go to the view, and a sticky ReceiveMoneyEvent is posted once award
 * amounts are saved.
 */
package workorder.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseListResponse;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.search.bean.EnterpriseBean;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ItemROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.MoneyTimesCardOR;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderAwardAmountROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderCouponBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayCalBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ReceiveMoneyEvent;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServerROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServerSupplementROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserInfoRoBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean.UserTimesCardROsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.NewReceiveMoneyContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.NewWorkOrderModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderDetailModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderReceiveMoneyModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewReceiveMoneyPresenter extends ActivityPresenter<NewReceiveMoneyContract.View> implements NewReceiveMoneyContract.Presenter {
    /**
     * Created in init with the presenter tag, so cancelRequest can drop its calls; it is null
     * before init runs.
     */
    private WorkOrderReceiveMoneyModel model;
    /**
     * Set by requestVIPCards and read by loadOrderPayCal on its first pass and by putTimesCardList
     * when there is no earlier selection.
     */
    private UserVipCardBean userVipCard;//公用
    private List<OrderCouponBean> userCoupons;
    private ArrayList<ServerROBean> serverList;
    private ArrayList<ItemROBean> itemList;
    /**
     * Null means no selection yet. In that case putTimesCardList falls back to the vip card beans
     * and loadOrderPayCal takes its first-pass branch; setOtherUserVipCard resets it to null.
     */
    private List<MoneyTimesCardOR> selectedTimesCards;//之前的
    private UserInfoRoBean userInfo;
    private UserVipCardBean otherUserVipCard;//包含其他车主卡
    private EnterpriseBean enterprise;
    /**
     * Assigned from each successful payWorkOrder reply.
     */
    private String orderNo;

    @Override
    public void init(Activity activity, String tag) {
        super.init(activity, tag);
        model = new WorkOrderReceiveMoneyModel(tag);
    }


    /**
     * The lists are kept by reference. buildAwardAmounts matches against them, and
     * submitAwardAmounts zeroes award amounts on these same objects before posting them.
     */
    public void setServerItemLists(ArrayList<ServerROBean> serverROBeans, ArrayList<ItemROBean> itemROBeans) {
        this.serverList = serverROBeans;
        this.itemList = itemROBeans;
    }

    @Override
    public void getListByServer(Map<String, String> params) {
        model.getListByServer(params, new SimpleCallBack<BaseListResponse<Object>>() {
            @Override
            protected void onSuccess(BaseListResponse<Object> data) {
                view.setListByServer(data);
            }
        });
    }

    @Override
    public void requestVIPCards(Map<String, String> params, final MoneyTimesCardOR newMoneyTimesCard) {
        // The params gain timesCardROList, and otherUserIdList when userInfo is set, before the
        // card request is sent.
        putTimesCardList(params, newMoneyTimesCard);
        new NewWorkOrderModel(tag).getCardsByUid(params, new SimpleCallBack<UserVipCardBean>(true, activity) {
            @Override
            protected void onSuccess(UserVipCardBean data) {
                userVipCard = data;
                view.getCardsByWorkIdSuc(data, null);
            }
        });
    }


    @Override
    public void getUserCoupon(final Map<String, String> params, final MoneyTimesCardOR newMoneyTimesCard) {
        putTimesCardList(params, newMoneyTimesCard);
        // The same fixed channel value is also added in loadOrderPayCal, so both coupon and
        // pricing requests carry it.
        params.put("cardUseChannel", "4");
        model.getUserCoupon(params, new SimpleCallBack<List<OrderCouponBean>>(true, activity) {
            @Override
            protected void onSuccess(List<OrderCouponBean> data) {
                userCoupons = data;
                view.setUserCoupon(data);
                if (userCoupons != null && userCoupons.size() > 0) {
                    // The first returned coupon is preselected for pricing. For example, coupons
                    // [id 7, id 9] give userCouponId "7". A null or empty list leaves any
                    // userCouponId already in params as it was.
                    params.put("userCouponId", userCoupons.get(0).getUserCouponId() + "");
                }
                // Pricing always follows a successful coupon load, even with no coupons, and it
                // reuses the same params map.
                loadOrderPayCal(params, newMoneyTimesCard);
            }
        });
    }


    /**
     * Sends the pricing request, merges the returned times cards with the current selection, gives
     * the view the reply with only the selected cards, then derives award amounts.
     */
    public void loadOrderPayCal(final Map<String, String> params, final MoneyTimesCardOR newMoneyTimesCard) {
        putTimesCardList(params, newMoneyTimesCard);
        params.put("cardUseChannel", "4");
        model.getOrderPayCal(params, new SimpleCallBack<OrderPayCalBean>(true, activity) {
            @Override
            protected void onSuccess(OrderPayCalBean data) {
                List<MoneyTimesCardOR> moneyTimesCards = data.getTimesCardROList();
                // With an earlier selection, each reply card matching a previously chosen card by
                // type and id is kept and marked selected, then the first reply card still
                // unselected is appended. For example, earlier [(type 1, id 10)] and reply
                // [(1,10),(1,11),(2,5)] give [(1,10),(1,11)].
                if (selectedTimesCards != null) {
                    List<MoneyTimesCardOR> newSelectedTimesCards = new ArrayList<>();
                    //保存之前已选卡的
                    for (MoneyTimesCardOR itemCard : selectedTimesCards) {
                        for (MoneyTimesCardOR moneyTimesCard : moneyTimesCards) {
                            if (itemCard.getCardType().intValue() == moneyTimesCard.getCardType().intValue() &&
                                    itemCard.getCardId().longValue() == moneyTimesCard.getCardId().longValue()) {
                                newSelectedTimesCards.add(moneyTimesCard);
                                moneyTimesCard.setSelected(true);
                                break;
                            }
                        }
                    }
                    //再加上第一个未选中的卡
                    MoneyTimesCardOR moneyTimesCardOR = null;
                    for (MoneyTimesCardOR moneyTimesCard : moneyTimesCards) {
                        if (!moneyTimesCard.isSelected()) {
                            moneyTimesCardOR = moneyTimesCard;
                            break;
                        }
                    }

                    if (moneyTimesCardOR != null) {
                        newSelectedTimesCards.add(moneyTimesCardOR);
                    }

                    selectedTimesCards = newSelectedTimesCards;
                } else {
                    //第一次进来没有之前选中的卡
                    selectedTimesCards = new ArrayList<>();
                    // On the first pass with owner cards, the reply cards whose id equals an owner
                    // card id are taken, in owner-card order, and owner cards with no match are
                    // skipped. Without owner cards, every reply card is taken.
                    if (userVipCard.getUserTimesCardROs() != null &&
                            userVipCard.getUserTimesCardROs().size() > 0) {
                        //有车主卡
                        //车主卡的话则取车主卡关联的卡id
                        for (UserTimesCardROsBean userTimesCardROsBean : userVipCard.getUserTimesCardROs()) {
                            for (MoneyTimesCardOR moneyTimesCard : moneyTimesCards) {
                                if (userTimesCardROsBean.getId() == moneyTimesCard.getCardId().longValue()) {
                                    selectedTimesCards.add(moneyTimesCard);
                                    break;
                                }
                            }
                        }
                    } else {
                        //无车主卡
                        selectedTimesCards.addAll(moneyTimesCards);
                    }
                }
                // The reply's card list is replaced before the view sees it, so both the view and
                // buildAwardAmounts see only the selection.
                data.setTimesCardROList(selectedTimesCards);
                view.setOrderPayCal(data);

                buildAwardAmounts(data);
            }
        });
    }


    /**
     * 构造老带新用户金额
     */
    private void buildAwardAmounts(OrderPayCalBean data) {
        // Entries are built as (amount, row id, type), where type 1 is a row of serverList and
        // type 2 a row of itemList. selectedAmounts holds zero-amount entries for rows covered by
        // a selected card or supplement.
        List<OrderAwardAmountROBean> allAmounts = new ArrayList<OrderAwardAmountROBean>();
        List<OrderAwardAmountROBean> selectedAmounts = new ArrayList<OrderAwardAmountROBean>();
        if (data != null && data.getTimesCardROList().size() != 0) {
            List<MoneyTimesCardOR> dataCards = data.getTimesCardROList();
            // For every service and item a card covers, each list row with the same server or item
            // id and a nonzero award amount gets a zero entry.
            for (MoneyTimesCardOR card : dataCards) {
                for (MoneyTimesCardOR.ItemOrServerRO s : card.getServerROList()) {
                    for (ServerROBean serverRo : serverList) {
                        if (s.getServerId() == serverRo.getServerId().longValue() && serverRo.getAwardAmount().longValue() != 0L) {
                            selectedAmounts.add(new OrderAwardAmountROBean(0L, serverRo.getId(), 1));
                        }
                    }
                }
                for (MoneyTimesCardOR.ItemOrServerRO s : card.getItemROList()) {
                    for (ItemROBean itemRo : itemList) {
                        if (s.getItemId() == itemRo.getItemId().longValue() && itemRo.getAwardAmount().longValue() != 0L) {
                            selectedAmounts.add(new OrderAwardAmountROBean(0L, itemRo.getId(), 2));
                        }
                    }
                }
            }
        }

        if (data != null && data.getServerSupplementROList().size() != 0) {
            List<ServerSupplementROBean> dataSer = data.getServerSupplementROList();
            for (ServerSupplementROBean card : dataSer) {
                // The scan ends at the first supplement whose selected flag is 0, so supplements
                // after it are not considered.
                if (card.getSelected() == 0) {
                    break;
                }
                for (ServerROBean itemRo : serverList) {
                    if (card.getServerId() == itemRo.getServerId().longValue() && itemRo.getAwardAmount().longValue() != 0L) {
                        selectedAmounts.add(new OrderAwardAmountROBean(0L, itemRo.getId(), 1));
                    }
                }
            }
        }

        // When nothing is covered, no update request is sent and no event is posted.
        if (selectedAmounts.size() != 0) {
            allAmounts.addAll(selectedAmounts);
            // Every row without a zero entry is sent with its current award amount, so the request
            // lists every row. For example, services id 1 (award 50) and id 2 (award 30), with id
            // 1 covered, give [(0,1,1),(30,2,1)].
            for (ServerROBean itemRo : serverList) {
                boolean iscontinus = false;
                for (OrderAwardAmountROBean amount : selectedAmounts) {
                    if (amount.getId() == itemRo.getId() && amount.getType() == 1) {
                        iscontinus = true;
                        break;
                    }
                }
                if (!iscontinus) {
                    allAmounts.add(new OrderAwardAmountROBean(itemRo.getAwardAmount(), itemRo.getId(), 1));
                }
            }
            for (ItemROBean itemBean : itemList) {
                boolean iscontinus = false;
                for (OrderAwardAmountROBean amount : selectedAmounts) {
                    if (amount.getId() == itemBean.getId() && amount.getType() == 2) {
                        iscontinus = true;
                        break;
                    }
                }
                if (!iscontinus) {
                    allAmounts.add(new OrderAwardAmountROBean(itemBean.getAwardAmount(), itemBean.getId(), 2));
                }
            }
            submitAwardAmounts(allAmounts, selectedAmounts);
        }
    }


    /**
     * Saves all award amounts as one JSON field, and only after the server accepts does it zero
     * the covered rows locally.
     */
    public void submitAwardAmounts(List<OrderAwardAmountROBean> allAmounts, final List<OrderAwardAmountROBean> selectedAmounts) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderAwardAmountROs", new Gson().toJson(allAmounts));

        model.updateAwardAmount(params, new SimpleCallBack<Boolean>(true, activity) {
            @Override
            protected void onSuccess(Boolean data) {
                // Each zero entry clears the matching row, chosen by id and type, so the local
                // lists agree with what was sent. On failure the lists keep their amounts.
                for (OrderAwardAmountROBean amount : selectedAmounts) {
                    for (ServerROBean serverRo : serverList) {
                        if (serverRo.getId() == amount.getId() && amount.getType() == 1) {
                            serverRo.setAwardAmount(0L);
                        }
                    }

                    for (ItemROBean itemRo : itemList) {
                        if (itemRo.getId() == amount.getId() && amount.getType() == 2) {
                            itemRo.setAwardAmount(0L);
                        }
                    }
                }
                ReceiveMoneyEvent receiveMoneyEvent = new ReceiveMoneyEvent();
                receiveMoneyEvent.setServerROList(serverList);
                receiveMoneyEvent.setItemROList(itemList);
                // A sticky post lets a subscriber that registers later still receive the updated
                // lists.
                EventBus.getDefault().postSticky(receiveMoneyEvent);
            }
        });
    }

    /**
     * Calls payWorkOrder directly, without the online-order check in checkOrderThenPay.
     */
    public void pay(final Map<String, String> params) {
        payWorkOrder(params);
    }

    /**
     * Queries the order by userId and orderNo, and continues to payWorkOrder with the separate
     * payment params once that call succeeds.
     */
    private void checkOrderThenPay(String userId, String orderNo, final Map<String, String> payParams) {
        Map<String, String> checkParams = new HashMap<String, String>();
        checkParams.put("userId", userId);
        checkParams.put("orderNo", orderNo);

        WorkOrderDetailModel workOrderDetailModel = new WorkOrderDetailModel(tag);
        workOrderDetailModel.queryOnlineOrderOrCancel(checkParams, new SimpleCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) {
                payWorkOrder(payParams);
            }
        });
    }


    private void payWorkOrder(Map<String, String> params) {
        model.payWorkOrder(params, new SimpleCallBack<WorkOrderPayResultBean>(true, activity) {
            @Override
            protected void onSuccess(WorkOrderPayResultBean data) {
                orderNo = data.getOrderNo();
                // A real amount of exactly 0 ends with payWorkOrderSec and no further request. For
                // example, 0 finishes at once, while 1500 or a null amount goes on to request a
                // pay order.
                if (data.getRealAmount() != null && data.getRealAmount().longValue() == 0) {
                    view.payWorkOrderSec();
                } else {
                    Map<String, String> map = new HashMap<>();
                    // The pay-order request is built only from the pay result: its order number
                    // and platform user id, plus fixed type and channel values.
                    map.put("orderNo", String.valueOf(data.getOrderNo()));
                    map.put("type", "1");
                    map.put("channel", "PRECREATE");
                    map.put("userId", String.valueOf(data.getPlatformUserId()));
                    orderPayFromAlipay(map);
                }

            }
        });
    }


    public void orderPayFromAlipay(Map<String, String> params) {
        model.orderPayByVolley(params, new SimpleCallBack<OrderPayBean>(true, activity) {
            @Override
            protected void onSuccess(OrderPayBean data) {
                view.orderPayFromAlipaySuc(data);
            }
        });
    }


    /**
     * Builds the timesCardROList JSON that the card, coupon and pricing requests carry, and adds
     * otherUserIdList when a userInfo is set.
     */
    private void putTimesCardList(Map<String, String> params, MoneyTimesCardOR newMoneyTimesCard) {
        String timesCard = "";
        List<MoneyTimesCardOR> timesCards = new ArrayList<>();
        if (userInfo != null) {
            List<Long> otherUserIds = new ArrayList<>();
            // The list holds just the current userInfo's id, parsed as a Long.
            otherUserIds.add(Long.valueOf(userInfo.getUserId()));
            params.put("otherUserIdList", GsonUtils.toJson(otherUserIds));
        }
        // An earlier selection takes precedence. Otherwise the owner's cards, then the other
        // owners' cards, are converted, and the whole list is reversed before use.
        if (selectedTimesCards != null) {
            timesCards.addAll(selectedTimesCards);
        } else {
            if (userVipCard != null && userVipCard.getUserTimesCardROs() != null) {
                addTimesCards(timesCards, userVipCard.getUserTimesCardROs());
            }
            if (otherUserVipCard != null && otherUserVipCard.getUserTimesCardROs() != null) {
                addTimesCards(timesCards, otherUserVipCard.getUserTimesCardROs());
            }
        }
        //倒转顺序
        Collections.reverse(timesCards);
        // A new type-2 card removes every existing type-2 card. A new type-1 card removes only the
        // card with its id. The new card is then appended last. For example, [(1,10),(2,5)] plus
        // new (2,6) gives [(1,10),(2,6)].
        if (newMoneyTimesCard != null) {
            Iterator<MoneyTimesCardOR> it = timesCards.iterator();
            while (it.hasNext()) {
                MoneyTimesCardOR s = it.next();
                if (newMoneyTimesCard.getCardType().intValue() == 2 && s.getCardType().intValue() == 2) {
                    it.remove();
                } else if (newMoneyTimesCard.getCardType().intValue() == 1 && s.getCardId().longValue() == newMoneyTimesCard.getCardId().longValue()) {
                    it.remove();
                }
            }
            timesCards.add(newMoneyTimesCard);
        }
        timesCard = GsonUtils.toJson(timesCards);
        params.put("timesCardROList", timesCard);
    }

    /**
     * Converts each vip card bean into a type-1 request card, carrying the card id and the ids of
     * its service and item entries, appended in input order.
     */
    private void addTimesCards(List<MoneyTimesCardOR> timesCardORList, List<UserTimesCardROsBean> userTimesCardROBeanList) {
        for (UserTimesCardROsBean userTimesCardROBean : userTimesCardROBeanList) {
            MoneyTimesCardOR timesCardOR = new MoneyTimesCardOR();
            timesCardOR.setCardId(userTimesCardROBean.getId());
            timesCardOR.setCardType(1);
            List<Long> userTimesCardServiceIds = new ArrayList<>();
            for (UserTimesCardROsBean.UserTimesCardServiceROsBean userTimesCardServiceROsBean : userTimesCardROBean.getUserTimesCardServiceROs()) {
                userTimesCardServiceIds.add(Long.valueOf(userTimesCardServiceROsBean.getId()));
            }
            timesCardOR.setUserTimesCardServiceIds(userTimesCardServiceIds);
            List<Long> userTimesCardItemIds = new ArrayList<>();
            for (UserTimesCardROsBean.UserTimesCardItemROsBean userTimesCardItemROsBean : userTimesCardROBean.getUserTimesCardItemROs()) {
                userTimesCardItemIds.add(Long.valueOf(userTimesCardItemROsBean.getId()));
            }
            timesCardOR.setUserTimesCardItemIds(userTimesCardItemIds);
            timesCardORList.add(timesCardOR);
        }
    }

    @Override
    public void cancelRequest() {
        model.cancelRequest();
        // Cancels the model's own calls and any queued requests tagged with this presenter's tag.
        RequestQueueUtil.getRequestQueue().cancelAll(tag);
    }

    public List<OrderCouponBean> getUserCoupons() {
        return userCoupons;
    }

    public UserVipCardBean getUserVipCard() {
        return userVipCard;
    }

    public UserInfoRoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoRoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Clearing the selection makes the next putTimesCardList rebuild from the vip card beans, and
     * the next loadOrderPayCal take its first-pass branch.
     */
    public void setOtherUserVipCard(UserVipCardBean otherUserVipCard) {
        this.otherUserVipCard = otherUserVipCard;
        selectedTimesCards = null;
    }

    public UserVipCardBean getOtherUserVipCard() {
        return otherUserVipCard;
    }

    public void setEnterprise(EnterpriseBean enterprise) {
        this.enterprise = enterprise;
    }

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }
}
