package unnamed;

/**
 * Marker implementation with no fields or behaviour of its own.
 */
public final class PlaceholderHandler implements Marker {
}
