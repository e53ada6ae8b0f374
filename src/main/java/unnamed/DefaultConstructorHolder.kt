/*
 * Has no state; the constructor takes a possibly null DefaultConstructorMarker and ignores it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder(
    marker: DefaultConstructorMarker?
)
