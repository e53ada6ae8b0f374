/*
 * Builds the app's shared objects as static factory methods: an analytics wrapper and event
 * tracker, local and preference stores, one lazily created FirebaseAnalytics, an image loader, the
 * build config, coroutine scopes and dispatchers. Each method receives its dependencies as
 * arguments, so outputs flow from one method into another, for example getFirebaseAnalytics into
 * createAnalyticsWrapper and readVersion's AppBuildConfig into the methods that take a config. The
 * getClass() calls on arguments throw NullPointerException for a null argument before anything is
 * constructed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;

import coil.ImageLoader;
import coil.decode.BitmapFactoryDecoder;
import com.google.firebase.FirebaseApp;
import kotlin.jvm.functions.Function0;
import kotlin.text.MatchResult;

import kotlin.text.Regex;

public abstract class ComponentFactory implements Provider {
    public static AnalyticsWrapper createAnalyticsWrapper(FirebaseAnalytics analytics, AppBuildConfig config) {
        AppModule.Companion.getClass();
        analytics.getClass();
        config.getClass();
        return new AnalyticsWrapper(analytics, config);
    }

    /**
     * The module and config arguments are only null-checked. The single wrapper is shared by three
     * AnalyticsCallback objects that differ only in the selector 0, 1 or 2, and DataProvider
     * receives them together with the caller's scope.
     */
    public static DataProvider createEventTracker(AppModule module, AppBuildConfig config, AnalyticsWrapper wrapper, CoroutineScope scope) {
        module.getClass();
        config.getClass();
        wrapper.getClass();
        scope.getClass();
        return new DataProvider(scope, new AnalyticsCallback(wrapper, 0), new AnalyticsCallback(wrapper, 1), new AnalyticsCallback(wrapper, 2));
    }

    public static LocalStore createLocalStore(Context context) {
        AppModule.Companion.getClass();
        return new LocalStore(context);
    }

    public static PreferenceStorage provideStorage(Context context) {
        AppModule.Companion.getClass();
        return new PreferenceStorage(context);
    }

    /**
     * Uses double-checked locking. The first null test avoids taking the lock once the instance
     * exists, and the second test inside the lock ensures that two threads racing on the first
     * call create only one instance. FirebaseApp.getInstance() throws IllegalStateException if the
     * default Firebase app has not been initialised yet.
     */
    public static FirebaseAnalytics getFirebaseAnalytics() {
        AppModule.Companion.getClass();
        if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        // Reads the shared field once into a local, so the value that is null-checked is the same
        // value that is returned.
        FirebaseAnalytics instance = AnalyticsHolder.instance;
        instance.getClass();
        return instance;
    }

    public static ClickAction createCertificatePinner(AppModule module, Context context, AnalyticsTracker2 environment, CoroutineDispatcher ioDispatcher, CoroutineDispatcher clientDispatcher, CoroutineScope scope, AppBuildConfig config) {
        module.getClass();
        ioDispatcher.getClass();
        clientDispatcher.getClass();
        scope.getClass();
        config.getClass();
        // ClickAction gets clientDispatcher, the scope, four fixed colon-separated hex strings in
        // the order listed, and a ContextTask that runs on ioDispatcher with the same context and
        // environment.
        return new ClickAction(
                context,
                environment,
                clientDispatcher,
                scope,
                Arrays.asList(new String[]{
                        "48:FC:57:51:8B:DB:27:23:0E:99:32:55:E6:49:D0:62:E7:E8:F7:71:B9:21:FC:DD:B4:89:01:FE:5A:54:D8:3E",
                        "FC:B0:CC:93:DF:DA:E0:22:44:E7:66:1D:82:9B:78:B7:A1:5B:93:15:9E:CD:40:DD:8A:05:1E:4A:93:29:3D:48",
                        "5E:F1:3F:75:B9:3C:7B:1F:F3:E2:81:FE:93:2F:4F:62:B1:CB:BA:FF:E8:90:24:EB:43:D7:F7:F3:18:AD:1B:6A",
                        "7C:F9:B7:45:78:74:06:89:6A:E0:12:0D:84:0B:4D:CA:F3:F1:1F:2C:6C:F6:26:17:DC:59:BB:2F:0B:DF:2C:2E"
                }),
                new ContextTask(ioDispatcher, context, environment, null, 1));
    }

    public static ImageLoader createImageLoader(Context context, AppBuildConfig config) {
        config.getClass();
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        // Both caches come from CacheFactory and are handed over as factories, with selector 0 for
        // the memory cache and 1 for the disk cache.
        builder.memoryCache((Function0) new CacheFactory(context, 0));
        builder.diskCache((Function0) new CacheFactory(context, 1));
        // The bitmap decoder is the only registered component; interceptors, mappers, keyers and
        // fetchers stay empty.
        builder.components(new coil.ComponentRegistry.Builder().add(new BitmapFactoryDecoder.Factory()).build());
        // The request defaults: a 100 ms crossfade, then the bitmap config.
        builder.crossfade(100);
        // ARGB_8888 stores four bytes per pixel, so a 100x100 bitmap takes 40,000 bytes.
        Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        builder.bitmapConfig(bitmapConfig);
        return builder.build();
    }

    public static VersionInfo createVersionInfo(AppBuildConfig config) {
        config.getClass();
        return new VersionInfo(config);
    }

    public static CoroutineScope newCoroutineScope(CoroutineDispatcher context) {
        context.getClass();
        // The scope's context is a new Job with no parent plus the given dispatcher, so cancelling
        // this scope cancels only its own children and leaves other scopes untouched.
        return CoroutineScopeKt.CoroutineScope(JobKt.Job((Job) null).plus(context));
    }

    public static Context unwrapContext(AppContextModule holder) {
        return holder.context;
    }

    public static CoroutineDispatcher getIoDispatcher() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        dispatcher.getClass();
        return dispatcher;
    }

    public static CoroutineDispatcher getMainDispatcher() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        dispatcher.getClass();
        return dispatcher;
    }

    /**
     * The unscoped object each AccountViewModel's SpecConfig gets as its component (ProviderFactory2 case 30). No file
     * reads it, so nothing says more of it than that it is a new object on every call.
     */
    public static Object create() {
        return new Object();
    }

    public static AppBuildConfig readVersion() {
        Regex versionRegex = VersionPatterns.versionRegex;
        String version = "2.13.0";
        // Searches the literal with versionRegex from index 0. On a match, the matched substring
        // becomes the version. With no match, the whole literal is kept.
        MatchResult match = versionRegex.find("2.13.0", 0);
        if (match != null) {
            version = match.getValue();
            version.getClass();
        }

        Build.VERSION.RELEASE.getClass();
        return new AppBuildConfig(version);
    }
}
