/*
 * Turns a failed Retrofit call into a Kint5ApiError by reading the HTTP error body as UTF-8 JSON.
 * Any other throwable, a missing body or any failure while decoding gives null, so callers only
 * need a null check.
 */
package unnamed;

import com.bridero.kint5.model.Kint5ApiError;

import kotlin.Unit;
import kotlin.text.Charsets;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ApiErrorParser {
    /**
     * Unknown keys are ignored, so extra fields the server adds do not make decoding fail.
     */
    public static final Json json = JsonKt.Json(Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return Unit.INSTANCE; });

    // Decodes the error body of an HTTP failure; returns null when there is none or it cannot be parsed.
    public static final Kint5ApiError parseApiError(Object receiver, Throwable error) {
        // Both getClass calls throw NullPointerException at once if the receiver or the error is
        // null.
        receiver.getClass();
        error.getClass();
        if (error instanceof HttpException) {
            try {
                Response response7 = ((HttpException) error).response();
                ResponseBody body2 = null;
                BufferedSource source = null;
                Buffer buffer = null;
                String str = null;
                if (response7 != null) {
                    body2 = response7.errorBody();
                }
                if (body2 != null) {
                    source = body2.source();
                }
                if (source != null) {
                    buffer = source.buffer();
                }
                if (buffer != null) {
                    // The read goes through a clone, so the bytes stay in the original buffer for
                    // any later reader of the body.
                    str = buffer.clone().readString(Charsets.UTF_8);
                }
                // A missing response, body, source or buffer leaves an empty string, and decoding
                // an empty string throws, which the catch turns into null.
                if (str == null) {
                    str = "";
                }
                Json kVar = ApiErrorParser.json;
                kVar.getClass();
                return (Kint5ApiError) kVar.decodeFromString((KSerializer) Kint5ApiError.Companion.serializer(), str);
            } catch (Exception unused2) {
                return null;
            }
        } else {
            // Only an HttpException carries a response, so network errors and other failures give
            // null.
            return null;
        }
    }
}
