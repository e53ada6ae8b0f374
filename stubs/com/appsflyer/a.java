// Stand-in for com.appsflyer.a, a class the shrinker made by merging small static helpers (string building
// and the like) that the app and the face SDK call; no published package has it. a(...) is a step of the face
// SDK's hidden-string decoding, which is not rebuilt here: it throws.
package com.appsflyer;

public final class a {
    private a() {
    }

    /** Appends the last part and returns the whole text. */
    public static String c(String last, StringBuilder builder) {
        builder.append(last);
        return builder.toString();
    }

    /** Appends the last part and returns the whole text. */
    public static String d(String last, StringBuilder builder) {
        builder.append(last);
        return builder.toString();
    }

    /** Joins five parts into one text. */
    public static String c(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Called with event parameters; does nothing. */
    public static void f(Object first, Object second, Object third) {
    }

    public static int a(int value, int width, int step, int modulus) {
        throw new UnsupportedOperationException("hidden-string decoding is not rebuilt");
    }
}
