/*
 * Declares account, invoice, address, report, message and payment calls as Retrofit endpoints.
 * Every method is a form-encoded POST: the string map passed in becomes the body fields, with keys
 * and values URL-encoded by Retrofit. The reply comes back as an RxJava 1 Observable that sends
 * nothing until it is subscribed and sends again on each new subscription. Most replies are
 * declared as BaseResponse, typed with the payload each endpoint returns, while viewReport takes
 * the body as a plain String. Paths are relative to the Retrofit base URL, except
 * /passport/register, whose leading slash makes Retrofit resolve it from the host root.
 */
package com.rentenix.turingdata.jzweishi.mvp.model.api.service;

import com.rentenix.turingdata.jzweishi.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppVersion;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.GetInvoice;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Invoice;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceDetail;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Location;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.MesType;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Message;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.RechargeList;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Report;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.ReportIdResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Token;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Translist;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.VersionList;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Several methods share one server path and differ only in the map fields the caller sends and in
 * how the reply is typed. requestVerifyCode and getVarify both post to passport/send_verify_code.
 * payInfoWx and payInfoAlipay both post to credit_report_order/pay_info, and only the first types
 * the payload as AppPayInfo. getCharge and getChargeApy both post to account/recharge, and only
 * the second types it as AppPayInfo. CommonService also posts to invoice/order_list but declares
 * the reply as a bare GetInvoice, not BaseResponse<GetInvoice>. A null map, or one holding a null
 * value, makes Retrofit throw IllegalArgumentException when it builds the request.
 */
public interface UserService {

    //  获取开票订单列表
    @FormUrlEncoded
    @POST("invoice/order_list")
    Observable<BaseResponse<GetInvoice>> getOrderList(@FieldMap Map<String, String> map);

    //  获取发票地址列表
    @FormUrlEncoded
    @POST("invoice/invoice_address_list")
    Observable<BaseResponse<List<InvoiceAddress>>> getAdressInvoiceList(@FieldMap Map<String, String> map);

    //  添加发票地址
    @FormUrlEncoded
    @POST("invoice/invoice_address_add")
    Observable<BaseResponse> addAdressInvoiceList(@FieldMap Map<String, String> data);

    //  修改发票地址
    @FormUrlEncoded
    @POST("invoice/invoice_address_modify")
    Observable<BaseResponse> changeAdressInvoiceList(@FieldMap Map<String, String> data);

    //  删除发票地址
    @FormUrlEncoded
    @POST("invoice/invoice_address_delete")
    Observable<BaseResponse> delteAdressInvoiceList(@FieldMap Map<String, String> data);

    //检测手机号是否存在接口
    @FormUrlEncoded
    @POST("passport/check_mobile")
    Observable<BaseResponse> requestCheckPhone(@FieldMap Map<String, String> data);

    //请求注册短信验证码接口
    @FormUrlEncoded
    @POST("passport/send_verify_code")
    Observable<BaseResponse> requestVerifyCode(@FieldMap Map<String, String> data);

    //注册接口
    @FormUrlEncoded
    @POST("/passport/register")
    Observable<BaseResponse> requestRegister(@FieldMap Map<String, String> data);

    //检查当前版本
    @FormUrlEncoded
    @POST("passport/check_version")
    Observable<BaseResponse<AppVersion>> requestVersion(@FieldMap Map<String, String> map);

    //登录接口
    @FormUrlEncoded
    @POST("passport/login")
    Observable<BaseResponse<Token>> requestLogin(@FieldMap Map<String, String> data);

    // 登出接口
    @FormUrlEncoded
    @POST("passport/logout")
    Observable<BaseResponse> setLogout(@FieldMap Map<String, String> data);

    // 发送修改手机号验证码
    @FormUrlEncoded
    @POST("profile/send_verify_code")
    Observable<BaseResponse> getProfileVarify(@FieldMap Map<String, String> data);

    //  修改手机号
    @FormUrlEncoded
    @POST("profile/modify_mobile")
    Observable<BaseResponse> modifyMobile(@FieldMap Map<String, String> data);

    //判断手机号验证码是否正确
    @FormUrlEncoded
    @POST("profile/check_verify_code")
    Observable<BaseResponse> checkSms(@FieldMap Map<String, String> data);

    //修改密码请求
    @FormUrlEncoded
    @POST("profile/modify_login_pass")
    Observable<BaseResponse> updatePwd(@FieldMap Map<String, String> data);

    //获取开票内容（配置表）
    @FormUrlEncoded
    @POST("invoice/invoice_info_view")
    Observable<BaseResponse<InvoiceInfo>> getInvoice(@FieldMap Map<String, String> data);

    //  修改发票内容（配置表）
    @FormUrlEncoded
    @POST("invoice/invoice_info_modify")
    Observable<BaseResponse> invoiceInfoModify(@FieldMap Map<String, String> data);

    //  新增发票内容（配置表）
    @FormUrlEncoded
    @POST("invoice/invoice_info_add")
    Observable<BaseResponse> invoiceInfoAdd(@FieldMap Map<String, String> data);

    //  获取省列表
    @FormUrlEncoded
    @POST("division/province")
    Observable<BaseResponse<List<Location>>> requestProvince(@FieldMap Map<String, String> data);

