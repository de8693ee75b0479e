/*
 * Holds vehicle registration document data as eleven strings and implements Parcelable, so an
 * instance can be passed between Android components. writeToParcel and the Parcel constructor
 * handle the same fields in the same order. Parcel reads are positional, so adding, removing or
 * reordering a field means changing both lists in step, or every later field reads the wrong
 * value. CREATOR is the hook Android uses to rebuild instances. Gson matches fields by name, and
 * SerializedName maps the JSON key "CardNo." onto the card number field.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VehicleBean implements Parcelable {
    private String Name;
    /**
     * The JSON key contains a dot and so cannot be a Java identifier; this annotation lets Gson
     * map it onto the differently named field below.
     */
    @SerializedName("CardNo.")
    private String _$CardNo86;
    private String Address;
    private String IssueDate;
    private String VehicleType;
    private String UseCharacte;
    private String Model;
    private String Vin;
    private String EnginePN;
    private String RegisterDate;
    private String imgWebPath;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String get_$CardNo86() {
        return _$CardNo86;
    }

    public void set_$CardNo86(String _$CardNo86) {
        this._$CardNo86 = _$CardNo86;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String issueDate) {
        IssueDate = issueDate;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String vehicleType) {
        VehicleType = vehicleType;
    }

    public String getUseCharacte() {
        return UseCharacte;
    }

    public void setUseCharacte(String useCharacte) {
        UseCharacte = useCharacte;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getVin() {
        return Vin;
    }

    public void setVin(String vin) {
        Vin = vin;
    }

    public String getEnginePN() {
        return EnginePN;
    }

    public void setEnginePN(String enginePN) {
        EnginePN = enginePN;
    }

    public String getRegisterDate() {
        return RegisterDate;
    }

    public void setRegisterDate(String registerDate) {
        RegisterDate = registerDate;
    }

    public String getImgWebPath() {
        return imgWebPath;
    }

    public void setImgWebPath(String imgWebPath) {
        this.imgWebPath = imgWebPath;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors that would need the
        // CONTENTS_FILE_DESCRIPTOR flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here, from Name to imgWebPath, is the contract the Parcel constructor
        // reads back; null strings are written as null markers and read back as null.
        dest.writeString(this.Name);
        dest.writeString(this._$CardNo86);
        dest.writeString(this.Address);
        dest.writeString(this.IssueDate);
        dest.writeString(this.VehicleType);
        dest.writeString(this.UseCharacte);
        dest.writeString(this.Model);
        dest.writeString(this.Vin);
        dest.writeString(this.EnginePN);
        dest.writeString(this.RegisterDate);
        dest.writeString(this.imgWebPath);
    }

    /**
     * Needed because the Parcel constructor would otherwise remove the implicit no-arg one; Gson
     * also uses a no-arg constructor when one exists.
     */
    public VehicleBean() {
    }

    /**
     * Reads the eleven strings in exactly the order writeToParcel wrote them, since Parcel carries
     * no field names.
     */
    protected VehicleBean(Parcel in) {
        this.Name = in.readString();
        this._$CardNo86 = in.readString();
        this.Address = in.readString();
        this.IssueDate = in.readString();
        this.VehicleType = in.readString();
        this.UseCharacte = in.readString();
        this.Model = in.readString();
        this.Vin = in.readString();
        this.EnginePN = in.readString();
        this.RegisterDate = in.readString();
        this.imgWebPath = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild VehicleBean instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<VehicleBean> CREATOR = new Parcelable.Creator<VehicleBean>() {
        @Override
        public VehicleBean createFromParcel(Parcel source) {
            return new VehicleBean(source);
        }

        @Override
        public VehicleBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform then fills with
            // unparcelled beans.
            return new VehicleBean[size];
        }
    };
}
