/*
 * Declares the calls the registration flow makes against v3/face-access paths: terms lookup and
 * agreement, initial configuration, an RSA public key fetch, existing-face and abuse-information
 * checks, face image upload and completion, side-image upload, and step logging. Every method
 * takes the authorization string first and delivers an ApiResponse-wrapped result through its
 * final continuation argument. All but two send a request object. registerFace and sendSideImages
 * send okhttp MultipartBody parts instead.
 */
package im.toss.facepay.register.api.services;

import im.toss.facepay.register.api.model.request.FaceAccessRequest;
import im.toss.facepay.register.api.model.request.RsaPublicKeyRequest;
import im.toss.facepay.register.api.model.response.AbuseInformationResponse;
import im.toss.facepay.register.api.model.response.ApiResponse;
import im.toss.facepay.register.api.model.response.FaceRegisteredResponse;
import im.toss.facepay.register.api.model.response.InitConfigResponse;
import im.toss.facepay.register.api.model.response.RsaPublicKeyResponse;
import im.toss.facepay.register.api.model.response.TermsResponse;

import java.util.List;

import kotlin.Unit;

import ly.a_2;
import ly.i;
import ly.l_2;
import ly.o;
import ly.q_2;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sv.c_2;

public interface FaceAccessService {
    @o("v3/face-access/terms/agree")
    @Nullable
    Object agreeTerms(@i("Authorization") @NotNull String authorization, @a_2 @NotNull FaceAccessRequest request,
            @NotNull c_2<? super ApiResponse<Boolean>> continuation);

    /**
     * Takes the same FaceAccessRequest as the terms, config and check calls, and yields only a
     * Boolean, like registerFace and sendSideImages.
     */
    @o("v3/face-access/face/face-images/complete")
    @Nullable
    Object complete(@i("Authorization") @NotNull String authorization, @a_2 @NotNull FaceAccessRequest request,
            @NotNull c_2<? super ApiResponse<Boolean>> continuation);

    @o("v3/face-access/face/abuse-info")
    @Nullable
    Object getAbuseInformation(@i("Authorization") @NotNull String authorization, @a_2 @NotNull FaceAccessRequest request,
            @NotNull c_2<? super ApiResponse<AbuseInformationResponse>> continuation);

    /**
     * The only call whose body is an RsaPublicKeyRequest rather than a FaceAccessRequest. Its
     * payload type is RsaPublicKeyResponse.
     */
    @o("v3/face-access/rsa-public-key")
    @Nullable
    Object getRsaPublicKey(@i("Authorization") @NotNull String authorization, @a_2 @NotNull RsaPublicKeyRequest request,
            @NotNull c_2<? super ApiResponse<RsaPublicKeyResponse>> continuation);

    @o("v3/face-access/terms")
    @Nullable
    Object getTerms(@i("Authorization") @NotNull String authorization, @a_2 @NotNull FaceAccessRequest request,
            @NotNull c_2<? super ApiResponse<TermsResponse>> continuation);

    /**
     * Shares the FaceAccessRequest body with the other check calls; only the path and the
     * FaceRegisteredResponse payload type set it apart.
     */
    @o("v3/face-access/face/register-exist")
    @Nullable
    Object hasFaceRegistered(@i("Authorization") @NotNull String authorization, @a_2 @NotNull FaceAccessRequest request,
            @NotNull c_2<? super ApiResponse<FaceRegisteredResponse>> continuation);

    @o("v3/face-access/face/init-config")
    @Nullable
    Object initConfig(@i("Authorization") @NotNull String authorization, @a_2 @NotNull FaceAccessRequest request,
            @NotNull c_2<? super ApiResponse<InitConfigResponse>> continuation);

    /**
     * Sends two separate multipart parts instead of a request object, and both are declared
     * nullable, so a caller can pass null for either.
     */
    @l_2
    @o("v3/face-access/face/face-images/register")
    @Nullable
    Object registerFace(@i("Authorization") @NotNull String authorization, @q_2 @Nullable MultipartBody.Part firstPart,
            @q_2 @Nullable MultipartBody.Part secondPart, @NotNull c_2<? super ApiResponse<Boolean>> continuation);

    /**
     * The payload type is Unit, so the ApiResponse carries no value of its own for the caller to
     * read.
     */
    @o("v3/face-access/face/step-log")
    @Nullable
    Object sdkLogging(@i("Authorization") @NotNull String authorization, @a_2 @NotNull FaceAccessRequest request,
            @NotNull c_2<? super ApiResponse<Unit>> continuation);

    /**
     * Sends a nullable list of side-image parts plus one more nullable part. A caller building the
     * list decides how many side images go in a single request.
     */
    @l_2
    @o("v3/face-access/face/face-images/side-images")
    @Nullable
    Object sendSideImages(@i("Authorization") @NotNull String authorization, @q_2 @Nullable List<MultipartBody.Part> sideImages,
            @q_2 @Nullable MultipartBody.Part part, @NotNull c_2<? super ApiResponse<Boolean>> continuation);
}
