/*
 * Declares what a register integration supplies: a merchant code and a
 * RegisterTransactionCallback.
 */
package im.toss.facepay.register;

import org.jetbrains.annotations.NotNull;

public interface RegisterSpi {

    @NotNull
    String getMerchantCode();

    @NotNull
    RegisterTransactionCallback setRegisterTransactionCallback();
}
