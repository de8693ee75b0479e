/*
 * Models a vehicle inspection report as a tree: each top-level item has ids, a name, a safety code
 * and a description, and lists child detection items, each of which carries score results and
 * attribute values. getVehicleDetectionRo creates an empty list on first read when none was set,
 * while the nested list getters return null when unset. The click flag is transient, so Java
 * serialization and Gson both skip it, and it stays client-side state.
 */
package com.lordera.qichechaoren_business.bean;

import java.util.ArrayList;
import java.util.List;

public class CheckStatusListBean {

    /**
     * reportDetailId : 1447
     * detectionId : 100
     * detectionName : 发动机
     * detectionDesc : null
     * vehicleDetectionRoList : [{"reportDetailId":1448,"isSafe":null,"detectionId":101,"detectionName":"机油","detectionDesc":null,"resultType":0,"parentId":100,"resultScoreList":[],"attrValueList":[{"isSafe":1,"reportDetailId":1459,"detectionId":118,"detectionName":"正常","detectionDesc":null,"resultType":3,"valueId":0,"valueName":"正常"}]},{"reportDetailId":1450,"isSafe":null,"detectionId":102,"detectionName":"进气滤芯","detectionDesc":null,"resultType":0,"parentId":100,"resultScoreList":[],"attrValueList":[{"isSafe":1,"reportDetailId":1460,"detectionId":119,"detectionName":"正常","detectionDesc":null,"resultType":3,"valueId":0,"valueName":"正常"}]},{"reportDetailId":1452,"isSafe":null,"detectionId":103,"detectionName":"三元催化器","detectionDesc":null,"resultType":0,"parentId":100,"resultScoreList":[],"attrValueList":[{"isSafe":1,"reportDetailId":1461,"detectionId":120,"detectionName":"正常","detectionDesc":null,"resultType":3,"valueId":0,"valueName":"正常"}]},{"reportDetailId":1454,"isSafe":null,"detectionId":104,"detectionName":"ECU控制单元","detectionDesc":null,"resultType":0,"parentId":100,"resultScoreList":[],"attrValueList":[{"isSafe":1,"reportDetailId":1462,"detectionId":121,"detectionName":"正常","detectionDesc":null,"resultType":3,"valueId":0,"valueName":"正常"}]},{"reportDetailId":1456,"isSafe":null,"detectionId":105,"detectionName":"ECM控制单元","detectionDesc":null,"resultType":0,"parentId":100,"resultScoreList":[],"attrValueList":[{"isSafe":1,"reportDetailId":1463,"detectionId":122,"detectionName":"正常","detectionDesc":null,"resultType":3,"valueId":0,"valueName":"正常"}]}]
     */

    private int isSafe; //是否异常默认0,1是 2否
    private String detectionDesc; //具体的描述
    /**
     * A long, while detectionId is an int; the sample pairs detail 1447 with detection 100.
     */
    private long reportDetailId;
    private int detectionId;
    private String detectionName;
    private transient boolean click; //是否点击添加备注
    /**
     * The field name matches the vehicleDetectionRoList key in the sample above, while the
     * accessors drop the List suffix.
     */
    private List<VehicleDetectionRoBean> vehicleDetectionRoList;

    public int getIsSafe() {
        return isSafe;
    }

    public void setIsSafe(int isSafe) {
        this.isSafe = isSafe;
    }

    public String getDetectionDesc() {
        return detectionDesc;
    }

    public void setDetectionDesc(String detectionDesc) {
        this.detectionDesc = detectionDesc;
    }

    public long getReportDetailId() {
        return reportDetailId;
    }

