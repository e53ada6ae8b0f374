/*
 * Raw HashMap subclass with no added members, so keys and values are untyped.
 */
package unnamed;

import java.util.HashMap;

public final class LookupMap extends HashMap {
}
