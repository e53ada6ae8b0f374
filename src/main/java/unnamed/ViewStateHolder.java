/*
 * Extends ComposeHostBase with one publicly writable HostNode field and no logic.
 */
package unnamed;

public final class ViewStateHolder extends ComposeHostBase {
    public HostNode state;
}
