/*
 * Central table of relative endpoint paths; request classes such as RefreshTokenApi return one of
 * these from getApi, so editing one constant changes every request that uses it. Fields without
 * final can also be reassigned at runtime.
 */
package com.ab.jimsdk.api;

public class ApiPath {
    public static final String USER_INFO = "/biz/user/userInfo";//获取用户信息

    public static final String refreshToken = "/auth/account/v2/autoToken";
    public static String refreshIMToken = "/auth/account/autoImToken";

    public static final String robotList = "/biz/robots/list";                             //机器人

    public static final String friendRecommend = "/biz/friend/recommentFriend";          //推荐好友列表
    public static String getStsToken = "/zim-file/file/v1/getSTS";                           //STS

    public static final String messageDelHistoryMessage = "/biz/message/delHistoryMessage";     //删除历史消息

    public static String translateGetChannelAndLanguageList = "/biz/translate/channelConfig";         //语言列表

    public static final String errorAdd = "/biz/error/add";//错误数据上报

    /**
     * Package-private, so it is readable only from classes in this package.
     */
    static final String groupGetMemberInfo = "/biz/groupMember/getMemberByGidUid";

    static final String groupGetChatCall = "/phone/group/getChatCall";


}
