/*
 * Holds the activity detail for the buy-goods page, keeps a filtered copy of its goods, and
 * recomputes the total price whenever a quantity changes. setActData has to run first: it drops
 * sold-out goods, rebuilds goodsList and pushes the first total. Quantity changes then update
 * goodsList by index and refresh the total, and toPay turns goodsList into GoodBean entries for
 * the payment screen.
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActGoodsBean;
import com.lordera.qichechaoren_business.store.cityactivities.IActBuyGoodsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 领购商品页面的Presenter
 */
public class ActBuyGoodsPresenter implements IActBuyGoodsContract.IPresenter {


    private Context context;
    private IActBuyGoodsContract.IView view;
    private ActDetailBean actDetail;
    /**
     * Filtered copy of the promotion goods; positions coming from the view index into this list.
     */
    private List<ActGoodsBean> goodsList;

    public ActBuyGoodsPresenter(Context context, IActBuyGoodsContract.IView view){
        this.context = context;
        this.view = view;
    }

    @Override
    public void getActData() {
        if(actDetail != null){
            view.fillData(actDetail);
        }
    }

    @Override
    public void setActData(ActDetailBean actDetail) {
        this.actDetail = actDetail;
        //展示时移除已购数量达到库存量的商品
        if(actDetail.getPromotionGoods() != null){
            goodsList = new ArrayList<>(actDetail.getPromotionGoods());
            for(ActGoodsBean bean : goodsList){
                if(bean.getBuyCount() >= bean.getCount()){
                    actDetail.getPromotionGoods().remove(bean);
                }
            }
            // If the goods list is null, goodsList keeps its earlier value, and no total is pushed
            // while it is null.
            goodsList = new ArrayList<>(actDetail.getPromotionGoods());
        }
        refreshTotalPrice();
    }

    @Override
    public void onBuyGoodsNumChange(int position, int num) {
        goodsList.get(position).setTempCount(num);
        refreshTotalPrice();
    }

    @Override
    public void toPay() {
        List<GoodBean> list = new ArrayList<>();
        String couponId = null;
        // A null goodsList gives an empty list and a null coupon id.
        for(int i = 0, leng = goodsList == null ? 0 : goodsList.size(); i < leng; i++){
            ActGoodsBean bean = goodsList.get(i);
            // The coupon id is taken only from the first good.
            if(i == 0){
                couponId = bean.getPrivilegeId();
            }
            GoodBean good = new GoodBean();
            good.setGoodsName(bean.getGoodsName());
            good.setImg(bean.getPic());
            good.setOrderId(String.valueOf(bean.getGoodsId()));
            good.setSaleNum(bean.getTempCount());
            good.setServerPrice(bean.getSalePrice());
            good.setCategoryId(bean.getCategoryId());
            good.setPromotionId("0");
            list.add(good);
        }
        // actDetail must already be set, because its promotion id is read here.
        view.jumpToLanroRex(list, actDetail.getPromotionId(), couponId);
    }

    private void refreshTotalPrice(){
        if(goodsList != null){
            // For example, goods priced 1500 and 200 with temp counts 2 and 3 give 1500*2 + 200*3
            // = 3600.
            long total = 0;
            for(ActGoodsBean bean : goodsList){
                long num = bean.getTempCount();
                total += bean.getSalePrice() * num;
            }
            view.fillToTalPrice(total);
        }
    }

}
