/*
 * Holds the server endpoints the app calls as string constants. Most are built by appending a
 * route to one of two base hosts: URL for the main logistics API and OilUrl for the fuel service.
 * Many fuel routes are full literals instead, and the share prefix has a host of its own. A few
 * values are not endpoints: a PDF output path, a permission array, a key name and an app id.
 * Values ending in a slash or a query marker expect the caller to append a path segment or
 * parameters; the others are complete paths.
 */
package com.wellazo.logistics.util;

import android.Manifest;
import android.os.Environment;

/**
 * All members are static fields, so callers read them through the class name without an instance.
 */
public class GetURL {
    /**
     * URL is a constant expression, and so is every field built by joining it with literals. The
     * compiler copies their values into each class that reads them, so an edit here reaches
     * callers only once those callers are recompiled too.
     */
    public static final String URL = "https://api.freight.example/";
    /**
     * Base for the fuel-service routes. Only TransferAccount, getOicardTranser and shandonggaosu
     * are built from it; the later fuel entries repeat its host as full literals, so changing
     * OilUrl leaves them as they are.
     */
    public static final String OilUrl = "https://fuel-api.freight.example/";

    //发送短信(注册)
    public static final String sendMsg = URL + "App-Sms/regist/";

    public static final String TransferAccount = OilUrl + "api/gas-transfer/transfer";//转账
    /**
     * Ends with a question mark, so the caller appends query parameters straight after it without
     * adding its own '?'.
     */
    public static final String getOicardTranser = OilUrl + "api/gas-transfers?";//转账列表
    //下载的PDF文件输出路径
    public static final String outFilePath = Environment.getExternalStorageDirectory().getPath() + "/djwyPdf" + System.currentTimeMillis() + ".pdf";
    /**
     * Holds one permission name in an array because the Android permission check and request calls
     * take a String array.
     */
    public static final String[] ContactPERMISSIONS = {Manifest.permission.READ_CONTACTS};

    //注册
    public static final String Register = URL + "App-user/userRegist";
    //登录
    public static final String Login = URL + "App-user/userlogin";

    //忘记密码
    public static final String forgetPassword = URL + "App-user/resetPassword";
    //忘记密码发送短信
    public static final String pwdupdateSendYZM = URL + "App-Sms/resetPassWord/";
    public static final String WECHAT_APPID = "YOUR_WECHAT_APPID"; // 微信appid
    public static final String AppUpdate = URL + "App-user/androidVersionCheck";

    //首页轮播图
    public static final String lunbo = URL + "App-qiniucloud/getHomeImages";
    //获取所有车辆列表
    public static final String nearList = URL + "registVehicle/getAllvehicles";
    //添加常用车
    public static final String addMycar = URL + "App-userAccount/addMyFamiliarVehicle/";
    //删除常用车
    public static final String deletemycar = URL + "App-userAccount/deletMyFamiliarVehicle/";
    //熟车列表
    public static final String shucheList = URL + "App-vehicle/getMyFamiliarVehicles";

    //指定承运
    public static final String zhidingchengyun = URL + "App-vehicle/pointCarrier/";
    //发布货源  
    public static final String fahuo = URL + "App-supply/realseSupply";
    //重新发货
    public static final String reFahuo = URL + "App-supply/redeliver";
    //获取货源列表
    public static final String GoodList = URL + "App-supplies/getSuppliesByParam";
    //获取货源详情
    public static final String GoodDetails = URL + "App-supplies/getSupplyDetail/";
    //货源 点开统计次数
    public static final String SupplyNum = URL + "App-supply/supplyViewsIncr/";
    //联系电话点击统计
    public static final String AddContactNum = URL + "App-supplies/supplyContactIncr/";

