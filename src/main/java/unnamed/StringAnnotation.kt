/*
 * Wraps one string as an AnnotationMarker, with equality decided by that string.
 */
package unnamed

public data class StringAnnotation(
    public val value: String,
) : AnnotationMarker
