/*
 * Unchecked exception with a fixed message reporting an uninitialized API.
 */
package im.toss.facepay.register.e;

public final class ApiNotInitializedException extends RuntimeException
{
    public ApiNotInitializedException() { super("Api not initialized"); }
}
