/*
 * Acts as a key built from an ImageRequestSpec and a MeasurePolicyHolder. fontFamily takes part in
 * neither equals nor hashCode. Both methods cover the spec fields and then textMeasurePolicy.
 */
package unnamed

import java.util.Arrays

class TextStyleKey(
    val spanStyle: ImageRequestSpec,
    val fontFamily: BitmapTransformer,
    val textMeasurePolicy: MeasurePolicyHolder
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyleKey) return false
        val otherSpan = other.spanStyle
        val span = spanStyle

        // A shared spec skips the field checks, but textMeasurePolicy is still compared.
        // bitmapConfig, the three cache policies, scale and precision match by identity, and the
        // other fields match with equals.
        return (span === otherSpan ||
            span.context == otherSpan.context &&
            span.data == otherSpan.data &&
            span.bitmapConfig === otherSpan.bitmapConfig &&
            span.transformations == otherSpan.transformations &&
            span.headers == otherSpan.headers &&
            span.allowConversionToBitmap == otherSpan.allowConversionToBitmap &&
            span.allowHardware == otherSpan.allowHardware &&
            span.allowRgb565 == otherSpan.allowRgb565 &&
            span.premultipliedAlpha == otherSpan.premultipliedAlpha &&
            span.memoryCachePolicy === otherSpan.memoryCachePolicy &&
            span.diskCachePolicy === otherSpan.diskCachePolicy &&
            span.networkCachePolicy === otherSpan.networkCachePolicy &&
            span.sizeResolver == otherSpan.sizeResolver &&
            span.scale === otherSpan.scale &&
            span.precision === otherSpan.precision &&
            span.extras == otherSpan.extras) &&
            textMeasurePolicy == other.textMeasurePolicy
    }

    override fun hashCode(): Int {
        val span = spanStyle
        val contextHash = span.context.hashCode() * 31
        // 923521 is 31^4 and 961 below is 31^2. headers enter the hash through the contents of
        // namesAndValues, and extras through its map.
        val dataHash = (span.data.hashCode() + contextHash) * 923521
        val flagsHash = HashMix.mixBoolean(
            HashMix.mixBoolean(
                HashMix.mixBoolean(
                    HashMix.mixBoolean(
                        (HashMix.mixObject((span.bitmapConfig.hashCode() + dataHash) * 961, 31, span.transformations) +
                            Arrays.hashCode(span.headers.namesAndValues)) * 31,
                        31, span.allowConversionToBitmap
                    ),
                    31, span.allowHardware
                ),
                31, span.allowRgb565
            ),
            31, span.premultipliedAlpha
        )
        // Each remaining field is added and the sum is multiplied by 31. textMeasurePolicy is
        // added last, with no multiply.
        var result = (span.memoryCachePolicy.hashCode() + flagsHash) * 31
        result = (span.diskCachePolicy.hashCode() + result) * 31
        result = (span.networkCachePolicy.hashCode() + result) * 31
        result = (span.sizeResolver.hashCode() + result) * 31
        result = (span.scale.hashCode() + result) * 31
        result = (span.precision.hashCode() + result) * 31
        result = (span.extras.map.hashCode() + result) * 31
        return textMeasurePolicy.hashCode() + result
    }
}
