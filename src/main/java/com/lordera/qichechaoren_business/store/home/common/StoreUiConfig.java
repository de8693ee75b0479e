/*
 * Fluent configuration objects that describe the blocks of a store home page: spacers, amount
 * summaries, icon lists with or without a header, and wrapped Views. Each block subclass writes
 * its TYPE_ constant into the inherited type field in its constructor, so code that reads
 * getType() can tell the blocks apart. BaseConfig's self-referencing type parameter lets the
 * shared setters return the concrete subclass, so setter calls chain in any order. The span field
 * also serves as the block's tag for UIConfigList.findConfigWithTag, while ColumnItemConfig
 * entries sit inside list blocks and are looked up by id.
 */
package com.lordera.qichechaoren_business.store.home.common;

import android.support.annotation.DrawableRes;
import android.view.View;

import com.lordera.qichechaoren_business.store.R;

import java.util.ArrayList;
import java.util.List;

public class StoreUiConfig {

    /**
     * Block type codes read through getType(); each concrete config writes one in its constructor,
     * so the values must stay distinct for blocks to be told apart.
     */
    public static final int TYPE_SPACER = 1;
    public static final int TYPE_AMOUNT = 3;
    public static final int TYPE_LIST = 4;

    public static final int TYPE_HEADER_LIST = 6;
    public static final int TYPE_VIEW = 5;

    /**
     * Default for BaseConfig; every concrete subclass shown here replaces it in its constructor.
     */
    public static final int TYPE_NONE = -1;

    /**
     * The unchecked (T) this casts in the setters hold only while each subclass names itself as T,
     * as all of them here do; e.g. new SpacerConfig().setVisible(true).setSize(10) compiles
     * because setVisible returns SpacerConfig.
     */
    public static abstract class BaseConfig<T extends BaseConfig> {
        protected int type = TYPE_NONE;
        /**
         * Starts false until setVisible(true), or for ViewConfig2 setShowNew(true), is called.
         */
        protected boolean visible;
        /**
         * Shared by setSpan and setTag; -1 means unset, so findConfigWithTag(-1) returns the first
         * block that was never spanned or tagged.
         */
        protected int span = -1;

        public boolean isVisible() {
            return visible;
        }

        public T setVisible(boolean visible) {
            this.visible = visible;
            return (T) this;
        }

        public int getType() {
            return type;
        }

        protected void setType(int type) {
            this.type = type;
        }

        public int getSpan() {
            return span;
        }

        /**
         * setTag writes this same field, so the later call wins: setTag(3) followed by setSpan(2)
         * leaves both getSpan() and the tag at 2.
         */
        public T setSpan(int span) {
            this.span = span;
            return (T) this;
        }

        /**
         * Tags the block so it can be found again with UIConfigList.findConfigWithTag; the tag is
         * kept as the span.
         */
        public T setTag(int tag) {
            return setSpan(tag);
        }
    }

    public static class SpacerConfig extends BaseConfig<SpacerConfig> {
        /**
         * Defaults to a size of 15 and the transparent color resource id, so new SpacerConfig()
         * alone gives a 15-unit gap with that color.
         */
        private int size = 15;
        private int color = R.color.transparent;

        public SpacerConfig() {
            this.type = TYPE_SPACER;
        }

        public SpacerConfig(int size) {
            // Chains to the no-arg constructor so the type and default color are set as well; only
            // the size differs.
            this();
            this.size = size;
        }

        public int getSize() {
            return size;
        }

        public SpacerConfig setSize(int size) {
            this.size = size;
            return this;
        }

        public int getColor() {
            return color;
        }

        public SpacerConfig setColor(int color) {
            this.color = color;
            return this;
        }
    }

    public static class AmountConfig extends BaseConfig<AmountConfig> {
        /**
         * All three start at 0 until set; the setToday and setThirty methods below are aliases
         * that write these same fields.
         */
        private long amount;
        private int count;
        private long total;

        public AmountConfig() {
            this.type = TYPE_AMOUNT;
        }

        public AmountConfig setAmount(long amount) {
            this.amount = amount;
            return this;
        }

        public long getAmount() {
            return amount;
        }

        public int getCount() {
            return count;
        }

        public AmountConfig setCount(int count) {
            this.count = count;
            return this;
        }

        public long getTotal() {
            return total;
        }

        public AmountConfig setTotal(long total) {
            this.total = total;
            return this;
        }

        /**
         * Today's service turnover in fen, shown as the amount.
         */
        public AmountConfig setTodayServerSum(long todayServerSum) {
            return setAmount(todayServerSum);
        }

        /**
         * Today's number of services, shown as the count.
         */
        public AmountConfig setTodayServerNum(int todayServerNum) {
            return setCount(todayServerNum);
        }

        /**
         * The last 30 days' service turnover in fen, shown as the total.
         */
        public AmountConfig setThirtyServerSum(long thirtyServerSum) {
            return setTotal(thirtyServerSum);
        }
    }

    /**
     * Not a BaseConfig, so it cannot go into a UIConfigList; it lives in the items of ListConfig
     * or HeaderListConfig, where findItemByTag matches on id.
     */
    public static class ColumnItemConfig {
        @DrawableRes
        private int iconRes;
        private String title;
        private int textColor;
        /**
         * Defaults to 0, so findItemByTag(0) also matches any item whose id was never set.
         */
        private int id;
        private OnColumnItemClickListener clickListener;

        public int getIconRes() {
            return iconRes;
        }

