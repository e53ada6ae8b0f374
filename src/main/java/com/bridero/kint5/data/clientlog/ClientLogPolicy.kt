/*
 * Holds the limits for batching, storing, expiring and retrying client log uploads, each with a
 * default. clamped() returns a copy with the batch-size and byte limits capped at the server
 * maximums and every other field unchanged.
 */
package com.bridero.kint5.data.clientlog

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * 클라이언트 로그 배치 전송 정책 기본값.
 */
@Serializable
data class ClientLogPolicy(
    val maxBatchSize: Int = 100,
    val maxBatchBytes: Int = 512 * 1024,
    val maxEventBytes: Int = 256 * 1024,
    val flushIntervalMs: Long = 60_000L,
    val flushThreshold: Int = 30,
    val maxStoredEvents: Int = 10_000,
    val eventTtlMs: Long = 7L * 24 * 60 * 60 * 1000,
    val maxAttempts: Int = 3,
    val backoffBaseMs: Long = 30_000L,
    val backoffMaxMs: Long = 600_000L,
    val backoffJitter: Double = 0.2,
    /** 시작 후 첫 flush 지연. */
    val startFlushDelayMs: Long = 5_000L,
) {
    /** 서버 한도(500 / 1MB)에 맞춤. */
    fun clamped(): ClientLogPolicy = copy(
        maxBatchSize = maxBatchSize.coerceAtMost(SERVER_MAX_BATCH_SIZE),
        maxBatchBytes = maxBatchBytes.coerceAtMost(SERVER_MAX_BATCH_BYTES),
        maxEventBytes = maxEventBytes.coerceAtMost(SERVER_MAX_BATCH_BYTES),
    )

    companion object {
        // For example, a maxBatchSize of 800 clamps to 500, while the default of 100 stays as it
        // is.
        private const val SERVER_MAX_BATCH_SIZE = 500
        // This 1 MiB cap bounds both maxBatchBytes and maxEventBytes.
        private const val SERVER_MAX_BATCH_BYTES = 1_048_576

        // Ignores unknown keys so that payloads with extra fields still decode, and missing fields
        // keep their defaults.
        val json = Json { ignoreUnknownKeys = true }
    }
}
