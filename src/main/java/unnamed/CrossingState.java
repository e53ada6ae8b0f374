/*
 * Three-valued state enum with the constants CROSSED, NOT_CROSSED and COLLAPSED.
 */
package unnamed;

public enum CrossingState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
