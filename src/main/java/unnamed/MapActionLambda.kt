/*
 * Runs one of many actions through a single two-argument function object, picked by the mode given
 * at construction. Modes 0, 1, 7, 8 and the default emit a composable, using the Composer passed
 * as the first argument. Mode 2 compares two locales. Modes 3 to 6 and 28 build or unpack values,
 * and all except mode 3 read only the second argument. Modes 9 to 19, 26 and 27 send the second
 * argument to the marker delegate of a MatchingEntry, while modes 20 to 25 store callbacks or
 * adapters on that entry.
 */
package unnamed

import android.os.RemoteException
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * The mode is a val, so an instance always takes the same branch. Any value outside 0 to 28 falls
 * through to the default composable branch.
 */
class MapActionLambda(val mode: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument is discarded, so only the mode decides what the instance does.
     */
    constructor(ignored: Int, mode: Int) : this(mode)

    override fun invoke(target: Any?, value: Any?): Any? {
        when (mode) {
            0 -> {
                // Composable branches take the Composer from the first argument, ignore the second
                // and return Unit.
                val composer = (target as Composer)
                ComposeHelpers3.SpacerPlaceholder(ResourceIds.interleaveBits(1), composer)
                return Unit
            }

            1 -> {
                val composer = (target as Composer)
                ScreenComposables.LoadingIndicator(ResourceIds.interleaveBits(1), composer)
                return Unit
            }

            2 -> {
                val currentLocale = target as Locale
                val targetLocale = value as Locale

                // Chinese only matches simplified Chinese (country "cn" or script "hans")
                return if (currentLocale.language == Locale.CHINESE.language) {
                    currentLocale.language == targetLocale.language &&
                            currentLocale.language == Locale.CHINESE.language &&
                            (kotlin.text.c_2.j(currentLocale.country, "cn") ||
                                    kotlin.text.c_2.j(currentLocale.script, "hans"))
                } else {
                    // For other languages, just compare the base language
                    currentLocale.language == targetLocale.language
                }
            }

            3 -> {
                // Both arguments are ignored, so every call of this mode builds its result from
                // the same constant.
                return ui3(1L)
            }

            4 -> {
                val holder = value as RepositoryHolder
                // Each half of the holder's pair is unwrapped with value(), and the two results
                // come back as a two-element list in first, second order.
                return ArrayUtils.asList(holder.data.first.value(), holder.data.second.value())
            }

            5 -> {
                val item = value as ConfigItem
                return ArrayUtils.asList(item.first(), item.second())
            }

            6 -> {
                val configMap = (value as MapProvider).asMap()
                // An empty map is reported as null instead of being returned, so callers get null
                // when there are no entries.
                if (configMap.isNotEmpty()) {
                    return configMap
                }
                return null
            }

            7 -> {
                val composer = (target as Composer)
                LoaderComposables.Loader(ResourceIds.interleaveBits(1), composer)
                return Unit
            }

            8 -> {
                val composer = (target as Composer)
                CommonUtilsKt.Content(ResourceIds.interleaveBits(1), composer)
                return Unit
            }

            9 -> {
                val entry = target as MatchingEntry
                val booleanValue = value as Boolean
                val marker = entry.marker
                // Every delegate branch returns Unit on success. On a RemoteException the
                // exception goes to handleRemoteException, and if that returns, the branch yields
                // null, so a failed remote call can be told apart from one that completed.
                return try {
                    marker.delegate.zzr(booleanValue)
                    Unit
                } catch (e: RemoteException) {
                    Resources2.handleRemoteException(e)
                    null
                }
            }

            10 -> {
                val entry = target as MatchingEntry
                val booleanValue = value as Boolean
                val marker = entry.marker
                return try {
                    marker.delegate.zzs(booleanValue)
                    Unit
                } catch (e: RemoteException) {
                    Resources2.handleRemoteException(e)
                    null
                }
            }

            11 -> {
                val entry = target as MatchingEntry
                val icon = value as IconDescriptor?
                val delegate = entry.marker.delegate
                return try {
                    // A null icon is passed on as null instead of being dereferenced for its
                    // remote object.
                    if (icon == null) {
                        delegate.zzt(null)
                    } else {
                        delegate.zzt(icon.remoteObject)
                    }
                    Unit
                } catch (e: RemoteException) {
                    Resources2.handleRemoteException(e)
                    null
                }
            }

            12 -> {
                val entry = target as MatchingEntry
                val offset = value as oo5
                val marker = entry.marker
                return try {
                    // The two floats are packed into the high and low halves of one long
                    val floatX = Float.fromBits((offset.bits shr 32).toInt())
                    // Shifting right by 32 takes the high half for X, and the mask keeps the low
                    // 32 bits for Y. toInt then lets fromBits read each half as raw float bits.
                    val floatY = Float.fromBits((4294967295L and offset.bits).toInt())
                    marker.delegate.zzv(floatX, floatY)
                    Unit
                } catch (e: RemoteException) {
                    Resources2.handleRemoteException(e)
                    null
                }
            }

            13 -> {
                val entry = target as MatchingEntry
                val position = value as LatLng
                val marker = entry.marker
                return try {
                    marker.delegate.zzw(position)
                    Unit
                } catch (e: RemoteException) {
                    Resources2.handleRemoteException(e)
                    null
                }
            }

            14 -> {
                val entry = target as MatchingEntry
                val floatValue = value as Float
                val marker = entry.marker
                return try {
                    marker.delegate.zzx(floatValue)
                    Unit
                } catch (e: RemoteException) {
                    Resources2.handleRemoteException(e)
                    null
                }
            }

            15 -> {
                val entry = target as MatchingEntry
                val text = value as String?
                val delegate = entry.marker.delegate
                return try {
                    delegate.zzy(text)
                    // zzH and zzD run inside the same try as zzy. A RemoteException from either of
                    // them therefore also yields null, even though the text has already been sent.
                    if (delegate.zzH()) {
                        delegate.zzD()
                    }
                    Unit
                } catch (e: RemoteException) {
                    Resources2.handleRemoteException(e)
                    null
                }
            }

            16 -> {
                val entry = target as MatchingEntry
                val marker = entry.marker
                return try {
                    // The raw second argument, whatever its type and even if null, is wrapped in
                    // ObjectWrapperHelper before it is handed to the delegate.
                    marker.delegate.zzz(ObjectWrapperHelper(value))
                    Unit
                } catch (e: RemoteException) {
                    Resources2.handleRemoteException(e)
                    null
                }
            }

            17 -> {
                val entry = target as MatchingEntry
                val text = value as String?
                val delegate = entry.marker.delegate
                return try {
                    delegate.zzA(text)
                    // This is the same conditional follow-up as in mode 15, run after zzA, and it
                    // shares that mode's failure behaviour.
                    if (delegate.zzH()) {
                        delegate.zzD()
                    }
                    Unit
                } catch (e: RemoteException) {
                    Resources2.handleRemoteException(e)
                    null
                }
            }

            18 -> {
                val entry = target as MatchingEntry
                val booleanValue = value as Boolean
                val marker = entry.marker
                return try {
                    marker.delegate.zzB(booleanValue)
                    Unit
                } catch (e: RemoteException) {
                    Resources2.handleRemoteException(e)
                    null
                }
            }

            19 -> {
                val entry = target as MatchingEntry
                val floatValue = value as Float
                val marker = entry.marker
                return try {
                    marker.delegate.zzC(floatValue)
                    Unit
                } catch (e: RemoteException) {
                    Resources2.handleRemoteException(e)
                    null
                }
            }

            20 -> {
                val entry = (target as MatchingEntry)
                // Modes 20 to 25 only store the second argument on the entry and make no remote
                // call, so they never return null. The cast checks only the function type at
                // runtime, not its parameter types.
                entry.onMarkerClick = value as Function1<Any?, Boolean>
                return Unit
            }

            21 -> {
                val entry = (target as MatchingEntry)
                entry.onInfoWindowClick = value as Function1<Any?, Unit>
                return Unit
            }

            22 -> {
                val entry = (target as MatchingEntry)
                entry.onMapClick = value as Function1<Any?, Unit>
                return Unit
            }

            23 -> {
                val entry = (target as MatchingEntry)
                entry.onMapLongClick = value as Function1<Any?, Unit>
                return Unit
            }

            24 -> {
                val entry = (target as MatchingEntry)
                // A null value is accepted and clears adapter B on the entry.
                entry.infoWindowAdapterB = value as InfoWindowContent?
                return Unit
            }

            25 -> {
                val entry = (target as MatchingEntry)
                entry.infoWindowAdapterA = value as InfoWindowContent?
                return Unit
            }

            26 -> {
                val entry = target as MatchingEntry
                val floatValue = value as Float
                val marker = entry.marker
                return try {
                    marker.delegate.zzp(floatValue)
                    Unit
                } catch (e: RemoteException) {
                    Resources2.handleRemoteException(e)
                    null
                }
            }

            27 -> {
                val entry = target as MatchingEntry
                val offset = value as oo5
                val marker = entry.marker
                return try {
                    // The two floats are packed into the high and low halves of one long
                    val floatX = Float.fromBits((offset.bits shr 32).toInt())
                    val floatY = Float.fromBits((4294967295L and offset.bits).toInt())
                    // The unpacking is the same as in mode 12, but the pair is sent to zzq.
                    marker.delegate.zzq(floatX, floatY)
                    Unit
                } catch (e: RemoteException) {
                    Resources2.handleRemoteException(e)
                    null
                }
            }

            28 -> {
                val holder = value as ValueHolder
                // Throws ClassCastException if the state is not a MutableState or if its value is not a
                // LatLng.
                return (holder.state as MutableState<*>).value as LatLng
            }

            else -> {
                val composer = target as Composer
                ComposeUtils.Content(ResourceIds.interleaveBits(1), composer)
                return Unit
            }
        }
    }
}
