package com.jalvivan.lib_data.oss;

/** The app's constants for the server. */
public class AppConst {
    public static final String APP_ID = "YOUR_APP_ID";

    /** The server's base URL: the system property flashlight.server, else the server on this machine. */
    public static String serverUrl() {
        return System.getProperty("flashlight.server", "http://localhost:8686/");
    }
}
