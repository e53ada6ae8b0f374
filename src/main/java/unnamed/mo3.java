/*
 * Subclass of po3 whose b ignores args and returns whatever the stored CallAdapter's h produces
 * for the given call.
 */
package unnamed;

import okhttp3.Call;

public final class mo3 extends po3 {
    public final CallAdapter d;

    public mo3(mu6 requestFactory, Call.Factory callFactory, fg1 converterFactory, CallAdapter d) {
        super(requestFactory, callFactory, converterFactory);
        this.d = d;
    }

    @Override
    public final Object b(gp5 call, Object[] args) {
        return this.d.h(call);
    }
}
