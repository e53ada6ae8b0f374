// Stand-in for com.appsflyer.AppsFlyerConversionListener of the AppsFlyer SDK (not served by Maven Central).
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    default void onAttributionFailure(String errorMessage) {
    }
}
