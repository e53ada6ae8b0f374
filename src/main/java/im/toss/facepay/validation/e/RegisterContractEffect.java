/*
 * Holds a shared default UI state whose width and height come from SizeProvider when the class
 * initializes.
 */
package im.toss.facepay.validation.e;

public final class RegisterContractEffect {
    public static int counter = 1;
    public static final RegisterContractUiState DEFAULT = new RegisterContractUiState(im.toss.facepay.validation.SizeProvider.getSize()
            .getWidth(), im.toss.facepay.validation.SizeProvider.getSize().getHeight());
}
