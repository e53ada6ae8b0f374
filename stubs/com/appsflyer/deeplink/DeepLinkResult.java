// Stand-in for com.appsflyer.deeplink.DeepLinkResult of the AppsFlyer SDK (attribution is not rebuilt).
package com.appsflyer.deeplink;

public class DeepLinkResult {
    public enum Status { FOUND, NOT_FOUND, ERROR }

    private final Status status;

    public DeepLinkResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
