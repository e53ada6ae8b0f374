/*
 * Animation spec that derives a transformed value from a two-way converter.
 */
package unnamed;

public interface ValueTransformer extends AnimationSpec {
    TransformedValue transform(TwoWayConverter converter);
}
