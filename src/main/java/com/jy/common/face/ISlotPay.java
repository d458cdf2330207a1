/*
 * Payment contract: check availability, pay a server order, report through a callback.
 */
package com.jy.common.face;

import com.jy.common.entry.ServerPayInfo;

/**
 * 支付接口
 */
public interface ISlotPay {

    void pay(ServerPayInfo spi, ISlotCallback callback);

    boolean checkCanPay();

    String prePayOtherParam();
}
