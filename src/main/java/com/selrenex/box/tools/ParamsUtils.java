/*
 * Builds the login payload for one of five login types in two forms. loginParams fills a
 * LoginSendCodeBean, serialises it with GsonUtils and returns the result of HexUtils.str2HexStr on
 * that JSON. loginUrl appends the fields as URL-encoded query parameters to the AppConfig
 * auth-check address. Both read the param array by position, so callers must order it as their
 * type's case expects.
 */
package com.selrenex.box.tools;

import com.selrenex.box.bean.LoginSendCodeBean;
import com.selrenex.box.config.AppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 登录参数转换工具类
 */
public class ParamsUtils {
    //loginType 1：用户名密码登录
    //2：手机号+验证码登录
    //3.邮箱+验证码登录
    //4.微信登录
    //5.token登录
    public static String loginParams(int loginType, String... param) {
        LoginSendCodeBean bean = new LoginSendCodeBean();
        bean.setDevtype("android");
        bean.setLogintype(String.valueOf(loginType));
        // param needs two entries for types 1, 2, 3 and 5 and one for type 4, or indexing throws
        // ArrayIndexOutOfBoundsException; any other type sets only devtype and logintype.
        switch (loginType) {
            case 1:
                bean.setUserName(param[0]);
                bean.setPwd(param[1]);
                break;
            case 2:
                bean.setMobile(param[0]);
                bean.setCode(param[1]);
                break;
            case 3:
                bean.setEmail(param[0]);
                bean.setCode(param[1]);
                break;
            case 4:
                bean.setVxcode(param[0]);
                break;
            case 5:
                bean.setUserName(param[0]);
                bean.setToken(param[1]);
                break;
        }
        String params = GsonUtils.toJson(bean);
        return HexUtils.str2HexStr(params);
    }

    public static String loginUrl(int loginType, String... param) {
        String devtype = "android";
        String logintype = String.valueOf(loginType);
        // Every field starts empty so unused parameters still appear in the query with empty
        // values: type 4 with "wx1" gives userName=&pwd=&mobile=&email=&code=&vxcode=wx1.
        String userName = "";
        String pwd = "";
        String mobile = ""; // 手机号
        String email = ""; // 邮箱
        String code = ""; // 验证码
        String vxcode = "";
        switch (loginType) {
            case 1:
                userName = param[0];
                pwd = param[1];
                break;
            case 2:
                mobile = param[0];
                code = param[1];
                break;
            case 3:
                email = param[0];
                code = param[1];
                break;
            case 4:
                vxcode = param[0];
                break;
        }
        String url = AppConfig.getTransitAuthCheck() + "?appId=1&appIdSecurity=YOUR_APP_ID_SECURITY" +
                "&devtype=" + devtype +
                "&logintype=" + logintype +
                "&userName=" + encodeQueryValue(userName) +
                "&pwd=" + encodeQueryValue(pwd) +
                "&mobile=" + encodeQueryValue(mobile) +
                "&email=" + encodeQueryValue(email) +
                "&code=" + encodeQueryValue(code) +
                "&vxcode=" + encodeQueryValue(vxcode);
        return url;
    }

    /**
     * Encoding uses form rules, so "a b&c" becomes "a+b%26c"; String.valueOf turns a null value
     * into the text "null" instead of failing.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not expected, and rethrowing it
            // unchecked keeps the method free of a checked exception.
            throw new IllegalStateException(e);
        }
    }

}
