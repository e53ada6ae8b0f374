/*
 * Registers this node with its bound image's registry while attached and removes it on detach. The
 * node is never focusable.
 */
package unnamed;

public final class ObserverNode extends AbstractLayoutNode {
    public ImageSource binding;

    @Override
    public final boolean isFocusable() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Any earlier registration is removed before the node is added again, and a null binding
        // is skipped.
        ImageSource image = this.binding;
        if (image != null) {
            image.registry.unregister(this);
        }
        if (image != null) {
            image.registry.register(this);
        }
        this.binding = image;
    }

    @Override
    public final void onDetach() {
        ImageSource image = this.binding;
        if (image != null) {
            image.registry.unregister(this);
        }
    }
}
