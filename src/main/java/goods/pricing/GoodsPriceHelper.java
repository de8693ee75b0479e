/*
 * Static helpers that read a Goods bean to find its active sale mode, work out purchase limits,
 * build quantity notes and resolve the unit price. sysActivityType selects at most one mode (1
 * promotion, 2 presale, 3 privilege), and each mode counts only when its detail bean is present;
 * promotions are split further by promotionType. getGoodsNote and getUnitPrice both check
 * promotion first, and that order decides which text and price a quantity gets. Throughout, a
 * limit of 9999 means unlimited.
 */
package goods.pricing;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.LadderPriceBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PromotionsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.PreSaleBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.PrivilegeGoodsBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;

import java.util.List;

/**
 * <p/>
 * 商品价格工具类
 */
public class GoodsPriceHelper {

  /**
   * Null goods gives an error text, a quantity below one gives the amount hint, and any other case
   * gives an empty string.
   */
  public static String getBuyAmountHint(Context context, int amount, Goods goods){
    if(goods==null){
      return "数据错误";
    }else{
      if(amount < 1){
        return context.getString(R.string.goods_hint_buy_amount);
      }
    }
    return "";
  }

  public static boolean isPromotionActive(Goods goods){
    return goods != null && goods.getSysActivityType()==1 && goods.getPromotions()!=null;
  }

  public static boolean isPresaleActive(Goods goods){
    return goods != null && goods.getSysActivityType()==2 && goods.getPresale()!=null;
  }

  public static boolean isPrivilegeActive(Goods goods){
    return goods != null && goods.getSysActivityType() == 3 && goods.getPrivilegeGoodsRela() != null;
  }

  /**
   * Promotion type 5 is the ladder kind, which getUnitPrice prices by tiers.
   */
  public static boolean isLadderPromotion(Goods goods){
    return goods != null &&
           isPromotionActive(goods) &&
           goods.getPromotions().getPromotionType() == 5;
  }

  public static boolean isSpecialPromotion(Goods goods){
    return goods != null &&
           isPromotionActive(goods) &&
           goods.getPromotions().getPromotionType() == 6;
  }

  /**
   * Promotion types 3 and 4 both count as limited.
   */
  public static boolean isLimitedPromotion(Goods goods){
    if(goods!=null && isPromotionActive(goods)){
      PromotionsBean promotionsBean = goods.getPromotions();
      return promotionsBean.getPromotionType() == 4 || promotionsBean.getPromotionType() == 3;
    }
    return false;
  }

  /**
   * 返回的购买范围一定是某一范围内。即：如果最大值设定为9999，则为不限制购买
   * */
  public static int getRemainingLimit(Goods goods){
    // With limitNum 10, 3 already bought and purchaseIsFinished 0, the result is 7; if
    // purchaseIsFinished is not 0, it is the full 10. A limitNum of 0 or 9999 gives 9999. The
    // result is zero or negative once alreadyBuyNum reaches the limit.
    if(goods ==null){
      return 9999;
    }else{
      int buyLimit = 9999;
      int limitNum = goods.getLimitNum();
      if(limitNum==0){
        limitNum=9999;
      }
      if(limitNum!=9999){
        if(goods.getPurchaseIsFinished() ==0){
          buyLimit = goods.getLimitNum() - goods.getAlreadyBuyNum();
        }else {
          buyLimit = goods.getLimitNum();
        }
      }
      return buyLimit;
    }
  }

  public static int getMinBuyNum(Goods goods){
    if(goods == null){
      return 1;
    }else{
      // minNum is returned as it is, so non-null goods can give zero.
      return goods.getMinNum();
    }
  }

  public static String getPurchaseHint(Context context, Goods goods){
    if(goods == null){
      return "";
    }else{
      // With minNum 2, limitNum 10 and purchaseIsFinished 0, the text is the start-from text, a
      // slash, then the multi-purchase limit text. With minNum 0 and limitNum 10, it is the limit
      // text alone with no slash.
      if(goods.getMinNum() == 0 && goods.getLimitNum() == 9999){
        return "";
      }else{
        StringBuilder builder = new StringBuilder();
        if(goods.getMinNum() != 0){
          builder.append(context.getString(R.string.goods_buy_star_with_data, goods.getMinNum()));
        }
        if(goods.getLimitNum() != 9999 && goods.getLimitNum() > 0){
          if(goods.getMinNum() != 0){
            builder.append("/");
          }
          if(goods.getPurchaseIsFinished() ==0){
            builder.append(context.getString(R.string.goods_buy_mul_limit_with_data, goods.getLimitNum()));
          }else{
            builder.append(context.getString(R.string.goods_buy_sin_limit_with_data, goods.getLimitNum()));
          }

        }
        return builder.toString();
      }
    }
  }

