/*
 * Game sticker content: an int type, a result string and an extra string, mirrored into a protobuf
 * GameStickersMessage. obtain() and the field constructor build the protobuf at once, and from()
 * parses one. Setters update only the plain fields and do not rebuild the protobuf, so
 * getGameStickersMessage returns the payload as it was built or set.
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.GameStickersMessage;

/**
 * 游戏表情消息
 */
public class GameStickersMsgContent extends MsgContent {
    private int type;
    private String result;
    /**
     * This default survives only when byte parsing fails; every successful constructor path
     * overwrites it.
     */
    private String ext = "-1";

    private GameStickersMessage mGameStickersMessage;


    public GameStickersMsgContent(int type, String result, String ext) {
        this.type = type;
        this.result = result;
        // Protobuf builder setters throw NullPointerException on null, so a missing ext is
        // replaced by "0" before setExt.
        if (ext == null) {
            ext = "0";
        }
        this.ext = ext;

        mGameStickersMessage = GameStickersMessage.newBuilder()
            .setType(type)
            .setResult(result)
            .setExt(this.ext)
            .build();
    }

    public static GameStickersMsgContent from(byte[] data) {
        return new GameStickersMsgContent(data);
    }

    public String getExt() {
        return ext;
    }

    public GameStickersMessage getGameStickersMessage() {
        return mGameStickersMessage;
    }

    public String getResult() {
        return result;
    }

    public int getType() {
        return type;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setGameStickersMessage(GameStickersMessage gameStickersMessage) {
        mGameStickersMessage = gameStickersMessage;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static GameStickersMsgContent obtain(int type, String result, String ext) {
        return new GameStickersMsgContent(type, result, ext);
    }


    @Override
    public String toString() {
        return "StickersMsgContent{" +
            ", type='" + type + '\'' +
            ", result=" + result +
            ", ext=" + ext +
            ", mGameStickersMessage=" + mGameStickersMessage +
            '}';
    }


    /**
     * On success ext takes whatever the payload holds, replacing the "-1" default; on failure type
     * stays 0 and result null.
     */
    public GameStickersMsgContent(byte[] data) {
        try {
            this.mGameStickersMessage = GameStickersMessage.parseFrom(data);
            this.type = mGameStickersMessage.getType();
            this.result = mGameStickersMessage.getResult();
            this.ext = mGameStickersMessage.getExt();

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
}
