/*
 * Holds one work-order row as private fields, each exposed by a getter with no setters, so this
 * class's own code never changes a value after the object is built. It extends CommonItemBean,
 * whose members it inherits.
 */
package com.lordera.qichechaoren_business.librarypublic.search.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;

/**
 * Work order record item, as the server sends it (filled by Gson).
 * Used by WorkOrderAdapter.
 */
public class WorkOrderRecordItemBean extends CommonItemBean {
    private String startTime;
    private String statusName;
    /**
     * Kept as a long, and the getter returns it as received with no formatting or scaling.
     */
    private long saleCost;
    private String plateNumber;
    /**
     * A field missing from the JSON leaves these int codes at 0 and the strings at null, since
     * each field keeps its Java default.
     */
    private int channel;
    private String typeName;
    private int type;
    private long id;

    public String getStartTime() {
        return startTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public long getSaleCost() {
        return saleCost;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public int getChannel() {
        return channel;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getType() {
        return type;
    }

    public long getId() {
        return id;
    }
}
