/*
 * Draws a horizontal spacer whose height and color come from a SpacerConfig.
 */
package com.lordera.qichechaoren_business.store.home.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.home.common.StoreUiConfig;

public class CutlineHolder extends RecyclerView.ViewHolder {
    Context context;
    View cutline;
    public CutlineHolder(Context context, ViewGroup root) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_store_cutline_item, root, false));
        this.context = context;
        cutline = itemView.findViewById(R.id.cutline);
    }

    public void setData(StoreUiConfig.SpacerConfig spacerConfig) {
        ViewGroup.LayoutParams params = cutline.getLayoutParams();
        // The config size goes through UiUtils.dipToPx with this holder's context, and that value
        // becomes the line's layout height.
        int cutHeight = UiUtils.dipToPx(context, spacerConfig.getSize());
        params.height = cutHeight;
        cutline.setLayoutParams(params);
        // Resources.getColor takes a resource id, so the config's getColor must return a color
        // resource id, not an ARGB value.
        cutline.setBackgroundColor(itemView.getContext().getResources().getColor(spacerConfig.getColor()));
    }
}