  public static String getPrivilegePurchaseHint(Context context, Goods goods){
    if(goods == null || !isPrivilegeActive(goods)){
      return "";
    }else{
      // This check reads the goods' own minNum and limitNum, while the text below uses the
      // privilege bean's minimum and maximum purchase numbers.
      if(goods.getMinNum() == 0 && goods.getLimitNum() == 9999){
        return "";
      } else {
        PrivilegeGoodsBean privilegeGoodsBean = goods.getPrivilegeGoodsRela().getPrivilegeGoods();
        int limit = privilegeGoodsBean.getMaxPurchaseNumber();
        int min = privilegeGoodsBean.getMinPurchaseNumber();
        StringBuilder builder = new StringBuilder();
        if(min != 0){
          builder.append(context.getString(R.string.goods_buy_star_with_data, min));
        }
        if(limit != 9999 && limit > 0){
          if(min != 0){
            builder.append("/");
          }
          // Privilege limits always use the multi-purchase wording, whatever purchaseIsFinished
          // holds.
          builder.append(context.getString(R.string.goods_buy_mul_limit_with_data, limit));
        }
        return builder.toString();
      }
    }
  }

  public static Spanned getGoodsNote(Context context, int buyNum, Goods goods){
    if(goods==null){
      return new SpannableString("");
    }else{
      // Within the promotion branch, ladder promotions are checked first. Privilege goods and
      // goods with no active mode both fall through to the normal note.
      if(isPromotionActive(goods)){
        if(isLadderPromotion(goods)){
          return getLadderNote(context, buyNum, goods);
        }else {
          return getPromotionNote(context, buyNum, goods);
        }
      }else{
        if(isPresaleActive(goods)){
          return getPresaleNote(context, buyNum, goods);
        }else {
          return getNormalNote(context, buyNum, goods);
        }
      }
    }
  }

  /**
   * buyNum is not read here; the note always shows the presale minimum, maximum and storage.
   */
  private static Spanned getPresaleNote(Context context, int buyNum, Goods goods){
    PreSaleBean preSale = goods.getPresale();
    int minNum = preSale.getIpsMinBuyNum();
    int maxNum = preSale.getIpsPurchaseNum();
    int stockNum = preSale.getIpsStorage();
    return Html.fromHtml(context.getString(R.string.goods_note_presale, minNum, maxNum, stockNum));
  }

  private static Spanned getNormalNote(Context context, int buyNum, Goods goods){
    int minNum = goods.getMinNum();
    // The upper bound is what remains of the limit rather than the raw limit, so earlier purchases
    // lower it.
    int maxNum = getRemainingLimit(goods);
    int stockNum = goods.getShowStorage();
    // The checks run in this order, so an out-of-range quantity reports the range before stock. A
    // quantity equal to stock counts as in range, and only buyNum above stockNum gets the stock
    // message.
    if(buyNum < minNum){
      return Html.fromHtml(context.getString(R.string.goods_note_less_normal_range));
    }else if(buyNum > maxNum){
      return Html.fromHtml(context.getString(R.string.goods_note_over_normal_range));
    }else if(buyNum <= stockNum){
      return Html.fromHtml(context.getString(R.string.goods_note_in_normal_range, minNum, maxNum, stockNum));
    }else{
      return Html.fromHtml(context.getString(R.string.goods_note_over_normal_stock));
    }
  }

  private static Spanned getPromotionNote(Context context, int buyNum, Goods goods){
    PromotionsBean promotionsBean = goods.getPromotions();
    int minNum = promotionsBean.getPromotionMinLimit();
    int maxNum = promotionsBean.getPromotionMaxLimit();
    long stockNum = promotionsBean.getPromotionStock();
    String note;
    // Unlike the normal note, stock is only shown here and never compared with buyNum.
    if(buyNum < minNum){
      note =  context.getString(R.string.goods_note_less_promotion_range);
    }else if(minNum <= buyNum && buyNum <= maxNum){
      note = context.getString(R.string.goods_note_in_promotion_range, minNum, maxNum, stockNum);
    }else {
      note =  context.getString(R.string.goods_note_over_promotion_range);
    }
    return Html.fromHtml(note);
  }

