/*
 * Describes one photo slot: its index, local and network paths, the view ids it is shown in, a
 * content Uri and an in-memory Bitmap, and lets all of them travel between Android components as a
 * Parcelable. Writing happens in writeToParcel and reading in the Parcel constructor, which must
 * handle the fields in the same order.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;

public class PhotoBean implements Parcelable {

    private int index;
    private String localPath;
    private String netWorkPath;
    private Uri uri;
    private Bitmap localBitmap;


    @IdRes
    @Nullable
    private int resIvId;

    @IdRes
    @Nullable
    private int resLlId;

    /**
     * The argument order is index, localPath, netWorkPath, resIvId, resLlId, uri, localBitmap, so
     * callers must pass the two paths and the two view ids in exactly that sequence.
     */
    public PhotoBean(int index, String localPath, String netWorkPath, int resIvId, int resLlId, Uri uri,
        Bitmap localBitmap) {
        this.index = index;
        this.netWorkPath = netWorkPath;
        this.localPath = localPath;
        this.resIvId = resIvId;
        this.resLlId = resLlId;
        this.uri = uri;
        this.localBitmap = localBitmap;
    }

    /**
     * Reads index, localPath, netWorkPath, resIvId, resLlId, then the Uri and Bitmap, matching
     * writeToParcel step by step; adding or reordering a field on one side without the other
     * shifts every later read.
     */
    protected PhotoBean(Parcel in) {
        index = in.readInt();
        localPath = in.readString();
        netWorkPath = in.readString();
        resIvId = in.readInt();
        resLlId = in.readInt();
        uri = in.readParcelable(Uri.class.getClassLoader());
        localBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getNetWorkPath() {
        return netWorkPath;
    }

    public void setNetWorkPath(String netWorkPath) {
        this.netWorkPath = netWorkPath;
    }

    @Nullable
    public int getResIvId() {
        return resIvId;
    }

    public void setResIvId(@Nullable int resIvId) {
        this.resIvId = resIvId;
    }

    @Nullable
    public int getResLlId() {
        return resLlId;
    }

    public void setResLlId(@Nullable int resLlId) {
        this.resLlId = resLlId;
    }


    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Bitmap getLocalBitmap() {
        return localBitmap;
    }

    public void setLocalBitmap(Bitmap localBitmap) {
        this.localBitmap = localBitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(localPath);
        dest.writeString(netWorkPath);
        dest.writeInt(resIvId);
        dest.writeInt(resLlId);
        // The Uri and Bitmap are written as Parcelables, so a null value is allowed and comes back
        // as null from readParcelable.
        dest.writeParcelable(uri, flags);
        dest.writeParcelable(localBitmap, flags);
    }

    /**
     * CREATOR is what Android's Parcel looks up to rebuild a PhotoBean, delegating to the Parcel
     * constructor; newArray only allocates an empty array.
     */
    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel in) {
            return new PhotoBean(in);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };
}
