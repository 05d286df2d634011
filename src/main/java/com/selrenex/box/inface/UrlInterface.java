/*
 * Holds a shared string constant naming the endpoint used to check verification codes.
 */
package com.selrenex.box.inface;

public interface UrlInterface {

	// 检查验证码url
	public final static String URL_CHECK_CODE="http://106.ihuyi.cn/webservice/sms.php?method=Submit";
}
