/*
 * Builds service proxies on one shared Retrofit, which is rebuilt whenever the configured server
 * URL changes. An OkHttp interceptor adds the current token to each request.
 */
package com.jalvivan.lib_net;

import com.jalvivan.lib_data.oss.AppConst;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit on the server at AppConst.serverUrl(); sends the signed-in user's token as a header. */
public class HttpClient {
    /**
     * Volatile, so a token set on one thread is seen by requests on others. It is never null,
     * since setToken maps null to "".
     */
    private static volatile String sToken = "";
    private static Retrofit sRetrofit;

    public static void setToken(String token) {
        sToken = token == null ? "" : token;
    }

    public static synchronized <T> T create(Class<T> service) {
        String url = AppConst.serverUrl();
        // The Retrofit is reused while the URL stays the same. After flashlight.server changes,
        // the next create builds a new client, and proxies made earlier keep the old server.
        if (sRetrofit == null || !sRetrofit.baseUrl().toString().equals(url)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        // The token is read per request, so setToken also affects proxies built
                        // earlier. An empty token sends no header.
                        if (!sToken.isEmpty()) {
                            request.header("token", sToken);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sRetrofit.create(service);
    }
}
