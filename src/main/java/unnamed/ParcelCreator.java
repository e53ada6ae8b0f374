package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;

import com.facebook.AccessToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.GraphRequest$ParcelableResourceWithMimeType;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginMethodHandler;
import com.facebook.share.model.AppGroupCreationContent;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.GameRequestContent;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.Credential;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.GetCredentialResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.firebase.perf.metrics.Counter;
import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineGroup;
import com.linecorp.linesdk.auth.LineAuthenticationConfig;
import com.linecorp.linesdk.auth.LineLoginResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object d;
        int i = this.type;
        int end;
        if (i == 0) {
            end = ParcelUtils.validateObjectHeader(parcel);
            ArrayList arrayList = new ArrayList();
            ArrayList points = null;
            ArrayList pattern = null;
            float strokeWidth = 0.0f;
            float zIndex = 0.0f;
            int strokeColor = 0;
            int fillColor = 0;
            int jointType = 0;
            boolean visible = false;
            boolean geodesic = false;
            boolean clickable = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0002':
                        points = ParcelUtils.createTypedList(parcel, header, LatLng.CREATOR);
                        break;
                    case '\u0003':
                        ClassLoader classLoader = ParcelCreator.class.getClassLoader();
                        int size = ParcelUtils.readSize(header, parcel);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            break;
                        } else {
                            parcel.readList(arrayList, classLoader);
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                    case '\u0004':
                        strokeWidth = ParcelUtils.readFloat(header, parcel);
                        break;
                    case '\u0005':
                        strokeColor = ParcelUtils.readInt(header, parcel);
                        break;
                    case '\u0006':
                        fillColor = ParcelUtils.readInt(header, parcel);
                        break;
                    case '\u0007':
                        zIndex = ParcelUtils.readFloat(header, parcel);
                        break;
                    case '\b':
                        visible = ParcelUtils.readBoolean(header, parcel);
                        break;
                    case '\t':
                        geodesic = ParcelUtils.readBoolean(header, parcel);
                        break;
                    case '\n':
                        clickable = ParcelUtils.readBoolean(header, parcel);
                        break;
                    case '\u000b':
                        jointType = ParcelUtils.readInt(header, parcel);
                        break;
                    case '\f':
                        pattern = ParcelUtils.createTypedList(parcel, header, PatternItem.CREATOR);
                        break;
                    default:
                        ParcelUtils.skipUnknownField(header, parcel);
                        break;
                }
            }
            ParcelUtils.ensureAtEnd(end, parcel);
            d = new PolygonOptions(points, arrayList, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, jointType, pattern);
        } else if (i == 1) {
            parcel.getClass();
            return new AccessToken(parcel);
        } else if (i == 2) {
            parcel.getClass();
            d = new AppGroupCreationContent(parcel);
        } else if (i == 3) {
            parcel.getClass();
            return new AuthenticationTokenClaims(parcel);
        } else if (i == 4) {
            BadgeState$State state = new BadgeState$State();
            state.w = 255;
            state.O = -2;
            state.P = -2;
            state.Q = -2;
            state.W = Boolean.TRUE;
            state.a = parcel.readInt();
            state.b = (Integer) parcel.readSerializable();
            state.c = (Integer) parcel.readSerializable();
            state.d = (Integer) parcel.readSerializable();
            state.e = (Integer) parcel.readSerializable();
            state.f = (Integer) parcel.readSerializable();
            state.i = (Integer) parcel.readSerializable();
            state.v = (Integer) parcel.readSerializable();
            state.w = parcel.readInt();
            state.N = parcel.readString();
            state.O = parcel.readInt();
            state.P = parcel.readInt();
            state.Q = parcel.readInt();
            state.S = parcel.readString();
            state.T = parcel.readString();
            state.U = parcel.readInt();
            state.V = (Integer) parcel.readSerializable();
            state.X = (Integer) parcel.readSerializable();
            state.Y = (Integer) parcel.readSerializable();
            state.Z = (Integer) parcel.readSerializable();
            state.a0 = (Integer) parcel.readSerializable();
            state.b0 = (Integer) parcel.readSerializable();
            state.c0 = (Integer) parcel.readSerializable();
            state.f0 = (Integer) parcel.readSerializable();
            state.d0 = (Integer) parcel.readSerializable();
            state.e0 = (Integer) parcel.readSerializable();
            state.W = (Boolean) parcel.readSerializable();
            state.R = (Locale) parcel.readSerializable();
            state.g0 = (Boolean) parcel.readSerializable();
            state.h0 = (Integer) parcel.readSerializable();
            d = state;
        } else if (i == 5) {
            parcel.getClass();
            return new CameraEffectTextures(parcel);
        } else if (i == 6) {
            end = ParcelUtils.validateObjectHeader(parcel);
            boolean cleared = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header != 1) {
                    ParcelUtils.skipUnknownField(header, parcel);
                } else {
                    cleared = ParcelUtils.readBoolean(header, parcel);
                }
            }
            ParcelUtils.ensureAtEnd(end, parcel);
            d = new ClearRegistryResponse(cleared);
        } else if (i == 7) {
            d = new Counter(parcel);
        } else if (i == 8) {
            end = ParcelUtils.validateObjectHeader(parcel);
            Bundle bundle = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header != 1) {
                    ParcelUtils.skipUnknownField(header, parcel);
                } else {
                    bundle = ParcelUtils.createBundle(header, parcel);
                }
            }
            ParcelUtils.ensureAtEnd(end, parcel);
            d = new CreateRestoreCredentialResponse(bundle);
        } else if (i == 9) {
            end = ParcelUtils.validateObjectHeader(parcel);
            String optionType = "";
            String requestType = "";
            String protocolType = "";
            Bundle retrievalData = null;
            Bundle queryData = null;
            String requestMatcher = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0001':
                        optionType = ParcelUtils.createString(header, parcel);
                        break;
                    case '\u0002':
                        retrievalData = ParcelUtils.createBundle(header, parcel);
                        break;
                    case '\u0003':
                        queryData = ParcelUtils.createBundle(header, parcel);
                        break;
                    case '\u0004':
                        requestMatcher = ParcelUtils.createString(header, parcel);
                        break;
                    case '\u0005':
                        requestType = ParcelUtils.createString(header, parcel);
                        break;
                    case '\u0006':
                        protocolType = ParcelUtils.createString(header, parcel);
                        break;
                    default:
                        ParcelUtils.skipUnknownField(header, parcel);
                        break;
                }
            }
            ParcelUtils.ensureAtEnd(end, parcel);
            d = new CredentialOption(optionType, retrievalData, queryData, requestMatcher, requestType, protocolType);
        } else if (i == 10) {
            d = new DateValidatorPointBackward(parcel.readLong());
        } else if (i == 11) {
            parcel.getClass();
            return new DeviceAuthMethodHandler(parcel);
        } else if (i == 12) {
            parcel.getClass();
            return new GameRequestContent(parcel);
        } else if (i == 13) {
            end = ParcelUtils.validateObjectHeader(parcel);
            Credential credential = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header != 1) {
                    ParcelUtils.skipUnknownField(header, parcel);
                } else {
                    credential = (Credential) ParcelUtils.createParcelable(parcel, header, Credential.CREATOR);
                }
            }
            ParcelUtils.ensureAtEnd(end, parcel);
            d = new GetCredentialResponse(credential);
        } else if (i == 14) {
            end = ParcelUtils.validateObjectHeader(parcel);
            Bundle restoreBundle = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header != 1) {
                    ParcelUtils.skipUnknownField(header, parcel);
                } else {
                    restoreBundle = ParcelUtils.createBundle(header, parcel);
                }
            }
            ParcelUtils.ensureAtEnd(end, parcel);
            d = new GetRestoreCredentialResponse(restoreBundle);
        } else if (i == 15) {
            parcel.getClass();
            return new GraphRequest$ParcelableResourceWithMimeType(parcel);
        } else if (i == 16) {
            parcel.getClass();
            IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
            intentSender.getClass();
            return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
        } else if (i == 17) {
            d = new LineAccessToken(parcel);
        } else if (i == 18) {
            d = new LineAuthenticationConfig(parcel);
        } else if (i == 19) {
            return new LineCredential(parcel);
        } else {
            if (i == 20) {
                d = new LineGroup(parcel);
            } else if (i == 21) {
                d = new LineLoginResult(parcel);
            } else if (i == 22) {
                parcel.getClass();
                LoginClient loginClient = new LoginClient();
                loginClient.b = -1;
                Parcelable[] readParcelableArray = parcel.readParcelableArray(LoginMethodHandler.class.getClassLoader());
                if (readParcelableArray == null) {
                    readParcelableArray = new Parcelable[0];
                }
                ArrayList handlers = new ArrayList();
                for (Parcelable parcelable : readParcelableArray) {
                    LoginMethodHandler handler = parcelable instanceof LoginMethodHandler ? (LoginMethodHandler) parcelable : null;
                    if (handler != null) {
                        handler.b = loginClient;
                    }
                    if (handler != null) {
                        handlers.add(handler);
                    }
                }
                loginClient.a = (LoginMethodHandler[]) handlers.toArray(new LoginMethodHandler[0]);
                loginClient.b = parcel.readInt();
                loginClient.i = (LoginClient.Request) parcel.readParcelable(LoginClient.Request.class.getClassLoader());
                HashMap firstMap = ParcelMapReader.readMap(parcel);
                loginClient.v = firstMap != null ? new LinkedHashMap<>(firstMap) : null;
                HashMap secondMap = ParcelMapReader.readMap(parcel);
                loginClient.w = secondMap != null ? new LinkedHashMap<>(secondMap) : null;
                return loginClient;
            } else if (i == 23) {
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                if (createFromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                    String mediaId = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap iconBitmap = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri uri = null;
                    if (extras != null) {
                        extras.setClassLoader(ComposeHelpers3.class.getClassLoader());
                        uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    if (uri != null) {
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    if (uri == null) {
                        uri = mediaDescription.getMediaUri();
                    }
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri);
                    mediaDescriptionCompat.w = createFromParcel;
                    return mediaDescriptionCompat;
                }
                return null;
            } else if (i == 24) {
                d = new MediaSessionCompat$QueueItem(parcel);
            } else if (i == 25) {
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            } else {
                if (i == 26) {
                    return new ObservableBoolean(parcel.readInt() == 1);
                } else if (i == 27) {
                    char value = (char) parcel.readInt();
                    ObservableChar observableChar = new ObservableChar();
                    observableChar.b = value;
                    d = observableChar;
                } else if (i == 28) {
                    float value = parcel.readFloat();
                    ObservableFloat observableFloat = new ObservableFloat();
                    observableFloat.b = value;
                    d = observableFloat;
                } else {
                    long value = parcel.readLong();
                    ObservableLong observableLong = new ObservableLong();
                    observableLong.b = value;
                    d = observableLong;
                }
            }
        }
        return d;
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new PolygonOptions[i];
            case 1:
                return new AccessToken[i];
            case 2:
                return new AppGroupCreationContent[i];
            case 3:
                return new AuthenticationTokenClaims[i];
            case 4:
                return new BadgeState$State[i];
            case 5:
                return new CameraEffectTextures[i];
            case 6:
                return new ClearRegistryResponse[i];
            case 7:
                return new Counter[i];
            case 8:
                return new CreateRestoreCredentialResponse[i];
            case 9:
                return new CredentialOption[i];
            case 10:
                return new DateValidatorPointBackward[i];
            case 11:
                return new DeviceAuthMethodHandler[i];
            case 12:
                return new GameRequestContent[i];
            case 13:
                return new GetCredentialResponse[i];
            case 14:
                return new GetRestoreCredentialResponse[i];
            case 15:
                return new GraphRequest$ParcelableResourceWithMimeType[i];
            case 16:
                return new IntentSenderRequest[i];
            case 17:
                return new LineAccessToken[i];
            case 18:
                return new LineAuthenticationConfig[i];
            case 19:
                return new LineCredential[i];
            case 20:
                return new LineGroup[i];
            case 21:
                return new LineLoginResult[i];
            case 22:
                return new LoginClient[i];
            case 23:
                return new MediaDescriptionCompat[i];
            case 24:
                return new MediaSessionCompat$QueueItem[i];
            case 25:
                return new MediaSessionCompat$Token[i];
            case 26:
                return new ObservableBoolean[i];
            case 27:
                return new ObservableChar[i];
            case 28:
                return new ObservableFloat[i];
            default:
                return new ObservableLong[i];
        }
    }
}
