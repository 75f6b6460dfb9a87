/*
 * Collects the string constants the network classes use: base addresses, the versioned SERVICE
 * prefix, and relative endpoint paths given to @HttpInlet. It also holds full URLs, assembled by
 * concatenation, for web pages, payment notify callbacks and sharing. Fields of an interface are
 * implicitly public static final. Each value is a literal or a concatenation of constants, so it
 * is a compile-time constant, and that is what lets it appear as an annotation argument such as
 * @HttpInlet(Conn.CONFIRM_ORDER). Constants built from HTTP or SERVICE follow any change to those
 * bases; addresses written out in full do not.
 */
package com.lc.qiyumao.conn;

public interface Conn {

    /**
     * Main base address; SERVICE and every constant written as HTTP + ... or SERVICE + ... are
     * derived from it at compile time, so editing it moves all of them together.
     */
    String HTTP = "https://api.mall.example/";//正式

    /**
     * Second host; Http2 adds an index/ path on that same host but is written out in full rather
     * than built from HTTP3, so the two must be edited separately.
     */
    String HTTP3 = "https://files.mall.example/";


    String Http2 = "https://files.mall.example/index/";//正式测试

    /**
     * Versioned prefix made of HTTP followed by v2.0/, so SERVICE + "ali/notifyurl" resolves to
     * HTTP + "v2.0/ali/notifyurl".
     */
    String SERVICE = HTTP + "v2.0/";

    /**
     * A complete callback address derived from SERVICE, unlike the bare controller/action paths
     * further down; WECHAT_PAY_NOTIFYURL is built the same way.
     */
    String ALIPAY_NOTIFYURL = SERVICE + "ali/notifyurl";

    String WECHAT_PAY_NOTIFYURL = SERVICE + "wx/paidNotify";

    //会员中心
    String INLET_MEMBER_GET_CODE = "sms/send";//获取验证码
    String INLET_LOGIN_PHONE_MES = "login/sms";//手机号验证码登录
    String INLET_VER_CHECK = "sms/checkCodeInvalid";//校验验证码是否过期
    String INLET_MEMBER_SETTING = "setting/index";//设置
    String INLET_MEMBER_LOGIN = "login/index";//登录
    String INLET_MEMBER_MY_LIST = "my/index";//会员中心列表
    String INLET_MEMBER_REGISTER = "register/tel";//注册
    String INLET_MEMBER_INFO = "my/info";//会员中心个人信息
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";//修改头像
    String NICKNAME_AND_SEX_UPDATE = "my/other";//修改昵称和性别
    String SECURITY = "setting/safety";//安全设置
    String SETTING_HELP_CENTER = "setting/help_center";//帮助中心
    String SETTING_FEEDBACK = "setting/feedback";//意见反馈
    String SETTING_SET_PASSWORD = "setting/set_password";//设置登录密码
    String MODIFY_BIND_PHONE = "setting/update_phone";//修改绑定手机号
    String SET_PAY_PASSWORD = "setting/set_pay_password";//设置支付密码
    String FORGET_LOGIN_PSW = "setting/forget_password";//忘记登录密码
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";//忘记支付密码
    String CHANGE_PAY_PSW = "setting/update_pay_password";//修改支付密码
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";//会员中心旧改登录密码
    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";//查询拼团的时候需要的附表id
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";//客服热线
    String MEMBER_CARD = "rank/card";//卡片支持的会员卡
    String MEMBERSHIP_GRADE = "rank/index";//已开通的会员及等级列表
    String RANK_PREMIUM_PRICE = "rank/premium_price";//溢价系数/购买成为会员
    /**
     * Same path as RANK_PREMIUM_PRICE but prefixed with SERVICE, giving a complete address where
     * the other stays relative; INCOME_STATEMENT on the next line is absolute in the same way.
     */
    String RANK_PREMIUM_PRICE_WEB = SERVICE + "rank/premium_price";//购买成为会员弹窗
    String INCOME_STATEMENT = SERVICE + "distribution_my/explain";//收益说明
    String INDEX_CLOSE = "index/setGiftClose";//关闭全局弹窗
    String VERSION_NUMBER = "share/version_number";//版本号
    String SHARE_NOTIFY = "share/notify";//初次分享app

