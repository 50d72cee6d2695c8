/*
 * Holds shared constants as interface fields, which Java makes public static final. Int codes,
 * string keys and string values are grouped into nested interfaces for auth line types, extras,
 * response codes, item ids, report states, result codes and spider categories. Some names appear
 * at two levels with different types: Config.AUTH_OFFLINE is the int 292, while
 * Config.AuthLineType.AUTH_OFFLINE is the string "2". Callers must qualify the one they mean.
 */
package com.rentenix.turingdata.jzweishi.mvp.model.api;

public interface Config {
	interface AuthLineType {
		String AUTH_STUFF	= "1";	//线下采集->后台采集
		String AUTH_OFFLINE = "2";	//线下采集
		String AUTH_ONLINE	= "3";	//线上采集
	}

	String TOKEN = "token";

	String IS_FIRST = "isFirst";
	int POSITIVI_CODE = 2184;

	int REVERSE_CODE = 2185;
//	app 定位
	int LOCATION_ = 274;
	int EMPTY = 257;    //  置空发票信息
	int INVOICEINFOR = 256;     //  获取票据信息   回显
	int LOCATION = 264;    //  定位
	int ADD_INVOICE = 259;    //  新增发票信息 map中有操作
	int INVOICECREATE = 258;     //  开发票
	int INVOICEADDRESS = 261;    //  发票地址列表
	int DELETEADDRESS = 262;   //  删除地址
	int ADDADDRESS = 272;   //  新增地址
	int CHANGEADDRESS = 273; //  修改地址
	int SAVEADDRESS = 277; //  保存地址
	int INVOICEDETAIL = 265;   //  发票详情
	int MESSAGECENTER = 279; // 消息中心列表
	int PERSONCENTER = 276; // 个人中心
	int CITY = 263;   //  选择城市
	int DELETEMSGTYPE = 280;//删除消息中心
	int ADDRESS = 260;   //  选择地址
	String IS_NOT_ADD = "isNotAdd";
	String REPORT_DETAIL = "REPORT_DETAIL";
	int REPORT_LIST = 291;
	String CREDITBIZMODE = "CREDITBIZMODE";
	String AD_DOWNLOAD_ACTION = "AD_DOWNLOAD_ACTION";
	/**
	 * AUTH has the same value as REPORT_LIST (291), so the two cannot both be case labels in one
	 * switch, and a 291 alone does not say which one was meant.
	 */
	int AUTH = 291;
	int AUTH_OFFLINE = 292;   //  线下采集
	int AUTH_ONLINE = 293;  //线上采集
	int CHARGE = 281;//充值//微信支付宝//
	int CHARGELIST = 278;//充值列表//
	int CHARGE_PAY = 288;//获取支付信息
	int TRANSACTION = 289;
	interface Extras {
		String LOCATION_ADDRESS = "LOCATION_ADDRESS";
		String AUTH = "AUTH" ;
		String TPLISTBEAN = "TPLISTBEAN" ;
		/**
		 * REPORT_NAME holds the same string as TPLISTBEAN, so both constants name one key, and a
		 * value put under one is read back under the other.
		 */
		String REPORT_NAME = "TPLISTBEAN" ;
		String REPORT_ID = "REPORT_ID" ;
	}

	interface Code {
		String SUCCESS_CODE = "200";   //请求成功
		String ERROR_CODE = "500";     //请求失败
		String PARAMETER_ERROR = "400"; //参数错误
	}

	interface ErrorCode {
		String ERROR_CODE = "E070101";

	}

	interface ItemsBean {
		String NAME = "1170325144050945000";
		String ID_NO = "1170325162944640000";
		String ZHI_WEI = "1170518160542137000";
		String JD = "201712050000024088";
		String TAO_BAO = "201712050000024109";
		String YUN_YING_SHANG = "201712050000024110";
		String YYS_REPORT = "201712110000025245";
	}

	interface ReportStatus {
		String PEND_AUTHORIZATION = "1";
		String HAS = "2";
		String CANCELED = "3";
		String COMPLETED = "4";
		String AUTHORIZING = "9";
	}

	/**
	 * Repeats the top-level POSITIVI_CODE 2184 and REVERSE_CODE 2185, so either form gives the
	 * same number.
	 */
	interface ResultCode {
		int POSITIVI_CODE = 2184;
		int REVERSE_CODE = 2185;
	}

	interface SpiderCate {
		String JD = "jd";
		String TAO_BAO = "taobao";
		String MOBILE = "mobile";
		String REPORT_MOBILE = "report_mobile";
	}

	String LOCATION_ADDRESS = "LOCATION_ADDRESS";

	String IMAGE_CERT_POSITIVI = "1";
	String IMAGE_CERT_REVERSE = "2";

	String TRANSACTION_SUCCESS = "1";
	String TRANSACTION_FAIL = "2";

	//认证状态  0 未认证 1 认证待审核 2 认证成功 3 审核失败 默认0
	int AUTH_STATUS_NO = 0;
	int AUTH_STATUS_REVIEW = 1;
	int AUTH_STATUS_SUCCESS = 2;
	int AUTH_STATUS_FAILED = 3;

	String AUTHORIZED = "AUTHORIZED";
}
