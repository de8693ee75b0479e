/*
 * Shows a purchase panel for one goods item: name, price, promotion tag, stock, limit hints,
 * ladder prices, and a NumLayout stepper for choosing a quantity. setData stores the Goods, and
 * refreUI derives every label from it, then sets the stepper's range and listeners through
 * initNumView. changeStock edits the stored Goods in place and runs the same refresh. When stepper
 * input completes, the new quantity is checked against promotion, presale, privilege or normal
 * stock. A failed check rolls the field back to buyNum; a passing one stores it, notifies
 * OnBuyNumChangeListener and refreshes ladder, limit, note and price.
 */
package com.lordera.qichechaoren_business.goods.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dimen.DimenUtils;

import cart.CartStepperFactory;

import goods.pricing.GoodsPriceHelper;

import com.evvatro.numlayoutlib.NumLayout;
import com.evvatro.numlayoutlib.config.ViewConfig;
import com.evvatro.numlayoutlib.listener.OnIntegerErrorListener;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.view.adapter.LadderPriceAdapter;
import com.lordera.qichechaoren_business.librarypublic.bean.PromotionsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.PreSaleBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.PrivilegeGoodsBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;

import java.util.List;

public class GoodsNumView extends FrameLayout implements View.OnClickListener {

    /**
     * Tag of the editable number field inside NumLayout; every stepper call in this class passes
     * it.
     */
    private final String NUM_EDIT_TAG = "Text";
    IconFontTextView ivClose;
    TextView tvTirename;
    TextView promotionTag;
    TextView tvTwlPrice;
    TextView tvGoodsPriceNote;
    TextView tvLimit;
    NumLayout nvBuyNum;
    TextView tvStock;
    TextView tvBuyNote;
    TextView tvPriceNote;
    RecyclerView rvLadderPrice;
    TextView tvPromotoNote;
    TextView tvRealLimit;
    View cutLine2;

    /**
     * Last quantity accepted from the stepper. Each refresh resets it to the initial quantity, and
     * rejected input is rolled back to it.
     */
    private int buyNum;
    //最大限购数量
    private int realLimitNum;


    /**
     * Goods currently shown; changeStock mutates this same object rather than replacing it.
     */
    Goods mGoodsData;

    OnBuyNumChangeListener onBuyNumChangeListener;
    OnCloseClickListener onCloseClickListener;


    public GoodsNumView(Context context) {
        this(context, null);
    }