    public void setReportDetailId(long reportDetailId) {
        this.reportDetailId = reportDetailId;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getDetectionId() {
        return detectionId;
    }

    public void setDetectionId(int detectionId) {
        this.detectionId = detectionId;
    }

    public String getDetectionName() {
        return detectionName;
    }

    public void setDetectionName(String detectionName) {
        this.detectionName = detectionName;
    }

    /**
     * A null list is replaced by a new ArrayList and stored, so a second call returns the same
     * list and items added to it stay in this bean.
     */
    public List<VehicleDetectionRoBean> getVehicleDetectionRo() {
        if (vehicleDetectionRoList == null) {
            vehicleDetectionRoList = new ArrayList<>();
        }
        return vehicleDetectionRoList;
    }

    /**
     * Null is accepted here; the next get call swaps it for an empty list.
     */
    public void setVehicleDetectionRo(List<VehicleDetectionRoBean> vehicleDetectionRoList) {
        this.vehicleDetectionRoList = vehicleDetectionRoList;
    }

    /**
     * One child detection item; parentId holds the detectionId of its parent, as the sample shows
     * parentId 100 under detection 100.
     */
    public static class VehicleDetectionRoBean {
        /**
         * reportDetailId : 1448
         * isSafe : null
         * detectionId : 101
         * detectionName : 机油
         * detectionDesc : null
         * resultType : 0
         * parentId : 100
         * resultScoreList : []
         * attrValueList : [{"isSafe":1,"reportDetailId":1459,"detectionId":118,"detectionName":"正常","detectionDesc":null,"resultType":3,"valueId":0,"valueName":"正常"}]
         */

        private long reportDetailId;
        /**
         * A primitive int cannot hold the null shown in the sample, so an absent value reads as 0.
         */
        private int isSafe;
        private String detectionDesc; //描述
        private String detectionName;
        private int detectionId;
        /**
         * Links back to the parent's detectionId; the sample children 101 to 105 all carry 100.
         */
        private int parentId;
        private int resultType;
        /**
         * Null until set; an empty array such as the sample's resultScoreList gives an empty list
         * instead.
         */
        private List<ResultScoreListBean> resultScoreList;
        private List<AttrValueListBean> attrValueList;

        public int getIsSafe() {
            return isSafe;
        }

        public void setIsSafe(int isSafe) {
            this.isSafe = isSafe;
        }

        public String getDetectionDesc() {
            return detectionDesc;
        }

        public void setDetectionDesc(String detectionDesc) {
            this.detectionDesc = detectionDesc;
        }

        public int getResultType() {
            return resultType;
        }

        public void setResultType(int resultType) {
            this.resultType = resultType;
        }

        public long getReportDetailId() {
            return reportDetailId;
        }

        public void setReportDetailId(long reportDetailId) {
            this.reportDetailId = reportDetailId;
        }

        /**
         * Reads and writes the detectionName field under this accessor spelling.
         */
        public String getDetecionName() {
            return detectionName;
        }

        public void setDetecionName(String detectionName) {
            this.detectionName = detectionName;
        }

        public int getDetectionId() {
            return detectionId;
        }

        public void setDetectionId(int detectionId) {
            this.detectionId = detectionId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        /**
         * Unlike getVehicleDetectionRo in the outer class, this returns null when unset, so check
         * before iterating.
         */
        public List<ResultScoreListBean> getResultScoreList() {
            return resultScoreList;
        }

        public void setResultScoreList(List<ResultScoreListBean> resultScoreList) {
            this.resultScoreList = resultScoreList;
        }

        /**
         * Also returns null when unset; in the sample each child has exactly one attribute value.
         */
        public List<AttrValueListBean> getAttrValueList() {
            return attrValueList;
        }

        public void setAttrValueList(List<AttrValueListBean> attrValueList) {
            this.attrValueList = attrValueList;
        }

        /**
         * One scored finding holding its text, a type code and the score as text.
         */
        public static class ResultScoreListBean {

            /**
             * result : 你的爱车汽油泵有轻微老化，有相关故障迹象，建议您及时更换。
             * resultType : 1
             * score : 8.50
             */

            private String result;
            private int resultType;
            /**
             * Kept as a String, so the sample's 8.50 keeps both decimal places; parse it before
             * arithmetic or numeric comparison, since as text 10.00 sorts before 8.50.
             */
            private String score;

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public int getResultType() {
                return resultType;
            }

            public void setResultType(int resultType) {
                this.resultType = resultType;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * One attribute value recorded for a detection item, with its own ids and a value name.
         */
        public static class AttrValueListBean {
            /**
             * isSafe : 1
             * reportDetailId : 1459
             * detectionId : 118
             * detectionName : 正常
             * detectionDesc : null
             * resultType : 3
             * valueId : 0
             * valueName : 正常
             */

            private int isSafe;
            /**
             * Its own detail id, distinct from the owning item's; the sample gives 1459 under item
             * 1448.
             */
            private long reportDetailId;
            private String detectionDesc;
            private int resultType;
            private int detectionId;
            /**
             * The sample carries 0 as a real value, so callers cannot use 0 alone to detect a
             * missing valueId.
             */
            private int valueId;
            private String valueName;

            /**
             * Same primitive int as the item-level isSafe; the sample values here are 1.
             */
            public int getIsSafe() {
                return isSafe;
            }

            public void setIsSafe(int isSafe) {
                this.isSafe = isSafe;
            }

            public String getDetectionDesc() {
                return detectionDesc;
            }

            public void setDetectionDesc(String detectionDesc) {
                this.detectionDesc = detectionDesc;
            }

            public long getReportDetailId() {
                return reportDetailId;
            }

            public void setReportDetailId(long reportDetailId) {
                this.reportDetailId = reportDetailId;
            }

            public int getResultType() {
                return resultType;
            }

            public void setResultType(int resultType) {
                this.resultType = resultType;
            }

            public int getDetectionId() {
                return detectionId;
            }

            public void setDetectionId(int detectionId) {
                this.detectionId = detectionId;
            }

            public int getValueId() {
                return valueId;
            }

            public void setValueId(int valueId) {
                this.valueId = valueId;
            }

            public String getValueName() {
                return valueName;
            }

            public void setValueName(String valueName) {
                this.valueName = valueName;
            }
        }
    }
}
