/*
 * Image message content, kept both as plain fields and as a protobuf ImageMessage. For sending,
 * obtain(localPath, thumbPath) measures the file and puts the local path in the protobuf's name;
 * after upload, setNetPath swaps in the remote path and the thumbnail. obtain with sizes and a net
 * path builds an image that is already uploaded. from() parses received bytes, and in that case
 * name carries the remote path.
 */
package com.owen.im.internal.model.message;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.ImageMessage;

import java.io.File;

public class ImageMsgContent extends MsgContent {


    private int width;
    private int height;
    private String name;
    private long size;
    private String localPath;
    private String localThumbPath;
    private String netPath;
    private ImageMessage mImageMessage;

    public ImageMsgContent(String localPath, String localThumbPath) {
        this.localPath = localPath;
        File file = new File(this.localPath);

        BitmapFactory.Options option = new BitmapFactory.Options();
        // This is a bounds-only decode: width and height come from the file header without loading
        // pixels, and are -1 if the file is not a decodable image.
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localPath, option);
        this.width = option.outWidth;
        this.height = option.outHeight;
        this.name = file.getName();
        // length() is 0 for a missing file.
        this.size = file.length();
        this.localThumbPath = localThumbPath;

        // The protobuf name field carries a path, not the file name; the thumbnail stays unset
        // until setNetPath.
        mImageMessage = ImageMessage.newBuilder().setHeight(height).setWidth(width).setName(this.localPath)
            .setSize(size).build();
    }

    public static ImageMsgContent from(byte[] data) {
        return new ImageMsgContent(data);
    }

    public static ImageMsgContent obtain(String localPath, String localThumbPath) {
        return new ImageMsgContent(localPath, localThumbPath);
    }

    public int getHeight() {
        return height;
    }

    public ImageMessage getImageMessage() {
        return mImageMessage;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getLocalThumbPath() {
        return localThumbPath;
    }

    public String getName() {
        return name;
    }

    public String getNetPath() {
        return netPath;
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    /**
     * Rebuilds the protobuf and keeps width, height and size; localPath and localThumbPath are
     * left untouched, so the local copy stays usable for display.
     */
    public void setNetPath(String path, String thumbPath) {
        this.netPath = path;
        mImageMessage = ImageMessage.newBuilder().setHeight(height).setWidth(width).setName(this.netPath)
            .setIImg(thumbPath).setSize(size).build();
    }

    @Override
    public String toString() {
        return "ImageMsgContent{" +
            "width=" + width +
            ", height=" + height +
            ", name='" + name + '\'' +
            ", size=" + size +
            ", localPath='" + localPath + '\'' +
            ", netPath='" + netPath + '\'' +
            ", mImageMessage=" + mImageMessage +
            '}';
    }

    public static ImageMsgContent obtain(int width, int height, long size, String netPath, String thumbImg) {
        return new ImageMsgContent(width, height, size, netPath, thumbImg);
    }

    /**
     * localPath, localThumbPath and name stay null here.
     */
    public ImageMsgContent(int width, int height, long size, String netPath, String thumbImg) {
        this.width = width;
        this.height = height;
        this.size = size;
        this.netPath = netPath;

        mImageMessage = ImageMessage.newBuilder().setHeight(this.height).setWidth(this.width).setName(this.netPath)
            .setIImg(thumbImg).setSize(size).build();
    }

    /**
     * netPath comes from the protobuf name, and the thumbnail in iImg is kept only inside
     * mImageMessage; a parse failure leaves the sizes 0 and the paths null.
     */
    public ImageMsgContent(byte[] data) {
        try {
            this.mImageMessage = ImageMessage.parseFrom(data);
            this.height = mImageMessage.getHeight();
            this.width = mImageMessage.getWidth();
            this.size = mImageMessage.getSize();
            this.netPath = mImageMessage.getName();

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
}
