/*
 * Screen WeChat launches after a payment; the SDK looks for it as
 * <package>.wxapi.WXPayEntryActivity, and it must be exported.
 */
package com.jy.mj.hzmj.baidu.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jy.sdks.wx.WeixinProxy;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调, 微信支付后启动它
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the launch intent and calls back onReq or onResp on this activity,
        // onResp carrying the payment result.
        WXAPIFactory.createWXAPI(this, WeixinProxy.getWxAppId(), false).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WeixinProxy.payRes(resp);
        // Closes at once, since the result has already gone to WeixinProxy.
        finish();
    }
}
