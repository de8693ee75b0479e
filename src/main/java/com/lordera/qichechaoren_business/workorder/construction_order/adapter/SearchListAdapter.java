/*
 * Shows a list of strings, one per TextView, and forwards a tap on the text to an
 * OnObjectClickListener with that string and the holder's adapter position.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.workorder.R;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ViewHolder> {

    /**
     * Null until setDates is called; getItemCount treats null as an empty list.
     */
    private List<String> dates;
    private OnObjectClickListener<String> listener;

    /**
     * The list is kept by reference, and all rows are rebound.
     */
    public void setDates(List<String> dates) {
        this.dates = dates;
        notifyDataSetChanged();
    }

    @Override
    public SearchListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_history, parent, false);
        SearchListAdapter.ViewHolder holder = new SearchListAdapter.ViewHolder(itemView);


        return holder;
    }

    @Override
    public void onBindViewHolder(final SearchListAdapter.ViewHolder holder, final int position) {
        holder.tv_name.setText(dates.get(position));
        // The listener is attached to the text view rather than the whole row, so only taps on the
        // text are reported.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The string comes from the bind position, while the index passed is the
                    // adapter position at click time.
                    listener.onClick(dates.get(position), holder.getAdapterPosition());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return dates == null ? 0 : dates.size();
    }


    public void setOnObjectClickListener(OnObjectClickListener<String> listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
