/*
 * Fills one list row that shows a single package of an order. The constructor inflates the row
 * layout, binds its views and keeps the context for string lookups and the goods adapter. On each
 * bind, bindData uses the type to pick the heading and whether a goods count shows. It then shows
 * or hides the status text and the logistics row from the bean's fields and fills the nested goods
 * list. Because rows are reused, each branch resets the visibility or text that an earlier bind
 * may have changed.
 */
package com.lordera.qichechaoren_business.order.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PackageBean;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.order.host.OrderDetailHost;
import com.lordera.qichechaoren_business.order.adapter.PackageGoodsAdapter;

import java.util.List;

public class PackageViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_package_name)
    TextView tvPackageName;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_logistics_address)
    TextView tvLogisticsAddress;
    @Bind(R.id.rl_logistics_info)
    RelativeLayout rlLogisticsInfo;
    @Bind(R.id.lv_order_goods)
    ListViewUnScrollable lvOrderGoods;
    @Bind(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @Bind(R.id.top_cut_line)
    View topCutLine;

    Context context;

    public PackageViewHolder(Context context, ViewGroup parent, OrderDetailHost host) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
        super(LayoutInflater.from(context).inflate(R.layout.adapter_package_logistics, parent, false));
        // Binding must follow super, because itemView is only set once the super constructor has
        // run.
        ButterKnife.bind(this,itemView);
        this.context = context;
    }
    public void bindData(int type, final PackageBean packageBean, int position) {
        // Only the first row hides the divider above it, and the else branch restores the divider
        // on a reused row that once held position 0.
        if (position == 0)topCutLine.setVisibility(View.GONE);
        else topCutLine.setVisibility(View.VISIBLE);
        // type 0: numbered package, type 1: not yet sent
        if (type == 0) {
            // The number shown is one-based, so the package at position 2 is titled with 3.
            tvPackageName.setText(context.getString(R.string.order_package_name,position + 1));
            // The count must be shown again here because an earlier type 1 bind of this reused row
            // may have hidden it.
            tvGoodsNum.setVisibility(View.VISIBLE);
            if (packageBean.getPackageSkuList()!=null){
                // The count comes from getNum(), not from the list size, and is cleared when no
                // SKU list exists.
                tvGoodsNum.setText(context.getString(R.string.order_package_goods_count,packageBean.getNum()));
            }else {
                tvGoodsNum.setText("");
            }
        }else if (type == 1){
            // Any type other than 0 or 1 runs neither branch, so the heading and count keep
            // whatever the row last showed.
            tvPackageName.setText(R.string.order_package_unsend);
            tvGoodsNum.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats both null and "" as empty, so the status row is hidden in
        // either case.
        if (!TextUtils.isEmpty(packageBean.getStatus())) {
            tvOrderStatus.setVisibility(View.VISIBLE);
            tvOrderStatus.setText(packageBean.getStatus());
        }else {
            tvOrderStatus.setVisibility(View.GONE);
        }

        if (packageBean.getLogistics() != null) {
            rlLogisticsInfo.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(packageBean.getLogistics().getLogisticsDetail())){
                tvLogisticsAddress.setText(packageBean.getLogistics().getLogisticsDetail());
            }else {
                // Clearing the text keeps a reused row from showing the previous package's
                // address.
                tvLogisticsAddress.setText("");
            }
            // The order id from the logistics object is turned into a String with String.valueOf
            // before it is handed to the listener.
            String orderId = String.valueOf(packageBean.getLogistics().getOrderId());
            // A new listener is set on every bind, so a click always refers to this position's
            // bean and not to an earlier one.
            rlLogisticsInfo.setOnClickListener(new LogisticsClickListener(this, orderId,packageBean));
        }else {
            rlLogisticsInfo.setVisibility(View.GONE);
        }
        setGoodsList(packageBean.getPackageSkuList());
    }

    /**
     * A fresh adapter is built on each bind, and a null list removes the adapter so a reused row
     * shows no stale goods.
     */
    private void setGoodsList(List<PackageBean.PackageSku> list) {
        if (list!=null){
            PackageGoodsAdapter adapter=new PackageGoodsAdapter(context,list);
            lvOrderGoods.setAdapter(adapter);
        }else {
            lvOrderGoods.setAdapter(null);
        }
    }
}