    //首页===========================
    String HOME_INDEX = "index/index";
    String HOME_HOT_DETAILS = "home/hot_view";//热门详情
    String HOME_HOT_LIST = "home/hot_list";//热门资讯列表
    String HOME_GOOD_RANKING = "home/goods_ranking";//商品排行榜
    String HOME_BRAND_LIST = "home/brand_list";//品牌列表
    String HOME_BRAND_CLASSFY = "home/brand_class_list";//品牌列表分类
    String HOME_SHOP_RANKING = "home/store_ranking";//商家排行榜
    String SPECIAL_GIFT = "index/coupon_list";//特价福利
    String DEPRECIATE_GOODS = "goods/depreciate_goods";//特价列表
    String GET_SPECIAL_GIFT = "index/get_coupon";//特价福利
    String CONFIRM_ORDER = "order/confirm";//确认订单
    /**
     * Holds the same value as GOO_TAKE_STORE_LIST; the two are separate constants, so editing one
     * leaves the other unchanged.
     */
    String SELF_LIFTING_LIST = "goods/take_list";//商品详情自提点
    String SIGN_SIGNIN = "integral/sign";//用户签到
    String SIGN_CLASSFY = "integral/classify";//签到获取积分
    String TEST_TEXT = "share/test";
    /**
     * Ends with token= so the token value is appended directly after it; HTTP + "v2.0/" here
     * equals SERVICE, spelled out again rather than reused.
     */
    String INVITATION_NEWPEOPLE = HTTP + "v2.0/register/invite?token=";//邀新人
    /**
     * The logged-in and guest cart counts split between the cart/ and login_cart/ controllers, the
     * same pattern the cart section uses further down.
     */
    String LOGIN_CAR_NUMBER = "cart/number";//登录后的购物车数量
    String NOLOGIN_CAR_NUMBER = "login_cart/number";//未登录的购物车数量
    String AD_BROWSE_INC = "index/adBrowseInc";//广告浏览数增加
    String EXPRESS_DETAILS = "express/view";//物流详情
    String EXPRESSLIST = "express/expressList";//物流列表
    String EXPRESS_DADAEXPRESS = "express/dadaExpress";//达达物流列表
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";//待评价的线下订单列表
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";//已评价列表
    String EVALUATE_REPORT = "evaluate/report";//字评价是否有效举报
    String GET_ADDRESS = "address/find";//根据id获取地址信息
    String UPDATA_ADDRESS = "address/update";//修改地址
    String GET_ORDER_STATE = "order/getOrderState";//获取订单状态数量
    String GROUPMSGLIST = "order/groupMsgList";//模拟拼团数据
    String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";//查询线下格式展示
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";//抬头信息
    String INVOICE_DETAIL = "invoice_explain/detail";//开票信息
    String EDIT_INVOICE = "invoice_explain/editInvoice";//修改发票
    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";//开票订单明细表
    String EXPLAIN_NOREPLY = "invoice_explain/multiple";//批量开票
    String EXPLAIN_TYPE = "invoice_explain/type";//发票类型
    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";//申请补开明细
    String INVOICE_SUPPLEMENT = "invoice/supplement";
    String INVOICE_ANEW = "invoice/anew";
    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";//下单成功页面商品列表

    //APP第一次安装启动获取商业授权
    String WEB_LOGO = "share/brand_image";//启动信息

    //商品图片和价格通过属性查询
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";