    //分享地址前缀
    public static final String fahuoShare = "http://h5.freight.example";
    // 获取我的发货列表
    public static final String FahuoList = URL + "App-supply/getMySupplies";
    // 修改货源
    public static final String UpdateHuoyuan = URL + "App-supply/updateSupplyInfo";
    // 删除货源
    public static final String deleteHuoyuan = URL + "App-supply/deletMysupply/";
    // 充值
    public static final String chongzhi = URL + "App-userAccount/userAccountRecharge";
    // 回款记录
    public static final String HUikuanList = URL + "App-userAccount/getSiphoninRecord";
    // 提现记录
    public static final String tiixanList = URL + "App-userAccount/getWithdrawalRecord";
    // 消费记录
    public static final String XiaofeiList = URL + "App-userAccount/getRecords";
    /**
     * Same string as fahuozhiding further down. It ends in a slash, so the caller appends one more
     * path segment.
     */
    public static final String Paiche = URL + "App-supply/pointCarry/";
    // 个人中心信息
    public static final String getPersonalInfo = URL + "App-userAccount/userCenter";
    // 我的 修改信息
    public static final String saveUserInfo = URL + "App-userAccount/saveUserInfo";
    //上传头像
    public static final String uploadMineHeader = URL + "App-qiniuAccountcloud/uploadheadportrait";
    //上传通讯录
    public static final String getPhoneList = URL + "App-userAccount/addUserAddressBook";

    //提交审核
    public static final String shenhe = URL + "App-userAccount/subUserReview";

    //银行卡
    // 获取银行列表
    public static final String getAllBank = URL + "App-userAccount/getBanks";
    // 添加银行卡
    public static final String addBank = URL + "App-userAccount/addBankCard";
    //删除银行卡
    public static final String deleteCard = URL + "App-userAccount//deleteBankCard/";
    //获取我的银行卡列表
    public static final String getMyBankList = URL + "App-userAccount/getMyBankCards";
    //上传位置
    public static final String uploadLocation = URL + "App-userAccount/userLocation";

    //上传二手车图片
    public static final String uploadSecondPic = URL + "App-qiniuAccountcloud/uploadUsedVehiclePic";
    //注册车辆
    public static final String Addcar = URL + "App-vehicle/registVehicle";
    //上传行驶证
    public static final String addCarxingshizheng = URL + "App-qiniuAccountcloud/uploadDrivingLicensePic";
    //上传驾驶证
    public static final String addCarjiashizheng = URL + "App-qiniuAccountcloud/uploadDriverLicensePic";
    //删除我发布的二手车
    public static final String deletemysecondfabu = URL + "App-vehicle/deleteUsedVehicles/";
    //专线推广付款
    public static final String Tuiguangpay = URL + "App-delicatedLine/creatPopularizeOrder";

    // 车辆保险询价
    public static final String chexianXunjia = URL + "App-vehicle/subInsuranceEnquiry";

    //获取我的专线
    public static final String getMyZhuanxianList = URL + "App-delicatedLine/getMyDedicatedLines";

    /**
     * Identical value to Paiche, so both names reach the same route and both need changing if that
     * route moves.
     */
    public static final String fahuozhiding = URL + "App-supply/pointCarry/";
    //获取我的车列表
    public static final String Mycar = URL + "App-vehicle/getAllvehicles";

    //推送
    public static final String sendJpush = URL + "App-Sms/Jpush/pushAndroid";
    public static final String sendJpushNew = URL + "App-Sms/Jpush/pushToApp";

    /**
     * 专线
     */
    //获取专线列表
    public static final String zhuanList = URL + "App-delicatedLine/getDedicatedLines";
    //添加专线
    public static final String addzhuanxian = URL + "App-delicatedLine/addDelicatedLine";
    //专线详情
    public static final String ZhuanxianDetails = URL + "App-delicatedLine/GetDedicatedLineDetail/";
    //删除专线
    public static final String DeleteMyZhuanxian = URL + "App-delicatedLine/deleteMyDedicatedLine/";
    //添加专线浏览次数
    public static final String addZhuanxianViews = URL + "App-delicatedLine/addDedicatedLineViews/";
    //上传广告图
    public static final String uploadZhuanLunbo = URL + "App-qiniuAccountcloud/uploadAdvertPic";
    //上传Logo
    public static final String uploadZhuanlogo = URL + "App-qiniuAccountcloud/uploadLogoPic";

    //拨打电话时发送短信
    public static final String goodsCallPhone= URL + "App-Sms/sendYXMsgWhenCall/";

    public static final String shouquanxieyi = URL + "App-user/authorize_agreement";
    public static final String tiaokuanUrl = URL + "App-user/insurance_agreement";
    //身份证正面
    public static final String zhengmianUpload = URL+"App-qiniuAccountcloud/uploadIdCardFront";
    //身份证反面
    public static final String fanmianUpload = URL+"App-qiniuAccountcloud/uploadIdCardReverse";
    //营业执照
    public static final String zhizhaoUpload = URL+"App-qiniuAccountcloud/uploadBusinessLicense";

