/*
 * Tracks one picture slot: its index, a local path, a network path, two int view ids, a crop Uri
 * and a compressed Bitmap. The whole record can travel between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor form a pair that must keep the same field
 * order, and CREATOR is what Android calls to rebuild an instance from a Parcel.
 */
package com.lordera.qichechaoren_business.bean;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class PhotoBean implements Parcelable {
    private int index;//索引
    private String localPath;//本地路径
    private String netWorkPath;//网络路径
    private int resIvId;//每张图对应的ivId
    private int resLlId;//每张图对应的llId
    private Uri uri;//裁剪的路径uri
    private Bitmap localBitmap;//本地压缩的bitmap

    /**
     * Takes every field at once, assigning each argument to the field of the same name. The
     * netWorkPath assignment comes before localPath, which does not change the result.
     */
    public PhotoBean(int index, String localPath, String netWorkPath, int resIvId, int resLlId, Uri uri,Bitmap localBitmap) {
        this.index = index;
        this.netWorkPath = netWorkPath;
        this.localPath = localPath;
        this.resIvId = resIvId;
        this.resLlId = resLlId;
        this.uri = uri;
        this.localBitmap=localBitmap;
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

    public int getResIvId() {
        return resIvId;
    }

    public void setResIvId(int resIvId) {
        this.resIvId = resIvId;
    }

    public int getResLlId() {
        return resLlId;
    }

    public void setResLlId(int resLlId) {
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

    /**
     * Writes index, localPath, netWorkPath, resIvId, resLlId, uri and localBitmap in that order. A
     * Parcel carries no field names, so adding or moving a field means changing this method and
     * the Parcel constructor together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeString(this.localPath);
        dest.writeString(this.netWorkPath);
        dest.writeInt(this.resIvId);
        dest.writeInt(this.resLlId);
        dest.writeParcelable(this.uri, flags);
        // The Bitmap goes in through writeParcelable, so its image data is carried inside the
        // parcel along with the other fields.
        dest.writeParcelable(this.localBitmap,flags);
    }

    protected PhotoBean(Parcel in) {
        this.index = in.readInt();
        this.localPath = in.readString();
        this.netWorkPath = in.readString();
        this.resIvId = in.readInt();
        this.resLlId = in.readInt();
        // Passing the class loader lets readParcelable find the Uri and Bitmap classes when it
        // rebuilds the nested objects. A value written as null reads back as null.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.localBitmap=in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * newArray only allocates an array of the requested size filled with nulls, while
     * createFromParcel hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<PhotoBean> CREATOR = new Parcelable.Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel source) {
            return new PhotoBean(source);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };
}
