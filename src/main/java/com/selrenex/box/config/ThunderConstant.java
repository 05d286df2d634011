/*
 * Collects the request URLs and integer status codes for a remote download service. The URL
 * strings are built by concatenation when the class loads, and two of them end in an open
 * parameter so that a value can be appended. Status codes fall into bands: 100-112 for user
 * actions, 200-221 mostly for success results, 300-321 for failure results, 400-424 for API
 * request types and 500-504 for UI and token events. No value is used twice, though
 * THUNDER_DEVAPI_UNBIND_PID_FAIL sits in the 2xx band.
 */
package com.selrenex.box.config;

public class ThunderConstant {
    public static final String DEFAULT_CLIENTID = "YOUR_CLIENT_ID";
    public static final String TEST_PID = "0C565C41C697955X0030";//测试用例
    public static final String TEST_KEY = "YOUR_TEST_KEY";//测试用例
    public static final String DEFAULT_URL = "http://api.yuancheng.xunlei.com/";//统一前缀
    public static final String DEFAULT_CALLBACKSTRING = "myThunderCallback";//默认网操回掉的方法
    /**
     * Ends with "&token=", so the access token is appended directly: DEFAULT_PARAM + token yields
     * the full query. It fixes v=2, ct=16 and the scope, and names DEFAULT_CALLBACKSTRING as the
     * callback parameter.
     */
    public static final String DEFAULT_PARAM = "?&client_id="+DEFAULT_CLIENTID+"&scope="+"yuancheng"+"&v="+2+"&ct="+16+
            "&callback="+DEFAULT_CALLBACKSTRING+"&token=";
    /**
     * Ends with "&redirect_uri=", so the redirect address has to be appended after it.
     */
    public static final String DEFAULT_PLATFORM = "https://open-api-auth.xunlei.com/"+"platform?grant_type="+"code" +"&state="+"emo"+"&wap="+"1"+
            "&client_id="+DEFAULT_CLIENTID+"&redirect_uri=";
    /**
     * Joins DEFAULT_URL with the grantToken path, so it changes whenever that prefix changes.
     */
    public static final String DEFAULT_GRANTTOKEN = DEFAULT_URL + "grantToken?&client_id";
    
    /**
     * Action codes 100-111 pair with their results by adding 100 and 200: THUNDER_USER_AUTH 100
     * gives 200 on success and 300 on failure.
     */
    public static final int THUNDER_USER_AUTH = 100;
    public static final int THUNDER_USER_AUTH_SUCCESS = 200;
    public static final int THUNDER_USER_AUTH_FAIL = 300;

    public static final int THUNDER_USER_PEER = 101;
    public static final int THUNDER_USER_PEER_SUCCESS = 201;
    public static final int THUNDER_USER_PEER_FAIL = 301;

    public static final int THUNDER_USER_BIND = 102;
    public static final int THUNDER_USER_BIND_SUCCESS = 202;
    public static final int THUNDER_USER_BIND_FAIL = 302;

    public static final int THUNDER_USER_LOGIN = 103;
    public static final int THUNDER_USER_LOGIN_SUCCESS = 203;
    public static final int THUNDER_USER_LOGIN_FAIL = 303;

    public static final int THUNDER_USER_CREATETASK = 104;
    public static final int THUNDER_USER_CREATETASK_SUCCESS = 204;
    public static final int THUNDER_USER_CREATETASK_FAIL = 304;

    public static final int THUNDER_USER_CREATEBTTASK = 105;
    public static final int THUNDER_USER_CREATEBTTASK_SUCCESS = 205;
    public static final int THUNDER_USER_CREATEBTTASK_FAIL = 305;

    public static final int THUNDER_USER_STARTDOWNLOAD = 106;
    public static final int THUNDER_USER_STARTDOWNLOAD_SUCCESS = 206;
    public static final int THUNDER_USER_STARTDOWNLOAD_FAIL = 306;

    public static final int THUNDER_USER_STOPDOWNLOAD = 107;
    public static final int THUNDER_USER_STOPDOWNLOAD_SUCCESS = 207;
    public static final int THUNDER_USER_STOPDOWNLOAD_FAIL = 307;

    public static final int THUNDER_USER_DELTASK = 108;
    public static final int THUNDER_USER_DELTASK_SUCCESS = 208;
    public static final int THUNDER_USER_DELTASK_FAIL = 308;

    public static final int THUNDER_USER_RESTORETASK = 109;
    public static final int THUNDER_USER_RESTORETASK_SUCCESS = 209;
    public static final int THUNDER_USER_RESTORETASK_FAIL = 309;

    public static final int THUNDER_USER_LIST_DOWNLOADING = 110;
    public static final int THUNDER_USER_LIST_DOWNLOADING_SUCCESS = 210;
    public static final int THUNDER_USER_LIST_DOWNLOADING_FAIL = 310;

    public static final int THUNDER_USER_LIST_FINISH = 111;
    public static final int THUNDER_USER_LIST_FINISH_SUCCESS = 211;
    public static final int THUNDER_USER_LIST_FINISH_FAIL = 311;

