/*
 * Holds four strings read from a vehicle scan: plate number, car level, VIN code and engine type,
 * each with a plain getter and setter and no checks.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.bean;

public class ScanResultBean {

    private String plateNum;
    private String carLevel;
    /**
     * The field name is capitalised while its accessors are getVinCode and setVinCode, so any
     * mapping keyed on field names sees the name VinCode.
     */
    private String VinCode;
    private String engineType;

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public void setCarLevel(String carLevel) {
        this.carLevel = carLevel;
    }

    public String getVinCode() {
        return VinCode;
    }

    public void setVinCode(String vinCode) {
        VinCode = vinCode;
    }

    public String getEngineType() {
        return engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }
}
