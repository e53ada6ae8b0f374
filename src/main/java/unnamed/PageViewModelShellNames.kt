package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

// SAME declaration as shell's FeatureStoreParts.kt (session 8, not landed yet): delete this file once shell's lands.

/** An app event stream's read-only shared flow (LocationConfig's flow is one). */
@Suppress("UNCHECKED_CAST")
fun AppUtils.ensureShared(flow: Flow<Any?>): SharedFlow<Any?> = flow as SharedFlow<Any?>
