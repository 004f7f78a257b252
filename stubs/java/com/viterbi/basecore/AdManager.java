// Stand-in for the com.viterbi ad service's start-up ads (not served; written from its callers): shows no ad.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface InitListener {
        void onInitFinish();
    }

    public interface SplashListener {
        void onSplashFinish();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, InitListener listener) {
        listener.onInitFinish();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashListener listener) {
        listener.onSplashFinish();
    }

    public boolean isSplashShowing() {
        return false;
    }
}
