package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK (a sign-in service, not rebuilt): a platform answers showUser with the
 * user-info result of the user it was given (setUser: the account signed in to that platform's
 * app on the device), or an error when it was given none. It signs nobody in by itself.
 */
public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private PlatformActionListener mListener;
    private PlatformDb mDb;

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void setUser(PlatformDb user) {
        mDb = user;
    }

    public PlatformDb getDb() {
        return mDb;
    }

    public void showUser(String account) {
        if (mListener == null) {
            return;
        }
        if (mDb == null) {
            mListener.onError(this, ACTION_USER_INFOR, new IllegalStateException("no user signed in"));
            return;
        }
        HashMap<String, Object> result = new HashMap<>();
        result.put("openid", mDb.getUserId());
        result.put("nickname", mDb.getUserName());
        mListener.onComplete(this, ACTION_USER_INFOR, result);
    }
}