    public GoodsNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent and attached by addView at the end of the constructor, so all
        // lookups use the inflated root.
        View view = View.inflate(context, R.layout.include_buy_goods, null);
        ivClose = view.findViewById(R.id.iv_close);
        tvTirename = view.findViewById(R.id.tv_tirename);
        promotionTag = view.findViewById(R.id.promotion_tag);
        tvTwlPrice = view.findViewById(R.id.tv_twl_price);
        tvGoodsPriceNote = view.findViewById(R.id.tv_goods_price_note);
        tvLimit = view.findViewById(R.id.tv_limit);
        nvBuyNum = view.findViewById(R.id.nv_buy_num);
        tvStock = view.findViewById(R.id.tv_stock);
        tvBuyNote = view.findViewById(R.id.tv_buy_note);
        tvPriceNote = view.findViewById(R.id.tv_price_note);
        rvLadderPrice = view.findViewById(R.id.rv_ladder_price);
        tvPromotoNote = view.findViewById(R.id.tv_promoto_note);
        tvRealLimit = view.findViewById(R.id.tv_real_limit);
        cutLine2 = view.findViewById(R.id.cut_line_2);
        ivClose.setOnClickListener(this);
        addView(view);
    }


    /**
     * Only the close icon registers this listener; the click is forwarded to the close listener
     * when one is set.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            if (onCloseClickListener != null) {
                onCloseClickListener.onCloseClick(this);
            }
        }
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    public void setOnBuyNumChangeListener(OnBuyNumChangeListener onBuyNumChangeListener) {
        this.onBuyNumChangeListener = onBuyNumChangeListener;
    }

    /**
     * Replaces the goods and re-renders everything, which also resets buyNum to the new initial
     * quantity.
     */
    public void setData(Goods goodsData) {
        this.mGoodsData = goodsData;
        refreUI(mGoodsData);
    }


    /**
     * Writes the new stock figures into the stored goods and re-renders. Any NullPointerException
     * raised here, such as when setData was never called, is caught and ignored, and the view is
     * left as it was.
     */
    public void changeStock(int Storage, int promotionStock) {
        try {
            mGoodsData.setShowStorage(Storage);
            if (mGoodsData.getPromotions() != null) {
                mGoodsData.getPromotions().setPromotionStock(promotionStock);
            }
            refreUI(mGoodsData);
        } catch (NullPointerException e) {
        }
    }


    //刷新展示数据
    private void refreUI(Goods goodsData) {
        // A null goods leaves every label as it was.
        if (goodsData == null) {
            return;
        }
        boolean isPresale = GoodsPriceHelper.isPresaleActive(goodsData);
        boolean isPromotion = GoodsPriceHelper.isPromotionActive(goodsData);
        boolean isPrivilege = GoodsPriceHelper.isPrivilegeActive(goodsData);
        boolean isPromotionLadder = GoodsPriceHelper.isLadderPromotion(goodsData);
        boolean isLimitPromotion = GoodsPriceHelper.isLimitedPromotion(goodsData);
        tvTirename.setText(goodsData.getName());
        // setPrice runs here before initNumView, so it reads buyNum as it was before this refresh.
        setLadder(goodsData);
        setPrice(goodsData);
        // Presale or privilege shows the goods' promotion label. A plain promotion that is neither
        // ladder nor limited shows only the first entry of its tag list. Every other case hides
        // the tag.
        if (isPresale || isPrivilege) {
            showPromotionTags(true, goodsData.getPromotionLabel());
        } else if (isPromotion && !isPromotionLadder && !isLimitPromotion) {
            List<String> promotionTagList = goodsData.getPromotions().getPromotionTagList();
            if (promotionTagList != null && !promotionTagList.isEmpty()) {
                showPromotionTags(true, promotionTagList.get(0));
            } else {
                showPromotionTags(false, null);
            }
        } else {
            showPromotionTags(false, null);
        }

        tvStock.setText(getContext().getString(R.string.goods_detail_storage, goodsData.getShowStorage()));
        // A base number above 1 means the goods is sold by the case, e.g. baseNum 12 shows a note
        // saying 1 case equals 12 pieces.
        if (goodsData.getBaseNum() > 1) {
            cutLine2.setVisibility(VISIBLE);
            tvBuyNote.setVisibility(VISIBLE);
            tvBuyNote.setText("注:本产品按箱批发，1箱=" + goodsData.getBaseNum() + "件");
        } else {
            cutLine2.setVisibility(GONE);
            tvBuyNote.setVisibility(GONE);
        }
        //限购数量
        if (isPrivilege) {
            tvLimit.setText(GoodsPriceHelper.getPrivilegePurchaseHint(getContext(), goodsData));
        } else {
            tvLimit.setText(GoodsPriceHelper.getPurchaseHint(getContext(), goodsData));
        }
        // Example: limitNum 10, alreadyBuyNum 3, purchaseIsFinished 0 gives 7. With
        // purchaseIsFinished nonzero it gives 10. A limitNum of 0 or 9999 means unlimited.
        if (goodsData.getLimitNum() == 0 || goodsData.getLimitNum() == 9999) {
            realLimitNum = Integer.MAX_VALUE;
        } else {
            if (goodsData.getPurchaseIsFinished() == 0) {
                realLimitNum = goodsData.getLimitNum() - goodsData.getAlreadyBuyNum();
            } else {
                realLimitNum = goodsData.getLimitNum();
            }
        }
        // Hidden by default. It appears only for a presale where the user has already bought some,
        // showing the remaining allowance.
        tvRealLimit.setVisibility(GONE);
        if (isPresale) {
            PreSaleBean preSaleBean = goodsData.getPresale();
            boolean isRealLimit = preSaleBean.getAlreadyBuyNum() > 0;
            if (isRealLimit) {
                tvRealLimit.setVisibility(VISIBLE);
                tvRealLimit.setText(getContext().getString(R.string.goods_detail_real_limit, preSaleBean.getSureplusBuyNum()));
            }
        }

        /**
         * 倍数设置,范围设置
         */
        initNumView(goodsData);
        // These run after initNumView so they see the freshly reset buyNum.
        updateLadder(buyNum, goodsData);
        updateLimiteAndStock(buyNum, goodsData);
        updatePromotoNote(getContext(), buyNum, goodsData);

    }

    /**
     * Builds the stepper's range and initial value from the active sale mode, then installs the
     * click, range-error and input listeners that enforce stock and limits.
     */
    private void initNumView(final Goods goodsData) {
        final boolean isProm = GoodsPriceHelper.isPromotionActive(goodsData);
        final boolean isPresale = GoodsPriceHelper.isPresaleActive(goodsData);
        final boolean isPrivilege = GoodsPriceHelper.isPrivilegeActive(goodsData);
        final boolean showNormalStock = GoodsPriceHelper.isSpecialPromotion(goodsData);//是否显示正常库存
        // Starts from realLimitNum and the helper's minimum. A non-special promotion, presale or
        // privilege, checked in that order, overrides one or both.
        int purLimit = realLimitNum;
        int minPurchase = GoodsPriceHelper.getMinBuyNum(goodsData);
        if (isProm && !showNormalStock) {
            PromotionsBean prom = goodsData.getPromotions();
            int promLimit = prom.getPromotionMaxLimit();
            int promMinLimit = prom.getPromotionMinLimit();
            // Non-positive promotion bounds are treated as unset. Example: min 0 and max 0 become
            // 1 and Integer.MAX_VALUE, so purLimit becomes Integer.MAX_VALUE and minPurchase
            // becomes min(1, helper minimum).
            if (promMinLimit <= 0) promMinLimit = 1;
            if (promLimit <= 0) promLimit = Integer.MAX_VALUE;
            purLimit = Math.max(promLimit, purLimit);
            minPurchase = Math.min(promMinLimit, minPurchase);
        } else if (isPresale) {
            PreSaleBean preSale = goodsData.getPresale();
            // Presale allows the smaller of the per-purchase cap and the user's remaining
            // allowance, e.g. 50 and 8 give 8.
            purLimit = Math.min(preSale.getIpsPurchaseNum(), preSale.getSureplusBuyNum());
            minPurchase = preSale.getIpsMinBuyNum();
        } else if (isPrivilege) {
            PrivilegeGoodsBean privilegeGoodsBean = goodsData.getPrivilegeGoodsRela().getPrivilegeGoods();
            // Privilege allows the maximum minus what the user already bought, e.g. 20 - 5 gives
            // 15.
            purLimit = privilegeGoodsBean.getMaxPurchaseNumber() - privilegeGoodsBean.getUserPurchasedNumber();
            minPurchase = privilegeGoodsBean.getMinPurchaseNumber();
        }

        // Lifting the maximum to at least the minimum keeps the range from inverting. Example: min
        // 5 and purLimit 3 give 5, a single allowed value.
        final int realMaxValue = Math.max(minPurchase, purLimit);
        int initBuyNum = minPurchase;
        if (isProm && !showNormalStock) {
            // A non-special promotion starts at its own minimum, never below 1, instead of at
            // minPurchase.
            initBuyNum = Math.max(goodsData.getPromotions().getPromotionMinLimit(), 1);
        }
        buyNum = initBuyNum;
        nvBuyNum.setConfig(CartStepperFactory.buildCartStepper(getContext(), initBuyNum, minPurchase
                , realMaxValue,
                goodsData.getBaseNum()));

        // With only one allowed value, the edit field is disabled so the user cannot type into it.
        if (minPurchase == realMaxValue) {
            nvBuyNum.setViewEnableWithTag(NUM_EDIT_TAG, false, false);
        }

        // Maps the stepper's "Add" and "Les" item strings to increment and decrement on the edit
        // field; other items are ignored.
        nvBuyNum.setOnItemClickListener(new NumLayout.OnItemClickListener() {
            @Override
            public void onItemClick(NumLayout numLayout, View view, ViewConfig.ViewType viewType, String s) {
                if ("Add".equals(s)) {
                    numLayout.addNumWithTag(NUM_EDIT_TAG);
                } else if ("Les".equals(s)) {
                    numLayout.lesNumWithTag(NUM_EDIT_TAG);
                }
            }
        });

        // Called by NumLayout when a value is above max, below min or zero, or not a multiple of
        // the base number. It shows a toast and returns buyNum so the field reverts to the last
        // accepted quantity. Null is returned for any other error type.
        nvBuyNum.setOnIntegerErrorListenerWithTag(NUM_EDIT_TAG, new OnIntegerErrorListener() {
            @Override
            public Integer onIntegerError(ErrorType errorType, int value, int min, int max, int baseNum) {
                // Sale mode is read again from goodsData at error time rather than captured when
                // the listener was built.
                final boolean isPresaleIng = GoodsPriceHelper.isPresaleActive(goodsData);
                final boolean isPrivilege = GoodsPriceHelper.isPrivilegeActive(goodsData);
                Integer result = null;
                int errMsg = -1;
                switch (errorType) {
                    case GT_MAX:
                        if (isPresaleIng || isPrivilege) {
                            errMsg = R.string.goods_note_over_presale_range;
                        } else {
                            errMsg = R.string.goods_hint_more_than_maxlimit;
                        }
                        if (errMsg != -1) {
                            if (isPresaleIng || isPrivilege) {
                                ToastUtil.showToast(getContext(), errMsg);
                            } else {
                                // Only the ordinary message is formatted with the maximum; the
                                // presale and privilege message carries no number.
                                ToastUtil.showToast(getContext(), StringUtil.getFormattedString(errMsg, max));
                            }
                            result = buyNum;
                        }
                        break;
                    case LT_MIN:
                    case LT_ZERO:
                        if (isPresaleIng || isPrivilege) {
                            errMsg = R.string.goods_note_less_presale_range;
                        } else {
                            errMsg = R.string.goods_hint_less_than_minlimit;
                        }
                        if (errMsg != -1) {
                            ToastUtil.showToast(getContext(), errMsg);
                            result = buyNum;
                        }
                        break;
                    // The value is not a multiple of the base number passed to the stepper, e.g. 7
                    // when goods are sold in cases of 6.
                    case NOT_SATISFY_TOLERANCE:
                        errMsg = R.string.goods_hint_multiple;
                        if (errMsg != -1) {
                            ToastUtil.showToast(getContext(), errMsg);
                            result = buyNum;
                        }
                        break;
                }
                return result;
            }
        });
        nvBuyNum.setOnInputListener(new NumLayout.OnInputListener() {
            @Override
            public void onInputComplete(NumLayout numLayout, String beforeText, String newText, float number, float maxNumber, float minNumber) {
                //更新价格，梯度价格，说明
                int newBuyNum = Integer.valueOf(newText);
                // An unchanged quantity skips every check and does not notify the listener.
                if (buyNum == newBuyNum) {
                    return;
                }

                // Promotion stock stays 0 when the goods has no promotions object.
                int promStock = 0;
                if (goodsData.getPromotions() == null) {
                } else {
                    promStock = (int) goodsData.getPromotions().getPromotionStock();
                }
                int goodStock = goodsData.getShowStorage();
                if (GoodsPriceHelper.isPromotionActive(goodsData)) {
                    // Inside the promotion range the limit is promotion stock, outside it is
                    // normal stock. Example: promotion stock 5 and an in-range input of 6 show a
                    // toast and reset the field to buyNum.
                    if (GoodsPriceHelper.isInPromotionRange(newBuyNum, goodsData)) {
                        if (newBuyNum > promStock) {
                            ToastUtil.showToast(getContext(), StringUtil.getFormattedString(R.string.goods_hint_stock_less, promStock));
                            numLayout.setNumWithTag(NUM_EDIT_TAG, String.valueOf(buyNum));
                            return;
                        }
                    } else {
                        if (newBuyNum > goodStock) {
                            ToastUtil.showToast(getContext(), StringUtil.getFormattedString(R.string.goods_hint_stock_less, goodStock));
                            numLayout.setNumWithTag(NUM_EDIT_TAG, String.valueOf(buyNum));
                            return;
                        }
                    }
                } else if (GoodsPriceHelper.isPresaleActive(goodsData)) {
                    int ipsStorage = goodsData.getPresale().getIpsStorage();
                    if (newBuyNum > ipsStorage) {
                        ToastUtil.showToast(getContext(), R.string.goods_note_over_presale_stock);
                        numLayout.setNumWithTag(NUM_EDIT_TAG, String.valueOf(buyNum));
                        return;
                    }
                } else if (GoodsPriceHelper.isPrivilegeActive(goodsData)) {
                    int ipsStorage = goodsData.getShowStorage();
                    // The member's purchase limit minus everything the user already bought under
                    // privilege is checked before stock, so the limit message wins when both are
                    // exceeded.
                    int purLimit = goodsData.getPrivilegeGoodsRela().getPrivilegeMember().getPurchaseLimit()
                            - goodsData.getPrivilegeGoodsRela().getUserAllPurchasedNumber();
                    if (newBuyNum > purLimit) {
                        ToastUtil.showToast(getContext(),
                                getContext().getString(R.string.goods_note_over_sureplus_privilege_num, purLimit));
                        numLayout.setNumWithTag(NUM_EDIT_TAG, String.valueOf(buyNum));
                        return;
                    }
                    if (newBuyNum > ipsStorage) {
                        ToastUtil.showToast(getContext(), R.string.goods_note_over_presale_stock);
                        numLayout.setNumWithTag(NUM_EDIT_TAG, String.valueOf(buyNum));
                        return;
                    }
                } else {
                    if (newBuyNum > goodStock) {
                        ToastUtil.showToast(getContext(), StringUtil.getFormattedString(R.string.goods_hint_stock_less, goodStock));
                        numLayout.setNumWithTag(NUM_EDIT_TAG, String.valueOf(buyNum));
                        return;
                    }
                }
                // Commit happens only after every check passes. The listener is told first, then
                // the ladder, limit, note and price views are refreshed using the new quantity.
                buyNum = newBuyNum;
                if (onBuyNumChangeListener != null) {
                    onBuyNumChangeListener.onNumChange(GoodsNumView.this, buyNum);
                }
                updateLadder(buyNum, goodsData);
                updateLimiteAndStock(buyNum, goodsData);
                updatePromotoNote(getContext(), buyNum, goodsData);
                setPrice(goodsData);
            }
        });
    }


    /**
     * Only ladder promotions touch the list. The divider is added once, with the first adapter.
     * Later calls replace the adapter with the new goods' ladder list.
     */
    public void setLadder(Goods goodsData) {
        if (GoodsPriceHelper.isLadderPromotion(goodsData)) {
            // A new horizontal layout manager is set on every ladder call, even when the adapter
            // already exists.
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rvLadderPrice.setLayoutManager(manager);
            if (rvLadderPrice.getAdapter() == null) {
                rvLadderPrice.addItemDecoration(new DividerItemDecoration()
                        .setOrientation(RecyclerView.HORIZONTAL)
                        .setSpace(DimenUtils.dipToPx(getContext(), 20))
                        .showLastDivider(false));
                LadderPriceAdapter adapter = new LadderPriceAdapter(getContext(), goodsData.getPromotions().getLadderPrices());
                rvLadderPrice.setAdapter(adapter);
            } else {
                rvLadderPrice.setAdapter(new LadderPriceAdapter(getContext(), goodsData.getPromotions().getLadderPrices()));
            }
        }

    }

    /**
     * Shows the tag only when asked to and the text is non-empty; while hidden, the old text is
     * kept.
     */
    public void showPromotionTags(boolean isShow, String tags) {
        int visible = isShow && !TextUtils.isEmpty(tags) ? VISIBLE : GONE;
        promotionTag.setVisibility(visible);
        if (visible == VISIBLE) {
            promotionTag.setText(tags);
        }
    }

    /**
     * The note's visibility and strike-through are reset first because the same views are reused
     * across sale modes.
     */
    public void setPrice(Goods goodsData) {
        tvGoodsPriceNote.setVisibility(GONE);
        tvGoodsPriceNote.setPaintFlags(tvGoodsPriceNote.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        long displayPrice;
        // Privilege shows the regular app price struck through in the note, and the privilege
        // price as the main price.
        if (GoodsPriceHelper.isPrivilegeActive(goodsData)) {
            tvPriceNote.setText(R.string.goods_detail_vip_price);
            tvGoodsPriceNote.setVisibility(VISIBLE);
            tvGoodsPriceNote.setPaintFlags(tvGoodsPriceNote.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvGoodsPriceNote.setTextColor(getContext().getResources().getColorStateList(R.color.text_666666));
            tvGoodsPriceNote.setText(GoodsPriceHelper.getPriceText(getContext(),goodsData.getAppPrice()));
            PrivilegeGoodsBean privilegeGoodsBean = goodsData.getPrivilegeGoodsRela().getPrivilegeGoods();
            displayPrice = privilegeGoodsBean.getPrivilegePrice();
        } else if (GoodsPriceHelper.isPromotionActive(goodsData) && !GoodsPriceHelper.isLadderPromotion(goodsData) &&
                !GoodsPriceHelper.isSpecialPromotion(goodsData)) {
            //显示促销价格， 仅限时购仅单价
            if (GoodsPriceHelper.isInPromotionRange(buyNum, goodsData)) {
                // Inside the promotion range, a limited promotion is labelled wholesale and any
                // other is labelled promotion; both show the app price. Outside the range, the
                // normal price and the wholesale label are shown.
                if (GoodsPriceHelper.isLimitedPromotion(goodsData)) {
                    tvPriceNote.setText(R.string.goods_detail_wholesale_price);
                } else {
                    tvPriceNote.setText(R.string.goods_detail_promotion_price);
                }
                displayPrice = goodsData.getAppPrice();
            } else {
                tvPriceNote.setText(R.string.goods_detail_wholesale_price);
                displayPrice = goodsData.getNormalPrice();
            }
        } else if (GoodsPriceHelper.isPresaleActive(goodsData)) {
            tvGoodsPriceNote.setVisibility(VISIBLE);
            PreSaleBean presale = goodsData.getPresale();
            // Pattern 0 shows the presale price as the main price, with a 12sp deposit note below
            // the label. Any other pattern shows the deposit as the main price, with a 14sp
            // presale-price note placed right of it and bottom-aligned with a 2dp margin.
            if (presale.getIpsPattern() == 0) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.BELOW, tvPriceNote.getId());
                tvGoodsPriceNote.setLayoutParams(params);
                tvPriceNote.setText(R.string.goods_detail_presale_price);
                tvGoodsPriceNote.setTextColor(getContext().getResources().getColorStateList(R.color.text_999999));
                tvGoodsPriceNote.setText(getContext().getString(R.string.goods_detail_deposit_note,
                        PriceUtil.formatFenTrimmed(presale.getIpsDepositPrice())));
                tvGoodsPriceNote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                displayPrice = presale.getIpsPrice();
            } else {
                int width = UiUtils.dipToPx(getContext(), 2);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.RIGHT_OF, tvTwlPrice.getId());
                params.addRule(RelativeLayout.ALIGN_BOTTOM, tvTwlPrice.getId());
                params.setMargins(0, 0, 0, width);
                tvGoodsPriceNote.setLayoutParams(params);
                tvPriceNote.setText(R.string.goods_detail_deposit);
                tvGoodsPriceNote.setTextColor(getContext().getResources().getColorStateList(R.color.text_666666));
                tvGoodsPriceNote.setText(getContext().getString(R.string.goods_detail_presale_price_with_data,
                        PriceUtil.formatFenTrimmed(presale.getIpsPrice())));
                tvGoodsPriceNote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                displayPrice = presale.getIpsDepositPrice();
            }
        } else {
            tvPriceNote.setText(R.string.goods_detail_wholesale_price);
            // A ladder promotion shows the normal price here; updateLadder swaps in the ladder
            // list when the quantity is in range.
            if (GoodsPriceHelper.isLadderPromotion(goodsData)) {
                displayPrice = goodsData.getNormalPrice();
            } else {
                displayPrice = goodsData.getAppPrice();
            }
        }

        // The price is formatted from fen, and only the first character of the result gets an
        // absolute 14dp size.
        SpannableStringBuilder priceSb = new SpannableStringBuilder(getContext().getString(R.string.order_store_good_price,
                PriceUtil.formatFenTrimmed(displayPrice)));
        priceSb.setSpan(new AbsoluteSizeSpan(UiUtils.dipToPx(getContext(), 14)), 0, 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without purchase approval, a hint text replaces the price entirely.
        if (PurchaseUtil.isPurchaseApproved()) {
            tvTwlPrice.setText(priceSb);
        } else {
            tvTwlPrice.setText(getContext().getString(R.string.no_purchase_permission_hint_with_goods_detail));

        }

    }


    /**
     * Last quantity that passed every check, or the initial quantity after a refresh.
     */
    public int getBuyNum() {
        return buyNum;
    }

    /**
     * Asks the stepper to commit whatever text is still pending in the edit field.
     */
    public void confirmEditData() {
        nvBuyNum.confirmEditDataWithTag(NUM_EDIT_TAG);
    }

    /**
     * The ladder list and the single-price label and value take turns; showing one hides the
     * other.
     */
    private void switchToLadder(boolean isLadder) {

        if (isLadder) {
            rvLadderPrice.setVisibility(VISIBLE);
            tvPriceNote.setVisibility(GONE);
            tvTwlPrice.setVisibility(GONE);
        } else {
            rvLadderPrice.setVisibility(GONE);
            tvPriceNote.setVisibility(VISIBLE);
            tvTwlPrice.setVisibility(VISIBLE);
        }
    }

    /**
     * The ladder list appears only for a ladder promotion whose quantity is inside the promotion
     * range.
     */
    private void updateLadder(int buyNum, Goods goodsData) {
        if (GoodsPriceHelper.isLadderPromotion(goodsData)) {
            switchToLadder(GoodsPriceHelper.isInPromotionRange(buyNum, goodsData));
        } else {
            switchToLadder(false);
        }
    }


    /**
     * 更新库存，最大限购数量
     *
     * @param buyNum
     * @param goodsData
     */
    private void updateLimiteAndStock(int buyNum, Goods goodsData) {
        // Stock text set in refreUI is always hidden here. The limit hint is shown outside the
        // promotion range, hidden for presale, and shown in every other case.
        tvStock.setVisibility(GONE);
        if (GoodsPriceHelper.isPromotionActive(goodsData) && !GoodsPriceHelper.isSpecialPromotion(goodsData)) {
            if (!GoodsPriceHelper.isInPromotionRange(buyNum, goodsData)) {
                tvLimit.setVisibility(VISIBLE);
            } else {
                tvLimit.setVisibility(GONE);
            }
        } else if (GoodsPriceHelper.isPresaleActive(goodsData)) {
            tvLimit.setVisibility(GONE);
        } else {
            tvLimit.setVisibility(VISIBLE);
        }
    }

    private void updatePromotoNote(Context context, int buyNum, Goods goodsData) {
        // A note built by the helper from the current quantity is shown for non-special promotions
        // and presales, and hidden otherwise.
        if (GoodsPriceHelper.isPromotionActive(goodsData) && !GoodsPriceHelper.isSpecialPromotion(goodsData)) {
            tvPromotoNote.setVisibility(View.VISIBLE);
            tvPromotoNote.setText(GoodsPriceHelper.getGoodsNote(context, buyNum, goodsData));
        } else if (GoodsPriceHelper.isPresaleActive(goodsData)) {
            tvPromotoNote.setVisibility(View.VISIBLE);
            tvPromotoNote.setText(GoodsPriceHelper.getGoodsNote(context, buyNum, goodsData));
        } else {
            tvPromotoNote.setVisibility(View.GONE);
        }
    }

    /**
     * Receives this view when the close icon is tapped.
     */
    public interface OnCloseClickListener {
        void onCloseClick(View view);
    }

    /**
     * Receives this view and the newly accepted quantity after it passes every check.
     */
    public interface OnBuyNumChangeListener {
        void onNumChange(View view, int buyNum);

    }

}
