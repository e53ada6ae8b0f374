/*
 * Declares a token request to the "token" path that takes the client id, secret, grant type and
 * scope and delivers a TokenResponse through its final continuation argument. It also provides a
 * static helper that fixes the grant type and scope, so a caller passes only the id and secret.
 */
package im.toss.facepay.register.api.services;

import im.toss.facepay.register.api.model.response.TokenResponse;

import ly.e_2;
import ly.o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sv.c_2;

public interface AuthService {
    @e_2
    @o("token")
    @Nullable
    Object getToken(@ly.c_2("client_id") @NotNull String clientId, @ly.c_2("client_secret") @NotNull String clientSecret,
            @ly.c_2("grant_type") @NotNull String grantType, @ly.c_2("scope") @NotNull String scope,
            @NotNull c_2<? super TokenResponse> continuation);

    final class DefaultImpls {
        private static int branchSeed = 1;
        private static int branchStep;

        // Requests a token with the client-credentials grant and the SDK scope.
        public static Object getToken(AuthService service, String clientId, String clientSecret, c_2 continuation) {
            branchStep = (branchSeed + 117) % 128;
            // Grant type and scope are fixed literals here. branchStep and branchSeed are static,
            // so every caller of this helper shares and advances them, and neither value reaches
            // the request.
            Object token = service.getToken(clientId, clientSecret, "client_credentials", "face-access:sdk", continuation);
            int next = branchStep + 103;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return token;
        }
    }
}
