/*
 * Builds the SdkConfig for the face registration flow and keeps one copy behind a lazy value. The
 * constructor stores the credential and the application context and creates the lazy value. It
 * then reads that value once to hand the config and a fresh UI state to the validation update
 * call, and last creates the validation helper. buildConfig takes a separate path: it calls the
 * credential's service and assembles a new config from the app's own package info, with an inline
 * listener and device-info provider. The static counters are shared by every instance.
 */
package im.toss.facepay.register;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.SystemClock;
import android.util.Size;

import callback.DeviceInfoProvider;
import callback.SdkListener;

import config.SdkConfig;

import functions.IndexedFunction;

import im.toss.facepay.register.external.ServiceCredential;

import kotlin.Unit;

import lazyinit.LazyFactory;
import lazyinit.LazyValue;

import model.Capture;
import model.FlowType;
import model.ProductType;
import model.SdkError;

import org.jetbrains.annotations.NotNull;

public final class RegisterContractEffect {
    /**
     * Class-wide counters shared by all instances; the methods here advance them modulo 128, so
     * they stay within 0..127.
     */
    private static int getNeedDetection = 1;
    private static int values;
    /**
     * Credential whose getService() is called each time buildConfig runs.
     */
    @NotNull
    private final ServiceCredential RegisterContractEffect;
    /**
     * The application context is kept instead of the context passed in, and it is the one used to
     * read package info.
     */
    private final Context valueOf;
    /**
     * Holds the SdkConfig, which is not computed until RegisterContractEvent() first reads it; the
     * constructor does that read.
     */
    @NotNull
    private final LazyValue RegisterContractUiState;
    private im.toss.facepay.validation.values RegisterContractEvent;

    private RegisterContractEffect(@NotNull Context context, @NotNull ServiceCredential serviceCredential) {
        this.RegisterContractEffect = serviceCredential;
        this.valueOf = context.getApplicationContext();
        // The lazy value must exist before the update call below, because RegisterContractEvent()
        // reads it to get the config it passes on.
        this.RegisterContractUiState = LazyFactory.create(new IndexedFunction(this, 23));
        SdkConfig activeConfig = im.toss.facepay.validation.valueOf.activeConfig;
        // The config comes from the lazy value, so building it happens here, during construction,
        // and any failure in it surfaces from the constructor.
        im.toss.facepay.validation.valueOf.update(RegisterContractEvent(),
                new im.toss.facepay.validation.model.ui.RegisterContractUiState(0));
        // The validation helper gets the original context passed in, not the application context
        // stored above.
        this.RegisterContractEvent = new im.toss.facepay.validation.values(context);
    }

    /**
     * Builds a fresh config on every call and does not read or fill the lazy value. The
     * credential's getService() is called first and its result is dropped; then values(context)
     * assembles the config.
     */
    private static final SdkConfig RegisterContractEffect(RegisterContractEffect registerContractEffect) {
        values = (getNeedDetection + 79) % 128;
        Context context = registerContractEffect.valueOf;
        registerContractEffect.RegisterContractEffect.getService();
        SdkConfig config = values(context);
        getNeedDetection = (values + 5) % 128;
        return config;
    }

    /**
     * Reads the lazy config, which triggers its computation on first use, and casts it to
     * SdkConfig.
     */
    @NotNull
    private SdkConfig RegisterContractEvent() {
        int i = getNeedDetection + 93;
        values = i % 128;
        int i2 = i % 2;
        SdkConfig config = (SdkConfig) this.RegisterContractUiState.getValue();
        if (i2 != 0) {
            throw null;
        }
        getNeedDetection = (values + 61) % 128;
        return config;
    }

    /**
     * Public entry for building a config from an instance; it delegates to the private static
     * overload.
     */
    public static SdkConfig buildConfig(RegisterContractEffect registerContractEffect) {
        return RegisterContractEffect(registerContractEffect);
    }

