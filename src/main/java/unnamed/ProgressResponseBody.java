/*
 * OkHttp response body wrapper that forwards b, f and close to the wrapped body but serves h from
 * its own source. That source wraps the wrapped body's h result in a TrackingSource linked to this
 * object.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class ProgressResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    public final ByteSource source;
    /**
     * Starts as null, and no code here assigns it.
     */
    public IOException error;

    public ProgressResponseBody(final ResponseBody body) {
        super(0);
        this.delegate = body;
        // The source is built once here, so every call to h returns the same wrapping source.
        this.source = new ByteSource(new TrackingSource(this, body.h()));
    }

    @Override
    public final long b() {
        return this.delegate.b();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final MediaType f() {
        return this.delegate.f();
    }

    @Override
    public final ReadableSource h() {
        return this.source;
    }
}
