/*
 * Singleton that keeps the application Context and turns each SdkParam into a live SDK proxy, in
 * argument order; getCtx returns null until init runs.
 */
package com.jy.common.mgr;

import android.content.Context;

import com.jy.common.base.SlotSdkBase;
import com.jy.common.param.SdkParam;

/**
 * SDK管理
 */
public class SlotMgr {

    private static final SlotMgr instance = new SlotMgr();
    private Context ctx;

    public static SlotMgr getInstance() {
        return instance;
    }

    public Context getCtx() {
        return ctx;
    }

    //保存上下文, 创建并初始化每个SDK的代理
    public void init(Context ctx, SdkParam... params) {
        this.ctx = ctx;
        for (SdkParam param : params) {
            try {
                // The proxy class needs a no-arg constructor; a reflective failure is printed and
                // skipped, so the remaining params still initialise.
                SlotSdkBase sdk = (SlotSdkBase) param.getSdkProxyClass().getDeclaredConstructor().newInstance();
                sdk.initBase();
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
    }
}
