// Stand-in for the com.viterbi common library's request error (not served; written from its callers).
package com.viterbi.common.exception;

import retrofit2.HttpException;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(Throwable cause) {
        super(cause instanceof HttpException ? "网络请求失败(" + ((HttpException) cause).code() + ")"
                : "网络请求失败: " + cause.getMessage(), cause);
        this.code = cause instanceof HttpException ? ((HttpException) cause).code() : -1;
    }

    public int getCode() {
        return code;
    }
}
