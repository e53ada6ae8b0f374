/*
 * Checks that FaceLog starts only once. A second logger of a class already registered throws, the
 * first one stays registered, and any later init registers nothing. The second test checks that
 * TossFaceRegisterSdk.initialize starts FaceLog with the SDK's install id as the device id in its
 * metadata. The method-level instrumentedPackages gives that test a sandbox apart from the
 * class-level one, so each test sees FaceLog unstarted.
 */
package im.toss.facepay.log

import im.toss.facepay.log.component.LogComponent
import im.toss.facepay.register.RegisterSpi
import im.toss.facepay.register.RegisterTransactionCallback
import im.toss.facepay.register.TossFaceRegisterSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The SDK's log registry as RegisterLogging starts it: one logger a class, started once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["im.toss.facepay.log"]) // its own sandbox: FaceLog is process-wide
class FaceLogTest {

    /**
     * Its class is the registry key, so two instances of it collide.
     */
    private class StepLogger : LogComponent("step")

    private class OtherLogger : LogComponent("other")

    @Test
    fun aSecondLoggerOfOneClassFailsAndLaterInitsAreIgnored() {
        val context = RuntimeEnvironment.getApplication()
        val first = StepLogger()

        /**
         * The duplicate comes second in the list, so `first` is registered before the throw.
         */
        val failure = runCatching { FaceLog.init(context, "install-id", {}, listOf(first, StepLogger())) }.exceptionOrNull()

        assertTrue(failure is IllegalStateException)
        /**
         * The message uses the class's simple name.
         */
        assertEquals("Logger 'StepLogger' is already registered.", failure?.message)
        assertTrue(FaceLog.stepLoggers()[StepLogger::class.java] === first)

        /**
         * After the failed call FaceLog counts as started, so this call registers nothing and
         * throws nothing.
         */
        FaceLog.init(context, "install-id", {}, listOf(OtherLogger()))
        assertNull(FaceLog.stepLoggers()[OtherLogger::class.java])
    }

    @Test
    @Config(instrumentedPackages = ["im.toss.facepay.register"]) // a sandbox of its own again: the SDK starts FaceLog
    fun theSdkStartsLoggingWithItsInstallId() {
        // A minimal merchant: the transaction callback never answers.
        TossFaceRegisterSdk.initialize(RuntimeEnvironment.getApplication(), object : RegisterSpi {
            override fun getMerchantCode() = "merchant"
            override fun setRegisterTransactionCallback() = RegisterTransactionCallback { }
        })

        assertTrue(TossFaceRegisterSdk.getInstallId().isNotBlank())
        // The install id becomes the deviceId of the context provider's current metadata.
        assertEquals(TossFaceRegisterSdk.getInstallId(), FaceLog.contextProvider().currentMetadata().deviceId)
    }
}
