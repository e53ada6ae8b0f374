/*
 * Supplies session settings from the application's manifest meta-data, which is read once at
 * construction. Each getter checks for its own key and returns null when the key is absent, and a
 * typed value when it is present. updateSettings does no work and returns Unit.INSTANCE straight
 * away.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class SessionsMetadataReader implements NumericSource
{
    @NotNull
    private static final SessionsMetadataCompanion Companion;
    public final Bundle metaData;
    
    static {
        Companion = new SessionsMetadataCompanion();
    }
    
    public SessionsMetadataReader(final Context context) {
        try {
            // 128 requests the application's meta-data bundle
            final Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // A missing meta-data section becomes Bundle.EMPTY, so the getters never see a null
            // bundle and just report every key as absent.
            this.metaData = bundle == null ? Bundle.EMPTY : bundle;
        }
        catch (Throwable throwable) {
            // Any failure, including NameNotFoundException from the package manager, is rethrown
            // as the same object rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public final Object updateSettings(final Continuation2 continuation2) {
        return Unit.INSTANCE;
    }
    
    @Override
    public final Boolean getSessionsEnabled() {
        final BaseBundle metaData = this.metaData;
        Boolean value;
        // The containsKey check keeps "absent" apart from false, because getBoolean alone returns
        // false for a missing key.
        if (metaData.containsKey("firebase_sessions_enabled")) {
            value = metaData.getBoolean("firebase_sessions_enabled");
        }
        else {
            value = null;
        }
        return value;
    }
    
    @Override
    public final DurationValue getSessionRestartTimeout() {
        final BaseBundle metaData = this.metaData;
        DurationValue timeout;
        if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The int is taken as seconds: a stored 1800 becomes a duration of 1800 seconds.
            timeout = new DurationValue(Durations.toDuration(metaData.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnitKind.SECONDS));
        }
        else {
            timeout = null;
        }
        return timeout;
    }
    
    @Override
    public final Double getSamplingRate() {
        final BaseBundle metaData = this.metaData;
        Double value;
        if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            // Without this check, getDouble would return 0.0 for a missing key, which could not be
            // told apart from a real rate of zero.
            value = metaData.getDouble("firebase_sessions_sampling_rate");
        }
        else {
            value = null;
        }
        return value;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable propagates
        // unchanged, and the declared RuntimeException return is never actually produced.
        throw (T) thrown;
    }
}
