package unnamed;

import android.text.TextUtils;

import com.linecorp.linesdk.LineApiError;

import org.json.JSONException;
import org.json.JSONObject;

public final class LineApiErrorFactory {
    public final String message;

    public final String error;

    public final String errorDescription;

    public final String errorMessage;

    public final Boolean hasError;

    public LineApiErrorFactory(String message, Boolean hasError, String error, String errorDescription, String errorMessage) {
        this.message = message;
        this.hasError = hasError;
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorMessage = errorMessage;
    }

    /**
     * When errorMessage and message are both empty, a JSON body is built from error and
     * error_description, with putOpt leaving out null values, and a JSONException becomes the
     * error itself; otherwise errorMessage, or message when errorMessage is empty, is passed through.
     */
    public final LineApiError toLineApiError() {
        var errorMsg = TextUtils.isEmpty(this.errorMessage) ? this.message : this.errorMessage;
        if (TextUtils.isEmpty(this.errorMessage) && TextUtils.isEmpty(this.message)) {
            LineApiError result;
            try {
                JSONObject json = new JSONObject();
                result = new LineApiError(json.putOpt("error", this.error).putOpt("error_description", this.errorDescription).toString());
            } catch (JSONException e) {
                result = new LineApiError(e);
            }

            return result;
        } else {
            return new LineApiError(errorMsg);
        }
    }
}
