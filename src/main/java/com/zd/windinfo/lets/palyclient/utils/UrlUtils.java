/*
 * Maps each server endpoint name to its full request URL. Most constants resolve to the server
 * base, read once from the palyclient.server system property, plus a fixed path, while the two
 * WeChat constants use a separate base read from palyclient.wx on every call. The switch matches
 * by constant, so reordering the enum does not change any mapping.
 */
package com.zd.windinfo.lets.palyclient.utils;

public class UrlUtils {

    /**
     * Read once when the class loads, so later changes to the system property do not affect the
     * URLs. It must end with a slash, because every path below is appended without one.
     */
    private static String domain = System.getProperty("palyclient.server", "http://203.0.113.1:8081/whb/");

    /**
     * Copy of the base taken at class load; assigning a new value here does not change what
     * getUrlType returns, since that method reads domain.
     */
    public static String getUrl = domain;
    /**
     * Share page prefix not derived from domain; it ends in an id query parameter with no value,
     * so the content id is appended directly.
     */
    public static String getShareUrl = "http://203.0.113.1:8081/h5/#/?id=";

    /**
     * Endpoint keys; each needs a case in getUrlType, or it falls to the default and yields only
     * the base URL.
     */
    public enum UrlType {
        /**
         * Both WeChat constants go to the WeChat OAuth API rather than to the app server.
         */
        GETWXACCESSTOKEN,
        GETWXUSERINFO,
        /**
         * These map to the userLogin paths for sending a verification code, registering and
         * logging in.
         */
        GETCODE,
        REGISTERUSER,
        USERLOGIN,
        UPDATEUSERINFO,
        FEEDBACK,
        UPLOADFILESINGLE,
        USERINFO,
        DIAMONDLIST,
        VIPPRIVILEGE,
        VIPBUYLIST,
        USERRZLIST,
        USERTXPRICE,
        USERAPPLYTXPRICE,
        RECEIVEGIFT,
        COMMENTLIST,
        RECEIVEGIFTLIST,
        GIFTLISTALL,
        /**
         * These three all map to an appxsPay path, under the authentication, vip and diamond
         * modules respectively.
         */
        APPSERVICERZ,
        BUYVIP,
        BUYDIAMOND,
        LISTCLASS,
        LISTTOPIC,
        PUBLISHMOOD,
        MOODVOICELIS,
        MOODVOICELISTALLOW,
        MOODVOICEINFO,
        COMMENTLISTMAIN,
        COMMENTLISTSON,
        ADDCOMMENTMAIN,
        ADDCOMMENTSON,
        USERVOICELIST,
        USERLIKE,
        USERCANCELLIKE,
        PUBLISHVIDEO,
        LOADVIDEOALL,
        COMMENTZAN,
        COMMENTCANCEL,
        VIDEOTOPLIST,
        FOCUSUSER,
        FOCUSECANCEL,
        FOCUSELIST,
        LIKELIST,
        USERVIDEOLIST,
        USERLIKELIST,
        BANDALIORWX,
        BANDALI,
        GIVEGIFT,
        CANCELUSERZAN,
        MESSAGELIST,
        FANSCOUNT,
        FOCUSEALL,
        DELETEMODVOICE,
        QURYMOODLIST,
        MESSAGEINFO,
        CHECKSELFUSER,
        FANSLIST,
        DELETEMESSAGE,
        SEARCHUSERLIST,
        SENGIFTLIST,
        REFRESHGAME,
        TXLOWPRICE,
        HELPCENTER,
        DELETEVIDEO,
        USERTIPOOF,
        PLAYMODEL,
        GIFTLIST,
        ADDBLACK,
        QURYPEOPLE,
        ALLOWHUT,
        SEARCHALLOW,
        CANCELHUA,
        TOPVIDEO,
        DELETEACCOUNT,
        /**
         * Used first by the QQ login flow to look up an account by openid.
         */
        CHECKOPENID,
        /**
         * Maps to the same path as QQWXLOGIN.
         */
        BANDPHONE,
        ACTIVITYPEOPLE,
        AVATARLIST,
        EXCHANGE,
        ADVERTISESTATUS,
        ADDVIDEOHILSTORY,
        GETVIDEOSTATUS,
        /**
         * Maps to the same path as USERLOGIN.
         */
        USERLOGINNEW,
        USECREATE,        //创建用户
        QQWXLOGIN,       //登录数据
        CHUANVIDEOSTATUS,
        CHUANNOVEL
    }

