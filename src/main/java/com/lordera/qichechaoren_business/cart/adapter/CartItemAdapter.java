/*
 * Renders one row per cart goods entry in a list: product image, name, price, first ladder-price
 * band, promotion tips, gift lines, a quantity editor and a select icon. getView fills a recycled
 * row through a ViewHolder. It turns every click, long click, typed quantity and plus/minus press
 * into a CartGoodsListener call carrying the bean's group position and the row position. Typed
 * quantities are also written straight into the shared CartGoodsBean objects (tempQuantity,
 * isOnEdit). Rows whose bean reports isToGray are greyed out, lose their editor and show an
 * off-shelf, cannot-buy or pre-sale label.
 */
package com.lordera.qichechaoren_business.cart.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lordera.qichechaoren_business.R;
import cart.presenter.CartPresenter;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodsDetailArgs;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartGiftBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartGoodsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartGoodsLadderPriceBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartGroupBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;

import java.util.List;

/**
 * Adapter for the goods of one cart group; the list, context and listener are fixed at
 * construction and never replaced.
 */
public class CartItemAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so the setTempQuantity/setIsOnEdit calls made while typing
     * change the caller's beans. A null list shows as an empty adapter.
     */
    private List<CartGoodsBean> goodsList;
    private Context mContext;
    /**
     * May be null; every callback site checks it, so a null listener turns the row into display
     * plus local quantity tracking only.
     */
    private CartGoodsListener mCallBack;

    public CartItemAdapter(Context context, List<CartGoodsBean> mGoodsList, CartGoodsListener mCallBack) {
        mContext = context;
        goodsList = mGoodsList;
        this.mCallBack = mCallBack;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never reached for it.
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list, but still throws for an out-of-range position on a
        // non-null list.
        return goodsList == null ? null : goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes order or size.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mHolder;
        // Standard recycling: a new row gets its holder stored in the view tag, and a recycled row
        // reuses that holder. Every field below must be set on every call, or values from the
        // previous item stay visible.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_cart_goods_item_view, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final CartGoodsBean cartGoodsBean = goodsList.get(position);
        // Both values fall back when itemVO is null: no privilege id, and preSaleFlag 0, which
        // means not pre-sale.
        String privilegeId = cartGoodsBean.getItemVO() == null ? null : cartGoodsBean.getItemVO().getPrivilegeId();
        int preSaleFlag = cartGoodsBean.getItemVO() == null ? 0 : cartGoodsBean.getItemVO().getPreSaleFlag();
        //商品数据
        if (cartGoodsBean.getItemVO() != null) {
            ImageLoader.loadImageSimple(mContext, cartGoodsBean.getItemVO().getImage(), mHolder.picView);
            mHolder.nameView.setText(cartGoodsBean.getItemVO().getItemName());
            mHolder.priceView.setText(PriceUtil.formatFenCurrency(cartGoodsBean.getItemVO().getAppPrice()));

            //设置区间价格数据
            if (cartGoodsBean.getItemVO() != null && cartGoodsBean.getItemVO().getLadderPriceRos() != null
                    && !cartGoodsBean.getItemVO().getLadderPriceRos().isEmpty()) {
                // Only the first ladder band is shown. For example min 10, max 50 uses the
                // two-argument range string, while max -1 means no upper bound and uses the
                // one-argument string with only the minimum.
                CartGoodsLadderPriceBean priceBean = cartGoodsBean.getItemVO().getLadderPriceRos().get(0);
                if (priceBean != null) {
                    if (priceBean.getLadderMaxPuchaseNumber() == -1) {
                        mHolder.intervalView.setText(String.format(mContext.getString(R.string.cart_ladder_num_limit2), priceBean.getLadderMinPuchaseNumber()));
                    } else {
                        mHolder.intervalView.setText(String.format(mContext.getString(R.string.cart_ladder_num_limit), priceBean.getLadderMinPuchaseNumber(), priceBean.getLadderMaxPuchaseNumber()));
                    }
                    mHolder.intervalView.setVisibility(View.VISIBLE);
                }
            } else {
                mHolder.intervalView.setVisibility(View.GONE);
            }

            //设置促销标签
            if (TextUtils.isEmpty(cartGoodsBean.getItemVO().getSaleTips())) {
                mHolder.saleTipsView.setVisibility(View.GONE);
            } else {
                mHolder.saleTipsView.setVisibility(View.VISIBLE);
                mHolder.saleTipsView.setText(Html.fromHtml(cartGoodsBean.getItemVO().getSaleTips()));
            }


        }



        //设置赠品数据
        mHolder.giftLayout.removeAllViews();
        // The gift container was cleared first because a recycled row may still hold the previous
        // item's gifts; a null gift list leaves it empty.
        if (cartGoodsBean.getItemVO() != null && cartGoodsBean.getItemVO().getGoodsGiftList() != null) {

            for (CartGiftBean giftBean : cartGoodsBean.getItemVO().getGoodsGiftList()) {
                // Inflated against the row so layout params resolve, but with attachToRoot false;
                // it is added to giftLayout below instead.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_send, (ViewGroup) convertView, false);
                TextView tvName = (TextView)itemView.findViewById(R.id.tv_name);
                TextView tvNum = (TextView)itemView.findViewById(R.id.tv_num);
                // A null gift name (or any other failure here) falls back to placeholder text and
                // quantity 1, so one bad gift entry cannot break the row.
                try {
                    tvName.setText(giftBean.getItemName().trim());
                    tvNum.setText(String.format("x %s", giftBean.getGiftNum()));
                } catch (Exception e) {
                    tvName.setText("字段为null");
                    tvNum.setText(String.format("x %s", 1));
                }
                mHolder.giftLayout.addView(itemView);
            }

        }





        //显示编辑状态下图标
        mHolder.editorLayout.setVisibility(View.VISIBLE);
        // These listeners are replaced on each bind, so they always report the bean and position
        // currently shown, not those of an earlier item in the same recycled view.
        mHolder.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onCheckedItemChanged(cartGoodsBean.getGroupPosition(), position);
                }
            }
        });

        mHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onItemClick(cartGoodsBean.getGroupPosition(), position);
                }
            }
        });
        mHolder.itemRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onItemLongClick(cartGoodsBean.getGroupPosition(), position);
                }
                // Returning false leaves the long press unconsumed, so the touch is not reported
                // as handled to the view system.
                return false;
            }
        });

        // Runs before the input is filled at 181: it replaces a negative tempQuantity with the
        // stored quantity, so the field never shows a negative placeholder.
        judgmentConfirmBtn(mHolder, cartGoodsBean);

        // The note stays blank for code 0 or for a privileged item; otherwise the server's desc
        // explains the problem. Its visibility is decided in judgmentConfirmBtn and may be
        // overridden by the grey branch below.
        if (cartGoodsBean.getCode() == 0 || privilegeId != null) {
            mHolder.noteView.setText("");
        } else {
            mHolder.noteView.setText(cartGoodsBean.getDesc());
        }
        /**
         * 监听输入框数字变化
         */
        TextWatcher watcher = (TextWatcher) mHolder.quantityInput.getTag();
        // The previous bind's watcher, kept in the EditText tag, must be detached before the field
        // is cleared and refilled. Otherwise those edits would fire it and write this text into
        // the earlier item's bean and report it to the listener.
        if (watcher != null) {
            mHolder.quantityInput.removeTextChangedListener(watcher);
        }

        // 清空复用的输入框
        VdsAgent.trackEditTextSilent(mHolder.quantityInput).clear();

        // The value is filled in while no watcher is attached, so showing the quantity does not
        // count as a user edit.
        mHolder.quantityInput.append(String.valueOf(cartGoodsBean.getTempQuantity()));

        SimpleTextWatcher mNewWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the bean again by position at change time. afterTextChanged, in contrast,
                // uses the bean captured at bind time for its group position.
                CartGoodsBean tmpGoods = goodsList.get(position);
                try {
                    // Empty or non-numeric text, or a number beyond int range such as
                    // "99999999999", makes valueOf throw and stores 0. Clearing the field
                    // therefore gives tempQuantity 0.
                    tmpGoods.setTempQuantity(Integer.valueOf(s.toString()));
                } catch (NumberFormatException e) {
                    tmpGoods.setTempQuantity(0);
                }
                // Marks the item as being edited, so judgmentConfirmBtn now shows the confirm
                // button and hides the note.
                tmpGoods.setIsOnEdit(true);
                judgmentConfirmBtn(mHolder, tmpGoods);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the raw Editable; parsing and checks on the typed value are left to the
                // listener.
                if (mCallBack != null) {
                    mCallBack.onEditGoodsNumByKeyboard(cartGoodsBean.getGroupPosition(), position, s);
                }
            }
        };
        mHolder.quantityInput.addTextChangedListener(mNewWatcher);
        mHolder.quantityInput.setTag(mNewWatcher);

        mHolder.confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onConfirmGoodsNum(mHolder.lessButton, mHolder.addButton, cartGoodsBean.getGroupPosition(), position);
                }
            }
        });
        //购买数量减按钮
        mHolder.lessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    // The minus and plus buttons send a step of -1 or +1; limits and the resulting
                    // quantity are handled by the listener.
                    mCallBack.onEditGoodsNum(cartGoodsBean.getGroupPosition(), position, -1);
                }
            }
        });

        //购买数量加按钮
        mHolder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onEditGoodsNum(cartGoodsBean.getGroupPosition(), position, 1);
                }
            }
        });

        // Grey rows hide the select icon, editor and note after they were shown above, so this
        // block must stay after the editor and judgmentConfirmBtn code.
        if (cartGoodsBean.isToGray()) {
            if (cartGoodsBean.getItemVO() != null) {
                // preSaleFlag 1 swaps the cannot-buy label for a clickable pre-sale tag that opens
                // the goods detail for this item id. When itemVO is null, neither label is
                // touched.
                if (preSaleFlag == 1) {
                    mHolder.preSaleTagLayout.setVisibility(View.VISIBLE);
                    mHolder.cannotBuyLabel.setVisibility(View.GONE);
                    mHolder.preSaleTagLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                            intent.putExtra("INTENT_KEY", new GoodsDetailArgs(cartGoodsBean.getItemId()));
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    mHolder.cannotBuyLabel.setVisibility(View.VISIBLE);
                    mHolder.preSaleTagLayout.setVisibility(View.GONE);
                }
            }
            // ImageView.setAlpha(int) takes 0 to 255, so 127 is about half transparent; the active
            // branch sets 255 again for recycled rows.
            mHolder.picView.setAlpha(127);
            mHolder.nameView.setTextColor(mContext.getResources().getColor(R.color.text_999999));
            mHolder.priceView.setTextColor(mContext.getResources().getColor(R.color.text_999999));
            mHolder.offShelfLabel.setVisibility(View.VISIBLE);
            mHolder.selectIcon.setVisibility(View.GONE);
            mHolder.selectIcon.setSelected(false);
            mHolder.editorLayout.setVisibility(View.GONE);
            mHolder.noteView.setVisibility(View.GONE);
        } else {
            mHolder.picView.setAlpha(255);
            mHolder.preSaleTagLayout.setVisibility(View.GONE);
            mHolder.nameView.setTextColor(mContext.getResources().getColor(R.color.text_666666));
            mHolder.priceView.setTextColor(mContext.getResources().getColor(R.color.main_red));
            mHolder.offShelfLabel.setVisibility(View.GONE);
            mHolder.selectIcon.setVisibility(View.VISIBLE);
            mHolder.cannotBuyLabel.setVisibility(View.GONE);
        }

        // 根据当前模式（购买/删除）设置选中状态
        if (CartPresenter.getViewType() == 0)
            mHolder.selectIcon.setSelected(cartGoodsBean.isSelectBuy());
        else if (CartPresenter.getViewType() == 1)
            mHolder.selectIcon.setSelected(cartGoodsBean.isSelectDelete());

        return convertView;
    }

    /**
     * Called on bind and after every keystroke. It keeps tempQuantity non-negative and switches
     * between the confirm button (while editing) and the note.
     */
    public void judgmentConfirmBtn(ViewHolder mHolder, CartGoodsBean cartGoodsBean) {
        // A negative tempQuantity acts as "not set yet" and is seeded from the stored quantity;
        // for example -1 with quantity 3 becomes 3.
        if (cartGoodsBean.getTempQuantity() < 0) {
            cartGoodsBean.setTempQuantity(cartGoodsBean.getQuantity());
        }

        if (!cartGoodsBean.isOnEdit()) {
            mHolder.confirmLayout.setVisibility(View.GONE);
            mHolder.noteView.setVisibility(View.VISIBLE);
        } else {
            mHolder.confirmLayout.setVisibility(View.VISIBLE);
            mHolder.noteView.setVisibility(View.GONE);
        }

    }

    /**
     * 列表项视图缓存
     */
    static class ViewHolder {
        /**
         * Holder for the child views of one inflated row, looked up once per row instead of on
         * every bind.
         */
        ImageView selectIcon;
        TextView offShelfLabel;
        ImageView picView;
        TextView nameView;
        TextView priceView;
        TextView cannotBuyLabel;
        ImageView lessButton;
        EditText quantityInput;
        ImageView addButton;
        TextView noteView;
        FrameLayout confirmLayout;
        RelativeLayout itemRoot;
        LinearLayout editorLayout;
        TextView intervalView;
        TextView saleTipsView;
        RelativeLayout preSaleTagLayout;
        LinearLayout giftLayout;

        /**
         * The parameter is the inflated row root; every view is found under it by its id.
         */
        ViewHolder(View swipeLayout) {
            selectIcon = (ImageView) swipeLayout.findViewById(R.id.iv_good_select);
            offShelfLabel = (TextView) swipeLayout.findViewById(R.id.tv_good_offshelf);
            picView = (ImageView) swipeLayout.findViewById(R.id.iv_good_pic);

            nameView = (TextView) swipeLayout.findViewById(R.id.tv_good_name);
            priceView = (TextView) swipeLayout.findViewById(R.id.tv_good_price);
            cannotBuyLabel = (TextView) swipeLayout.findViewById(R.id.tv_good_cannot_buy);
            lessButton = (ImageView) swipeLayout.findViewById(R.id.num_les);
            quantityInput = (EditText) swipeLayout.findViewById(R.id.et_cart_num);
            addButton = (ImageView) swipeLayout.findViewById(R.id.num_add);
            noteView = (TextView) swipeLayout.findViewById(R.id.tv_goods_note);
            confirmLayout = (FrameLayout) swipeLayout.findViewById(R.id.fl_confirm_num);
            itemRoot = (RelativeLayout) swipeLayout.findViewById(R.id.rl_cart_item);
            editorLayout = (LinearLayout) swipeLayout.findViewById(R.id.include_good_editor);
            intervalView = (TextView) swipeLayout.findViewById(R.id.tv_amount_interval);
            saleTipsView = (TextView) swipeLayout.findViewById(R.id.tv_sale_tips);
            preSaleTagLayout = (RelativeLayout) swipeLayout.findViewById(R.id.rl_pre_cart_tag);
            giftLayout = (LinearLayout) swipeLayout.findViewById(R.id.ll_good_send);

        }
    }

    /**
     * Callbacks from a row to the cart screen. Positions are the bean's group position plus the
     * row position in this adapter.
     */
    public interface CartGoodsListener {
        void onCheckedItemChanged(int groupPos, int pos);

        void onCheckedGroupChanged(int groupPos);

        /**
         * Passes the row's minus and plus buttons as well, so the listener can act on them when
         * confirming a typed quantity.
         */
        void onConfirmGoodsNum(View lessButton, View addButton, int groupPos, int pos);

        void onEditGoodsNumByKeyboard(int groupPos, int pos, CharSequence s);

        /**
         * The amount is a step, -1 or +1 from this adapter, not an absolute quantity.
         */
        void onEditGoodsNum(int groupPos, int pos, int amount);

        void onItemClick(int groupPos, int pos);

        void onItemLongClick(int groupPos, int pos);

        void onItemActivityRule(String activityStr, int itemPosition, String groupPresellId, List<CartGroupBean.ActivityRuleBean> activityRuleAppList);
    }
}
