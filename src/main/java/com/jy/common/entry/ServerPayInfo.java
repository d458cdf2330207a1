/*
 * Holds an order from the server; only otherParam is kept, and it is handed to ISlotPay.pay.
 */
package com.jy.common.entry;

/**
 * 服务器返回的订单
 */
public class ServerPayInfo {

    //支付SDK的下单参数, 微信为预支付JSON
    private String otherParam;

    public String getOtherParam() {
        return otherParam;
    }

    public void setOtherParam(String otherParam) {
        this.otherParam = otherParam;
    }
}
