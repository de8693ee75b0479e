/*
 * Shows one package row of an order's package list: a divider, a numbered or not-yet-shipped
 * title, a status, a logistics line and a goods list that does not scroll on its own. The
 * constructor inflates the row layout and looks up its child views once, and setData fills them
 * from a PackageBean each time the row is bound. Because rows are recycled, most fields are set in
 * both branches so that nothing from an earlier bind shows through. Tapping the logistics line
 * opens LogisticsDetailActivity with the package's logistics detail.
 */
package com.lordera.qichechaoren_business.order.common.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PackageBean;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.common.adapter.PackageGoodsAdapter;
import com.lordera.qichechaoren_business.order.common.contract.IPackageLogisticsAdapterContract;
import com.lordera.qichechaoren_business.order.common.view.LogisticsDetailActivity;

import java.util.List;

public class PackageViewHolder extends RecyclerView.ViewHolder implements IPackageLogisticsAdapterContract.IView {

    TextView tvPackageName;
    private Context mContext;
    TextView tvOrderStatus;
    TextView tvLogisticsAddress;
    RelativeLayout rlLogisticsInfo;
    ListViewUnScrollable lvOrderGoods;
    TextView tvGoodsNum;
    View topCutLine;


    /**
     * Inflating with attachToRoot false lets the RecyclerView add the row itself. The child
     * lookups are done once here and reused on every bind.
     */
    public PackageViewHolder(Context context, ViewGroup parent, IPackageLogisticsAdapterContract.IPresenter presenter) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_package_logistics, parent, false));
        this.mContext = context;
        tvPackageName = (TextView) itemView.findViewById(R.id.tv_package_name);
        tvOrderStatus = (TextView) itemView.findViewById(R.id.tv_order_status);
        tvLogisticsAddress = (TextView) itemView.findViewById(R.id.tv_logistics_address);
        rlLogisticsInfo = (RelativeLayout) itemView.findViewById(R.id.rl_logistics_info);
        lvOrderGoods = (ListViewUnScrollable) itemView.findViewById(R.id.lv_order_goods);
        tvGoodsNum = (TextView) itemView.findViewById(R.id.tv_goods_num);
        topCutLine = itemView.findViewById(R.id.top_cut_line);

    }


    @Override
    public void setData(int type, final PackageBean packageBean, int position) {
        //第一行不显示线
        if (position == 0) {
            topCutLine.setVisibility(View.GONE);
        } else {
            topCutLine.setVisibility(View.VISIBLE);
        }
        // Type 0 numbers the package from its zero-based position, so position 2 shows package 3
        // along with a goods count. Type 1 gives the not-yet-shipped title and hides the count.
        // Any other type changes neither view, leaving whatever an earlier bind put there.
        if (type == 0) {//第几个包裹
            tvPackageName.setText(mContext.getString(R.string.order_package_name, position + 1));
            tvGoodsNum.setVisibility(View.VISIBLE);
            // The count text comes from getNum(), not from the list size. It is cleared when the
            // sku list is null.
            if (packageBean.getPackageSkuList() != null) {
                tvGoodsNum.setText(mContext.getString(R.string.order_package_goods_count, packageBean.getNum()));
            } else {
                tvGoodsNum.setText("");
            }
        } else if (type == 1) {//未配货
            tvPackageName.setText(R.string.order_package_unsend);
            tvGoodsNum.setVisibility(View.GONE);
        }

        //配货状态
        if (!TextUtils.isEmpty(packageBean.getStatus())) {
            tvOrderStatus.setVisibility(View.VISIBLE);
            tvOrderStatus.setText(packageBean.getStatus());
        } else {
            tvOrderStatus.setVisibility(View.GONE);
        }

        //物流信息
        if (packageBean.getLogistics() != null) {
            rlLogisticsInfo.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(packageBean.getLogistics().getLogisticsDetail())) {
                tvLogisticsAddress.setText(packageBean.getLogistics().getLogisticsDetail());
            } else {
                tvLogisticsAddress.setText("");
            }
            // The id is captured at bind time only to decide whether a tap does anything. The
            // detail passed to the activity is read from packageBean when the tap happens.
            final String orderId = String.valueOf(packageBean.getLogistics().getOrderId());
            rlLogisticsInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtil.isEmpty(orderId)) {
                        Intent intent = new Intent(mContext, LogisticsDetailActivity.class);
                        intent.putExtra("KEY_LOGISTICS_DETAIL", packageBean.getLogistics().getDetail());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            rlLogisticsInfo.setVisibility(View.GONE);
        }

        //商品列表
        fillGoodsData(packageBean.getPackageSkuList());
    }


    //填充商品列表
    private void fillGoodsData(List<PackageBean.PackageSku> orderGoodsList) {
        // A fresh adapter is built on every bind. A null list removes the adapter, so the goods of
        // the row's previous package disappear.
        if (orderGoodsList != null) {
            PackageGoodsAdapter goodsAdapter = new PackageGoodsAdapter(mContext, orderGoodsList);
            lvOrderGoods.setAdapter(goodsAdapter);
        } else {
            lvOrderGoods.setAdapter(null);
        }
    }

}
