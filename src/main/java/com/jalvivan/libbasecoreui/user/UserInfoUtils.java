/*
 * A lazily created singleton loads the saved user JSON and token once, then serves them from
 * memory. setToken writes through to the store and HttpClient, while a user change needs
 * setUserInfo for memory and saveUserInfoToLocal for the store.
 */
package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalvivan.lib_net.HttpClient;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.tank.libdatarepository.bean.UserInfoBean;

/**
 * The signed-in user and the token, kept in memory and saved locally. A tourist (type "2") is not
 * logged in. The member flag key_pay follows the user's level.
 */
public class UserInfoUtils {
    private static final String KEY_USER = "user_info";
    private static final String KEY_TOKEN = "user_token";
    private static UserInfoUtils sInstance;
    private UserInfoBean mUserInfo;
    private String mToken;

    private UserInfoUtils() {
        String json = MmkvUtils.get(KEY_USER, "");
        // An empty stored value means no saved user, so mUserInfo starts null.
        mUserInfo = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfoBean.class);
        mToken = MmkvUtils.get(KEY_TOKEN, "");
        // The saved token goes to HttpClient as soon as the instance exists.
        HttpClient.setToken(mToken);
    }

    public static synchronized UserInfoUtils getInstance() {
        if (sInstance == null) {
            sInstance = new UserInfoUtils();
        }
        return sInstance;
    }

    public boolean isLogin() {
        return mUserInfo != null && !"2".equals(mUserInfo.type);
    }

    public UserInfoBean getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfoBean info) {
        mUserInfo = info;
        // For example, level 3 saves key_pay true, while level 0 or a null user saves false.
        MmkvUtils.save("key_pay", info != null && info.level > 0);
    }

    public void saveUserInfoToLocal(UserInfoBean info) {
        MmkvUtils.save(KEY_USER, info == null ? "" : new Gson().toJson(info));
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        // Null is kept as an empty string, so getToken never returns null after this call.
        mToken = token == null ? "" : token;
        MmkvUtils.save(KEY_TOKEN, mToken);
        HttpClient.setToken(mToken);
    }

    public void clearLoginInfo() {
        setUserInfo(null);
        saveUserInfoToLocal(null);
    }
}
