/*
 * A Parcelable bundle of arguments for an option-picking screen: the option strings, the positions
 * to pre-check, a single-or-multiple choice flag and a title. It is written by writeToParcel and
 * rebuilt through CREATOR and the protected Parcel constructor, which must read the fields in
 * exactly the order they are written.
 */
package com.lordera.qichechaoren_business.accountpermission.args;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PermissionBusinessArgs implements Parcelable {

    public boolean isSingle() {
        return single;
    }

    List<String> list;
    List<Integer> checkedList;
    boolean single;
    String title;

    /**
     * Leaves checkedList null, but after a parcel round trip it comes back as an empty list
     * instead.
     */
    public PermissionBusinessArgs(List<String> list,boolean isSingle,String title){
        this.list = list;
        this.single = isSingle;
        this.title = title;
    }

    public PermissionBusinessArgs(List<String> list,List<Integer> checkedList,boolean isSingle,String title){
        this.list = list;
        this.checkedList = checkedList;
        this.single = isSingle;
        this.title = title;
    }


    public List<String> getList() {
        return list;
    }

    public List<Integer> getCheckedList() {
        return checkedList;
    }

    public void setCheckedList(List<Integer> checkedList) {
        this.checkedList = checkedList;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.list);
        dest.writeList(this.checkedList);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.single ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
    }

    public static final Creator<PermissionBusinessArgs> CREATOR = new Creator<PermissionBusinessArgs>() {
        @Override
        public PermissionBusinessArgs createFromParcel(Parcel source) {
            return new PermissionBusinessArgs(source);
        }

        @Override
        public PermissionBusinessArgs[] newArray(int size) {
            return new PermissionBusinessArgs[size];
        }
    };


    protected PermissionBusinessArgs(Parcel in) {
        this.list = in.createStringArrayList();
        // readList fills an existing list, so one is created first. This also means checkedList is
        // never null after unparcelling.
        this.checkedList = new ArrayList<Integer>();
        in.readList(this.checkedList, Integer.class.getClassLoader());
        // Any nonzero byte reads back as true.
        this.single = in.readByte() != 0;
        this.title = in.readString();
    }
}
