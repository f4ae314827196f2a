/*
 * Stand-in for Aliyun one-key login's TokenRet (a result code, message and token, passed as JSON),
 * written from the app's calls only; it is not the vendor's SDK.
 */
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public TokenRet(String code, String msg, String token) {
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    /** Null when json is not a JSON object. */
    public static TokenRet fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            return new TokenRet(o.optString("code", null), o.optString("msg", null), o.optString("token", null));
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public String toJsonString() {
        try {
            return new JSONObject().put("code", code).put("msg", msg).putOpt("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getToken() { return token; }
}
