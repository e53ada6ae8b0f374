package unnamed;

// Moved out of CallbackDispatcher.java (R8-merged; the rest stays there, out of the build): the class line, its fields and
// constructor, and onRegisterTransaction, TossFaceRegisterActivity's transaction callback (the activity's
// TransactionCallbackLambda(this, 2)). Its onActivityResult kinds are second copies of lambdas that are built:
// kind 3 is TripActionSheetActivity's result launcher, the default intro/IntroWebViewActivity's register result, kind 11
// FaceRegisterActivity's camera permission result.
import android.content.Intent;

import com.bridero.kint5.integration.apps.TossFaceRegisterActivity;

import im.toss.facepay.register.RegisterTransaction;
import im.toss.facepay.register.RegisterTransactionCallback;

import kotlin.jvm.functions.Function1;

/**
 * One class serving several callback interfaces. kind selects the behaviour and the type target is
 * cast to, so every constructor call must pair a kind with the matching target type.
 */
public final class CallbackDispatcherParts implements RegisterTransactionCallback {
    public final int kind;
    public final Object target;

    public CallbackDispatcherParts(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // im.toss.facepay.register.RegisterTransactionCallback
    public void onRegisterTransaction(Function1 function1) {
        TossFaceRegisterActivity context = (TossFaceRegisterActivity) this.target;
        FaceRegisterCompanion companion = TossFaceRegisterActivity.Companion;
        function1.getClass();
        Intent intent = context.getIntent();
        intent.getClass();
        String txId = IntentExtras.getStringExtra(intent, "tx_id");
        // Missing extras become empty strings, so RegisterTransaction never receives null.
        if (txId == null) {
            txId = "";
        }
        Intent intent2 = context.getIntent();
        intent2.getClass();
        String token = IntentExtras.getStringExtra(intent2, "token");
        if (token == null) {
            token = "";
        }
        function1.invoke(new RegisterTransaction(txId, token));
    }
}
