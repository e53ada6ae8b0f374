/*
 * Declares one method that takes a Kotlin function accepting a RegisterTransaction and returning
 * Unit.
 */
package im.toss.facepay.register;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface RegisterTransactionCallback {

    void onRegisterTransaction(@NotNull Function1<? super RegisterTransaction, Unit> callback);
}
