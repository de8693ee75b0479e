/*
 * Binds a list of PurchaseHomeElementVO entries into grid_item_view cells that show each element's
 * title and content image. Tapping a cell jumps to the page that Links.match picks for the
 * element's type. The Activity and sortRule given at construction are shared by every cell. The
 * Activity loads the images and starts each jump. The sortRule goes into the jump bean built for
 * the tapped element. The list is kept by reference, so getItemCount and onBindViewHolder read
 * whatever that list holds at the time.
 */
package com.lordera.qichechaoren_business.purchase.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseJumpBean;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeElementVO;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.purchase.util.Links;
import com.lordera.qichechaoren_business.purchase.util.PurchaseJumpHelper;

import java.util.List;

public class GridViewRecyclerAdapter extends RecyclerView.Adapter<GridViewRecyclerAdapter.ViewHolder> {

    private List<PurchaseHomeElementVO> elementList;
    private Activity mActivity;
    /**
     * Nothing in this adapter reads it except the click handler, which passes it unchanged into
     * BaseJumpBean.getBaseJumpBeanForPurchaseHomeElementVO together with the tapped element.
     */
    private int     sortRule;

    public GridViewRecyclerAdapter(Activity activity, List<PurchaseHomeElementVO> elementList, int sortRule) {

        this.mActivity = activity;
        this.elementList = elementList;
        this.sortRule = sortRule;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.grid_item_view, parent, false);
        ViewHolder vh = new ViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The position must be below elementList.size(), the count that getItemCount reports to
        // the RecyclerView.
        PurchaseHomeElementVO element = elementList.get(position);
        String title = element.getTitle();

        holder.title.setText(title);
        if (element != null) {
            ImageLoader.loadImageMaybeThumb(mActivity, element.getContentImg(), holder.icon,
                    false);
        }

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // item, so a recycled cell jumps for the element it now shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null && element != null) {
                    // The element's type chooses the Links target, and the jump arguments wrap the
                    // same element with this adapter's sortRule.
                    Links link = Links.match(element.getType());
                    PurchaseJumpHelper.jump(mActivity, link,
                            PurchaseJumpHelper.createJumpArgs(
                                    BaseJumpBean.getBaseJumpBeanForPurchaseHomeElementVO(element,
                                            sortRule)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return elementList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView       title;
        public ImageView      icon;
        public LinearLayout   layout;

        public ViewHolder(View itemView) {

            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv);
            icon = (ImageView) itemView.findViewById(R.id.image);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
        }

    }
}
