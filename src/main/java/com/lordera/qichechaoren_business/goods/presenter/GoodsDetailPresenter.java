/*
 * Drives the goods detail screen through the IGoodsDetailView callbacks. loadGoodsDetail fetches
 * the item for the current city and district and stores it in goods. It then fills the chat
 * commodity card, shows the data, and loads delivery addresses; the address response in turn
 * triggers a stock request for the current area. Each stock result is written back into goods and
 * recomputes stockShort, which decides the enabled state and type of the add-to-cart and buy-now
 * buttons. buyNow, addToCart, registerStockOutNotify and loadStockByArea do nothing until goods
 * has been loaded, and destroy leaves model and view null.
 */
package com.lordera.qichechaoren_business.goods.presenter;

import android.content.Context;
import android.text.TextUtils;

import goods.pricing.GoodsPriceHelper;

import store.area.AreaStoreUtil;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.bean.AddCart;
import com.lordera.qichechaoren_business.goods.bean.GoodsAreaBean;
import com.lordera.qichechaoren_business.goods.bean.StockBean;
import com.lordera.qichechaoren_business.goods.model.GoodsModelImpl;
import com.lordera.qichechaoren_business.goods.model.IGoodsModel;
import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PromotionsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.event.AddCartSuccessEvent;
import com.lordera.qichechaoren_business.librarypublic.event.IndexEvent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.bean.YWIMCommodityItem;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.store.bean.AreaStoreBean;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class GoodsDetailPresenter {
	private static final String TAG = "GoodsDetailPresenter";
	private Context context;
	private IGoodsDetailView view;
	private IGoodsModel model;
	private Goods goods;
	/**
	 * True when general plus promotion stock cannot cover the required minimum quantity;
	 * recomputed only by updateStockState and set to false while a presale is active.
	 */
	private boolean stockShort = false;
	private String goodsId = "";
	/**
	 * Card with title, link, price subtitle and thumbnail, filled on a successful detail load; it
	 * is created in the constructor, so getCommodityItem never returns null.
	 */
	YWIMCommodityItem commodityItem;

	/**
	 * Screen contract driven by this presenter. setErrorState receives 1 at construction and for
	 * code -110, 0 after content or other empty responses, 2 on request failure, and 1000 for code
	 * -95000320.
	 */
	public interface IGoodsDetailView {
		public void changeStock(int normalStock, int promotionStock);

		/**
		 * 跳转到确认单
		 *
		 * @param goodsList
		 */
		public void jumpToLanroRex(List<GoodBean> goodsList);

		/**
		 * 设置加入购物车按钮的可点击性
		 *
		 * @param enabled
		 */
		public void setAddCartButtonEnabled(boolean enabled);

		/**
		 * 设置立即购买按钮的可点击性
		 *
		 * @param enabled
		 */
		public void setBuyNowButtonEnabled(boolean enabled);

		/**
		 * 预售完成
		 * @param pass
		 */
		public void setPreSaleFinish(boolean pass);

		/**
		 * Receives the cart item count, read from the CART_NUM preference at construction and from
		 * each add-to-cart response that carries info.
		 */
		public void setCartGoodsNum(int num);

		public void setCollectTag(int isCollect);

		public void setChangeCollectAnim(boolean isCollect);

		public void setDirectBtnsType(boolean isShow);

		/**
		 * Quantity currently selected on screen, read at call time by buyNow, addToCart and
		 * checkBuyNum.
		 */
		public int getBuyNum();

		public void showBuyBtns(boolean isShow);

		public void fillBaseData(Goods goods);

		public void cleanBookingData();

		public void cleanBuyNum();

		public void setSelectAddress(long addressId);

		public void setAddressList(List<GoodAddressInfo.InfoEntity> canSend, List<GoodAddressInfo.InfoEntity> cantSend);

		public Class<?> getViewClass();

		public void setSendAddress(GoodsAreaBean areaBean);

		/**
		 * Called by updateBuyButtons with 1 when stock is short and 0 otherwise, including when
		 * the item is not on sale.
		 */
		public void setBuyBtnsType(int type);

		/**
		 * 设置页面状态
		 *
		 * @param state 页面状态类型
		 */
		public void setErrorState(int state);

	}

	/**
	 * Sets error state 1 and shows the cached cart count, or 0 when none is stored; no request
	 * starts here, so loadGoodsDetail has to be called to load anything.
	 */
	public GoodsDetailPresenter(Context context, IGoodsDetailView view, String goodsId) {
		this.context = context;
		this.view = view;
		model = new GoodsModelImpl();
		this.goodsId = goodsId;
		this.view.setErrorState(1);
		commodityItem = new YWIMCommodityItem();

		int cartGoodsNum = SharedPrefsUtil.getInt(this.context, "CART_NUM", 0);
		this.view.setCartGoodsNum(cartGoodsNum);

	}

	public YWIMCommodityItem getCommodityItem() {
		return commodityItem;
	}

	/**
	 * Cancels model requests and queued requests tagged with the class name, then drops model and
	 * view, so later calls that reach either will find them null.
	 */
	public void destroy() {
		model.cancel();
		model = null;
		view = null;
		RequestQueueUtil.getRequestQueue().cancelAll("GoodsDetailPresenter");
	}

	/**
	 * 点击立即购买
	 */
	public void buyNow() {
		// Builds a single GoodBean order line from goods and the selected quantity and hands it to
		// jumpToLanroRex; nothing happens before goods is loaded.
		if (goods != null) {
			int num = view.getBuyNum();
			// The button is disabled while the order line is built and re-enabled after
			// jumpToLanroRex returns.
			view.setBuyNowButtonEnabled(false);
			List<GoodBean> goodBeans = new ArrayList<>();
			GoodBean goodBean = new GoodBean();
			goodBean.setGoodsName(goods.getName());
			goodBean.setImg(goods.getImage());
			goodBean.setOrderId(String.valueOf(goods.getId()));
			goodBean.setSaleNum(num);
			goodBean.setPreLabel(goods.getPromotionLabel());
			// The unit price is computed from the quantity as well as the goods, so a
			// quantity-dependent price follows num.
			goodBean.setServerPrice(GoodsPriceHelper.getUnitPrice(num, goods));
			// Limited and special promotions always attach the promotion id; any other active
			// promotion attaches it only when num is inside its range, otherwise "0". The presale
			// branch is reached only when no promotion is active.
			if (GoodsPriceHelper.isPromotionActive(goods)) { // 有活动
				PromotionsBean promotionsBean = goods.getPromotions();
				if (GoodsPriceHelper.isLimitedPromotion(goods)) {
					goodBean.setPromotionId(promotionsBean.getPromotionId());
				} else if (GoodsPriceHelper.isSpecialPromotion(goods)) {
					goodBean.setPromotionId(promotionsBean.getPromotionId());
				} else {
					if (GoodsPriceHelper.isInPromotionRange(num, goods)) {
						goodBean.setPromotionId(promotionsBean.getPromotionId());
					} else {
						goodBean.setPromotionId("0");// 无活动
					}
				}
			} else if (GoodsPriceHelper.isPresaleActive(goods)) { // 预售
				int preSaleState = goods.getPresale().getIpsPattern();
				goodBean.setPreSaleGoodrice(goods.getPresale().getIpsPrice());
				goodBean.setPreSaleState(preSaleState);
				// Pattern 0 gets the deposit text from resources; every other pattern sets the
				// description to null.
				if (preSaleState == 0) {
					goodBean.setPreGoodDesc(context.getString(R.string.goods_detail_deposit_no_data));
				} else {
					goodBean.setPreGoodDesc(null);
				}
			}
			goodBean.setCategoryId(goods.getCategoryId());// 所属类别ID
			goodBeans.add(goodBean);
			view.jumpToLanroRex(goodBeans);
			view.setBuyNowButtonEnabled(true);
		}
	}

	/**
	 * 点击添加到购物车
	 */
	public void addToCart() {
		if (goods != null) {
			// Disabled for the length of the request; the response, the error callback and the
			// failed quantity check below each re-enable it.
			view.setAddCartButtonEnabled(false);
			// Index 1 and 2 of the area ids are passed as city and district, the same positions
			// applyAddress reads as city and area after province at index 0.
			int[] areaIds = AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId();
			if (checkBuyNum(goods, true)) {
				model.addGoodsToCart(String.valueOf(goods.getId()), view.getBuyNum(), areaIds[1],
						areaIds[2], new ICallBackV2() {
							@Override
							public void onResponse(BaseResponse response) {
								handleAddCartResponse((TwlResponse<AddCart>) response);
							}

							public void handleAddCartResponse(TwlResponse<AddCart> response){
								// A true result from checkResponse is handled as failure here, so
								// only the button is restored.
								if (ResponseUtil.checkResponse(context,
										response)) {
									// 恢复添加购物车按钮为可用
									view.setAddCartButtonEnabled(true);
								} else {
                                    // 恢复添加购物车按钮为可用
                                    view.setAddCartButtonEnabled(true);
                                    AddCart info = response.getInfo();
                                    if (info != null) {
										// A cart code of zero or above counts as success and posts
										// AddCartSuccessEvent plus the success toast; a negative
										// code shows the server description instead.
										if (info.getCart() != null && info.getCart().getCode() >= 0) {
											EventBus.getDefault().post(new AddCartSuccessEvent());
											ToastUtil
											        .showToast(
											                context,
											                R.string.goods_hint_add_success);
										} else if (info.getCart() != null) {
											ToastUtil.showToast(
											        context, info.getCart().getDesc());
										}
                                        // 更新购物车商品数量
                                        int cartGoodsNum = info.getCartItemCount();
                                        SharedPrefsUtil.putInt(
                                                context,
                                                "CART_NUM",
                                                cartGoodsNum);
                                        view.setCartGoodsNum(cartGoodsNum);
                                        EventBus.getDefault().post(
                                                new IndexEvent(cartGoodsNum));
                                    }
                                }
							}

							@Override
							public void onErrorResponse(Exception error) {
								view.setAddCartButtonEnabled(true);

							}
						});
			} else {
				view.setAddCartButtonEnabled(true);
			}
		}
	}

	/**
	 * 预售时间结束
	 */
	public void onPreSaleFinish() {
		view.setPreSaleFinish(true);
	}

	/**
	 * 缺货登记
	 *
	 * @param phone
	 * @param username
	 * @param goodsNum
	 */
	public void registerStockOutNotify(String phone, String username, int goodsNum) {
		if (goods != null) {
			model.stockOutRegister(goodsId, phone, username, goodsNum,
					new IGoodsModel.IBaseCallBack() {

						@Override
						public void onFailed(String msg) {
							ToastUtil.showToast(context,
									R.string.goods_detail_lack_stock_failed);
						}

						@Override
						public void onSuccess(BaseResponse baseBean) {
							if (!ResponseUtil.checkResponse(context,
									baseBean)) {
								ToastUtil.showToast(
										context,
										R.string.goods_detail_lack_stock_success);
								view.cleanBookingData();
							}
						}
					});
		}
	}

	public String getGoodsId() {
		return goodsId;
	}

	public Goods getGoods() {
		return goods;
	}

	/**
	 * 拉取商品数据
	 */
	public void loadGoodsDetail() {
		// Requests the detail with city and district ids and flag false; GoodsFragmentPresenter
		// calls the same model method with true.
		int[] areaIds = AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId();
		model.getGoodsDetail(goodsId, areaIds[1], areaIds[2], false,
				new IGoodsModel.IGoodsDetailCallBack() {

					@Override
					public void onSuccess(TwlResponse<Goods> response) {
						TwlResponse<Goods> goodsResponse = response;
						// A response without info hides the purchase buttons and maps its code to
						// an error state: -95000320 to 1000, -110 to 1, any other code to 0.
						if (goodsResponse.getInfo() == null) {
							view.showBuyBtns(false);
							if (goodsResponse.getCode() == -95000320) {
								view.setErrorState(1000);
							} else if (goodsResponse.getCode() == -110) {
								view.setErrorState(1);
							} else {
								view.setErrorState(0);
							}
						} else {
							// Stored before loadAddress and showGoodsDetail run, since both read
							// this field.
							goods = goodsResponse.getInfo();

							commodityItem.setTitle(goods.getName());
							String commodityUrl = String.format("http://goods.example/html/goods/itemdetail.html?id=%s",goods.getId());
							commodityItem.setCommodityUrl(commodityUrl);
                            String subTitle;
                            // The price is divided by 100: 12300 gives "123" through integer
                            // division, while 12345 gives "123.45" through %.2f.
                            if (goods.getAppPrice()%100==0) {
                                subTitle = goods.getAppPrice()/100+"";
                            }else {
								subTitle = String.format("%.2f",goods.getAppPrice()/100.00);
							}
							// Prefixes the subtitle with the currency sign U+00A5.
							commodityItem.setSubTitle("\u00a5"+ subTitle );
							commodityItem.setThumbHttpUrl(goods.getImage());
							view.setCollectTag(goods.getIsCollect());
							// loadAddress is asynchronous; its response reaches loadStockByArea,
							// which refreshes stock and buttons again after showGoodsDetail has
							// done so.
							loadAddress();
							showGoodsDetail();
							view.setErrorState(0);
						}
					}

					@Override
					public void onFailed(String msg) {
						// Only this callback guards view against null, covering a failure that
						// arrives after destroy.
						if (view != null){
							view.setErrorState(2);
						}
					}
				});
	}

	/**
	 * 根据地区加载库存
	 *
	 * @param areaBean
	 */
	public void loadStockByArea(GoodsAreaBean areaBean) {
		// Skipped when no area is given or goods has not loaded yet.
		if (areaBean != null && goods != null) {
			model.getGoodsStockWithArea(goodsId, areaBean,
                    new ICallBackV2() {
                        @Override
                        public void onResponse(BaseResponse response) {
                            handleStockResponse((TwlResponse<StockBean>) response);
                        }

						public void handleStockResponse(TwlResponse<StockBean> response){
							// checkResponse true means failure; stock and buttons then keep their
							// previous state.
							if (ResponseUtil.checkResponse(context,
									response)) {
							} else {
								// Server stock overwrites showStorage and, when a promotion
								// exists, its promotion stock, so updateStockState below works on
								// the area's numbers.
								int generalStock = response.getInfo()
										.getGeneralStock();
								int promotionStock = response.getInfo()
										.getPromotionStock();
								goods.setShowStorage(generalStock);
								if (goods.getPromotions() != null) {
									goods.getPromotions().setPromotionStock(
											promotionStock);
								}
								updateStockState();
								updateBuyButtons();
								view.changeStock(generalStock,
										promotionStock);
								// The selected quantity is reset after stock changes, so an old
								// quantity is not kept against new stock.
								view.cleanBuyNum();
							}
						}

						// Errors are ignored; the buttons keep the state from the last stock
						// computation.
						@Override
						public void onErrorResponse(Exception error) {

						}
					});
		}
	}

	/**
	 * 填充商品数据到界面上,并刷洗相应数据库存状态
	 */
	private void showGoodsDetail() {
		if (goods != null) {
			view.showBuyBtns(true);
			// Clears any presale-finished state before the fresh data is shown.
			view.setPreSaleFinish(false);
			// 填充数据到界面上
			view.setDirectBtnsType(GoodsPriceHelper.isPresaleActive(goods));
			view.fillBaseData(goods);
			// 刷洗相应数据库存状态
			updateStockState();
			updateBuyButtons();
		}
	}

	/**
	 * 按库存和商品状态调整购买按钮的文字和可点击状态
	 */
	private void updateBuyButtons() {
		if (goods != null) {
			// isMarketable 2 or no app sale disables both buttons regardless of stock, with button
			// type 0.
			if (goods.getIsMarketable() == 2 || !goods.isAppSale()) {
				view.setBuyBtnsType(0);
				view.setAddCartButtonEnabled(false);
				view.setBuyNowButtonEnabled(false);
			} else {
				if (stockShort) {
					view.setAddCartButtonEnabled(false);
					view.setBuyNowButtonEnabled(false);
					view.setBuyBtnsType(1);
				} else {
					view.setAddCartButtonEnabled(true);
					view.setBuyNowButtonEnabled(true);
					view.setBuyBtnsType(0);
				}
			}
		}
	}

	/**
	 * 检验库存是否不足
	 */
	private void updateStockState() {
		//预售
		if (GoodsPriceHelper.isPresaleActive(goods)) {
			stockShort = false;
			return;
		}

		// goods is read without a null check; both callers, showGoodsDetail and the stock
		// response, only run with goods set.
		long promotionNum = goods.getPromotions() == null ? 0 : goods
				.getPromotions().getPromotionStock();
		long normalNum = goods.getShowStorage();
		// 最小起订量
		long needNum = goods.getMinNum();
		// An active privilege replaces minNum with its minimum purchase number. Example: 3 general
		// plus 2 promotion gives 5, so a minimum of 6 sets stockShort true and a minimum of 5 sets
		// it false.
		if (GoodsPriceHelper.isPrivilegeActive(goods)) { // 卡券
			needNum = goods.getPrivilegeGoodsRela().getPrivilegeGoods().getMinPurchaseNumber();
		}
		stockShort = promotionNum + normalNum < needNum;
	}

	/**
	 * 获取价格文字提示
	 * @param buyNum
	 * @return
	 */
	public String getPriceLabel(int buyNum){
		// Delegates to GoodsPriceHelper with the current goods, which is null before the detail
		// load.
		return GoodsPriceHelper.getBuyAmountHint(context, buyNum, goods);
	}

	/**
	 * 是否库存不足
	 *
	 * @return
	 */
	public boolean isStockShort() {
		return stockShort;
	}

	/**
	 * 按起订量检查是否可购买
	 *
	 * @param goods
	 * @param showTip
	 * @return
	 */
	private boolean checkBuyNum(Goods goods, boolean showTip) {
		if (goods == null) {
			return false;
		}
		String error = "";
		int buyNum = view.getBuyNum();
		boolean result = true;
		// Only a base number above 1 enforces multiples: base 4 accepts 8 and rejects 6, while
		// base 0 or 1 accepts any quantity.
		if (goods.getBaseNum() > 1) {
			if (buyNum % goods.getBaseNum() != 0) {
				error = context
						.getString(R.string.goods_hint_no_more_than_inventory_amount);
			}
		}
		// A non-blank error fails the check, and the toast is shown only when showTip is set.
		if (!StringUtil.isNullOrBlank(error)) {
			if (showTip) {
				ToastUtil.showToast(context, error);
			}
			result = false;
		}
		return result;
	}

	/**
	 * 加载配送地址
	 */
	public Observable<GoodAddressInfo> loadAddress() {
		// Starts the address request and returns at once an Observable emitting the cached address
		// JSON parsed from SP_USER_ALL_ADDR_KEY, or null when nothing is cached; the network
		// result goes to applyAddress, not to the Observable.
		model.getAddress(goodsId,new ICallBackV2() {
					@Override
					public void onResponse(final BaseResponse response) {
						handleAddressResponse((TwlResponse<GoodAddressInfo>) response);
					}

					public void handleAddressResponse(final TwlResponse<GoodAddressInfo> response) {
						// Only a response that checkResponse accepts is applied; errors are just
						// logged.
						if (!ResponseUtil.checkResponse(context,response)) {
							applyAddress(response.getInfo());
						}
					}

					@Override
					public void onErrorResponse(Exception e) {
							LogUtils.errorTag(	TAG,e.getMessage());
					}
		});
		String addressJson = SpUtil.getString("SP_USER_ALL_ADDR_KEY");
		GoodAddressInfo adapterAddress = null;
		if (!TextUtils.isEmpty(addressJson)) {
			adapterAddress = GsonUtils.fromJson(addressJson, GoodAddressInfo.class);
		}
		return Observable.just(adapterAddress);
	}

	/**
	 * 处理配送地址并按当前地区加载库存
	 *
	 */
	private void applyAddress(GoodAddressInfo response) {
		// With no available address list the view is untouched and stock is not reloaded for the
		// area.
		if (response == null || response.getAvailableAddressList() == null) { // 地址为空
			return;
		}
		AreaStoreBean areaStoreBean = AreaStoreUtil.getInstance().getAreaStoreBean();
		int province = areaStoreBean.getAreasId()[0];
		int city = areaStoreBean.getAreasId()[1];
		int area = areaStoreBean.getAreasId()[2];
		String desc = areaStoreBean.getAddress();
		GoodsAreaBean goodsAreaBean = new GoodsAreaBean(province, city, area,
				-1, desc);
		// Passes the deliverable and sold-out address lists to the view before stock is requested
		// for the current area.
		view.setAddressList(response.getAvailableAddressList(), response.getSellOutAddressList());
		loadStockByArea(goodsAreaBean);
	}

	/**
	 * 收藏一个商品
	 */
	public void collectGoods() {
		// On success only the collect animation is triggered; errors show a fixed failure toast.
		model.goodCoolect(goodsId,new ICallBackV2() {
							@Override
							public void onResponse(BaseResponse response) {
								handleCollectResponse((TwlResponse<Integer>) response);
							}

                            public void handleCollectResponse(TwlResponse<Integer> response){
                                if (!ResponseUtil.checkResponse(context,response)) {
                                    view.setChangeCollectAnim(true);
                                }
                            }

                            @Override
                            public void onErrorResponse(Exception error) {
                                ToastUtil.showToast(context, "操作失败");
                            }
                        }
                );
	}

	/**
	 * 取消收藏一个商品
	 */
	public void uncollectGoods() {
		// Uses ICallBack with VolleyError errors, unlike collectGoods, which uses ICallBackV2.
		model.goodUnCoolect(
				goodsId, new ICallBack() {

					@Override
					public void onResponse(BaseResponse response) {
                        handleUncollectResponse((TwlResponse<Integer>) response);
					}

                    public void handleUncollectResponse(TwlResponse<Integer> response){
                        if (!ResponseUtil.checkResponse(context, response)) {
                            view.setChangeCollectAnim(false);
                        }
                    }

					@Override
					public void onErrorResponse(VolleyError error) {
						ToastUtil.showToast(context, "操作失败");
					}
				});
	}

}
