package unnamed;

/** A six-argument suspend lambda (ProductMappingSuspend): raw, as SuspendLambda's FunctionBase is. */
@SuppressWarnings("rawtypes")
public interface SixArgFunction extends kotlin.jvm.functions.Function6 {
}
