// Stand-in for the com.viterbi common library's toast helper (not served; written from its callers).
package com.viterbi.common.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtil {
    public static void show(String msg) {
        Runnable r = () -> Toast.makeText(VTBApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
