/*
 * Base for SDK proxies, which SlotMgr instantiates reflectively, then calls initBase.
 */
package com.jy.common.base;

import com.jy.common.param.SdkParam;

/**
 * SDK代理基类
 */
public abstract class SlotSdkBase<T extends SdkParam> {

    public abstract void initBase();

    public abstract Class<T> getParamClass();
}
