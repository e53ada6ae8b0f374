/*
 * Serializable form of a regex, kept as its pattern string and flags; on deserialization
 * readResolve compiles them and returns a Regex in place of this holder.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class SerializableRegex implements Serializable {
    public final String pattern;
    public final int flags;
    @NotNull
    public static final ConstructorMarkerHolder Companion = new ConstructorMarkerHolder(null);
    private static final long serialVersionUID = 0L;

    public SerializableRegex(String pattern, int flags) {
        // A null pattern throws here, at construction, rather than later at readResolve.
        pattern.getClass();
        this.pattern = pattern;
        this.flags = flags;
    }

    private Object readResolve() {
        Pattern nativePattern = Objects.requireNonNull(Pattern.compile(this.pattern, this.flags));
        return new Regex(nativePattern);
    }
}
