// Stand-in for the com.viterbi common library's HTTP service (not served; written from its callers).
package com.viterbi.common.net;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Observable<Object> getData(@Url String url);

    /** The one shared Retrofit service; every call names its full address. */
    final class Client {
        private static ApiService service;

        public static synchronized ApiService get() {
            if (service == null) {
                service = new Retrofit.Builder()
                        .baseUrl("http://localhost/")
                        .client(new OkHttpClient())
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(ApiService.class);
            }
            return service;
        }
    }
}