    /**  我的  */
    public static final String myStock = URL + "App-userAccount/getMyProperty";//我的资产

    /**
     * Built from OilUrl like the transfer routes above, so unlike most fuel entries it follows a
     * change to OilUrl. Its path has no api prefix.
     */
    public static final String shandonggaosu = OilUrl + "etcsd/qrcode";

    /**
     * 办证
     */
    public static final String Banzheng = URL + "App-orders/getCerts";
    /**
     * Uses the singular App-order prefix while the lookup route above uses App-orders. The two
     * prefixes are distinct paths and cannot be swapped.
     */
    public static final String BanzhengSubmit = URL + "App-order/subCertOrder";

    /**
     * 临牌
     */
    public static final String LinpaiInfo = URL + "App-orders/getTemLicences";
    /**
     * Same split as the pair above: the info route uses App-orders and the submit route uses
     * App-order.
     */
    public static final String LinpaiSubmit = URL + "App-order/subTemLicenceOrder";

    /**
     * 车辆保险
     */
    public static final String BaoxianList = URL + "App-order/getAllInsuranceProgrammes";

    /**
     * 协议
     */
    public static final String yinsi = URL + "App-user/privacy_agreement";
    public static final String fuwuxieyi = URL + "App-user/user_agreement";
    public static final String yunshuxieyi = URL + "App-user/transport_agreement";

    public static final String PostRecommand = URL + "App-user/recommend";
    /**
     * In this block, the routes ending with a slash take one more path segment from the caller:
     * the order detail, load confirmation, finish, join message and recommend message routes. The
     * rest are complete paths.
     */
    public static final String OrderList = URL + "App-order/getMyAppOrders";//我的下单
    public static final String OrderNumGet = URL + "App-order/getMyOrdersNumber";//我的订单数量
    public static final String getOrderDetails = URL + "App-order/getorderdetail/";//订单详情
    public static final String ConfirmOzhuanghuo = URL + "App-order/confirmLoad/";//确认装货
    public static final String ConfirmOrder = URL + "App-order/finishOrder/";//完成订单
    public static final String PostJiamengApply = URL + "App-user/join";//申请加盟
    public static final String jiamengapplySendMsg = URL + "App-Sms/join/";//加盟短信
    public static final String JiaoyiJilu = URL + "App-order/getVehicleOwnerOrderRecords"; //交易记录
    public static final String XieyiOperate = URL + "App-order/noSignContract";//取消电子协议
    public static final String qianhetong= URL + "App-order/signContract";//签订电子协议

    public static final String MyReward = URL + "App-userAccount/getMyAward";//我的奖励
    public static final String TixianPost = URL + "App-userAccount/userAccountWidthdrawal";
    public static final String MyInvite = URL + "App-userAccount/getInviteChild";//我的邀请
    public static final String RecommandUserSendMsg = URL + "App-Sms/recommend/";//邀请短信

