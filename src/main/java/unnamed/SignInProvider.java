package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A social sign-in provider of SignInCoordinator (LineLoginHandler, GoogleAuthenticator). Each
 * implements the steps its provider has; a step a provider doesn't have does nothing.
 */
public interface SignInProvider {
    SignInProvider2 getProvider();

    /** The request code the provider's sign-in screen is started with, one per provider. */
    default int requestCode() {
        return 0xA100 + getProvider().ordinal();
    }

    /** Starts the provider's sign-in without waiting for it. */
    default void launchSignIn() {
    }

    /** Signs in and returns the provider's token (a suspend call). */
    default Object login(Continuation continuation) {
        throw new UnsupportedOperationException(getProvider() + " has no login step");
    }

    /** The result the provider's sign-in screen sent back. */
    default Unit handleLoginResult(Intent intent) {
        onResult(intent);
        return Unit.INSTANCE;
    }

    default void onResult(Intent intent) {
    }

    /** The signed-in user as the provider knows them (null when it can't tell). */
    default UserInfo getGoogleUserInfo(AuthTokens tokens) {
        return null;
    }

    default void logout() {
    }
}
