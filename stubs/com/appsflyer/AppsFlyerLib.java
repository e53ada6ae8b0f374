// Stand-in for com.appsflyer.AppsFlyerLib of the AppsFlyer attribution SDK (the real SDK reports to AppsFlyer's
// servers, which are not rebuilt). It keeps what the app hands it (key, listeners, uninstall token), never reports an
// attribution, and answers a deep-link intent to the subscribed listener: FOUND when the intent has a data URI.
package com.appsflyer;

import android.content.Context;
import android.content.Intent;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public String devKey;
    public AppsFlyerConversionListener conversionListener;
    public DeepLinkListener deepLinkListener;
    public boolean started;
    public String uninstallToken;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void start(Context context, String devKey) {
        this.devKey = devKey;
        this.started = true;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        this.deepLinkListener = listener;
    }

    public void performOnDeepLinking(Intent intent, Context context) {
        if (deepLinkListener != null) {
            deepLinkListener.onDeepLinking(new DeepLinkResult(
                intent != null && intent.getData() != null ? DeepLinkResult.Status.FOUND : DeepLinkResult.Status.NOT_FOUND));
        }
    }

    public void updateServerUninstallToken(Context context, String token) {
        this.uninstallToken = token;
    }
}