    /**
     * 加油
     */
    public static final String OilToken= "OilToken";
    /**
     * From here the fuel routes are full literals rather than OilUrl plus a path, so they keep
     * their host if OilUrl changes. OilStationMap and oilList hold the same string.
     */
    public static final String OilStationMap= "https://fuel-api.freight.example/api/gas-stations";
    public static final String getOilCard= "https://fuel-api.freight.example/api/user/gas-cards";
    public static final String oilList = "https://fuel-api.freight.example/api/gas-stations";
    /**
     * Ends in a slash so the caller can append a segment, unlike the list route with the same path
     * stem above.
     */
    public static final String oilDetails = "https://fuel-api.freight.example/api/gas-station/";
    public static final String oilSendList = "https://fuel-api.freight.example/api/gas-cards";
    /**
     * Sits among the fuel routes, but its literal host matches URL, not OilUrl. Because it is not
     * built from URL either, it must be edited separately if the main host changes.
     */
    public static final String getPrice= "https://api.freight.example/App-supply/getReferencePrice";
    public static final String OilBuy =  "https://fuel-api.freight.example//api/recharge";
    public static final String OilTixianList= "https://fuel-api.freight.example/api/withdraws";
    public static final String getOilPersonalInfo= "https://fuel-api.freight.example/api/account";
    public static final String getOilcardBill= "https://fuel-api.freight.example/api/user/gas-bills";
    public static final String OilChongzhiSubmit =  "https://fuel-api.freight.example/api/recharge";
    public static final String addOilDetails =  "https://fuel-api.freight.example/api/gas-order/find";
    public static final String getOilChongzhiOrderList =  "https://fuel-api.freight.example/api/recharges";
    public static final String oilChongzhiDetails =  "https://fuel-api.freight.example/api/recharge/find";
    public static final String getJiaOilOrderList =  "https://fuel-api.freight.example/api/gas-orders";
    public static final String czbSubmit =  "https://fuel-api.freight.example/api/gas-order";
    public static final String zywSubmit =  "https://fuel-api.freight.example/api/gas-zyw-order";
    /**
     * These routes sit directly under the fuel host rather than under its api prefix, as does the
     * route-page entry below, so they cannot be rebuilt by swapping one shared api base.
     */
    public static final String zywPaycode =  "https://fuel-api.freight.example/zyw/qrcode";
    public static final String getWJYtype =  "https://fuel-api.freight.example/wjy/station";
    public static final String getWJYpingzheng=  "https://fuel-api.freight.example/wjy/refuel";
    public static final String OildRoute =  "https://fuel-api.freight.example/page/amap/routes";
    public static final String oilfindUser =  "https://fuel-api.freight.example/api/account/find";


    //车辆 信息
    public static final String getAllCompany = URL + "App-vehicle/getFlatbedCompanys";
    /**
     * This route and the two brand routes below use the plural App-vehicles prefix, while the
     * other vehicle routes here use App-vehicle.
     */
    public static final String getAllCarType = URL + "App-vehicles/getAllVehicleTypes";
    /**
     * Trailing slash: the caller appends a path segment. The same holds for chexingList,
     * BancheDetails, fahuochengyun and deletemybanchefabu in this block; the rest are complete
     * paths.
     */
    public static final String chexingCompany = URL + "App-vehicle/getFlatbedTypePriceByType/";
    public static final String consolePrice = URL + "App-vehicle/addFlatbedEnquiryPrice";
    public static final String xunjiaPrice = URL + "App-vehicle/getMyFlatbedEnquiryPriceList";
    public static final String xianchetejiaList = URL + "App-vehicle/getFlatbeds";
    public static final String chexingList = URL +"App-vehicle/getFlatbedTypesByCompany/";
    public static final String BancheDetails = URL + "App-vehicle/getFlatbedsByCompanyAndType/";
    public static final String fahuochengyun = URL + "App-user/serachCarrier/";
    public static final String chetoupinpai = URL + "App-vehicles/getAllHeadBrand";
    public static final String banchepinpai = URL + "App-vehicles/getAllFlatbedBrand";
    public static final String addbanche = URL + "App-vehicle/addFlatbed";
    public static final String addSecondCar = URL + "App-vehicle/releaseUsedVehicle";
    public static final String secondList = URL + "App-vehicle/getUsedVehicles";
    public static final String myfabu = URL + "App-vehicle/getMyUsedVehicles";
    public static final String mybancheFabuList = URL + "App-vehicle/getFlatbedsByUser";
    public static final String deletemybanchefabu = URL + "App-vehicle/deleteFlatbed/";
    public static final String addBancheUploadPic = URL +"App-qiniuAccountcloud/uploadFlatbedPic";
    public static final String RuzhuList = URL + "App-vehicle/getFlatbedCompanysByUser";
    public static final String Ruzhu = URL + "App-vehicle/addFlatbedCompany";
    public static final String ruzhuAddPic = URL + "App-qiniuAccountcloud/uploadFlatbedCompanyLogo";
    public static final String addDingzhiCar = URL + "App-vehicle/addFlatbedCustommade";
    public static final String AddRoute = URL + "App-vehicle/addRegularRoute";
    public static final String getcheNum = URL + "App-vehicle/getMyLicenseNubmers";
    public static final String getRoute= URL + "App-vehicle/getMyRegularRoutes";
    public static final String deleteRoute= URL + "App-vehicle/deleteMyRoute/";
    public static final String BancheBannerList = URL + "App-qiniucloud/FlatbedHomePagePics";
    public static final String SubmitOrder = URL + "App-supply/offerPrice";
    public static final String baojiaList = URL + "App-supply/getMySuppliesWithOffer";
    //支付
    public static final String orderPay=URL+ "App-order/orderPay";
    /**
     * Both refund routes end in a slash and take an appended segment, while cancelOrder and
     * orderPay are complete paths.
     */
    public static final String returnbaozhengMoney = URL + "App-order/securityBondRefund/";
    public static final String returnMoney= URL + "App-order/earnestMoneyRefund/";
    public static final String cancelOrder= URL + "App-order/cancleOrder";
    public static final String deleteqiuzhi= URL + "App-userAccount/deleteDriverJobWanted/";
    //分享
    public static final String getShareUrl= URL + "App-userAccount/getMyShareUrl";
    //回单上传
    public static final String orderUploadpic= URL + "App-qiniuAccountcloud/receiptUpload";
    /**
     * Ends in a slash, so a segment is appended before the request is sent.
     */
    public static final String getInsuranceFianlPrice= URL + "App-order/getFinalFee/";
    public static final String chatReport = URL + "App-qiniuAccountcloud/uploadReport";
    /**
     * Ends with the key parameter name and '=', so the caller appends the search text directly.
     * Text containing '&', '=' or spaces would need URL encoding first to stay a single parameter
     * value.
     */
    public static final String IMSearchUser= URL + "App-userAccount/searchUser?key=";

