package com.tank.libdatarepository.repository;

import com.jalvivan.lib_net.BaseResponse;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The server's calls: one JSON POST each. */
public interface UserApi {
    @POST("user/login")
    Observable<BaseResponse<String>> login(@Body Map<String, Object> params);

    @POST("user/info")
    Observable<BaseResponse<UserInfoBean>> userInfo(@Body Map<String, Object> params);

    @POST("switch/list")
    Observable<BaseResponse<Map<String, String>>> switches(@Body Map<String, Object> params);

    @POST("feedback/add")
    Observable<BaseResponse<Object>> feedback(@Body Map<String, Object> params);

    @POST("res/extList")
    Observable<BaseResponse<List<ResExtBean>>> resExtList(@Body Map<String, Object> params);
}
