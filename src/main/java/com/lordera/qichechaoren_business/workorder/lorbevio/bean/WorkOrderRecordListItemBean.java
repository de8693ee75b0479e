package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * Work order record list item, as the server sends it (filled by Gson).
 * Used by WorkOrderRecordAdapter.
 */
public class WorkOrderRecordListItemBean {
    private String plateNumber;
    private String typeName;
    private String startTime;
    private String statusName;
    private long saleCost;
    private int type;
    private long id;

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public long getSaleCost() {
        return saleCost;
    }

    public int getType() {
        return type;
    }

    public long getId() {
        return id;
    }
}
