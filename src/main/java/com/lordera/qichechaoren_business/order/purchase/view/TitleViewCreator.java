/*
 * Base for home-page modules that carry an optional title bar. Subclasses set activity and
 * titleInfo, and bindHolder then loads the title image and shows the more label when the title has
 * a link.
 */
package com.lordera.qichechaoren_business.order.purchase.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeTitleVO;
import com.lordera.qichechaoren_business.order.purchase.base.BaseViewCreator;

public abstract class TitleViewCreator extends BaseViewCreator {
    protected PurchaseHomeTitleVO titleInfo;

    protected Activity activity;

    /**
     * A null titleInfo leaves every title view untouched, so the bar's visibility is left to the
     * subclass. A haveUrl of 1 shows tv_more, and any other value hides it.
     */
    public void bindHolder(ViewHolder holder) {
        if (titleInfo != null) {
            PicassoUtil.loadImage(activity, titleInfo.getTitleImage(), holder.iv_title_bg);
            if (titleInfo.getHaveUrl() == 1) {
                holder.tv_more.setVisibility(View.VISIBLE);
                holder.title_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                holder.tv_more.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Bound through ButterKnife, so the layout must contain all three title ids.
     */
    public static class ViewHolder {
        @Bind(R.id.title_layout)
        RelativeLayout title_layout;
        @Bind(R.id.iv_title_bg)
        ImageView iv_title_bg;
        @Bind(R.id.tv_more)
        TextView tv_more;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
