/*
 * Shows square picture tiles where the first tile is a fixed upload image and every later tile
 * loads one picture string from the data source. Positions are shifted by one, so adapter position
 * p above zero shows data item p - 1. Clicks on any tile, the upload tile included, go to the
 * shared item click listener with the raw adapter position.
 */
package com.lordera.qichechaoren_business.workorder.compositive_order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.workorder.R;

public class UpdatePicAdapter extends BaseRecyclerViewAdapter<String, UpdatePicAdapter.UpdatePicHolder> {

    public UpdatePicAdapter(Context context) {
        super(context);
    }

    @Override
    public UpdatePicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_choose_pic_item, parent, false);
        return new UpdatePicHolder(view);
    }

    @Override
    public int getItemCount() {
        // The extra slot is the upload tile, so an empty data source still yields one item.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(UpdatePicHolder holder, final int position) {
        if (position == 0) {
            holder.iv_pic.setImageResource(R.drawable.img_upload_picture);
        } else {
            // Position 1 reads data item 0; position 0 never reaches this branch.
            String picture = getDatasource().get(position - 1);
            // Resetting to the placeholder first keeps a recycled holder from briefly showing the
            // previous tile's image while the new one loads.
            holder.iv_pic.setImageResource(R.drawable.img_default_picture);
            ImageLoader.loadImage(context, picture, holder.iv_pic, false, R.drawable.img_default_picture, R.drawable.img_default_picture);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The view argument is passed as null and the position is the adapter
                    // position, so a listener must subtract one to index the data and treat 0 as
                    // the upload tile.
                    mOnItemClickListener.onItemClick(null, position);
                }
            }
        });
    }

    public class UpdatePicHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;

        public UpdatePicHolder(View itemView) {
            super(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            // With a screen width of 1080 and dipToPx(20) returning 60, this gives 1020, and the
            // integer division below makes each side 340.
            int scr_witdh = UiUtils.getScreenWidth(context) - UiUtils.dipToPx(20);
            int width = scr_witdh / 3;
            iv_pic.getLayoutParams().height = width;
            iv_pic.getLayoutParams().width = width;
            iv_pic.requestLayout();
        }
    }
}
