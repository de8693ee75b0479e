/*
 * A RecyclerView adapter that shows an order's shipped packages, with one more item at the end for
 * the part that has not been sent. Positions below the package list size are packages, and the
 * position after them, if present, shows getPackageVo. Each view holder receives the adapter
 * through the contract's IPresenter interface.
 */
package com.lordera.qichechaoren_business.order.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PackageBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PackageLogisticsBean;
import com.lordera.qichechaoren_business.order.common.contract.IPackageLogisticsAdapterContract;
import com.lordera.qichechaoren_business.order.common.holder.PackageViewHolder;

/**
 * 包裹物流详细
 */

public class PackageLogisticsAdapter extends RecyclerView.Adapter<PackageViewHolder>
    implements IPackageLogisticsAdapterContract.IPresenter {
  private final Context mContext;
  /**
   * May be null, in which case getItemCount returns 0 and no position is ever bound.
   */
  private PackageLogisticsBean mData;

  public static final int TYPE_PACKAGE = 0;
  public static final int TYPE_UNSEND  = 1;

  public PackageLogisticsAdapter(Context context, String orderId, PackageLogisticsBean data) {
    this.mContext = context;
    this.mData = data;
  }

  @Override public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PackageViewHolder(mContext, parent, this);
  }

  @Override public void onBindViewHolder(PackageViewHolder holder, int position) {
    int type = getItemViewType(position);

    // Example: three packages plus a packageVo gives four items, where positions 0–2 bind list
    // entries and position 3 binds packageVo.
    PackageBean packageVo =
        type == TYPE_PACKAGE ? mData.getPackageList().get(position) : mData.getPackageVo();
    holder.setData(type, packageVo, position);
  }

  /**
   * The count is the package list size plus one when packageVo exists. If both are null, or mData
   * is null, the count is 0.
   */
  @Override public int getItemCount() {
    int size = 0;
    if (mData != null) {
      if (mData.getPackageList() != null) size += mData.getPackageList().size();
      if (mData.getPackageVo() != null) size++;
    }
    return size;
  }

  /**
   * With a null package list, every position falls through to TYPE_UNSEND, so a lone packageVo
   * shows at position 0.
   */
  @Override public int getItemViewType(int position) {
    if (mData.getPackageList() != null && position < mData.getPackageList().size()) {
      return TYPE_PACKAGE;
    }
    return TYPE_UNSEND;
  }
}
