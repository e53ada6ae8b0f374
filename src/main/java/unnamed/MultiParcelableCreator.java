/*
 * Decodes one of thirty kinds of Android parcelable records from a Parcel and builds matching
 * typed arrays, the kind being fixed by the integer given to the constructor. createFromParcel and
 * newArray both switch on that stored integer with the same mapping: values 0 to 28 each name one
 * class, and any other value falls to StreetViewPanoramaCamera. Apart from kind 27, which reads
 * one bare int, every branch first reads an object header giving the record's end position. It
 * then loops over field headers, sending each known field id to a typed ParcelUtils reader and
 * skipping unknown ids. When the loop reaches the end position the branch checks for overread and
 * builds the result from the collected values, or from their initial defaults where a field never
 * appeared.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.common.zzp;
import com.google.android.gms.common.zzt;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.internal.fido.zzgx;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.maps.model.FeatureLayerOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzoq;
import com.google.firebase.auth.internal.zzx;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Parcelable creator shared by several parcelable types; {@code type} selects which one is read.
 */
public final class MultiParcelableCreator implements Parcelable.Creator {
 /**
  * Selects the record kind for both createFromParcel and newArray. It is final and set only in the
  * constructor, so an instance's mapping never changes. Values 0 to 28 name specific classes, and
  * every other value, negative ones included, is treated as StreetViewPanoramaCamera.
  */
 public final int type;
public MultiParcelableCreator(int i) {
  this.type = i;
 }

/**
 * Reads one record of the kind chosen by type, starting at the parcel's current position. For
 * field-based kinds, an absent field keeps its local's initial value: null, 0, false, or the
 * explicit defaults in kind 7. A field id that appears twice keeps the value read last, because
 * each read simply reassigns the local.
 */
@Override
public final Object createFromParcel(Parcel parcel) {
  // Each case decodes its own record layout with its own locals. Every case ends in a return or a
  // throw, so no case falls through into the next.
  switch (this.type) {
   case 0:
    // readObjectHeader yields the position where this record ends, not a length. The loop below
    // keeps reading field headers while dataPosition is below that position.
    int objectHeader = ParcelUtils.readObjectHeader(parcel);
    int i = 0;
    int i2 = 0;
    long j = 0;
    // Each pass reads one field header int and then that field's value through the matching
    // reader, which moves dataPosition forward past the value.
    while (parcel.dataPosition() < objectHeader) {
     int readInt = parcel.readInt();
     // Casting to char keeps only the low 16 bits of the field header, and those bits are the
     // field id; a header of 0x00100003 dispatches as id 3. The whole header, not just the id, is
     // passed on to each reader and to skipField.
     switch ((char) readInt) {
      case 1:
       i2 = ParcelUtils.readInt(readInt, parcel);
       break;
      case 2:
       i = ParcelUtils.readInt(readInt, parcel);
       break;
      case 3:
       j = ParcelUtils.readLong(readInt, parcel);
       break;
      default:
       // Ids without a branch go to skipField instead of failing, so the loop continues with the
       // next field header and unknown ids never change the result.
       ParcelUtils.skipField(readInt, parcel);
       break;
     }
    }
    // The loop exits once the position reaches or passes the end, so a reader that ran past the
    // record end leaves dataPosition beyond objectHeader. That end position is handed to
    // checkNoOverread before the object is built.
    ParcelUtils.checkNoOverread(objectHeader, parcel);
    // Arguments follow the constructor's order, not field-id order: field 1, then field 3, then
    // field 2.
    return new ActivityTransitionEvent(i2, j, i);
   case 1:
    int objectHeader2 = ParcelUtils.readObjectHeader(parcel);
    byte[] bArr = null;
    byte[] bArr2 = null;
    while (parcel.dataPosition() < objectHeader2) {
     int readInt2 = parcel.readInt();
     char c = (char) readInt2;
     if (c == 1) {
      bArr = ParcelUtils.readByteArray(readInt2, parcel);
     } else if (c != 2) {
      ParcelUtils.skipField(readInt2, parcel);
     } else {
      bArr2 = ParcelUtils.readByteArray(readInt2, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader2, parcel);
    zzgx secondValue = null;
    // Each byte array is wrapped only when its field was present, so an absent field reaches zzf
    // as null rather than as a wrapped value. zzl is given the whole array: offset 0 and the
    // array's length.
    zzgx firstValue = bArr == null ? null : zzgx.zzl(bArr, 0, bArr.length);
    if (bArr2 != null) {
     secondValue = zzgx.zzl(bArr2, 0, bArr2.length);
    }
    return new zzf(firstValue, secondValue);
   case 2:
    int objectHeader3 = ParcelUtils.readObjectHeader(parcel);
    String str = null;
    String str2 = null;
    while (parcel.dataPosition() < objectHeader3) {
     int readInt3 = parcel.readInt();
     char c2 = (char) readInt3;
     if (c2 == 1) {
      str2 = ParcelUtils.readString(readInt3, parcel);
     } else if (c2 != 2) {
      ParcelUtils.skipField(readInt3, parcel);
     } else {
      str = ParcelUtils.readString(readInt3, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader3, parcel);
    // Field 1 is passed as the first argument and field 2 as the second, even though the locals
    // were declared in the other order.
    return new FeatureLayerOptions(str2, str);
   case 3:
    int objectHeader4 = ParcelUtils.readObjectHeader(parcel);
    // The numeric fields use boxed Integer and Double so that an absent field reaches
    // RegisterRequestParams as null. Field id 1 has no branch and is skipped.
    Integer num = null;
    Double d = null;
    Uri uri = null;
    ArrayList arrayList = null;
    ArrayList arrayList2 = null;
    ChannelIdValue channelIdValue = null;
    String str3 = null;
    while (parcel.dataPosition() < objectHeader4) {
     int readInt4 = parcel.readInt();
     switch ((char) readInt4) {
      case 2:
       num = ParcelUtils.readIntegerObject(readInt4, parcel);
       break;
      case 3:
       d = ParcelUtils.readDoubleObject(readInt4, parcel);
       break;
      case 4:
       // Nested parcelables are read with the CREATOR of their own class, passed along with the
       // field header.
       uri = (Uri) ParcelUtils.readParcelable(parcel, readInt4, Uri.CREATOR);
       break;
      case 5:
       // Typed lists are decoded element by element with the given CREATOR; the local stays null
       // if the field never appears.
       arrayList = ParcelUtils.readTypedArrayList(parcel, readInt4, RegisterRequest.CREATOR);
       break;
      case 6:
       arrayList2 = ParcelUtils.readTypedArrayList(parcel, readInt4, RegisteredKey.CREATOR);
       break;
      case 7:
       channelIdValue = (ChannelIdValue) ParcelUtils.readParcelable(parcel, readInt4, ChannelIdValue.CREATOR);
       break;
      case 8:
       str3 = ParcelUtils.readString(readInt4, parcel);
       break;
      default:
       ParcelUtils.skipField(readInt4, parcel);
       break;
     }
    }
    ParcelUtils.checkNoOverread(objectHeader4, parcel);
    // The seven values are passed in field-id order, 2 through 8.
    return new RegisterRequestParams(num, d, uri, arrayList, arrayList2, channelIdValue, str3);
   case 4:
    int objectHeader5 = ParcelUtils.readObjectHeader(parcel);
    byte[] bArr3 = null;
    boolean z = false;
    while (parcel.dataPosition() < objectHeader5) {
     int readInt5 = parcel.readInt();
     char c3 = (char) readInt5;
     if (c3 == 1) {
      z = ParcelUtils.readBoolean(readInt5, parcel);
     } else if (c3 != 2) {
      ParcelUtils.skipField(readInt5, parcel);
     } else {
      bArr3 = ParcelUtils.readByteArray(readInt5, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader5, parcel);
    // The byte array from field 2 is wrapped only when present, as in kind 1; the boolean from
    // field 1 defaults to false.
    zzgx value = bArr3 == null ? null : zzgx.zzl(bArr3, 0, bArr3.length);
    return new zzh(z, value);
   case 5:
    int objectHeader6 = ParcelUtils.readObjectHeader(parcel);
    Bundle bundle = null;
    ArrayList arrayList3 = null;
    while (parcel.dataPosition() < objectHeader6) {
     int readInt6 = parcel.readInt();
     char c4 = (char) readInt6;
     if (c4 == 1) {
      arrayList3 = ParcelUtils.readTypedArrayList(parcel, readInt6, ActivityTransitionEvent.CREATOR);
     } else if (c4 != 2) {
      ParcelUtils.skipField(readInt6, parcel);
     } else {
      bundle = ParcelUtils.readBundle(readInt6, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader6, parcel);
    // The constructor takes field 2 (the bundle) before field 1 (the list of
    // ActivityTransitionEvent records).
    return new ActivityTransitionResult(bundle, arrayList3);
   case 6:
    int objectHeader7 = ParcelUtils.readObjectHeader(parcel);
    byte[] bArr4 = null;
    byte[] bArr5 = null;
    byte[] bArr6 = null;
    byte[] bArr7 = null;
    byte[] bArr8 = null;
    while (parcel.dataPosition() < objectHeader7) {
     int readInt7 = parcel.readInt();
     char c5 = (char) readInt7;
     // Field ids here run from 2 to 6, with no field 1. Each of the five byte arrays stays null if
     // its id is missing.
     if (c5 == 2) {
      bArr4 = ParcelUtils.readByteArray(readInt7, parcel);
     } else if (c5 == 3) {
      bArr5 = ParcelUtils.readByteArray(readInt7, parcel);
     } else if (c5 == 4) {
      bArr6 = ParcelUtils.readByteArray(readInt7, parcel);
     } else if (c5 == 5) {
      bArr7 = ParcelUtils.readByteArray(readInt7, parcel);
     } else if (c5 != 6) {
      ParcelUtils.skipField(readInt7, parcel);
     } else {
      bArr8 = ParcelUtils.readByteArray(readInt7, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader7, parcel);
    return new AuthenticatorAssertionResponse(bArr4, bArr5, bArr6, bArr7, bArr8);
   case 7:
    int objectHeader8 = ParcelUtils.readObjectHeader(parcel);
    // Kind 7 starts several locals at non-zero defaults, so a parcel that omits those fields still
    // yields an empty WorkSource, Long.MAX_VALUE for fields 1 and 4, and 102 for field 3. For
    // example, a parcel carrying only field 2 produces Long.MAX_VALUE for both longs.
    WorkSource workSource = new WorkSource();
    zze identity = null;
    long j2 = Long.MAX_VALUE;
    long j3 = 9223372036854775807L;
    int i3 = 102;
    int i4 = 0;
    boolean z2 = false;
    int i5 = 0;
    while (parcel.dataPosition() < objectHeader8) {
     int readInt8 = parcel.readInt();
     switch ((char) readInt8) {
      case 1:
       j2 = ParcelUtils.readLong(readInt8, parcel);
       break;
      case 2:
       i4 = ParcelUtils.readInt(readInt8, parcel);
       break;
      case 3:
       i3 = ParcelUtils.readInt(readInt8, parcel);
       break;
      case 4:
       j3 = ParcelUtils.readLong(readInt8, parcel);
       break;
      case 5:
       z2 = ParcelUtils.readBoolean(readInt8, parcel);
       break;
      case 6:
       // A present field 6 replaces the default WorkSource with the decoded one.
       workSource = (WorkSource) ParcelUtils.readParcelable(parcel, readInt8, WorkSource.CREATOR);
       break;
      case 7:
       i5 = ParcelUtils.readInt(readInt8, parcel);
       break;
      case 9:
       identity = (zze) ParcelUtils.readParcelable(parcel, readInt8, zze.CREATOR);
       break;
      default:
       ParcelUtils.skipField(readInt8, parcel);
       break;
     }
    }
    ParcelUtils.checkNoOverread(objectHeader8, parcel);
    // Constructor order differs from id order: field 7 (i5) is passed before field 6 (workSource).
    // Field id 8 has no branch and is skipped.
    return new CurrentLocationRequest(j2, i4, i3, j3, z2, i5, workSource, identity);
   case 8:
    int objectHeader9 = ParcelUtils.readObjectHeader(parcel);
    byte[] bArr9 = null;
    byte[] bArr10 = null;
    byte[] bArr11 = null;
    String[] strArr = null;
    while (parcel.dataPosition() < objectHeader9) {
     int readInt9 = parcel.readInt();
     char c6 = (char) readInt9;
     if (c6 == 2) {
      bArr9 = ParcelUtils.readByteArray(readInt9, parcel);
     } else if (c6 == 3) {
      bArr10 = ParcelUtils.readByteArray(readInt9, parcel);
     } else if (c6 == 4) {
      bArr11 = ParcelUtils.readByteArray(readInt9, parcel);
     } else if (c6 != 5) {
      ParcelUtils.skipField(readInt9, parcel);
     } else {
      // Field 5 is a string array, while ids 2 to 4 are byte arrays; all four reach the
      // constructor in id order.
      strArr = ParcelUtils.readStringArray(readInt9, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader9, parcel);
    return new AuthenticatorAttestationResponse(bArr9, bArr10, bArr11, strArr);
   case 9:
    int objectHeader10 = ParcelUtils.readObjectHeader(parcel);
    LatLngBounds latLngBounds = null;
    float f = 0.0f;
    float f2 = 0.0f;
    float f3 = 0.0f;
    float f4 = 0.0f;
    float f5 = 0.0f;
    float f6 = 0.0f;
    boolean z3 = false;
    float f7 = 0.0f;
    boolean z4 = false;
    LatLng latLng = null;
    IBinder iBinder = null;
    // Kind 9 collects twelve fields with ids 2 to 13. The floats and booleans default to 0 and
    // false, and the LatLng, LatLngBounds and binder default to null.
    while (parcel.dataPosition() < objectHeader10) {
     int readInt10 = parcel.readInt();
     switch ((char) readInt10) {
      case 2:
       // Field 2 is read as a strong binder rather than as a parcelable; after the loop it is
       // turned into an ObjectWrapper.
       iBinder = ParcelUtils.readStrongBinder(readInt10, parcel);
       break;
      case 3:
       latLng = (LatLng) ParcelUtils.readParcelable(parcel, readInt10, LatLng.CREATOR);
       break;
      case 4:
       f = ParcelUtils.readFloat(readInt10, parcel);
       break;
      case 5:
       f2 = ParcelUtils.readFloat(readInt10, parcel);
       break;
      case 6:
       latLngBounds = (LatLngBounds) ParcelUtils.readParcelable(parcel, readInt10, LatLngBounds.CREATOR);
       break;
      case 7:
       f3 = ParcelUtils.readFloat(readInt10, parcel);
       break;
      case 8:
       f4 = ParcelUtils.readFloat(readInt10, parcel);
       break;
      case 9:
       z3 = ParcelUtils.readBoolean(readInt10, parcel);
       break;
      case 10:
       f5 = ParcelUtils.readFloat(readInt10, parcel);
       break;
      case 11:
       f6 = ParcelUtils.readFloat(readInt10, parcel);
       break;
      case 12:
       f7 = ParcelUtils.readFloat(readInt10, parcel);
       break;
      case 13:
       z4 = ParcelUtils.readBoolean(readInt10, parcel);
       break;
      default:
       ParcelUtils.skipField(readInt10, parcel);
       break;
     }
    }
    ParcelUtils.checkNoOverread(objectHeader10, parcel);
    // GroundOverlayOptions is created with its no-argument constructor and then filled by direct
    // field assignment, instead of by a constructor that takes the parsed values.
    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
    groundOverlayOptions.v = true;
    groundOverlayOptions.w = 0.0f;
    groundOverlayOptions.N = 0.5f;
    groundOverlayOptions.O = 0.5f;
    groundOverlayOptions.P = false;
    // The binder from field 2 goes through ObjectWrapperHelper.fromBinder and is wrapped in a
    // BitmapDescriptorImpl. This call also runs when field 2 was absent and iBinder is still null.
    ObjectWrapper wrapper = ObjectWrapperHelper.fromBinder(iBinder);
    groundOverlayOptions.a = new BitmapDescriptorImpl(wrapper);
    // The remaining parsed values are copied in field-id order, from field 3 through field 13.
    groundOverlayOptions.b = latLng;
    groundOverlayOptions.c = f;
    groundOverlayOptions.d = f2;
    groundOverlayOptions.e = latLngBounds;
    groundOverlayOptions.f = f3;
    groundOverlayOptions.i = f4;
    groundOverlayOptions.v = z3;
    groundOverlayOptions.w = f5;
    groundOverlayOptions.N = f6;
    groundOverlayOptions.O = f7;
    groundOverlayOptions.P = z4;
    return groundOverlayOptions;
   case 10:
    int objectHeader11 = ParcelUtils.readObjectHeader(parcel);
    String str4 = null;
    int i6 = 0;
    int i7 = 0;
    while (parcel.dataPosition() < objectHeader11) {
     int readInt11 = parcel.readInt();
     char c7 = (char) readInt11;
     if (c7 == 2) {
      i6 = ParcelUtils.readInt(readInt11, parcel);
     } else if (c7 == 3) {
      str4 = ParcelUtils.readString(readInt11, parcel);
     } else if (c7 != 4) {
      ParcelUtils.skipField(readInt11, parcel);
     } else {
      i7 = ParcelUtils.readInt(readInt11, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader11, parcel);
    // Ids 2, 3 and 4 map in order to the first int, the string and the second int; id 1 has no
    // branch.
    return new AuthenticatorErrorResponse(i6, str4, i7);
   case 11:
    int objectHeader12 = ParcelUtils.readObjectHeader(parcel);
    int i8 = 0;
    int i9 = 0;
    while (parcel.dataPosition() < objectHeader12) {
     int readInt12 = parcel.readInt();
     char c8 = (char) readInt12;
     if (c8 == 1) {
      i9 = ParcelUtils.readInt(readInt12, parcel);
     } else if (c8 != 2) {
      ParcelUtils.skipField(readInt12, parcel);
     } else {
      i8 = ParcelUtils.readInt(readInt12, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader12, parcel);
    // The value from field 1 is passed first and the value from field 2 second; either is 0 if
    // missing.
    return new DetectedActivity(i9, i8);
   case 12:
    int objectHeader13 = ParcelUtils.readObjectHeader(parcel);
    String str5 = null;
    String str6 = null;
    String str7 = null;
    // Field 3 is a boxed Boolean, so its absence reaches AuthenticatorSelectionCriteria as null,
    // which is distinct from false.
    Boolean bool = null;
    while (parcel.dataPosition() < objectHeader13) {
     int readInt13 = parcel.readInt();
     char c9 = (char) readInt13;
     if (c9 == 2) {
      str5 = ParcelUtils.readString(readInt13, parcel);
     } else if (c9 == 3) {
      bool = ParcelUtils.readBooleanObject(readInt13, parcel);
     } else if (c9 == 4) {
      str6 = ParcelUtils.readString(readInt13, parcel);
     } else if (c9 != 5) {
      ParcelUtils.skipField(readInt13, parcel);
     } else {
      str7 = ParcelUtils.readString(readInt13, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader13, parcel);
    // Arguments are fields 2, 3, 4 and 5, in that order.
    return new AuthenticatorSelectionCriteria(str5, bool, str6, str7);
   case 13:
    int objectHeader14 = ParcelUtils.readObjectHeader(parcel);
    LatLng latLng2 = null;
    LatLng latLng3 = null;
    while (parcel.dataPosition() < objectHeader14) {
     int readInt14 = parcel.readInt();
     char c10 = (char) readInt14;
     if (c10 == 2) {
      latLng2 = (LatLng) ParcelUtils.readParcelable(parcel, readInt14, LatLng.CREATOR);
     } else if (c10 != 3) {
      ParcelUtils.skipField(readInt14, parcel);
     } else {
      latLng3 = (LatLng) ParcelUtils.readParcelable(parcel, readInt14, LatLng.CREATOR);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader14, parcel);
    // Both corners are nested LatLng records decoded by LatLng.CREATOR; field 2 is passed first
    // and field 3 second.
    return new LatLngBounds(latLng2, latLng3);
   case 14:
    int objectHeader15 = ParcelUtils.readObjectHeader(parcel);
    PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
    Uri uri2 = null;
    byte[] bArr12 = null;
    while (parcel.dataPosition() < objectHeader15) {
     int readInt15 = parcel.readInt();
     char c11 = (char) readInt15;
     if (c11 == 2) {
      publicKeyCredentialCreationOptions = (PublicKeyCredentialCreationOptions) ParcelUtils.readParcelable(parcel, readInt15, PublicKeyCredentialCreationOptions.CREATOR);
     } else if (c11 == 3) {
      uri2 = (Uri) ParcelUtils.readParcelable(parcel, readInt15, Uri.CREATOR);
     } else if (c11 != 4) {
      ParcelUtils.skipField(readInt15, parcel);
     } else {
      bArr12 = ParcelUtils.readByteArray(readInt15, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader15, parcel);
    // Field 2 is a nested PublicKeyCredentialCreationOptions, field 3 a Uri and field 4 raw bytes.
    // Any of them is null if its field is missing.
    return new BrowserPublicKeyCredentialCreationOptions(publicKeyCredentialCreationOptions, uri2, bArr12);
   case 15:
    int objectHeader16 = ParcelUtils.readObjectHeader(parcel);
    double d2 = 0.0d;
    double d3 = 0.0d;
    while (parcel.dataPosition() < objectHeader16) {
     int readInt16 = parcel.readInt();
     char c12 = (char) readInt16;
     if (c12 == 2) {
      d2 = ParcelUtils.readDouble(readInt16, parcel);
     } else if (c12 != 3) {
      ParcelUtils.skipField(readInt16, parcel);
     } else {
      d3 = ParcelUtils.readDouble(readInt16, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader16, parcel);
    // Field 2 becomes the first double and field 3 the second, so a parcel with neither field
    // yields LatLng(0.0, 0.0).
    return new LatLng(d2, d3);
   case 16:
    int objectHeader17 = ParcelUtils.readObjectHeader(parcel);
    String str8 = null;
    while (parcel.dataPosition() < objectHeader17) {
     int readInt17 = parcel.readInt();
     // Only field 2 is read and every other id, including 1, is skipped. A parcel without field 2
     // therefore yields MapStyleOptions(null).
     if (((char) readInt17) != 2) {
      ParcelUtils.skipField(readInt17, parcel);
     } else {
      str8 = ParcelUtils.readString(readInt17, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader17, parcel);
    return new MapStyleOptions(str8);
   case 17:
    int objectHeader18 = ParcelUtils.readObjectHeader(parcel);
    String str9 = null;
    long j4 = 0;
    long j6 = 0;
    byte[] bArr13 = null;
    Bundle bundle2 = null;
    String str10 = null;
    int i10 = 0;
    while (parcel.dataPosition() < objectHeader18) {
     int readInt18 = parcel.readInt();
     switch ((char) readInt18) {
      case 1:
       j4 = ParcelUtils.readLong(readInt18, parcel);
       break;
      case 2:
       bArr13 = ParcelUtils.readByteArray(readInt18, parcel);
       break;
      case 3:
       str9 = ParcelUtils.readString(readInt18, parcel);
       break;
      case 4:
       bundle2 = ParcelUtils.readBundle(readInt18, parcel);
       break;
      case 5:
       i10 = ParcelUtils.readInt(readInt18, parcel);
       break;
      case 6:
       j6 = ParcelUtils.readLong(readInt18, parcel);
       break;
      case 7:
       str10 = ParcelUtils.readString(readInt18, parcel);
       break;
      default:
       ParcelUtils.skipField(readInt18, parcel);
       break;
     }
    }
    ParcelUtils.checkNoOverread(objectHeader18, parcel);
    // The seven fields, ids 1 to 7, are passed in id order; the long values default to 0 and the
    // other values to null or 0.
    return new zzom(j4, bArr13, str9, bundle2, i10, j6, str10);
   case 18:
    int objectHeader19 = ParcelUtils.readObjectHeader(parcel);
    ArrayList arrayList4 = null;
    while (parcel.dataPosition() < objectHeader19) {
     int readInt19 = parcel.readInt();
     if (((char) readInt19) != 1) {
      ParcelUtils.skipField(readInt19, parcel);
     } else {
      // The list is decoded with zzom.CREATOR; zzom is also the class that kind 17 builds.
      arrayList4 = ParcelUtils.readTypedArrayList(parcel, readInt19, zzom.CREATOR);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader19, parcel);
    return new zzoq(arrayList4);
   case 19:
    int objectHeader20 = ParcelUtils.readObjectHeader(parcel);
    int i11 = 0;
    ArrayList arrayList5 = null;
    String str11 = null;
    while (parcel.dataPosition() < objectHeader20) {
     int readInt20 = parcel.readInt();
     char c13 = (char) readInt20;
     if (c13 == 1) {
      arrayList5 = ParcelUtils.readTypedArrayList(parcel, readInt20, zzek.CREATOR);
     } else if (c13 == 2) {
      i11 = ParcelUtils.readInt(readInt20, parcel);
     } else if (c13 != 4) {
      ParcelUtils.skipField(readInt20, parcel);
     } else {
      str11 = ParcelUtils.readString(readInt20, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader20, parcel);
    // GeofencingRequest receives field 2, then field 4, then field 1. Field 3 has no branch and is
    // skipped.
    return new GeofencingRequest(i11, str11, arrayList5);
   case 20:
    int objectHeader21 = ParcelUtils.readObjectHeader(parcel);
    // Records which field ids were present in the parcel.
    HashSet hashSet = new HashSet();
    ArrayList arrayList6 = null;
    zzs transferDetails = null;
    int i12 = 0;
    int i13 = 0;
    while (parcel.dataPosition() < objectHeader21) {
     int readInt21 = parcel.readInt();
     char c14 = (char) readInt21;
     if (c14 == 1) {
      i12 = ParcelUtils.readInt(readInt21, parcel);
      // Only ids that reach a branch are added, so the set passed to zzo holds exactly the known
      // fields that appeared; ids sent to skipField are not recorded. For example, a parcel with
      // fields 1 and 4 gives {1, 4}.
      hashSet.add(1);
     } else if (c14 == 2) {
      arrayList6 = ParcelUtils.readTypedArrayList(parcel, readInt21, zzu.CREATOR);
      hashSet.add(2);
     } else if (c14 == 3) {
      i13 = ParcelUtils.readInt(readInt21, parcel);
      hashSet.add(3);
     } else if (c14 != 4) {
      ParcelUtils.skipField(readInt21, parcel);
     } else {
      transferDetails = (zzs) ParcelUtils.readParcelable(parcel, readInt21, zzs.CREATOR);
      hashSet.add(4);
     }
    }
    // This kind checks the end position inline. The loop has already stopped with dataPosition at
    // or past objectHeader21, so equality means no overread, and anything else means the last
    // field was read past the record end.
    if (parcel.dataPosition() == objectHeader21) {
     return new zzo(hashSet, i12, arrayList6, i13, transferDetails);
    }
    // The message is built from the end position, and the exception also receives the parcel.
    String message = StringUtil.concat(objectHeader21, "Overread allowed size end=");
    throw new ParcelReadException(message, parcel);
   case 21:
    int objectHeader22 = ParcelUtils.readObjectHeader(parcel);
    String str12 = null;
    IBinder iBinder2 = null;
    boolean z5 = false;
    boolean z6 = false;
    boolean z7 = false;
    boolean z8 = false;
    boolean z9 = false;
    while (parcel.dataPosition() < objectHeader22) {
     int readInt22 = parcel.readInt();
     // Ids 1 to 6 and 8 are read. Id 7 has no branch and is skipped, so z9 comes only from field
     // 8.
     switch ((char) readInt22) {
      case 1:
       str12 = ParcelUtils.readString(readInt22, parcel);
       break;
      case 2:
       z5 = ParcelUtils.readBoolean(readInt22, parcel);
       break;
      case 3:
       z6 = ParcelUtils.readBoolean(readInt22, parcel);
       break;
      case 4:
       iBinder2 = ParcelUtils.readStrongBinder(readInt22, parcel);
       break;
      case 5:
       z7 = ParcelUtils.readBoolean(readInt22, parcel);
       break;
      case 6:
       z8 = ParcelUtils.readBoolean(readInt22, parcel);
       break;
      case 8:
       z9 = ParcelUtils.readBoolean(readInt22, parcel);
       break;
      default:
       ParcelUtils.skipField(readInt22, parcel);
       break;
     }
    }
    ParcelUtils.checkNoOverread(objectHeader22, parcel);
    // The constructor receives the values in field-id order, with field 8 last.
    return new zzp(str12, z5, z6, iBinder2, z7, z8, z9);
   case 22:
    int objectHeader23 = ParcelUtils.readObjectHeader(parcel);
    long j5 = 0;
    byte[] bArr14 = null;
    byte[] bArr15 = null;
    byte[] bArr16 = null;
    while (parcel.dataPosition() < objectHeader23) {
     int readInt23 = parcel.readInt();
     char c15 = (char) readInt23;
     if (c15 == 1) {
      j5 = ParcelUtils.readLong(readInt23, parcel);
     } else if (c15 == 2) {
      bArr14 = ParcelUtils.readByteArray(readInt23, parcel);
     } else if (c15 == 3) {
      bArr15 = ParcelUtils.readByteArray(readInt23, parcel);
     } else if (c15 != 4) {
      ParcelUtils.skipField(readInt23, parcel);
     } else {
      bArr16 = ParcelUtils.readByteArray(readInt23, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader23, parcel);
    // Field 1 is a long and fields 2 to 4 are byte arrays, all passed in id order.
    return new zzq(j5, bArr14, bArr15, bArr16);
   case 23:
    int objectHeader24 = ParcelUtils.readObjectHeader(parcel);
    LatLng latLng4 = null;
    String str13 = null;
    String str14 = null;
    while (parcel.dataPosition() < objectHeader24) {
     int readInt24 = parcel.readInt();
     char c16 = (char) readInt24;
     if (c16 == 2) {
      latLng4 = (LatLng) ParcelUtils.readParcelable(parcel, readInt24, LatLng.CREATOR);
     } else if (c16 == 3) {
      str14 = ParcelUtils.readString(readInt24, parcel);
     } else if (c16 != 4) {
      ParcelUtils.skipField(readInt24, parcel);
     } else {
      str13 = ParcelUtils.readString(readInt24, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader24, parcel);
    return new PointOfInterest(latLng4, str14, str13);
   case 24:
    int objectHeader25 = ParcelUtils.readObjectHeader(parcel);
    ArrayList arrayList7 = null;
    while (parcel.dataPosition() < objectHeader25) {
     int readInt25 = parcel.readInt();
     if (((char) readInt25) != 1) {
      ParcelUtils.skipField(readInt25, parcel);
     } else {
      // Elements are decoded with zzq.CREATOR; zzq is also the class that kind 22 builds.
      arrayList7 = ParcelUtils.readTypedArrayList(parcel, readInt25, zzq.CREATOR);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader25, parcel);
    // The fully qualified name is needed because zzs and zzu are already imported from the
    // accounttransfer package.
    return new com.google.android.gms.fido.fido2.api.common.zzs(arrayList7);
   case 25:
    int objectHeader26 = ParcelUtils.readObjectHeader(parcel);
    String str15 = null;
    IBinder iBinder3 = null;
    boolean z10 = false;
    boolean z11 = false;
    while (parcel.dataPosition() < objectHeader26) {
     int readInt26 = parcel.readInt();
     char c17 = (char) readInt26;
     if (c17 == 1) {
      str15 = ParcelUtils.readString(readInt26, parcel);
     } else if (c17 == 2) {
      iBinder3 = ParcelUtils.readStrongBinder(readInt26, parcel);
     } else if (c17 == 3) {
      z10 = ParcelUtils.readBoolean(readInt26, parcel);
     } else if (c17 != 4) {
      ParcelUtils.skipField(readInt26, parcel);
     } else {
      z11 = ParcelUtils.readBoolean(readInt26, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader26, parcel);
    // Field 2 is a strong binder and fields 3 and 4 are booleans; all four go to zzt in id order.
    return new zzt(str15, iBinder3, z10, z11);
   case 26:
    int objectHeader27 = ParcelUtils.readObjectHeader(parcel);
    while (parcel.dataPosition() < objectHeader27) {
     int readInt27 = parcel.readInt();
     if (((char) readInt27) != 1) {
      ParcelUtils.skipField(readInt27, parcel);
     } else {
      // The value is read only to advance past the field.
      ParcelUtils.readBoolean(readInt27, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader27, parcel);
    // The result is built with no arguments, so the record's contents only decide how far the
    // position advances before the overread check.
    return new com.google.android.gms.fido.fido2.api.common.zzu();
   case 27:
    // Kind 27 has no object header. The record is a single int, read directly and mapped to an
    // ErrorCode by ErrorCode.a.
    int readInt28 = parcel.readInt();
    try {
     return ErrorCode.a(readInt28);
    } catch (UnknownValueException e) {
     // An int that ErrorCode.a rejects with UnknownValueException is passed to
     // Assertions.onException, and null is returned instead of an ErrorCode.
     Assertions.onException(e);
     return null;
    }
   case 28:
    int objectHeader28 = ParcelUtils.readObjectHeader(parcel);
    String str16 = null;
    String str17 = null;
    boolean z13 = false;
    while (parcel.dataPosition() < objectHeader28) {
     int readInt29 = parcel.readInt();
     char c18 = (char) readInt29;
     if (c18 == 1) {
      str16 = ParcelUtils.readString(readInt29, parcel);
     } else if (c18 == 2) {
      str17 = ParcelUtils.readString(readInt29, parcel);
     } else if (c18 != 3) {
      ParcelUtils.skipField(readInt29, parcel);
     } else {
      z13 = ParcelUtils.readBoolean(readInt29, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader28, parcel);
    return new zzx(str16, str17, z13);
   // Any type outside 0 to 28 lands here and decodes a StreetViewPanoramaCamera. newArray has the
   // same default, so the two methods agree for such values.
   default:
    int objectHeader29 = ParcelUtils.readObjectHeader(parcel);
    float f10 = 0.0f;
    float f11 = 0.0f;
    float f12 = 0.0f;
    while (parcel.dataPosition() < objectHeader29) {
     int readInt30 = parcel.readInt();
     char c19 = (char) readInt30;
     if (c19 == 2) {
      f10 = ParcelUtils.readFloat(readInt30, parcel);
     } else if (c19 == 3) {
      f11 = ParcelUtils.readFloat(readInt30, parcel);
     } else if (c19 != 4) {
      ParcelUtils.skipField(readInt30, parcel);
     } else {
      f12 = ParcelUtils.readFloat(readInt30, parcel);
     }
    }
    ParcelUtils.checkNoOverread(objectHeader29, parcel);
    // Fields 2, 3 and 4 become the three floats in id order, and any missing field stays 0.0f.
    return new StreetViewPanoramaCamera(f10, f11, f12);
  }
 }

/**
 * Allocates an array of i elements, all initially null, of the class that createFromParcel builds
 * for the same type. A negative i makes the allocation throw NegativeArraySizeException.
 */
@Override
public final Object[] newArray(int i) {
  switch (this.type) {
   case 0:
    return new ActivityTransitionEvent[i];
   case 1:
    return new zzf[i];
   case 2:
    return new FeatureLayerOptions[i];
   case 3:
    return new RegisterRequestParams[i];
   case 4:
    return new zzh[i];
   case 5:
    return new ActivityTransitionResult[i];
   case 6:
    return new AuthenticatorAssertionResponse[i];
   case 7:
    return new CurrentLocationRequest[i];
   case 8:
    return new AuthenticatorAttestationResponse[i];
   case 9:
    return new GroundOverlayOptions[i];
   case 10:
    return new AuthenticatorErrorResponse[i];
   case 11:
    return new DetectedActivity[i];
   case 12:
    return new AuthenticatorSelectionCriteria[i];
   case 13:
    return new LatLngBounds[i];
   case 14:
    return new BrowserPublicKeyCredentialCreationOptions[i];
   case 15:
    return new LatLng[i];
   case 16:
    return new MapStyleOptions[i];
   case 17:
    return new zzom[i];
   case 18:
    return new zzoq[i];
   case 19:
    return new GeofencingRequest[i];
   case 20:
    return new zzo[i];
   case 21:
    return new zzp[i];
   case 22:
    return new zzq[i];
   case 23:
    return new PointOfInterest[i];
   case 24:
    return new com.google.android.gms.fido.fido2.api.common.zzs[i];
   case 25:
    return new zzt[i];
   case 26:
    return new com.google.android.gms.fido.fido2.api.common.zzu[i];
   case 27:
    // For kind 27 the array element type is ErrorCode, matching the value that ErrorCode.a returns
    // in createFromParcel.
    return new ErrorCode[i];
   case 28:
    return new zzx[i];
   // Shares the same default as createFromParcel, so an unlisted type gives
   // StreetViewPanoramaCamera arrays.
   default:
    return new StreetViewPanoramaCamera[i];
  }
 }
}
