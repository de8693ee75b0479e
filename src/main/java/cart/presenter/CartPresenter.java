/*
 * Drives a shopping-cart screen by holding the cart as a list of groups, each with goods rows, and
 * switching between a browse mode, where rows are ticked for purchase, and an edit mode, where
 * rows are ticked for deletion. Adapter callbacks and view clicks change those flags or local
 * quantities and then call refreshCartView, which recomputes the clean-invalid link, the price,
 * the select-all image, the confirm button and the empty state. Most selection changes also call
 * requestReductionForSelected, whose response overwrites the price with a server discount.
 * requestCartList clears and refills the same list object that the constructor gave the adapter,
 * then recounts before refreshing. Deletion takes two steps: a long press, confirmDeleteSelected
 * or cleanInValidGoods fills pendingDeleteIds, and a later deleteCartItems call sends it.
 */
package cart.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.config.ApiUrls;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.cart.ICartContract.ICartModel;
import com.lordera.qichechaoren_business.cart.ICartContract.ICartPresenter;
import com.lordera.qichechaoren_business.cart.ICartContract.ICartView;
import com.lordera.qichechaoren_business.cart.adapter.CartAdapter;
import com.lordera.qichechaoren_business.cart.adapter.CartItemAdapter;
import com.lordera.qichechaoren_business.cart.model.CartModel;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodsDetailArgs;
import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.StateCodeBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartEditItemBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartGoodsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartGroupBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartReductionBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.EditCartItemRequestBean;
import com.lordera.qichechaoren_business.librarypublic.event.IndexEvent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;

import store.area.AreaStoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ICartPresenter for a single view, but keeps the browse/edit mode in a static field,
 * so every instance reads and writes the same mode.
 */
public class CartPresenter implements ICartPresenter {
    /**
     * 列表整体状态：0是普通浏览，1是编辑
     */
    public static final int VIEW_TYPE_NORMAL=0;
    public static final int VIEW_TYPE_EDIT=1;
    /**
     * The view this presenter reads widgets from and reports to; it must be set before the model
     * is built, because the constructor asks it for a request tag.
     */
    private ICartView view;
    private CartAdapter cartAdapter;
    private Context context;
    /**
     * Built in the constructor from the view's request tag; every network call in this class goes
     * through it with an anonymous callback.
     */
    private ICartModel model;
    /**
     * Static, so a newly built presenter starts in whatever mode the last one left, not always
     * VIEW_TYPE_NORMAL; setViewType is the only writer.
     */
    private static int viewType = VIEW_TYPE_NORMAL;
    /**
     * The indices of this list are the groupId values the adapter passes to the listener, and
     * recountGoods writes each group's index into its goods rows.
     */
    private List<CartGroupBean> cartGroups=new ArrayList<>();
    /**
     * 可用的商品数量
     */
    private int validGoodsCount=0;
    /**
     * 无效组的数量
     */
    private int invalidGroupCount=0;
    /**
     * 商品总数
     */
    private int totalGoodsCount=0;
    /**
     * 要删除的商品SKUID
     */
    private List<String>pendingDeleteIds;
    /**
     * Holds the id of the last item sent by requestEditGoodsNum. editCartGoodNum finds the row
     * its response replaces by the id of the returned item instead.
     */
    private long editingGoodsId;
    /**
     * Overwritten by several handlers, gotoLanroRex and both request builders, so it holds the
     * value of the last item touched.
     */
    private String privilegeId;
    /**
     * gotoLanroRex sets this once per selected item, so the intent carries the brand of the last
     * selected item.
     */
    private int brandId;

    /**
     * Field initializers run before the rest of this body, so goodsListener already exists when it
     * is passed to the adapter; invalidGroupCount is an int passed by value, so the adapter
     * receives 0 here and does not see later recounts.
     */
    public CartPresenter(Context context, ICartView view){
        this.context=context;
        this.view=view;
        this.model=new CartModel(this.view.getRequestTag());
        cartAdapter=new CartAdapter(this.context,cartGroups,goodsListener,invalidGroupCount);
    }

    /**
     * Returns the live list rather than a copy, so callers see each refill made by
     * requestCartList.
     */
    public List<CartGroupBean> getCartGroups() {
        return cartGroups;
    }

