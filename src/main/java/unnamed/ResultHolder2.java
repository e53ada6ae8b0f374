/*
 * getResult ignores state and always returns ResultKey.INSTANCE.
 */
package unnamed;

public final class ResultHolder2 extends ModifierNode implements FocusAware {

    public LambdaDispatcher state;

    @Override
    public final Object getResult() {
        return ResultKey.INSTANCE;
    }
}
