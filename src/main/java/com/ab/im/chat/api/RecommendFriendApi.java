/*
 * Describes a JSON request that recommends a friend to a list of receivers, each one a friend or a
 * group, and the shape of the reply. Callers set the acting user, the friend id to act on, and a
 * list of Request targets built with the two-argument constructor. The com.hjq.http library sends
 * these as a JSON body to the path from getApi. The Response carries the sender, a user card and
 * one result per receiver, and every nested type has a toString that prints its fields.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class RecommendFriendApi implements  IRequestApi, IRequestType  {
    private String  userUid;
    private String  friendUserId;  //需要操作的好友ID
    /**
     * Targets of the recommendation; the list reference is stored as given, not copied.
     */
    private List<Request> receiveUsers;



    public RecommendFriendApi setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
        return this;
    }

    public RecommendFriendApi setReceiveUsers(List<Request> receiveUsers) {
        this.receiveUsers = receiveUsers;
        return this;
    }

    public RecommendFriendApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/recommentFriend";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * One receiver target; chatType is a string, "GROUP_CHAT" or "SINGLE_CHAT" when the object is
     * built with the two-argument constructor.
     */
    public  static final class Request{

        private String chatType;
        private String friendIdOrGroupId;
        /**
         * The no-argument constructor leaves chatType and friendIdOrGroupId null.
         */
        public Request()
        {

        }

        @Override
        public String toString() {
            return "Request{" +
                    "chatType='" + chatType + '\'' +
                    ", friendIdOrGroupId='" + friendIdOrGroupId + '\'' +
                    '}';
        }

        /**
         * isGroup picks the chat type: new Request("g1", true) gives chatType "GROUP_CHAT", and
         * false gives "SINGLE_CHAT". The parameter is a boxed Boolean, so passing null throws a
         * NullPointerException when the ternary unboxes it.
         */
        public Request(String friendIdOrGroupId,Boolean isGroup)
        {
            this.friendIdOrGroupId=friendIdOrGroupId;
            chatType=isGroup?"GROUP_CHAT":"SINGLE_CHAT";
        }
    }

    /**
     * Reply; its toString joins the three parts, calling each nested toString, and prints null for
     * any part that the reply lacks.
     */
    public static final class Response {

        private SendUserInfoDTO sendUserInfo;
        private UserCardInfoDTO userCardInfo;
        private List<ReceiveUserMsgInfosDTO> receiveUserMsgInfos;

        @Override
        public String toString() {
            return "Response{" +
                    "sendUserInfo=" + sendUserInfo +
                    ", userCardInfo=" + userCardInfo +
                    ", receiveUserMsgInfos=" + receiveUserMsgInfos +
                    '}';
        }

        /**
         * Sender id, nickname and user name; there are no getters, so only toString reads them.
         */
        public static class SendUserInfoDTO{

            @Override
            public String toString() {
                return "SendUserInfoDTO{" +
                        "userId='" + userId + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userName='" + userName + '\'' +
                        '}';
            }

            private String userId;
            private String nickName;
            private String userName;

        }

        /**
         * User card fields, which add a head picture url to the sender's three fields; like the
         * sender, they are read only through toString.
         */
        public static class UserCardInfoDTO {
            @Override
            public String toString() {
                return "UserCardInfoDTO{" +
                        "userId='" + userId + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userName='" + userName + '\'' +
                        ", headPicUrl='" + headPicUrl + '\'' +
                        '}';
            }



            private String userId;
            private String nickName;
            private String userName;
            private String headPicUrl;


        }

        /**
         * Result for one receiver; status is a primitive boolean, so it reads false when the reply
         * omits it, which looks the same as a failed send.
         */
        public static class ReceiveUserMsgInfosDTO {
            @Override
            public String toString() {
                return "ReceiveUserMsgInfosDTO{" +
                        "chatType='" + chatType + '\'' +
                        ", userIdOrGroupId='" + userIdOrGroupId + '\'' +
                        ", name='" + name + '\'' +
                        ", userName='" + userName + '\'' +
                        ", headPicUrl='" + headPicUrl + '\'' +
                        ", smsgId='" + smsgId + '\'' +
                        ", msgId='" + msgId + '\'' +
                        ", status=" + status +
                        '}';
            }

            /**
             * SINGLE_CHAT:单聊，GROUP_CHAT:群聊
             */
            private String chatType;

            /**
             * 好友id或群id
             */
            private String userIdOrGroupId;

            /**
             * 如果是单聊,把好友的昵称，如果是群聊,显示群名称
             */
            private String name;

            /**
             * 好友的账号
             */
            private String userName;

            /**
             * 好友头像
             */
            private String headPicUrl;

            /**
             * 发送id
             */
            private String smsgId;

            /**
             * 消息id
             */
            private String msgId;

            /**
             * true表示发送成功,false发送失败
             */
            private boolean status;


        }
    }
}
