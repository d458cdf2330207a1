/*
 * Describes the WeChat payment SDK and links it to WeixinProxy; the app id stored here is static
 * and is read by WeixinProxy.initBase.
 */
package com.jy.sdks.wx;

import com.jy.common.param.SdkParam;

public class WeixinParam  extends SdkParam {

    private static String appId = null;

    public WeixinParam()
    {
        super(3,"微信", "5.3.1", "7");
        setSdkProxyClass(WeixinProxy.class);
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        WeixinParam.appId = appId;
    }
}