    //团购==========================
    String GROUP_CLASSFY = "group/class_index";//拼团分类
    String GROUP_GOODS_LIST = "group/index";//拼团商品列表
    String MY_GROUP_LIST = "group/my_index";//我的拼团列表
    String GOOD_DETAILS = "goods/view";//商品详情
    String GOOD_COUPON_LIST = "goods/coupon_list";//优惠券列表
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";//发货说明
    String RECHARGE_TYPE = "pay/recharge";//充值说明（支付类型）
    String RECHARGE_LIST = "recharge/index";//充值记录
    String BALANCE_RECORD = "recharge/balance_record";//余额明细
    String BALANCE_PAYMENT = "balance/exec";//余额支付
    String EDIT_CAR_GOOD_ATTR = "cart/update";//购物车修改商品属性
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";//购物车修改商品属性
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";//立即购买
    String CAR_CONFIRM_ORDER = "cart/confirm_order";//购物车
    String COLLAGE_DETAILS = "group/view";//拼团详情
    /**
     * Absolute share page built from SERVICE, while COLLAGE_DETAILS just above keeps the relative
     * group/view path for the data request.
     */
    String COLLAGE_SHARE = SERVICE + "group/view_web";//拼团详情分享
    /**
     * Download page base; CUTSHARE, INTEGRALGAME, HOTSHARE, COLLAGESHARE and GOOD_SHARE are all
     * set equal to it, so all five change only when this one does.
     */
    String SHAREMOBILE = HTTP + "download/";//H5分享app下载页面
    /**
     * Ends at ?, leaving the complete query string to be appended to it.
     */
    String GOODS_DETAIL_WEB = HTTP + "v2.0/html/goods_view?";//商品详情分享
    /**
     * The host is written literally instead of using HTTP, so changing HTTP does not update this
     * address; the same holds for HELP_CUT, DISTRIBUTION_SHARE and MY_INDEX_WEB.
     */
    String CUT_SHARE = "https://api.mall.example/v2.0/bargain/view_web";//砍价详情分享
    /**
     * Ends with article_id= so the id is appended directly; for id 42 the full address is
     * ARTICLE_VIEW_WEB + "42".
     */
    String ARTICLE_VIEW_WEB = HTTP + "v2.0/html/article_view?article_id=";//资讯分享
    /**
     * Like ARTICLE_VIEW_WEB, this and INTEGRAL_WEB end with a parameter name and equals sign,
     * waiting for the id to be appended.
     */
    String LOTTERY_VIEW_WEB = HTTP + "v2.0/html/draw_activity_view?activity_id=";//大转盘和抽奖活动分享
    String INTEGRAL_WEB = HTTP + "v2.0/html/integral_view?integral_id=";//积分解析&积分转盘
    String GOOD_LIST_SEARCH = "goods/index";//商品列表和搜索
    String CAR_GOOD_ATTR = "cart/attr";//购物车商品属性
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";//购物车商品属性（未登录）
    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";//编辑抽奖收货地址
    /**
     * Lottery orders confirm receipt through their own path, separate from CONFIRM_TAKE and
     * INTEGRAL_CONFIRM_TAKE.
     */
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";//抽奖确认收货
    String LOTTERY_ORDER = "lottery_activity/order_list";//抽奖订单列表
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";//抽奖订单详情
    String LOTTERY_HOME = "lottery_activity/activity_goods_list";//抽奖活动首页商品列表
    String LOTTERY_RESULT = "lottery_activity/draw";//抽奖结果
    String LOTTERY_SHARE = "lottery_activity/share_activity";//抽奖结果分享地址

    //商品列表和搜索
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";//商品详情取消收藏
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";//详情评价列表
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";//相关商品推荐列表
    String GOOD_CHOICENCESS = "goods/choiceness_list";//商品精选列表
    String COLLECT_GOOD = "goods/collect_goods";//商品收藏
    String HOT_SEARCH = "search/hot";//热搜词
    String RUSH_GOODS = "time_limit/index";//限时抢购商品
    String TAG_CLICK_LOG = "goods/tagClickLog";
    /**
     * Same value as SELF_LIFTING_LIST.
     */
    String GOO_TAKE_STORE_LIST = "goods/take_list";
    String FIRST_CLASSFY_LIST = "goods_classify/parent";
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";

