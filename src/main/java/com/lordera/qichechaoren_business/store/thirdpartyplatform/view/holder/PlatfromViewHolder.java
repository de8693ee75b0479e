/*
 * Row holder for one platform entry in a RecyclerView. It inflates the row layout and keeps the
 * context and an adapter-level presenter. Each setData call fills the texts and icon from a bean,
 * binds a tap that opens a dialog with the bean's HTML flow note, and sets up the submit button
 * according to the bean's status. Confirming the button's dialog sends the bean's ID to the
 * presenter to switch the entry off or on.
 */
package com.lordera.qichechaoren_business.store.thirdpartyplatform.view.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.PromptDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.IThirdpartPlatformAdapterContract;

/**
 * 功能描述：Platfrom列表的viewHolder
 */
public class PlatfromViewHolder extends RecyclerView.ViewHolder implements IThirdpartPlatformAdapterContract.IView {

    /* UI DECLARATION **/

    public ImageView ivIcon;
    public TextView tvName;
    public TextView tvAmount;
    public TextView tvIncome;
    public TextView tvNote;
    public Button btnSubmit;
    TextView tvPlatfromServerDesc;

    /* LOCAL VARIABLES */

    private Context mContext;
    private String platfromID;
    private IThirdpartPlatformAdapterContract.IPresenter mPresent;

    /*  INIT METHODS BELOW. */

    public PlatfromViewHolder(Context context, ViewGroup parent, IThirdpartPlatformAdapterContract.IPresenter present) {
        // Inflates against the parent for layout params without attaching, because RecyclerView
        // attaches the row itself.
        super(LayoutInflater.from(context).inflate(R.layout.adapter_platfrom_item, parent, false));
        mContext = context;
        mPresent = present;

        // Runs after super, because the lookups read itemView, which the super call sets.
        initView();

    }

    private void initView() {
        ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
        tvIncome = (TextView) itemView.findViewById(R.id.tv_income);
        tvNote = (TextView) itemView.findViewById(R.id.tv_note);
        btnSubmit = (Button) itemView.findViewById(R.id.btn_submit);
        tvPlatfromServerDesc = (TextView) itemView.findViewById(R.id.tv_platfrom_server_desc);
    }

    /* CALLBACKS BELOW. */

    @Override
    public void setData(final PlatfromBean bean) {
        ImageLoader.loadImageSimple(mContext, bean.getImgUrl(), ivIcon);
        tvName.setText(bean.getName());
        // The order count and order sum are formatted into string resources, and the sum text is
        // rendered as HTML.
        tvAmount.setText(mContext.getString(R.string.platfrom_amount, bean.getOrderNum()));
        tvIncome.setText(Html.fromHtml(mContext.getString(R.string.platfrom_income, bean.getOrderSum())));
        tvNote.setText(bean.getMsg());
        // This field is overwritten on every bind. The confirm dialogs read the ID from the bean
        // captured by their listener, so they act on the bean shown when the dialog was opened.
        platfromID = bean.getId();
        // A new listener is set on every bind, so a recycled holder opens the flow note of the
        // bean it currently shows.
        tvPlatfromServerDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialog dialog = new PromptDialog((Activity) mContext, 1, 4)
                        .setTitle(R.string.platfrom_server_process)
                        .setTitleColor(mContext.getResources().getColor(R.color.white))
                        .setContainerBackground(R.drawable.shape_blue_no_stroke);
                // The flow note is loaded as HTML with UTF-8 encoding and no extra third argument.
                dialog.loadWebContent(bean.getFlowNote(),"text/html;charset=UTF-8",null)
                        .show();
            }
        });

        // Enabled state comes from isClickable; the branches below pick a matching text colour for
        // each status.
        btnSubmit.setEnabled(bean.isClickable());

        // Only statuses 0 and 1 are handled. Any other status leaves the background, text and
        // click listener from an earlier bind of this recycled holder.
        switch (bean.getStatus()) {
            case 0:
                // Status 0 uses the off style and text; grey text when clickable, the disabled
                // colour otherwise.
                btnSubmit.setBackgroundResource(R.drawable.selecter_platfrom_off);
                btnSubmit.setText(R.string.platfrom_off);
                if (bean.isClickable()) {
                    btnSubmit.setTextColor(mContext.getResources().getColor(R.color.text_666666));
                } else {
                    btnSubmit.setTextColor(mContext.getResources().getColor(R.color.button_disenable));
                }

                // A tap only opens a confirm dialog; the presenter is called only from its
                // positive button, and cancel does nothing.
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(mContext).create();
                        builder.setTitle("温馨提示");
                        builder.setMessage("确认下架?下架后请耐心等待.");
                        builder.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        builder.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // This sends the ID from the bean that was bound when the dialog
                                // was opened.
                                mPresent.platfromOffWithID(bean.getId());
                            }
                        });
                        builder.show();
                    }
                });

                break;
            case 1:
                // Status 1 follows the same pattern as status 0 but uses the on style and red
                // text, and its confirm calls platfromOnWithID.
                btnSubmit.setBackgroundResource(R.drawable.selecter_platfrom_on);
                btnSubmit.setText(R.string.platfrom_on);
                if (bean.isClickable()) {
                    btnSubmit.setTextColor(mContext.getResources().getColor(R.color.app_red));
                } else {
                    btnSubmit.setTextColor(mContext.getResources().getColor(R.color.button_disenable));
                }

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(mContext).create();
                        builder.setTitle("温馨提示");
                        builder.setMessage("有效快捷，提高收益，确认上架?");
                        builder.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        builder.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Like the off case, this sends the ID of the bean captured when
                                // this listener was bound.
                                mPresent.platfromOnWithID(bean.getId());
                            }
                        });
                        builder.show();
                    }
                });
                break;
        }
    }
}
