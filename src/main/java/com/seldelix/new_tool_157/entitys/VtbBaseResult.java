package com.seldelix.new_tool_157.entitys;

import java.io.Serializable;

/** The content service's answer: code 10000 means success, msg explains a failure, data is the payload. */
public class VtbBaseResult<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
