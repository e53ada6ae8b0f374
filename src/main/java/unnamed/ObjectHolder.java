/*
 * Bundles many small, unrelated adapters into one class that shares a single untyped field,
 * wrapped. The constructor or registerAnalytics fixes the runtime type of that field, and each
 * method casts it to the type it needs. The roles are service-binding bookkeeping over a shared
 * ConcurrentHashMap, crash-report breadcrumbs and startup, HTTP call futures, install-referrer
 * handling, JSON, byte and protobuf-group writing, and index mapping around two separators. The
 * largest role, decodeData, reads codewords out of a two-dimensional symbol's bit matrix, splits
 * them into blocks, error-corrects each block with the decoder built for kind 17, and turns the
 * data bits into text mode by mode. Calls only need an order within a role: registerAnalytics must
 * run before onBundleReceived can record events, and bindService must run before unbindService can
 * find the tracked connection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import coil.memory.MemoryCache$Key;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.internal.auth_blockstore.zza;
import com.google.android.gms.internal.auth_blockstore.zzc;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.bridero.kint5.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public class ObjectHolder implements BreadcrumbSource, StrongImageCache, BundleListener, BlockstoreCall, CallCallback, CallAdapter, SuccessContinuation, PointMapper, SuspendSource, InstallReferrerStateListener, InsetsListener {
    /**
     * Holds the one piece of state for whatever role this instance plays. Each method casts it, so
     * calling a method meant for a different role fails with a ClassCastException.
     */
    public Object wrapped;
    /**
     * Created by getInstance through the no-argument constructor, so its wrapped stays null until
     * something assigns it.
     */
    public static ObjectHolder instance;
    /**
     * Built on demand by getSharedInstance with kind 1, which falls to the default branch and
     * wraps a ConcurrentHashMap. It is volatile so that the unlocked first read in
     * getSharedInstance sees a fully constructed holder.
     */
    public static volatile ObjectHolder lazyInstance;
    public static final RootTelemetryConfiguration defaultConfig = new RootTelemetryConfiguration(0, 0, 0, false, false);
    public static final Object lock = new Object();
    /**
     * Used by the kind 2 constructor when the reflective lookup of the descriptor-based factory
     * throws.
     */
    public static final SimpleInfoFactory fallbackInfoFactory = new SimpleInfoFactory(1);

    public ObjectHolder(Object wrapped) {
        this.wrapped = wrapped;
    }

    public ObjectHolder(WrappedComponent component) {
        this.wrapped = component;
    }

    /**
     * Chooses what wrapped holds from a numeric kind. Any kind not listed, including the 1 used by
     * getSharedInstance, gets the ConcurrentHashMap that bindServiceInternal and unbindService
     * cast to. Kind 17 supplies the error-correction decoder that decodeData casts to.
     */
    public ObjectHolder(int kind) {
        switch (kind) {
            case 2: {
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                MessageInfoFactory descriptorFactory;
                try {
                    // Looks the factory up by reflection so that its class is optional at run
                    // time. Any exception, such as a missing class or method or a failed invoke,
                    // drops to fallbackInfoFactory.
                    descriptorFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    descriptorFactory = fallbackInfoFactory;
                }
                // The composite gets SimpleInfoFactory.DEFAULT first and the descriptor or
                // fallback factory second.
                MessageInfoFactory[] factories = {SimpleInfoFactory.DEFAULT, descriptorFactory};
                CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory();
                composite.factories = factories;
                Charset charset = ProtobufInternal.CHARSET;
                this.wrapped = composite;
                return;
            }
            case 6:
                this.wrapped = new AtomicInteger(0);
                return;
            case 10:
                this.wrapped = new EntryStore();
                return;
            case 17: {
                GaloisField field = GaloisField.DEFAULT_FIELD;
                this.wrapped = new SoftKeyboardController(field);
                return;
            }
            case 19:
                // Handler.createAsync makes a main-looper handler whose messages are asynchronous,
                // so synchronization barriers do not hold them back.
                this.wrapped = Handler.createAsync(Looper.getMainLooper());
                return;
            case 23:
                this.wrapped = Placeholders.EMPTY;
                return;
            case 24:
                this.wrapped = null;
                return;
            case 26: {
                CachePair pair = new CachePair();
                pair.primary = new BoundedCache(25);
                pair.secondary = new BoundedCache(25);
                pair.pool = new ObjectPool(11);
                this.wrapped = pair;
                return;
            }
            default:
                this.wrapped = new ConcurrentHashMap<>();
                return;
        }
    }

    /**
     * Synchronized so that concurrent first callers create only one instance.
     */
    public static synchronized ObjectHolder getInstance() {
        if (instance == null) {
            instance = new ObjectHolder();
        }
        return instance;
    }

    public ObjectHolder() {
        super();
    }

    /**
     * Double-checked locking: the first null test avoids taking the lock on every call, and the
     * second test inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static ObjectHolder getSharedInstance() {
        if (lazyInstance == null) {
            synchronized (lock) {
                if (lazyInstance == null) {
                    lazyInstance = new ObjectHolder(1);
                }
            }
        }
        ObjectHolder current = lazyInstance;
        UiCommonUtils.checkNotNull(current);
        return current;
    }

    /**
     * Builds an object of the form {"name": str, "parameters": {...}} from every key of the
     * bundle. For example, name "open" with a bundle {count=3} gives
     * {"name":"open","parameters":{"count":3}}.
     */
    public static String bundleToJson(String str, Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        json.put("name", str);
        json.put("parameters", parameters);
        return json.toString();
    }

    /**
     * Binds through the context while recording tracked connections in the shared map, so that
     * unbindService can later unbind the same stored instance. It returns the platform's bind
     * result, or false when the target package is stopped.
     */
    public boolean bindServiceInternal(Context context, String callerName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        ConcurrentHashMap connectionTracker = (ConcurrentHashMap) this.wrapped;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Reads the target package's application flags. A NameNotFoundException is not
                // treated as stopped, so the bind is still attempted.
                int stuff = PackageWrappers.get(context).getApplicationInfo(0, packageName).flags;
                // 0x200000: the package is in the stopped state
                if ((stuff & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // fall through
            }
        }
        boolean goodflags;
        // Untracked connections never enter the map, which is why unbindService unbinds them
        // directly.
        if (connection instanceof UntrackedConnection) {
            if (executor == null) {
                executor = null;
            }
            goodflags = executor != null ? context.bindService(intent, flags, executor, connection) : context.bindService(intent, connection, flags);
        } else {
            // Records the connection before binding so the entry exists by the time callbacks can
            // arrive. If an equal but distinct connection is already mapped, the older entry is
            // kept and only a warning is logged.
            ServiceConnection andPut = (ServiceConnection) connectionTracker.putIfAbsent(connection, connection);
            if (andPut != null && connection != andPut) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }

            try {
                if (executor != null) {
                    goodflags = context.bindService(intent, flags, executor, connection);
                } else {
                    goodflags = context.bindService(intent, connection, flags);
                }

                // A failed bind leaves nothing to unbind later, so the entry is dropped to keep
                // the map in line with live bindings. remove(key, value) removes it only while it
                // still maps to this connection.
                if (!goodflags) {
                    connectionTracker.remove(connection, connection);
                    return false;
                }
            } catch (Throwable error) {
                // Drops the entry before rethrowing, so an exception from bindService does not
                // leave a mapping behind.
                connectionTracker.remove(connection, connection);
                throw error;
            }
        }
        return goodflags;
    }

    @Override
    public CacheValue lookup(MemoryCache$Key key) {
        return null;
    }

    @Override
    public void registerAnalytics(BreadcrumbHandler analyticsApi) {
        // Stores the handler that onBundleReceived reads. Until this runs, onBundleReceived skips
        // events whenever wrapped is null. Log level 3 is Log.DEBUG.
        this.wrapped = analyticsApi;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void accept(Object client, Object completion) {
        // Sends the clear-restore-credential request held in wrapped over binder. It writes the
        // interface token, then the request, then a callback that completes the given
        // TaskCompletionSource, and issues transaction code 4 with no reply payload. The service
        // reads these values in the order they are written, so the write order must not change.
        ClearRestoreCredentialRequest request = (ClearRestoreCredentialRequest) this.wrapped;
        BaseClient baseClient = (BlockstoreServiceClient) client;
        TaskCompletionSource source = (TaskCompletionSource) completion;
        TaskResultCallback callback = new TaskResultCallback(0, source);
        zza service = (BlockstoreServiceProxy) (BlockstoreService) baseClient.getService();
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        zzc.zzb(parcel, request);
        zzc.zzc(parcel, callback);
        service.transactAndReadExceptionReturnVoid(4, parcel);
    }

    @Override
    public Task then(Object obj) {
        AppSettings settingsData = (AppSettings) obj;
        ViewHolderRef viewHolderRef = (ViewHolderRef) this.wrapped;
        if (settingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }

        // finishStartup runs before any report is submitted, and reportsAction is completed only
        // after the submission has been queued on the background executor.
        CrashlyticsCore crashlyticsCore = (CrashlyticsCore) viewHolderRef.crashlyticsCore;
        CrashlyticsCore.finishStartup(crashlyticsCore);
        crashlyticsCore.controller.submitAllReports(null, crashlyticsCore.backgroundWorker.executor);
        crashlyticsCore.reportsAction.trySetResult(null);
        return Tasks.forResult(null);
    }

    /**
     * Tracked connections are looked up in the shared map. Anything else goes straight to the
     * context.
     */
    public void unbindService(Context context, ServiceConnection connection) {
        ConcurrentHashMap connectionTracker = (ConcurrentHashMap) this.wrapped;
        if (!(connection instanceof UntrackedConnection)) {
            if (connectionTracker.containsKey(connection)) {
                try {
                    ServiceConnection serviceConnection = (ServiceConnection) connectionTracker.get(connection);

                    try {
                        // Unbinds the instance stored at bind time, which may be an equal but
                        // different object from the argument. The three listed exceptions are
                        // swallowed, so unbinding a dead or unknown binding does not propagate an
                        // error.
                        context.unbindService(serviceConnection);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                        // fall through
                    }
                } finally {
                    // Placed in finally so the entry is removed even if the lookup or the unbind
                    // throws something the inner catch does not handle.
                    connectionTracker.remove(connection);
                }
                return;
            }
        }
        try {
            // Connections that are untracked, or tracked but not in the map, are unbound directly,
            // with the same exceptions ignored.
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // fall through
        }
    }

    @Override
    public void onBundleReceived(String name, Bundle params) {
        // Turns each analytics event into a JSON breadcrumb and queues it on the crash
        // controller's background executor, together with the time since the controller's start.
        // For example, a startTime of 1000 and a current time of 4500 give a delta of 3500 ms. A
        // JSONException is logged and the event dropped.
        BreadcrumbHandler analyticsApi = (BreadcrumbHandler) this.wrapped;
        if (analyticsApi != null) {
            try {
                String message = "" + bundleToJson(name, params);
                CrashlyticsController crashlyticsController = analyticsApi.controller;
                long delta = System.currentTimeMillis() - crashlyticsController.startTime;
                crashlyticsController.backgroundWorker.executor.submit(new DelayedTask(crashlyticsController, delta, message, 0));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void onTrimLevel(int trimLevel) {
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        // Copies three values from the insets (via h, i and j) into the view's start, top and end
        // fields before applyInsets reads them. The insets are returned as received rather than
        // consumed.
        InsetsAwareView destinationChangedListener = (InsetsAwareView) this.wrapped;
        destinationChangedListener.startInset = insets.h();
        destinationChangedListener.topInset = insets.i();
        destinationChangedListener.endInset = insets.j();
        destinationChangedListener.applyInsets();
        return insets;
    }

    /**
     * Passes the bitmap's byte count as the entry size, so the weak cache accounts for the pixel
     * memory of each stored bitmap.
     */
    @Override
    public void storeBitmap(MemoryCache$Key key, Bitmap bitmap, Map map) {
        ((WeakImageCache) this.wrapped).put(key, bitmap, map, AuthComposables.getBitmapByteCount(bitmap));
    }

    @Override
    public Object awaitFlow(SuspendContinuation continuation) {
        // Delegates to awaitFirstElement with a FirstValueCollector over the owner's
        // viewModelScope, passing the continuation through unchanged.
        StateScope viewModelScope = ((FlowOwner) this.wrapped).viewModelScope;
        return AppUtils.awaitFirstElement(new FirstValueCollector(viewModelScope, 1), continuation);
    }

    @Override
    public void failWith(CallFactoryType call, Throwable throwable) {
        ((CallFuture) this.wrapped).completeExceptionally(throwable);
    }

    @Override
    public Type getType() {
        // Returns wrapped as a reflection Type. The holder must have been built around a Type for
        // this cast to succeed.
        return (Type) this.wrapped;
    }

    @Override
    public Object asCompletableFuture(HttpCall call) {
        CallFuture completableFuture = new CallFuture(call);
        call.enqueue(new CallbackAdapter(completableFuture, 14));
        return completableFuture;
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        // Uses the context's class name as the caller name that appears in duplicate-binding
        // warnings, and passes no executor, so the plain bindService overload is used.
        return bindServiceInternal(context, context.getClass().getName(), intent, connection, flags, null);
    }

    @Override
    public void onResponse(CallFactoryType call, CallResponse response) {
        // Only a successful raw response completes the future with its body, which may be null.
        // Any other status completes it exceptionally with an HttpErrorException that carries the
        // whole response.
        boolean stuff = response.raw.isSuccessful();
        CallFuture completableFuture = (CallFuture) this.wrapped;
        if (stuff) {
            completableFuture.complete(response.body);
        } else {
            completableFuture.completeExceptionally(new HttpErrorException(response));
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Handles the referrer client's setup result. It records the referrer in the app-events
        // preferences and then ends the client connection.
        InstallReferrerClient installReferrerClient = (InstallReferrerClient) this.wrapped;
        Set crashedObjects = FeatureRemoteConfigManager.crashedObjects;
        // Returns at once when this holder is in the crashed set, so a holder recorded there does
        // no more referrer work.
        if (crashedObjects.contains(this)) {
            return;
        }

        try {
            // 0 is the Install Referrer library's OK response. Only in that case is the referrer
            // string fetched.
            if (responseCode == 0) {
                ReferrerDetails installReferrer;
                try {
                    installReferrer = installReferrerClient.getInstallReferrer();
                } catch (RemoteException e) {
                    // Returns without writing any preference when the referrer call fails over
                    // binder.
                    return;
                }
                String string = installReferrer.getInstallReferrer();
                // The string is stored only when one of the StringsKt.w checks passes and
                // ReferrerStorage is not in the crashed set. A failure while writing goes to
                // handleThrowable for ReferrerStorage instead of stopping the method.
                if (string != null && (StringsKt.w(string, "", false) || StringsKt.w(string, "facebook", false))
                        && !crashedObjects.contains(ReferrerStorage.class)) {
                    try {
                        FacebookFeatureManager.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", string).apply();
                    } catch (Throwable th) {
                        FeatureRemoteConfigManager.handleThrowable(ReferrerStorage.class, th);
                    }
                }
                // Marks the referrer as updated whether or not the string was stored.
                FacebookFeatureManager.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            } else if (responseCode == 2) {
                FacebookFeatureManager.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            }
            try {
                // Closes the client on each path that reaches this point, ignoring any exception
                // it throws.
                installReferrerClient.endConnection();
            } catch (Exception e) {
                // ignored
            }
        } catch (Throwable th) {
            // Any other throwable in the handling above is passed to handleThrowable with this
            // holder.
            FeatureRemoteConfigManager.handleThrowable(this, th);
        }
    }

    /**
     * Encodes obj with the object encoders, value encoders, fallback encoder and null-value
     * setting taken from the JsonConfig in wrapped. The context is closed before its writer is
     * flushed. An IOException is swallowed, so the caller gets whatever text had reached the
     * StringWriter, possibly none.
     */
    public String serializeToString(Object obj) {
        StringWriter stringWriter = new StringWriter();

        try {
            JsonConfig config = (JsonConfig) this.wrapped;
            JsonEncoderContext context = new JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.add(obj);
            context.close();
            context.jsonWriter.flush();
        } catch (IOException e) {
            // ignored
        }

        return stringWriter.toString();
    }

    public void notifyPreviewFailed() {
        // Checks isOpen and posts the preview-failed message while holding the state's lock, so
        // the message is only sent while the preview is marked open.
        synchronized (((PreviewState) this.wrapped).lock) {
            PreviewState threadLocalStuff = (PreviewState) this.wrapped;
            if (threadLocalStuff.isOpen) {
                ((Handler) threadLocalStuff.handler).obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    @Override
    public int mapIndexUp(int offset) {
        SeparatorLayout layout = (SeparatorLayout) this.wrapped;
        if (offset < layout.firstSeparator) {
            return offset;
        }
        if (offset < layout.secondSeparator) {
            return offset + 1;
        }
        if (offset <= layout.textLength) {
            return offset + 2;
        }
        return layout.textLength + 2;
    }

    @Override
    public int mapIndexDown(int offset) {
        SeparatorLayout layout = (SeparatorLayout) this.wrapped;
        if (offset <= layout.firstSeparator - 1) {
            return offset;
        }
        if (offset <= layout.secondSeparator - 1) {
            return offset - 1;
        }
        if (offset <= layout.textLength + 1) {
            return offset - 2;
        }
        return layout.textLength;
    }

    public ByteStreamWriter newOutputWriter() {
        return new ByteStreamWriter((ByteArrayOutputStream) this.wrapped);
    }

    /**
     * ByteArrayOutputStream.write(int) keeps only the low 8 bits of value.
     */
    public void writeByte(int value) {
        ((ByteArrayOutputStream) this.wrapped).write(value);
    }

    /**
     * Values up to 127 take one byte. Larger values get a prefix byte holding the count of length
     * bytes with the high bit set, followed by the value big-endian. For example, 300 needs two
     * bytes, so the output is 0x82, 0x01, 0x2C.
     */
    public void writeVarint32(int i) {
        if (i > 127) {
            // long form: a prefix byte with the count of length bytes, then the length big-endian
            int remaining = i;
            int byteCount = 1;
            while (true) {
                remaining >>>= 8;
                if (remaining == 0) {
                    break;
                }
                byteCount++;
            }
            // 0b010000000 is 128, so the prefix has the high bit set and the byte count in the low
            // bits.
            writeByte((byte) (byteCount | 0b010000000));

            // Starts with the most significant non-zero byte and ends with the lowest byte.
            for (int shift = (byteCount - 1) * 8; shift >= 0; shift -= 8) {
                writeByte((byte) (i >> shift));
            }
        } else {
            writeByte((byte) i);
        }
    }

    public void writeMessage(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        CodedWriter writer = (CodedWriter) this.wrapped;
        MessageBase message = (MessageBase) value;

        // Wire types 3 and 4 are the protobuf start-group and end-group tags. The schema writes
        // the message body between them, so both tags carry the same field number.
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(message, writer.output);
        writer.writeTag(fieldNumber, 4);
    }

    public void bindIfNonNull(Registrable obj) {
        // Registers this holder with the object's registry. A null object is only logged.
        if (obj != null) {
            obj.getRegistry().register(this);
        } else {
            LogUtil.warn("null object detected");
        }
    }

    /**
     * Reads the codewords from the bit matrix in placement order, splits them into data blocks,
     * corrects each block, and decodes the data bits into text. It throws DecodeFormatError on
     * structural problems and DecodeChecksumError when correction fails.
     */
    public DecodedData decodeData(BitGrid bits) throws DecodeFormatError, DecodeChecksumError {
        AnalyticsTracker2 parser = new AnalyticsTracker2(bits);
        SymbolVersion version = (SymbolVersion) parser.version;
        BitGrid readMatrix = (BitGrid) parser.readMatrix;
        int totalCodewords = version.totalCodewords;
        byte[] codewords = new byte[totalCodewords];
        BitGrid mappingMatrix = (BitGrid) parser.mappingMatrix;
        int numRows = mappingMatrix.height;
        int numColumns = mappingMatrix.width;
        int column = 0;
        int corner1Read = 0;
        int resultOffset = 0;
        int corner2Read = 0;
        int corner3Read = 0;
        int corner4Read = 0;
        // The walk starts at row 4, column 0 and moves along diagonals. The four corner patterns
        // are each read at most once, when the walk reaches the position and matrix width each one
        // requires.
        int row = 4;
        // read the codewords from the corners and along the diagonals of the symbol
        do {
            // This corner is read when the walk hits row numRows at column 0. Eight modules from
            // the bottom-left and top-right corners are packed, most significant bit first, into
            // one codeword, and the walk then continues two rows up and two columns right.
            if (row == numRows && column == 0 && corner1Read == 0) {
                int lastRow = numRows - 1;
                int lastColumn = numColumns - 1;
                int value = parser.readModule(lastRow, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (parser.readModule(lastRow, 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(lastRow, 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(2, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(3, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset] = (byte) value;
                row -= 2;
                column += 2;
                resultOffset++;
                corner1Read = 1;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && corner2Read == 0) {
                int lastColumn = numColumns - 1;
                int value = parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (parser.readModule(numRows - 2, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(numRows - 1, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 4, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 3, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset] = (byte) value;
                row -= 2;
                column += 2;
                resultOffset++;
                corner2Read = 1;
            } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && corner3Read == 0) {
                int lastRow = numRows - 1;
                int lastColumn = numColumns - 1;
                int value = parser.readModule(lastRow, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (parser.readModule(lastRow, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 3, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, numColumns - 3, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset] = (byte) value;
                row -= 2;
                column += 2;
                resultOffset++;
                corner3Read = 1;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && corner4Read == 0) {
                int lastColumn = numColumns - 1;
                int value = parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                value <<= 1;
                if (parser.readModule(numRows - 2, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(numRows - 1, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(2, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(3, lastColumn, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset] = (byte) value;
                row -= 2;
                column += 2;
                resultOffset++;
                corner4Read = 1;
            } else {
                // sweep upward and to the right
                while (true) {
                    // Reads only positions inside the grid that readMatrix has not marked, so the
                    // sweep can step outside the grid without reading anything.
                    if (row < numRows && column >= 0 && !readMatrix.get(column, row)) {
                        codewords[resultOffset] = (byte) parser.readCodeword(row, column, numRows, numColumns);
                        resultOffset++;
                    }
                    int nextRow = row - 2;
                    int nextColumn = column + 2;
                    if (nextRow < 0 || nextColumn >= numColumns) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                // Moves to where the downward sweep starts: one row up and five columns to the
                // right.
                row--;
                column += 5;
                // sweep downward and to the left
                while (true) {
                    if (row >= 0 && column < numColumns && !readMatrix.get(column, row)) {
                        codewords[resultOffset] = (byte) parser.readCodeword(row, column, numRows, numColumns);
                        resultOffset++;
                    }
                    int nextRow = row + 2;
                    int nextColumn = column - 2;
                    if (nextRow >= numRows || nextColumn < 0) {
                        break;
                    }
                    row = nextRow;
                    column = nextColumn;
                }
                // Moves five rows down and one column left for the next upward sweep. The outer
                // loop ends once both row and column are past the grid.
                row += 5;
                column--;
            }
        } while (row < numRows || column < numColumns);
        // A codeword count different from the version's total means the placement did not fit the
        // symbol, so it is reported as a format error.
        if (resultOffset != version.totalCodewords) {
            throw DecodeFormatError.create();
        }

        // split the interleaved codewords into their data blocks
        EcBlocks ecBlocks = version.ecBlocks;
        EcBlock[] blocks = (EcBlock[]) ecBlocks.blocks;
        int ecCodewords = ecBlocks.ecCodewords;
        int totalBlocks = 0;
        for (EcBlock block : blocks) {
            totalBlocks += block.count;
        }
        DataBlock[] dataBlocks = new DataBlock[totalBlocks];
        int blockCount = 0;
        for (EcBlock block : blocks) {
            for (int n = 0; n < block.count; n++) {
                int dataCodewords = block.dataCodewords;
                // Each block array holds its data codewords followed by ecCodewords correction
                // codewords. For example, 5 data and 7 correction codewords make an array of
                // length 12.
                byte[] blockBytes = new byte[ecCodewords + dataCodewords];
                dataBlocks[blockCount] = new DataBlock(dataCodewords, blockBytes);
                blockCount++;
            }
        }
        // Block 0's data count is taken as the longest. All rounds except the last data round are
        // filled across every block in turn.
        int longerBlocksTotal = dataBlocks[0].codewords.length - ecCodewords;
        int shorterBlocksData = longerBlocksTotal - 1;
        int rawOffset = 0;
        for (int j = 0; j < shorterBlocksData; j++) {
            for (int n = 0; n < blockCount; n++) {
                dataBlocks[n].codewords[j] = codewords[rawOffset];
                rawOffset++;
            }
        }
        // For version number 24, only the first eight blocks get the final data codeword. For any
        // other version, every block gets one.
        int specialVersion = version.versionNumber == 24 ? 1 : 0;
        int longerBlocks = specialVersion != 0 ? 8 : blockCount;
        for (int n = 0; n < longerBlocks; n++) {
            dataBlocks[n].codewords[shorterBlocksData] = codewords[rawOffset];
            rawOffset++;
        }
        int maxLength = dataBlocks[0].codewords.length;
        for (int j = longerBlocksTotal; j < maxLength; j++) {
            for (int n = 0; n < blockCount; n++) {
                // For version 24, correction bytes are dealt starting at block 8 and wrapping
                // around. Blocks beyond index 7 have one fewer data codeword, so they store each
                // correction byte one slot earlier.
                int blockIndex = specialVersion != 0 ? (n + 8) % blockCount : n;
                int byteIndex = specialVersion != 0 && blockIndex > 7 ? j - 1 : j;
                dataBlocks[blockIndex].codewords[byteIndex] = codewords[rawOffset];
                rawOffset++;
            }
        }
        // If the split did not use exactly totalCodewords bytes, Failures.fail() is called and
        // null is returned.
        if (rawOffset != totalCodewords) {
            Failures.fail();
            return null;
        }

        // error-correct each block and gather the data codewords
        int totalData = 0;
        for (int n = 0; n < totalBlocks; n++) {
            totalData += dataBlocks[n].dataCount;
        }
        byte[] resultBytes = new byte[totalData];
        for (int n = 0; n < totalBlocks; n++) {
            DataBlock dataBlock = dataBlocks[n];
            byte[] blockBytes = dataBlock.codewords;
            int dataCount = dataBlock.dataCount;
            int length = blockBytes.length;
            // The decoder works on ints, so each byte is masked to 0–255. The number of correction
            // codewords is the array length minus dataCount.
            int[] values = new int[length];
            for (int k = 0; k < length; k++) {
                values[k] = blockBytes[k] & 0xff;
            }
            try {
                ((SoftKeyboardController) this.wrapped).decode(blockBytes.length - dataCount, values);
            } catch (CorrectionFailedException e) {
                throw DecodeChecksumError.create();
            }
            // Copies only the corrected data codewords back; the correction bytes are no longer
            // needed.
            for (int k = 0; k < dataCount; k++) {
                blockBytes[k] = (byte) values[k];
            }
            for (int k = 0; k < dataCount; k++) {
                // Interleaves the blocks into one stream, putting the k-th data byte of block n at
                // k * totalBlocks + n. With two blocks of three, block 0 lands at 0, 2 and 4 and
                // block 1 at 1, 3 and 5.
                resultBytes[k * totalBlocks + n] = blockBytes[k];
            }
        }

        // decode the data bit stream mode by mode
        BitReader reader = new BitReader(resultBytes);
        StringBuilder result = new StringBuilder(100);
        StringBuilder resultTrailer = new StringBuilder(0);
        ArrayList byteSegments = new ArrayList<>(1);
        // Decoding starts in mode 2 and returns to it after every other mode. The loop ends on
        // mode 1 or when no bits remain.
        int mode = 2;
        do {
            // Stays 6 unless a case changes it, so code 240 leaves the inner loop and selects mode
            // 6.
            int nextMode = 6;
            if (mode == 2) {
                int upperShift = 0;
                asciiLoop:
                while (true) {
                    int oneByte = reader.readBits(8);
                    if (oneByte == 0) {
                        throw DecodeFormatError.create();
                    }
                    // Codes 1–128 give the character with value code − 1, plus 128 after code 235.
                    // For example, 66 gives 'A', and 66 after a 235 gives char 193.
                    if (oneByte <= 128) {
                        if (upperShift != 0) {
                            oneByte += 128;
                        }
                        oneByte--;
                        result.append((char) oneByte);
                        nextMode = 2;
                        break;
                    }
                    // 129 selects mode 1, which ends the outer loop.
                    if (oneByte == 129) {
                        nextMode = 1;
                        break;
                    }
                    // Codes 130–229 give two digits of code − 130, zero-padded. For example, 135
                    // gives "05" and 229 gives "99".
                    if (oneByte <= 229) {
                        oneByte -= 130;
                        if (oneByte < 10) {
                            result.append('0');
                        }
                        result.append(oneByte);
                    } else {
                        switch (oneByte) {
                            case 230:
                                nextMode = 3;
                                break asciiLoop;
                            case 231:
                                nextMode = 7;
                                break asciiLoop;
                            case 232:
                                result.append('\u001d');
                                break;
                            case 233:
                            case 234:
                            case 241:
                                break;
                            case 235:
                                upperShift = 1;
                                break;
                            case 236:
                                result.append("");
                                resultTrailer.insert(0, "");
                                break;
                            case 237:
                                result.append("");
                                resultTrailer.insert(0, "");
                                break;
                            case 238:
                                nextMode = 5;
                                break asciiLoop;
                            case 239:
                                nextMode = 4;
                                break asciiLoop;
                            case 240:
                                break asciiLoop;
                            default:
                                // 254 is accepted only as the very last codeword. Any other code
                                // not handled above is a format error.
                                if (oneByte != 254 || reader.available() != 0) {
                                    throw DecodeFormatError.create();
                                }
                                break;
                        }
                    }
                    // Codes that do not switch mode keep the loop going. Running out of bits
                    // leaves mode 2, which also ends the outer loop.
                    if (reader.available() <= 0) {
                        nextMode = 2;
                        break;
                    }
                }
                mode = nextMode;
            } else {
                // Every other mode is turned into an index by ordinalOf. After the branch
                // finishes, decoding returns to mode 2.
                int modeIndex = StringAppender.ordinalOf(mode);
                if (modeIndex == 2) {
                    int[] cValues = new int[3];
                    int upperShift = 0;
                    int shift = 0;
                    do {
                        // A single remaining byte, or a 254 byte, ends this segment and returns
                        // control to mode 2.
                        if (reader.available() == 8) {
                            break;
                        }
                        int firstByte = reader.readBits(8);
                        if (firstByte == 254) {
                            break;
                        }
                        // parseTwoBytes turns each pair of bytes into three values, which are
                        // handled one by one in cValues.
                        ErrorReporter.parseTwoBytes(firstByte, reader.readBits(8), cValues);
                        for (int n = 0; n < 3; n++) {
                            int cValue = cValues[n];
                            if (shift != 0) {
                                if (shift != 1) {
                                    if (shift != 2) {
                                        if (shift != 3) {
                                            throw DecodeFormatError.create();
                                        }
                                        // In shift 3, the value is offset by 96, or by 224 after
                                        // an upper shift. For example, 1 gives 'a'.
                                        if (upperShift == 0) {
                                            cValue += 96;
                                            result.append((char) cValue);
                                        } else {
                                            cValue += 224;
                                            result.append((char) cValue);
                                            upperShift = 0;
                                        }
                                    } else {
                                        char[] shiftTwoChars = ErrorReporter.firstShiftTwoChars;
                                        // In shift 2, values below 27 come from the table, 27 adds
                                        // the 0x1D separator, 30 sets upper shift for the next
                                        // character, and anything else is an error.
                                        if (cValue >= 27) {
                                            if (cValue != 27) {
                                                if (cValue != 30) {
                                                    throw DecodeFormatError.create();
                                                }
                                                upperShift = 1;
                                            } else {
                                                result.append('\u001d');
                                            }
                                        } else {
                                            int ch = shiftTwoChars[cValue];
                                            if (upperShift == 0) {
                                                result.append((char) ch);
                                            } else {
                                                ch += 128;
                                                result.append((char) ch);
                                                upperShift = 0;
                                            }
                                        }
                                    }
                                } else if (upperShift == 0) {
                                    result.append((char) cValue);
                                } else {
                                    cValue += 128;
                                    result.append((char) cValue);
                                    upperShift = 0;
                                }
                                shift = 0;
                            } else if (cValue < 3) {
                                shift = cValue + 1;
                            } else {
                                char[] basicChars = ErrorReporter.firstBasicChars;
                                // Unshifted values 3–39 are looked up in the basic table. Values
                                // of 40 and above are a format error.
                                if (cValue >= 40) {
                                    throw DecodeFormatError.create();
                                }
                                int ch = basicChars[cValue];
                                if (upperShift != 0) {
                                    ch += 128;
                                    result.append((char) ch);
                                    upperShift = 0;
                                } else {
                                    result.append((char) ch);
                                }
                            }
                        }
                    } while (reader.available() > 0);
                } else if (modeIndex == 3) {
                    int[] cValues = new int[3];
                    int upperShift = 0;
                    int shift = 0;
                    do {
                        if (reader.available() == 8) {
                            break;
                        }
                        int firstByte = reader.readBits(8);
                        if (firstByte == 254) {
                            break;
                        }
                        ErrorReporter.parseTwoBytes(firstByte, reader.readBits(8), cValues);
                        for (int n = 0; n < 3; n++) {
                            int cValue = cValues[n];
                            if (shift != 0) {
                                if (shift != 1) {
                                    if (shift != 2) {
                                        if (shift != 3) {
                                            throw DecodeFormatError.create();
                                        }
                                        char[] shiftThreeChars = ErrorReporter.secondShiftThreeChars;
                                        // In this mode's shift 3, only values below 32 have a
                                        // table entry.
                                        if (cValue >= 32) {
                                            throw DecodeFormatError.create();
                                        }
                                        int ch = shiftThreeChars[cValue];
                                        if (upperShift == 0) {
                                            result.append((char) ch);
                                        } else {
                                            ch += 128;
                                            result.append((char) ch);
                                            upperShift = 0;
                                        }
                                    } else {
                                        char[] shiftTwoChars = ErrorReporter.secondShiftTwoChars;
                                        if (cValue >= 27) {
                                            if (cValue != 27) {
                                                if (cValue != 30) {
                                                    throw DecodeFormatError.create();
                                                }
                                                upperShift = 1;
                                            } else {
                                                result.append('\u001d');
                                            }
                                        } else {
                                            int ch = shiftTwoChars[cValue];
                                            if (upperShift == 0) {
                                                result.append((char) ch);
                                            } else {
                                                ch += 128;
                                                result.append((char) ch);
                                                upperShift = 0;
                                            }
                                        }
                                    }
                                } else if (upperShift == 0) {
                                    result.append((char) cValue);
                                } else {
                                    cValue += 128;
                                    result.append((char) cValue);
                                    upperShift = 0;
                                }
                                shift = 0;
                            } else if (cValue < 3) {
                                shift = cValue + 1;
                            } else {
                                char[] basicChars = ErrorReporter.secondBasicChars;
                                if (cValue >= 40) {
                                    throw DecodeFormatError.create();
                                }
                                int ch = basicChars[cValue];
                                if (upperShift != 0) {
                                    ch += 128;
                                    result.append((char) ch);
                                    upperShift = 0;
                                } else {
                                    result.append((char) ch);
                                }
                            }
                        }
                    } while (reader.available() > 0);
                } else if (modeIndex == 4) {
                    int[] cValues = new int[3];
                    do {
                        if (reader.available() == 8) {
                            break;
                        }
                        int firstByte = reader.readBits(8);
                        if (firstByte == 254) {
                            break;
                        }
                        ErrorReporter.parseTwoBytes(firstByte, reader.readBits(8), cValues);
                        for (int n = 0; n < 3; n++) {
                            int cValue = cValues[n];
                            // Fixed mapping: 0–3 give CR, '*', '>' and space; 4–13 give '0'–'9' (4
                            // + 44 = 48); 14–39 give 'A'–'Z' (14 + 51 = 65). Values of 40 and
                            // above are rejected.
                            if (cValue == 0) {
                                result.append('\r');
                            } else if (cValue == 1) {
                                result.append('*');
                            } else if (cValue == 2) {
                                result.append('>');
                            } else if (cValue == 3) {
                                result.append(' ');
                            } else if (cValue < 14) {
                                cValue += 44;
                                result.append((char) cValue);
                            } else {
                                if (cValue >= 40) {
                                    throw DecodeFormatError.create();
                                }
                                cValue += 51;
                                result.append((char) cValue);
                            }
                        }
                    } while (reader.available() > 0);
                } else if (modeIndex == 5) {
                    sixBitLoop:
                    while (reader.available() > 16) {
                        for (int n = 0; n < 4; n++) {
                            int sixBits = reader.readBits(6);
                            // Value 31 ends the segment. The rest of the current byte is skipped
                            // so that the next mode reads whole bytes again.
                            if (sixBits == 31) {
                                int bitsLeft = 8 - reader.bitOffset;
                                if (bitsLeft != 8) {
                                    reader.readBits(bitsLeft);
                                }
                                break sixBitLoop;
                            }
                            // Values with bit 0x20 clear get 0x40 added, so 1 becomes 'A'. Values
                            // with that bit set are kept, so 33 stays '!'.
                            if ((sixBits & 0x20) == 0) {
                                sixBits |= 0x40;
                            }
                            result.append((char) sixBits);
                        }
                        if (reader.available() <= 0) {
                            break;
                        }
                    }
                } else {
                    if (modeIndex != 6) {
                        throw DecodeFormatError.create();
                    }
                    // byteOffset is the 0-based index of the length byte. Derandomizing uses
                    // 1-based positions, hence the +1, with data starting at +2.
                    int codewordPosition = reader.byteOffset;
                    int firstByte = reader.readBits(8);
                    int position = codewordPosition + 2;
                    int count = ErrorReporter.derandomize(firstByte, codewordPosition + 1);
                    // A length of 0 means all remaining whole bytes. A length of 250 or more takes
                    // a second byte: derandomized 251 then 10 give (251 − 249) * 250 + 10 = 510.
                    if (count == 0) {
                        count = reader.available() / 8;
                    } else if (count >= 250) {
                        count -= 249;
                        int secondByte = reader.readBits(8);
                        codewordPosition += 3;
                        count = count * 250 + ErrorReporter.derandomize(secondByte, position);
                        position = codewordPosition;
                    }
                    if (count < 0) {
                        throw DecodeFormatError.create();
                    }
                    byte[] segment = new byte[count];
                    int n = 0;
                    while (n < count) {
                        // Each data byte must be fully present, or the segment is malformed.
                        if (reader.available() < 8) {
                            throw DecodeFormatError.create();
                        }
                        segment[n] = (byte) ErrorReporter.derandomize(reader.readBits(8), position);
                        n++;
                        position++;
                    }
                    // Keeps the raw bytes as a segment and appends them to the text as ISO-8859-1,
                    // one char per byte.
                    byteSegments.add(segment);
                    try {
                        result.append(new String(segment, "ISO8859_1"));
                    } catch (UnsupportedEncodingException e) {
                        Logger4.logError("Platform does not support required encoding: ".concat(String.valueOf(e)));
                        return null;
                    }
                }
                mode = 2;
            }
        } while (mode != 1 && reader.available() > 0);
        if (resultTrailer.length() > 0) {
            result.append(resultTrailer);
        }
        String text = result.toString();
        // Returns null segments when no byte-mode segment was decoded.
        ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
        return new DecodedData(resultBytes, text, segments, null);
    }
}
