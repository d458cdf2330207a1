/*
 * Shared constants; PayRet gives the result codes passed to pay callbacks.
 */
package com.jy.common.constant;

public interface SlotConst {

    /**
     * 支付结果
     */
    interface PayRet {
        int PAY_SUC = 0;
        int PAY_FAIL = 1;
        int PAY_CANCEL = 2;
    }
}
