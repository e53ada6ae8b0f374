// Stand-in for com.google.firebase.auth.OAuthProvider (Firebase Auth is not served by Maven Central):
// newBuilder(providerId).build(), the provider id alone; newCredentialBuilder(providerId).setIdToken(token)
// .setAccessToken(token).build(), an OAuth credential (zze) of that provider.
package com.google.firebase.auth;

public class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static CredentialBuilder newCredentialBuilder(String providerId) {
        return new CredentialBuilder(providerId);
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    public static class Builder {
        private final String providerId;

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }

    public static class CredentialBuilder {
        private final String providerId;
        private String idToken;
        private String accessToken;

        CredentialBuilder(String providerId) {
            this.providerId = providerId;
        }

        public CredentialBuilder setIdToken(String idToken) {
            this.idToken = idToken;
            return this;
        }

        public CredentialBuilder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        /**
         * Firebase Auth throws when neither an ID token nor an access token was set; this stub
         * builds the credential without that check.
         */
        public AuthCredential build() {
            zze credential = new zze();
            credential.a = providerId;
            credential.b = idToken;
            credential.c = accessToken;
            return credential;
        }
    }
}