    //  获取城市列表
    @FormUrlEncoded
    @POST("division/city")
    Observable<BaseResponse<List<Location>>> requestCity(@FieldMap Map<String, String> data);

    //  重置密码
    @FormUrlEncoded
    @POST("passport/reset_pass")
    Observable<BaseResponse> requestForgetPassword(@FieldMap Map<String, String> data);

    //  发送重置密码验证码
    @FormUrlEncoded
    @POST("passport/send_verify_code")
    Observable<BaseResponse> getVarify(@FieldMap Map<String, String> data);

    //  获取模板列表信息
    @FormUrlEncoded
    @POST("template/list")
    Observable<BaseResponse<VersionList>> getTemplate(@FieldMap Map<String, String> data);

    //  获取模板列表详细信息
    @FormUrlEncoded
    @POST("template/list_info")
    Observable<BaseResponse<TemplateInfo>> getTemplateInfo(@FieldMap Map<String, String> data);

    //  发票申请
    @FormUrlEncoded
    @POST("invoice/save_invoice")
    Observable<BaseResponse> saveInvoice(@FieldMap Map<String, String> data);

    //  获取发票列表
    @FormUrlEncoded
    @POST("invoice/invoice_list")
    Observable<BaseResponse<List<Invoice>>> getInvoiceList(@FieldMap Map<String, String> data);

    //  获取发票详情
    @FormUrlEncoded
    @POST("invoice/invoice_Info")
    Observable<BaseResponse<InvoiceDetail>> getInvoicedetail(@FieldMap Map<String, String> data);

    //  获取报告列表信息
    @FormUrlEncoded
    @POST("template/list_report")
    Observable<BaseResponse<List<Report>>> requestReport(@FieldMap Map<String, String> data);

    //  查询报告编号
    @FormUrlEncoded
    @POST("template/query_report")
    Observable<BaseResponse<ReportIdResponse>> queryReport(@FieldMap Map<String, String> data);

    /**
     * 创建查询报告订单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("credit_report_order/create")
    Observable<BaseResponse<ReportIdResponse>> creditReportOrder(@FieldMap Map<String, String> map);

    /**
     * 微信支付信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("credit_report_order/pay_info")
    Observable<BaseResponse<AppPayInfo>> payInfoWx(@FieldMap Map<String, String> map);

    /**
     * 阿里支付信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("credit_report_order/pay_info")
    Observable<BaseResponse> payInfoAlipay(@FieldMap Map<String, String> map);

    //  获取报告签名信息
    @FormUrlEncoded
    @POST("template/list_sign")
    Observable<BaseResponse<List<Report>>> requestRecordReport(@FieldMap Map<String, String> data);

    //  查看报告
    @FormUrlEncoded
    @POST("template/view_report_jz")
    Observable<String> viewReport(@FieldMap Map<String, String> data);

    //  删除报告
    @FormUrlEncoded
    @POST("template/del_report")
    Observable<BaseResponse> removedReproId(@FieldMap Map<String, String> data);

    //  获取消息中心类别
    @FormUrlEncoded
    @POST("message/list_type")
    Observable<BaseResponse<List<MesType>>> getMestype(@FieldMap Map<String, String> data);

    //  获取消息中心列表
    @FormUrlEncoded
    @POST("message/list_msg")
    Observable<BaseResponse<List<Message>>> getMessageList(@FieldMap Map<String, String> data);

    //  删除消息
    @FormUrlEncoded
    @POST("message/delete")
    Observable<BaseResponse> deleteMessage(@FieldMap Map<String, String> data);

    //  获取个人账户
    @FormUrlEncoded
    @POST("profile/init")
    Observable<BaseResponse<AccountCenter>> getAccount(@FieldMap Map<String, String> data);

    //重选验证方式
    @FormUrlEncoded
    @POST("template/change_auth_type")
    Observable<BaseResponse> changeAuthType(@FieldMap Map<String, String> map);

    //  重新发送采集请求
    @FormUrlEncoded
    @POST("template/send_again")
    Observable<BaseResponse> collectionReport(@FieldMap Map<String, String> map);

    //  取消查询
    @FormUrlEncoded
    @POST("template/cancel_query")
    Observable<BaseResponse> cancelReproId(@FieldMap Map<String, String> map);

       //  充值列表
    @FormUrlEncoded
    @POST("account/activity_list")
    Observable<BaseResponse<List<RechargeList>>> rechargeList(@FieldMap Map<String, String> data);

    //  充值
    @FormUrlEncoded
    @POST("account/recharge")
    Observable<BaseResponse> getCharge(@FieldMap Map<String, String> data);


    // 提交快捷查询报告
    @FormUrlEncoded
    @POST("template/quick_query_report")
    Observable<BaseResponse> quickQueryReport(@FieldMap Map<String, String> data);

    //  交易记录列表
    @FormUrlEncoded
    @POST("account/trans_list")
    Observable<BaseResponse<List<Translist>>> getTranslist(@FieldMap Map<String,String> data);


    //  充值支付信息
    @FormUrlEncoded
    @POST("account/recharge")
    Observable<BaseResponse<AppPayInfo>> getChargeApy(@FieldMap Map<String, String> map);
}
