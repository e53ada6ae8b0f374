/*
 * A MessageBuilderHolder subtype that adds nothing and passes its builder straight to the parent
 * constructor.
 */
package unnamed;

public final class ResultWrapper extends MessageBuilderHolder {
    public ResultWrapper(MessageBuilder singleInputStage) {
        super(singleInputStage);
    }
}
