package com.seldelix.new_tool_157.common;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.viterbi.common.base.VTBApplication;

/** The Application: the distribution channel, the policy pages' addresses and the video cache proxy. */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String privacyUrl = "http://resource.example/privacy.html";
    public static String termsUrl = "http://resource.example/terms.html";

    private static HttpProxyCacheServer proxy;

    /** The one video cache proxy of the app, made on first use. */
    public static synchronized HttpProxyCacheServer getHelper(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }
}
