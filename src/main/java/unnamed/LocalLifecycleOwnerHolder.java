/*
 * Resolves a LocalLifecycleOwner composition local once, at class load. It reflectively looks up
 * getLocalLifecycleOwner on the Compose UI platform class and falls back to a
 * DefaultCompositionLocal when that lookup fails or yields nothing usable.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LocalLifecycleOwnerHolder {
    public static final androidx.compose.runtime.e LocalLifecycleOwner;

    static {
        Object result;
        try {
            ResultCompanion companion = Result.Companion;
            // Uses LifecycleOwner's class loader, so the lookup sees classes from the same loader
            // as the lifecycle library.
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Class<?> clazz = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
            Method method = clazz.getMethod("getLocalLifecycleOwner", new Class[0]);
            
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int i = 0;
            androidx.compose.runtime.e provider = null;
            while (true) {
                // The static method is invoked only after every annotation has been scanned
                // without finding a SerializerAnnotation; a return value of any other type leaves
                // provider null.
                if (i >= length) {
                    Object res = method.invoke(null, new Object[0]);
                    if (res instanceof androidx.compose.runtime.e) {
                        provider = (androidx.compose.runtime.e) res;
                    }
                    result = provider;
                    break;
                }
                if (annotations[i] instanceof SerializerAnnotation) {
                    result = null;
                    break;
                }
                i++;
            }
        } catch (Throwable e) {
            ResultCompanion companion = Result.Companion;
            result = new ResultFailure(e);
        }

        ResultCompanion companion = Result.Companion;
        // A failure and a null result both lead to the fallback below.
        androidx.compose.runtime.e localLifecycleOwner = (androidx.compose.runtime.e) (result instanceof ResultFailure ? null : result);
        if (localLifecycleOwner == null) {
            DefaultProviderFactory factory = new DefaultProviderFactory(19);
            localLifecycleOwner = new DefaultCompositionLocal(factory);
        }

        LocalLifecycleOwner = localLifecycleOwner;
    }
}