        public ColumnItemConfig setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public ColumnItemConfig setIcon(@DrawableRes int iconRes) {
            return setIconRes(iconRes);
        }

        public String getTitle() {
            return title;
        }

        public ColumnItemConfig setTitle(String title) {
            this.title = title;
            return this;
        }

        public int getTextColor() {
            return textColor;
        }

        public ColumnItemConfig setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public int getId() {
            return id;
        }

        public ColumnItemConfig setId(int id) {
            this.id = id;
            return this;
        }

        public OnColumnItemClickListener getClickListener() {
            return clickListener;
        }

        public ColumnItemConfig setClickListener(OnColumnItemClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ColumnItemConfig setOnColumnItemClickListener(OnColumnItemClickListener clickListener) {
            return setClickListener(clickListener);
        }
    }

    /**
     * Receives an int index chosen by whoever invokes it; ColumnItemConfig only stores the
     * reference and never calls it.
     */
    public static interface OnColumnItemClickListener {
        void onColumnItemClick(int index);
    }

    /**
     * items is created in the constructor, so addItem never meets a null list; showTitle and
     * showMore start true, so the title row and divider are on unless switched off.
     */
    public static class ListConfig extends BaseConfig<ListConfig> {
        private String title;
        private List<ColumnItemConfig> items;
        private boolean showTitle = true;
        private boolean showMore = true;

        public ListConfig() {
            this.type = TYPE_LIST;
            this.items = new ArrayList<>();
        }

        public String getTitle() {
            return title;
        }

        public ListConfig setTitle(String title) {
            this.title = title;
            return this;
        }

        public ListConfig addItem(ColumnItemConfig item) {
            this.items.add(item);
            return this;
        }

        /**
         * Uses List.add(index, item): position must be in 0..size(), so with two items 0, 1 or 2
         * is valid and 3 throws IndexOutOfBoundsException.
         */
        public ListConfig insertItem(int position, ColumnItemConfig item) {
            this.items.add(position, item);
            return this;
        }

        /**
         * Returns the live list, not a copy, so changes a caller makes alter this config.
         */
        public List<ColumnItemConfig> getItems() {
            return items;
        }

        public boolean isShowTitle() {
            return showTitle;
        }

        public ListConfig setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public boolean isShowMore() {
            return showMore;
        }

        public ListConfig setShowMore(boolean showMore) {
            this.showMore = showMore;
            return this;
        }

        /**
         * Whether the list's title row shows.
         */
        public ListConfig setShowHeader(boolean showHeader) {
            return setShowTitle(showHeader);
        }

        /**
         * Whether the divider under the list (drawn from the showMore flag) shows.
         */
        public ListConfig setShowDivider(boolean showDivider) {
            return setShowMore(showDivider);
        }

        /**
         * Linear scan on id: the first match wins when ids repeat, and null comes back when none
         * match, so callers must check the result before use.
         */
        public ColumnItemConfig findItemByTag(int tag) {
            for (ColumnItemConfig item : items) {
                if (item.getId() == tag) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * Same fields, defaults and index rules as ListConfig but typed TYPE_HEADER_LIST; it has no
     * setShowHeader or setShowDivider aliases.
     */
    public static class HeaderListConfig extends BaseConfig<HeaderListConfig> {
        private String title;
        private List<ColumnItemConfig> items;
        private boolean showTitle = true;
        private boolean showMore = true;

        public HeaderListConfig() {
            this.type = TYPE_HEADER_LIST;
            this.items = new ArrayList<>();
        }

        public String getTitle() {
            return title;
        }

        public HeaderListConfig setTitle(String title) {
            this.title = title;
            return this;
        }

        public HeaderListConfig addItem(ColumnItemConfig item) {
            this.items.add(item);
            return this;
        }

        public HeaderListConfig insertItem(int position, ColumnItemConfig item) {
            this.items.add(position, item);
            return this;
        }

        public List<ColumnItemConfig> getItems() {
            return items;
        }

        public boolean isShowTitle() {
            return showTitle;
        }

        public HeaderListConfig setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public boolean isShowMore() {
            return showMore;
        }

        public HeaderListConfig setShowMore(boolean showMore) {
            this.showMore = showMore;
            return this;
        }

        /**
         * Same first-match search on id as ListConfig; returns null when no item matches.
         */
        public ColumnItemConfig findItemByTag(int tag) {
            for (ColumnItemConfig item : items) {
                if (item.getId() == tag) {
                    return item;
                }
            }
            return null;
        }
    }

    public static class ViewConfig2 extends BaseConfig<ViewConfig2> {
        /**
         * Null until setView is called.
         */
        private View view;

        public ViewConfig2() {
            this.type = TYPE_VIEW;
        }

        public ViewConfig2 setView(View view) {
            this.view = view;
            return this;
        }

        /**
         * Sets the listener on the stored View right away, so setView must come first; on a fresh
         * ViewConfig2 this throws NullPointerException.
         */
        public ViewConfig2 setClickListener(View.OnClickListener clickListener) {
            this.view.setOnClickListener(clickListener);
            return this;
        }

        public ViewConfig2 setOnClickListener(View.OnClickListener clickListener) {
            return setClickListener(clickListener);
        }

        /**
         * Whether the view's "new function" badge shows; ContentLineHolder reads it as the
         * visible flag.
         */
        public ViewConfig2 setShowNew(boolean showNew) {
            return setVisible(showNew);
        }

        public View getView() {
            return view;
        }
    }
}
