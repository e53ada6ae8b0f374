/*
 * Builds any of thirty parcelable types from a Parcel through one Parcelable.Creator, with the
 * type picked by the integer given to the constructor. createFromParcel and newArray switch on
 * that same integer with the same mapping: cases 0 through 28 plus a default that stands for every
 * other value. Some cases read a short fixed run of raw values or hand the parcel to the type's
 * own constructor. The rest read a header-bounded object of tagged fields through ParcelUtils and
 * then call the type's constructor. In every case the reads must follow the order in which the
 * writer put the values.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;

import androidx.databinding.ObservableShort;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.Profile;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideoContent;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.RegistrationRequest;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.linecorp.linesdk.internal.pkce.PKCECode;

import java.util.Collections;
import java.util.List;

public final class ParcelCreator2 implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * Any int is accepted; 0 to 28 name specific types and every other value, negative ones
     * included, selects MethodInvocation in both methods.
     */
    public ParcelCreator2(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Nothing in the parcel names the type, so the branch chosen by the selector must match
        // what the writer of this object produced.
        switch (this.type) {
            case 0:
                // Only the low 16 bits of the written int survive the narrowing; for example 70000
                // becomes 4464, while -1 stays -1.
                short s = (short) parcel.readInt();
                ObservableShort observableShort = new ObservableShort();
                observableShort.b = s;
                return observableShort;
            case 1:
                // The parcel is handed to the type's constructor, which does the reading from the
                // current position.
                return new PKCECode(parcel);
            case 2:
                return new ParcelImpl(parcel);
            case 3:
                // The count comes first, then all keys, then all values, paired by index: count 2,
                // keys [3,7], values [1,2] gives 3→1 and 7→2. Parcel.readIntArray throws if a
                // stored array length differs from the count.
                int readInt = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(readInt);
                int[] iArr = new int[readInt];
                int[] iArr2 = new int[readInt];
                parcel.readIntArray(iArr);
                parcel.readIntArray(iArr2);
                for (int i = 0; i < readInt; i++) {
                    parcelableSparseIntArray.put(iArr[i], iArr2[i]);
                }
                return parcelableSparseIntArray;
            case 4:
                // readObjectHeader returns the end position of this object, and the loop reads
                // tagged fields until the position reaches it. Each field starts with an int whose
                // low 16 bits, taken by the char cast, pick the field; header 0x00040001 selects
                // field 1. Fields with other ids are skipped, and fields that never appear keep
                // their initial value, here null. checkNoOverread then compares the final position
                // with the end.
                int end = ParcelUtils.readObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt2 = parcel.readInt();
                    // char is an unsigned 16-bit type, so this comparison looks only at the low
                    // half of the header.
                    if (((char) readInt2) != 1) {
                        ParcelUtils.skipField(readInt2, parcel);
                    } else {
                        pendingIntent = (PendingIntent) ParcelUtils.readParcelable(parcel, readInt2, PendingIntent.CREATOR);
                    }
                }
                ParcelUtils.checkNoOverread(end, parcel);
                // The handle receives null when field 1 never appeared.
                return new PendingGetCredentialHandle(pendingIntent);
            case 5:
                return new PerfSession(parcel);
            case 6:
                // getClass throws NullPointerException at once on a null parcel, before the
                // constructor runs.
                parcel.getClass();
                return new Profile(parcel);
            case 7:
                // The int is read before the float even though RatingCompat takes the float first;
                // swapping the two reads would misread the data.
                int readInt3 = parcel.readInt();
                float readFloat = parcel.readFloat();
                return new RatingCompat(readFloat, readInt3);
            case 8:
                int end2 = ParcelUtils.readObjectHeader(parcel);
                byte[] bArr = null;
                byte[] bArr2 = null;
                // Absent string fields default to the empty string and an absent list to the
                // immutable empty list, while the two byte arrays stay null.
                String str = "";
                String str2 = str;
                List list = Collections.EMPTY_LIST;
                // Fields 1 to 5 map to the five constructor arguments in order; a repeated field
                // keeps its last value.
                while (parcel.dataPosition() < end2) {
                    int readInt4 = parcel.readInt();
                    char c = (char) readInt4;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    if (c != 5) {
                                        ParcelUtils.skipField(readInt4, parcel);
                                    } else {
                                        list = ParcelUtils.readStringArrayList(readInt4, parcel);
                                    }
                                } else {
                                    str2 = ParcelUtils.readString(readInt4, parcel);
                                }
                            } else {
                                str = ParcelUtils.readString(readInt4, parcel);
                            }
                        } else {
                            bArr2 = ParcelUtils.readByteArray(readInt4, parcel);
                        }
                    } else {
                        bArr = ParcelUtils.readByteArray(readInt4, parcel);
                    }
                }
                ParcelUtils.checkNoOverread(end2, parcel);
                return new RegistrationRequest(bArr, bArr2, str, str2, list);
            case 9:
                int end3 = ParcelUtils.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end3) {
                    int readInt5 = parcel.readInt();
                    // Only field 2 is used; field 1 and any other id are skipped, leaving the
                    // bundle null if field 2 is absent.
                    if (((char) readInt5) != 2) {
                        ParcelUtils.skipField(readInt5, parcel);
                    } else {
                        bundle = ParcelUtils.readBundle(readInt5, parcel);
                    }
                }
                ParcelUtils.checkNoOverread(end3, parcel);
                return new RemoteMessage(bundle);
            case 10:
                parcel.getClass();
                // The constructor reads first, then a string, the arguments and the textures
                // follow in that order, matching the writer.
                ShareCameraEffectContent shareCameraEffectContent = new ShareCameraEffectContent(parcel);
                shareCameraEffectContent.i = parcel.readString();
                // The parcelled arguments are copied into a fresh builder and rebuilt, so a null
                // entry still yields an empty, non-null arguments object.
                ArgumentsBuilder argumentsBuilder = new ArgumentsBuilder();
                // The class's own loader is passed so that the nested parcelable class can be
                // resolved.
                CameraEffectArguments cameraEffectArguments = (CameraEffectArguments) parcel.readParcelable(CameraEffectArguments.class.getClassLoader());
                if (cameraEffectArguments != null) {
                    argumentsBuilder.params.putAll(cameraEffectArguments.a);
                }
                shareCameraEffectContent.v = new CameraEffectArguments(argumentsBuilder);
                // The textures are handled the same way: a null entry leaves the holder's bundle
                // empty, and the field is still set to a non-null object.
                CameraUpdate cameraUpdate = new CameraUpdate(12);
                CameraEffectTextures cameraEffectTextures = (CameraEffectTextures) parcel.readParcelable(CameraEffectTextures.class.getClassLoader());
                if (cameraEffectTextures != null) {
                    ((Bundle) cameraUpdate.bundle).putAll(cameraEffectTextures.a);
                }
                shareCameraEffectContent.w = new CameraEffectTextures(cameraUpdate);
                return shareCameraEffectContent;
            case 11:
                // Same null check on the parcel as case 6, and likewise for cases 11 to 15.
                parcel.getClass();
                return new ShareHashtag(parcel);
            case 12:
                parcel.getClass();
                return new ShareMediaContent(parcel);
            case 13:
                parcel.getClass();
                return new SharePhoto(parcel);
            case 14:
                parcel.getClass();
                return new ShareStoryContent(parcel);
            case 15:
                parcel.getClass();
                return new ShareVideoContent(parcel);
            case 16:
                // Java evaluates arguments left to right, so the first long read becomes the first
                // constructor argument.
                return new Timer(parcel.readLong(), parcel.readLong());
            case 17:
                return new Trace(parcel, false);
            case 18:
                // Same tagged-field loop as case 4. Field 1 goes into i3, the first constructor
                // argument, and field 2 into i2, the second.
                int end4 = ParcelUtils.readObjectHeader(parcel);
                Bundle bundle2 = null;
                int i2 = 0;
                int i3 = 0;
                while (parcel.dataPosition() < end4) {
                    int readInt6 = parcel.readInt();
                    char c2 = (char) readInt6;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 3) {
                                ParcelUtils.skipField(readInt6, parcel);
                            } else {
                                bundle2 = ParcelUtils.readBundle(readInt6, parcel);
                            }
                        } else {
                            i2 = ParcelUtils.readInt(readInt6, parcel);
                        }
                    } else {
                        i3 = ParcelUtils.readInt(readInt6, parcel);
                    }
                }
                ParcelUtils.checkNoOverread(end4, parcel);
                return new GoogleSignInOptionsExtensionParcelable(i3, i2, bundle2);
            case 19:
                // Field 1 supplies the int and field 2 the string; absent fields give 0 and null.
                int end5 = ParcelUtils.readObjectHeader(parcel);
                String str3 = null;
                int i4 = 0;
                while (parcel.dataPosition() < end5) {
                    int readInt7 = parcel.readInt();
                    char c3 = (char) readInt7;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            ParcelUtils.skipField(readInt7, parcel);
                        } else {
                            str3 = ParcelUtils.readString(readInt7, parcel);
                        }
                    } else {
                        i4 = ParcelUtils.readInt(readInt7, parcel);
                    }
                }
                ParcelUtils.checkNoOverread(end5, parcel);
                return new ClientIdentity(i4, str3);
            case 20:
                // Fields 1, 2 and 3 become the int, string and int arguments in that order.
                int end6 = ParcelUtils.readObjectHeader(parcel);
                String str4 = null;
                int i5 = 0;
                int i6 = 0;
                while (parcel.dataPosition() < end6) {
                    int readInt8 = parcel.readInt();
                    char c4 = (char) readInt8;
                    if (c4 != 1) {
                        if (c4 != 2) {
                            if (c4 != 3) {
                                ParcelUtils.skipField(readInt8, parcel);
                            } else {
                                i6 = ParcelUtils.readInt(readInt8, parcel);
                            }
                        } else {
                            str4 = ParcelUtils.readString(readInt8, parcel);
                        }
                    } else {
                        i5 = ParcelUtils.readInt(readInt8, parcel);
                    }
                }
                ParcelUtils.checkNoOverread(end6, parcel);
                return new FavaDiagnosticsEntity(i5, str4, i6);
            case 21:
                // Same single-field read as case 4, only with a different result type.
                int end7 = ParcelUtils.readObjectHeader(parcel);
                PendingIntent pendingIntent2 = null;
                while (parcel.dataPosition() < end7) {
                    int readInt9 = parcel.readInt();
                    if (((char) readInt9) != 1) {
                        ParcelUtils.skipField(readInt9, parcel);
                    } else {
                        pendingIntent2 = (PendingIntent) ParcelUtils.readParcelable(parcel, readInt9, PendingIntent.CREATOR);
                    }
                }
                ParcelUtils.checkNoOverread(end7, parcel);
                return new ModuleInstallIntentResponse(pendingIntent2);
            case 22:
                // Field 1 feeds the first constructor argument, field 2 the second and field 3 the
                // intent; a missing intent stays null.
                int end8 = ParcelUtils.readObjectHeader(parcel);
                Intent intent = null;
                int i7 = 0;
                int i8 = 0;
                while (parcel.dataPosition() < end8) {
                    int readInt10 = parcel.readInt();
                    char c5 = (char) readInt10;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            if (c5 != 3) {
                                ParcelUtils.skipField(readInt10, parcel);
                            } else {
                                intent = (Intent) ParcelUtils.readParcelable(parcel, readInt10, Intent.CREATOR);
                            }
                        } else {
                            i7 = ParcelUtils.readInt(readInt10, parcel);
                        }
                    } else {
                        i8 = ParcelUtils.readInt(readInt10, parcel);
                    }
                }
                ParcelUtils.checkNoOverread(end8, parcel);
                return new zaa(i8, i7, intent);
            case 23:
                // Field 1 is a list whose elements are built with Feature.CREATOR, field 2 a
                // boolean defaulting to false, and fields 3 and 4 the two strings.
                int end9 = ParcelUtils.readObjectHeader(parcel);
                String str5 = null;
                String str6 = null;
                List list2 = null;
                boolean z = false;
                while (parcel.dataPosition() < end9) {
                    int readInt11 = parcel.readInt();
                    char c6 = (char) readInt11;
                    if (c6 != 1) {
                        if (c6 != 2) {
                            if (c6 != 3) {
                                if (c6 != 4) {
                                    ParcelUtils.skipField(readInt11, parcel);
                                } else {
                                    str6 = ParcelUtils.readString(readInt11, parcel);
                                }
                            } else {
                                str5 = ParcelUtils.readString(readInt11, parcel);
                            }
                        } else {
                            z = ParcelUtils.readBoolean(readInt11, parcel);
                        }
                    } else {
                        list2 = ParcelUtils.readTypedArrayList(parcel, readInt11, Feature.CREATOR);
                    }
                }
                ParcelUtils.checkNoOverread(end9, parcel);
                return new ApiFeatureRequest(list2, z, str5, str6);
            case 24:
                // Field 1 supplies the int, defaulting to 0, and field 2 a list whose elements are
                // built with zac.CREATOR.
                int end10 = ParcelUtils.readObjectHeader(parcel);
                int i9 = 0;
                List list3 = null;
                while (parcel.dataPosition() < end10) {
                    int readInt12 = parcel.readInt();
                    char c7 = (char) readInt12;
                    if (c7 != 1) {
                        if (c7 != 2) {
                            ParcelUtils.skipField(readInt12, parcel);
                        } else {
                            list3 = ParcelUtils.readTypedArrayList(parcel, readInt12, zac.CREATOR);
                        }
                    } else {
                        i9 = ParcelUtils.readInt(readInt12, parcel);
                    }
                }
                ParcelUtils.checkNoOverread(end10, parcel);
                return new StringToIntConverter(i9, list3);
            case 25:
                // Fields 1, 2 and 3 become the int, string and int arguments in that order.
                int end11 = ParcelUtils.readObjectHeader(parcel);
                String str7 = null;
                int i10 = 0;
                int i11 = 0;
                while (parcel.dataPosition() < end11) {
                    int readInt13 = parcel.readInt();
                    char c8 = (char) readInt13;
                    if (c8 != 1) {
                        if (c8 != 2) {
                            if (c8 != 3) {
                                ParcelUtils.skipField(readInt13, parcel);
                            } else {
                                i11 = ParcelUtils.readInt(readInt13, parcel);
                            }
                        } else {
                            str7 = ParcelUtils.readString(readInt13, parcel);
                        }
                    } else {
                        i10 = ParcelUtils.readInt(readInt13, parcel);
                    }
                }
                ParcelUtils.checkNoOverread(end11, parcel);
                return new zac(i10, str7, i11);
            case 26:
                // Fields 1 to 4 carry the names, windows, int and bundle, and the field with id
                // 1000 supplies the first constructor argument.
                int end12 = ParcelUtils.readObjectHeader(parcel);
                int i12 = 0;
                String[] strArr = null;
                CursorWindow[] cursorWindowArr = null;
                Bundle bundle3 = null;
                int i13 = 0;
                while (parcel.dataPosition() < end12) {
                    int readInt14 = parcel.readInt();
                    char c9 = (char) readInt14;
                    if (c9 != 1) {
                        if (c9 != 2) {
                            if (c9 != 3) {
                                if (c9 != 4) {
                                    // Ids are compared as full 16-bit values, so 1000 is a
                                    // distinct field from 1 to 4.
                                    if (c9 != 1000) {
                                        ParcelUtils.skipField(readInt14, parcel);
                                    } else {
                                        i12 = ParcelUtils.readInt(readInt14, parcel);
                                    }
                                } else {
                                    bundle3 = ParcelUtils.readBundle(readInt14, parcel);
                                }
                            } else {
                                i13 = ParcelUtils.readInt(readInt14, parcel);
                            }
                        } else {
                            cursorWindowArr = (CursorWindow[]) ParcelUtils.readTypedArray(parcel, readInt14, CursorWindow.CREATOR);
                        }
                    } else {
                        strArr = ParcelUtils.readStringArray(readInt14, parcel);
                    }
                }
                ParcelUtils.checkNoOverread(end12, parcel);
                DataHolder dataHolder = new DataHolder(i12, strArr, cursorWindowArr, i13, bundle3);
                // Map each column name to its index.
                dataHolder.c = new Bundle();
                // Reads the names back from the constructed holder. With repeated names the later
                // index wins, for example ["id","name","id"] maps id to 2.
                int i14 = 0;
                while (true) {
                    String[] strArr2 = dataHolder.b;
                    if (i14 >= strArr2.length) {
                        break;
                    }
                    dataHolder.c.putInt(strArr2[i14], i14);
                    i14++;
                }
                // Record the starting row of each cursor window.
                CursorWindow[] cursorWindowArr2 = dataHolder.d;
                // One entry per window of the holder's window array.
                dataHolder.i = new int[cursorWindowArr2.length];
                int i15 = 0;
                for (int i16 = 0; i16 < cursorWindowArr2.length; i16++) {
                    dataHolder.i[i16] = i15;
                    // The update reduces to startPosition plus numRows of the current window, so
                    // each entry holds the previous window's start plus its rows. For example,
                    // window 0 starting at 0 with 10 rows gives entry 0 and running 10. Window 1
                    // starting at 10 with 5 rows then gets entry 10 and running 15.
                    i15 += cursorWindowArr2[i16].getNumRows() - (i15 - cursorWindowArr2[i16].getStartPosition());
                }
                return dataHolder;
            case 27:
                // Field 1 is a string list and field 2 a string; the constructor takes the string
                // first.
                int end13 = ParcelUtils.readObjectHeader(parcel);
                List list4 = null;
                String str8 = null;
                while (parcel.dataPosition() < end13) {
                    int readInt15 = parcel.readInt();
                    char c10 = (char) readInt15;
                    if (c10 != 1) {
                        if (c10 != 2) {
                            ParcelUtils.skipField(readInt15, parcel);
                        } else {
                            str8 = ParcelUtils.readString(readInt15, parcel);
                        }
                    } else {
                        list4 = ParcelUtils.readStringArrayList(readInt15, parcel);
                    }
                }
                ParcelUtils.checkNoOverread(end13, parcel);
                return new zag(str8, list4);
            case 28:
                // Field 3 becomes the first constructor argument, field 2 the second and field 1
                // the third.
                int end14 = ParcelUtils.readObjectHeader(parcel);
                String str9 = null;
                FastJsonResponse$Field fastJsonResponse$Field = null;
                int i17 = 0;
                while (parcel.dataPosition() < end14) {
                    int readInt16 = parcel.readInt();
                    char c11 = (char) readInt16;
                    if (c11 != 1) {
                        if (c11 != 2) {
                            if (c11 != 3) {
                                ParcelUtils.skipField(readInt16, parcel);
                            } else {
                                fastJsonResponse$Field = (FastJsonResponse$Field) ParcelUtils.readParcelable(parcel, readInt16, FastJsonResponse$Field.CREATOR);
                            }
                        } else {
                            str9 = ParcelUtils.readString(readInt16, parcel);
                        }
                    } else {
                        i17 = ParcelUtils.readInt(readInt16, parcel);
                    }
                }
                ParcelUtils.checkNoOverread(end14, parcel);
                return new zam(fastJsonResponse$Field, str9, i17);
            default:
                // Reached for every selector value outside 0 to 28. Ids 1 to 9 fill the nine
                // constructor arguments in order.
                int end15 = ParcelUtils.readObjectHeader(parcel);
                int i18 = 0;
                int i19 = 0;
                int i20 = 0;
                long j = 0;
                long j2 = 0;
                String str10 = null;
                String str11 = null;
                int i21 = 0;
                // When field 9 is absent the last argument is -1, while every other numeric
                // argument defaults to 0.
                int i22 = -1;
                while (parcel.dataPosition() < end15) {
                    int readInt17 = parcel.readInt();
                    switch ((char) readInt17) {
                        case 1:
                            i18 = ParcelUtils.readInt(readInt17, parcel);
                            break;
                        case 2:
                            i19 = ParcelUtils.readInt(readInt17, parcel);
                            break;
                        case 3:
                            i20 = ParcelUtils.readInt(readInt17, parcel);
                            break;
                        case 4:
                            j = ParcelUtils.readLong(readInt17, parcel);
                            break;
                        case 5:
                            j2 = ParcelUtils.readLong(readInt17, parcel);
                            break;
                        case 6:
                            str10 = ParcelUtils.readString(readInt17, parcel);
                            break;
                        case 7:
                            str11 = ParcelUtils.readString(readInt17, parcel);
                            break;
                        case 8:
                            i21 = ParcelUtils.readInt(readInt17, parcel);
                            break;
                        case 9:
                            i22 = ParcelUtils.readInt(readInt17, parcel);
                            break;
                        default:
                            ParcelUtils.skipField(readInt17, parcel);
                            break;
                    }
                }
                ParcelUtils.checkNoOverread(end15, parcel);
                return new MethodInvocation(i18, i19, i20, j, j2, str10, str11, i21, i22);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Uses the same selector-to-type mapping as createFromParcel. A size of 0 gives an empty
        // array, the elements start as null, and a negative size throws
        // NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new ObservableShort[i];
            case 1:
                return new PKCECode[i];
            case 2:
                return new ParcelImpl[i];
            case 3:
                return new ParcelableSparseIntArray[i];
            case 4:
                return new PendingGetCredentialHandle[i];
            case 5:
                return new PerfSession[i];
            case 6:
                return new Profile[i];
            case 7:
                return new RatingCompat[i];
            case 8:
                return new RegistrationRequest[i];
            case 9:
                return new RemoteMessage[i];
            case 10:
                return new ShareCameraEffectContent[i];
            case 11:
                return new ShareHashtag[i];
            case 12:
                return new ShareMediaContent[i];
            case 13:
                return new SharePhoto[i];
            case 14:
                return new ShareStoryContent[i];
            case 15:
                return new ShareVideoContent[i];
            case 16:
                return new Timer[i];
            case 17:
                return new Trace[i];
            case 18:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 19:
                return new ClientIdentity[i];
            case 20:
                return new FavaDiagnosticsEntity[i];
            case 21:
                return new ModuleInstallIntentResponse[i];
            case 22:
                return new zaa[i];
            case 23:
                return new ApiFeatureRequest[i];
            case 24:
                return new StringToIntConverter[i];
            case 25:
                return new zac[i];
            case 26:
                return new DataHolder[i];
            case 27:
                return new zag[i];
            case 28:
                return new zam[i];
            default:
                return new MethodInvocation[i];
        }
    }
}
