package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Only receives the marker passed to synthetic constructors; holds no state.
class SyntheticConstructorMarker(marker: DefaultConstructorMarker?)
