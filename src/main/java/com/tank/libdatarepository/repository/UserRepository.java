/*
 * Every public method pairs one UserApi request with the shared call pipeline. That pipeline
 * unwraps BaseResponse, runs the network work on an io thread, delivers the answer on the main
 * thread, and ties the stream to the caller's lifecycle. Requests that need only the app id build
 * their body with appParams; the others post the caller's map as given.
 */
package com.tank.libdatarepository.repository;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.lib_data.oss.AppConst;
import com.jalvivan.lib_net.ApiException;
import com.jalvivan.lib_net.BaseResponse;
import com.jalvivan.lib_net.HttpClient;
import com.tank.libdatarepository.bean.GoodsBean;
import com.tank.libdatarepository.bean.ResExtBean;
import com.tank.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's calls to the server. Each answers on the main thread with the answer's data, or with
 * an ApiException carrying the server's msg; a call made for a screen ends when that screen is
 * destroyed.
 */
public class UserRepository {

    /**
     * Asks the client for a UserApi on each call instead of caching one.
     */
    private static UserApi api() {
        return HttpClient.create(UserApi.class);
    }

    /**
     * A fresh mutable map holding only appId, used by the calls that take no parameters from the
     * caller.
     */
    private static Map<String, Object> appParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", AppConst.APP_ID);
        return params;
    }

    @SuppressWarnings("unchecked")
    private static <T> Observable<T> call(LifecycleOwner owner, Observable<BaseResponse<T>> request) {
        Observable<T> answer = request
                .map(response -> {
                    // Any code other than OK becomes an error carrying the server's code and msg,
                    // ending the stream through onError.
                    if (response.code != BaseResponse.OK) {
                        throw new ApiException(response.code, response.msg);
                    }
                    // RxJava 2 rejects null items, so a null data is sent as an empty string under
                    // an unchecked cast.
                    return response.data == null ? (T) "" : response.data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Without an owner, the answer is tied to no lifecycle and runs until it completes or
        // fails.
        if (owner == null) {
            return answer;
        }
        // Emits once the owner reaches ON_DESTROY; takeUntil then disposes the request and
        // completes the stream without an error.
        Observable<Lifecycle.Event> destroyed = Observable.<Lifecycle.Event>create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            // addObserver must run on the main thread, which the subscribeOn below ensures.
            owner.getLifecycle().addObserver(observer);
            // Removal is posted to the main thread because disposal may happen on another thread,
            // such as the io thread when the request ends.
            emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(
                    () -> owner.getLifecycle().removeObserver(observer)));
        }).subscribeOn(AndroidSchedulers.mainThread());
        // The request and the watcher run together, and whichever ends first ends the other, so
        // the observer is also removed when the answer completes.
        return answer.takeUntil(destroyed);
    }

    public Observable<String> getUserLogin(LifecycleOwner owner, Map<String, Object> params) {
        return call(owner, api().login(params));
    }

    public Observable<UserInfoBean> getUserInfo(LifecycleOwner owner) {
        return call(owner, api().userInfo(appParams()));
    }

    public Observable<Map<String, String>> getSwitches(LifecycleOwner owner) {
        return call(owner, api().switches(appParams()));
    }

    public Observable<Object> feedback(LifecycleOwner owner, Map<String, Object> params) {
        return call(owner, api().feedback(params));
    }

    public Observable<List<ResExtBean>> getResExtList(LifecycleOwner owner, Map<String, Object> params) {
        return call(owner, api().resExtList(params));
    }

    public Observable<String> getPicCode(LifecycleOwner owner, Map<String, Object> params) {
        return call(owner, api().picCode(params));
    }

    public Observable<Object> sendSmsCode(LifecycleOwner owner, Map<String, Object> params) {
        return call(owner, api().smsCode(params));
    }

    public Observable<String> register(LifecycleOwner owner, Map<String, Object> params) {
        return call(owner, api().register(params));
    }

    public Observable<Object> resetPwd(LifecycleOwner owner, Map<String, Object> params) {
        return call(owner, api().resetPwd(params));
    }

    public Observable<Object> bindPhone(LifecycleOwner owner, Map<String, Object> params) {
        return call(owner, api().bindPhone(params));
    }

    public Observable<Object> logoff(LifecycleOwner owner, Map<String, Object> params) {
        return call(owner, api().logoff(params));
    }

    public Observable<List<GoodsBean>> getGoodsList(LifecycleOwner owner) {
        return call(owner, api().goodsList(appParams()));
    }

    public Observable<String> createOrder(LifecycleOwner owner, Map<String, Object> params) {
        return call(owner, api().createOrder(params));
    }

    /** The billing answer for the order: its "paid" flag. */
    public Observable<Map<String, Object>> queryOrder(LifecycleOwner owner, Map<String, Object> params) {
        return call(owner, api().queryOrder(params));
    }
}
