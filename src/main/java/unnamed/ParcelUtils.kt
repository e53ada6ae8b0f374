/*
 * Exposes static wrappers that forward to Play services' SafeParcelReader, to a LifecycleOwner's
 * lifecycle scope and to a WorkSpec's generational id. The field wrappers take the header first
 * and the parcel second, then call SafeParcelReader with the parcel first, while the typed readers
 * keep the parcel first. Several members are aliases of one another, such as readString and
 * createString or readBundle and createBundle, and give the same read. A parcel is walked by
 * validating the object header, reading or skipping each field by its header, then checking the
 * end position.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import kotlinx.coroutines.CoroutineScope

/**
 * R8-merged statics under one name, each member joined to the real function it stands for:
 * Play services SafeParcelReader (field readers take the field header first, the typed ones the parcel first),
 * androidx.lifecycle LifecycleOwnerKt.getLifecycleScope and androidx.work WorkSpecKt.generationalId.
 */
object ParcelUtils {
    // --- SafeParcelReader: object header, skipping, end check ---
    @JvmStatic fun readObjectHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)
    /**
     * Reads the object header at the parcel's position and returns the position where the object
     * ends, which ensureAtEnd later checks.
     */
    @JvmStatic fun validateObjectHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)
    /**
     * Moves the parcel past a field the caller doesn't handle, using the size the header carries,
     * so the next header can be read.
     */
    @JvmStatic fun skipField(header: Int, parcel: Parcel) = SafeParcelReader.skipUnknownField(parcel, header)
    @JvmStatic fun skipUnknownField(header: Int, parcel: Parcel) = SafeParcelReader.skipUnknownField(parcel, header)
    /**
     * Throws when the parcel position differs from end, which catches fields read too short or too
     * long.
     */
    @JvmStatic fun checkNoOverread(end: Int, parcel: Parcel) = SafeParcelReader.ensureAtEnd(parcel, end)
    @JvmStatic fun ensureAtEnd(end: Int, parcel: Parcel) = SafeParcelReader.ensureAtEnd(parcel, end)
    @JvmStatic fun readSize(header: Int, parcel: Parcel): Int = SafeParcelReader.readSize(parcel, header)

    // --- SafeParcelReader: field readers ---
    @JvmStatic fun readInt(header: Int, parcel: Parcel): Int = SafeParcelReader.readInt(parcel, header)
    /**
     * Each primitive reader checks that the header's size fits its type before reading, so a
     * mismatch throws instead of misreading the following field.
     */
    @JvmStatic fun readLong(header: Int, parcel: Parcel): Long = SafeParcelReader.readLong(parcel, header)
    @JvmStatic fun readFloat(header: Int, parcel: Parcel): Float = SafeParcelReader.readFloat(parcel, header)
    @JvmStatic fun readDouble(header: Int, parcel: Parcel): Double = SafeParcelReader.readDouble(parcel, header)
    @JvmStatic fun readBoolean(header: Int, parcel: Parcel): Boolean = SafeParcelReader.readBoolean(parcel, header)
    /**
     * These boxed readers return null when the field's stored size is zero.
     */
    @JvmStatic fun readIntegerObject(header: Int, parcel: Parcel): Int? = SafeParcelReader.readIntegerObject(parcel, header)
    @JvmStatic fun readDoubleObject(header: Int, parcel: Parcel): Double? = SafeParcelReader.readDoubleObject(parcel, header)
    @JvmStatic fun readBooleanObject(header: Int, parcel: Parcel): Boolean? = SafeParcelReader.readBooleanObject(parcel, header)
    /**
     * String, array, list and bundle readers return null for a zero-size field and otherwise leave
     * the parcel just after the field.
     */
    @JvmStatic fun readString(header: Int, parcel: Parcel): String? = SafeParcelReader.createString(parcel, header)
    @JvmStatic fun createString(header: Int, parcel: Parcel): String? = SafeParcelReader.createString(parcel, header)
    @JvmStatic fun readByteArray(header: Int, parcel: Parcel): ByteArray? = SafeParcelReader.createByteArray(parcel, header)
    @JvmStatic fun readBundle(header: Int, parcel: Parcel): Bundle? = SafeParcelReader.createBundle(parcel, header)
    @JvmStatic fun createBundle(header: Int, parcel: Parcel): Bundle? = SafeParcelReader.createBundle(parcel, header)
    @JvmStatic fun readStrongBinder(header: Int, parcel: Parcel): IBinder? = SafeParcelReader.readIBinder(parcel, header)
    @JvmStatic fun readStringArray(header: Int, parcel: Parcel): Array<String>? = SafeParcelReader.createStringArray(parcel, header)
    @JvmStatic fun readStringArrayList(header: Int, parcel: Parcel): ArrayList<String>? = SafeParcelReader.createStringList(parcel, header)

    // --- SafeParcelReader: typed readers ---
    @JvmStatic fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)
    /**
     * The creator builds the object from the field's bytes, and the parcel is then placed after
     * the field whatever the creator consumed.
     */
    @JvmStatic fun <T : Parcelable> createParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)
    @JvmStatic fun <T> readTypedArrayList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)
    @JvmStatic fun <T> createTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)
    @JvmStatic fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? =
        SafeParcelReader.createTypedArray(parcel, header, creator)

    // --- androidx.lifecycle LifecycleOwnerKt ---
    @JvmStatic fun getLifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    // --- androidx.work WorkSpecKt ---
    @JvmStatic fun toWorkItem(workSpec: WorkSpec): WorkGenerationalId = workSpec.generationalId()
}
