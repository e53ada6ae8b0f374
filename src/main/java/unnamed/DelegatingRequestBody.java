/*
 * Wraps an OkHttp request body so that its content type can be swapped. The length and the bytes
 * come from the wrapped body, while the media type is the one passed to the constructor.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.BufferedSink;

public final class DelegatingRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final RequestBody body;

    public DelegatingRequestBody(RequestBody requestBody, MediaType mediaType) {
        this.body = requestBody;
        this.mediaType = mediaType;
    }

    @Override
    public final long contentLength() throws IOException {
        return this.body.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        // Writes the wrapped body straight into the sink and adds nothing of its own.
        this.body.writeTo(bufferedSink);
    }
}
