/*
 * Lists fittings between an optional header view and footer view, showing on each row an add or
 * delete icon according to whether the fitting is in the selected list. Tapping a row adds it to
 * or removes it from that list and redraws every row. It then calls the host activity:
 * SelectFittingsActivity refreshes its bottom bar, and SearchResultActivity refreshes its own and
 * also posts a PositionEvent on the default EventBus. When a header is set, data rows are shifted
 * one position down, and the footer always takes the last position.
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
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.view.fittings.SelectFittingsActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.service.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectFittingsAdapter extends RecyclerView.Adapter<SelectFittingsAdapter.ViewHolder> {

    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_HEADER = 2;
    private static final int TYPE_FOOTER = 3;//define three different types

    private Activity context;
    /**
     * Caller's list, passed in the constructor and changed in place here, so the caller sees every
     * add and remove; null entries are skipped.
     */
    private List<Fittings> selectFittings;  // 已选配件
    /**
     * Null until setData is given a list; getDatas then returns a new empty list that is not kept.
     */
    private List<Fittings> datas;

    /**
     * HeaderView变量
     */
    private View mHeaderView;
    /**
     * FooterView变量
     */
    private View mFooterView;

    public SelectFittingsAdapter(Activity context, List<Fittings> selectFittings) {
        this.selectFittings = selectFittings;
        this.context = context;
    }

    public View getHeaderView(){
        return mHeaderView;
    }

    public void setHeaderView(View headView){
        mHeaderView = headView;
        // The header takes position 0, so each data row moves down by one.
        notifyItemInserted(0);
    }

    public View getFooterView(){
        return mFooterView;
    }

    public void setFooterView(View footerView){
        mFooterView = footerView;
        // getItemCount already counts the new footer, so this is the last slot: with 3 fittings
        // and no header the count is 4 and the insert is at 3.
        notifyItemInserted(getItemCount()-1);
    }

    public List<Fittings> getDatas() {
        return datas == null ? new ArrayList<Fittings>() : datas;// 新的集合
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;

        // Header and footer holders wrap the supplied view, so their child lookups return null;
        // onBindViewHolder never touches those fields for them.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            holder = new ViewHolder(mHeaderView);

        } else if (mFooterView != null && viewType == TYPE_FOOTER) {
            holder = new ViewHolder(mFooterView);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_fittings_list_item, parent, false);
            holder = new ViewHolder(view);

        }

        return holder;
    }

    /**
     * With a header, a footer and 3 fittings, the count is 5: position 0 is the header, 4 is the
     * footer, and 1 to 3 are data rows.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }

        if (mHeaderView != null && position == 0) {
            //header
            return TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            //footer
            return TYPE_FOOTER;
        }

        return TYPE_NORMAL;
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {

            final Fittings fittings;
            // The data index is the adapter position minus one when the header occupies slot 0.
            if (mHeaderView == null) {

                fittings = datas.get(position);

            } else {

                fittings = datas.get(position - 1);
            }

            holder.mTvFittingsName.setText(fittings.getItemName());
            holder.mTvFittingsMoney.setText(PriceUtil.formatFenTrimmed(fittings.getSalePrice()));
            holder.mTvFittingsNum.setText(fittings.getStockNumber() + "");
            // The tag holds the selected state for this bind and is reset first, because recycled
            // holders still carry the tag from an earlier row.
            holder.mTvFittingsImage.setTag(false);
            for (Fittings tmpFittings : selectFittings) {
                if (tmpFittings == null)
                    continue;
                // Matching rule: a selected entry whose itemId is 0 is compared by its id, any
                // other by its itemId, and both are compared with the row's id.
                if (0 == tmpFittings.getItemId()) {
                    if (fittings.getId() == tmpFittings.getId()) {
                        holder.mTvFittingsImage.setTag(true);
                        break;
                    }
                } else {
                    if (fittings.getId() == tmpFittings.getItemId()) {
                        holder.mTvFittingsImage.setTag(true);
                        break;
                    }
                }
            }
            // The icon shows the action a tap will take: delete for a selected fitting, add
            // otherwise.
            if ((boolean) holder.mTvFittingsImage.getTag()) {
                holder.mTvFittingsImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delete_blue));
            } else {
                holder.mTvFittingsImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_blue));
            }
            holder.ll_fittings_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same matching rule as the bind to find the first matching index, so
                    // only that one entry is removed.
                    int isSelect = -1;
                    for (int i = 0; i < selectFittings.size(); i++) {
                        if (selectFittings.get(i) != null) {
                            if (0 == selectFittings.get(i).getItemId()) {
                                if (fittings.getId() == selectFittings.get(i).getId()) {
                                    isSelect = i;
                                    break;
                                }
                            } else {
                                if (fittings.getId() == selectFittings.get(i).getItemId()) {
                                    isSelect = i;
                                    break;
                                }
                            }
                        }
                    }
                    if (isSelect != -1) {
                        selectFittings.remove(isSelect);
                    } else {
                        // Adds the row's own Fittings object from datas to the selected list.
                        selectFittings.add(fittings);
                    }
                    // Every row is rebound so that its icon reflects the updated list.
                    notifyDataSetChanged();

                    // Any other activity type gets only the list refresh.
                    if (context instanceof SelectFittingsActivity)
                        ((SelectFittingsActivity) context).updateSelectFittingsBottom();
                    else if (context instanceof SearchResultActivity) {
                        ((SearchResultActivity) context).updateSelectServiceBottom();
                        EventBus.getDefault().post(new PositionEvent());
                    }
                }
            });
        }

    }




    @Override
    public int getItemCount() {
        // Counts the header and footer slots: 0 with neither, 2 with both, 1 with one of them,
        // added to the number of fittings.
        int begin;
        if (mHeaderView == null && mFooterView == null) {
            begin = 0;
            return begin + (datas == null ? 0 : datas.size());
        } else if (mHeaderView != null && mFooterView != null) {
            begin = 2;
            return begin + (datas == null ? 0 : datas.size());
        } else {
            begin = 1;
        }
        return begin + (datas == null ? 0 : datas.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvFittingsName;
        public TextView mTvFittingsMoney;
        public TextView mTvFittingsNum;
        public ImageView mTvFittingsImage;

        public LinearLayout mTvFittingsAdd;
        public LinearLayout ll_fittings_name;

        public ViewHolder(View view) {
            super(view);
            mTvFittingsName = (TextView) view.findViewById(R.id.tv_fittings_name);
            mTvFittingsMoney = (TextView) view.findViewById(R.id.tv_fittings_money);
            mTvFittingsNum = (TextView) view.findViewById(R.id.tv_fittings_num);
            mTvFittingsImage = (ImageView) view.findViewById(R.id.tv_fittings_image);
            mTvFittingsAdd = (LinearLayout) view.findViewById(R.id.tv_fittings_add);
            ll_fittings_name = (LinearLayout) view.findViewById(R.id.ll_fittings_name);
        }
    }

    /**
     * Null clears the current list if one is held, which may be the caller's own list, and
     * otherwise leaves datas null.
     */
    public void setData(List<Fittings> datas) {
        if (datas != null)
            this.datas = datas;
        else if (this.datas != null)
            this.datas.clear();
        notifyDataSetChanged();
    }

}
