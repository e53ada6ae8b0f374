/*
 * Connects the registration log components to FaceLog and records a completed registration.
 * initLogging passes the context, device id and sink to FaceLog.initialize, along with new
 * instances of the init API, register API, register flow and validation components.
 * logRegistration tags the registration id with the FACEPASS feature and REGISTER action, then
 * sends the user id and QR value on through FaceLog.dispatch.
 */
package im.toss.facepay.register.logging;

import android.content.Context;

import im.toss.facepay.log.FaceLog;
import im.toss.facepay.log.component.LogComponent;
import im.toss.facepay.log.model.ExternalLogItem;
import im.toss.facepay.log.model.LogAction;
import im.toss.facepay.log.model.LogFeature;
import im.toss.facepay.validation.logging.ValidationLogComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class RegisterLogging {
    @NotNull
    public static final RegisterLogging INSTANCE;
    private static int callSeed;
    private static int callCounter;

    static {
        callSeed = 1;
        INSTANCE = new RegisterLogging();
        int i = callCounter + 103;
        callSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private RegisterLogging() {
    }

    public static void initLogging(@NotNull Context context, @NotNull String deviceId, @NotNull Function1<? super ExternalLogItem, Unit> sink) {
        // Each call constructs new component instances, including a new InitApiLogComponent with
        // its own start mark.
        FaceLog.initialize(FaceLog.INSTANCE, context, deviceId, sink, CollectionsKt.listOf(new LogComponent[]{new InitApiLogComponent(), new RegisterApiLogComponent(), new RegisterFlowLogComponent(), new ValidationLogComponent((byte) 0)}));
        int i = callCounter + 107;
        callSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static void logRegistration(@NotNull String registrationId, @NotNull String userId, @NotNull String qrValue) {
        callCounter = (callSeed + 7) % 128;
        FaceLog logger = FaceLog.INSTANCE;
        FaceLog.logFeatureAction(registrationId, LogFeature.FACEPASS, LogAction.REGISTER);
        Object[] args = {userId, qrValue};
        // The cast keeps only the low 32 bits of the millisecond clock, so this argument wraps
        // around and can be negative.
        FaceLog.dispatch(args, 1674490312, -1674490310, (int) System.currentTimeMillis());
        callCounter = (callSeed + 95) % 128;
    }
}
