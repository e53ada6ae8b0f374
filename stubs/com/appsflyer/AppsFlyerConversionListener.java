// Stand-in for com.appsflyer.AppsFlyerConversionListener of the AppsFlyer SDK (attribution is not rebuilt).
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    default void onAttributionFailure(String errorMessage) {
    }
}
