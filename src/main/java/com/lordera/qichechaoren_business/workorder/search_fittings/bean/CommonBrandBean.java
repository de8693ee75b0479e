/*
 * Carries one vehicle catalogue record of 23 string fields, covering family and group ids and
 * names, brand name and technical details such as displacement, gearbox, engine and wheelbase.
 * Apart from plain getters and setters, its only behaviour is Android Parcelable support, which
 * lets the record be written to and rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor handle every field in one fixed order, and CREATOR connects that constructor to the
 * framework.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonBrandBean implements Parcelable {


    /**
     * All fields are strings, numeric-looking ones included, and any of them may be null because
     * no constructor sets defaults.
     */
    private String familyId;
    private String familyName;
    private String groupId;
    private String groupName;
    private String arrayType;
    private String bodyType;
    private String brandName;
    private String displacement;
    private String doorNum;
    private String drivenType;
    private String engineDesc;
    private String fuelJetType;
    private String gearNum;
    private String gearboxType;
    private String groupCode;
    private String inairform;
    private String supplyOil;
    private String valveNum;
    private String vehicleId;
    private String vehicleName;
    private String standardName;
    private String wheelbase;
    private String yearPattern;

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getArrayType() {
        return arrayType;
    }

    public void setArrayType(String arrayType) {
        this.arrayType = arrayType;
    }

    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getDoorNum() {
        return doorNum;
    }

    public void setDoorNum(String doorNum) {
        this.doorNum = doorNum;
    }

    public String getDrivenType() {
        return drivenType;
    }

    public void setDrivenType(String drivenType) {
        this.drivenType = drivenType;
    }

    public String getEngineDesc() {
        return engineDesc;
    }

    public void setEngineDesc(String engineDesc) {
        this.engineDesc = engineDesc;
    }

    public String getFuelJetType() {
        return fuelJetType;
    }

    public void setFuelJetType(String fuelJetType) {
        this.fuelJetType = fuelJetType;
    }

    public String getGearNum() {
        return gearNum;
    }

    public void setGearNum(String gearNum) {
        this.gearNum = gearNum;
    }

    public String getGearboxType() {
        return gearboxType;
    }

    public void setGearboxType(String gearboxType) {
        this.gearboxType = gearboxType;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getInairform() {
        return inairform;
    }

    public void setInairform(String inairform) {
        this.inairform = inairform;
    }

    public String getSupplyOil() {
        return supplyOil;
    }

    public void setSupplyOil(String supplyOil) {
        this.supplyOil = supplyOil;
    }

    public String getValveNum() {
        return valveNum;
    }

    public void setValveNum(String valveNum) {
        this.valveNum = valveNum;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getWheelbase() {
        return wheelbase;
    }

    public void setWheelbase(String wheelbase) {
        this.wheelbase = wheelbase;
    }

    public String getYearPattern() {
        return yearPattern;
    }

    public void setYearPattern(String yearPattern) {
        this.yearPattern = yearPattern;
    }

    /**
     * Zero means no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 23 fields with writeString in declaration order; a null value is written as null
     * and read back as null. Adding a field means inserting it at the same position here and in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.familyId);
        dest.writeString(this.familyName);
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.arrayType);
        dest.writeString(this.bodyType);
        dest.writeString(this.brandName);
        dest.writeString(this.displacement);
        dest.writeString(this.doorNum);
        dest.writeString(this.drivenType);
        dest.writeString(this.engineDesc);
        dest.writeString(this.fuelJetType);
        dest.writeString(this.gearNum);
        dest.writeString(this.gearboxType);
        dest.writeString(this.groupCode);
        dest.writeString(this.inairform);
        dest.writeString(this.supplyOil);
        dest.writeString(this.valveNum);
        dest.writeString(this.vehicleId);
        dest.writeString(this.vehicleName);
        dest.writeString(this.standardName);
        dest.writeString(this.wheelbase);
        dest.writeString(this.yearPattern);
    }

    /**
     * Leaves every field null; values are then filled through the setters.
     */
    public CommonBrandBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. A mismatch shifts values into
     * the wrong fields without any error: if groupId were read before familyName, groupId would
     * receive the family name and familyName the group id.
     */
    protected CommonBrandBean(Parcel in) {
        this.familyId = in.readString();
        this.familyName = in.readString();
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.arrayType = in.readString();
        this.bodyType = in.readString();
        this.brandName = in.readString();
        this.displacement = in.readString();
        this.doorNum = in.readString();
        this.drivenType = in.readString();
        this.engineDesc = in.readString();
        this.fuelJetType = in.readString();
        this.gearNum = in.readString();
        this.gearboxType = in.readString();
        this.groupCode = in.readString();
        this.inairform = in.readString();
        this.supplyOil = in.readString();
        this.valveNum = in.readString();
        this.vehicleId = in.readString();
        this.vehicleName = in.readString();
        this.standardName = in.readString();
        this.wheelbase = in.readString();
        this.yearPattern = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a bean through the protected constructor, and
     * newArray to allocate a typed array of the given size with null slots.
     */
    public static final Parcelable.Creator<CommonBrandBean> CREATOR = new Parcelable.Creator<CommonBrandBean>() {
        @Override
        public CommonBrandBean createFromParcel(Parcel source) {
            return new CommonBrandBean(source);
        }

        @Override
        public CommonBrandBean[] newArray(int size) {
            return new CommonBrandBean[size];
        }
    };
}
