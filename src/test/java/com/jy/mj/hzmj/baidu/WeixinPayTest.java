/*
 * Runs the real app under Robolectric: each test first starts the manifest's launcher activity, so
 * MainActivity's SlotMgr.init prepares WeixinProxy; it then calls WeixinProxy.instance.pay and
 * reads what reaches the callback. WeChat is faked by registering a com.tencent.mm package with
 * the shadow package manager, after which the sent Intent is read through the shadow application.
 * Results land in the shared fields code and msg, which are reset to null before each step so a
 * stale value cannot satisfy the next assert.
 */
package com.jy.mj.hzmj.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.jy.common.constant.SlotConst;
import com.jy.common.entry.ServerPayInfo;
import com.jy.mj.hzmj.baidu.wxapi.WXPayEntryActivity;
import com.jy.sdks.wx.WeixinProxy;
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WeixinPayTest {

    /**
     * Must equal the WX_APPID meta-data in the manifest, since MainActivity passes that value to
     * WeixinParam.setAppId.
     */
    private static final String APP_ID = "wx0123456789abcdef";
    /**
     * Single-quoted JSON order; each field reappears as a _wxapi_payreq_ extra, with package sent
     * as packagevalue.
     */
    private static final String ORDER = "{'partnerid':'p','prepayid':'w','package':'k','noncestr':'n','timestamp':'1','sign':'s'}";
    private Application app;
    /**
     * Boxed so that null means the callback has not fired yet.
     */
    private Integer code;
    private String msg;

    @Before
    public void startApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Launching through the launcher intent tests the activity the manifest really declares;
        // setup runs onCreate and therefore init.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup();
    }

    private void pay(String otherParam) {
        ServerPayInfo spi = new ServerPayInfo();
        spi.setOtherParam(otherParam);
        // The lambda stores code and msg; data is ignored.
        WeixinProxy.instance.pay(spi, (code, data, msg) -> {
            this.code = code;
            this.msg = msg;
        });
    }

    //微信的替身: 只是包管理器里的一个com.tencent.mm包
    private void installWeixin() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        // This meta-data names the pay entry class the SDK targets; paySendsOrderToWeixin later
        // asserts it as the Intent component.
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void startInitialisesWeixin() {
        assertNotNull(WeixinProxy.instance);
        assertEquals(APP_ID, WeixinProxy.getWxAppId());
        assertEquals(APP_ID, WeixinProxy.instance.prePayOtherParam());
        assertTrue(WeixinProxy.instance.checkCanPay());
        // Proves that registration ran with the app's package name during startup.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("register app com.jy.mj.hzmj.baidu")));
    }

    @Test
    public void paySendsOrderToWeixin() {
        // Before installWeixin there is no WeChat package, so pay fails at once.
        pay("{}");
        assertEquals(SlotConst.PayRet.PAY_FAIL, (int) code);
        assertEquals("您还没有安装微信,无法支付", msg);

        installWeixin();
        code = null;
        pay(ORDER.replace("'package':'k',", ""));
        assertEquals(SlotConst.PayRet.PAY_FAIL, (int) code);
        assertTrue(msg, msg.startsWith("微信数据处理异常:") && msg.contains("package"));
        // A malformed order fails before any activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());

        code = null;
        // Emptying partnerid ('p' becomes '') makes the send itself fail.
        pay(ORDER.replace("'p'", "''"));
        assertEquals(SlotConst.PayRet.PAY_FAIL, (int) code);
        assertEquals("发送失败", msg);

        code = null;
        pay(ORDER);
        // A valid order reports nothing yet; the answer comes later through WXPayEntryActivity.
        assertNull(code);
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm.PayEntry", sent.getComponent().getClassName());
        assertEquals(APP_ID, sent.getStringExtra("_wxapi_payreq_appid"));
        assertEquals("p", sent.getStringExtra("_wxapi_payreq_partnerid"));
        assertEquals("w", sent.getStringExtra("_wxapi_payreq_prepayid"));
        assertEquals("k", sent.getStringExtra("_wxapi_payreq_packagevalue"));
        assertEquals("n", sent.getStringExtra("_wxapi_payreq_noncestr"));
        assertEquals("1", sent.getStringExtra("_wxapi_payreq_timestamp"));
        assertEquals("s", sent.getStringExtra("_wxapi_payreq_sign"));
    }

    @Test
    public void weixinAnswerReachesPayCallback() throws Exception {
        // WeChat must be able to start the entry activity from outside the app, hence exported.
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, WXPayEntryActivity.class), 0).exported);
        installWeixin();
        pay(ORDER);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        answer(entry, ErrCode.ERR_OK, SlotConst.PayRet.PAY_SUC, "支付成功");
        assertTrue(entry.isFinishing());
        // The same entry handles several answers; ERR_COMM and ERR_AUTH_DENIED share one failure
        // message, and ERR_BAN also maps to PAY_FAIL.
        answer(entry, ErrCode.ERR_USER_CANCEL, SlotConst.PayRet.PAY_CANCEL, "已取消");
        answer(entry, ErrCode.ERR_COMM, SlotConst.PayRet.PAY_FAIL, "此游戏包无法进行微信支付");
        answer(entry, ErrCode.ERR_AUTH_DENIED, SlotConst.PayRet.PAY_FAIL, "此游戏包无法进行微信支付");
        answer(entry, ErrCode.ERR_SENT_FAILED, SlotConst.PayRet.PAY_FAIL, "发送失败");
        answer(entry, ErrCode.ERR_UNSUPPORT, SlotConst.PayRet.PAY_FAIL, "暂不支持");
        answer(entry, ErrCode.ERR_BAN, SlotConst.PayRet.PAY_FAIL, "操作结束");
    }

    private void answer(WXPayEntryActivity entry, int errCode, int expectedCode, String expectedMsg) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // Cleared so that the assert below proves this onResp call produced the code.
        code = null;
        entry.onResp(resp);
        assertEquals(expectedCode, (int) code);
        assertEquals(expectedMsg, msg);
    }
}
