/*
 * Feeds a list of package SKUs to a list widget, one row per SKU, each showing its image, name and
 * quantity. getView inflates a row only when no recycled view is offered, keeps a ViewHolder in
 * the view's tag, and rebinds the holder's views from the SKU at that position each time.
 */
package com.lordera.qichechaoren_business.order.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PackageBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;

import java.util.List;

public class PackageGoodsAdapter extends BaseAdapter {
    private List<PackageBean.PackageSku> skus;
    private Context context;

    public PackageGoodsAdapter(Context context, List<PackageBean.PackageSku> skus) {
        this.context = context;
        this.skus = skus;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows.
        return skus == null ? 0 : skus.size();
    }

    @Override
    public Object getItem(int position) {
        return skus == null ? null : skus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_package_goods_item, null);
            holder = new ViewHolder(convertView);
            // The holder travels with the view in its tag, so a recycled view skips the id
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PackageBean.PackageSku sku = skus.get(position);

        PicassoUtil.loadImage(context, sku.getSkuImg(),holder.ivGoodPic);
        holder.tvGoodName.setText(sku.getSkuName());
        PriceUtil.formatFen(sku.getSkuPrice());
        // The quantity is formatted into a string resource and then parsed as HTML, so any markup
        // in that resource is shown as styled text.
        holder.tvGoodNum.setText(Html.fromHtml(context.getString(R.string.my_purchase_goods_num,sku.getSkuNum())));
        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.iv_good_pic)
        ImageView ivGoodPic;
        @Bind(R.id.tv_good_name)
        TextView tvGoodName;
        @Bind(R.id.tv_good_num)
        TextView tvGoodNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
