/*
 * Declares an empty final class with no fields or methods.
 */
package im.toss.facepay.log.model;

public final class HardwareBufferConverter {
}
