/*
 * Lets DataStore persist AppInfo. A missing or unreadable stored value becomes one shared default,
 * and writes run on the IO dispatcher. getDefaultValue and readFrom both use the same
 * DefaultAppInfo instance, so the fallback and the initial value are the same object.
 */
package unnamed;

import androidx.datastore.core.Serializer;

import com.bridero.kint5.data.datastore.model.AppInfo;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

public final class AppInfoSerializer implements Serializer {
    public static final AppInfoSerializer INSTANCE;
    /**
     * Built once in the static block and shared by getDefaultValue and the readFrom fallback.
     */
    public static final AppInfo DefaultAppInfo;

    static {
        AppInfoSerializer appInfoSerializer = new AppInfoSerializer();
        AppInfoSerializer appInfoSerializer2 = appInfoSerializer;
        INSTANCE = appInfoSerializer2;
        // The no-argument constructor leaves all five parameters at their defaults.
        AppInfo appInfo1 = new AppInfo();
        DefaultAppInfo = appInfo1;
    }

    @Override
    public java.lang.Object getDefaultValue() {
        return AppInfoSerializer.DefaultAppInfo;
    }

    @Override
    public java.lang.Object readFrom(InputStream p1, Continuation p2) {
        AppInfo.Companion companion = AppInfo.Companion;
        AppInfo default2 = AppInfoSerializer.DefaultAppInfo;
        // JsonResourceReader.decodeOrDefault gets the stream, the AppInfo serializer, the fallback
        // value and the label "AppInfo".
        return JsonResourceReader.decodeOrDefault(p1, companion.serializer(), default2, "AppInfo");
    }

    @Override
    public java.lang.Object writeTo(Object p1, OutputStream p2, Continuation p3) {
        AppInfo info = (AppInfo) p1;
        Dispatchers io = Dispatchers.INSTANCE;
        // The write is done by AppInfoWriteBlock on the IO dispatcher, inside the caller's
        // coroutine.
        java.lang.Object runResult = CommonUtils.runWithContext(Dispatchers.getIO(), new AppInfoWriteBlock(p2, info, null), p3);
        // If the call suspended, the suspension marker is returned so the coroutine machinery
        // resumes later. Otherwise the write has finished and Unit is returned.
        java.lang.Object result = runResult == CoroutineSingletons.COROUTINE_SUSPENDED ? runResult : Unit.INSTANCE;
        return result;
    }
}
