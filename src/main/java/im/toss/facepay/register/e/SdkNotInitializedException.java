/*
 * State error whose fixed message says initialize must be called first.
 */
package im.toss.facepay.register.e;

public final class SdkNotInitializedException extends IllegalStateException
{
    public SdkNotInitializedException() { super("TossFaceRegisterSdk not initialized. TossFaceRegisterSdk.initialize must be called"); }
}
