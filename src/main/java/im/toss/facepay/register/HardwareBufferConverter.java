/*
 * Declares a public final class with no declared members.
 */
package im.toss.facepay.register;

public final class HardwareBufferConverter {
}
