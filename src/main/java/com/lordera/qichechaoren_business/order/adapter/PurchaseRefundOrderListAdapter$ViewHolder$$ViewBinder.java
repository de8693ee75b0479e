/*
 * Fills the nine view fields of PurchaseRefundOrderListAdapter.ViewHolder from a row that uses the
 * same ids as the purchase order row, and clears them in unbind. bind runs when the holder
 * constructor calls ButterKnife.bind(this, convertView), with that row view as source.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class PurchaseRefundOrderListAdapter$ViewHolder$$ViewBinder<T extends PurchaseRefundOrderListAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.tvOrderTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'"), R.id.tv_order_time, "field 'tvOrderTime'"));
    holder.tvOrderStatus = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'"), R.id.tv_order_status, "field 'tvOrderStatus'"));
    holder.llOrderGoods = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_order_goods, "field 'llOrderGoods'"), R.id.ll_order_goods, "field 'llOrderGoods'"));
    holder.tvOrderTotalNum = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_total_num, "field 'tvOrderTotalNum'"), R.id.tv_order_total_num, "field 'tvOrderTotalNum'"));
    holder.tvOrderPrice = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'"), R.id.tv_order_price, "field 'tvOrderPrice'"));
    holder.tvRefundOrderPrice = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_refund_order_price, "field 'tvRefundOrderPrice'"), R.id.tv_refund_order_price, "field 'tvRefundOrderPrice'"));
    holder.tvRightGray = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_right_gray, "field 'tvRightGray'"), R.id.tv_right_gray, "field 'tvRightGray'"));
    holder.tvRightRed = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_right_red, "field 'tvRightRed'"), R.id.tv_right_red, "field 'tvRightRed'"));
    // flBottomBtns is the container the adapter shows or hides as a whole, apart from the two
    // button views inside it.
    holder.flBottomBtns = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.fl_bottom_btns, "field 'flBottomBtns'"), R.id.fl_bottom_btns, "field 'flBottomBtns'"));
  }

  @Override
  public void unbind(T holder)
  {
    holder.tvOrderTime = null;
    holder.tvOrderStatus = null;
    holder.llOrderGoods = null;
    holder.tvOrderTotalNum = null;
    holder.tvOrderPrice = null;
    holder.tvRefundOrderPrice = null;
    holder.tvRightGray = null;
    holder.tvRightRed = null;
    holder.flBottomBtns = null;
  }
}
