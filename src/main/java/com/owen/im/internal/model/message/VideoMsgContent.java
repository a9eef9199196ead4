/*
 * Describes a video message and the protobuf VideoMessage that carries it. Instances come from
 * three paths: parsing received bytes, probing a local video and thumbnail file, or taking known
 * width, height and length. Each path fills the plain fields and builds mVideoMessage. After
 * upload, setNetPath rebuilds the message with the remote thumbnail and name, while the local path
 * fields stay as they were.
 */
package com.owen.im.internal.model.message;

import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.VideoMessage;

import java.io.File;

public class VideoMsgContent extends MsgContent {
    private int width;
    private int height;
    private String videoName;
    private String thumbName;
    private long length;
    private String thumbPath;
    private String videoPath;

    /**
     * For locally built instances, until setNetPath runs, its name and cImg hold the local video
     * and thumbnail paths.
     */
    private VideoMessage mVideoMessage;

    public static VideoMsgContent from(byte[] content) {
        return new VideoMsgContent(content);
    }

    public static VideoMsgContent obtain(String videoPath, String thumbPath) {
        return new VideoMsgContent(videoPath, thumbPath);
    }

    public int getHeight() {
        return height;
    }

    public long getLength() {
        return length;
    }

    public String getThumbName() {
        return thumbName;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public VideoMessage getVideoMessage() {
        return mVideoMessage;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Width and height come from the current fields and the duration is measured again from the
     * local videoPath, so this needs a valid local path; the videoPath and thumbPath fields are
     * not updated.
     */
    public void setNetPath(String cImg, String name) {
        mVideoMessage = VideoMessage.newBuilder()
                .setCWidth(width)
                .setCHeight(height)
                .setName(name)
                .setCImg(cImg)
                .setLength(com.owen.im.internal.tool.MediaUtils.getVideoDuration(videoPath))
                .build();
    }

    @Override
    public String toString() {
        return "VideoMsgContent{" +
                "width=" + width +
                ", height=" + height +
                ", videoName='" + videoName + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", length=" + length +
                ", thumbPath='" + thumbPath + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", mVideoMessage=" + mVideoMessage +
                '}';
    }

    public static VideoMsgContent obtain(int width, int height, long length, String videoPath, String thumbPath) {
        return new VideoMsgContent(width, height, length, videoPath, thumbPath);
    }

    /**
     * videoName and thumbName stay null on this path.
     */
    public VideoMsgContent(int width, int height, long length, String videoPath, String thumbPath) {
        this.width = width;
        this.height = height;
        this.length = length;
        this.videoPath = videoPath;
        this.thumbPath = thumbPath;
        mVideoMessage = VideoMessage.newBuilder()
                .setCWidth(this.width)
                .setCHeight(this.height)
                .setName(this.videoPath)
                .setCImg(this.thumbPath)
                .setLength(this.length)
                .build();
    }

    public VideoMsgContent(String videoPath, String thumbPath) {
        this.thumbPath = thumbPath;
        this.videoPath = videoPath;
        File videoFile = new File(videoPath);
        File thumbFile = new File(thumbPath);
        this.videoName = videoFile.getName();
        this.length = com.owen.im.internal.tool.MediaUtils.getVideoDuration(videoPath);
        this.thumbName = thumbFile.getName();
        // inJustDecodeBounds reads only the image header, so no bitmap is allocated and decodeFile
        // returns null while filling outWidth and outHeight; if decoding fails the platform sets
        // them to -1.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(thumbPath, options);
        width = options.outWidth;
        height = options.outHeight;
        mVideoMessage = VideoMessage.newBuilder()
                .setCWidth(width)
                .setCHeight(height)
                .setName(videoPath)
                .setCImg(thumbPath)
                .setLength(com.owen.im.internal.tool.MediaUtils.getVideoDuration(videoPath))
                .build();
    }

    /**
     * Fills width, height, length and both paths from the parsed message; videoName and thumbName
     * are not set. On a parse error the exception is printed and every field keeps its default,
     * including a null mVideoMessage.
     */
    public VideoMsgContent(byte[] content) {
        try {
            mVideoMessage = VideoMessage.parseFrom(content);
            width = mVideoMessage.getCWidth();
            height = mVideoMessage.getCHeight();
            length = mVideoMessage.getLength();
            videoPath = mVideoMessage.getName();
            thumbPath = mVideoMessage.getCImg();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

}
