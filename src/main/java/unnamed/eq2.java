package unnamed;

import java.util.HashMap;

/**
 * A short name of the SDK's obfuscator runtime (ReflectionCache): c is its method cache and c(...)
 * its lookup of hidden classes, which are not decoded here.
 */
public final class eq2 {
    public static final HashMap<Object, Object> c = ReflectionCache.methodCache;

    private eq2() {
    }

    public static Object c(char key, int length, int offset) {
        return ReflectionCache.loadClass(key, length, offset);
    }
}
