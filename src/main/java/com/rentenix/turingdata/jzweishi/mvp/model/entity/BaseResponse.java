/*
 * Wraps every server reply: a status code string, an error code, an error message and a typed
 * payload in the public data field. Presenters read the payload through getData. They check the
 * outcome with isSuccess, isRequestError and isSignOut, which compare code with the text of 200,
 * 400 and 401.
 */
package com.rentenix.turingdata.jzweishi.mvp.model.entity;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {


    public void setCode(String code) {
        this.code = code;
    }

    /**
     * code : 200
     * data : null
     * errorCode : -1
     */
    private String errorCode;
    private String  code;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public T data;
    private String errorMsg;

    public String getCode() {
        return code;
    }


    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setErrorMsg(String msg) {
        this.errorMsg = msg;
    }

    public String getErrorMsg() {
        // A missing message is replaced by a fixed fallback text and stored back, so later calls
        // return that same string.
        if (errorMsg == null) {
            errorMsg = "服务器异常，请稍后";
        }
        if (getCode().equals(String.valueOf(500))) {
            return errorMsg;
        }
        return errorMsg;
    }

    /**
     * 请求是否成功
     *
     * @return
     */
    public boolean isSuccess() {
        // code must be set before this is called. The match is exact text, so "200" passes but "
        // 200" or "200.0" do not.
        if (code.equals(String.valueOf(200))) {
            return true;
        } else
            return false;
    }

    /**
     * 请求错误
     *
     * @return
     */
    public boolean isRequestError() {
        if (getCode().equals(String.valueOf(400))) {
            return true;
        } else
            return false;
    }

    public boolean isSignOut() {
        if (code.equals(String.valueOf(401))) {
            return true;
        } else
            return false;
    }
}
