/*
 * Holds one shared lookup from each listed converter key to a float value, found by converter
 * identity.
 */
package unnamed

/**
 * The float converter maps to 0.01, the two dp converters to 0.4 and every other listed converter
 * to 1.
 */
@JvmField
val defaultValues: Map<TwoWayConverter<*, *>, Float> = MapFactory.of(
    AnimationSpecKey.intConverter to 1f,
    AnimationSpecKey.intSizeConverter to 1f,
    AnimationSpecKey.intOffsetConverter to 1f,
    AnimationSpecKey.floatConverter to 0.01f,
    AnimationSpecKey.rectConverter to 1f,

    AnimationSpecKey.sizeConverter to 1f,
    AnimationSpecKey.offsetConverter to 1f,
    AnimationSpecKey.dpConverter to 0.4f,
    AnimationSpecKey.dpOffsetConverter to 0.4f,
)
