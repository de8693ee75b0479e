/*
 * Base for home-page title sections: bindViewHolder loads the title image from titleInfo into the
 * holder and, when haveUrl is 1, makes the title area clickable. A click builds a BaseJumpBean
 * from titleInfo and passes it to PurchaseJumpHelper with the route chosen by Links.match for the
 * same type. Subclasses must set activity and titleInfo before binding; ViewHolder gets its views
 * from ButterKnife when constructed.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseJumpBean;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeTitleVO;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.purchase.generator.BaseViewGenerator;
import com.lordera.qichechaoren_business.purchase.util.Links;
import com.lordera.qichechaoren_business.purchase.util.PurchaseJumpHelper;

public abstract class TitleViewCreator extends BaseViewGenerator {
	protected Activity activity; // 使用该实例的Activity
	protected PurchaseHomeTitleVO titleInfo;

	public void bindViewHolder(final ViewHolder holder) {
		if (titleInfo != null) { // 理论上不会出现null的情况
			ImageLoader.loadImageMaybeThumb(activity, titleInfo.getTitleImage(), holder.iv_title_bg, false);
			// Only 1 attaches a listener; any other value sets none here, so the layout keeps
			// whatever listener it had.
			if(titleInfo.getHaveUrl() ==1){
				holder.title_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// With no activity the click does nothing.
						if(activity!=null){
							BaseJumpBean baseJumpBean = new BaseJumpBean();
							// Type is used three times: as jump type, as goods type, and to choose
							// the link.
							baseJumpBean.setJumpType(titleInfo.getType());
							baseJumpBean.setGoodId(titleInfo.getId());
							baseJumpBean.setTitle(titleInfo.getName());
							baseJumpBean.setGoodType(titleInfo.getType());
							baseJumpBean.setUrl(titleInfo.getUrlLink());
							// homeVO is read when the user clicks, not when the holder is bound.
							baseJumpBean.setSortRule(homeVO.getBoardDescribe().getSortRule());
							PurchaseJumpHelper.jump(activity, Links.match(titleInfo.getType()), PurchaseJumpHelper.createJumpArgs(baseJumpBean));
						}

					}
				});
			}
		}
	}

	public static class ViewHolder {

		@BindView(R.id.iv_title_bg) ImageView iv_title_bg;
		@BindView(R.id.tv_more) TextView tv_more;
		@BindView(R.id.title_layout) public RelativeLayout title_layout;

		/**
		 * Pass the inflated section view; the annotated fields are bound by id from it.
		 */
		protected ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
