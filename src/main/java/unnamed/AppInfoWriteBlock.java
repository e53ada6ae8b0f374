/*
 * A two-argument suspend lambda: when run, it encodes the held AppInfo as JSON text with
 * JsonResourceReader's shared json instance and writes that text's bytes to the held stream.
 * create makes a fresh instance over the same stream and info for each run, and invoke builds that
 * instance and runs its body at once. The stream is written but not flushed or closed here.
 */
package unnamed;

import com.bridero.kint5.data.datastore.model.AppInfo;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** AppInfoSerializer's write block: the app info as JSON, in the format JsonResourceReader reads back. */
@SuppressWarnings({"rawtypes", "unchecked"})
final class AppInfoWriteBlock extends SuspendLambda implements Function2 {
    private final OutputStream output;
    private final AppInfo info;

    AppInfoWriteBlock(OutputStream output, AppInfo info, Continuation completion) {
        // Arity 2 matches Function2: a scope argument and the completion continuation.
        super(2, completion);
        this.output = output;
        this.info = info;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AppInfoWriteBlock(this.output, this.info, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AppInfoWriteBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the lambda resumed with a failure; the body has no suspension point, so it
        // runs straight through.
        ResultKt.throwOnFailure(result);
        String text = JsonResourceReader.json.encodeToString(AppInfo.Companion.serializer(), this.info);
        try {
            // encodeToByteArray gives the string's UTF-8 bytes.
            this.output.write(StringsKt.encodeToByteArray(text));
        } catch (IOException e) {
            // invokeSuspend declares no checked exceptions, so the IOException is wrapped in an
            // unchecked one.
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
