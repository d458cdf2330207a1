/*
 * Describes one SDK: id, name, version, code and the proxy class that SlotMgr instantiates.
 */
package com.jy.common.param;

/**
 * 渠道SDK参数, 每个SDK一个子类
 */
public class SdkParam {

    private int sdkId;
    private String sdkName;
    private String sdkVersion;
    private String sdkCode;
    //SDK代理类, 由SlotMgr创建
    private Class sdkProxyClass;

    public SdkParam(int sdkId, String sdkName, String sdkVersion, String sdkCode) {
        this.sdkId = sdkId;
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
        this.sdkCode = sdkCode;
    }

    /**
     * Must be set to a SlotSdkBase subclass with a no-arg constructor before SlotMgr.init receives
     * this param.
     */
    public Class getSdkProxyClass() {
        return sdkProxyClass;
    }

    public void setSdkProxyClass(Class sdkProxyClass) {
        this.sdkProxyClass = sdkProxyClass;
    }
}
