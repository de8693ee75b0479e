/*
 * Holds a list of ad entries, each a flat record of text timestamps, integer codes, title,
 * content, url and path fields. Values only pass in through setters and out through getters, with
 * no parsing, defaults or validation. CommonListEntity is a static nested class, so entries can be
 * built on their own with new AdInfo.CommonListEntity() without an AdInfo instance.
 */
package com.lordera.qichechaoren_business.response.info;

import java.util.List;

public class AdInfo {

    /**
     * The getter returns the same reference that was set, and it is null when never set, so check
     * for null before iterating.
     */
    private List<CommonListEntity> commonList;

    public void setCommonList(List<CommonListEntity> commonList){
        this.commonList=commonList;
    }

    public List<CommonListEntity> getCommonList(){
        return this.commonList;
    }

    public static class CommonListEntity {
        /**
         * The three time fields and md stay strings exactly as received; no check keeps bd before
         * ed, and nothing here parses them into dates.
         */
        private String cd; // 创建时间
        private String bd; // 开始时间
        private String ed; // 结束时间
        /**
         * Every int field reads 0 when never set, so for ids, codes and positions 0 stands for
         * both a real value and a missing one.
         */
        private int goodsMarketId;
        private int showPlatform;
        private int id;
        private int source;
        private String title;
        private int type;
        private String content;
        /**
         * url and path are independent strings; the class neither prefers one nor checks that
         * either is present.
         */
        private String url;
        private int adPosition;
        private String path;
        /**
         * tab, sh and v are plain ints carried through untouched.
         */
        private int tab;
        private int sh;
        private int v;
        private String md;// 修改时间

        public void setCd(String cd) {
            this.cd = cd;
        }

        public void setBd(String bd) {
            this.bd = bd;
        }

        public void setGoodsMarketId(int goodsMarketId) {
            this.goodsMarketId = goodsMarketId;
        }

        public void setShowPlatform(int showPlatform) {
            this.showPlatform = showPlatform;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAdPosition(int adPosition) {
            this.adPosition = adPosition;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setTab(int tab) {
            this.tab = tab;
        }

        public void setSh(int sh) {
            this.sh = sh;
        }

        public void setV(int v) {
            this.v = v;
        }

        public void setMd(String md) {
            this.md = md;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setEd(String ed) {
            this.ed = ed;
        }

        public String getCd() {
            return cd;
        }

        public String getBd() {
            return bd;
        }

        public int getGoodsMarketId() {
            return goodsMarketId;
        }

        public int getShowPlatform() {
            return showPlatform;
        }

        public int getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public int getAdPosition() {
            return adPosition;
        }

        public String getPath() {
            return path;
        }

        public int getTab() {
            return tab;
        }

        public int getSh() {
            return sh;
        }

        public int getV() {
            return v;
        }

        public String getMd() {
            return md;
        }

        public int getId() {
            return id;
        }

        public String getEd() {
            return ed;
        }
    }

}
