/*
 * Declares Retrofit POST endpoints for the face-access service, written as Kotlin suspend
 * functions seen from Java. Each method takes a trailing Continuation and returns Object, and its
 * result arrives as a BaseApiResponse wrapping the typed payload. The key fetch sends an
 * RsaKeyRequest body. The init-config and step-log calls send EncryptedRequest bodies, and image
 * registration sends two multipart parts.
 */
package im.toss.facepay.register.api.service;

import im.toss.facepay.register.api.model.request.EncryptedRequest;
import im.toss.facepay.register.api.model.request.RsaKeyRequest;
import im.toss.facepay.register.api.model.response.BaseApiResponse;
import im.toss.facepay.register.api.model.response.EncryptedResponse;
import im.toss.facepay.register.api.model.response.RsaKeyResponse;

import kotlin.Unit;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from the annotations, resolving each path against the
 * client's base URL. The Object return value is either the result or a suspension marker,
 * following the Kotlin coroutine calling convention.
 */
public interface FaceAccessApi {
    /**
     * Requests the RSA public key for {@code v1/face-access/rsa-public-key}.
     */
    @POST("v1/face-access/rsa-public-key")
    @Nullable
    Object fetchRsaPublicKey(@Body @NotNull RsaKeyRequest body,
            @NotNull Continuation<? super BaseApiResponse<RsaKeyResponse>> continuation);

    /**
     * Sends an encrypted request to {@code v1/face-access/face/init-config}.
     */
    @POST("v1/fa" + "ce-" + "access/fac" + "e/in" + "i" + "t-" + "config")
    @Nullable
    Object initConfig(@Body @NotNull EncryptedRequest body,
            @NotNull Continuation<? super BaseApiResponse<EncryptedResponse>> continuation);

    /**
     * Uploads two face image parts as a multipart request.
     */
    @POST("v1/fa" + "ce-access/fac" + "e/face-im" + "a" + "g" + "es/register")
    @Multipart
    @Nullable
    Object registerFaceImages(@Part @Nullable MultipartBody.Part photo, @Part @Nullable MultipartBody.Part metadataImage,
            @NotNull Continuation<? super BaseApiResponse<Boolean>> continuation);

    /**
     * Sends an encrypted step log entry.
     */
    @POST("v1/f" + "ac" + "e-acces" + "s/f" + "a" + "ce/step-l" + "og")
    @Nullable
    Object postStepLog(@Body @NotNull EncryptedRequest body,
            @NotNull Continuation<? super BaseApiResponse<Unit>> continuation);
}
