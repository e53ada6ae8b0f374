// Stand-in for com.linecorp.linesdk.LineApiResponse of the LINE SDK (not served by Maven Central).
// c() is the shrunk name of getResponseData.
package com.linecorp.linesdk;

public class LineApiResponse<R> {
    private final R data;

    public LineApiResponse(R data) {
        this.data = data;
    }

    public R c() {
        return data;
    }
}
