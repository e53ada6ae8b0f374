package unnamed;

/**
 * Marker interface that adds no members to BaseScope.
 */
public interface SurfaceScope extends BaseScope {
}
