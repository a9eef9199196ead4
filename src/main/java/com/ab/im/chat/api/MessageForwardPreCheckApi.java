/*
 * Describes a JSON pre-check request for forwarding a message, and the shape of its reply. Callers
 * build one Body per target dialog, then pass the list with setDialogs along with setUserUid. The
 * com.hjq.http library sends both as the JSON body to the path from getApi. Each Response pairs
 * dialog information with an exception block, whose numeric code is the part callers can read.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class MessageForwardPreCheckApi implements IRequestApi, IRequestType {
    /**
     * Sent as a JSON array of Body objects; setDialogs keeps the caller's list reference, so later
     * changes to that list show in the request.
     */
    private List<Body> dialogs;
    private String userUid;

    public MessageForwardPreCheckApi setDialogs(List<Body> dialogs) {
        this.dialogs = dialogs;
        return this;
    }

    public MessageForwardPreCheckApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/messageForwardPrecheck";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * One target dialog; it has setters only, each returning this, so it is built by chaining and
     * read back only by the serializer.
     */
    public final static class Body {
        private String avatar;
        private String dialogId;
        private int dialogType;
        private String nickname;

        public Body setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Body setDialogId(String dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public Body setDialogType(int dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Body setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }
    }

    /**
     * One reply entry; both parts have getters and setters and stay null when the reply leaves
     * them out.
     */
    public final static class Response {
        private DialogInfoDTO dialogInfo;
        private ExceptionInfoDTO exceptionInfo;

        public DialogInfoDTO getDialogInfo() {
            return dialogInfo;
        }

        public ExceptionInfoDTO getExceptionInfo() {
            return exceptionInfo;
        }

        public void setDialogInfo(DialogInfoDTO dialogInfo) {
            this.dialogInfo = dialogInfo;
        }

        public void setExceptionInfo(ExceptionInfoDTO exceptionInfo) {
            this.exceptionInfo = exceptionInfo;
        }

        /**
         * dialogType has a setter but no getter, so callers can read only avatar, dialogId and
         * nickname.
         */
        public static class DialogInfoDTO {
            private String avatar;
            private String dialogId;
            private int dialogType;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getDialogId() {
                return dialogId;
            }

            public String getNickname() {
                return nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setDialogId(String dialogId) {
                this.dialogId = dialogId;
            }

            public void setDialogType(int dialogType) {
                this.dialogType = dialogType;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * Only code has a getter; codeMsg and message can be set but not read back through this
         * class.
         */
        public static class ExceptionInfoDTO {
            private int code;
            private String codeMsg;
            private String message;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setCodeMsg(String codeMsg) {
                this.codeMsg = codeMsg;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
