/*
 * Shared constants grouped as fields of one interface and its nested interfaces: content types,
 * separators, key names, result codes, and numeric status, type and flag codes by subject.
 * Interface fields are implicitly public, static and final, and nested interfaces are implicitly
 * static, so each value is read as CommonConst.X or CommonConst.Group.X with no instance. Some
 * names recur across groups with different values, so a constant must be read through its own
 * group.
 */
package com.gitee.bravilix.zbase.common;

import java.io.File;

public interface CommonConst {
    String CONTENTTYPE_HTMLTEXT="text/html; charset=UTF-8";
    String CONTENTTYPE_JSON="application/json; charset=UTF-8";

    String CHARSET_UTF_8="UTF-8";

    /**
     * SME_COMMON_SPLITER is always a forward slash, while COC_FILE_SEPARATOR below comes from
     * File.separator and is a backslash on Windows, so only paths built with the latter change
     * with the platform.
     */
    String SME_COMMON_SPLITER="/";
    String SME_COMMON_POINT=".";
    String SME_COMMON_WILDCARD="*";
    String SME_COMMON_DOUHAO=",";
    String SME_COMMON_XIAHUAXIAN="_";
    String SME_COMMON_MAOHAO=":";
    String SME_COMMON_SHUXIAN="|";
    String SME_COMMON_AND="&";
    String SME_COMMON_DENGHAO="=";
    String COC_FILE_SEPARATOR= File.separator;
    /**
     * Holds the same underscore as SME_COMMON_XIAHUAXIAN, so the two cannot be told apart by
     * value.
     */
    String SME_COMMON_ENDLINE="_";

    /**
     * These GME_USER_ keys differ from the gme.datacontext. keys in DataContext, so a value stored
     * under one is not found under the other.
     */
    String SSO_SESSION_TOKEN="token";
	String GME_USER_LOGINNAME="loginUser";
	String GME_USER_LOGINSEX="loginSex";
	String GME_USER_NICKNAME="nickUser";
	String GME_USER_NICKHEAD="nickHead";
	String GME_USER_LOGINID="loginUserId";
	String GME_USER_LOGINOPERATOR="loginoperator";
	String GME_USER_LOGINOPERATORNAME="loginoperatorname";
	String GME_USER_LOGINOPERATORACCOUNT="loginoperatoraccount";
	String GME_USER_USERMODE="loginoperatormode";
	String GME_USER_SRCURL="loginsrcurl";



    String JSON_RESULTCODE="resultCode";
    String JSON_RESULTMESSAGE="resultMsg";
    String JSON_RESPONSEDATA="responseData";
    String JSON_RESULTOBJECT="resultObject";


    /**
     * Accessor prefixes: "set" plus a property name with its first letter raised, e.g. "set" +
     * "Name", gives "setName".
     */
    String METHOD_SET="set";
    String METHOD_GET="get";

    /**
     * Result codes are strings, not numbers, so they are compared with equals; "0" here equals
     * RESULTCODE_SUCCESS below.
     */
    String JSON_RESULT_SUCCESS="0";
	String JSON_RESULT_SYSTEMEXCEPTION="99999";
	String JSON_RESULT_LOGINFAIELD="100001";
	String JSON_RESULT_SESSIONOUT="19999";
	String JSON_RESULT_AUTHKEYNOT="99998"; //登陆信息不存在，
	String JSON_RESULT_AUTHFAILED="100000";


	
    String JSON_RESULT_SUCCESS_MESSAGE="成功";
    String JSON_RESULT_SYSTEMEXCEPTION_MESSAGE="System internal unknown exception.";
    
    
    String RESULTCODE_SUCCESS="0";
    
    String LOG_METHOD_IN="入口参数";
    String LOG_METHOD_OUT="出口参数";


