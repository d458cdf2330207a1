/*
 * Launch screen that reads the WeChat app id from manifest meta-data, then starts the SDK layer
 * with a WeixinParam.
 */
package com.jy.mj.hzmj.baidu;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jy.common.mgr.SlotMgr;
import com.jy.sdks.wx.WeixinParam;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id is set before SlotMgr.init builds the proxy; the app's own package always
        // exists, so a lookup failure aborts startup.
        try {
            //微信AppID在AndroidManifest.xml的meta-data里
            WeixinParam.setAppId(getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("WX_APPID"));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        SlotMgr.getInstance().init(this, new WeixinParam());
    }
}