    //保证金
    public static final String payDanbaoJin = URL + "App-order/securityBondPay"; //支付保证金
    public static final String huoyuanSubmit = URL + "App-order/buyFreightInsurance";//购买运费险

/**
 * Business-card and recruitment routes. In this group only deletezhaopin ends in a slash and
 * expects an appended segment.
 */
public static final String getMyCard= URL + "App-userAccount/getMyBusinessCard";
public static final String getRenmaiCardDetails= URL + "App-userAccount/getUserBusinessCard";
public static final String renmaiList = URL + "App-userAccount/getUsers";
public static final String zhaopinList = URL + "App-userAccount/getDriverRecruitList";
public static final String qiuzhiList = URL + "App-userAccount/getDriverJobWantedList";
public static final String fabuzhaopin = URL + "App-userAccount/releaseDriverRecruit";
public static final String fabuqiuzhi = URL + "App-userAccount/releaseDriverJobWanted";
public static final String myzhaopinList = URL + "App-userAccount/getMyDriverRecruitList";
public static final String myqiuzhiList = URL +"App-userAccount/getMyDriverJobWantedList";
public static final String deletezhaopin = URL +"App-userAccount/deleteDriverRecruit/";
public static final String updatezhaopin = URL +"App-userAccount/updateDriverRecruit";
public static final String updateqiuzhi = URL +"App-userAccount/updateDriverJobWanted";
public static final String saveRenmaiCard =  URL + "App-userAccount/saveMyBusinessCard";
public static final String Comment = URL + "App-qiniuAccountcloud/uploadEvaluate";

    public static final String removeAccount = URL + "App-userAccount/userWriteOff";
    public static final String huzhuZeRen = URL +"App-order/buyDriveInsurance";
    public static final String baoxianOrderList = URL + "App-order/getFreightInsuranceOrder";
    public static final String baoxianPay = URL + "App-order/freightInsurancePay";
    /**
     * Trailing slash: the caller appends a segment to request a single item.
     */
    public static final String baoxianPdfUrlget = URL + "App-order/getFreightElectronicPolicy/";

    /**
     * All routes from here on are complete paths. ChongzhiList and chongzhiList differ only in
     * case but are separate fields pointing at different routes, since Java names are
     * case-sensitive.
     */
    public static final String jiangliList = URL + "App-userAccount/getMyInviteUsers";
    public static final String ShopList = URL + "App-order/getGoods";
    public static final String ChongzhiList = URL + "App-userAccount/getRechargeRecord";
    public static final String yaoqingList = URL + "App-user/getInviteTotalList";
    public static final String chongzhiList = URL + "App-user/getRechargeRewardList";
    public static final String buchangyongURL = URL + "App-user/unInsurancedList";
    public static final String jifenList = URL + "App-user/getInviteListByIntegral";
    public static final String chongzhiListNew= URL + "App-userAccount/getRechargeRankList";
    public static final String inviteListNew= URL + "App-userAccount/getInviteRankList";
    public static final String RewardListNew= URL + "App-userAccount/getIntegralRankList";


}
