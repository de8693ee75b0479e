/*
 * Loads a goods item for a detail fragment and spreads its parts over IGoodsView: images, title
 * with tag names, promotion block or tags, combos, gifts, parameters and a coupon list that comes
 * from a second request. The constructor starts loading at once, and each loadGoodsDetail call
 * first fires loadGoodsAttrs. Both requests announce completion on EventBus as
 * GoodsDataRefreshEvent, with index 0 for the detail and 1 for the attributes; only the detail
 * also reports failure. release cancels the model and nulls model and view.
 */
package com.lordera.qichechaoren_business.goods.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import goods.pricing.GoodsPriceHelper;

import store.area.AreaStoreUtil;

import com.lordera.qichechaoren_business.goods.bean.TicketBean;
import com.lordera.qichechaoren_business.goods.common.event.GoodsDataRefreshEvent;
import com.lordera.qichechaoren_business.goods.common.event.GoodsMessageEvent;
import com.lordera.qichechaoren_business.goods.model.GoodsModelImpl;
import com.lordera.qichechaoren_business.goods.model.IGoodsModel;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.bean.PromotionsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodStandardBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodTagBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsFragmentPresenter {
	private static final String TAG = "GoodsFragmentPresenter";
	private Context context;
	private IGoodsView view;
	private String goodsId = "";
	private IGoodsModel model;

	public interface IGoodsView {
		public void showPromotion(boolean isShow, PromotionsBean promotions);
		public void showPromotionTags(boolean isShow, List<String> tags, String saleTips);
		public void showTickets(boolean isShow, List<TicketBean.RedBagProROsBean> tickets);
		public void showParameters(boolean isShow, List<GoodStandardBean> params);
		public void showCombo(boolean isShow, List<Goods.PackagesBean> packages);
		public void showGiftGoods(boolean isShow, List<Goods> giftGoods);
		public void setImageUrl(List<String> imageUrlList);
		public void setGoodsTitle(String title, List<String> specialList);
		public void setPreSaleFinish(boolean pass);
		public void fillBaseData(Goods goods);

	}



	/**
	 * Loading starts inside the constructor, so the view must be ready to receive calls before
	 * this presenter is created.
	 */
	public GoodsFragmentPresenter(Context context, IGoodsView view, String goodsId) {
		this.context = context;
		this.view = view;
		this.goodsId = goodsId;
		model = new GoodsModelImpl();
		loadGoodsDetail();
	}

	public void release() {
		model.cancel();
		model = null;
		view = null;
	}

	public boolean isPromotion(Goods goods) {
		return GoodsPriceHelper.isPromotionActive(goods);
	}

	public boolean isPreSale(Goods goods) {
		return GoodsPriceHelper.isPresaleActive(goods);
	}

	/**
	 * The combo list screen is opened with the goods id and the tab to select; context must be
	 * able to start activities.
	 */
	public void openComboList(int selectIndex) {
		Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToComboListActivity();
		intent.putExtra("GOODS_ID", goodsId);
		intent.putExtra("COMBO_LIST_SELETC_TAB", selectIndex);
		context.startActivity(intent);
	}

	public void loadGoodsDetail() {
		loadGoodsAttrs();
		int[] areaIds = AreaStoreUtil.getInstance().getAreaStoreBean()
				.getAreasId();
		// Requests the detail with city and district ids from area index 1 and 2, with flag true.
		model.getGoodsDetail(goodsId, areaIds[1], areaIds[2], true,
				new IGoodsModel.IGoodsDetailCallBack() {

					@Override
					public void onSuccess(TwlResponse<Goods> response) {
                        // A refresh success event with index 0 is posted for every delivered
                        // response, before its code is checked.
                        EventBus.getDefault().post(
                                new GoodsDataRefreshEvent(goodsId,
                                        0,
                                        GoodsDataRefreshEvent.EventType.refresh_success));
                        // Code -95000320 goes through checkResponseWithType with type 0, other
                        // codes through checkResponse; a true result hides combos and stops.
                        if (response.getCode() == -95000320) {
                            if (ResponseUtil.checkResponseWithType(context, response, 0)) {
                                view.showCombo(false, null);
                                return;
                            }
                        } else {
                            if (ResponseUtil.checkResponse(context, response)) {
                                view.showCombo(false, null);
                                return;
                            }
                        }
						if (response.getInfo() != null) {
							Goods goods = response.getInfo();
							// 获取商品券
							model.geTicketList(goodsId, ""+goods.getBrandId(),
									goods.getCategoryCode(),  new ICallBackV2() {
										@Override
										public void onResponse(BaseResponse response) {
											 handleTicketResponse((TwlResponse<TicketBean>) response);
										}

										public void handleTicketResponse(TwlResponse<TicketBean> response){
											// showTickets is always called with true; a negative
											// code or a missing list passes null.
											if (response.getCode() >= 0
													&& response.getInfo() != null
													&& response
													.getInfo()
													.getRedBagProROs() != null) {
												view.showTickets(true, response
												.getInfo().getRedBagProROs());
											} else {
												view.showTickets(true, null);
											}

										}

										@Override
										public void onErrorResponse(Exception error) {
											// Coupon errors are only logged; the ticket view gets
											// no call.
											Log.e(TAG,""+error.getMessage());
										}
									});
							view.setPreSaleFinish(false);
							view.fillBaseData(goods);

							List<Goods.ImageListEntity> imageListEntities = goods
									.getImageList();
							List<String> mImageUrlList = new ArrayList<String>();
							if (imageListEntities != null
									&& imageListEntities.size() > 0) {
								// Collects the large image URL of each entry; an empty or null
								// list yields an empty URL list.
								for (Goods.ImageListEntity imageListEntity : imageListEntities) {
									mImageUrlList.add(imageListEntity.getLarge());
								}
							}
							view.setImageUrl(mImageUrlList);

							List<GoodTagBean> goodTagBeans = goods.getTagList();
							List<String> mSpecialList = new ArrayList<String>();
							if (goodTagBeans != null && goodTagBeans.size() > 0) {
								for (GoodTagBean goodTagBean : goodTagBeans) {
									mSpecialList.add(goodTagBean.getName());
								}
							}
							view.setGoodsTitle(goods.getName(), mSpecialList);

							// hasPromDetail requires a non-empty inner promotion list; when it is
							// false the tags are shown instead. Example: promotions present but
							// with an empty list shows the tags and hides the detail.
							boolean hasPromotion = goods.getPromotions() != null;
							boolean hasPromDetail = hasPromotion
									&& goods.getPromotions().getPromotions() != null
									&& !goods.getPromotions().getPromotions().isEmpty();

							PromotionsBean promotionsBean = goods.getPromotions();
							view.showPromotion(hasPromDetail, promotionsBean);
							// Tags and sale tips come from promotions only when it exists;
							// otherwise both are null.
							view.showPromotionTags(!hasPromDetail, hasPromotion ? promotionsBean.getPromotionTagList() : null, hasPromotion ? promotionsBean.getSaleTips():null);
							view.showCombo(goods.isHasPackage(),goods.getPackages());
							view.showGiftGoods(true, goods.getGiftGoodsList());
							view.showParameters(true, goods.getAttrs());
						}
					}

					@Override
					public void onFailed(String msg) {
                        EventBus.getDefault().post(
                                new GoodsDataRefreshEvent(goodsId,
                                        0,
                                        GoodsDataRefreshEvent.EventType.refresh_failed));
					}
				});
	}

	public void loadGoodsAttrs() {
		model.getGoodsAttrs(goodsId,
				true,  new IGoodsModel.IGoodsAttrsCallBack() {

					@Override
					public void onSuccess(TwlResponse<List<GoodStandardBean>> response) {
                        // The attribute content is not used here; success only posts a refresh
                        // event with index 1, and failure posts nothing.
                        EventBus.getDefault().post(
                                new GoodsDataRefreshEvent(goodsId,
                                        1,
                                        GoodsDataRefreshEvent.EventType.refresh_success));
					}

					@Override
					public void onFailed(String msg) {
					}
				});
	}

	/**
	 * 预售时间结束
	 */
	public void onPreSaleFinish() {
        // The message event is posted before the view check, so listeners hear that the presale
        // ended even after release.
        EventBus.getDefault().post(
                new GoodsMessageEvent(goodsId, 0));
		if (view != null) {
			view.setPreSaleFinish(true);
		}
	}
}