    /**
     * Boxed Integer fields are not compile-time constants, so unlike the int groups they cannot be
     * switch case labels; compare with equals, e.g. DataContext.getUserMode() parses a stored "2"
     * into an Integer equal to USERMODE_SELLER.
     */
    interface UserMode{ //用户身份：买家，卖家
        Integer USERMODE_COMMONUSER=1;
        Integer USERMODE_SELLER=2;
    }
    interface SignTypeConstant{ //签到类型:app 会员
        Integer SIGNTYPE_APP=1;
        Integer SIGNTYPE_NET=0;
    }
    interface SmsTypeContant{
        Integer SMSTYPECONTANT_REG=1;//注册
        Integer SMSTYPECONTANT_FINDPASSWORD=2;//忘记密码
        Integer SMSTYPECONTANT_CHANGETELNUM=3;//变更电话号码
        Integer SMSTYPECONTANT_AUTH=4;//手机号码认证复核
        Integer SMSTYPECONTANT_LOGIN=5;//用户登陆
        Integer SMSTYPECONTANT_RESETPWD=6;//用户密码重置

    }
    interface UserStatus{//用户状态：临时用户
        Integer USERSTATUS_TEMP=1;
        Integer USERSTATUS_FORMAL=2;
        Integer USERSTATUS_DISABELD=3;
        Integer USERSTATUS_UNSUBSCRIBE=4;
    }
    /**
     * Conventions differ inside this group: audio download uses 0 and 1, while read state uses 1
     * and 2.
     */
    interface ImRecord{
        int MSGTYPE_TEXT=1;
        int MSGTYPE_PIC=2;
        int MSGTYPE_AUDIO=3;//语音

        int AUDIODOWN_FALSE=0;//未下载
        int AUDIODOWN_TRUE=1;//已经下载

        int READFLAG_FALSE=1;//未读
        int READFLAG_TRUE=2;//已读

    }
    interface OrderShowFlag{
        //订单显示标志：1 显示，2未显示
        int ORDER_SHOW=1;
        int ORDER_HIDE=2;
    }


    interface QuickFlow{
        //快捷下单流水：发送用户类型：1 买家，2平台，3卖家
        int SENDUSERTYPE_USER=1;
        int SENDUSERTYPE_PLAT=2;
        int SENDUSERTYPE_SELLER=3;
    }
    /**
     * MSGTYPE values run 0 to 6, then 8 and 9, with no 7; some names match ServiceMsg but not
     * their values, e.g. MSGTYPE_STOPSERVICE is 6 here and 5 there.
     */
    interface QuickMsg{
        int SHOWFLAG_TRUE=1;
        int SHOWFLAG_FALSE=2;

        //VIEWFLAG_TRUE 展示标志（平台）:1 显示，2 未显示
        int VIEWFLAG_TRUE=1;
        int VIEWFLAG_FALSE=2;
        int MSGTYPE_PAYUSER=0;
        int MSGTYPE_ASSIGN_SELLER=1;
        int MSGTYPE_ASSIGN_USER=2;
        int MSGTYPE_REPLY=3;
        int MSGTYPE_ASSESS=4;
        int MSGTYPE_ASSESS_REPLY=5;
        int MSGTYPE_STOPSERVICE=6;
        int MSGTYPE_REFUNDPASS=8;
        int MSGTYPE_REFUNDREFUSE=9;
    }

    interface ServiceMsg{
        //展示标志,是否展示消息,针对买家:1 显示，2未显示
        int SHOWFLAG_TRUE=1;
        int SHOWFLAG_FALSE=2;

        int MSGOWNERTYPE_COMMONUSER=1;
        int MSGOWNERTYPE_SELLER=2;

        int MSGTYPE_PAYUSER=0;//买家发起支付完成
        int MSGTYPE_PAY=1;//买家支付，
        int MSGTYPE_ASSESS=2;//卖家评论，
        int MSGTYPE_REPLY=3;//买模家回复
        int MSGTYPE_STARTSERVICE=4;//卖家服务中，
        int MSGTYPE_STOPSERVICE=5;//买家终止服务，
        int MSGTYPE_UURGE=6;//卖家催单，
        int MSGTYPE_TIPPING=7;//买家打赏，
        int MSGTYPE_REFUNDPASS=8;//卖家同意退款
        int MSGTYPE_REFUNDREFUSE=9;//卖家拒绝退款
    }

    interface ScoreType{
        String QUALITY="咨询质量";
        String SERVICE="服务态度";
        String SPEED="回复速度";
    }
    /**
     * Both refund groups start at 0 for the initial state, then 1 and 2, unlike most flag groups
     * here, which start at 1.
     */
    interface OrderRefundApproveResult{
        int ORDERREFUNDAPPROVERESULT_INIT=0;
        int ORDERREFUNDAPPROVERESULT_OK=1;
        int ORDERREFUNDAPPROVERESULT_NOT=2;
    }
    interface OrderRefundPayResult{
        int ORDERREFUNDPAYRESULT_INIT=0;
        int ORDERREFUNDPAYRESULT_OK=1;
        int ORDERREFUNDPAYRESULT_NOT=2;
    }


