/*
 * Holds the relative endpoint paths that request classes return from getApi, for the HTTP layer to
 * join to a host. The paths are grouped by prefix: /auth for login, account and password checks,
 * and /biz for business features such as teams, friends, collections, QR codes, translation and
 * reporting.
 */
package com.ab.base.http.api;

/**
 * Request classes read these fields on each getApi call: update for AppUpdateApi, applyUnban for
 * ApplyForceOfflineApi, BLACK_CHECK and BLACKLIST_OPERATE for the block-list requests, the collect
 * paths, createQrCode, dnsReport, errorAdd, getEncryptKey, getConfig and getNodeInfo. Fields
 * without final can be reassigned at runtime, and the next request picks up the change. health and
 * getNodeInfo hold the same path, so editing one leaves the other as it was. messageForward has no
 * access modifier and is visible only inside this package.
 */
public class Api {


    //配置读取
    public static String getConfig = "/biz/system/v2/getSystemConfig";

    /**
     * Feedback submission path under the /biz/feedback prefix.
     */
    public static String systemComplain = "/biz/feedback/addFeedBack";

    //登录
    public static String authLogin = "/auth/web/login/scanEwmLogin";

    //账号诊断网络
    public static String health = "/biz/sso/connect";

    //检测用户密码是否正确
    public static String checkUserPassword = "/auth/user/checkUserPassword";

    //邀请
    public static String inviteApi = "/biz/invitation/userInfo";

    //读取当前用户的所有权限
    public static String getUserAuthority = "/biz/user/getUserAuthority";

    //读取节点信息
    public static String getNodeInfo = "/biz/sso/connect";

    //获取加密密钥
    public static String getEncryptKey = "/auth/account/v2/generateEncryptKey";

    //加群群活动
    public static String groupActiveConfiguration = "/biz/group/activity/config/get";

    //get sts 服务凭证
    public static String getStsToken = "/zim-file/file/v1/getSTS";

    //用户密码校验
    public static String userPswExist = "/auth/account/v2/checkUser";

    //刷新IMToken
    public static String refreshIMToken = "/auth/account/autoImToken";

    //转发接口
    static final String messageForward = "/biz/message/messageForwarding";

    // 申请加入群聊
    public static final String joinGroup = "/biz/group/groupMemberApplyJoin";

    //用户设置信息
    public static final String USER_INFO = "/biz/user/userInfo";

    //好友申请
    public static final String SEND_APPLY = "/biz/friend/addFriend";

    //创建团队
    public static String createTeam = "/biz/team/createTeam";

    //修改团队
    public static String updateTeamInfo = "/biz/team/update";

    //团队成员列表
    public static String teamMemberList = "/biz/team/memberList";

    //团队信息
    public static String teamDetailInfo = "/biz/team/info";

    //团队首页
    public static String teamHomeInfo = "/biz/team/home";

    //获取邀请链接带参二维码
    public static String teamShare = "/biz/team/share";

    //获取默认邀请链接带参二维码
    public static String defaultTeamShare = "/biz/team/defaultShare";

    /**
     * One of the /biz/team paths, kept with the team create, update, share, list and delete
     * entries.
     */
    public static String teamCreateGroup = "/biz/team/createGroup";

    //删除团队
    public static String deleteTeam = "/biz/team/delete";

    //团队列表
    public static String teamList = "/biz/team/teamList";

    //申请解封
    public static final String applyUnban = "/auth/account/applyUnban";

    //黑名单操作
    public static final String BLACKLIST_OPERATE = "/biz/friend/friendBlack";

    //检测拉黑状态
    public static final String BLACK_CHECK = "/biz/friend/blackState";


    //创建二维码
    public static final String createQrCode = "/biz/scan/createScanContent";



    //解析二维码
    public static final String resolverQrCode = "/biz/scan/readScanContent";

    //新增收藏
    public static String collectAdd = "/biz/collect/save";

    //收藏列表
    public static String collectList = "/biz/collect/pageList";

    //删除收藏
    public static String collectDelete = "/biz/collect/delete";

    //同步翻译配置
    public static final String getTranslateConfig = "/biz/userTranslate/all";

    //上传翻译配置
    public static final String uploadTranslateConfig = "/biz/userTranslate/uploadConfig";

    //翻译
    public static String translateTo = "/biz/translate/translate";


    //收藏详情
    public static String collectDetail = "/biz/collect/details";

    /**
     * The five quickWeb paths all sit under /biz/quickApps and cover create, update, delete,
     * listing and fetching one item by id.
     */
    public static String quickWebCreate = "/biz/quickApps/createQuickApp";
    public static String quickWebUpdate = "/biz/quickApps/updateQuickApp";

    public static String quickWebDelete = "/biz/quickApps/deleteQuickApp";

    public static String quickWebGetList = "/biz/quickApps/selectQuickApps";

    public static String quickWebGetDetail = "/biz/quickApps/getQuickAppById";

    //系统设置（单条）
    public static final String systemSettingInfo = "/biz/system/getSystemSetByuId";


    //接口权限（角色）
    public static final String getRoleConfig = "/biz/system/getRoleConfig";

    //获取用户接口权限
    public static final String getUserRoleAuthorityList = "/biz/user/getUserRoleAuthorityList";

    //同步敏感字库
    public static String sensitiveApi = "/biz/sensitive/v2/update";

    /**
     * Latest-version lookup that AppUpdateApi returns from getApi. Unlike getConfig, its neighbour
     * in the /biz/system group, it is final.
     */
    public static final String update = "/biz/system/v2/getLatestVersion";

    //获取登录类型
    public static String loginType = "/auth/account/getLoginTypes";

    //dns上报
    public static final String dnsReport = "/biz/dns/report";


    //错误上报
    public static final String errorAdd = "/biz/error/add";


}
