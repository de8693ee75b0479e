/*
 * Lists services with their name and price, optionally framed by one header view and one footer
 * view, and toggles each service in or out of a selection list supplied by the caller. When a
 * header is set, every data row shifts down by one position, and the item count adds one slot for
 * the header and one for the footer. Each created item view is tagged with its view type, and the
 * ViewHolder constructor reads that tag to decide whether to look up the row widgets. A click
 * changes the shared selection list in place, redraws the whole list and asks
 * SelectServiceActivity or SearchResultActivity to refresh its bottom bar.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.event.PositionEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.construction_order.view.service.SearchResultActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.service.SelectServiceActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectServiceListAdapter extends RecyclerView.Adapter<SelectServiceListAdapter.ViewHolder> {

    /**
     * Stays null until setData receives a non-null list; the given list is then kept as is, not
     * copied.
     */
    private List<Server> datas;

    /**
     * Held by reference and changed in place by clicks; binding iterates it, so it must be
     * non-null before any normal row is bound.
     */
    private List<Server> selectServers;

    private Activity context;

    public SelectServiceListAdapter(Activity context, List<Server> servers) {
        this.selectServers = servers;
        this.context = context;
    }

    private static final int TYPE_HEADER = 2;  //说明是带有Header的
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_FOOTER = 3;  //说明是带有Footer的
    private View mHeaderView;
    private View mFooterView;

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Reports an insertion at position 0, because the header takes the first slot and pushes
        // every data row down by one.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount already counts the new footer, so count minus one is the footer's position.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The header claims position 0 and the footer the last position. For example, three
        // services with both views give positions 0 to 4: 0 is the header, 4 is the footer, and 1
        // to 3 are normal rows.
        if (mHeaderView != null || mFooterView != null) {
            if (mHeaderView != null && position == 0) {
                //第一个item应该加载Header
                return TYPE_HEADER;
            } else if (mFooterView != null && position == getItemCount() - 1) {
                //最后一个,应该加载Footer
                return TYPE_FOOTER;
            }
        }
        return TYPE_NORMAL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // Header and footer holders wrap the single view that was passed in; the tag lets the
        // ViewHolder constructor skip the row lookups for them.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            mHeaderView.setTag(TYPE_HEADER);
            holder = new ViewHolder(mHeaderView);
        } else if (mFooterView != null && viewType == TYPE_FOOTER) {
            mFooterView.setTag(TYPE_FOOTER);
            holder = new ViewHolder(mFooterView);
        } else {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_service_list_item, parent, false);
            // Tagged TYPE_NORMAL so the ViewHolder constructor looks up the row widgets.
            layout.setTag(TYPE_NORMAL);
            holder = new ViewHolder(layout);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            final Server data;
            // Without a header, data starts at position 0; with one, position 1 maps to index 0.
            if (mHeaderView == null) {
                data = datas.get(position);
            } else {
                data = datas.get(position - 1);
            }
            holder.mTvServerName.setText(data.getServerName());
            holder.mTvServerMoney.setText(PriceUtil.formatFenCurrency(data.getWorkHourPrice()));
            // The tag records whether this row is selected; it is reset first because a recycled
            // holder keeps the tag from the row it showed before.
            holder.mTvServerAddImage.setTag(false);
            for (Server select : selectServers) {
                if (select == null) continue;
                // An entry with a zero store server id is compared by its own id, and any other
                // entry by its store server id.
                if (0 == select.getStoreServerId()) {
                    if (data.getId() == select.getId()) holder.mTvServerAddImage.setTag(true);
                } else {
                    if (data.getId() == select.getStoreServerId()) holder.mTvServerAddImage.setTag(true);
                }
                if ((boolean) holder.mTvServerAddImage.getTag()) break;
            }

            if ((boolean) holder.mTvServerAddImage.getTag()) {
                holder.mTvServerAddImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delete_blue));
            } else {
                holder.mTvServerAddImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_blue));
            }
            holder.mLlServerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the first matching selection entry, found with the same rule as
                    // binding, or appends this row's server when there is no match, so each click
                    // toggles the row.
                    int deleteIndex = -1;
                    for (int i = 0; i < selectServers.size(); i++) {
                        if (selectServers.get(i) == null) continue;
                        if (0 == selectServers.get(i).getStoreServerId()) {
                            if (data.getId() == selectServers.get(i).getId()) {
                                deleteIndex = i;
                                break;
                            }
                        } else if (data.getId() == selectServers.get(i).getStoreServerId()) {
                            deleteIndex = i;
                            break;
                        }
                    }
                    if (deleteIndex != -1) {
                        selectServers.remove(deleteIndex);
                    } else {
                        selectServers.add(data);
                    }
                    // Redraws every row, not only the clicked one, so every icon reflects the
                    // changed selection.
                    notifyDataSetChanged();
                    if (context instanceof SelectServiceActivity) {
                        ((SelectServiceActivity) context).updateSelectServiceBottom();
                    } else if (context instanceof SearchResultActivity) {
                        ((SearchResultActivity) context).updateSelectServiceBottom();
                        EventBus.getDefault().post(new PositionEvent());
                    }
                }
            });
        } else {
            return;
        }
    }

    @Override
    public int getItemCount() {
        int count;
        // For example, three services with both header and footer give 5 positions; a null data
        // list counts as zero services.
        if (mHeaderView != null && mFooterView != null) {
            count = datas == null ? 0 : datas.size();
            count += 2;
            return count;
        } else if (mHeaderView != null || mFooterView != null) {
            count = datas == null ? 0 : datas.size();
            count += 1;
            return count;
        } else {
            return datas == null ? 0 : datas.size();
        }
    }

    /**
     * A non-null list replaces the reference as is. Null instead clears the current list in place,
     * so a caller still holding that list sees it emptied.
     */
    public void setData(List<Server> data) {
        if (data != null) {
            this.datas = data;
        } else if (this.datas != null) {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    public List<Server> getDatas() {
        // While no data has been set, this returns a fresh empty list, and the adapter never sees
        // changes made to it.
        return datas == null ? new ArrayList<Server>() : datas;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvServerName; //项目名称
        public TextView mTvServerMoney; //现价
        public ImageView mTvServerAddImage;//添加
        public LinearLayout mLlServerName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The tag set in onCreateViewHolder decides the row type. Header and footer holders
            // keep all four fields null, which is why binding skips those positions. An item view
            // without an integer tag fails on this cast.
            if ((int) itemView.getTag() != TYPE_HEADER && (int) itemView.getTag() != TYPE_FOOTER) {
                mTvServerName = (TextView) itemView.findViewById(R.id.tv_server_name);
                mTvServerMoney = (TextView) itemView.findViewById(R.id.tv_server_money);
                mTvServerAddImage = (ImageView) itemView.findViewById(R.id.tv_server_add_image);
                mLlServerName = (LinearLayout) itemView.findViewById(R.id.ll_server_name);
            }
        }
    }
}