    interface OrderBalancePayFlag{
        //卖家回款标志：1未回款，2已回款
        int ORDERBALANCEPAY_NOT=1;
        int ORDERBALANCEPAY_YES=2;
    }
    interface OrderBalanceFlag{
        //清算标志：1:未清算,2:已清算
        int ORDERBALANCE_NOT=1;
        int ORDERBALANCE_YES=2;
    }
    interface OrderAssessFlag{
        int ORDERASSESS_INVALD=1;
        int ORDERASSESS_NOT=2;
        int ORDERASSESS_YES=3;
        int ORDERASSESS_OVER=4;//逾期未评价
    }
    /**
     * Int fields like these are compile-time constants that the compiler copies into each class
     * using them, so changing a number means recompiling those classes too.
     */
    interface OrderStatus{
        //订单状态：1：未支付，2：未服务，3：服务中，4：服务完成（逾期），5：订单取消，6：退款中,7:已退款
        int ORDERSTATUS_NOTPAY=1;
        int ORDERSTATUS_NOTSERVICE=2;
        int ORDERSTATUS_SERVICEING=3;
        int ORDERSTATUS_OVERSERVICE=4;
        int ORDERSTATUS_CANCELED=5;
        int ORDERSTATUS_REFUDEING=6;
        int ORDERSTATUS_REFUDEED=7;

    }
    interface OrderPayType{
        int PAYTYPE_NOT=0;
        int PAYTYPE_WEIXIN=1;
        int PAYTYPE_ZFB=2;
    }
    interface CouponExpFlag{ //优惠劵 过期标志：1 按时间过期，2，按使用次数过期
        int COUPONEXPFLAG_DATE=1;
        int COUPONUSEFLAG_NUM=2;
    }
    /**
     * Here 1 means yes and 2 means no, declared in reverse order.
     */
    interface CommonShowFlag{
        int SHOWFLAG_NOT=2;
        int SHOWFLAG_YES=1;
    }

    interface CouponUseFlag{ //优惠劵使用标志：1 未使用2 已使用
        int COUPONUSEFLAG_NOT=1;
        int COUPONUSEFLAG_YES=2;
    }

    interface CouponModel{//优惠劵模式：1普通优惠劵，2优惠码模式
        int COUPONMODEL_COMMON=1;
        int COUPONMODEL_CODE=2;
    }
    interface CouponStatus{
        //状态：1正常，2过期
        int COUPONSTATUS_COMMON=1;
        int COUPONSTATUS_EXP=2;
    }
    interface CouponLimitNumFlag{
        // 是否限制总数标志：1 不限制，2限制
        int COUPONLIMITNUMFLAG_NOT=1;
        int COUPONLIMITNUMFLAG_YES=2;
    }
    interface CouponType{
        //优惠类型：1现金优惠，2折扣优惠，3固定金额优惠
        int COUPONTYPE_MONEY=1;
        int COUPONTYPE_RATE=2;
        int COUPONTYPE_FIXED=3;

    }
    interface CouponAreaType{
        //责任范围标志：1 全品类，2 指定品类，3 快速下单

        int COUPONAREATYPE_ALL=1;
        int COUPONAREATYPE_CATEGORY=2;
        int COUPONAREATYPE_QUICK=3;
    }
    interface CouponSence{
        //使用场景：1虚拟商品优惠券，2注册送优惠券，3；分享送优惠券
        int COUPONSENCE_COMMON=1;
        int COUPONSENCE_REGCOUPONS=2;
        int COUPONSENCE_SHARECOUPONS=3;
    }
    /**
     * This group and CouponChangeFlag point opposite ways: 1 means yes here but no there.
     */
    interface CouponCanUseFlag{
        //是否可以使用：1.可以，2不可以
        int COUPONCANUSEFLAG_CAN=1;
        int COUPONCANUSEFLAG_NOT=2;

    }
    interface CouponChangeFlag{
        //是否可以转让：1不可以，2可以
        int COUPONCHANGEFLAG_NOT=1;
        int COUPONCHANGEFLAG_YES=2;
    }


