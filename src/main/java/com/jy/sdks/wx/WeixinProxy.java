/*
 * Sends WeChat payment requests and reports their results through the caller's callback. initBase
 * must run first: it reads the app id from WeixinParam and creates and registers the WeChat API
 * object that pay uses. pay parses order fields from the server into a PayReq and hands it to
 * WeChat; failures found on the spot are reported at once, while the final outcome arrives later
 * through the static payRes, which maps WeChat's error code to success, cancel or failure. The
 * callback is kept in a static field so that these static methods can reach it.
 */
package com.jy.sdks.wx;

import com.jy.common.base.SlotSdkBase;
import com.jy.common.constant.SlotConst;
import com.jy.common.entry.ServerPayInfo;
import com.jy.common.face.ISlotCallback;
import com.jy.common.face.ISlotPay;
import com.jy.common.mgr.SlotMgr;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WeixinProxy extends SlotSdkBase<WeixinParam> implements ISlotPay {

    public static WeixinProxy instance;
    private IWXAPI mApi;
    /**
     * Holds the callback of the most recent pay call; a second pay before the first result arrives
     * replaces it, and the result helpers do nothing while it is null.
     */
    private static ISlotCallback mCallback;
    private static String wxAppId;

    public WeixinProxy() {
    }

    @Override
    public void initBase() {
        instance = this;
        wxAppId = WeixinParam.getAppId();
        mApi = WXAPIFactory.createWXAPI(SlotMgr.getInstance().getCtx(), wxAppId, false);
        mApi.registerApp(wxAppId);
    }

    public static void paySuc(){
        if(null != mCallback){
            mCallback.onCallback(SlotConst.PayRet.PAY_SUC, null, "支付成功");
        }
    }

    public static void payFail(String msg){
        if(null != mCallback){
            mCallback.onCallback(SlotConst.PayRet.PAY_FAIL, null, msg);
        }
    }

    public static void payCancel(String msg){
        if(null != mCallback){
            mCallback.onCallback(SlotConst.PayRet.PAY_CANCEL, null, msg);
        }
    }

    @Override
    public void pay(ServerPayInfo spi, ISlotCallback callback) {
        // Stored before any check so that even the not-installed failure below reaches this
        // callback.
        mCallback = callback;
        if (!mApi.isWXAppInstalled()) {
            payFail("您还没有安装微信,无法支付");
        } else {
            // The server's extra parameter must be a JSON object with partnerid, prepayid,
            // package, noncestr, timestamp and sign; bad JSON or a missing key throws, is reported
            // as a failure, and the return stops the request from being sent.
            String payParam = spi.getOtherParam();
            PayReq request = new PayReq();
            try {
                JSONObject json = new JSONObject(payParam);
                request.appId = getWxAppId();
                request.partnerId = json.getString("partnerid");
                request.prepayId = json.getString("prepayid");
                request.packageValue = json.getString("package");
                request.nonceStr = json.getString("noncestr");
                request.timeStamp = json.getString("timestamp");
                request.sign = json.getString("sign");

            } catch (Exception e) {
                e.printStackTrace();
                payFail("微信数据处理异常:" + e.getMessage());
                return;
            }
            try {
                // This only hands the request to WeChat; the outcome arrives later through payRes,
                // unless WeChat's API refuses it here.
                if (!mApi.sendReq(request)) {
                    payFail("发送失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                payFail("微信支付异常:" + e.getMessage());
            }
        }
    }

    @Override
    public boolean checkCanPay() {
        return true;
    }

    @Override
    public Class<WeixinParam> getParamClass() {
        return WeixinParam.class;
    }

    /**
     * Returns the app id read in initBase, or null if initBase has not run.
     */
    @Override
    public String prePayOtherParam() {
        return wxAppId;
    }

    public static String getWxAppId() {
        return wxAppId;
    }

    public static void payRes(BaseResp resp){

        //支付成功
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WeixinProxy.paySuc();
        }
        //取消
        else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            WeixinProxy.payCancel("已取消");
        }


        //其他失败
        else {
            String msg ="";
            //失败
            if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                msg = "此游戏包无法进行微信支付";
            }
            //失败
            else if (resp.errCode == BaseResp.ErrCode.ERR_SENT_FAILED) {
                msg = "发送失败";
            }
            //失败
            else if (resp.errCode == BaseResp.ErrCode.ERR_UNSUPPORT) {
                msg = "暂不支持";
            }
            //失败
            else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                // Uses the same message as ERR_COMM, so the callback's text cannot tell these two
                // cases apart.
                msg = "此游戏包无法进行微信支付";
            }

            //失败
            else {
                msg = "操作结束";
            }
            WeixinProxy.payFail(msg);
        }
    }
}