    /**
     * Reads PackageInfo for the app's own package with flags 0. Its versionName and packageName
     * are captured by the provider below, so they are fixed for the life of the config. An unknown
     * package raises the checked NameNotFoundException, which the catch block rethrows undeclared.
     */
    private static SdkConfig values(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            String packageName = packageInfo.packageName;
            // The config carries a 1280 by 960 capture size, the FACEPASS product, the REGISTER
            // flow, a listener and a device-info provider. The listener's callbacks do no work
            // beyond advancing their own counters.
            SdkConfig config = new SdkConfig(new Size(1280, 960), "interpark", ProductType.FACEPASS, FlowType.REGISTER, new SdkListener() {
                private static int RegisterContractEvent;
                private static int valueOf = 1;

                public final void RegisterContractUiState() {
                    valueOf = (RegisterContractEvent + 17) % 128;
                }

                @Override
                public final void RegisterContractUiState(SdkError errorType) {
                    int i = valueOf + 75;
                    RegisterContractEvent = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                }

                // Returns Kotlin's Unit as the callback result.
                public final Object valueOf() {
                    RegisterContractEvent = (valueOf + 119) % 128;
                    Unit unit = Unit.INSTANCE;
                    int i = RegisterContractEvent + 47;
                    valueOf = i % 128;
                    if (i % 2 == 0) {
                        throw null;
                    }
                    return unit;
                }

                public final void values() {
                    valueOf = (RegisterContractEvent + 83) % 128;
                }
            }, new DeviceInfoProvider() {
                private static int valueOf;
                private static int values = 1;

                // Reports the OS version string from Build.VERSION.RELEASE.
                @Override
                public final String RegisterContractEvent() {
                    String release = Build.VERSION.RELEASE;
                    int i = valueOf + 109;
                    values = i % 128;
                    if (i % 2 == 0) {
                        throw null;
                    }
                    return release;
                }

                // Ignores the provider in the array and all three ints, and returns a boxed -1L.
                public static Object RegisterContractEvent(Object[] objArr, int i, int i2, int i3) {
                    DeviceInfoProvider provider = (DeviceInfoProvider) objArr[0];
                    valueOf = ((values = (valueOf + 37) % 128) + 121) % 128;
                    return -1L;
                }

                // Reports the platform name as the fixed string Android.
                @Override
                public final String RegisterContractEffect() {
                    int i = valueOf + 93;
                    values = i % 128;
                    if (i % 2 != 0) {
                        return "Android";
                    }
                    int i2 = 78 / 0;
                    return "Android";
                }

                // Returns an empty string; no device data is read.
                @Override
                public final String RegisterContractUiState() {
                    valueOf = ((values = (valueOf + 5) % 128) + 71) % 128;
                    return "";
                }

                // Goes through the static helper above, so it returns -1; the identityHashCode
                // argument plays no part in the result.
                @Override
                public final long getNeedDetection() {
                    return ((Long) RegisterContractEvent(new Object[]{this}, 1456994846, -1456994846,
                            System.identityHashCode(this))).longValue();
                }

                // Each call creates a new single-shot trigger stamped with
                // SystemClock.elapsedRealtime(), the milliseconds since boot including deep sleep.
                @Override
                public final Capture.Trigger setQualityCheckerinterpark_register_sdk_release() {
                    valueOf = (values + 115) % 128;
                    Capture.Trigger trigger = new Capture.Trigger(Capture.Trigger.Type.SINGLE, SystemClock.elapsedRealtime());
                    valueOf = (values + 55) % 128;
                    return trigger;
                }

                // Reports the device name from Build.DEVICE.
                @Override
                public final String valueOf() {
                    String device = Build.DEVICE;
                    int i = valueOf + 43;
                    values = i % 128;
                    if (i % 2 == 0) {
                        throw null;
                    }
                    return device;
                }

                // Returns the package name captured when the config was built.
                @Override
                public final String values() {
                    int i = values + 89;
                    valueOf = i % 128;
                    int i2 = i % 2;
                    String name = packageName;
                    if (i2 != 0) {
                        throw null;
                    }
                    return name;
                }

                // Returns the versionName captured when the config was built; PackageInfo leaves
                // it null when the manifest declares none.
                @Override
                public final String getQualityCheckerinterpark_register_sdk_release() {
                    int i = (valueOf + 73) % 128;
                    values = i;
                    String version = versionName;
                    int i2 = i + 113;
                    valueOf = i2 % 128;
                    if (i2 % 2 != 0) {
                        throw null;
                    }
                    return version;
                }
            });
            int i = getNeedDetection + 41;
            values = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return config;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
