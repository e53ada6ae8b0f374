// Stand-in for com.appsflyer.deeplink.DeepLinkListener of the AppsFlyer SDK (attribution is not rebuilt).
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
