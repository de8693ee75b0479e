/*
 * Renders cart groups as ListView rows, each showing a promotion tag, a select icon and a nested
 * non-scrolling list of that group's goods fed by its own CartItemAdapter. Taps on the tag and on
 * the select icon are passed to the shared CartGoodsListener, with the group's promotion data or
 * with the row position. Whether the icon shows the buy or the delete selection depends on the
 * static view type read from CartPresenter. Groups are ordered valid first, and a dividing line
 * marks the last valid row when invalid groups follow it.
 */
package com.lordera.qichechaoren_business.cart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartGoodsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cart.CartGroupBean;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;

import java.util.Collections;
import java.util.List;

import cart.presenter.CartPresenter;

public class CartAdapter extends BaseAdapter {
    private static final String TAG = "CartAdapter";
    /**
     * The constructor may replace this empty default with null, so getCount and getItem check for
     * null. getView does not, because the list only asks for views when getCount is above zero.
     */
    private List<CartGroupBean> mData = Collections.emptyList();
    private Context mContext;
    private CartItemAdapter.CartGoodsListener mCallBack;

    /**
     * Holds the number of valid groups, so the row at this index is the first invalid one.
     */
    private int mValidGroupCount = 0; //失效商品开始处

    /**
     * The given list is stored as the same reference, not copied, so the caller must call
     * notifyDataSetChanged after changing it.
     */
    public CartAdapter(@NonNull Context context, List<CartGroupBean> mData, @NonNull CartItemAdapter.CartGoodsListener callBack, int validGoodsCount) {
        this.mData = mData;
        this.mContext = context;
        this.mCallBack = callBack;
        this.mValidGroupCount = validGoodsCount;
    }

    @Override
    public int getCount() {
        return null != mData ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null != mData ? mData.get(position) : null;
    }

    /**
     * Every row reports id 0, so the ListView cannot tell rows apart by id.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row keeps its ViewHolder in its tag, so the findViewById lookups run only
        // once per inflated view.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.adapter_cart_item_view, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The divider is hidden first because a recycled row may still show it from an earlier
        // position; only the check at the end turns it back on.
        setGrayViewVisibility(holder, View.GONE);

        final CartGroupBean group = mData.get(position);
        List<CartGoodsBean> childData = group.getShoppingCartList();

        // A new child adapter is built on every bind with goods, and the list is cleared
        // otherwise, so nested rows always show the current group's goods.
        if (null != childData && childData.size() > 0) {
            final CartItemAdapter adapter = new CartItemAdapter(mContext, childData, mCallBack);
            holder.goodsList.setAdapter(adapter);
        } else {
            holder.goodsList.setAdapter(null);
        }
        //购物车标签
        if (TextUtils.isEmpty(group.getPromotionTypeName())) {
            holder.cartTag.setVisibility(View.GONE);
        } else {
            holder.tagTitle.setText(group.getPromotionTypeName());
            holder.cartTag.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(group.getPromotionLabelDes())) {
            holder.tagName.setText(group.getPromotionLabelDes());
        } else {
            // Clearing the text keeps a recycled row from showing the previous group's
            // description.
            holder.tagName.setText("");
        }
        // The arrow and the tag click are enabled only when the group has rules. Otherwise the
        // listener is removed so a recycled row cannot open the previous group's rules.
        if (group.getPromotionRuleList() != null && !group.getPromotionRuleList().isEmpty()) {
            holder.rightArrow.setVisibility(View.VISIBLE);
            holder.cartTag.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (null != mCallBack) {
                        // Joins the start and end times with a hyphen, so start "S" and end "E"
                        // become "S-E".
                        String time = group.getPromotionStartTime() +"-" + group.getPromotionEndTime();
                        mCallBack.onItemActivityRule(group.getPromotionTypeName(), group.getPromotionType(),time,group.getPromotionRuleList());
                    }
                }
            });
        } else {
            holder.rightArrow.setVisibility(View.GONE);
            holder.cartTag.setOnClickListener(null);
        }
        // The listener is replaced on every bind and sends only the row position; the listener
        // decides what the new selection state is.
        holder.tagSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != mCallBack) {
                    mCallBack.onCheckedGroupChanged(position);
                }

            }
        });
        // View type 0 shows the buy selection and 1 shows the delete selection. Any other value
        // leaves the recycled icon in its previous state.
        if (CartPresenter.getViewType() == 0) {
            holder.tagSelect.setSelected(group.isSelectBuy());
        } else if (CartPresenter.getViewType() == 1) {
            holder.tagSelect.setSelected(group.isSelectDelete());
        }

        // Example: with 5 groups and mValidGroupCount 3, row 2 gets the divider. If every group is
        // valid (count equals mValidGroupCount), no row does. With 0 valid groups, position -1
        // never matches.
        if (mValidGroupCount < getCount() && position == mValidGroupCount - 1) {
            setGrayViewVisibility(holder, View.VISIBLE);
        }
        return convertView;
    }

    public void setGrayViewVisibility(ViewHolder holder, int viewVisibility) {
        holder.dividingLine.setVisibility(viewVisibility);
    }

    /**
     * Caches the row's child views, looked up once when the row is inflated.
     */
    static class ViewHolder {
        TextView tagTitle;
        TextView tagName;
        IconFontTextView rightArrow;
        ListViewUnScrollable goodsList;
        RelativeLayout cartTag;
        ImageView tagSelect;
        LinearLayout dividingLine;

        ViewHolder(View convertView) {
            tagTitle = convertView.findViewById(R.id.tv_tag_title);
            tagName = convertView.findViewById(R.id.tv_tag_name);
            rightArrow = convertView.findViewById(R.id.iv_right_arrow);
            cartTag = convertView.findViewById(R.id.ll_cart_tag);
            goodsList = convertView.findViewById(R.id.lv_cart_goods);
            // Fast scroll is turned off on the nested goods list, which is shown in full inside
            // the outer row.
            goodsList.setFastScrollEnabled(false);
            dividingLine = convertView.findViewById(R.id.ll_dividing_line);
            tagSelect = convertView.findViewById(R.id.iv_tag_select);
        }
    }
}
