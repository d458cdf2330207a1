/*
 * Callback receiving a result code, optional data and a message.
 */
package com.jy.common.face;

/**
 * SDK回调
 */
public interface ISlotCallback {

    void onCallback(int code, Object data, String msg);
}
