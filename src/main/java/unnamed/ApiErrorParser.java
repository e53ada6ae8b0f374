package unnamed;

import com.bridero.kint5.model.Kint5ApiError;

import kotlin.text.Charsets;

import kotlinx.serialization.KSerializer;

import okhttp3.ResponseBody;

public abstract class ApiErrorParser {
    /**
     * Built once at class load and shared by every parse.
     */
    public static final ConfiguredJsonCodec json = JsonFactory.build(new BuilderLambda(15));

    // Decodes the error body of an HTTP failure; returns null when there is none or it cannot be parsed.
    public static final Kint5ApiError parseApiError(Kint5ApiError.Companion receiver, Throwable error) {
        receiver.getClass();
        // getClass() throws NullPointerException, so both arguments must be non-null.
        error.getClass();
        if (error instanceof HttpErrorException) {
            try {
                CallResponse response7 = ((HttpErrorException) error).response;
                ResponseBody body2 = null;
                BufferedInput source = null;
                InputBuffer buffer = null;
                String str = null;
                if (response7 != null) {
                    body2 = response7.body;
                }
                if (body2 != null) {
                    source = body2.source();
                }
                if (source != null) {
                    buffer = source.buffer();
                }
                if (buffer != null) {
                    // Reads from a clone, so the original buffer's content is not consumed.
                    str = buffer.clone().readString(Charsets.UTF_8);
                }
                if (str == null) {
                    // With no body, an empty string goes to the decoder.
                    str = "";
                }
                JsonCodec kVar = ApiErrorParser.json;
                kVar.getClass();
                return (Kint5ApiError) kVar.decode(str, (KSerializer) Kint5ApiError.Companion.serializer());
            } catch (Exception unused2) {
                return null;
            }
        } else {
            return null;
        }
    }
}
