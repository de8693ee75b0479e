/*
 * Shows a list of services, each with its name, work hours and hour price, and lets the user
 * toggle each one in or out of a selection list. The list passed to the constructor is kept by
 * reference and changed in place, so whoever passed it sees every add and remove. After each
 * toggle the adapter redraws the row and asks the hosting activity to refresh its bottom bar. A
 * selection entry matches a row by its store server id when that id is nonzero, and otherwise by
 * its own id.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.event.PositionEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.construction_order.view.service.SearchResultActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.service.SelectServiceActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectServiceChildListAdapter extends RecyclerView.Adapter<SelectServiceChildListAdapter.ViewHolder> {

    private Activity context;

    private List<Server> data = new ArrayList<>();
    /**
     * Replaced by the constructor's list when one is given; otherwise it stays a private empty
     * list that only this adapter changes.
     */
    private List<Server> selectServers = new ArrayList<>();


    public SelectServiceChildListAdapter(Activity context, List<Server> servers) {
        this.context = context;
        if (servers != null) selectServers = servers;
    }

    public List<Server> getData() {
        return data;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show until setData is called again; null leaves the list empty.
     */
    public void setData(List<Server> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_service_child_list_item, null);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Server server = data.get(position);

        holder.tvServerName.setText(UiUtils.nullToEmpty(server.getServerName()));
        // Work hours are held in tenths of an hour: a value of 15 becomes 1.5 before formatting,
        // and the cast to double keeps that fraction.
        holder.tvServerHour.setText(StringUtil.formatHour((double) server.getWorkHour() / 10) + " 小时");
        holder.tvServerHourCost.setText(PriceUtil.formatFenTrimmed(server.getWorkHourPrice()) + "");

        // The image's tag records whether this row's service is selected; it is reset first
        // because a recycled holder still carries the tag from its earlier row.
        holder.tvServerAddImage.setTag(false);
        for (Server select : selectServers) {
            if (select == null) continue;
            // An entry whose store server id is zero is compared by its own id, and any other
            // entry by its store server id; for example, an entry with store server id 7 marks the
            // row whose id is 7.
            if (0 == select.getStoreServerId()) {
                if (server.getId() == select.getId()) holder.tvServerAddImage.setTag(true);
            } else {
                if (server.getId() == select.getStoreServerId()) holder.tvServerAddImage.setTag(true);
            }
            if ((boolean) holder.tvServerAddImage.getTag()) break;
        }

        if ((boolean) holder.tvServerAddImage.getTag()) {
            holder.tvServerAddImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_delete_blue));
        } else {
            holder.tvServerAddImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_add_blue));
        }

        holder.llServerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finds the first selection entry that matches this row, using the same rule as
                // binding; a match is removed, otherwise this row's server is appended, so each
                // click toggles the row.
                int deleteIndex = -1;
                for (int i = 0; i < selectServers.size(); i++) {
                    if (selectServers.get(i) == null) continue;
                    if (0 == selectServers.get(i).getStoreServerId()) {
                        if (server.getId() == selectServers.get(i).getId()) {
                            deleteIndex = i;
                            break;
                        }
                    } else if (server.getId() == selectServers.get(i).getStoreServerId()) {
                        deleteIndex = i;
                        break;
                    }
                }
                if (deleteIndex != -1) {
                    selectServers.remove(deleteIndex);
                } else {
                    selectServers.add(server);
                }
                LogUtils.error("selectServers = " + GsonUtils.toJson(selectServers));
                // Redraws only this row, so its icon switches between add and delete to follow the
                // new selection state.
                notifyItemChanged(position);
                // Only these two activities are told to refresh; on the search screen a
                // PositionEvent is also posted on the default EventBus.
                if (context instanceof SelectServiceActivity) {
                    ((SelectServiceActivity) context).updateSelectServiceBottom();
                } else if (context instanceof SearchResultActivity) {
                    ((SearchResultActivity) context).updateSelectServiceBottom();
                    EventBus.getDefault().post(new PositionEvent());
                }
            }

        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The fields are filled in by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_server_name)
        TextView tvServerName;
        @BindView(R.id.tv_server_hour)
        TextView tvServerHour;
        @BindView(R.id.tv_server_hour_cost)
        TextView tvServerHourCost;
        @BindView(R.id.tv_server_add_image)
        ImageView tvServerAddImage;
        @BindView(R.id.ll_server_name)
        LinearLayout llServerName;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
