package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Only constructed through the synthetic marker constructor.
internal class SyntheticConstructorHolder(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
