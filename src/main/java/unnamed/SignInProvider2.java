/*
 * Four sign-in provider constants; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum SignInProvider2 {
    APPLE,
    EMAIL,
    GOOGLE,
    LINE
}
