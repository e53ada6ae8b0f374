// Stand-in for com.linecorp.linesdk.Scope of the LINE SDK (not served by Maven Central): the permissions a
// LINE login asks for.
package com.linecorp.linesdk;

public enum Scope {
    PROFILE,
    OPENID_CONNECT,
    OC_EMAIL
}
