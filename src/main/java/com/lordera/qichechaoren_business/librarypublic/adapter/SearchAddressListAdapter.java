/*
 * Lists Baidu map address suggestions followed by one fixed last row whose text and icon come from
 * resources. Both kinds of row report through OnSearchAddressListener.pickAddress: a tapped
 * suggestion passes its SuggestionInfo, and the fixed row passes null. The item count is always
 * one more than the number of suggestions, so the fixed row stays last after setDatas or
 * addMoreDatas.
 */
package com.lordera.qichechaoren_business.librarypublic.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.lordera.qichechaoren_business.librarypublic.R;

import java.util.List;

public class SearchAddressListAdapter extends RecyclerView.Adapter<SearchAddressListAdapter.AddressSearchViewHolder> {
    private List<SuggestionResult.SuggestionInfo> datas;
    private Activity mContext;
    public SearchAddressListAdapter(List<SuggestionResult.SuggestionInfo> datas, Activity context) {
        this.datas = datas;
        mContext = context;
    }

    @Override
    public AddressSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()
        );
        View v = inflater.inflate(R.layout.address_rv_item, null);
        return new AddressSearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AddressSearchViewHolder holder, int position) {
        // The last position is kept for the fixed row. With 3 suggestions the count is 4:
        // positions 0 to 2 bind suggestions and 3 binds the fixed row.
        if (position != getItemCount() - 1) {
            final SuggestionResult.SuggestionInfo info = datas.get(position);
            holder.tv_key.setText(info.key);
            // The second line joins city, district and key with no separator.
            holder.tv_city_dis.setText(info.city + info.district + info.key);
            holder.iv_search_icon.setImageResource(R.drawable.ic_address);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still receives
                    // clicks.
                    if (onSearchAddressListener != null)
                        onSearchAddressListener.pickAddress(info);
                }
            });
        } else {
            holder.tv_key.setText(R.string.use_handle_address);
            holder.tv_city_dis.setText(R.string.relocation);
            holder.iv_search_icon.setImageResource(R.drawable.ic_position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Null tells the listener the fixed row was tapped rather than a suggestion.
                    if (onSearchAddressListener != null)
                        onSearchAddressListener.pickAddress(null);
                }
            });
        }
    }

    final class AddressSearchViewHolder extends RecyclerView.ViewHolder {
        TextView tv_key, tv_city_dis;
        ImageView iv_search_icon;
        public AddressSearchViewHolder(View itemView) {
            super(itemView);
            tv_key = (TextView) itemView.findViewById(R.id.tv_key);
            tv_city_dis = (TextView) itemView.findViewById(R.id.tv_city_dis);
            iv_search_icon = (ImageView) itemView.findViewById(R.id.iv_search_icon);
        }
    }


    public SearchAddressListAdapter.OnSearchAddressListener getOnSearchAddressListener() {
        return onSearchAddressListener;
    }

    public void setOnSearchAddressListener(SearchAddressListAdapter.OnSearchAddressListener onSearchAddressListener) {
        this.onSearchAddressListener = onSearchAddressListener;
    }

    /**
     * While this is null, taps on either kind of row do nothing.
     */
    private SearchAddressListAdapter.OnSearchAddressListener onSearchAddressListener;
    public interface OnSearchAddressListener {
        void pickAddress(SuggestionResult.SuggestionInfo info);
    }



    public List<SuggestionResult.SuggestionInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<SuggestionResult.SuggestionInfo> list) {
        // A non-null list is kept by reference. Null clears the current list, which still leaves
        // the fixed row.
        if (list != null)
            datas = list;
        else
            datas.clear();

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no list, only the fixed row shows.
        return datas == null ? 1 : datas.size() + 1;
    }


    public void addMoreDatas(List<SuggestionResult.SuggestionInfo> list) {
        if (list == null || list.size() <= 0) {
            return;
        }

        // The start equals the fixed row's position, so new items go in above it and it moves
        // down. With 3 suggestions and 2 new ones, rows 3 and 4 are inserted and the fixed row
        // moves to 5. datas must be non-null here.
        int start = datas.size();
        int count = list.size();
        datas.addAll(start, list);

        notifyItemRangeInserted(start, count);
    }

}