    //我的行==========================
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";//绑定分销商
    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";//成为分销商查看其消耗的积分
    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";//成为分销商推荐人信息
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";//成为VIP，VIP转DISTRIBUTOR须知
    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";//成为分销商申请
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";//成为分销商表单设置
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";//VIP转DISTRIBUTOR
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";//分销管理
    String DISTRIBUTION_MY_FANS = "distribution_my/fans";//我的粉丝
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";//粉丝收益明细
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";//粉丝收益详情
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";//分销我的等级
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";//等级升级记录
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";//申请记录
    String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";//申请金额
    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";
    String BROWSE_RECORDS = "record_goods/index";   // 浏览记录
    String BROWSE_RECORDS_DELETE = "record_goods/delete";   // 浏览记录删除
    String MESSAGE_LIST = "message/index";   // 消息列表
    String MESSAGE_TYPE = "message/statistics";   // 消息列表类型
    String CUT_DETAILS = "bargain/my_cut_view";//我的砍价数据详情
    /**
     * Literal host ending in cut_activity_id=; the activity id is appended to it, and the path
     * part matches CUT_SHARE with that query added.
     */
    String HELP_CUT = "https://api.mall.example/v2.0/bargain/view_web?cut_activity_id="; //帮助砍价web
    String STORE_INDEX_HOME = "store/index";//店铺首页
    String STORE_INFO = "store/info";//我的店铺信息
    String STORE_CLSSFY = "store/classify_list";//本店分类
    String STORE_ALL_GOOD = "store/goods_list";//本店全部商品
    String STORE_ARTICLE_LIST = "store/article_list";//本店文章列表
    String COLLECT_HOT = "home/collect_article";//热门资讯/美食记收藏
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";//热门资讯/美食记取消收藏
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";//商品收藏列表
    String FIND_GOOD_STORE = "store/good_list";
    String MY_MYWALLET = "my/myWallet";//我的钱包
    String MY_GET_STATE = "my/getInState";//获取订单退款状态
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";//商品收藏取消
    String COLLECT_SHOP = "store/collect_store";//收藏商家
    String COLLECT_LIST = "home/article_list";//热门资讯/美食记收藏列表
    String COLLECT_DELETE = "home/collect_article_delete";//热门资讯/美食记取消收藏
    String COLLECT_SHOP_LIST = "store/collect_store_list";//收藏商家列表
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";//商家自提地点
    String NEARBY_STORE = "store/nearby_list";//周边度家
    String STORE_NEW_PRODUCT = "store/new_product_list";//店铺新品
    String STORE_HEAD = "store/head";//店铺头部信息
    String STORE_HOT_CLASSFY = "store/hot_classify_list";//店铺商品
    String STORE_ARTICLE_DETAILS = "store/article_view";//店铺文章详情
    String STORE_WEB_DETAILS = "store/web_article_view";
    String STORE_SEARCH = "store/search_list";
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";
    String CREATE_STORE = "my/create_store";
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";//收藏商家删除
    String SHOPPING_CAR_LIST = "cart/index";//购物车列表
    String EDIT_REOPENING_ORDER = "invoice/edit";//补开订单
    String COLOR_MATCHING = "shop_style/get";//颜色搭配
    /**
     * A complete address that already carries its type=dist query, so nothing is appended; its
     * host is literal, not taken from HTTP.
     */
    String DISTRIBUTION_SHARE = "https://api.mall.example/v2.0/distribution_share/to_invite_web?type=dist";//成为分销商分享web
    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";
    String ENHANCE_GROWTH_VALUE = "my/task";//提升成长值
    /**
     * Ends with parameter= so a value is appended to it; the host is literal.
     */
    String MY_INDEX_WEB = "https://api.mall.example/v2.0/my/index_web?parameter=";//web加载我的的状态栏颜色
    String FORGET_PASS_POST = "home/forget_pass";//验证密码
    String MYNICKNAME_POST = "home/mynickname";//修改用户名称

    String UPDATA_PASS_POST = "home/updata_pass";//修改密码

    //我的

    String MY_ORDER_DETAILS = "order/orderDetails";//订单详情
    String REFUND_DETAILS = "order/refundDetails";//退款详情
    String AFTER_SLAES = "order/orderAfterSaleList";//售后服务列表
    String REVOKE_REFUND = "order/revokeApply";//撤销售后申请
    String CONFIRM_TAKE = "order/confirmCollect";//确认收货
    String ORDER_SEARCH = "order/orderList";
    String ORDER_RETURN = "order/returnConfirmed";//退货/款申请
    String ORDER_RETURN_REFUND = "order/refundAndReturn";//我要退款/退货申请
    String NOPAY_CANCEL_ORDER = "order/cancel";//取消订单
    String DELETE_ORDER = "order/destroyOrder";//删除订单
    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";//待评价列表
    String COMMON_ORDER_NUMBER = "common_order/number";

