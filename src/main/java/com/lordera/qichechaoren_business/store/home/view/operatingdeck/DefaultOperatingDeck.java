/*
 * Builds the Android view blocks of a store home "operating deck": a performance section that can
 * be collapsed or expanded, a shop performance grid, and two icon grids for daily work and data
 * search. The data lists come in through the constructor or the setters. Each create method
 * inflates a layout, fills it with rows built from those lists, and returns null when there is
 * nothing to show. Performance grids use at most 4 columns and put a divider after each row. Icon
 * grids always use 5 columns and pad the last row with blank cells. The collapsed and expanded
 * performance rows and the tip dialog are built on first use, then kept in fields and reused.
 */
package com.lordera.qichechaoren_business.store.home.view.operatingdeck;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.PromptDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean.PerformanceItemBean;
import com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean.RowItemInfo;
import com.lordera.qichechaoren_business.store.home.view.operatingdeck.bean.RowTitleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AbstractOperatingDeck. Every create call inflates new views, except that the
 * performance section reuses the row lists cached on this instance.
 */
public class DefaultOperatingDeck implements AbstractOperatingDeck {

    Context context;
    List<RowItemInfo> dailyWorkItems;
    List<RowItemInfo> dataSearchItems;

    /**
     * Fixed column count for the icon grids; every icon row is filled to exactly 5 cells.
     */
    private final int columnCount = 5;
    /**
     * Text for the question-mark tip dialog. Both values must be non-empty before the tap, or a
     * toast is shown instead. dialogContent is overwritten with its plain-text form when the
     * dialog is first built.
     */
    String dialogTitle, dialogContent;
    /**
     * Used three ways: as the item count above which the expand toggle appears, as the number of
     * items shown when collapsed, and as the maximum column count of a performance row.
     */
    private final int collapsedCount = 4;
    RowTitleInfo performanceTitle;
    /**
     * Row caches for the two toggle states, built on first use and never cleared. Later changes to
     * performanceItems do not reach rows already cached.
     */
    List<LinearLayout> expandedRows = null;
    List<LinearLayout> collapsedRows = null;
    List<PerformanceItemBean> performanceItems;
    List<PerformanceItemBean> shopPerformanceItems;
    /**
     * Built on the first tap that has title and content; later taps show this same dialog even if
     * the setters have changed the text since.
     */
    PromptDialog tipDialog;

    /**
     * Stores the given references as they are; any argument may be null, and the matching create
     * method then returns null.
     */
    public DefaultOperatingDeck(Context context, List<RowItemInfo> dailyWorkItems, List<RowItemInfo> dataSearchItems,
            List<PerformanceItemBean> performanceItems, List<PerformanceItemBean> shopPerformanceItems, RowTitleInfo operationPerformance) {
        this.context = context;
        this.dailyWorkItems = dailyWorkItems;
        this.dataSearchItems = dataSearchItems;
        this.performanceItems = performanceItems;
        this.shopPerformanceItems = shopPerformanceItems;
        this.performanceTitle = operationPerformance;
    }

    /**
     * Has no effect on the dialog once tipDialog exists.
     */
    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setDialogContent(String dialogContent) {
        this.dialogContent = dialogContent;
    }

    /**
     * Affects only later createDailyWork calls; rows already built are not updated.
     */
    public void setDailyWorkItems(List<RowItemInfo> dailyWorkItems) {
        this.dailyWorkItems = dailyWorkItems;
    }

    /**
     * Affects only later createDataSearch calls.
     */
    public void setDataSearchItems(List<RowItemInfo> dataSearchItems) {
        this.dataSearchItems = dataSearchItems;
    }

    public List<RowItemInfo> getDailyWorkItems() {
        return dailyWorkItems;
    }

    public List<RowItemInfo> getDataSearchItems() {
        return dataSearchItems;
    }