    /**
     * 商品列表的Listener事件响应
     */
    CartItemAdapter.CartGoodsListener goodsListener = new CartItemAdapter.CartGoodsListener() {
        @Override
        public void onItemActivityRule(String goodsName, int promotionType, String promotionIcon, List<CartGroupBean.ActivityRuleBean> activityRuleList) {
            // The rule sheet opens only when the list has at least one rule; a null or empty list
            // shows a toast instead.
            if (activityRuleList != null && !activityRuleList.isEmpty()) {
                view.showActivityRule(goodsName, promotionType, promotionIcon, activityRuleList);
            } else {
                ToastUtil.showToast(context, "活动赠品规则为null");
            }
        }

        @Override
        public void onEditGoodsNum(int groupId, int goodsId, int degree) {
            view.hideSoftInputFromWindow();
            CartGoodsBean data = getCartGoods(groupId, goodsId);
            if (data != null) {
            	int basicNum = data.getItemVO().getBasicNum();
            	// A basicNum of zero or less becomes 1, so the step is never zero and never flips
            	// the sign of degree.
            	basicNum = basicNum < 1 ? 1 : basicNum;
                privilegeId=data.getItemVO().getPrivilegeId();
                if (degree < 0 && (data.getTempQuantity() +(degree * basicNum)) < data.getItemVO().getMinBuyLimit()) {
                    ToastUtil.showToast(context, context.getString(R.string.cart_error_less));
                } else {
                    data.setTempQuantity((basicNum*degree) + data.getTempQuantity());
                    data.setIsOnEdit(true);
                    //刷新价格
                    refreshSelectedPrice(getDiscountTotal());
                    cartAdapter.notifyDataSetChanged();
                }
            }
        }

        /**
         * 组的点击事件
         */
        @Override
        public void onCheckedGroupChanged(int groupId) {
            // The mode decides which flag is used. If the group is not ticked, its eligible
            // children are ticked; otherwise all children are cleared. The group flag is then
            // flipped whatever happened to the children.
            CartGroupBean groupBean = getCartGroup(groupId);
            if (null != groupBean) {
                //判断是否有组商品
                if (groupBean.getShoppingCartList() != null && groupBean.getShoppingCartList().size() > 0) {
                    //如果当前组是非选中状态,则选中所有合法的非组子商品
                	if (viewTypeIsNormal() ? !groupBean.isSelectBuy() : !groupBean.isSelectDelete()) {
                		//如果当前组是非选中状态
                        for (CartGoodsBean bean : groupBean.getShoppingCartList()) {
                            //列表是普通浏览状态
                            if (viewTypeIsNormal()) {
                                //当前商品无效,则不能被选中
                                if (bean.isToGray()){
                                    // Grey rows are always cleared in browse mode, even when the
                                    // whole group is being ticked.
                                    bean.setSelectBuy(false);
                                    continue;
                                }
                                //当前组没有被选择,但是商品不合法.
                                if (!groupBean.isSelectBuy() && bean.getCode() != 0) {
                                    //不能设为选中,但是得有提示
                                    bean.setSelectBuy(false);
                                    // For this code a single toast shows and the loop stops, so
                                    // rows after this one keep their previous flag; any other
                                    // nonzero code shows the row's own desc and the loop goes on.
                                    if (bean.getCode() == -4000106) {
                                        ToastUtil.showToast(context, context.getString(R.string.cart_error_any_stock_less));
                                        break;
                                    } else {
                                        ToastUtil.showToast(context, bean.getDesc());
                                    }
                                    continue;
                                }
                                //当前商品没有被选择,被选中状态取反
                                if (!bean.isSelectBuy()) {
                                    bean.setSelectBuy(!bean.isSelectBuy());
                                }

                            } else if (viewTypeIsEdit()) {
                                //列表是编辑状态
                                if (!bean.isSelectDelete()) {
                                    //当前商品没有选择删除,则把商品设为选中删除
                                    bean.setSelectDelete(!bean.isSelectDelete());
                                }
                            }
                        }
					} else {
						// 选中的组是处于选中状态
						for (CartGoodsBean bean : groupBean.getShoppingCartList()) {
							// 列表是普通状态
							if (viewTypeIsNormal()) {
								// 商品设为非选中状态
								bean.setSelectBuy(false);

							} else if (viewTypeIsEdit()) {
								// 列表是编辑状态
								// 商品设为非选中删除
								bean.setSelectDelete(false);
							}
						}
                    }
                    // Flipped after the children, so a group whose rows are all grey or all
                    // refused still ends up ticked while none of its rows are.
                    if (viewTypeIsNormal()) {
                        groupBean.setSelectBuy(!groupBean.isSelectBuy());
                    } else if (viewTypeIsEdit()) {
                        groupBean.setSelectDelete(!groupBean.isSelectDelete());
                    }
                    // The view is refreshed from the local flags first; the discount request then
                    // runs asynchronously and later replaces the price.
                    refreshCartView();
                    //获取优惠的费用
                    requestReductionForSelected();
                }
            }
        }
        /**
         * 子项的点击
         */
        @Override
        public void onCheckedItemChanged(int groupId, int goodsId) {
            // In browse mode, ticking a row whose code is nonzero is refused with a toast, while
            // unticking is always allowed because the check needs isSelectBuy to be false. Edit
            // mode toggles the delete flag with no code check.
            view.hideSoftInputFromWindow();
            CartGoodsBean bean = getCartGoods(groupId, goodsId);
            if (null != bean) {
                if (viewTypeIsNormal()) {
                    if (!bean.isSelectBuy()&&bean.getCode()!= 0) {
                    	String message="";
                    	// Codes -4000307 and any unlisted code use the row's desc text; the other
                    	// three listed codes use string resources.
                    	switch (bean.getCode()) {
						case -4000307:
							message=bean.getDesc();
							break;
						case -4000107:
							message=context.getString(R.string.cart_error_over);
							break;
						case -4000108:
							message=context.getString(R.string.cart_error_less);
							break;
						case -4000106:
							message=context.getString(R.string.cart_error_stock_less);
							break;
						default:
							message=bean.getDesc();
							break;
						}
                    	ToastUtil.showToast(context, message);
                    	 bean.setSelectBuy(false);
                    	return;
                      
                    }
                    //设置选中状态取反
                    bean.setSelectBuy(!bean.isSelectBuy());
                } else if (viewTypeIsEdit()) {
                    //设置选择删除状态取反
                    bean.setSelectDelete(!bean.isSelectDelete());
                }
                refreshCartView();
                // 获取优惠的费用
                requestReductionForSelected();
            }
        }
        /**
         * 编辑页面，商品加减
         */
        @Override
        public void onConfirmGoodsNum(View lessButton, View addButton, final int groupId, final int goodsId) {
            // Ticks the edited row for purchase and refreshes at once, then sends the count held
            // in tempQuantity. Note that groupId is used here directly as an index into cartGroups
            // rather than through getCartGroup.
            CartPresenter.this.view.hideSoftInputFromWindow();
            CartGoodsBean data = getCartGoods(groupId, goodsId);
            if (data != null) {
            	data.setSelectBuy(true);
            	CartPresenter.this.refreshCartView();
                final List<CartGoodsBean> packSubItemList = new ArrayList<>();
                 //如果该商品不是组合加购商品，只需更新该商品的数量即可
                if(cartGroups.get(groupId).getShoppingCartList()!=null && cartGroups.get(groupId).getShoppingCartList().size()>0){
                	// The body ends with break, so it runs at most once; it only decides whether
                	// the whole group (promotion type 3 or 4, or a row with a privilegeId) or just
                	// the edited row goes into the request.
                	for (int i = 0; i < cartGroups.get(groupId).getShoppingCartList().size(); i++) {
						privilegeId=data.getItemVO().getPrivilegeId();
						if(cartGroups.get(groupId).getPromotionType() == 3
								|| cartGroups.get(groupId).getPromotionType() == 4
								|| privilegeId != null) //权益服务商品
	                    { //如果是组合加购需遍历所有商品获取修改后的数量
	                    	packSubItemList.addAll(cartGroups.get(groupId).getShoppingCartList());
	                    }
	                    else 
	                    	packSubItemList.add(data);
						break;
					}
                	//检查当前数量是否被基本数量整除
                	int basicNum = data.getItemVO().getBasicNum();
                	basicNum = basicNum < 1 ? 1 : basicNum;
                	// The count must be a multiple of basicNum. For example, with basicNum 4 a
                	// tempQuantity of 10 leaves 2, so a toast shows and tempQuantity goes back to
                	// the stored quantity; 12 passes and is sent.
                	if (data.getTempQuantity() % basicNum != 0) {
                		ToastUtil.showToast(context, context.getString(R.string.cart_error_multiple));
                		//重置tempQuantity的数量为原数量
                		data.setTempQuantity(data.getQuantity());
                		CartPresenter.this.refreshCartView();	
					}else {
						// The response is handled in editCartGoodNum, which finds the row to
						// replace by the returned item's id.
						requestEditGoodsNum(packSubItemList, data.getId(), data.getTempQuantity(), privilegeId);
					}
                }
            }
        }
        /**
         * 加减号点击之后的回调
         */
        @Override
        public void onEditGoodsNumByKeyboard(int groupId, int goodsId, CharSequence content) {
            //刷新价格
            refreshSelectedPrice(getDiscountTotal());
        }

        /**
         * 单项的点击事件
         */
        @Override
        public void onItemClick(int groupId, int goodsId) {
           // Grey rows do not open the detail screen; other rows pass their itemId to it in
           // GoodsDetailArgs.
           CartGoodsBean bean = getCartGoods(groupId, goodsId);
            if (null != bean&&!bean.isToGray()) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                GoodsDetailArgs args = new GoodsDetailArgs(bean.getItemId());
                intent.putExtra("INTENT_KEY", args);
                context.startActivity(intent);
            }
        }
        /**
         * item长按点击事件
         */
        @Override
        public void onItemLongClick(int groupId, int goodsId) {
            // Replaces any earlier pending list with just this row's itemId, then asks for
            // confirmation; the delete itself is sent only when deleteCartItems runs.
            CartGoodsBean data = getCartGoods(groupId, goodsId);
            if (null != data) {
                pendingDeleteIds = new ArrayList<>();
                pendingDeleteIds.add(data.getItemId());
                CartPresenter.this.view.showConfirmDeleteDialog(context.getString(R.string.warning), context.getString(R.string.cart_confirm_delete_goods));
            }
        }
    };
    /**
     * 刷新购物车控件视图
     */
    public void refreshCartView() {
        //设置清空失效商品的控件
        if (null != getCartAdapter() && validGoodsCount < totalGoodsCount) {
            CartPresenter.this.view.setCleanInvalidTextViewVisibility( View.VISIBLE);
        } else {
            CartPresenter.this.view.setCleanInvalidTextViewVisibility( View.GONE);
        }
        refreshSelectedPrice(getDiscountTotal());
        refreshAllSelectImageView();
        updateConfirmButton();
        // The error/empty state shows when the last fetch held no rows at all.
        CartPresenter.this.view.setRequestError(totalGoodsCount <= 0);
        cartAdapter.notifyDataSetChanged();
    }
    /**
     * 更新底下的结算按钮的状态
     */
    private void updateConfirmButton() {
        // Enables the confirm button as soon as any row is ticked for the current mode. The break
        // leaves only the inner loop, so the outer loop keeps running but cannot reset hasSelect.
        boolean hasSelect = false;
        for (CartGroupBean mGroupBean : cartGroups) {
            if (mGroupBean != null && mGroupBean.getShoppingCartList() != null && mGroupBean.getShoppingCartList().size() > 0) {
                for (CartGoodsBean mBean : mGroupBean.getShoppingCartList()) {
                	//购物车的状态为普通状态
                    if (viewTypeIsNormal()) {
                    	//失效且返回码不为0的商品跳过
                        if(mBean.isToGray() && mBean.getCode() != 0 ){
                            continue;
                        }
                    	//如果当前商品被选中，则显示为选中状态
                        if (mBean.isSelectBuy()) {
                            hasSelect = true;
                            break;
                        }
                    } else if (viewTypeIsEdit()) {
                        //如果当前商品选中删除，则显示为选中状态
                        if (mBean.isSelectDelete()) {
                            hasSelect = true;
                            break;
                        }
                    }
                }
            }
        }
        //设置去结帐的状态
        view.setConfirmButtonEnable(hasSelect);
    }


    /**
     * Static because the mode is static; callers can read it without a presenter instance.
     */
    public static int getViewType() {
        return viewType;
    }

    @Override
    public boolean viewTypeIsNormal() {
        return viewType == VIEW_TYPE_NORMAL;
    }

    @Override
    public boolean viewTypeIsEdit() {
        return viewType == VIEW_TYPE_EDIT;
    }

    @Override
    public void setViewType(int type) {
        // Values other than the two constants are ignored. The view is told to switch its layout,
        // but rows are not redrawn here, so callers such as onClick follow with refreshCartView.
        switch (type) {
            case VIEW_TYPE_NORMAL:
                viewType = VIEW_TYPE_NORMAL;
                view.setViewTypeToNormal();
                break;
            case VIEW_TYPE_EDIT:
                viewType = VIEW_TYPE_EDIT;
                view.setViewTypeToEdit();
                break;
        }
    }

    @Override
    public CartAdapter getCartAdapter() {
        return cartAdapter;
    }

    /**
     * 按钮点击后，对购物车状态进行判断
     * 类型分为，
     * 普通浏览状态
     * 编辑状态
     * 修改为按钮的点击事件
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; ids not listed here do nothing.
        switch (v.getId()) {
		//更换购物车的图标状态
            case R.id.toolbar_button://改为编辑
                // Switching modes leaves the purchase and delete flags as they were, so ticks made
                // in one mode are still there on return.
                if (viewTypeIsNormal()) {//普通浏览改为编辑状态
                    setViewType(VIEW_TYPE_EDIT);
                } else if (viewTypeIsEdit()) {//编辑改为普通浏览
                    setViewType(VIEW_TYPE_NORMAL);
                }
                refreshCartView();
                break;
			//点击图标和文字的方式，进行购物车是否全选的判断
            case R.id.tv_all_select://改为全选
            case R.id.iv_all_select:
            	// Runs only in browse mode when the cart is not already all ticked, to warn about
            	// rows that setDataAllSelect will refuse. The break leaves only the current
            	// group's loop, so each group gives at most one toast for those two codes, while
            	// other nonzero codes except -4000103 give one toast per row.
            	if (viewTypeIsNormal()&&cartGroups!=null && !this.view.allSelectImageViewIsSelected()) {
                    //如果当前不是全选状态，提示有不合法的商品
					for (CartGroupBean group : cartGroups) {
						if(group!=null && group.getShoppingCartList() != null && group.getShoppingCartList().size()>0){
							for (CartGoodsBean bean : group.getShoppingCartList()) {
								if (bean.getCode()==-4000106) {
									ToastUtil.showToast(context, context.getString(R.string.cart_error_stock_less));
									break;
								} else if (bean.getCode() == -4000107) {
									ToastUtil.showToast(context, context.getString(R.string.cart_error_stock_over));
									break;
								} else if (bean.getCode() != -4000103
										&& bean.getCode() != 0) {
									ToastUtil.showToast(context, bean.getDesc());
								}

							}
						}
                  }
                }
              //设置全选的确定图片
                CartPresenter.this.view.setAllSelectImageViewStatus(!CartPresenter.this.view.allSelectImageViewIsSelected());
                setDataAllSelect(CartPresenter.this.view.allSelectImageViewIsSelected());
                //获取支付的费用
                requestReductionForSelected();
                refreshCartView();
                break;
            case R.id.tv_cart_button://去结算或删除
                // In browse mode the ticked rows are checked on the server before checkout; in
                // edit mode the rows marked for deletion are collected for confirmation.
                if (viewTypeIsNormal()) {
                    checkSelectedGoodsValid();
                } else if (viewTypeIsEdit()) {
                    confirmDeleteSelected();
                }
                break;
        }
    }
    /**
     * 判断当前商品是否有效
     */
    private void checkSelectedGoodsValid() {
        // Collects the row id from getId, not the itemId used for deletion; grey rows are added if
        // they are ticked. With nothing ticked only a toast shows.
        ArrayList<Long> selectedGoodsId = new ArrayList<>();
        for (CartGroupBean mGroupBean : cartGroups) {
            if (mGroupBean == null || mGroupBean.getShoppingCartList() == null || mGroupBean.getShoppingCartList().size() <= 0) {
                continue;
            }
            //选中子商品
            for (CartGoodsBean mBean : mGroupBean.getShoppingCartList()) {
                if (mBean.isSelectBuy()) {
                    selectedGoodsId.add(mBean.getId());
                }
            }
        }
        if (selectedGoodsId.size() == 0) {
            ToastUtil.showToast(context, context.getString(R.string.cart_selected_anything));
        }else {
        	checkGoodsValid(selectedGoodsId);
        } 
    }
    /**
     * 删除商品
     */
    private void confirmDeleteSelected() {
        // Starts a new pending list of itemIds from rows marked for deletion; the dialog shows
        // only when at least one was found.
        pendingDeleteIds = new ArrayList<>();

        for (CartGroupBean mGroupBean : cartGroups) {
            if (mGroupBean == null || mGroupBean.getShoppingCartList() == null || mGroupBean.getShoppingCartList().size() <= 0) {
                continue;
            }
            for (CartGoodsBean mBean : mGroupBean.getShoppingCartList()) {
                if (mBean.isSelectDelete()) {
                    pendingDeleteIds.add(mBean.getItemId());
                }
            }
        }
        if (pendingDeleteIds.size() == 0) {
            ToastUtil.showToast(context, context.getString(R.string.cart_no_goods));
        } else {
            view.showConfirmDeleteDialog(context.getString(R.string.warning),  context.getString(R.string.cart_confirm_delete_goods));
        }
    }
    /**
     * 收集失效的商品，有则弹窗确认清除
     */
    @Override
    public void cleanInValidGoods() {
        // Gathers every grey row whatever its ticks. With none found no dialog shows, and
        // pendingDeleteIds is left empty, so a later deleteCartItems call only shows a toast.
        pendingDeleteIds = new ArrayList<>();
        for (CartGroupBean mGroupBean : cartGroups) {
            if (mGroupBean == null || mGroupBean.getShoppingCartList() == null || mGroupBean.getShoppingCartList().size() <= 0) {
                continue;
            }
            for (CartGoodsBean mBean : mGroupBean.getShoppingCartList()) {
                if (mBean.isToGray()) {
                    pendingDeleteIds.add(mBean.getItemId());
                }
            }
        }
        if (pendingDeleteIds.size() != 0) {
            view.showConfirmDeleteDialog( context.getString(R.string.warning),  context.getString(R.string.cart_clear_invalid_goods_sure));
        }
    }

    @Override
    public void refreshAllSelectImageView() {
        // isAllSelect starts true and any eligible unticked row clears it; the branch on
        // anySelected amounts to anySelected = anySelected or ticked. In browse mode, rows that
        // are grey or have a nonzero code are left out. For example, rows A (code 0, ticked,
        // quantity 2), B (grey) and C (code 0, ticked, quantity 3) give all-selected true and a
        // count of 5.
        boolean isAllSelect = true;
        boolean anySelected = false;
        int goodsNumSelected = 0;
        for (CartGroupBean mGroupBean : cartGroups) {
            if (mGroupBean == null || mGroupBean.getShoppingCartList() == null || mGroupBean.getShoppingCartList().size() <= 0) {
                continue;
            }
            for (CartGoodsBean mBean : mGroupBean.getShoppingCartList()) {
                if (viewTypeIsNormal()) {//普通浏览
                    if (mBean.isToGray() || mBean.getCode() != 0) {
                        //不合法的商品无需计算
                    } else {
                        if (!mBean.isSelectBuy()) {
                            isAllSelect = false;
                        } else {
                            // Uses the stored quantity, not tempQuantity, and counts only in
                            // browse mode, so edit mode always shows 0.
                            goodsNumSelected += mBean.getQuantity();
                        }
                        if (!anySelected && !mBean.isSelectBuy()) {
                            anySelected = false;
                        } else {
                            anySelected = true;
                        }
                    }
                } else if (viewTypeIsEdit()) {
                    if (!mBean.isSelectDelete()) {
                        isAllSelect = false;
                    }
                    if (!anySelected && !mBean.isSelectDelete()) {
                        anySelected = false;
                    } else {
                        anySelected = true;
                    }
                }
            }
        }
        view.getTvCartNoContaincartfare().setText(String.format(context.getString(R.string.cart_no_freight), goodsNumSelected));
        // With no eligible row ticked the image is never shown as all-selected, including when
        // there are no eligible rows at all and isAllSelect stayed true.
        if (!anySelected) {
            isAllSelect = false;
        }
        // The view is updated only when its state differs from the computed one.
        if (view.allSelectImageViewIsSelected() != isAllSelect) {
        	view.setAllSelectImageViewStatus(isAllSelect);
        }
    }

    @Override
    public void setDataAllSelect(boolean isAllSelect) {
        // Group flags are set even for groups with no rows. In browse mode, grey rows are always
        // cleared and rows with a nonzero code stay cleared when selecting all; when clearing,
        // every row is cleared. Edit mode sets every delete flag to the given value.
        for (CartGroupBean mGroupBean : cartGroups) {
            if (mGroupBean == null) {
                continue;
            }
            if (viewTypeIsNormal()) {
                mGroupBean.setSelectBuy(isAllSelect);
            } else if (viewTypeIsEdit()) {
                mGroupBean.setSelectDelete(isAllSelect);
            }
            if (mGroupBean.getShoppingCartList() == null || mGroupBean.getShoppingCartList().size() <= 0) {
                continue;
            }
            for (CartGoodsBean mBean : mGroupBean.getShoppingCartList()) {
                if (viewTypeIsNormal()) {
                    //无效商品不设置
                    if (mBean.isToGray()){
                        mBean.setSelectBuy(false);
                    } else {
                        //无效商品不能选中
                        if (isAllSelect && mBean.getCode() != 0) {
                            mBean.setSelectBuy(false);
                        } else {
                            mBean.setSelectBuy(isAllSelect);
                        }
                    }
                } else if (viewTypeIsEdit()) {
                    mBean.setSelectDelete(isAllSelect);
                }
            }
        }
    }
    /**
     * Adds a group's discountAmount once when the group has at least one non-grey ticked row that
     * has an itemVO. For example, group A (300, two rows ticked) and group B (200, none ticked)
     * give 300. Each element of cartGroups is dereferenced without a null check.
     */
    private long getDiscountTotal() {
        long discount = 0;
        for (CartGroupBean bean : cartGroups) {
            if (bean.getShoppingCartList() == null || bean.getShoppingCartList().size() <= 0) {
                continue;
            }
            boolean isFirstSelected = false;
            for (CartGoodsBean mBean : bean.getShoppingCartList()) {
                if (mBean.isToGray()){
                    continue;
                }
                if (mBean.isSelectBuy() && mBean.getItemVO() != null && !isFirstSelected) {
                    isFirstSelected = true;
                    // 累加优惠
                    discount += bean.getDiscountAmount();
                }
            }
        }
        return discount;
    }
    /**
     * 根据情况刷新价格组件
     */
    @Override
    public void refreshSelectedPrice(long discount) {
        // Sums ticked non-grey rows: rows being edited as appPrice times tempQuantity, the rest as
        // getTotalPrice. For example, 1250 times 3 plus 2000 gives 5750, and a discount of 500
        // leaves 5250. The local estimate and the server reduction both arrive here, so whichever
        // call runs last sets the text.
        long total = 0;
        for (CartGroupBean bean : cartGroups) {
            if(bean.getShoppingCartList() == null || bean.getShoppingCartList().size() <= 0){
            	continue;
            }
            for (CartGoodsBean mBean : bean.getShoppingCartList()) {
                //状态不为无用并且为选中的商品
                if (mBean.isToGray()){
                    continue;
                }
                if (mBean.isSelectBuy() && mBean.getItemVO() != null) {
                	//需要相乘
                    if (mBean.isOnEdit()) {
                        total += (mBean.getItemVO().getAppPrice() * mBean.getTempQuantity());
                    } else {
                        total += mBean.getTotalPrice();
                    }
                }
            }
        }
        // A discount of zero or less is ignored; no lower bound is applied to the result.
        if (discount > 0) {//需要减去优惠后的金额
            total = total - discount;
        }
        view.getCartPriceTextView().setText(PriceUtil.formatFenCurrency(total));
    }

    /**
     * 去结帐，去填写订单
     */
    @Override
    public void gotoLanroRex() {
        // Maps each ticked non-grey row to a GoodBean using the stored quantity, not tempQuantity,
        // and starts the order screen with the list as JSON. The privilegeId and brandId fields
        // are overwritten on each row, so the brandId extra carries the last row's value. Each
        // selected row needs an itemVO, because it is read without a check.
        ArrayList<CartGoodsBean> selectGoods = new ArrayList<>();
        for (CartGroupBean bean : cartGroups) {
            if (bean == null || bean.getShoppingCartList() == null || bean.getShoppingCartList().size() <= 0) {
                continue;
            }
            for (CartGoodsBean goodsBean : bean.getShoppingCartList()) {
                if (goodsBean.isSelectBuy() && !goodsBean.isToGray()) {
                    selectGoods.add(goodsBean);
                }
            }
        }
        if (selectGoods.size() == 0) {
            ToastUtil.showToast(context, context.getString(R.string.cart_selected_anything));
        } else {
        	List<GoodBean> seletedGoodsBeans = new ArrayList<GoodBean>();
             for (CartGoodsBean beann : selectGoods) {
                 GoodBean good = new GoodBean();
                 good.setGoodsName(beann.getItemVO().getItemName());
                 good.setImg(beann.getItemVO().getImage());
                 good.setOrderId(String.valueOf(beann.getItemId()));
                 good.setSaleNum(beann.getQuantity());
                 good.setCategoryId(beann.getItemVO().getCategoryId());
                 good.setServerPrice(beann.getItemVO().getAppPrice());
                 privilegeId=beann.getItemVO().getPrivilegeId();
                 brandId=beann.getItemVO().getBrandId();
                 good.setBrandId(brandId);
                 //是否参与活动的标志
                 if (beann.isMeetPromoReqmnt()) {
                     good.setPromotionId(beann.getItemVO().getPromotionId());
                     good.setPromotionTagList(beann.getItemVO().getPromotionTagList());
                 }else {
                     //不参与活动时传0
                     good.setPromotionId("0");
                 }
                 //是否参与权益服务
                 if (privilegeId!= null) {
                 	good.setPromotionTagList(beann.getItemVO().getPromotionTagList());
                 	good.setPrivilegeId(privilegeId);
                 }
                 seletedGoodsBeans.add(good);
             }
            // An implicit VIEW intent that is resolved through its URI rather than a class
            // reference, so the target must register that URI.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("bqccr://order/LanroRexActivity"));
            intent.putExtra("GOOD", GsonUtils.toJson(seletedGoodsBeans));
            intent.putExtra("isfromcart", true);
            intent.putExtra("brandId", brandId);
            context.startActivity(intent);
        }
    }

    /**
     * 请求购物车中的商品列表
     */
    @Override
    public void requestCartList() {
        // Index 1 of the area array is sent as the city and index 2 as the area, the same pair the
        // other requests use. refreshComplete runs first on every response so the pull-to-refresh
        // indicator always stops.
        final int[] areasId = AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId();
        model.getCartList(areasId[1], areasId[2], new ICallBackV2<TwlResponse<CartListBean>>() {
            @Override
            public void onResponse(TwlResponse<CartListBean> response) {
                view.refreshComplete();
                if (response.getInfo() == null) {
                    BuglyUtil2.logResponse(ApiUrls.findGoodDetailUrl + " info is null with param " + areasId, response);
                }
                if(response != null){
                    if(ResponseUtil.checkResponseCode(context, response.getCode(), response.getMsg())){
                    	// A true result from checkResponseCode is handled as a failure: the
                    	// current list is kept, and the error state shows only if the cart had no
                    	// rows.
                    	view.setRequestError(totalGoodsCount>0 ? false : true);
                	}else if (response.getInfo() != null) {
                        CartListBean info = response.getInfo();
                        //设置
                        final String notice = info.getPriceChangeTip();
                        if (TextUtils.isEmpty(notice)) {
                        	view.getLlPriceChangeTip().setVisibility( View.GONE);
                        } else {
                        	view.getTvPriceChangeTip().setText(notice);
                        	view.getLlPriceChangeTip().setVisibility( View.VISIBLE);
                        }
                        // Cleared and refilled in place so the list object given to the adapter
                        // stays the same. recountGoods must run before refreshCartView, because
                        // the counts and group positions it writes are read there.
                        cartGroups.clear();
                        if (info.getPackageShoppingCartItemVoList() != null && info.getPackageShoppingCartItemVoList().size() > 0) {
                            cartGroups.addAll(info.getPackageShoppingCartItemVoList());
                        }
                        recountGoods();
                        // The new item count is stored under "CART_NUM" and posted as an
                        // IndexEvent so that other EventBus subscribers can update their badges.
                        SharedPrefsUtil.putInt(context, "CART_NUM", info.getCartItemCount());
                        EventBus.getDefault().post(new IndexEvent(info.getCartItemCount()));
                        refreshCartView();
                        view.setCartGoodCount(info.getCartItemCount());
                        view.scroll2ListviewItem();
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // On a network error the existing list is kept and the error state shows only when
                // there were no rows.
                BuglyUtil2.logRequest(ApiUrls.findGoodDetailUrl + " response is error with params " + areasId, e.toString());
                view.refreshComplete();
                view.setRequestError(totalGoodsCount>0?false:true);
            }
        });
    }
    /**
     * Resets and recomputes the three counters and stamps each row with its group index.
     * invalidGroupCount counts groups with at least one grey row: for example, group 0 with 3 rows
     * (1 grey) and group 1 with 2 valid rows give total 5, valid 4 and invalid groups 1.
     */
    private void recountGoods() {
        totalGoodsCount = 0;
        validGoodsCount = 0;
        invalidGroupCount = 0;
        for (int i = 0; i < cartGroups.size(); i++) {
            List<CartGoodsBean> goodList = cartGroups.get(i).getShoppingCartList();
            if (goodList != null && goodList.size() > 0) {
                boolean hasOne = false;
                for (CartGoodsBean bean : goodList) {
                	bean.setGroupPosition(i);
                    //统计商品总数
                    totalGoodsCount++;
                    //判断商品是否有效，如果是无效商品，则组的无效数+1
                    if (!bean.isToGray()) {
                        validGoodsCount++;
                    } else {
                        if (!hasOne) {
                            hasOne = true;
                            invalidGroupCount++;
                        }
                    }
                }
            }
        }
    }

    /**
     * 结账时，查询购物车中商品的有效性
     *
     * @param selectedGoodsId
     */
    @Override
    public void checkGoodsValid(ArrayList<Long> selectedGoodsId) {

        // Sends the ticked row ids with the area pair. Only when the returned info code is 0 does
        // checkout proceed through gotoLanroRex; any other code shows its desc and asks the view
        // to reload, and a null info shows a generic error.
        final int[] areasId = AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId();
        model.checkGoodsValid(selectedGoodsId, areasId[1], areasId[2],
                new SimpleCallBack<TwlResponse<StateCodeBean>>() {
                    @Override
                    public void onResponse(TwlResponse<StateCodeBean> response) {
                        if (response != null && !ResponseUtil.checkResponse(context, response)) {
                        	if (response.getInfo() == null) {
                                 ToastUtil.showToast(context, context.getString(R.string.system_error));
                             } else if (response.getInfo().getCode() == 0) {
                                 gotoLanroRex();
                             } else {
                                 ToastUtil.showToast(context, response.getInfo().getDesc());
                                 view.autoRefresh();
                             }
                        }
                    }
                });
    }

    /**
     * 编辑商品数量网络请求
     * */
    @Override
    public void editCartGoodNum(Map<String, String> params) {

        // The response carries the updated row. Codes -4000102 and -4000101, or a grey row,
        // trigger a full reload; otherwise the row with the same id is replaced in place and the
        // group's promotion label and discount are copied from the returned itemVO.
        model.editCartGoodNum(params, new SimpleCallBack<TwlResponse<CartEditItemBean>>() {
            @Override
            public void onResponse(TwlResponse<CartEditItemBean> response) {
                if (response != null && !ResponseUtil.checkResponse(context, response)) {
                    int groupId = -1, goodId = -1;
                    CartGoodsBean mEditGoodsBean = null;
                    if (response.getInfo() == null) {
                        ToastUtil.showToast(context, context.getString(R.string.system_error));
                        return;
                    }
                    CartGoodsBean data = response.getInfo().getShoppingCartItemVO();
                    if (data.getCode() == -4000102
                            || data.getCode() == -4000101) {
                        ToastUtil.showToast(context, data.getDesc());
                        requestCartList();
                    } else {
                        if (data.isToGray()) {
                            requestCartList();
                        } else {
                            for (int i = 0; i < cartGroups.size(); i++) {
                                CartGroupBean mGroupBean = cartGroups.get(i);
                                if (mGroupBean != null && mGroupBean.getShoppingCartList() != null && mGroupBean.getShoppingCartList().size() > 0) {
                                    for (int j = 0; j < mGroupBean.getShoppingCartList().size(); j++) {
                                        CartGoodsBean mBean = mGroupBean.getShoppingCartList().get(j);
                                        // Matches on the returned item's id. The break only leaves the
                                        // inner loop.
                                        if (mBean.getId() == data.getId()) {
                                            groupId = i;
                                            goodId = j;
                                            mEditGoodsBean = mBean;
                                            break;
                                        }
                                    }
                                }
                            }
                            // 在List处显示
                            if (null != mEditGoodsBean) {
                            	// The old row's edit mark is cleared before it is replaced; the
                            	// returned bean takes its slot in the group.
                            	mEditGoodsBean.setIsOnEdit(false);
                            	data.setGroupPosition(groupId);
                            	// A returned row with a nonzero code is stored unticked; only code
                            	// -4000307 shows a toast.
                            	if(data.getCode() != 0){
                            		if(data.getCode() == -4000307){
                            			ToastUtil.showToast(context,data.getDesc());
                            		}
                            		data.setSelectBuy(false);
                            		cartGroups.get(groupId).getShoppingCartList().set(goodId, data);
                            	}else{
                            		// With code 0, the user's purchase and delete ticks carry over
                            		// to the new bean.
                            		data.setSelectBuy(mEditGoodsBean.isSelectBuy());
                            		data.setSelectDelete(mEditGoodsBean.isSelectDelete());
                            		//如果返回的数据有效，并且组合加购有需要更新的商品，更新商品信息
                            		if(groupId != -1 && goodId != -1 && cartGroups.get(groupId) != null &&
                            				cartGroups.get(groupId).getShoppingCartList() != null){
                            			cartGroups.get(groupId).getShoppingCartList().set(goodId, data);
                            			if(data.getItemVO() != null){
                            				cartGroups.get(groupId).setPromotionLabelDes(data.getItemVO().getPromotionLabelDes());
                            				cartGroups.get(groupId).setDiscountAmount(data.getItemVO().getDiscountAmount());
                            			}
                            		}
                            	}
                                // These run only when the row was found; if no row matched the
                                // returned id, nothing is stored, posted or refreshed.
                                SharedPrefsUtil.putInt(context, "CART_NUM",response.getInfo().getCartItemCount());
                                EventBus.getDefault().post(new IndexEvent(response.getInfo().getCartItemCount()));
                                refreshCartView();
                                requestReductionForSelected();
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * 请求抵扣后的费用
     * @param map 购物车提交请求的参数
     */
    @Override
    public void requestReductionPrice(Map<String, String> map){
        // On success the server's discountAmount replaces the local estimate in the price text;
        // the same two codes used by editCartGoodNum show a toast and reload the list instead. A
        // null info changes nothing.
        model.requestReductionPrice(map, new SimpleCallBack<TwlResponse<CartReductionBean>>() {
            @Override
            public void onResponse(TwlResponse<CartReductionBean> response) {
                if (response != null && !ResponseUtil.checkResponse(context, response)) {
                    CartReductionBean info = response.getInfo();
                    if (info != null) {
                    	if(info.getCode() == -4000102 ||
                    			info.getCode() == -4000101 ){
                    		ToastUtil.showToast(context, info.getDesc());
                    		//请求商品列表
                    		requestCartList();
                    	}else{
                    		//刷新价格
                    		refreshSelectedPrice(info.getDiscountAmount());
                    	}
                    }
                }
            }
        });
    }

    /**
     * 删除商品
     *
     * @param map
     */
    @Override
    public void deleteCartItems(Map<String, String> map) {
        // pendingDeleteIds must have been filled first by a long press, confirmDeleteSelected or
        // cleanInValidGoods.
        if (pendingDeleteIds == null || pendingDeleteIds.size() == 0) {
            ToastUtil.showToast(context, context.getString(R.string.cart_selected_anything));
            return;
        }
        // Joins the ids with commas: for example, 11, 12 and 15 become "11,12,15" under "itemIds".
        StringBuilder sb = new StringBuilder();
        for (int i=0;i<pendingDeleteIds.size();i++) {
        	if (i != 0) {
                sb.append(',');
              }
            sb.append(pendingDeleteIds.get(i));
		}
        // A null map is replaced by a new one; a map passed in by the caller is changed in place.
        if(map == null){
        	map = new HashMap<>();
        }
        map.put("itemIds", sb.toString());
        model.deleteCartItems(map, new SimpleCallBack<TwlResponse<Integer>>() {
            @Override
            public void onResponse(TwlResponse<Integer> response) {
                if (response != null && !ResponseUtil.checkResponse(context, response)) {
                    // The response info is the new cart count; the pending list is cleared so the
                    // same ids are not sent again, and the list is then reloaded.
                    SharedPrefsUtil.putInt(context, "CART_NUM",response.getInfo());
                    EventBus.getDefault().post(new IndexEvent(response.getInfo()));
                    pendingDeleteIds = null;
                    requestCartList();
                }
            }
        });
    }
    /**
     * 请求选中商品的优惠价格
     */
	private void requestReductionForSelected() {
		// Builds one request entry per ticked row with its stored quantity. A row without an
		// itemVO reuses the promotion and privilege values of the row before it. With nothing
		// ticked no request is sent, and the price keeps the local value from
		// refreshSelectedPrice.
		List<EditCartItemRequestBean> reductionBeans = new ArrayList<>();
		String promotionId = null;
		for (int i = 0; i < cartGroups.size(); i++) {
			CartGroupBean mGroupBean = cartGroups.get(i);
			if (mGroupBean == null || mGroupBean.getShoppingCartList() == null
					|| mGroupBean.getShoppingCartList().size() <= 0) {
				continue;
			}
			for (int j = 0; j < mGroupBean.getShoppingCartList().size(); j++) {
				CartGoodsBean mBean = mGroupBean.getShoppingCartList().get(j);
				if (mBean.getItemVO() != null) {
					promotionId = mBean.getItemVO().getPromotionId();
					privilegeId=mBean.getItemVO().getPrivilegeId();
				}
				if (mBean.isSelectBuy()) {
					// The privilege form of the entry is used whenever privilegeId is non-null,
					// including an empty string.
					EditCartItemRequestBean bean=privilegeId!=null?
							new EditCartItemRequestBean(String.valueOf(mBean.getId()), mBean.getQuantity(), promotionId,privilegeId):
								new EditCartItemRequestBean(String.valueOf(mBean.getId()), mBean.getQuantity(), promotionId);
					reductionBeans.add(bean);
				}
			}
		}
		if (reductionBeans.size() > 0) {
			final int[] areasId = AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId();
			String carts = GsonUtils.toJson(reductionBeans);
			Map<String, String> map = new HashMap<String, String>();
			map.put("carts", carts);
			map.put("cityId", String.valueOf(areasId[1]));
			map.put("areaId", String.valueOf(areasId[2]));
			requestReductionPrice(map);
		}
	}

	/***
	 * 在编辑页面添加或减少商品数量
	 * @param goods 当前组的商品
	 * @param editingGoodsId 正在编辑的商品ID
	 * @param editGoodsNum 正在编辑的数量
	 * @param privilegeId 当前商品的权益服务
	 */
	private void requestEditGoodsNum(List<CartGoodsBean> goods, long editingGoodsId, int editGoodsNum,String privilegeId) {
		// Every other row in goods is sent with its stored quantity and tick; the edited row is
		// appended last with the new count and its own tick. For example, row 7 (quantity 2,
		// ticked) and row 8 (edited to 5, unticked) give entries 7/2/1 then 8/5/0. editItems
		// always holds the edited entry, so the size check below always passes.
		this.editingGoodsId = editingGoodsId;
		this.privilegeId=privilegeId;
		// 正在编辑的商品默认为不选中
		boolean selected = false;
		String promotionId = null;
		String editPromotionId = null;
		String editPrivilegeId = null;
		final int[] areasId = AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId();
		List<EditCartItemRequestBean> editItems = new ArrayList<>();
		for (CartGoodsBean mBean : goods) {
			// 需要保证当前组的选中状态不能变化
			if (mBean.getItemVO() != null) {
				promotionId = mBean.getItemVO().getPromotionId();
				this.privilegeId=mBean.getItemVO().getPrivilegeId();
			}
			// 获取正在编辑的商品的选中状态
			if (mBean.getId() == this.editingGoodsId) {
				// The edited row is skipped in the loop and added after it, so its values are
				// saved here; if its id is not in goods, the promotion and privilege stay null and
				// selected stays false.
				selected = mBean.isSelectBuy();
				editPromotionId = promotionId;
				editPrivilegeId = this.privilegeId;
				continue;
			}
			EditCartItemRequestBean u = new EditCartItemRequestBean(String.valueOf(mBean.getId()), mBean.getQuantity(),
					promotionId);
			u.setSelect(mBean.isSelectBuy() ? 1 : 0);
			u.setCityId(areasId[1]);
			u.setAreaId(areasId[2]);
			editItems.add(u);
		}

		promotionId = editPromotionId;
		this.privilegeId = editPrivilegeId;
		//此处的参数是要编辑的商品信息
		EditCartItemRequestBean u;
		// privilegeId and promotionId now hold the edited item's values.
		if (!TextUtils.isEmpty(this.privilegeId)) {
			u = new EditCartItemRequestBean(String.valueOf(this.editingGoodsId), editGoodsNum, promotionId,
					this.privilegeId);
		} else {
			u = new EditCartItemRequestBean(String.valueOf(this.editingGoodsId), editGoodsNum, promotionId);
		}
		u.setSelect(selected ? 1 : 0);
		u.setCityId(areasId[1]);
		u.setAreaId(areasId[2]);
		editItems.add(u);

		if (editItems.size() > 0) {
			String carts = GsonUtils.toJson(editItems);
			Map<String, String> map = new HashMap<String, String>();
			map.put("carts", carts);
			// promotionId and privilegeId are also sent as top-level keys, but only when they are
			// non-empty.
			if (!TextUtils.isEmpty(promotionId)) {
				map.put("promotionId", promotionId);
			}
			if (!TextUtils.isEmpty(this.privilegeId)) {
				map.put("privilegeId", this.privilegeId);
			}
			editCartGoodNum(map);
		}
	}
    /**
     * 获取组
     * 组的内容，与商品列表的内容联动
     * @param groupId
     * @return
     */
    private CartGroupBean getCartGroup(int groupId) {
        // A negative id gives null; an id at or past the list size makes ArrayList.get throw, so
        // callers must pass positions from the current list.
        if (groupId >= 0 && cartGroups.get(groupId) != null) {
            return cartGroups.get(groupId);
        }
        return null;
    }
    /**
     * 获取组中的商品信息
     */
    private CartGoodsBean getCartGoods(int groupId, int goodsId) {
        // Both ids are list positions. A negative id, a null group or an empty row list gives
        // null; a goodsId at or past the row count makes get throw.
        if (groupId < 0 || goodsId < 0) {
            return null;
        }
        if (cartGroups.get(groupId) == null) {
            return null;
        }

        if (cartGroups.get(groupId).getShoppingCartList() == null || cartGroups.get(groupId).getShoppingCartList().size() <= 0) {
            return null;
        }
        return cartGroups.get(groupId).getShoppingCartList().get(goodsId);
    }
}