    interface ProductType
    {
        //商品类型：1.外卖，2服务，3定制商品,4.类目商品，5.情侣游戏（一口答1V1，直播）,6,速查
        int PRODUCTTYPE_DELIVERY=1;
        int PRODUCTTYPE_SERVICE=2;
        int PRODUCTTYPE_DS=3;
        int PRODUCTTYPE_DISCOUNT=4;
        int PRODUCTTYPE_LOVEGAME=5;
        int PRODUCTTYPE_SC=6;
        int PRODUCTTYPE_LOWPRICE=7;
    }
    interface OneMoneyApplyApproveResult
    {
        //审批结果：0待审批、1审批通过、2 审批驳回
        int ONEMONEYGAME_ONTAPPROVE=0;
        int ONEMONEYGAME_PASS=1;
        int ONEMONEYGAME_REJECT=2;
    }

    interface OneMoneyGameStatus {
        //c状态：1.上架 2下架
        int ONEMONEYGAME_ONLINE=1;
        int ONEMONEYGAME_OFFLINE=2;
    }
    interface SellerStatus{
        //卖家上架状态：1.已上架，2已下架
        int SELLERSTATUS_ONLINE=1;
        int SELLERSTATUS_OFFLINE=2;
    }
    interface ProductStatus {
        //状态：1.已上架，2已下架
        int PRODUCTSTATUS_ONLINE=1;
        int PRODUCTSTATUS_OFFLINE=2;
    }
    interface JpushConstant{
        int SENDFLAG_ALL=0;
        int SENDFLAG_IOS=1;
        int SENDFLAG_ANDROID=2;
        int SENDFLAG_ANDROID_IOS=3;
    }
    interface CookieConst{
        String COOKIE_REMEMBER_ACOUNT="cookie_remember_acount";
        String COOKIE_SESSIONID="cookie_session_authkey";
    }

    /**
     * Redis 缓存键前缀
     */
    interface RedisCachConstant{
        /**
         * Each value is a fixed cache key or prefix; the ALL and USE variants of the province,
         * city and row keys are distinct strings, so data cached under one set is not visible
         * under the other.
         */
        String REDISCACHCONSTANT_CHECKSMS_PREFIX="JSSLM_UICS_SMSCONENT";
        String REDISCACHCONSTANT_CASTONE_PREFIX="JSSLM_UICS_CASTONE";
        String REDISCACHCONSTANT_SIGNLOGIN_PREFIX="JSSLM_UICS_SIGNLOGIN";

        String REDISCACHCONSTANT_CHANNELLIST_PREFIX="JSSLM_UICS_CHANNELLIST";
        String REDISCACHCONSTANT_JSSLM_VMS_INDUSTRYS="JSSLM_VMS_INDUSTRYS";
        String REDISCACHCONSTANT_JSSLM_VMS_PROVINCELIST_ALL="JSSLM_VMS_PROVINCELIST_ALL";
        //区分省份
        String REDISCACHCONSTANT_CITYLIST_PREFIX_ALL="JSSLM_VMS_CITYLIST_ALL";
        //区分城市
        String REDISCACHCONSTANT_ROWLIST_PREFIX_ALL="JSSLM_VMS_ROWLIST_ALL";

//省份表：
        String REDISCACHCONSTANT_JSSLM_VMS_PROVINCELIST_USE="JSSLM_VMS_PROVINCELIST_USE";
        //区分省份
        String REDISCACHCONSTANT_CITYLIST_PREFIX_USE="JSSLM_VMS_CITYLIST_USE";
        //区分城市
        String REDISCACHCONSTANT_ROWLIST_PREFIX_USE="JSSLM_VMS_ROWLIST_USE";

        String JSSLM_VMS_IMTOKEN="JSSLM_VMS_IMTOKEN";
    }

    interface GmeDate
    {
        /**
         * Pattern letters follow SimpleDateFormat: MM is month and mm is minute, HH the 24-hour
         * clock; the compact forms have no separators, so DATE_TIME_FORMAT yields 14 digits.
         */
        String DATE_TIME_FORMAT = "yyyyMMddHHmmss";
        String DISPLAYED_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

        String DATE_FORMAT = "yyyyMMdd";
        String DISPLAYED_DATE_FORMAT = "yyyy-MM-dd";

        String TIME_FORMAT = "HHmmss";
        String DISPLAYED_TIME_FORMAT = "HH:mm:ss";
        /**
         * Written in DATE_TIME_FORMAT's 14-digit layout, where equal-length digit strings sort as
         * text in time order, so it can be compared with other such strings directly.
         */
        String DEFAULT_ACCESS_ENDDATETIME = "20991231235959";
    }
    interface DateType
    {
        int DATATYPE_NONLI=1;
        int DATATYPE_YANGLI=2;
    }

}
