package unnamed

import android.os.Bundle

// Joins of the project's names for androidx.credentials (credentials 1.3.0) and Google ID
// (googleid 1.1.1), used by GoogleAuthenticator.
typealias CredentialManager = DeviceCredentialManager
typealias GetCredentialRequest = androidx.credentials.GetCredentialRequest
typealias CustomCredential = androidx.credentials.CustomCredential
typealias GetCredentialCancellationException = androidx.credentials.exceptions.GetCredentialCancellationException
typealias GetGoogleIdOption = com.google.android.libraries.identity.googleid.GetGoogleIdOption
typealias GoogleIdTokenCredential = com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/** GetGoogleIdOption.Builder with the server client id and the authorized-accounts filter. */
fun GetGoogleIdOption(serverClientId: String, filterByAuthorizedAccounts: Boolean): GetGoogleIdOption =
    com.google.android.libraries.identity.googleid.GetGoogleIdOption.Builder()
        .setServerClientId(serverClientId).setFilterByAuthorizedAccounts(filterByAuthorizedAccounts).build()

/** GetCredentialResponse.credential. */
val androidx.credentials.GetCredentialResponse.route: androidx.credentials.Credential get() = credential

/** Credential.type. */
val androidx.credentials.Credential.route: String get() = type

/** Credential.data. */
val androidx.credentials.Credential.args: Bundle get() = data