    /**
     * Breaks that pattern: 112 maps to 217 and 317, because 212 and 312 belong to unbind results.
     */
    public static final int THUNDER_USER_GET_USER_INFO = 112;
    public static final int THUNDER_USER_GET_USER_INFO_SUCCESS = 217;
    public static final int THUNDER_USER_GET_USER_INFO_FAIL = 317;

    /**
     * API request codes do not pair arithmetically with their results; here 423 pairs with 218 and
     * 318.
     */
    public static final int THUNDER_VIPAPI_OPENVIPCHANNEL = 423;
    public static final int THUNDER_VIPAPI_OPENVIPCHANNEL_SUCCESS = 218;
    public static final int THUNDER_VIPAPI_OPENVIPCHANNEL_FAIL = 318;

    public static final int THUNDER_VIPAPI_OPENOFFLINECHANNEL = 424;
    public static final int THUNDER_TASKAPI_GETBTSUBLIST = 413;
    public static final int THUNDER_TASKAPI_GETOFFLINETASKS = 414;
    public static final int THUNDER_TASKAPI_URLRESOLVE = 415;
    public static final int THUNDER_TASKAPI_BTCHECK = 416;
    public static final int THUNDER_TASKAPI_BTCHECK_SUCCESS = 219;
    public static final int THUNDER_TASKAPI_BTCHECK_FAIL = 319;


    public static final int THUNDER_TASKAPI_CREATETASK = 417;

    public static final int THUNDER_TASKAPI_CREATEBTTASK = 418;
    public static final int THUNDER_TASKAPI_CREATEBTTASK_SUCCESS = 220;
    public static final int THUNDER_TASKAPI_CREATEBTTASK_FAIL = 320;
    /**
     * A third outcome of BT task creation, beside success 220 and failure 320.
     */
    public static final int THUNDER_TASKAPI_CREATEBTTASK_TASKREPEAT = 321;

    public static final int THUNDER_TASKAPI_PAUSE = 419;
    public static final int THUNDER_TASKAPI_PAUSE_SUCCESS = 214;
    public static final int THUNDER_TASKAPI_PAUSE_FAIL = 314;
    public static final int THUNDER_TASKAPI_START = 420;
    public static final int THUNDER_TASKAPI_START_FAIL = 315;
    public static final int THUNDER_TASKAPI_START_SUCCESS = 215;
    public static final int THUNDER_TASKAPI_DEL = 421;
    public static final int THUNDER_TASKAPI_DEL_FAIL = 316;
    public static final int THUNDER_TASKAPI_DEL_SUCCESS = 216;
    public static final int THUNDER_TASKAPI_RESTORE = 422;

    /**
     * These four are list categories in the request band; THUNDER_TASKAPI_LIST_FAIL 412 is a
     * request code, not a failure result.
     */
    public static final int THUNDER_TASKAPI_LIST_DOWNLOADING = 409;
    public static final int THUNDER_TASKAPI_LIST_FINISH = 410;
    public static final int THUNDER_TASKAPI_LIST_RECYCLE = 411;
    public static final int THUNDER_TASKAPI_LIST_FAIL = 412;


    public static final int THUNDER_DEVAPI_BIND = 403;
    public static final int THUNDER_DEVAPI_UNBIND = 404;
    public static final int THUNDER_DEVAPI_LISTPEER = 402;

    /**
     * Token and device requests use 400-408, below the task codes.
     */
    public static final int THUNDER_TOKENAPI_GRANTTOKEN = 400;
    public static final int THUNDER_TOKENAPI_REFRESHTOKEN = 401;
    
    public static final int THUNDER_DEVAPI_LOGIN = 405;
    public static final int THUNDER_DEVAPI_LOGOUT = 406;
    public static final int THUNDER_DEVAPI_RENAME = 407;
    public static final int THUNDER_DEVAPI_GET_BOXSPACE = 408; 


    /**
     * These 5xx codes are standalone events with no paired success or failure value.
     */
    public static final int THUNDER_WELCOME_SUCCESS = 500;
    public static final int THUNDER_UPDATEUI_URLCONTENT = 501;
    public static final int THUNDER_GET_PID_SUCCESS = 502;
    public static final int THUNDER_GET_PID_FAIL = 503;
    public static final int THUNDER_TOKEN_INVALID = 504;
    
    /**
     * Unbind and logout results fill 212-213 and 312-313; 221 is the only failure code placed in
     * the success band.
     */
    public static final int THUNDER_DEVAPI_UNBIND_SUCCESS = 212;
    public static final int THUNDER_DEVAPI_UNBIND_FAIL = 312;
    public static final int THUNDER_DEVAPI_LOGOUT_SUCCESS = 213;
    public static final int THUNDER_DEVAPI_LOGOUT_FAIL = 313;
    public static final int THUNDER_DEVAPI_UNBIND_PID_FAIL = 221;
    
    
}
