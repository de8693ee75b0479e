/*
 * Shows fitting entries in a RecyclerView, one row per FittingBean, with price details, a
 * selection toggle and a sliding overlay of per-row actions. Binding reads each bean to decide
 * which parts of the row show. The click listeners post FittingRequest events carrying the row
 * position on the default EventBus, update FittingManager and the host activity's bottom bar, or
 * start another activity. One open overlay is tracked through mOverlayPosition and
 * mOverlayIsExist, and each bean's overlay flag is kept in step so that recycled rows restore the
 * overlay's visibility.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleAnimatorListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.view.SearchFittingsListActivity;
import com.lordera.qichechaoren_business.workorder.search_fittings.view.SearchFittingsPictureActivity;

import app.request.FittingRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchFittingsListAdapter extends RecyclerView.Adapter<SearchFittingsListAdapter.ViewHolder> {

    /**
     * Adapter position of the row whose overlay is open, or -1 when none is tracked. overlayOpen
     * sets it; overlayClose and closeExistOverlay reset it.
     */
    private int mOverlayPosition = -1;
    /**
     * True while an overlay is tracked as open. It is exposed through isOverlayExist and checked
     * before another overlay opens, so the earlier one is closed first.
     */
    private boolean mOverlayIsExist = false;
    /**
     * Used to start activities and to read the screen width for the animations. It is also cast to
     * SearchFittingsListActivity to refresh the bottom bar.
     */
    private Context context;
    /**
     * Starts as an empty list so that getItemCount works before setData is called.
     */
    private List<FittingBean> data = new ArrayList<>();
    /**
     * Region key compared in getShowPriceByMarketPrice. It is also written into a bean's price
     * object when the bean is selected.
     */
    private String marketPriceKey = "华东区市场价";
    private int pageStatus = 0;//pageStatus =1 时无法查看【相关配件】

    public SearchFittingsListAdapter(Context context, int pageStatus) {
        this.context = context;
        this.pageStatus = pageStatus;
    }

    /**
     * A non-null list replaces the held list by reference, so later changes to the caller's list
     * show here. A null argument instead empties whichever list is currently held, which may be
     * one passed in earlier. Either way, every row is redrawn.
     */
    public void setData(List<FittingBean> data) {
        if (data != null) {
            this.data = data;
        } else {
            this.data.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Takes effect only for rows bound afterwards, because this method does not call
     * notifyDataSetChanged.
     */
    public void setMarketPriceKey(String marketPriceKey) {
        this.marketPriceKey = marketPriceKey;
    }

    public boolean isOverlayExist() {
        return this.mOverlayIsExist;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public SearchFittingsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_fitting_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null bean skips the whole block, so that row keeps the views and listeners from its
        // previous binding.
        final FittingBean bean = data.get(position);
        if (bean != null) {

            // Visibility is set in both branches because holders are recycled and would otherwise
            // keep another row's state.
            if (pageStatus == 1) {
                holder.btOverlayAboutFittings.setVisibility(View.GONE);
            } else {
                holder.btOverlayAboutFittings.setVisibility(View.VISIBLE);
            }

            //配件名称
            holder.tvFittingsName.setText(UiUtils.nullToEmpty(bean.getName()));
            //配件是否有价格
            if (bean.isPriceExist()) {
                // A priced bean shows the part number and both price lines and hides the price
                // tip; the else branch does the reverse.
                holder.llPartNum.setVisibility(View.VISIBLE);
                holder.llFirmPrice.setVisibility(View.VISIBLE);
                holder.llSellingPrice.setVisibility(View.VISIBLE);
                holder.tvPriceTip.setVisibility(View.GONE);

                holder.tvPartNum.setText(UiUtils.nullToEmpty(bean.getOe()));

                // Both price lines are filled only when a price object exists. The selling price
                // goes through getShowPriceByMarketPrice, which also stores the chosen value back
                // on that price object.
                if (bean.getPriceRo() != null) {
                    holder.tvFirmPrice.setText("¥" + UiUtils.nullToEmpty(bean.getPriceRo().getGuidePrice()));
                    String showPrice = getShowPriceByMarketPrice(bean);
                    holder.tvSellingPrice.setText("¥" + UiUtils.nullToEmpty(showPrice));
                }
            } else {
                holder.llPartNum.setVisibility(View.GONE);
                holder.llFirmPrice.setVisibility(View.GONE);
                holder.llSellingPrice.setVisibility(View.GONE);
                holder.tvPriceTip.setVisibility(View.VISIBLE);
            }
            //配件未点击，则显示显示未被选择的框，否则显示选择框
            holder.ivSelector.setSelected(bean.isSelected());
            //覆盖层的可见和隐藏，跟随bean的属性。
            holder.llOverlay.setVisibility(bean.isOverlayVisibility() ? View.VISIBLE : View.GONE);
            //查看报价
            holder.tvPriceTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requests a quote for the position captured at bind time and marks the
                    // request as checked. The selector's request for an unpriced bean uses the
                    // same type without setChecked.
                    EventBus.getDefault().post(new FittingRequest("REQUEST_TYPE_PRICE", position).setChecked(true));
                }
            });
            //点击选择框选择配件
            holder.ivSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only priced beans toggle their selection; a tap on an unpriced bean requests
                    // a price instead.
                    if (bean.isPriceExist()) {
                        bean.setSelected(!bean.isSelected());
                        holder.ivSelector.setSelected(bean.isSelected());
                        //保存选中的配件
                        if (bean.isSelected()) {
                            // The region key is recorded on the price object before the bean goes
                            // to FittingManager, so the saved selection carries the region whose
                            // price was displayed.
                            bean.getPriceRo().setShowMarketArea(marketPriceKey);
                            FittingManager.addFitting(bean);
                        } else {
                            FittingManager.removeFitting(bean);
                        }
                        //更新底部已选配件栏
                        if (context instanceof SearchFittingsListActivity) {
                            ((SearchFittingsListActivity) context).updateSelectBottom();
                        }
                    } else {
                        EventBus.getDefault().post(new FittingRequest("REQUEST_TYPE_PRICE", position));
                    }
                }
            });
            //打开配件覆盖操作
            holder.btOpenOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果已经有覆盖操作存在，那么首先要关掉已存在的。
                    if (mOverlayIsExist) {
                        // Casts the row's parent to the RecyclerView. closeExistOverlay hides the
                        // earlier row's overlay without animation before this row's overlay opens.
                        closeExistOverlay(((RecyclerView) holder.itemView.getParent()));
                    }
                    //重新打开当前的操作覆盖
                    overlayOpen(holder.getAdapterPosition(), holder.llOverlay);
                }
            });
            //关闭
            holder.btOverlayClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // translationX alone leaves the overlay VISIBLE, so the listener hides it once
                    // the slide-out ends.
                    overlayClose(holder.getAdapterPosition(), holder.llOverlay, new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            holder.llOverlay.setVisibility(View.GONE);
                        }
                    });
                }
            });
            //车辆适用型号
            holder.btOverlayVehicleModel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each overlay action first posts its request or starts its screen, then
                    // closes the overlay with the same animation and hide-on-end listener.
                    EventBus.getDefault().post(new FittingRequest("REQUEST_TYPE_ADAPTER_VEHICLE", position));
                    overlayClose(holder.getAdapterPosition(), holder.llOverlay, new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            holder.llOverlay.setVisibility(View.GONE);
                        }
                    });
                }
            });
            //配件图片
            holder.btOverlayImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent carries no extras, so nothing identifying this row is passed to
                    // the picture screen from here.
                    Intent intent = new Intent(context, SearchFittingsPictureActivity.class);
                    context.startActivity(intent);
                    overlayClose(holder.getAdapterPosition(), holder.llOverlay, new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            holder.llOverlay.setVisibility(View.GONE);
                        }
                    });
                }
            });
            //关于配件
            holder.btOverlayAboutFittings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This button is reachable only when pageStatus is not 1, because binding
                    // hides it otherwise.
                    EventBus.getDefault().post(new FittingRequest("REQUEST_TYPE_ABOUT_FITTINGS", position));
                    overlayClose(holder.getAdapterPosition(), holder.llOverlay, new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            holder.llOverlay.setVisibility(View.GONE);
                        }
                    });
                }
            });
        }
    }
    /**
     * Starts from getMarketPriceHb and overwrites it when marketPriceKey matches one of six keys,
     * so an unmatched key falls back to the Hb value. For example, the default key matches the
     * branch that reads getMarketPriceHd. The chosen value is saved through setShowPrice and
     * returned. getPriceRo and marketPriceKey must both be non-null.
     */
    public String getShowPriceByMarketPrice(FittingBean bean){

        // Runs on every call, which means once for each bound priced row that has a price object.
        LogUtils.error("marketPriceKey = " +marketPriceKey);
        String showprcie = bean.getPriceRo().getMarketPriceHb();
        if (marketPriceKey.equals("华北区市场价")){
            showprcie = bean.getPriceRo().getMarketPriceHb();
        }else if (marketPriceKey.equals("华南区市场价")){
            showprcie = bean.getPriceRo().getMarketPriceHn();
        }else if (marketPriceKey.equals("华东区市场价")){
            showprcie = bean.getPriceRo().getMarketPriceHd();
        }else if (marketPriceKey.equals("东北区市场价")){
            showprcie = bean.getPriceRo().getMarketPriceDb();
        }else if (marketPriceKey.equals("西部区市场价")){
            showprcie = bean.getPriceRo().getMarketPriceXb();
        }else if (marketPriceKey.equals("上海市场价")){
            showprcie = bean.getPriceRo().getMarketPriceSh();
        }
        bean.getPriceRo().setShowPrice(showprcie);
        return showprcie;
    }

    /**
     * 关闭item行中已存在的覆盖图，这里通过{@link #mOverlayPosition}可以直接获得item的位置，
     */
    public void closeExistOverlay(RecyclerView mRecyclerView) {

        // -1 means no overlay is tracked, so nothing happens.
        if (mOverlayPosition != -1) {
            // The bean's flag is cleared first so that an off-screen row binds with its overlay
            // hidden when it scrolls back into view.
            setOverlayVisibilityByPosition(mOverlayPosition, false);
            View view = UiUtils.getVisibleChildAt(mOverlayPosition, mRecyclerView);

            // Tracking is reset only when a view is returned for the position; otherwise
            // mOverlayIsExist and mOverlayPosition keep their values.
            if (view != null) {
                LinearLayout ll_overlay = view.findViewById(R.id.ll_overlay);
                if (ll_overlay.getVisibility() == View.VISIBLE) {
                    ll_overlay.setVisibility(View.GONE);
                }
                mOverlayIsExist = false;
                mOverlayPosition = -1;
            }
        }
    }

    private void setOverlayVisibilityByPosition(int position, boolean overlayVisibility) {
        // position must be a valid index into data. getAdapterPosition returns -1 (NO_POSITION)
        // for a holder without a current position, and that value would throw here.
        data.get(position).setOverlayVisibility(overlayVisibility);
    }

    private void overlayOpen(int position, final View view) {
        // Records this row as the open overlay before animating, so a click on another row can
        // close it first.
        mOverlayIsExist = true;
        mOverlayPosition = position;
        setOverlayVisibilityByPosition(position, true);
        // Made visible before the animation starts so that the slide-in can be seen.
        view.setVisibility(View.VISIBLE);
        // Slides in over 300 ms with no listener, because the view is already visible.
        translationXOpen(context, view, 300, null);
    }

    private void overlayClose(int position, final View view, Animator.AnimatorListener listener) {
        // Tracking is cleared at once, although the view itself is hidden only by the listener
        // after the animation.
        mOverlayIsExist = false;
        mOverlayPosition = -1;
        setOverlayVisibilityByPosition(position, false);
        translationXClose(context, view, 100, listener);
    }

    private void translationXClose(Context context, final View view, int time, Animator.AnimatorListener listener) {
        // Animates from 0 to the screen width, moving the view right and off screen. Every caller
        // in this class passes a listener that hides the view at the end.
        ObjectAnimator colorFade = ObjectAnimator.ofFloat(view, "translationX", 0.0f, UiUtils.getScreenWidth(context));
        colorFade.setDuration(time);
        colorFade.addListener(listener);
        colorFade.start();
    }

    private void translationXOpen(Context context, final View view, int time, @Nullable Animator.AnimatorListener listener) {
        // The view stays at the screen width after a close, and opening starts from that same
        // offset, so no reset is needed between close and open.
        ObjectAnimator colorFade = ObjectAnimator.ofFloat(view, "translationX", UiUtils.getScreenWidth(context), 0.0f);
        colorFade.setDuration(time);
        if (listener != null) colorFade.addListener(listener);
        colorFade.start();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView ivSelector;
        @BindView(R.id.tv_fittings_name)
        TextView tvFittingsName;
        @BindView(R.id.tv_price_tip)
        TextView tvPriceTip;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.ll_part_num)
        LinearLayout llPartNum;
        @BindView(R.id.tv_firm_price)
        TextView tvFirmPrice;
        @BindView(R.id.ll_firm_price)
        LinearLayout llFirmPrice;
        @BindView(R.id.tv_selling_price)
        TextView tvSellingPrice;
        @BindView(R.id.ll_selling_price)
        LinearLayout llSellingPrice;
        @BindView(R.id.bt_open_overlay)
        TextView btOpenOverlay;
        @BindView(R.id.bt_overlay_vehicle_model)
        TextView btOverlayVehicleModel;
        @BindView(R.id.bt_overlay_image)
        TextView btOverlayImage;
        @BindView(R.id.bt_overlay_about_fittings)
        TextView btOverlayAboutFittings;
        @BindView(R.id.bt_overlay_close)
        TextView btOverlayClose;
        @BindView(R.id.ll_overlay)
        LinearLayout llOverlay;

        public ViewHolder(View view) {
            super(view);
            // Binding happens once per inflated row; the bound fields are then reused each time
            // the holder is recycled.
            ButterKnife.bind(this, view);
        }
    }
}
