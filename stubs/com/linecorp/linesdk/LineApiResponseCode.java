// Stand-in for com.linecorp.linesdk.LineApiResponseCode of the LINE SDK (not served by Maven Central),
// in the SDK's order.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS, CANCEL, AUTHENTICATION_AGENT_ERROR, SERVER_ERROR, NETWORK_ERROR, INTERNAL_ERROR
}