    //购物车
    String ADD_CAR = "cart/create";
    /**
     * Guest-cart constants use the login_cart/ controller while their member counterparts use
     * cart/, for example ADD_CAR against ADD_CAR_NOLOGIN.
     */
    String ADD_CAR_NOLOGIN = "login_cart/create";//添加到购物车（未登录）
    String CAR_ADD_NUMBER = "cart/add_number";
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";//购物车数量增加（未登录）
    String CAR_REDUCE_NUMBER = "cart/reduce_number";
    String CAR_DELETE_NUMBER = "cart/delete";
    String CAR_MOVE_COLLECT = "cart/collect";//移入收藏
    String CAR_COUPON_LIST = "cart/coupon_list";//优惠券列表
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";//未登录购物车列表
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";//购物车数量减少（未登录）
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";//购物车商品删除（未登录）
    String CAR_AND_COMBINE = "merge_cart/combine";//合并购物车（未登录转登录）

    //地址管理
    String ADDRESS_LIST = "address/index";
    String ADDRESS_CITY_AREA_street = "address/linkage";
    String ADDRESS_ADD = "address/create";
    String DELETE_ADDRESS = "address/destroy";

    String RUSH_CLASSFY = "time_limit/classify";//抢购列表分类

    //优惠券
    String COUPON_GET_COUPON = "member_coupon/get";
    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";
    /**
     * Built as HTTP + "v2.0/", which equals SERVICE plus the same path; PACKET_INSTRUCTIONS
     * follows the same pattern.
     */
    String COUPON_INSTRUCTIONS = HTTP + "v2.0/member_coupon/instructions";
    String COUPON_LIST = "member_coupon/index";

    //红包
    String POCKET_LIST = "member_packet/index";
    String PACKET_INSTRUCTIONS = HTTP + "v2.0/member_packet/instructions";
    String INVITATION_COURTESY = "packet/index";

    //优惠券中心
    String COUPON_CENTER_GET = "coupon/get";
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";
    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";

    // 图片上传
    String UPLOAD_PIC = "image/app_upload";
    String UPLOAD_VIDEO = "image/upload_video";

    //WebSocket
    String COSTOMER = "wss://api.mall.example/ws";

    // 城市列表
    String CITY_LIST = "area/index";

    String CHANGEPHONNExt = "index/api/user_add";//绑定手机号

    /**
     * These five are aliases of SHAREMOBILE, so all are the same string.
     */
    String CUTSHARE = SHAREMOBILE;//砍价分享
    String INTEGRALGAME = SHAREMOBILE;//陪玩游戏分享
    String HOTSHARE = SHAREMOBILE;//热门资讯分享
    String COLLAGESHARE = SHAREMOBILE;//拼团分享
    String GOOD_SHARE = SHAREMOBILE;//商品分享


    String INTEGRAL_DETAILS = "integral/detail";//积分明细
    String INTEGRAL_HOME = "integral/index";//积分首页
    String APPLET_MY_INFO = "applet_my/info";//获取微信个人信息
    String INTEGRAL_TASK = "integral/task";//任务中心
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";//积分兑换商品
    String INTEGRAL_EXCHANGE = "integral/conversion";//兑换记录
    String INTEGRAL_GOOD_DETAILS = "integral/view";//兑换记录详情
    String INTEGRAL_GOOD_LIST = "integral/goods";//积分商品列表
    String INTEGRAL_PREORDER = "integral/preOrder";//积分商品预览
    /**
     * Absolute help page from SERVICE, whereas the neighbouring integral paths stay relative.
     */
    String INTEGRAL_INSTRUCTIONS = SERVICE + "integral/help";//积分说明
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";//积分兑换记录
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";//积分兑换详情
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";//积分确认收货
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";//积分兑换
    /**
     * Holds exactly the same path as INTEGRAL_MONEY_EXCHANGE.
     */
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";//立即兑换（积分兑换余额）
    String RECOVERD_DELETE = "integral/conversion_record_delete";//积分删除


    String BUSINESS_LICENSE = "share/license";//营业执照分享
    String BARGAIN_LIST = "bargain/index";//砍价列表
    String CUT_MY_ORDER_LIST = "bargain/my_cut";//我的砍价列表
    String CUT_NOW = "bargain/immediately";//砍价列表
    String WECHATE_LOGIN = "applet_my/app_login";//app微信登录
    String BINDING_WECHAT = "applet_my/binding_wechat";//绑定微信
    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";//判断是否绑定微信
    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";//解绑微信

    String MY_MEMBER_WEB = "my/payment_code";
}
