package com.jy.common.constant;

/**
 * 支付模式
 */
public interface PayType {

    /**
     *     <pre>
     *          支付方式
     *          1. ios 支付
     *          2. 支付宝
     *          3. 微信
     *          4. 微信H5
     *          5. 应用宝
     *          999. 测试支付
     *     </pre>
     */
    int PAY_TYPE_IOS = 1;
    int PAY_TYPE_ALIPAY = 2;
    int PAY_TYPE_WX = 3;
    int PAY_TYPE_WX_H5 = 4;
    int PAY_TYPE_YYB = 5 ;
    /**
     * 999 marks test payments, apart from the real methods 1 to 5.
     */
    int PAY_TYPE_TEST = 999;


}
