// Stand-in for the com.viterbi ad service's page ads and personalisation switch (not served; written from its callers): shows no ad.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String PREFS = "core_manager", KEY = "personalized";

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public boolean isPersonalized(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, true);
    }

    public void setPersonalized(Context context, boolean on) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, on).apply();
    }

    public void onPageResume(Activity activity, PagePosition position) {
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showNative(Activity activity, ViewGroup container) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void attach(Activity activity) {
    }

    public void initMain(Activity activity) {
    }

    public void initActivity(Activity activity) {
    }
}
