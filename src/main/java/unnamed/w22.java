package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The mark the serialization plugin puts on a synthesized $serializer class (in Kotlin a hidden kotlin.Deprecated,
 * which Java cannot write without its arguments). It has no effect at run time.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface w22 {
}
