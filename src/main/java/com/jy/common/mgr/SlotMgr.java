package com.jy.common.mgr;

import android.content.Context;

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
}
