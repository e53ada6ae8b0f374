/*
 * Runs LINE sign-in as a suspending call bridged to an activity-result flow. startLogin parks the
 * caller on a fresh cancellable continuation, stored in pendingContinuation, and launches
 * LineAuthenticationActivity for a result. handleLoginResult, called later with the returned
 * intent, then resumes that continuation with a SignInSuccess carrying the access token, cancels
 * it, or fails it with AuthException. idToken is cleared at each start and set only on success.
 * handleLoginResult must follow startLogin: with no active pending continuation it does nothing
 * and returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.internal.EncryptorHolder;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.auth.LineAuthenticationConfig;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class LineLoginHandler implements SignInProvider {
    public final Context context;
    public final String clientId;
    public final SignInProvider2 provider = SignInProvider2.LINE;
    /**
     * The client is not built until getValue is first called, as logout does, and the same value
     * is reused after that.
     */
    public final Lazy lazyClient = LazyFactory.create(new LambdaAction(this, 29));
    public String idToken;
    /**
     * Only one login is tracked at a time; startLogin cancels the previous continuation before
     * replacing this field.
     */
    public CancellableContinuationImpl pendingContinuation;

    public LineLoginHandler(Context context, String clientId) {
        this.context = context;
        this.clientId = clientId;
    }

    @Override
    public final Unit handleLoginResult(Intent intent) {
        try {
            CancellableContinuationImpl job4 = this.pendingContinuation;
            // A result that arrives when no login is waiting, or after the login was cancelled or
            // completed, is ignored, so a late or duplicate callback cannot resume the
            // continuation twice.
            if (job4 != null && job4.isActive()) {
                LineLoginResult result;
                if (intent == null) {
                    result = LineLoginResult.b("Callback intent is null");
                } else {
                    result = (LineLoginResult) intent.getParcelableExtra("authentication_result");
                    if (result == null) {
                        result = LineLoginResult.b("Authentication result is not found.");
                    }
                }
                // Ordinal 0 is the success path, ordinal 1 cancels the waiting login, and any
                // other ordinal fails it with AuthException code 7.
                int i = result.a.ordinal();
                if (i == 0) {
                    LineCredential credential = result.f;
                    LineAccessToken lineAccessToken = credential != null ? credential.a : null;
                    // A success result without an access token becomes a failure; this throw is
                    // caught below and delivered to the waiting continuation.
                    if (lineAccessToken == null || lineAccessToken.a == null) {
                        throw new AuthException("line accessToken is empty", 7);
                    }
                    // access token
                    String token = lineAccessToken.a;
                    // id token
                    this.idToken = result.d != null ? result.d.Q : null;
                    CancellableContinuationImpl job42 = this.pendingContinuation;
                    if (job42 != null) {
                        // Only the access token goes back to the caller; the id token stays in the
                        // idToken field for later reads.
                        job42.resumeWith(new SignInSuccess(token));
                    }
                } else if (i != 1) {
                    throw new AuthException("Line Login canceled due to other error", 7);
                } else {
                    CancellableContinuationImpl job42 = this.pendingContinuation;
                    if (job42 != null) {
                        // Cancelling with a null cause resumes the caller with a cancellation, not
                        // with an error.
                        job42.cancel(null);
                    }
                }
            }
        } catch (Exception exception) {
            CancellableContinuationImpl job4 = this.pendingContinuation;
            if (job4 != null) {
                job4.resumeWith(ResultKt.createFailure(exception));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void logout() {
        LineApiClient client = (LineApiClient) this.lazyClient.getValue();
        client.logout();
    }

    @Override
    public final Object login(Continuation continuation) {
        MainCoroutineDispatcher coroutineRunner = MainDispatcherHolder.runner;
        // Runs the login work on CoroutineDispatchers.dispatcher and suspends the caller until
        // that work returns.
        return CommonUtils.withContextOn(CoroutineDispatchers.dispatcher, new DispatchingSuspendLambdaScreens(this, null, 8), continuation);
    }

    @Override
    public final SignInProvider2 getProvider() {
        return this.provider;
    }

    /**
     * The activity passed here must be the one that receives the result, because the request is
     * started with its startActivityForResult.
     */
    public final Object startLogin(Activity activity, InterceptingContinuation continuation) {
        CancellableContinuationImpl job4 = this.pendingContinuation;
        if (job4 != null) {
            job4.cancel(null);
        }

        // The continuation wraps the intercepted caller, so resuming it later dispatches back
        // through the caller's dispatcher.
        CancellableContinuationImpl job4_ = new CancellableContinuationImpl(Continuation3.intercepted(continuation), 1);
        // initCancellability must run before the continuation is handed out, so that cancelling
        // the caller's job reaches it.
        job4_.initCancellability();
        // Cleared before the new attempt so a token from an earlier login is never read as
        // belonging to this one.
        this.idToken = null;
        this.pendingContinuation = job4_;

        try {
            String string = this.clientId;

            LineAuthenticationParams.Builder paramsBuilder = new LineAuthenticationParams.Builder();
            paramsBuilder.scopes = Arrays.asList(new Scope[]{
                Scope.OPENID_CONNECT,
                Scope.OC_EMAIL,
                Scope.PROFILE
            });
            LineAuthenticationParams lineAuthenticationParams = new LineAuthenticationParams(paramsBuilder);

            LineAuthenticationConfig.Builder configBuilder = new LineAuthenticationConfig.Builder(string);
            LineAuthenticationConfig lineAuthenticationConfig = new LineAuthenticationConfig(configBuilder);

            EncryptorHolder.initializeOnWorkerThread(activity.getApplicationContext());

            Intent intent = new Intent(activity, LineAuthenticationActivity.class);
            intent.putExtra("authentication_config", lineAuthenticationConfig);
            intent.putExtra("authentication_params", lineAuthenticationParams);
            // The request code comes from the SignInProvider default method, so whatever routes
            // activity results to handleLoginResult must match on that same code.
            activity.startActivityForResult(intent, SignInProvider.super.requestCode());
        } catch (Exception exception) {
            Logger2.instance.log(exception);
            AuthException ex = new AuthException("Line Login canceled due to other error", 7);
            job4_.resumeWith(ResultKt.createFailure(ex));
        }

        // If nothing has resumed the continuation yet, this is the suspension marker and the
        // caller waits. If the catch has already resumed it with a failure, getResult throws that
        // exception here.
        Object obj = job4_.getResult();
        return obj;
    }
}
