/*
 * Backs a list of the goods in one package, showing each item's image, name and quantity. Rows are
 * recycled through a ViewHolder kept in the view tag, the same way as in the other list adapters.
 */
package com.lordera.qichechaoren_business.order.common.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PackageBean;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.order.R;

import java.util.List;

public class PackageGoodsAdapter extends BaseAdapter {
  private Context mContext;
  private List<PackageBean.PackageSku> mSkuList;

  /**
   * The list is kept as a reference, and a null list is allowed.
   */
  public PackageGoodsAdapter(Context context, List<PackageBean.PackageSku> skuList) {
    mContext = context;
    mSkuList = skuList;
  }

  /**
   * Only swaps the reference. The caller must call notifyDataSetChanged for the list to redraw
   * with the new items.
   */
  public void setSkuList(List<PackageBean.PackageSku> skuList) {
    mSkuList = skuList;
  }

  @Override public int getCount() {
    // A null list gives zero rows, so getView is never asked for a position when there is no data.
    return mSkuList == null ? 0 : mSkuList.size();
  }

  @Override public Object getItem(int position) {
    return mSkuList == null ? null : mSkuList.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    ViewHolder vh;
    // New rows are inflated and tagged with a holder, while recycled rows reuse the holder from
    // their tag.
    if (view == null) {
      view = View.inflate(mContext, R.layout.adapter_package_goods_item, null);
      vh = new ViewHolder(view);
      view.setTag(vh);
    } else {
      vh = (ViewHolder) view.getTag();
    }

    PackageBean.PackageSku ps = mSkuList.get(position);
    // Image loading is handed to ImageLoader, which draws the item's image into the row's picture
    // view.
    ImageLoader.loadImageSimple(mContext, ps.getSkuImg(), vh.picture);
    vh.nameText.setText(ps.getSkuName());
    PriceUtil.yuanToFen(ps.getSkuPrice());
    // The quantity is put into the my_purchase_goods_num string resource, and Html.fromHtml turns
    // any markup in that string into styled text.
    vh.numText.setText(Html.fromHtml(mContext.getString(R.string.my_purchase_goods_num, ps.getSkuNum())));
    return view;
  }

  static class ViewHolder {
    ImageView picture;
    TextView nameText;
    TextView numText;

    ViewHolder(View view) {
      picture = (ImageView) view.findViewById(R.id.iv_good_pic);
      nameText = (TextView) view.findViewById(R.id.tv_good_name);
      numText = (TextView) view.findViewById(R.id.tv_good_num);
    }
  }
}
