/*
 * Marker interface that joins ContentBase with a two-argument Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentAction extends ContentBase, Function2 {
}
