package com.mivalio.lubangbang;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.mivalio.lubangbang.service.Config;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app: starts utilcode and holds the WeChat API that the share buttons send through.
 */
public class MyApplication extends Application {
    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        api = WXAPIFactory.createWXAPI(this, Config.WX_APP_ID, true);
        api.registerApp(Config.WX_APP_ID);
    }
}