  private static Spanned getLadderNote(Context context, int buyNum, Goods goods){
    PromotionsBean promotionsBean = goods.getPromotions();
    int minNum = promotionsBean.getPromotionMinLimit();
    int maxNum = promotionsBean.getPromotionMaxLimit();
    long stockNum = promotionsBean.getPromotionStock();
    String note;
    // A maximum of zero or less is checked before the upper bound, so an unlimited ladder skips
    // both the over-range and stock checks. With min 2, max 10 and stock 5, buyNum 8 gives the
    // low-stock text, and buyNum 12 gives the over-range text with the normal price.
    if(buyNum < minNum){
      note = context.getString(R.string.goods_note_less_ladder_range, PriceUtil.formatFenTrimmed(goods.getNormalPrice()));
    }else if(maxNum <=0){ // 不设上限
      note = context.getString(R.string.goods_note_in_ladder_range_unlimited, minNum, stockNum);
    }else if(buyNum > maxNum){
      note = context.getString(R.string.goods_note_over_ladder_range, PriceUtil.formatFenTrimmed(goods.getNormalPrice()));
    }else if(buyNum <= stockNum){
      note =  context.getString(R.string.goods_note_in_ladder_range, minNum, maxNum, stockNum);
    }else{
      note = context.getString(R.string.goods_note_less_ladder_stock);
    }
    return Html.fromHtml(note);
  }

  /**
   * 通常该判断用于判断购买数量是否超过限购了
   * */
  public static boolean isInPromotionRange(int buyNum, Goods goods){
    // Expects getPromotions to be non-null. With min 2 and max 0, max counts as unlimited, so 500
    // is in range; with min 2 and max 10, 11 is rejected.
    PromotionsBean promotionsBean = goods.getPromotions();
    int minNum = promotionsBean.getPromotionMinLimit();
    int maxNum = promotionsBean.getPromotionMaxLimit();
    if(maxNum<=0){
      maxNum = Integer.MAX_VALUE;
    }
    return buyNum >= minNum && buyNum <= maxNum;
  }

  public static long getUnitPrice(int num, Goods goods){

    long unitPrice;
    // Only an in-range quantity gets the promotion price; outside the range the whole quantity
    // falls back to the normal price.
    if(isPromotionActive(goods)){
      if(isInPromotionRange(num, goods)){
        if(isLadderPromotion(goods)){ // 阶梯价
          List<LadderPriceBean> ladderPriceBeen = goods.getPromotions().getLadderPrices();
          // Ladder tiers are searched by quantity, and the matched tier's price is used.
          int index = findLadderIndex(num, ladderPriceBeen);
          unitPrice = ladderPriceBeen.get(index).getLadderPromotionPrice();
        }else{
          unitPrice = goods.getAppPrice();
        }
      }else{ // 超过限购
        unitPrice = goods.getNormalPrice();
      }
    }else if(isPresaleActive(goods)){ // 预售
      unitPrice = goods.getPresale().getIpsPrice();
    } else if (isPrivilegeActive(goods)) { //特权价
      unitPrice = goods.getPrivilegeGoodsRela().getPrivilegeGoods().getPrivilegePrice();
    } else{
      unitPrice = goods.getAppPrice();
    }

    return unitPrice;
  }

  /**
   * Returns the index of the first tier whose inclusive minimum and maximum contain amount. If no
   * tier matches, the loop ends on the last tier and that index is returned.
   */
  private static int findLadderIndex(int amount, List<LadderPriceBean> ladderPrices) {
    int index = -1;
    for(LadderPriceBean ladderPriceBean : ladderPrices){
      index++;
      if(amount >= ladderPriceBean.getLadderMinPuchaseNumber() && amount <= ladderPriceBean.getLadderMaxPuchaseNumber()){
        break;
      }
    }
    return index;
  }

  /**
   * The price goes through PriceUtil.formatFenTrimmed, and the result is placed into the order
   * price string.
   */
  public static String getPriceText(Context context, long price){
    return context.getString(R.string.order_store_good_price, PriceUtil.formatFenTrimmed(price));
  }

}
