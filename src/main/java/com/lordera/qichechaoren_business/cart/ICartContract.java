/*
 * Declares the cart screen's model-view-presenter contract. The presenter receives clicks and user
 * actions and turns them into model requests for listing, deleting, changing quantity, reduction
 * price and validity checks. Each model request reports back through an ICallBack or ICallBackV2
 * passed in with the call. The presenter then updates the screen through the view's methods and
 * the text views the view hands out. The presenter also owns the CartAdapter that renders the
 * list.
 */
package com.lordera.qichechaoren_business.cart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.cart.adapter.CartAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartGroupBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ICartContract {

    /**
     * Because the presenter is itself a View.OnClickListener, it can be set directly as the click
     * handler on the view's widgets.
     */
    public interface ICartPresenter extends View.OnClickListener {

        void requestCartList();

        void deleteCartItems(Map<String, String> params);

        void editCartGoodNum(Map<String, String> param);

        void requestReductionPrice(Map<String, String> param);

        void setViewType(int type);

        boolean viewTypeIsNormal();

        boolean viewTypeIsEdit();

        void setDataAllSelect(boolean isAllSelected);

        void refreshAllSelectImageView();

        void refreshSelectedPrice(long num);

        /**
         * The presenter owns the list adapter, so other parts of the screen reach it through this
         * method rather than building their own.
         */
        CartAdapter getCartAdapter();

        void gotoLanroRex();

        void cleanInValidGoods();

        void checkGoodsValid(ArrayList<Long> invalidSkuIds);
    }

    public interface ICartView {

        void refreshComplete();

        void setViewTypeToEdit();

        void setViewTypeToNormal();

        void autoRefresh();

        void setCartGoodCount(int count);

        boolean allSelectImageViewIsSelected();

        /**
         * These getters hand the presenter the view's own widgets, so price and tip text is
         * written directly into them instead of being passed through view methods.
         */
        TextView getCartPriceTextView();

        TextView getCartReductionPriceTextView();

        TextView getCartReductionPriceTextViewTitle();

        TextView getTvCartNoContaincartfare();

        TextView getTvPriceChangeTip();

        void setAllSelectImageViewStatus(boolean isAllSelect);

        void showConfirmDeleteDialog(String itemName, String tempName);

        String getRequestTag();

        void setConfirmButtonEnable(boolean isValid);

        void setCleanInvalidTextViewVisibility(int isShow);

        LinearLayout getLlPriceChangeTip();

        void setRequestError(boolean isRequestError);

        void scroll2ListviewItem();

        void hideSoftInputFromWindow();

        void showActivityRule(String promotionTypeName, int promotionType, String time, List<CartGroupBean.ActivityRuleBean> promotionRuleList);
    }

    public interface ICartModel {

        /**
         * Every model call is asynchronous in form: the result comes back only through the
         * callback argument, never as a return value.
         */
        void getCartList(int type, int settlement, ICallBackV2 iCallBackBusiness);

        /**
         * Unlike the other model calls, delete reports through ICallBack rather than ICallBackV2.
         */
        void deleteCartItems(Map<String, String> params, ICallBack iCallBack);

        void editCartGoodNum(Map<String, String> param, ICallBackV2 iCallBackV2);

        void requestReductionPrice(Map<String, String> param, ICallBackV2 iCallBackV2);

        /**
         * The validity check takes the same settlement flag as getCartList, plus a view type.
         */
        void checkGoodsValid(ArrayList<Long> skuIds, int view_type, int settlement, ICallBackV2 iCallBackV2);
    }
}
