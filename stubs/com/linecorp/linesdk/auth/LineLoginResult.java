// Stand-in for com.linecorp.linesdk.auth.LineLoginResult of the LINE SDK (not served by Maven Central).
// Shrunk names: a = response code, d = ID token, f = credential, b(message) = an error result.
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;
import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineIdToken;

public class LineLoginResult implements Parcelable {
    public final LineApiResponseCode a;
    public final LineIdToken d;
    public final LineCredential f;
    public final String errorMessage;

    public LineLoginResult(LineApiResponseCode code, LineIdToken idToken, LineCredential credential, String errorMessage) {
        this.a = code;
        this.d = idToken;
        this.f = credential;
        this.errorMessage = errorMessage;
    }

    /**
     * Here an error result holds INTERNAL_ERROR and the message as a plain string, whereas the
     * LINE SDK's LineLoginResult holds its error as a LineApiError.
     */
    public static LineLoginResult b(String errorMessage) {
        return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null, null, errorMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(a.ordinal());
        out.writeString(d != null ? d.Q : null);
        out.writeString(f != null ? f.a.a : null);
        out.writeString(errorMessage);
    }

    public static final Creator<LineLoginResult> CREATOR = new Creator<LineLoginResult>() {
        @Override
        public LineLoginResult createFromParcel(Parcel in) {
            LineApiResponseCode code = LineApiResponseCode.values()[in.readInt()];
            String idToken = in.readString();
            String accessToken = in.readString();
            return new LineLoginResult(code, idToken != null ? new LineIdToken(idToken) : null,
                accessToken != null ? new LineCredential(new LineAccessToken(accessToken)) : null, in.readString());
        }

        @Override
        public LineLoginResult[] newArray(int size) {
            return new LineLoginResult[size];
        }
    };
}
