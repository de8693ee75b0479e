/*
 * Data holders for a vehicle check report, organised as a tree. The outer object is one detection
 * category with its own id, name, description and safety flag. It holds a list of
 * VehicleDetectionRoBean items, and each item carries a list of result/score entries and a list of
 * attribute values. Report detail ids and safety flags are repeated at every level, so each node
 * can be read on its own. The outer list getter creates an empty list when none is set, while the
 * nested list getters return null.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level node of the check tree; the detection fields describe the category and
 * vehicleDetectionRoList holds its sub-items.
 */
public class CheckStatusListBean {

    private int detectionId;
    private String detectionName;
    private String detectionDesc;
    /**
     * Safety state kept as an int rather than a boolean; this class does not define which values
     * mean safe.
     */
    private int isSafe;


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

    /**
     * 详情id
     */
    private long reportDetailId;
    /**
     * 是否点击
     */
    private transient boolean click;

    public long getReportDetailId() {
        return reportDetailId;
    }

    public void setReportDetailId(long reportDetailId) {
        this.reportDetailId = reportDetailId;
    }

    /**
     * The click field is declared transient, so default Java serialization skips it and it comes
     * back false after deserialization.
     */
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
     * Creates and stores an empty ArrayList on first read when the field is null, then returns
     * that same list, so items a caller adds are kept in this bean. Passing null to the setter
     * makes the next get create a fresh empty list. The accessor pair uses the name
     * vehicleDetectionRo while the field is vehicleDetectionRoList, so accessor-based and
     * field-based mapping see different keys.
     */
    public List<VehicleDetectionRoBean> getVehicleDetectionRo() {
        if (vehicleDetectionRoList == null) {
            vehicleDetectionRoList = new ArrayList<>();
        }
        return vehicleDetectionRoList;
    }

    public void setVehicleDetectionRo(List<VehicleDetectionRoBean> vehicleDetectionRoList) {
        this.vehicleDetectionRoList = vehicleDetectionRoList;
    }

    /**
     * Null until set or first read through the getter.
     */
    private List<VehicleDetectionRoBean> vehicleDetectionRoList;

    /**
     * One detection item under the category; parentId links it to a parent detection id. It
     * carries its own safety flag, description, result type and two nested lists.
     */
    public static class VehicleDetectionRoBean {
        /**
         * 详情id
         */
        private long reportDetailId;
        /**
         * 结果类型
         */
        private int resultType;

        private int isSafe;


        private String detectionDesc;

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
         * 检测项名称
         */
        private String detectionName;
        /**
         * 检测项id
         */
        private int detectionId;
        /**
         * 父id
         */
        private int parentId;

        /**
         * The accessor pair is named getDetecionName/setDetecionName, so lookups that go by
         * accessor names must use that spelling, not the field's.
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
         * Returns null when no list was set; unlike the outer getter, this one does not create an
         * empty list, so callers must check for null.
         */
        public List<ResultScoreListBean> getResultScoreList() {
            return resultScoreList;
        }

        public void setResultScoreList(List<ResultScoreListBean> resultScoreList) {
            this.resultScoreList = resultScoreList;
        }

        /**
         * Also returns null when unset; there is no lazy creation.
         */
        public List<AttrValueListBean> getAttrValueList() {
            return attrValueList;
        }

        public void setAttrValueList(List<AttrValueListBean> attrValueList) {
            this.attrValueList = attrValueList;
        }

        private List<ResultScoreListBean> resultScoreList;
        private List<AttrValueListBean> attrValueList;

        /**
         * A result paired with a score for one result type. The score is held as a String, so
         * callers must parse it before doing arithmetic.
         */
        public static class ResultScoreListBean {

            /**
             * 结果类型
             */
            private int resultType;
            /**
             * 结果
             */
            private String result;
            /**
             * 分数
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
         * One attribute value, identified by valueId and valueName, under a detection id. It
         * repeats reportDetailId, isSafe and detectionDesc so each value can be shown or sent
         * without its parent item.
         */
        public static class AttrValueListBean {

            /**
             * 结果类型
             */
            private int resultType;
            private String valueName;
            private int detectionId;
            private int valueId;
            private long reportDetailId;
            private String detectionDesc;
            private int isSafe;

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
