/*
 * Lists vip card groups. Each row shows the group name above a two-column grid of that group's
 * cards, using the data source and context of the shared base adapter. A click on a card in any
 * grid is forwarded to this adapter's own item listener, so one listener serves every group.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.SelVipCardsBean;

public class SelVipCardsAdapter extends BaseRecyclerViewAdapter<SelVipCardsBean, SelVipCardsAdapter.SelVipCardsHolder> {

    public SelVipCardsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SelVipCardsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_dialog_sel_vipcards, parent, false);
        return new SelVipCardsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelVipCardsHolder holder, int position) {
        SelVipCardsBean model = getDatasource().get(position);
        holder.tv_name.setText(model.getName());
        // Each bind creates a new inner adapter and grid layout manager. The manager's
        // canScrollVertically returns false, so the grid never scrolls by itself inside the outer
        // list.
        GridVipCardAdapter adapter = new GridVipCardAdapter(context);
        adapter.addList(model.getUserVipCardROs());
        holder.rv_list.setAdapter(adapter);
        holder.rv_list.setLayoutManager(new GridLayoutManager(context, 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The forwarded model and position are the card and its index within the inner grid, not
        // the group row's position. The listener field is read at click time, so a listener set
        // after binding still receives clicks.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object model, int position) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(model, position);
                }
            }
        });
    }

    public class SelVipCardsHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_list;
        TextView tv_name;
        public SelVipCardsHolder(View itemView) {
            super(itemView);
            rv_list = (RecyclerView) itemView.findViewById(R.id.rv_list);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }


}