    /**
     * Builds the URL by plain concatenation on each call; passing null throws a
     * NullPointerException from the switch.
     */
    public static String getUrlType(UrlType urlType) {
        switch (urlType) {
            case GETWXACCESSTOKEN:
                // The property is looked up on every call, so unlike domain it can change at
                // runtime.
                return System.getProperty("palyclient.wx", "https://api.weixin.qq.com/") + "sns/oauth2/access_token";
            case GETWXUSERINFO:
                return System.getProperty("palyclient.wx", "https://api.weixin.qq.com/") + "sns/userinfo";
            case GETCODE:
                // With any base, the result is that base followed directly by
                // api/userLogin/sendRegisterVerificationCode.
                return domain + "api/userLogin/sendRegisterVerificationCode";
            case REGISTERUSER:
                return domain + "api/userLogin/register";
            case USERLOGIN:
                return domain + "api/userLogin/login";
            case UPDATEUSERINFO:
                return domain + "api/user/updateUserInfo";
            case FEEDBACK:
                return domain + "api/user/feedback";
            case UPLOADFILESINGLE:
                // The only app-server path outside the api/ prefix.
                return domain + "common/upload";
            case USERINFO:
                return domain + "api/user/selectWhbUserById";
            case DIAMONDLIST:
                return domain + "api/diamond/listDiamondPrice";
            case VIPPRIVILEGE:
                return domain + "api/vip/listVipPrivilege";
            case VIPBUYLIST:
                return domain + "api/vip/listVipPrice";
            case USERRZLIST:
                return domain + "api/authentication/listAuthenticationPrice";
            case USERTXPRICE:
                return domain + "api/withdrawal/getUserWithdrawalAmount";
            case USERAPPLYTXPRICE:
                return domain + "api/withdrawal/applyWithdrawal";
            case RECEIVEGIFT:
                return domain + "api/gift/listReceivedGiftsByDate";
            case COMMENTLIST:
                return domain + "api/comment/listCommentByUserId";
            case RECEIVEGIFTLIST:
                return domain + "api/gift/listReceiveGifts";
            case GIFTLISTALL:
                return domain + "api/gift/listGiftAll";
            case APPSERVICERZ:
                // Same appxsPay path suffix as BUYVIP and BUYDIAMOND; only the module segment
                // differs.
                return domain + "api/authentication/appxsPay";
            case BUYVIP:
                return domain + "api/vip/appxsPay";
            case BUYDIAMOND:
                return domain + "api/diamond/appxsPay";
            case LISTCLASS:
                return domain + "api/moodAndVioce/listClassify";
            case LISTTOPIC:
                return domain + "api/moodAndVioce/listTopic";
            case PUBLISHMOOD:
                return domain + "api/moodAndVioce/issueMood";
            case MOODVOICELIS:
                return domain + "api/moodAndVioce/listMoodByClassifyId";
            case MOODVOICELISTALLOW:
                return domain + "api/moodAndVioce/listFocusMoodByClassifyId";
            case MOODVOICEINFO:
                return domain + "api/moodAndVioce/listMoodById";
            case COMMENTLISTMAIN:
                return domain + "api/comment/listFatherComment";
            case COMMENTLISTSON:
                return domain + "api/comment/listSonComment";
            case ADDCOMMENTMAIN:
                return domain + "api/comment/issueFatherComment";
            case ADDCOMMENTSON:
                return domain + "api/comment/issueSonComment";
            case USERVOICELIST:
                return domain + "api/user/listMoodByUserId";
            case USERLIKE:
                return domain + "api/like/like";
            case USERCANCELLIKE:
                return domain + "api/user/cancelLike";
            case PUBLISHVIDEO:
                return domain + "api/video/issueVideos";
            case LOADVIDEOALL:
                return domain + "api/video/listVideoAll";
            case COMMENTZAN:
                return domain + "api/like/likeComment";
            case COMMENTCANCEL:
                return domain + "api/like/deleteCommentLike";
            case VIDEOTOPLIST:
                return domain + "api/video/listVideoTopic";
            case FOCUSUSER:
                return domain + "api/user/focusUser";
            case FOCUSECANCEL:
                return domain + "api/user/cancelFocusUser";
            case FOCUSELIST:
                return domain + "api/user/listUserFocus";
            case LIKELIST:
                return domain + "api/user/listLikedByUserId";
            case USERVIDEOLIST:
                return domain + "api/user/listVideoByUserId";
            case USERLIKELIST:
                return domain + "api/user/listLikeByUserId";
            case BANDALIORWX:
                return domain + "api/user/bindWeChat";
            case BANDALI:
                return domain + "api/user/bindAlipay";
            case GIVEGIFT:
                return domain + "api/gift/giveGifts";
            case CANCELUSERZAN:
                return domain + "api/like/deleteUserLike";
            case MESSAGELIST:
                return domain + "api/message/listMessageByUserId";
            case FANSCOUNT:
                return domain + "api/user/countUserFans";
            case FOCUSEALL:
                return domain + "api/user/countUserFocus";
            case DELETEMODVOICE:
                return domain + "api/moodAndVioce/deleteMood";
            case QURYMOODLIST:
                return domain + "api/moodAndVioce/listMoodByTopic";
            case MESSAGEINFO:
                return domain + "api/message/selectWhbMessageById";
            case CHECKSELFUSER:
                return domain + "api/user/selectIsFocus";
            case FANSLIST:
                return domain + "api/user/listUserFans";
            case DELETEMESSAGE:
                return domain + "api/message/deleteWhbMessageById";
            case SEARCHUSERLIST:
                return domain + "api/user/listUserByNickName";
            case SENGIFTLIST:
                return domain + "api/gift/listGiveGiftsByDate";
            case REFRESHGAME:
                return domain + "api/moodAndVioce/getGameStatus";
            case TXLOWPRICE:
                return domain + "api/withdrawal/getWithdrawalAmount";
            case HELPCENTER:
                return domain + "api/user/getHelpCenter";
            case DELETEVIDEO:
                return domain + "api/video/deleteVideos";
            case USERTIPOOF:
                return domain + "api/user/tipoff";
            case PLAYMODEL:
                return domain + "api/moodAndVioce/getWanBaStatus";
            case GIFTLIST:
                return domain + "api/gift/listGiveGifts";
            case ADDBLACK:
                return domain + "api/user/blackList";
            case QURYPEOPLE:
                return domain + "api/moodAndVioce/countTopicUser";
            case ALLOWHUT:
                return domain + "api/moodAndVioce/focusTopic";
            case SEARCHALLOW:
                return domain + "api/user/listUserFocusByNickName";
            case CANCELHUA:
                return domain + "api/moodAndVioce/cancelFocusTopic";
            case TOPVIDEO:
                return domain + "api/user/topVideo";
            case DELETEACCOUNT:
                return domain + "api/userLogin/delete";
            case CHECKOPENID:
                // First request of the QQ login flow; its code decides between an existing account
                // and registration.
                return domain + "api/userLogin/getUserByOpenid";
            case BANDPHONE:
                // Identical to the QQWXLOGIN result, so both keys reach one endpoint.
                return domain + "api/userLogin/qqAndWechatRegister";
            case ACTIVITYPEOPLE:
                return domain + "api/moodAndVioce/listTopicUser";
            case AVATARLIST:
                return domain + "api/gift/listGivedAvatar";
            case EXCHANGE:
                return domain + "api/user/getConvertStatus";
            case ADVERTISESTATUS:
                return domain + "api/user/getAdvertisingStatus";
            case ADDVIDEOHILSTORY:
                return domain + "api/video/insertWhbVideoHistory";
            case GETVIDEOSTATUS:
                return domain + "api/user/getVideoStatus";
            case USERLOGINNEW:
                // Identical to the USERLOGIN result.
                return domain + "api/userLogin/login";
            case USECREATE:
                return domain + "api/userLogin/appCreateUser";
            case QQWXLOGIN:
                return domain + "api/userLogin/qqAndWechatRegister";
            case CHUANVIDEOSTATUS:
                return domain + "api/user/getChuanVideoStatus";
            case CHUANNOVEL:
                return domain + "api/user/getChuanNovelStatus";
            default:
                // Reached only by a constant without a case; every current constant has one, so
                // this returns the bare base URL only after a new constant is added without a
                // matching case.
                return domain + "";
        }
    }
}
