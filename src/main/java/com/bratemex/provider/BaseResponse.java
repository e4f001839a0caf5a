/*
 * Wraps one API answer as a status code, a message and a typed payload; isSuccess holds only when
 * the code is exactly 200.
 */
package com.bratemex.provider;

/** The envelope every API answer comes in. */
public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