    /**
     * Returns null when there are no performance items. Otherwise it wires the title, history
     * link, tip icon and expand toggle, and shows the collapsed rows first.
     */
    @Override
    public LinearLayout createPerformance() {
        if (performanceItems == null || performanceItems.isEmpty()) {
            return null;
        }
        LinearLayout performanceLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_performance_deck, null);
        TextView tvTitle = (TextView) performanceLayout.findViewById(R.id.tv_performance_name);
        ImageView question = (ImageView) performanceLayout.findViewById(R.id.iv_performance_question);
        final IconFontTextView tvHandler = (IconFontTextView) performanceLayout.findViewById(R.id.tv_performance_handler);
        IconFontTextView history = (IconFontTextView) performanceLayout.findViewById(R.id.tv_performance_history);
        final LinearLayout rowContainer = (LinearLayout) performanceLayout.findViewById(R.id.ll_performance_row);
        // Without a title object, the title and history text keep whatever the layout gives them,
        // and history gets no click listener.
        if (performanceTitle != null) {
            tvTitle.setText(performanceTitle.getName());
            history.setText(performanceTitle.getMore());
            history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (performanceTitle.getIntent() != null) {
                        context.startActivity(performanceTitle.getIntent());
                    }
                }
            });
        }

        question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dialogTitle) && !TextUtils.isEmpty(dialogContent)) {
                    if (tipDialog != null) {
                        tipDialog.show();
                    } else {
                        // Html.fromHtml strips the markup, and the result is stored back so later
                        // builds start from plain text.
                        dialogContent = Html.fromHtml(dialogContent).toString();
                        // Casts context to Activity, so this deck must be constructed with an
                        // Activity when the tip icon is used.
                        tipDialog = new PromptDialog((Activity) context, 1, 4).setTitle(dialogTitle).setContentBackground(R.drawable
                                .text_dialog_bg).setWebContent(dialogContent, "text/html;charset=UTF-8", null);
                        tipDialog.show();
                    }
                } else {
                    Toast.makeText(context, "提示信息缺失", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // With 4 or fewer items the collapsed view already shows every item, so the toggle is
        // hidden and never gets a listener.
        if (performanceItems.size() <= collapsedCount) {
            tvHandler.setVisibility(View.GONE);
        } else {
            tvHandler.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    IconFontTextView iftv = (IconFontTextView) v;
                    // The view tag holds the toggle state. A missing tag counts as "close", so the
                    // first tap sets "open" and expands; the next tap collapses again.
                    if (v.getTag() == null || v.getTag().equals("close")) {
                        v.setTag("open");
                        updatePerformanceToggle(iftv, rowContainer, true);
                    } else {
                        v.setTag("close");
                        updatePerformanceToggle(iftv, rowContainer, false);
                    }
                }
            });
        }
        // Always starts collapsed; with 3 items this shows a single row of those 3.
        updatePerformanceToggle(tvHandler, rowContainer, false);
        return performanceLayout;
    }

    @Override
    public LinearLayout createDailyWork() {
        // Uses the shared operating-deck layout with a fixed title. It returns null when
        // dailyWorkItems is null or empty, because buildRowLayouts then returns null.
        LinearLayout daily = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_operating_deck, null);
        TextView title = (TextView) daily.findViewById(R.id.tv_operating_name);
        title.setText("日常工作");
        LinearLayout rowContainer = (LinearLayout) daily.findViewById(R.id.ll_operating_row);
        List<LinearLayout> rows = buildRowLayouts(dailyWorkItems);
        if (rows == null) {
            return null;
        }
        for (int i = 0; i < rows.size(); i++) {
            rowContainer.addView(rows.get(i));
        }
        return daily;
    }

    /**
     * 资料查询的布局
     */
    @Override
    public LinearLayout createDataSearch() {
        // Same flow as createDailyWork, but fed from dataSearchItems with its own fixed title.
        LinearLayout dataSearch = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_operating_deck, null);
        TextView title = (TextView) dataSearch.findViewById(R.id.tv_operating_name);
        title.setText("资料查询");
        LinearLayout rowContainer = (LinearLayout) dataSearch.findViewById(R.id.ll_operating_row);
        List<LinearLayout> rows = buildRowLayouts(dataSearchItems);
        if (rows == null) {
            return null;
        }
        for (int i = 0; i < rows.size(); i++) {
            rowContainer.addView(rows.get(i));
        }
        return dataSearch;
    }

    @Override
    public LinearLayout createShopPerformance() {
        // No toggle here; every shop item is laid out at once using the same 4-column rule as the
        // performance section.
        if (shopPerformanceItems == null || shopPerformanceItems.isEmpty()) {
            return null;
        }
        LinearLayout shopPerformanceLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_shop_performance_deck, null);
        TextView tvTitle = (TextView) shopPerformanceLayout.findViewById(R.id.tv_shop_performance_name);
        final LinearLayout rowContainer = (LinearLayout) shopPerformanceLayout.findViewById(R.id.ll_shop_performance_row);
        List<LinearLayout> rows = buildPerformanceRows(shopPerformanceItems);
        if (rows == null) {
            return null;
        }
        for (int i = 0; i < rows.size(); i++) {
            rowContainer.addView(rows.get(i));
        }
        return shopPerformanceLayout;
    }


    /**
     * Swaps the row set in rowContainer. drop=true shows all items and sets the "pack up" text;
     * false shows the first min(size, 4) items and sets the "look more" text. Example with 7
     * items: collapsed is one row of items 0–3, expanded is two rows, the second holding items 4–6
     * plus one blank cell.
     */
    private void updatePerformanceToggle(IconFontTextView ifv, LinearLayout rowContainer, boolean drop) {
        List<LinearLayout> rows;
        if (drop) {
            if (expandedRows == null) {
                expandedRows = buildPerformanceRows(performanceItems);
            }
            rows = expandedRows;
            ifv.setText(context.getResources().getString(R.string.pack_up));
        } else {
            if (collapsedRows == null) {
                // Caps the sublist at the item count: 3 items give subList(0, 3), 10 items give
                // subList(0, 4).
                int dataSize = performanceItems.size() < collapsedCount ? performanceItems.size() : collapsedCount;
                collapsedRows = buildPerformanceRows(performanceItems.subList(0, dataSize));
            }
            rows = collapsedRows;
            ifv.setText(context.getResources().getString(R.string.look_more));
        }
        // Null only for an empty list, which createPerformance already excludes.
        if (rows == null) {
            return;
        }
        // Clearing first detaches the other cached set, so each row view has only one parent when
        // it is added here.
        rowContainer.removeAllViews();
        for (LinearLayout ll : rows) {
            rowContainer.addView(ll);
        }
    }

    /**
     * Column count is min(size, 4) and the row count is size divided by columns, rounded up.
     * Example: 10 items give 4 columns and 3 rows (10 % 4 = 2, so 10 / 4 + 1). The last row holds
     * items 8 and 9 plus two blank cells. A divider follows each row, so the list has 2 × rowCount
     * entries, and null comes back for null or empty input.
     */
    protected List<LinearLayout> buildPerformanceRows(List<PerformanceItemBean> listData) {
        if (listData == null || listData.size() == 0) {
            return null;
        }
        int column_count = listData.size() <= collapsedCount ? listData.size() : collapsedCount;
        int rowCount = listData.size() % column_count == 0 ? listData.size() / column_count : (listData.size() / column_count + 1);
        List<LinearLayout> rows = new ArrayList<LinearLayout>();
        for (int j = 0; j < rowCount; j++) {
            LinearLayout mLayout = new LinearLayout(context);
            LinearLayout.LayoutParams mLayParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayParams.setMargins(0, UiUtils.dip2px(context, 12), 0, UiUtils.dip2px(context, 12));
            mLayout.setOrientation(LinearLayout.HORIZONTAL);
            mLayout.setGravity(Gravity.CENTER_VERTICAL);
            mLayout.setLayoutParams(mLayParams);
            for (int iRow = j * column_count; iRow < (j + 1) * column_count; iRow++) {
                PerformanceItemBean itemInfo;
                // Indexes past the end throw IndexOutOfBoundsException. The catch turns that, or
                // any failure while building a real item, into a blank cell, so each row keeps
                // column_count equally weighted cells.
                try {
                    itemInfo = listData.get(iRow);
                    RelativeLayout dvItem = null;
                    // Format type 1 draws the price in fake bold; 2 and any other value draw it
                    // plain.
                    switch (itemInfo.getFormatType()) {
                        case 1:
                            dvItem = createPerformanceItem(itemInfo, true);
                            break;
                        case 2:
                        default:
                            dvItem = createPerformanceItem(itemInfo, false);
                            break;
                    }
                    mLayout.addView(dvItem);
                } catch (Exception e) {
                    RelativeLayout dvItem = createPerformanceItem(null, false);
                    mLayout.addView(dvItem);
                }

            }
            rows.add(mLayout);
            rows.add(createDivider());
        }
        return rows;
    }

    /**
     * Full-width 0.5dp line in the shallow divider colour, placed between performance rows.
     */
    protected LinearLayout createDivider() {
        LinearLayout llDivider = new LinearLayout(context);
        llDivider.setBackgroundColor(context.getResources().getColor(R.color.app_divider_line_shallow_eee));
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.dip2px(context, 0.5f));
        llDivider.setLayoutParams(llParam);
        return llDivider;
    }

    /**
     * Inflates one cell with weight 1 so the cells of a row share its width equally. A null item
     * leaves the inflated cell unfilled and keeps it only as spacing.
     */
    protected RelativeLayout createPerformanceItem(PerformanceItemBean itemInfo, boolean isFakeBold) {
        RelativeLayout dView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_performance, null);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mParams.weight = 1;
        dView.setLayoutParams(mParams);
        if (itemInfo != null) {
            TextView tv_name = (TextView) dView.findViewById(R.id.tv_name);
            TextView tvTitle = (TextView) dView.findViewById(R.id.tv_price);
            View divider = dView.findViewById(R.id.divider);
            tv_name.setText(itemInfo.getName());
            tvTitle.setText(itemInfo.getPrice());
            if (isFakeBold) {
                tvTitle.getPaint().setFakeBoldText(true);
            }
            divider.setBackgroundColor(context.getResources().getColor(R.color.app_divider_line_shallow_eee));
        }
        return dView;
    }

    /**
     * Unlike buildPerformanceRows, this always uses 5 columns and adds no dividers. Example: 7
     * items give 2 rows (7 % 5 = 2, so 7 / 5 + 1), the second holding items 5 and 6 plus three
     * blank cells. Null or empty input returns null.
     */
    protected List<LinearLayout> buildRowLayouts(List<RowItemInfo> listData) {
        if (listData == null || listData.size() == 0) {
            return null;
        }
        int rowCount = listData.size() % columnCount == 0 ? listData.size() / columnCount : (listData.size() / columnCount + 1);
        List<LinearLayout> rows = new ArrayList<LinearLayout>();
        for (int j = 0; j < rowCount; j++) {
            LinearLayout mLayout = new LinearLayout(context);
            LinearLayout.LayoutParams mLayParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                    .LayoutParams.WRAP_CONTENT);
            mLayParams.setMargins(0, UiUtils.dip2px(context, 12), 0, UiUtils.dip2px(context, 12));
            mLayout.setOrientation(LinearLayout.HORIZONTAL);
            mLayout.setGravity(Gravity.CENTER_VERTICAL);
            mLayout.setLayoutParams(mLayParams);
            // The same catch-and-pad rule as in buildPerformanceRows fills out the last row with
            // blank cells.
            for (int iRow = j * columnCount; iRow < (j + 1) * columnCount; iRow++) {
                RowItemInfo itemInfo;
                try {
                    itemInfo = listData.get(iRow);
                    LinearLayout dvItem = createRowItem(itemInfo);
                    mLayout.addView(dvItem);
                } catch (Exception e) {
                    LinearLayout dvItem = createRowItem(null);
                    mLayout.addView(dvItem);
                }
            }
            rows.add(mLayout);
        }
        return rows;
    }

    /**
     * Builds a vertical cell with weight 1: an icon with an optional count badge, a title, and for
     * one item name an extra label. A null item gives an empty cell with no id or click action.
     */
    protected LinearLayout createRowItem(final RowItemInfo itemInfo) {
        LinearLayout dvItem = new LinearLayout(context);
        dvItem.setOrientation(LinearLayout.VERTICAL);
        dvItem.setGravity(Gravity.CENTER);
        LayoutParams lParams = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lParams.weight = 1;
        dvItem.setLayoutParams(lParams);
        if (itemInfo != null) {
            // The view id comes from the item, and a tap starts the item's intent.
            dvItem.setId(itemInfo.getId());
            dvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(itemInfo.getIntent());
                }
            });
            FrameLayout frameLayout = new FrameLayout(context);
            dvItem.addView(frameLayout);
            // After addView the parent has attached its own LinearLayout.LayoutParams, so this
            // cast holds only because dvItem is a LinearLayout; the params are then changed in
            // place.
            LayoutParams frameLayoutPm = (LayoutParams) frameLayout.getLayoutParams();
            frameLayoutPm.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            frameLayoutPm.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            ImageView icon = new ImageView(context);
            icon.setImageResource(itemInfo.getImg());
            frameLayout.addView(icon);
            // Same pattern with the FrameLayout parent. The 8dp top, left and right margins leave
            // room for the badge in the corner, and requestLayout applies the params changed after
            // adding.
            FrameLayout.LayoutParams fParam = (FrameLayout.LayoutParams) icon.getLayoutParams();
            fParam.setMargins(UiUtils.dip2px(context, 8), UiUtils.dip2px(context, 8), UiUtils.dip2px(context, 8), 0);
            fParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            fParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            icon.requestLayout();

            // The badge shows for any non-zero count, negative ones included. Counts of 100 or
            // more read "99+" (150 → "99+"), and smaller ones print as they are (42 → "42").
            if (itemInfo.getCount() != 0) {
                TextView message = new TextView(context);
                message.setTextColor(context.getResources().getColor(R.color.app_white));
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

                if (itemInfo.getCount() >= 100) {
                    message.setText("99+");
                } else {
                    message.setText(itemInfo.getCount() + "");
                }

                message.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.text_bg_red));
                message.setPadding(UiUtils.dip2px(context, 6), UiUtils.dip2px(context, 2), UiUtils.dip2px(context, 6), UiUtils.dip2px(context, 2));
                frameLayout.addView(message);
                FrameLayout.LayoutParams msgParam = (FrameLayout.LayoutParams) message.getLayoutParams();
                msgParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The badge sits in the top-right corner of the frame, over the edge of the icon.
                msgParam.gravity = Gravity.TOP | Gravity.RIGHT;
                message.requestLayout();
            }

            TextView tvTitle = new TextView(context);
            tvTitle.setText(itemInfo.getName());
            tvTitle.setTextColor(context.getResources().getColor(R.color.app_666));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            dvItem.addView(tvTitle);
            // Only the item whose name equals this exact string gets a fixed 46×14 dp label under
            // its title.
            if ("配件查询".equals(itemInfo.getName())){
                TextView textView = new TextView(context);
                textView.setText("限时免费");
                textView.setTextColor(context.getResources().getColor(R.color.color_ff6600));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundResource(R.drawable.bg_fdbc96_1_shape);
                dvItem.addView(textView, new LinearLayout.LayoutParams(UiUtils.dip2px(46), UiUtils.dip2px(14)));
            }
            // The title's params are adjusted after adding it, giving a 10dp gap below the icon;
            // the cast relies on dvItem being a LinearLayout.
            LayoutParams tvParams = (LayoutParams) tvTitle.getLayoutParams();
            tvParams.setMargins(0, UiUtils.dip2px(context, 10), 0, 0);
            tvParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tvParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return dvItem;
    }

}
