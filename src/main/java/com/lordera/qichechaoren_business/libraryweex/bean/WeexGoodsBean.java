package com.lordera.qichechaoren_business.libraryweex.bean;

import java.util.List;

/**
 * Weex goods, as the server sends it (filled by Gson).
 * Used by WeexGoodsListAdapter and WeexGoodsListFragment.
 */
public class WeexGoodsBean {
    private int itemId;
    private int spuId;
    private String itemName;
    private List<ItemImageBean> itemImages;
    private boolean sellOut;
    private List<DisItem> disItems;
    private long minItemPrice;
    private long maxItemPrice;
    private long salePrice;

    public int getItemId() {
        return itemId;
    }

    public int getSpuId() {
        return spuId;
    }

    public String getItemName() {
        return itemName;
    }

    public List<ItemImageBean> getItemImages() {
        return itemImages;
    }

    public boolean isSellOut() {
        return sellOut;
    }

    public List<DisItem> getDisItems() {
        return disItems;
    }

    public long getMinItemPrice() {
        return minItemPrice;
    }

    public long getMaxItemPrice() {
        return maxItemPrice;
    }

    public long getSalePrice() {
        return salePrice;
    }

    /**
     * A dis item entry of WeexGoodsBean.
     * Used by WeexGoodsListAdapter.
     */
    public static class DisItem {
        private String timelinesTag;
        private int timeliness;

        public String getTimelinesTag() {
            return timelinesTag;
        }

        public int getTimeliness() {
            return timeliness;
        }
    }

    /**
     * An item image entry of WeexGoodsBean.
     * Used by WeexGoodsListAdapter.
     */
    public static class ItemImageBean {
        private String thumbnail;

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
