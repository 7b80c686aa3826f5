/*
 * Describes the server's endpoints for Retrofit. Each method posts its map as the JSON request
 * body to a relative path and yields an Observable of the wrapped answer. The type inside
 * BaseResponse is what the repository hands on as data.
 */
package com.tank.libdatarepository.repository;

import com.jalvivan.lib_net.BaseResponse;
import com.tank.libdatarepository.bean.GoodsBean;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The server's calls: one JSON POST each. */
public interface UserApi {
    /**
     * Login answers with a bare string as its data.
     */
    @POST("user/login")
    Observable<BaseResponse<String>> login(@Body Map<String, Object> params);

    @POST("user/info")
    Observable<BaseResponse<UserInfoBean>> userInfo(@Body Map<String, Object> params);

    /**
     * Switches come back as a map from name to string value.
     */
    @POST("switch/list")
    Observable<BaseResponse<Map<String, String>>> switches(@Body Map<String, Object> params);

    @POST("feedback/add")
    Observable<BaseResponse<Object>> feedback(@Body Map<String, Object> params);

    @POST("res/extList")
    Observable<BaseResponse<List<ResExtBean>>> resExtList(@Body Map<String, Object> params);

    /**
     * The picture code comes back as a string.
     */
    @POST("code/pic")
    Observable<BaseResponse<String>> picCode(@Body Map<String, Object> params);

    @POST("code/sms")
    Observable<BaseResponse<Object>> smsCode(@Body Map<String, Object> params);

    @POST("user/register")
    Observable<BaseResponse<String>> register(@Body Map<String, Object> params);

    @POST("user/resetPwd")
    Observable<BaseResponse<Object>> resetPwd(@Body Map<String, Object> params);

    @POST("user/bindPhone")
    Observable<BaseResponse<Object>> bindPhone(@Body Map<String, Object> params);

    @POST("user/logoff")
    Observable<BaseResponse<Object>> logoff(@Body Map<String, Object> params);

    @POST("goods/list")
    Observable<BaseResponse<List<GoodsBean>>> goodsList(@Body Map<String, Object> params);

    @POST("order/create")
    Observable<BaseResponse<String>> createOrder(@Body Map<String, Object> params);

    /**
     * The order's state comes back as a loose map of fields.
     */
    @POST("order/query")
    Observable<BaseResponse<Map<String, Object>>> queryOrder(@Body Map<String, Object> params);
}
