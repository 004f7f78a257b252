// Stand-in for the com.viterbi common library's privacy consent store (not served; written from its callers).
package com.viterbi.common.utils;

import android.content.Context;

public class PrivacyAgreementUtil {
    private static final String PREFS = "privacy_agreement", KEY = "agreed";

    public static boolean isAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, agreed).apply();
    }
}
