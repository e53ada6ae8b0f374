/*
 * Checks that ClientLogPolicy clamps its limits to the server's maximums and decodes its JSON
 * leniently.
 */
package com.bridero.kint5.data.clientlog

import org.junit.Assert.assertEquals
import org.junit.Test

class ClientLogPolicyTest {

    @Test
    fun clampedLowersOnlyWhatExceedsTheServerLimits() {
        // 800 falls to 500, both byte limits fall to 1_048_576, and a flushThreshold of 900 is
        // kept.
        val policy = ClientLogPolicy(maxBatchSize = 800, maxBatchBytes = 2_000_000, maxEventBytes = 4_000_000, flushThreshold = 900)
        val clamped = policy.clamped()
        assertEquals(500, clamped.maxBatchSize)
        assertEquals(1_048_576, clamped.maxBatchBytes)
        assertEquals(1_048_576, clamped.maxEventBytes)
        assertEquals(900, clamped.flushThreshold)
        // The defaults already lie within the limits, so clamping them returns an equal policy.
        assertEquals(ClientLogPolicy(), ClientLogPolicy().clamped())
    }

    @Test
    fun jsonIgnoresUnknownKeysAndKeepsDefaultsForMissingOnes() {
        // The unknown key is ignored, and every field missing from the JSON keeps its default.
        val policy = ClientLogPolicy.json.decodeFromString(
            ClientLogPolicy.serializer(), """{"maxBatchSize":50,"newServerField":true}""")
        assertEquals(ClientLogPolicy(maxBatchSize = 50), policy)
    }
}
