/*
 * Builds a call adapter for return types whose raw class is CallFactoryType, and chooses the
 * executor that callbacks are delivered on.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapterFactoryBase {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(final Executor callbackExecutor) {
        super(0);
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final ReturnCallAdapter get(final Type type, final Annotation[] array) {
        final Class rawType = BaseDao.getRawType2(type);
        if (rawType != CallFactoryType.class) {
            // Null declines any other return type.
            return null;
        }
        if (type instanceof ParameterizedType) {
            // The first type argument, such as Foo for Call<Foo>, is the response type handed to
            // the adapter.
            final Type typeArgument = BaseDao.getTypeArgument(0, (ParameterizedType)type);
            Executor executor;
            // When the skip annotation is among the given annotations, the executor is null and
            // the adapter gets no callback executor.
            if (BaseDao.hasAnnotation(array, SkipCallbackAnnotation.class)) {
                executor = null;
            }
            else {
                executor = this.callbackExecutor;
            }
            return new CallAdapterImpl(3, typeArgument, executor);
        }
        // A raw type has no response type to extract, so it is rejected with an error log and
        // null.
        Logger4.error("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        return null;
    }
}
