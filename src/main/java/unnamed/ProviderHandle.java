/*
 * Supplies a fixed source spec and the default node factory, and builds NodeImpl nodes from a
 * factory that must be a NodeFactoryImpl.
 */
package unnamed;

public final class ProviderHandle extends ProviderBase {
    public final SourceSpec source;

    public ProviderHandle(SourceSpec sourceSpec) {
        this.source = sourceSpec;
    }

    @Override
    public final SourceSpec getSource() {
        return this.source;
    }

    @Override
    public final NodeFactory getFactory() {
        return NodeFactoryTypes.DEFAULT;
    }

    @Override
    public final Object createNode(NodeFactory nodeFactory) {
        ((NodeFactoryImpl) nodeFactory).getClass();
        // Any other factory type fails here with a ClassCastException.
        return new NodeImpl((NodeFactoryImpl) nodeFactory);
    }
}
