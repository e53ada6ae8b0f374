package unnamed;

/**
 * Abstract implementation of an {@link AnnotationMarker} that provides a {@link SourceItem}.
 */
public abstract class ItemSource implements AnnotationMarker {
    /**
     * Returns the source item
     */
    public abstract SourceItem getItem();
}
