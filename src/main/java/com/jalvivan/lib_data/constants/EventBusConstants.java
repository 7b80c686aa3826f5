package com.jalvivan.lib_data.constants;

/** Codes of the EventEntity events the screens post and answer. */
public interface EventBusConstants {
    int LOGIN_SUCCESS = 1001;
    int LOGIN_OUT = 1002;
    int PAY_SUCCESS = 1003;
    int UPDATE_USER_INFO = 1004;
    int REGISTER_SUCCESS = 1005;
}
