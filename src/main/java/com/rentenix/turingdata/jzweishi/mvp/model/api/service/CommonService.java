package com.rentenix.turingdata.jzweishi.mvp.model.api.service;

import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.GetInvoice;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.ReportStuffId;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * 通用请求
 */
public interface CommonService {

    /**
     * 查询发票订单列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("invoice/order_list")
    Observable<GetInvoice> getOrderList(@FieldMap Map<String, String> map);

    /**
     * 上传正反面照片
     * @param parameters
     * @param file
     * @return
     */
    @Multipart
    @POST("profile/upload_image")
    Observable<BaseResponse> getPositivi(@PartMap Map<String,RequestBody> parameters, @Part("imgFile") MultipartBody file);


    /**
     * 保存认证信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("profile/save_auth_info")
    Observable<BaseResponse> postCertification(@FieldMap Map<String, String> map);

    /**
     * 上传认证图片
     * @param parameters
     * @param file
     * @return
     */
    @Multipart
    @POST("template/upload_image")
    Observable<BaseResponse<ReportStuffId>> uploadAuthImg(@PartMap Map<String,RequestBody> parameters, @Part("imgFile") MultipartBody file);
}
