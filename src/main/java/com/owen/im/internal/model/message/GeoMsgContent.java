/*
 * Location content with a map snapshot image: latitude and longitude strings, place name, details,
 * plus the image's width, height and path, mirrored into a protobuf GEOMessage. obtain() reads the
 * image bounds from a local file and stores the local path in cImg; after upload, setNetPath
 * rebuilds the protobuf with the remote address. from() parses received bytes. The Parcelable pair
 * carries the object between Android components, with the protobuf sent as serialized bytes.
 */
package com.owen.im.internal.model.message;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.GEOMessage;

/**
 * 通过 {@link GeoMsgContent#obtain(String, String, String, String, String)} 获取对象
 */
public class GeoMsgContent extends MsgContent implements Parcelable {

    private String lat;
    private String lng;
    private String name;
    private String details;

    private int width;
    private int height;
    private String path;

    private GEOMessage mGEOMessage;


    /**
     * Parcel CREATOR required by Parcelable; it hands each parcel to the Parcel constructor.
     */
    public static final Creator<GeoMsgContent> CREATOR = new Creator<GeoMsgContent>() {
        @Override
        public GeoMsgContent createFromParcel(Parcel source) {
            return new GeoMsgContent(source);
        }

        @Override
        public GeoMsgContent[] newArray(int size) {
            return new GeoMsgContent[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the read order in GeoMsgContent(Parcel); a null protobuf is
        // written as a null array, which createByteArray hands back as null.
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(name);
        dest.writeString(details);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(path);
        dest.writeByteArray(mGEOMessage == null ? null : mGEOMessage.toByteArray());
    }

    public GeoMsgContent(Parcel source) {
        // Reads fields in the exact order writeToParcel wrote them; a corrupt protobuf array
        // leaves mGEOMessage null but keeps the other fields.
        this.lat = source.readString();
        this.lng = source.readString();
        this.name = source.readString();
        this.details = source.readString();
        this.width = source.readInt();
        this.height = source.readInt();
        this.path = source.readString();
        byte[] geo = source.createByteArray();
        if (geo != null) {
            try {
                this.mGEOMessage = GEOMessage.parseFrom(geo);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param localPath 本地路径
     */
    private GeoMsgContent(String lat, String lng, String name, String details, String localPath) {
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.details = details;
        this.path = localPath;


        // With inJustDecodeBounds, decodeFile reads only the header and fills outWidth and
        // outHeight without allocating pixels; both are -1 if the file cannot be decoded.
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(localPath, option);

        width = option.outWidth;
        height = option.outHeight;

        //此时 cImg 为本地路径，上传后可通过 setNetPath 替换为网络地址

        mGEOMessage = GEOMessage.newBuilder()
            .setLat(lat)
            .setCImg(localPath)
            .setCHeight(height)
            .setCWidth(width)
            .setLng(lng)
            .setName(name)
            .setDetails(details).build();
    }

    public static GeoMsgContent from(byte[] data) {
        return new GeoMsgContent(data);
    }

    public static GeoMsgContent obtain(String lat, String lng, String name, String details, String localPath) {
        return new GeoMsgContent(lat, lng, name, details, localPath);
    }

    public String getDetails() {
        return details;
    }

    public GEOMessage getGEOMessage() {
        return mGEOMessage;
    }

    public int getHeight() {
        return height;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Only the protobuf's cImg changes; the path field keeps the local path, so local display and
     * the sent message can point at different places.
     */
    public void setNetPath(String path) {
        this.mGEOMessage = GEOMessage.newBuilder().setLat(lat)
            .setCImg(path)
            .setCHeight(height)
            .setCWidth(width)
            .setLng(lng)
            .setName(name)
            .setDetails(details)
            .build();
    }

    @Override
    public String toString() {
        return "GeoMsgContent{" +
            "lat='" + lat + '\'' +
            ", lng='" + lng + '\'' +
            ", name='" + name + '\'' +
            ", details='" + details + '\'' +
            ", width=" + width +
            ", height=" + height +
            ", path='" + path + '\'' +
            ", mGEOMessage=" + mGEOMessage +
            '}';
    }

    /**
     * path receives whatever cImg carried, local or remote, because the sender's cImg holds the
     * local path until setNetPath. A parse failure leaves the strings null and the sizes 0.
     */
    private GeoMsgContent(byte[] data) {
        try {
            this.mGEOMessage = GEOMessage.parseFrom(data);
            this.lat = mGEOMessage.getLat();
            this.lng = mGEOMessage.getLng();
            this.name = mGEOMessage.getName();
            this.details = mGEOMessage.getDetails();

            this.width = mGEOMessage.getCWidth();
            this.height = mGEOMessage.getCHeight();
            this.path = mGEOMessage.getCImg();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
}
