/*
 * Tests how a step logger's entries become ExternalLogItem values handed to the sender lambda
 * given to FaceLog.init. Items are collected on a LinkedBlockingQueue and polled with timeouts.
 * Before any session an entry goes out with empty session fields and sequence 0. After
 * createSession and setSessionFields, the next entry carries the install id, both transaction ids,
 * tag, feature, action, step, result fields and device details. The second test adds an
 * ExternalLogSource and expects its item to go out before the logger's entry.
 */
package im.toss.facepay.log.component

import im.toss.facepay.log.FaceLog
import im.toss.facepay.log.model.ClientMetadata
import im.toss.facepay.log.model.ExternalLogItem
import im.toss.facepay.log.model.LogAction
import im.toss.facepay.log.model.LogData
import im.toss.facepay.log.model.LogFeature
import im.toss.facepay.log.model.LogResults
import im.toss.facepay.log.model.LogStatus
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A step logger's entry goes out as one item of the current session (in call order), its fields at their places. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["im.toss.facepay.log"]) // its own sandbox: FaceLog is process-wide
class ExternalLogSenderTest {

    /**
     * The "step" passed here comes back as the item's step.
     */
    private class StepLogger : LogComponent("step")

    /** A component that supplies an item of its own. */
    private class SourceLogger : LogComponent("source"), ExternalLogSource {
        /**
         * Every field is blank, zero or null except "source" in the step position, which is the
         * only field the second test reads.
         */
        override fun item() = ExternalLogItem("", 0, 0, 0, "", null, "", null, "", "", "source", "", null, "", "", JsonObject(emptyMap()),
            null, null, "", "", "", "", "", "", 0, 0f, 0, ClientMetadata(CameraType.SINGLE, 0.0, 0, false), "", 0f, 0f, "")
    }

    @Test
    fun anEntryGoesOutWithTheSessionTheStepAndTheDeviceState() {
        val sent = LinkedBlockingQueue<ExternalLogItem>()
        val logger = StepLogger()
        FaceLog.init(RuntimeEnvironment.getApplication(), "install-id", { sent.add(it) }, listOf(logger))
        // The item shows service "", subTransactionId null, feature "", status "START" and
        // sequence 0.
        logger.log(LogData(LogStatus.START)) // no session yet: its fields go out empty
        val sessionless = sent.poll(10, TimeUnit.SECONDS)!!
        assertEquals(listOf("", null, "", "START", 0L), listOf(sessionless.service, sessionless.subTransactionId, sessionless.feature, sessionless.status, sessionless.sequence))
        FaceLog.createSession("tag", LogFeature.FACEPASS, LogAction.REGISTER)
        // "tx" and "sub" come back as transactionId and subTransactionId.
        FaceLog.setSessionFields("tx", "sub")

        // LogResults.fromSuccess(false) comes back as successYn "N"; "E1" and "failed" become the
        // result code and message.
        logger.log(LogData(LogStatus.END, LogResults.fromSuccess(false), "E1", "failed"))

        val item = sent.poll(10, TimeUnit.SECONDS)!!
        assertEquals(listOf("install-id", "tx", "sub", "tag", "FACEPASS", "REGISTER", "step", "END", "N", "E1", "failed", "client"),
            listOf(item.specifyId, item.transactionId, item.subTransactionId, item.service, item.feature, item.action, item.step,
                item.status, item.successYn, item.resultCode, item.resultMessage, item.source))
        // The sequence is 1 for the first entry after the session starts, where the sessionless
        // entry had 0.
        assertEquals(listOf("Android", "3.34.0", 1L), listOf(item.os, item.sdkVersion, item.sequence))
        // A short poll that must come back empty: one log call sends exactly one item.
        assertEquals(null, sent.poll(200, TimeUnit.MILLISECONDS))
    }

    @Test
    @Config(instrumentedPackages = ["im.toss.facepay.register"]) // a sandbox of its own again: FaceLog starts once
    fun anEntryStillGoesOutWhenAComponentSuppliesItems() {
        val sent = LinkedBlockingQueue<ExternalLogItem>()
        val logger = StepLogger()
        // The fifth argument lists components that supply their own items.
        FaceLog.init(RuntimeEnvironment.getApplication(), "install-id", { sent.add(it) }, listOf(logger), listOf(SourceLogger()))

        logger.log(LogData(LogStatus.START))

        // Two polls in order: the source's item first, then the step entry. A timeout yields null
        // and fails the comparison.
        assertEquals(listOf("source", "step"), List(2) { sent.poll(10, TimeUnit.SECONDS)?.step })
    }
}
