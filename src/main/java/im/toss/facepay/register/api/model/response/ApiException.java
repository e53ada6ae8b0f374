/*
 * Turns failed API calls into one unchecked exception that carries an optional error code, detail
 * text and status. Companion.fromResponse builds one from a response envelope's error object.
 * Companion.fromThrowable returns an ApiException unchanged. For a Retrofit HttpException it takes
 * the JSON "message" field of the error body and stores the HTTP code as the error code; anything
 * else is wrapped as the cause. The code, detail and status fields are filled through setters
 * after construction, so they are complete only once a factory method returns.
 */
package im.toss.facepay.register.api.model.response;

import im.toss.facepay.JsonProvider;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.json.JsonElementKt;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ApiException extends RuntimeException {
    private static int seed = 1;
    @NotNull
    public static final Companion converter = new Companion((byte) 0);
    private static int state;
    @Nullable
    private String errorCode;
    @Nullable
    private String detail;
    @Nullable
    private Integer status;

    static {
        int i = seed + 71;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reached only through the public three-argument constructor, whose byte argument just gives
     * it a distinct signature.
     */
    private ApiException(String str, Throwable th) {
        super(str, th);
    }

    public final void setStatus(@Nullable Integer arg6) {
        int i = seed;
        this.status = arg6;
        state = (i + 7) % 128;
    }

    @Nullable
    private Integer getStatus() {
        int i = state;
        int i1 = i + 79;
        seed = i1 % 128;
        int i2 = i1 % 2;
        Integer nullable2 = this.status;
        if (i2 == 0) {
            throw null;
        }
        i += 71;
        seed = i % 128;
        return nullable2;
    }

    public final void setErrorCode(@Nullable String str) {
        // Packs the receiver and value into an array for applyErrorCode; the identity hash and the
        // two constants are passed but never read there.
        applyErrorCode(new Object[]{this, str}, -220772415, 220772415, System.identityHashCode(this));
    }

    // Stores args[1] as the error code of args[0]; the int arguments are not used.
    public static Object applyErrorCode(Object[] args, int key, int check, int hash) {
        ApiException target = (ApiException) args[0];
        String code = (String) args[1];
        int i = state = (seed + 71) % 128;
        target.errorCode = code;
        seed = (i + 53) % 128;
        return null;
    }

    @Nullable
    public final String getErrorCode() {
        int i = seed + 39;
        int i1 = i % 128;
        state = i1;
        int i2 = i % 2;
        String nullable2 = this.errorCode;
        if (i2 != 0) {
            throw null;
        }
        i1 += 65;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return nullable2;
    }

    @Nullable
    private String getDetail() {
        int i = state;
        String nullable2 = this.detail;
        int i1 = i + 35;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return nullable2;
    }

    public final void setDetail(@Nullable String str) {
        int i = state + 85;
        int i1 = i % 128;
        seed = i1;
        int i2 = i % 2;
        this.detail = str;
        if (i2 == 0) {
            throw null;
        }
        i1 += 83;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            int i3 = 77 / 0;
        }
    }

    public static final class Companion {
        private static int seed = 1;
        private static int state;

        public Companion(byte marker) {
            // The byte argument is ignored and only gives a public signature that chains to the
            // private constructor.
            this();
        }

        @NotNull
        public static ApiException fromResponse(@NotNull BaseApiResponse<?> baseApiResponse) {
            ResponseError error = baseApiResponse.getError();
            // A response with no error object counts as malformed and goes through fromThrowable,
            // whose last branch wraps the NullPointerException as the cause.
            if (error == null) {
                return fromThrowable(new NullPointerException("잘못된 응답입니다"));
            }
            String message = error.getReason();
            // A null reason becomes an empty message rather than null.
            ApiException apiException = new ApiException(message == null ? "" : message);
            apiException.setDetail(error.getTitle());
            apiException.setErrorCode(error.getErrorCode());
            apiException.setStatus(error.getErrorType());
            return apiException;
        }

        @NotNull
        public static ApiException fromThrowable(@NotNull Throwable th) {
            // An exception that is already converted is returned as is, so repeated conversion
            // does not nest wrappers.
            if (th instanceof ApiException) {
                return (ApiException) th;
            }
            if (th instanceof HttpException) {
                HttpException httpError = (HttpException) th;
                String str = httpError.message();
                int code = httpError.code();
                try {
                    // Stays null when there is no response or no error body, and the status
                    // message is then kept.
                    String body = null;
                    Response<?> response = ((HttpException) th).response();
                    if (response != null) {
                        int i = (seed + 123) % 128;
                        state = i;
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            i += 97;
                            seed = i % 128;
                            // ResponseBody.string() consumes the body, so it can be read only once
                            // here.
                            body = responseBody.string();
                        }
                    }
                    if (body != null && body.length() != 0) {
                        // A body that is not a JSON object, or a "message" that is not a
                        // primitive, throws; the exception is swallowed below and the HTTP status
                        // message stays.
                        JsonElement jsonElement = (JsonElement) ((Map) JsonElementKt.getJsonObject(JsonProvider.getJson().parseToJsonElement(body))).get("message");
                        if (jsonElement != null) {
                            String content = JsonElementKt.getJsonPrimitive(jsonElement).getContent();
                            if (content != null) {
                                // For example, a body {"message":"card expired"} replaces the
                                // status message with "card expired".
                                str = content;
                            }
                        }
                    }
                } catch (Exception ignored) {
                    // The server's message is optional; the exception's own message is kept.
                }
                ApiException apiException;
                // With an empty message, the Throwable-only constructor is used, so the message
                // comes from th.toString().
                if (str.length() > 0) {
                    seed = (state + 65) % 128;
                    apiException = new ApiException(str, th, (byte) 0);
                } else {
                    apiException = new ApiException(th);
                }
                // The numeric HTTP code is stored as text, e.g. 404 becomes "404", whichever
                // constructor was used.
                apiException.setErrorCode(String.valueOf(code));
                return apiException;
            }
            // Any other throwable is wrapped as the cause, without code, detail or status.
            return new ApiException(th);
        }

        private Companion() {
        }
    }

    public ApiException(@NotNull Throwable th) {
        super(th);
    }

    public ApiException(String str, Throwable th, byte marker) {
        this(str, th);
    }

    public ApiException(@NotNull String str) {
        super(str);
    }
}
