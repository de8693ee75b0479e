/*
 * Hosts a view built elsewhere inside a RelativeLayout row, moving it out of any previous parent
 * before attaching it, then toggles the new-function marker if one is found in the row.
 */
package com.lordera.qichechaoren_business.store.home.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.home.common.StoreUiConfig;

public class ContentLineHolder extends RecyclerView.ViewHolder {
    public ContentLineHolder(Context context, ViewGroup root) {
        super(LayoutInflater.from(context).inflate(R.layout.root_view_relativelayout, root, false));
    }

    public void setData(StoreUiConfig.ViewConfig2 service_manage) {
        // Nothing happens if the inflated root is not a RelativeLayout.
        if (itemView instanceof RelativeLayout) {
            ViewParent viewParent = service_manage.getView().getParent();
            // Already attached here, so binding returns early and the marker visibility is not
            // refreshed on this call.
            if(viewParent == itemView){
                return ;
            }
            // A view may have only one parent, so it is removed from the old one first; addView
            // would throw otherwise.
            if(viewParent != null){
                ((ViewGroup)viewParent).removeView(service_manage.getView());
            }
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            RelativeLayout.LayoutParams settlementLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
            ((RelativeLayout) itemView).addView(service_manage.getView(), settlementLayoutParams);
            ivNewFunctionTip = itemView.findViewById( R.id.iv_new_function );
            if(ivNewFunctionTip != null){
                ivNewFunctionTip.setVisibility( service_manage.isVisible() ? View.VISIBLE : View.GONE );
            }
        }
    }
    ImageView ivNewFunctionTip;
}
