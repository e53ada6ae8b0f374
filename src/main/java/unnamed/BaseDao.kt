/*
 * Runs a subclass's insert SQL against a DbConnection: createQuery supplies the statement, bind
 * fills it from an entity, and insertAndReturnId also reads the new row id on the same connection.
 * The companion holds unrelated static helpers. These cover reflection type resolution and error
 * messages, six-limb modular arithmetic against modulusLimbs, and Maps camera updates built
 * through the cameraUpdateFactory binder. Others do layout-bounds and pointer math on Longs
 * packing two Float bit patterns (x high, y low), wrap contexts in theme overlays, and drive
 * Compose composer groups and remembered slots by hand. cameraUpdateFactory must be set before any
 * camera call, while lookupConstructor and sharedSessionRepository fill in on first use.
 */
package unnamed

import android.content.Context
import android.os.RemoteException
import android.os.Trace
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.coroutineContext
import org.json.JSONArray
import org.json.JSONException

/**
 * Base for statement-backed insert helpers. The companion gathers shared locale, reflection,
 * field arithmetic, camera and UI helpers.
 */
abstract class BaseDao() {

    constructor(flags: Int) : this()

    /**
     * The SQL statement prepared by [insert] and [insertAndReturnId].
     */
    abstract fun createQuery(): String

    /**
     * Binds [entity] to [statement].
     *
     * @param statement The prepared statement.
     * @param entity The entity to bind.
     */
    abstract fun bind(statement: DbStatement, entity: Any?)

    /**
     * The insert is prepared, bound and stepped, and use closes that statement before anything
     * else runs. SharedOps.changes then decides the result: zero changed rows gives -1 and skips
     * the rowid query. Otherwise last_insert_rowid is read on the same db, so both statements must
     * share one connection with no other insert in between. Unlike insert, a null entity is not
     * skipped here and is passed to bind.
     */
    fun insertAndReturnId(db: DbConnection, entity: Any?): Long {
        db.prepare(createQuery()).use {
            bind(it, entity)
            it.step()
        }
        if (SharedOps.changes(db) == 0) {
            return -1L
        }
        // The single-row SELECT is stepped once and column 0 is read as a Long, giving the rowid
        // of the insert just run on this connection.
        return db.prepare("SELECT last_insert_rowid()").use { stmt ->
            stmt.step()
            stmt.getLong(0)
        }
    }

    /**
     * A null entity returns at once without preparing anything; otherwise the statement is
     * prepared, bound and stepped once, and use closes it even if bind or step throws. No count of
     * changed rows is checked.
     */
    fun insert(db: DbConnection, entity: Any?) {
        if (entity == null) {
            return
        }
        db.prepare(createQuery()).use {
            bind(it, entity)
            it.step()
        }
    }

    companion object {

        @JvmField
        var enabled: Boolean = true

        /**
         * Must be assigned before any newCameraPositionUpdate, newLatLngUpdate,
         * newLatLngBoundsUpdate or newLatLngZoomUpdate call; while it is null each of them fails
         * in CommonHelpers.checkNotNull.
         */
        @JvmField
        var cameraUpdateFactory: CameraUpdateFactoryProxy? = null

        /**
         * Filled lazily by ensureSessionStarted from the app's entry points; reading it before
         * that throws UninitializedPropertyAccessException.
         */
        lateinit var sharedSessionRepository: SessionRepository

        /**
         * Cache for the reflective MethodHandles.Lookup constructor made accessible in
         * invokeDefaultMethod, so the lookup and setAccessible run only on the first call.
         */
        @JvmField
        var lookupConstructor: Constructor<*>? = null

        @JvmField
        val defaultFlags: Int = 0

        @JvmField
        val emptyState: EmptyState = EmptyState()

        @JvmField
        val memoOne: ComposableBlock = ComposableBlock(1078830367, m31(1), false)

        @JvmField
        val memoTwo: ComposableBlock = ComposableBlock(-690641247, m31(12), false)

        @JvmField
        val memoThree: ComposableBlock = ComposableBlock(126521659, m31(22), false)

        @JvmField
        val memoFour: ComposableBlock = ComposableBlock(1661028570, o31(15), false)

        @JvmField
        val memoFive: ComposableBlock = ComposableBlock(1792172151, o31(16), false)

        @JvmField
        val lock: Any = Any()

        @JvmField
        val mutex: SimpleMutex = SimpleMutex(false)

        /**
         * Read in wrapWithThemeOverlay: index 0, the platform theme attribute, is preferred, and
         * index 1, the app theme attribute, is used only when index 0 resolves to 0.
         */
        @JvmField
        val themeAttrs: IntArray = intArrayOf(android.R.attr.theme, com.bridero.kint5.R.attr.theme)

        /**
         * Its single attribute is read at index 0 in wrapWithThemeOverlay to find the overlay
         * style; a result of 0 means no wrapping happens.
         */
        @JvmField
        val overlayAttrs: IntArray = intArrayOf(com.bridero.kint5.R.attr.materialThemeOverlay)

        @JvmField
        val emptyStackTrace: Array<StackTraceElement> = arrayOf()

        /**
         * Six 32-bit limbs, least significant at index 0, of the modulus that reduceMod and
         * reduce32 compare results against through Limb192.gte.
         */
        @JvmField
        val modulusLimbs: IntArray = intArrayOf(-1, -1, -2, -1, -1, -1)

        @JvmField
        val limbConstantsA: IntArray = intArrayOf(1, 0, 2, 0, 1, 0, -2, -1, -3, -1, -1, -1)

        @JvmField
        val limbMasks: IntArray = intArrayOf(-1, -1, -3, -1, -2, -1, 1, 0, 2)

        /**
         * The one instance handed to every PlatformModifier that withOptionalCallback creates.
         */
        @JvmField
        val scratch: ModifierToken = ModifierToken()

        /**
         * Empty lower-bound array for the wildcards resolveTypeVariable builds from a resolved
         * upper bound.
         */
        @JvmField
        val noTypes: Array<Type> = arrayOf()

        /** Walks up to the outermost coordinates, then to the outermost wrapping node. */
        @JvmStatic
        fun findRoot(coords: LayoutCoords): LayoutCoords {
            var root = coords
            var parent = root.parentCoordinates()
            while (parent != null) {
                root = parent
                parent = root.parentCoordinates()
            }
            // Only when the topmost coordinates are NodeCoords does the second walk follow
            // wrappedBy; any other root type is returned straight after the first loop.
            var rootNode = root as? NodeCoords ?: return root
            var wrapper = rootNode.wrappedBy
            while (wrapper != null) {
                rootNode = wrapper
                wrapper = rootNode.wrappedBy
            }
            return rootNode
        }

        @JvmStatic
        fun methodError(
            method: Method,
            cause: Exception?,
            message: String,
            vararg args: Any?,
        ): IllegalArgumentException {
            var message = message
            // The message is formatted with args first, so a literal percent sign in it must be
            // written as %% or String.format throws. The declaring class's simple name and method
            // name are then appended. Example: "bad %s" with arg "x" for Api.get gives "bad x", a
            // new line, and "    for method Api.get".
            message = String.format(message, *args)
            message += "\n    for method ${method.declaringClass.simpleName}.${method.name}"
            return IllegalArgumentException(message, cause)
        }

        @JvmStatic
        fun parameterError(
            method: Method,
            p: Int,
            message: String,
            vararg args: Any?,
        ): IllegalArgumentException {
            // The platform's description of parameter p is appended in parentheses before
            // formatting, so that description text also passes through String.format.
            return methodError(method, null, message + " (" + Platform.current.describeParameter(method, p) + ")", *args)
        }

        @JvmStatic
        fun parameterErrorWithCause(
            method: Method,
            cause: Exception?,
            p: Int,
            message: String,
            vararg args: Any?,
        ): IllegalArgumentException {
            // Same as parameterError, except cause is kept as the cause of the returned exception.
            return methodError(method, cause, message + " (" + Platform.current.describeParameter(method, p) + ")", *args)
        }

        @JvmStatic
        fun applyModifier(q: UiModifier, y: ElementSource): UiModifier {
            // Wraps y in a WrappedElement and chains it after the existing elements of q through
            // then.
            return q.then(WrappedElement(y))
        }

        @JvmStatic
        fun newCameraPositionUpdate(position: CameraPosition): CameraMove? {
            // The position is checked, then the factory. The position is written into a parcel
            // obtained from the factory, sent with this builder's call code, and the returned
            // binder is wrapped in a CameraMove. The reply is recycled once the binder has been
            // read. A RemoteException goes to ErrorHelpers.rethrowRemote, and null is returned
            // only if that call comes back.
            CommonHelpers.checkNotNull(position, "cameraPosition must not be null")
            try {
                CameraMove.sentinel
                val factory = cameraUpdateFactory
                CommonHelpers.checkNotNull(factory, "CameraUpdateFactory is not initialized")
                val data = factory!!.zza()
                zzc.zze(data, position)
                val reply = factory.zzJ(7, data)
                val wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder())
                reply.recycle()
                return CameraMove(wrapper)
            } catch (e: RemoteException) {
                ErrorHelpers.rethrowRemote(e)
                return null
            }
        }

        @JvmStatic
        fun newLatLngUpdate(latLng: LatLng): CameraMove? {
            // Same flow as newCameraPositionUpdate, with the LatLng as the only payload and a
            // different call code.
            CommonHelpers.checkNotNull(latLng, "latLng must not be null")
            try {
                CameraMove.sentinel
                val factory = cameraUpdateFactory
                CommonHelpers.checkNotNull(factory, "CameraUpdateFactory is not initialized")
                val data = factory!!.zza()
                zzc.zze(data, latLng)
                val reply = factory.zzJ(8, data)
                val wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder())
                reply.recycle()
                return CameraMove(wrapper)
            } catch (e: RemoteException) {
                ErrorHelpers.rethrowRemote(e)
                return null
            }
        }

        @JvmStatic
        fun newLatLngBoundsUpdate(bounds: LatLngBounds, i: Int): CameraMove? {
            CommonHelpers.checkNotNull(bounds, "bounds must not be null")
            try {
                CameraMove.sentinel
                val factory = cameraUpdateFactory
                CommonHelpers.checkNotNull(factory, "CameraUpdateFactory is not initialized")
                val data = factory!!.zza()
                // The bounds are written first and the int i second; the remote side reads the
                // parcel in write order, so this order must be kept.
                zzc.zze(data, bounds)
                data.writeInt(i)
                val reply = factory.zzJ(10, data)
                val wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder())
                reply.recycle()
                return CameraMove(wrapper)
            } catch (e: RemoteException) {
                ErrorHelpers.rethrowRemote(e)
                return null
            }
        }

        @JvmStatic
        fun newLatLngZoomUpdate(latLng: LatLng, zoom: Float): CameraMove? {
            // The LatLng is written first and the zoom Float second, in this order, before sending
            // with this builder's own call code.
            try {
                CameraMove.sentinel
                val factory = cameraUpdateFactory
                CommonHelpers.checkNotNull(factory, "CameraUpdateFactory is not initialized")
                val data = factory!!.zza()
                zzc.zze(data, latLng)
                data.writeFloat(zoom)
                val reply = factory.zzJ(9, data)
                val wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder())
                reply.recycle()
                return CameraMove(wrapper)
            } catch (e: RemoteException) {
                ErrorHelpers.rethrowRemote(e)
                return null
            }
        }

        @JvmStatic
        fun ensureSessionStarted() {
            // The repository is resolved once through AppEntryPoints and the component's provider,
            // and the implementation is refreshed whenever needsRefresh is set. Every exception is
            // swallowed, including a failed cast of the component or repository, so callers get no
            // signal that the session did not start. If the lookup throws, the field stays
            // uninitialized and the next call tries again.
            try {
                if (!::sharedSessionRepository.isInitialized) {
                    sharedSessionRepository = (AppEntryPoints.instance()
                        .lookup(SessionEntryPoint::class.java) as AppComponentImpl)
                        .sessionRepositoryProvider.get() as SessionRepository
                }

                if ((sharedSessionRepository as SessionRepositoryImpl).needsRefresh) {
                    (sharedSessionRepository as SessionRepositoryImpl).refresh()
                }
            } catch (e: Exception) {
                // ignore
            }
        }

        @JvmStatic
        fun requireNonNullEntry(key: Any?, value: Any?): Unit {
            // The key is checked first, so an entry with both sides null reports the key. The
            // message puts null on the absent side: key "a" with a null value gives "null value in
            // entry: a=null".
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            } else if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        @JvmStatic
        fun requireNonNegative(value: Int, name: String): Unit {
            // Zero passes; only values below zero throw, with name and the value in the message.
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        @JvmStatic
        fun checkLineRange(minLines: Int, maxLines: Int) {
            // Positivity is checked before ordering: (0, 5) fails the first check, (3, 2) fails
            // the second, and (2, 2) passes. Both checks report through ArgumentErrors.fail.
            if (!(minLines > 0 && maxLines > 0)) {
                ArgumentErrors.fail("both minLines $minLines and maxLines $maxLines must be greater than zero")
            }
            if (minLines > maxLines) {
                ArgumentErrors.fail("minLines $minLines must be less than or equal to maxLines $maxLines")
            }
        }

        @JvmStatic
        fun getRootBounds(coords: LayoutCoords): BoundsRect {
            // With a parent, the parent computes the box of coords clipped to its own bounds (clip
            // flag true). Without one, coords is the root, and its packed size gives a box from
            // the origin: width from the high 32 bits and height from the low 32 bits, as integers
            // turned into floats.
            val parent = coords.parentCoordinates()
            if (parent != null) {
                return parent.boundingBoxOf(coords, true)
            }
            return BoundsRect(
                0.0f,
                0.0f,
                (coords.size() shr 32).toInt().toFloat(),
                (coords.size() and 0xFFFFFFFFL).toInt().toFloat()
            )
        }

        @JvmStatic
        fun getBoundingBox(coords: LayoutCoords, clipToAncestorBounds: Boolean): BoundsRect {
            // The box is measured against the outermost root from findRoot, not the direct parent.
            // The root's packed size supplies the width (high int) and height (low int) used for
            // clamping.
            val root = findRoot(coords)
            val rootWidth = (root.size() shr 32).toInt().toFloat()
            val rootHeight = (root.size() and 0xFFFFFFFFL).toInt().toFloat()
            val bounds = root.boundingBoxOf(coords, clipToAncestorBounds)

            // Each edge is clamped into the range from 0 to the root's size only when
            // clipToAncestorBounds is set; unclipped boxes may lie partly or wholly outside the
            // root.
            var minX = bounds.left
            if (clipToAncestorBounds) {
                if (minX < 0f) minX = 0f
                if (minX > rootWidth) minX = rootWidth
            }
            var minY = bounds.top
            if (clipToAncestorBounds) {
                if (minY < 0f) minY = 0f
                if (minY > rootHeight) minY = rootHeight
            }
            var maxX = bounds.right
            if (clipToAncestorBounds) {
                if (maxX < 0f) maxX = 0f
                if (maxX > rootWidth) maxX = rootWidth
            }
            var maxY = bounds.bottom
            if (clipToAncestorBounds) {
                if (maxY < 0f) maxY = 0f
                if (maxY > rootHeight) maxY = rootHeight
            }

            // A collapsed width or height returns BoundsRect.empty before any mapping. For
            // example, a box entirely left of the root clamps both left and right to 0.
            if (minX == maxX || minY == maxY) {
                return BoundsRect.empty
            }

            // All four corners are mapped to window space separately, each packed as x float bits
            // in the high 32 and y in the low 32. The window transform may rotate or skew the
            // rectangle, so the mapped top-left is not necessarily the minimum corner.
            val topLeft =
                root.mapToWindow((minX.toRawBits().toLong() shl 32) or (minY.toRawBits().toLong() and 0xFFFFFFFFL))
            val topRight =
                root.mapToWindow((maxX.toRawBits().toLong() shl 32) or (minY.toRawBits().toLong() and 0xFFFFFFFFL))
            val bottomRight =
                root.mapToWindow((maxX.toRawBits().toLong() shl 32) or (maxY.toRawBits().toLong() and 0xFFFFFFFFL))
            val bottomLeft =
                root.mapToWindow((minX.toRawBits().toLong() shl 32) or (maxY.toRawBits().toLong() and 0xFFFFFFFFL))

            val x0 = Float.fromBits((topLeft shr 32).toInt())
            val x1 = Float.fromBits((topRight shr 32).toInt())
            val x2 = Float.fromBits((bottomLeft shr 32).toInt())
            val x3 = Float.fromBits((bottomRight shr 32).toInt())
            // The window box is the minimum and maximum over the four mapped corners. For example,
            // corners mapped to x = 30, 10, 30, 10 give left 10 and right 30 whatever order they
            // arrive in.
            val left = Math.min(x0, Math.min(x1, Math.min(x2, x3)))
            val right = Math.max(x0, Math.max(x1, Math.max(x2, x3)))

            val y0 = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
            val y1 = Float.fromBits((topRight and 0xFFFFFFFFL).toInt())
            val y2 = Float.fromBits((bottomLeft and 0xFFFFFFFFL).toInt())
            val y3 = Float.fromBits((bottomRight and 0xFFFFFFFFL).toInt())
            val top = Math.min(y0, Math.min(y1, Math.min(y2, y3)))
            val bottom = Math.max(y0, Math.max(y1, Math.max(y2, y3)))

            return BoundsRect(left, top, right, bottom)
        }

        @JvmStatic
        fun multiplyModP(
            x: IntArray,
            y: IntArray,
            z: IntArray,
        ) {
            // The full 12-limb product is built in a fresh buffer and then reduced into z. z may
            // be the same array as x or y, since the product is complete before z is written.
            val zz = IntArray(12)
            Limb192.mul(x, y, zz)
            reduceMod(zz, z)
        }

        /**
         * Reduces the 12-limb product [zz] modulo the 192-bit prime in [modulusLimbs] into [z].
         */
        @JvmStatic
        fun reduceMod(
            zz: IntArray,
            z: IntArray,
        ) {
            // The upper six limbs are loaded as unsigned values. Every limb in this method is
            // widened with and 0xFFFFFFFF, so sums stay non-negative and the bits above 32 hold
            // the carry into the next limb.
            val x6 = zz[6].toLong() and 0xFFFFFFFFL
            val x7 = zz[7].toLong() and 0xFFFFFFFFL
            val x8 = zz[8].toLong() and 0xFFFFFFFFL
            val x9 = zz[9].toLong() and 0xFFFFFFFFL
            val x10 = zz[10].toLong() and 0xFFFFFFFFL
            val x11 = zz[11].toLong() and 0xFFFFFFFFL
            // Folding pattern: limbs 0 and 1 receive x6+x10 and x7+x11, and limbs 2 and 3 receive
            // those sums plus x8 and x9. Limbs 4 and 5 receive the same sums less x6 and x7, so
            // they get x8+x10 and x9+x11.
            val t0 = x10 + x6
            val t1 = x11 + x7

            val c0 = (zz[0].toLong() and 0xFFFFFFFFL) + t0
            val z0 = c0.toInt()
            val c1 = (zz[1].toLong() and 0xFFFFFFFFL) + t1 + (c0 shr 32)
            val z1 = c1.toInt()
            // z[1] is written early and may be rewritten below when the final carry reaches it; z0
            // and c2 are held back in locals for the same reason.
            z[1] = z1
            val t2 = t0 + x8
            val t3 = t1 + x9
            val c2 = (zz[2].toLong() and 0xFFFFFFFFL) + t2 + (c1 shr 32)
            val c3 = (zz[3].toLong() and 0xFFFFFFFFL) + t3 + (c2 shr 32)
            z[3] = c3.toInt()
            val c4 = (zz[4].toLong() and 0xFFFFFFFFL) + (t2 - x6) + (c3 shr 32)
            z[4] = c4.toInt()
            val c5 = (zz[5].toLong() and 0xFFFFFFFFL) + (t3 - x7) + (c4 shr 32)
            z[5] = c5.toInt()

            // The carry out of limb 5, which can be larger than 1, is folded back by adding it at
            // limb 0 and at limb 2. Limb 1 changes only when limb 0 overflows.
            val carry = c5 shr 32
            var limb2 = (c2 and 0xFFFFFFFFL) + carry
            val limb0 = carry + (z0.toLong() and 0xFFFFFFFFL)
            z[0] = limb0.toInt()
            val limb0Carry = limb0 shr 32
            if (limb0Carry != 0L) {
                val limb1 = limb0Carry + (z1.toLong() and 0xFFFFFFFFL)
                z[1] = limb1.toInt()
                limb2 += limb1 shr 32
            }
            z[2] = limb2.toInt()

            // Final correction: incrementLimbs applies one more fold in two cases. The first is
            // when limb 2 overflowed and LimbArith.incAt from limb 3 returns nonzero. The second
            // is when the result is still at or above modulusLimbs. The z[5] == -1 test filters
            // cheaply, so the full comparison runs only when the top limb is all ones.
            if ((limb2 shr 32 != 0L && LimbArith.incAt(6, 3, z) != 0) || (z[5] == -1 && Limb192.gte(z, modulusLimbs))) {
                incrementLimbs(z)
            }
        }

        @JvmStatic
        fun reduce32(x: Int, z: IntArray) {
            val carry: Long
            // A single 32-bit word x is folded into z by adding it at limb 0 and again at limb 2,
            // with carries, and the same final correction as reduceMod follows. With x = 0 the
            // adds are skipped, but z is still compared with modulusLimbs.
            if (x != 0) {
                val xx = x.toLong() and 0xFFFFFFFFL
                val limb0 = (z[0].toLong() and 0xFFFFFFFFL) + xx
                z[0] = limb0.toInt()
                var limbCarry = limb0 shr 32
                if (limbCarry != 0L) {
                    val limb1 = limbCarry + (z[1].toLong() and 0xFFFFFFFFL)
                    z[1] = limb1.toInt()
                    limbCarry = limb1 shr 32
                }
                val limb2 = (z[2].toLong() and 0xFFFFFFFFL) + xx + limbCarry
                z[2] = limb2.toInt()
                carry = limb2 shr 32
            } else {
                carry = 0L
            }
            if ((carry != 0L && LimbArith.incAt(6, 3, z) != 0) || (z[5] == -1 && Limb192.gte(z, modulusLimbs))) {
                incrementLimbs(z)
            }
        }

        @JvmStatic
        fun incrementLimbs(z: IntArray) {
            // Adds 1 at limb 0 and 1 at limb 2, carrying through limb 1. A carry past limb 2 goes
            // to LimbArith.incAt from limb 3, whose result is ignored, so a carry beyond limb 5 is
            // dropped and the value wraps.
            val limb0 = (z[0].toLong() and 0xFFFFFFFFL) + 1L
            z[0] = limb0.toInt()
            var carry = limb0 shr 32
            if (carry != 0L) {
                val limb1 = carry + (z[1].toLong() and 0xFFFFFFFFL)
                z[1] = limb1.toInt()
                carry = limb1 shr 32
            }
            val limb2 = (z[2].toLong() and 0xFFFFFFFFL) + 1L + carry
            z[2] = limb2.toInt()
            if ((limb2 shr 32) != 0L) {
                LimbArith.incAt(6, 3, z)
            }
        }

        @JvmStatic
        fun subtractModP(x: IntArray, y: IntArray, z: IntArray) {
            // When Limb192.sub returns nonzero, 1 is subtracted at limb 0 and at limb 2. A
            // negative Long shifted right by 32 is -1, so adding it to the next limb performs the
            // borrow. A borrow past limb 2 goes to LimbArith.decAt from limb 3.
            if (Limb192.sub(x, y, z) != 0) {
                val limb0 = (z[0].toLong() and 0xFFFFFFFFL) - 1L
                z[0] = limb0.toInt()
                var borrow = limb0 shr 32
                if (borrow != 0L) {
                    val limb1 = borrow + (z[1].toLong() and 0xFFFFFFFFL)
                    z[1] = limb1.toInt()
                    borrow = limb1 shr 32
                }
                val limb2 = (z[2].toLong() and 0xFFFFFFFFL) - 1L + borrow
                z[2] = limb2.toInt()
                if ((limb2 shr 32) != 0L) {
                    LimbArith.decAt(6, 3, z)
                }
            }
        }

        @JvmStatic
        fun squareModP(x: IntArray, z: IntArray) {
            // Same as multiplyModP with x times itself; the 12-limb buffer is local, so z may be
            // the same array as x.
            val tt = IntArray(12)
            Limb192.square(x, tt)
            reduceMod(tt, z)
        }

        @JvmStatic
        fun squareModPRepeated(n: Int, x: IntArray, z: IntArray) {
            // Squares n times in total, reusing one buffer: n = 1 does only the first squaring,
            // and n = 3 squares once and then loops twice. An n of 0 or less still squares once,
            // because the loop test decrements before comparing.
            var remaining = n
            val tt = IntArray(12)
            Limb192.square(x, tt)
            reduceMod(tt, z)
            while (--remaining > 0) {
                Limb192.square(z, tt)
                reduceMod(tt, z)
            }
        }

        /** Waits until no pointer of the current event stays pressed. */
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: GestureScope, pass: EventPass) {
            // The last event already delivered is checked first, so if nothing is pressed the
            // method returns without suspending. Otherwise it keeps awaiting events on pass until
            // one arrives with no pressed change.
            if (scope.node.lastEvent.changes.any { it.pressed }) {
                do {
                    val event = scope.awaitEvent(pass)
                } while (event.changes.any { it.pressed })
            }
        }

        @JvmStatic
        suspend fun awaitEachGesture(input: GestureInput, block: Function2<*, *, *>) {
            // input must be a GestureInputNode, or the cast throws ClassCastException; the
            // caller's coroutineContext and block are handed to awaitScope through y63.
            val context = coroutineContext
            (input as GestureInputNode).awaitScope(y63(context, block, null))
        }

        @JvmStatic
        fun checkRequestTarget(request: ImageRequestSpec) {
            // ImageBitmap, ImageVector and Painter data throw IllegalArgumentException through
            // throwUnsupportedType. An unbuilt ImageRequestBuilder goes through
            // StateErrors.failState and returns without the target check below.
            when (request.data) {
                is ImageRequestBuilder -> {
                    StateErrors.failState("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
                    return
                }

                is BitmapImage -> throwUnsupportedType(
                    "ImageBitmap"
                )

                is ImageVector -> throwUnsupportedType(
                    "ImageVector"
                )

                is PainterBase -> throwUnsupportedType("Painter")
            }

            // Reached only when the data type passed the checks above; any non-null target is
            // reported through StateErrors.failState.
            if (request.target != null) {
                StateErrors.failState("request.target must be null.")
            }
        }

        @JvmStatic
        fun throwUnsupportedType(type: String): Nothing {
            // The Nothing return type lets the when branches above treat this call as an
            // expression; the message names the type twice.
            throw IllegalArgumentException("Unsupported type: $type. If you wish to display this $type, use androidx.compose.foundation.Image.")
        }

        @JvmStatic
        fun typesEqual(a: Type?, b: Type?): Boolean {
            // Identity comes first. A Class compares only by equals, so a Class and a
            // ParameterizedType with that raw class are unequal. Parameterized types need equal
            // owners (both null counts as equal), equal raw types and equal argument arrays.
            // Arrays.equals uses each argument's own equals, not this method. Type variables match
            // on the same generic declaration and name, and every other pair falls through to
            // false.
            if (a === b) return true
            if (a is Class<*>) {
                return a == b
            }
            if (a is ParameterizedType) {
                if (b !is ParameterizedType) return false
                val aOwnerType = a.ownerType
                val bOwnerType = b.ownerType
                val ownerTypeEquals = aOwnerType === bOwnerType || aOwnerType != null && aOwnerType == bOwnerType
                val rawTypeEquals = a.rawType == b.rawType
                val argumentsEqual = Arrays.equals(a.actualTypeArguments, b.actualTypeArguments)
                return ownerTypeEquals && rawTypeEquals && argumentsEqual
            }
            if (a is GenericArrayType) {
                if (b !is GenericArrayType) return false
                return typesEqual(
                    a.genericComponentType,
                    b.genericComponentType
                )
            }
            if (a is WildcardType) {
                if (b !is WildcardType) return false
                return (a.upperBounds.contentEquals(b.upperBounds) &&
                        a.lowerBounds.contentEquals(b.lowerBounds))
            }
            if (a is TypeVariable<*>) {
                if (b !is TypeVariable<*>) return false
                if (a.genericDeclaration === b.genericDeclaration &&
                    a.name == b.name
                ) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun checkNotPrimitive(type: Type) {
            // Only primitive Class objects such as int reach TypeChecks.fail; boxed classes and
            // generic types pass.
            if (type is Class<*> && type.isPrimitive) {
                TypeChecks.fail()
            }
        }

        @JvmStatic
        fun wrapWithThemeOverlay(
            defStyleAttr: Int,
            defStyleRes: Int,
            context: Context,
            attrs: AttributeSet?,
            extraAttrs: IntArray,
        ): Context {
            val overlayIdArray = IntArray(1)
            var a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes)
            overlayIdArray[0] = a.getResourceId(0, 0)
            a.recycle()

            val materialThemeOverlayId = overlayIdArray[0]
            // An overlay id of 0, or a context that is already a ThemedContext with that same
            // overlay, returns context unchanged. Calling this again on its own result therefore
            // does not wrap twice.
            val isContextWrapper = (context is ThemedContext) && (context.themeResId == materialThemeOverlayId)

            if (materialThemeOverlayId != 0 && !isContextWrapper) {
                val m = ThemedContext(context, materialThemeOverlayId)

                // Each extra attribute is resolved to a style id against the same attrs and
                // defaults. Each nonzero id is then applied on top of the overlay with force =
                // true, and ids of 0 are skipped.
                val attributeEntryIds = IntArray(extraAttrs.size)
                if (extraAttrs.size > 0) {
                    a = context.obtainStyledAttributes(attrs, extraAttrs, defStyleAttr, defStyleRes)
                    var index = 0
                    while (index < extraAttrs.size) {
                        attributeEntryIds[index] = a.getResourceId(index, 0)
                        ++index
                    }
                    a.recycle()
                }

                var entry = 0
                while (entry < attributeEntryIds.size) {
                    val attributeEntryId = attributeEntryIds[entry]
                    if (attributeEntryId != 0) {
                        m.theme.applyStyle(attributeEntryId, true)
                    }
                    ++entry
                }

                // A theme set directly in attrs is applied last, over everything before it. The
                // platform theme attribute wins over the app one, which is read only when the
                // first resolves to 0. This read uses no default style attribute or resource.
                a = context.obtainStyledAttributes(attrs, themeAttrs)
                var themeOverlayId = a.getResourceId(0, 0)
                val legacyThemeOverlayId = a.getResourceId(1, 0)
                a.recycle()
                if (themeOverlayId == 0) {
                    themeOverlayId = legacyThemeOverlayId
                }

                if (themeOverlayId != 0) {
                    m.theme.applyStyle(themeOverlayId, true)
                }

                return m
            } else {
                return context
            }
        }

        @JvmStatic
        fun wrapWithDefaultTheme(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int,
        ): Context {
            // Same as wrapWithThemeOverlay with no extra attributes, so only the overlay and the
            // view's own theme attribute apply.
            return wrapWithThemeOverlay(defStyleAttr, defStyleRes, context, attrs, IntArray(0))
        }

        @JvmStatic
        fun applyDefaultInsets(q: UiModifier): UiModifier {
            if (DpMath.compare(15.0f, 0.0f) > 0) {
                DpMath.compare(15.0f, 0.0f)
            }
            return UiExtras.withElement(q, InsetElement(0, true))
        }

        @JvmStatic
        fun rethrowFatal(e: Throwable) {
            // Rethrows virtual-machine errors, ThreadDeath and LinkageError, and returns normally
            // for every other throwable. Callers can therefore catch Throwable broadly and still
            // let these three kinds through.
            if (e is VirtualMachineError) {
                throw e
            }
            if (e is ThreadDeath) {
                throw e
            }
            if (e is LinkageError) {
                throw e
            }
        }

        @JvmStatic
        fun getSupertype(context: Type, contextRawType: Class<*>, supertype: Class<*>): Type {
            var contextRawType = contextRawType

            // Returns the generic form of supertype as seen from context, and equal raw types
            // return context itself. Interfaces are searched among the direct interfaces first,
            // recursing into one that extends the target. For classes, the superclass chain is
            // walked up to Object. Example: context ArrayList<String> with supertype List gives
            // List<E> as ArrayList declares it. When nothing matches, the raw supertype class is
            // returned.
            if (supertype == contextRawType) return context

            // Search the directly implemented interfaces when the target is an interface.
            if (supertype.isInterface) {
                val ifaces = contextRawType.interfaces
                var i = 0
                val length = ifaces.size
                while (i < length) {
                    // genericInterfaces is index-aligned with interfaces, which lets a raw match
                    // at index i pick its generic form at the same index.
                    if (ifaces[i] == supertype) {
                        return contextRawType.genericInterfaces[i]
                    } else if (supertype.isAssignableFrom(ifaces[i])) {
                        return getSupertype(
                            contextRawType.genericInterfaces[i],
                            ifaces[i],
                            supertype
                        )
                    }
                    i++
                }
            }

            // check our supertypes
            if (!contextRawType.isInterface) {
                while (contextRawType != Any::class.java) {
                    val rawSupertype = contextRawType.superclass
                    if (rawSupertype == supertype) {
                        // genericSuperclass gives the superclass with the type arguments this
                        // class passes to it, which resolveTypeVariable later reads by position.
                        return contextRawType.genericSuperclass
                    } else if (supertype.isAssignableFrom(rawSupertype)) {
                        return getSupertype(
                            contextRawType.genericSuperclass,
                            rawSupertype,
                            supertype
                        )
                    }
                    contextRawType = rawSupertype
                }
            }

            // we can't resolve this further
            return supertype
        }

        @JvmStatic
        fun getTypeArgument(i: Int, type: ParameterizedType): Type {
            val actualTypeArguments = type.actualTypeArguments

            // An out-of-range index throws with the valid half-open range, so index 2 on Map<K, V>
            // reports [0,2). A wildcard argument yields its first upper bound: List<? extends
            // Number> gives Number, and List<?> gives Object.
            if (i < 0 || i >= actualTypeArguments.size) {
                throw IllegalArgumentException(
                    "Index $i not in range [0," +
                            actualTypeArguments.size
                            + ") for $type"
                )
            }

            val typeArgument = actualTypeArguments[i]

            return if (typeArgument is WildcardType)
                typeArgument.upperBounds[0]
            else
                typeArgument
        }

        @JvmStatic
        fun getRawType(type: Type?): Class<*>? {
            // A null type throws NullPointerException with "type == null". A Class returns itself,
            // a ParameterizedType its raw Class, and a type variable Object. A generic array such
            // as List<String>[] yields the class of a zero-length array of the component's raw
            // type, here List[]. A wildcard uses its first upper bound. Any other Type goes to the
            // error helpers, and null is returned only if those return.
            val checked: Type = Objects.requireNonNull(type, "type == null")
            if (checked is Class<*>) {
                return checked
            }
            if (checked is ParameterizedType) {
                val rawType = checked.rawType
                if (rawType is Class<*>) {
                    return rawType
                }
                TypeChecks.fail()
                return null
            }
            if (checked is GenericArrayType) {
                return java.lang.reflect.Array.newInstance(getRawType(checked.genericComponentType), 0).javaClass
            }
            if (checked is TypeVariable<*>) {
                return Any::class.java
            }
            if (checked is WildcardType) {
                return getRawType(checked.upperBounds[0])
            }
            ErrorHelpers.throwWithType(
                StringBuilder("Expected a Class, ParameterizedType, or GenericArrayType, but <").append(checked),
                "> is of type ",
                checked.javaClass.name
            )
            return null
        }

        @JvmStatic
        fun hasUnresolvableType(type: Type?): Boolean {
            // Recurses through parameterized arguments and array components, and any type variable
            // or wildcard found makes the result true. Example: List<String> gives false, while
            // Map<String, T> and List<?> give true. Owner types are not inspected. null and other
            // Type implementations go to throwUnexpectedType.
            if (type is Class<*>) {
                return false
            }
            if (type is ParameterizedType) {
                for (typeArgument in type.actualTypeArguments) {
                    if (hasUnresolvableType(typeArgument)) {
                        return true
                    }
                }
                return false
            }
            if (type is GenericArrayType) {
                return hasUnresolvableType(type.genericComponentType)
            }
            if (type is TypeVariable<*>) {
                return true
            }
            if (type is WildcardType) {
                return true
            }
            ErrorHelpers.throwUnexpectedType(
                "Expected a Class, ParameterizedType, or GenericArrayType, but <",
                type,
                "> is of type ",
                if (type == null) "null" else type.javaClass.name
            )
            return false
        }

        @JvmStatic
        fun typeToString(type: Type): String {
            // A Class uses getName, so a nested class shows with a dollar sign, as in Outer$Inner;
            // every other Type uses its own toString.
            return if (type is Class<*>) {
                type.name
            } else {
                type.toString()
            }
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun invokeDefaultMethod(
            clazz: Class<*>, instance: Any?, method: Method, args: Array<Any?>,
        ): Any? {
            // A Lookup is built through its private (Class, int) constructor, cached after the
            // first call. unreflectSpecial then calls method's own body on instance rather than a
            // dispatched override, and args are spread into invokeWithArguments. Reflection
            // failures and anything the method throws propagate, as @Throws declares.
            var constructor = lookupConstructor
            if (constructor == null) {
                constructor = MethodHandles.Lookup::class.java
                    .getDeclaredConstructor(
                        Class::class.java,
                        Int::class.javaPrimitiveType
                    )
                constructor.isAccessible = true
                lookupConstructor = constructor
            }

            return (constructor.newInstance(clazz, -1) as MethodHandles.Lookup)
                .unreflectSpecial(method, clazz)
                .bindTo(instance)
                .invokeWithArguments(*args)
        }

        @JvmStatic
        fun hasAnnotation(annotations: Array<Annotation>, cls: Class<*>): Boolean {
            for (annotation in annotations) {
                // Matching uses isInstance, so an annotation counts when its type is cls or a
                // subtype of it.
                if (cls.isInstance(annotation)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getMapKeyAndValueTypes(context: Type, contextRawType: Class<*>): Type? {
            // Returns the Map supertype of context with its type variables resolved. For example,
            // a HashMap<String, Integer> context yields Map<String, Integer>, whose arguments hold
            // the key and value types. Raw types that are not Maps go to TypeChecks.fail.
            if (Map::class.java.isAssignableFrom(contextRawType)) {
                return resolveTypeVariable(context, contextRawType, getSupertype(context, contextRawType, Map::class.java))
            }
            TypeChecks.fail()
            return null
        }

        /** Replaces type variables in [toResolve] with the arguments bound in [context]. */
        @JvmStatic
        fun resolveTypeVariable(context: Type, contextRawType: Class<*>, toResolve: Type?): Type? {
            var target = toResolve
            // Variables are followed one hop at a time: the variable's declaring class is looked
            // up as a supertype of context, and the argument at the variable's position is taken.
            // A variable declared by a method or constructor, or seen through a raw supertype,
            // stays unchanged and is returned as is.
            while (target is TypeVariable<*>) {
                val variable: TypeVariable<*> = target
                val declaredByRaw = variable.genericDeclaration as? Class<*>
                var resolved: Type = variable
                if (declaredByRaw != null) {
                    val declaredBy = getSupertype(context, contextRawType, declaredByRaw)
                    if (declaredBy is ParameterizedType) {
                        val index = declaredByRaw.typeParameters.indexOf(variable)
                        // A variable not found among its declaring class's type parameters is
                        // reported through ErrorHelpers.throwUnresolved.
                        if (index < 0) {
                            ErrorHelpers.throwUnresolved()
                            return null
                        }
                        resolved = declaredBy.actualTypeArguments[index]
                    }
                }
                if (resolved === variable) {
                    return resolved
                }
                target = resolved
            }

            // Array components are resolved recursively. The original object comes back when
            // nothing changed, so identity (===) tells callers whether resolution did anything.
            if (target is Class<*> && target.isArray) {
                val componentType = target.componentType
                val newComponentType = resolveTypeVariable(context, contextRawType, componentType)
                return if (componentType === newComponentType) target else ResolvedArrayType(newComponentType)
            }
            if (target is GenericArrayType) {
                val componentType = target.genericComponentType
                val newComponentType = resolveTypeVariable(context, contextRawType, componentType)
                return if (componentType === newComponentType) target else ResolvedArrayType(newComponentType)
            }
            if (target is ParameterizedType) {
                val ownerType = target.ownerType
                val newOwnerType = resolveTypeVariable(context, contextRawType, ownerType)
                var changed = newOwnerType !== ownerType
                // Arguments are cloned at the first changed argument unless the owner already
                // changed. A new ResolvedParameterizedType is built only when something changed;
                // otherwise target itself is returned.
                var args: Array<Type?> = target.actualTypeArguments
                for (index in args.indices) {
                    val resolvedArg = resolveTypeVariable(context, contextRawType, args[index])
                    if (resolvedArg !== args[index]) {
                        if (!changed) {
                            args = args.clone()
                            changed = true
                        }
                        args[index] = resolvedArg
                    }
                }
                return if (changed) ResolvedParameterizedType(newOwnerType, target.rawType, args) else target
            }
            if (target is WildcardType) {
                val lowerBounds = target.lowerBounds
                val upperBounds = target.upperBounds
                // A resolved lower bound becomes a wildcard with that lower bound and an Object
                // upper bound. Otherwise, a resolved single upper bound becomes a wildcard with
                // that upper bound and no lower bounds. Wildcards whose bounds did not change fall
                // through and are returned unchanged.
                if (lowerBounds.size == 1) {
                    val lowerBound = resolveTypeVariable(context, contextRawType, lowerBounds[0])
                    if (lowerBound !== lowerBounds[0]) {
                        return ResolvedWildcardType(arrayOf<Type?>(Any::class.java), arrayOf(lowerBound))
                    }
                } else if (upperBounds.size == 1) {
                    val upperBound = resolveTypeVariable(context, contextRawType, upperBounds[0])
                    if (upperBound !== upperBounds[0]) {
                        return ResolvedWildcardType(arrayOf(upperBound), noTypes)
                    }
                }
            }
            return target
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toStringList(json: JSONArray?): ArrayList<String>? {
            // A null array gives null, not an empty list. Elements are read in order with
            // getString, which can throw JSONException.
            if (json == null) {
                return null
            }

            val result = ArrayList<String>()
            var i = 0
            while (i < json.length()) {
                result.add(json.getString(i))
                i++
            }

            return result
        }

        @JvmStatic
        fun minIntrinsicWidth(coords: LayoutCoords): Long {
            // Maps the packed origin (0, 0) of coords into root coordinates through mapToRoot; 0L
            // packs two 0.0f values, since their raw bits are zero.
            return coords.mapToRoot(0L)
        }

        @JvmStatic
        fun maxIntrinsicWidth(coords: LayoutCoords): Long {
            // Same for screen coordinates, through mapToScreen.
            return coords.mapToScreen(0L)
        }

        @JvmStatic
        fun isChangedToDown(change: PointerSample): Boolean {
            // True only on the event where the pointer goes from not pressed to pressed.
            return change.pressed && !change.previousPressed
        }

        /** Keeps only the component of the position selected by [axis] along [orientation]. */
        @JvmStatic
        fun projectedPosition(change: PointerSample, orientation: DragOrientation?, axis: AxisSelector): Long {
            // A null orientation returns the position unchanged. Axis 1 picks x from the high 32
            // bits, axis 2 picks y from the low 32 bits, and any other axis returns the position
            // unchanged. The picked value goes into x for Horizontal and into y otherwise, with
            // the other half 0. Example: position (3, 7) with axis 2 and Horizontal gives (7, 0).
            if (orientation == null) {
                return change.position
            }
            val selected: Float
            if (axis.axis == 1) {
                selected = Float.fromBits((change.position shr 32).toInt())
            } else {
                if (axis.axis != 2) {
                    return change.position
                }
                selected = Float.fromBits((change.position and 0xFFFFFFFFL).toInt())
            }
            return if (orientation == DragOrientation.Horizontal) {
                (selected.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
            } else {
                (0.0f.toRawBits().toLong() shl 32) or (selected.toRawBits().toLong() and 0xFFFFFFFFL)
            }
        }

        @JvmStatic
        fun projectedPreviousPosition(change: PointerSample, orientation: DragOrientation?, axis: AxisSelector): Long {
            // Mirrors projectedPosition for previousPosition. The vertical result on the last line
            // packs the same bits, with the two halves of the or written in the other order.
            val previous = change.previousPosition
            if (orientation == null) {
                return previous
            }
            val selected: Float
            if (axis.axis == 1) {
                selected = Float.fromBits((previous shr 32).toInt())
            } else {
                if (axis.axis != 2) {
                    return previous
                }
                selected = Float.fromBits((previous and 0xFFFFFFFFL).toInt())
            }
            if (orientation == DragOrientation.Horizontal) {
                return (selected.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
            }
            return (selected.toRawBits().toLong() and 0xFFFFFFFFL) or (0.0f.toRawBits().toLong() shl 32)
        }

        /** Smooths the position over the last three samples and forwards it to the tracker. */
        @JvmStatic
        fun trackPosition(
            tracker: DragTracker,
            change: PointerSample,
            orientation: DragOrientation?,
            axis: AxisSelector,
            buffer: PositionBuffer,
            offset: Long,
        ) {
            val samples = buffer.samples
            val position = change.position
            val previousPressed = change.previousPressed
            var x = Float.fromBits((position shr 32).toInt())
            var y = Float.fromBits((change.position and 0xFFFFFFFFL).toInt())
            val pressed = change.pressed
            // A release, meaning now up but pressed before, clears the buffer and resets its write
            // index, so the next gesture starts with no old samples. The release event itself is
            // not added below and forwards its raw position.
            if (!pressed && previousPressed) {
                buffer.index = 0
                samples.clear()
            }
            // Moves while pressed are buffered, and so are events with no press on either side; a
            // new down is skipped and forwards its raw position. Up to three samples are appended,
            // then each new one overwrites the slot at index, which advances 0, 1, 2 and wraps,
            // replacing the oldest. Example: x values 10, 20, 30 forward x = 20, and a following
            // 40 replaces 10 and gives 30.
            if (!isChangedToDown(change) && (pressed || !previousPressed)) {
                if (samples.size == 3) {
                    samples[buffer.index++] = change
                } else {
                    samples.add(change)
                }
                if (buffer.index == 3) {
                    buffer.index = 0
                }
                val xs = ArrayList<Float>(samples.size)
                val sizeX = samples.size
                for (index in 0 until sizeX) {
                    xs.add(Float.fromBits((samples[index].position shr 32).toInt()))
                }
                // x and y are averaged separately as doubles over the buffered samples and
                // narrowed back to Float.
                x = xs.average().toFloat()
                val ys = ArrayList<Float>(samples.size)
                val sizeY = samples.size
                for (index in 0 until sizeY) {
                    ys.add(Float.fromBits((samples[index].position and 0xFFFFFFFFL).toInt()))
                }
                y = ys.average().toFloat()
            }
            var packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
            // The smoothed point is projected as in projectedPosition, and an axis other than 1 or
            // 2 forwards it unprojected. Either way the sink receives it minus offset, under the
            // pointer's id.
            if (orientation != null) {
                val selected: Float
                if (axis.axis == 1) {
                    selected = Float.fromBits((packed shr 32).toInt())
                } else {
                    if (axis.axis != 2) {
                        (tracker.sink as SampleSink).add(change.id, PointOffset.minus(packed, offset))
                        return
                    }
                    selected = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                }
                packed = if (orientation == DragOrientation.Horizontal) {
                    (selected.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                } else {
                    (0.0f.toRawBits().toLong() shl 32) or (selected.toRawBits().toLong() and 0xFFFFFFFFL)
                }
            }
            (tracker.sink as SampleSink).add(change.id, PointOffset.minus(packed, offset))
        }

        @JvmStatic
        fun withOptionalCallback(
            base: EmptyModifier,
            enabled: Boolean,
            wrap: Boolean,
            callback: Function0<*>,
        ): UiModifier {
            var result: UiModifier = base
            // Both the enabled argument and PlatformSupport.enabled must be true, or base is
            // returned without the callback. When wrap is set, a PlatformModifier replaces base
            // rather than extending it, and the CallbackModifier is chained after that.
            if (enabled && PlatformSupport.enabled) {
                if (wrap) {
                    result = PlatformModifier(scratch)
                }
                result = result.then(CallbackModifier(callback))
            }
            return result
        }

        @JvmStatic
        fun rememberAsyncImagePainter(
            model: Any?,
            imageLoader: ImageLoaderHandle,
            transform: Function1<*, *>?,
            onState: Function1<*, *>?,
            contentScale: ScaleMode,
            filterQuality: Int,
            v: ComposerApi,
        ): AsyncPainter {
            // Two replaceable groups and a trace section are opened. The inner remember group
            // keeps one AsyncPainter per call site, created from the first request and loader.
            // Every composition then pushes the current transform, callbacks, scale, filter
            // quality, loader and request into that same painter, so later changes reach it
            // without recreating it. The three end(false) calls close the groups in reverse order
            // and must stay paired with the starts.
            val composer = v as UiComposer
            composer.startReplaceableGroup(1645646697)
            composer.startReplaceableGroup(952940650)
            Trace.beginSection("rememberAsyncImagePainter")
            val painter: AsyncPainter = try {
                val request = ImageRequests.fromModel(model, composer)
                checkRequestTarget(request)
                composer.startReplaceableGroup(1094691773)
                var remembered = composer.rememberedValue()
                if (remembered === ComposerSlots.EMPTY) {
                    remembered = AsyncPainter(request, imageLoader)
                    composer.updateRememberedValue(remembered)
                }
                val created = remembered as AsyncPainter
                composer.end(false)
                created.transform = transform
                created.onState = onState
                created.contentScale = contentScale
                created.filterQuality = filterQuality
                // isPreview follows the inspection-mode composition local, read again on each
                // composition.
                created.isPreview = composer.consume(InspectionLocals.localInspectionMode) as Boolean
                (created.imageLoaderState as MutableStateImpl).setValue(imageLoader)
                (created.requestState as MutableStateImpl).setValue(request)
                // onRemembered runs on every pass through here, after all fields and states are
                // set, not only when the painter is first created.
                created.onRemembered()
                composer.end(false)
                created
            } finally {
                // The trace section ends even if building the request or checkRequestTarget
                // throws.
                Trace.endSection()
            }
            composer.end(false)
            return painter
        }

        @JvmStatic
        fun RoomSelector(
            items: ListItems,
            onScroll: Function1<*, *>,
            modifier: UiModifier?,
            v: ComposerApi,
            changed: Int,
        ) {
            val composer = v as UiComposer
            composer.startRestartGroup(2098713622)
            // dirty packs per-parameter change flags in 3-bit slots above bit 0: 32 or 16 marks
            // onScroll as changed or unchanged, and 256 or 128 does the same for the modifier. The
            // items slot comes only from changed. When the masked flags read unchanged and the
            // composer is skipping, the whole body is skipped.
            val dirty = (if (composer.changedInstance(onScroll)) 32 else 16) or changed or
                    (if (composer.changed(modifier)) 256 else 128)
            if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The remembered list state is shared by the list and the effect below. The
                // modifier's flags, shifted down by 6, land in the slot lazyList reads for its
                // first parameter.
                val listState = ListStates.remember(0, 3, composer)
                LazyLists.lazyList(
                    modifier, listState, null, null, null, null, false, jg(items, 0), composer,
                    (dirty shr 6) and 0xe
                )
                // The effect block is rebuilt only when the list state or the onScroll instance
                // changes, and launchedEffect is keyed on the list state.
                val invalid = composer.changed(listState) or composer.changedInstance(onScroll)
                var effect = composer.rememberedValue()
                if (invalid || effect === ComposerSlots.EMPTY) {
                    effect = kg(listState, onScroll, null, 0)
                    composer.updateRememberedValue(effect)
                }
                Effects.launchedEffect(composer, listState, effect as Function2<*, *, *>)
            }
            // A null restart scope means nothing will recompose this call, so no update is
            // registered; otherwise the update is built from the same arguments for re-invocation.
            val scope = composer.endRestartGroup() ?: return
            scope.updateScope = lg(items, onScroll, modifier, changed, 0)
        }

        @JvmStatic
        fun RouteSegmentList(
            segments: Function1<*, *>,
            content: List<*>,
            modifier: UiModifier?,
            v: ComposerApi,
            i: Int,
        ) {
            val composer = v as UiComposer
            composer.startRestartGroup(-1968938000)
            // Flags: segments sit in the first slot (4 changed, 2 same), content in the second (32
            // or 16), and 0x180 sets both bits of the modifier slot. shouldExecute gets the force
            // bit and whether the masked flags differ from 146, which is 2 + 16 + 128, every slot
            // unchanged.
            val dirty = i or (if (composer.changedInstance(segments)) 4 else 2) or
                    (if (composer.changedInstance(content)) 32 else 16) or 0x180
            val outModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val base = UiModifier.Companion
                val listState = ListStates.remember(0, 3, composer)
                // The coroutine scope is remembered once for this call site and reused across
                // recompositions.
                var scopeValue = composer.rememberedValue()
                if (scopeValue === ComposerSlots.EMPTY) {
                    scopeValue = Effects.coroutineScopeOf(kotlin.coroutines.g.a, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val launchScope = scopeValue as LaunchScope
                val listModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                val padding = EdgePadding(16.0f, 8.0f, 16.0f, 8.0f)
                val arrangement = SpacedArrangement(8.0f, true, dd(1))
                // Item content is rebuilt when content changes, when the segments slot reads
                // changed ((dirty and 0xe) == 4), or when the launch scope or the list state
                // changes.
                val invalid = composer.changedInstance(content) or ((dirty and 0xe) == 4) or
                        composer.changedInstance(launchScope) or composer.changed(listState)
                var itemContent = composer.rememberedValue()
                if (invalid || itemContent === ComposerSlots.EMPTY) {
                    val created = gc1(content, segments, launchScope, listState, 0)
                    composer.updateRememberedValue(created)
                    itemContent = created
                }
                LazyLists.lazyListWithPadding(
                    listModifier, listState, padding, arrangement, null, null, false, null,
                    itemContent as Function1<*, *>, composer, 24576, 488
                )
                val stateChanged = composer.changed(listState)
                var effect = composer.rememberedValue()
                // The effect value is rebuilt when the list state changes. The launched effect
                // itself is keyed on content, so a new content list restarts it.
                if (stateChanged || effect === ComposerSlots.EMPTY) {
                    effect = ed(1, null, listState)
                    composer.updateRememberedValue(effect)
                }
                Effects.launchedEffect(composer, content, effect as Function2<*, *, *>)
                outModifier = base
            } else {
                composer.skipToGroupEnd()
                outModifier = modifier
            }
            // The restart update gets the original flags i and the modifier chosen on whichever
            // path ran.
            composer.endRestartGroup()?.updateScope = hc1(i, 0, outModifier, content, segments)
        }

        @JvmStatic
        fun RouteResultCard(
            onSelect: Function1<*, *>,
            items: List<*>,
            state: ResultState,
            v: ComposerApi,
            i: Int,
        ) {
            val composer = v as UiComposer
            composer.startRestartGroup(1337440177)
            // Flags: onSelect uses 4 or 2, items 32 or 16, and state 256 or 128. The same 146 test
            // as in RouteSegmentList decides whether the body runs or the group is skipped.
            val dirty = (if (composer.changedInstance(onSelect)) 4 else 2) or i or
                    (if (composer.changedInstance(items)) 32 else 16) or
                    (if (composer.changedInstance(state)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val base = UiModifier.Companion
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, base)
                val factory = NodeSetters.constructor
                // A column layout node is emitted by hand: startReusableNode, then createNode on
                // first insertion or useNode when reusing. The measure policy, local map, key
                // hash, initializer and modifier are then set in that order. end(true) at the
                // bottom closes this node after its children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                NodeUpdater.apply(composer, NodeSetters.initializer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                // The top divider always comes first; the segment list follows only when state is
                // ResultReady and items is not empty.
                SectionParts.topDivider(null, 0L, composer, 0, 3)
                if (state is ResultReady && !items.isEmpty()) {
                    // Each branch opens its own replace group with a distinct key, so switching
                    // between list and no list replaces the group's content instead of reusing its
                    // slots. The single end(false) after the branch closes whichever group was
                    // opened.
                    composer.startReplaceGroup(-1109060086)
                    // dirty and 0x7e forwards the first two slots, whose order (onSelect, items)
                    // matches RouteSegmentList's (segments, content).
                    RouteSegmentList(onSelect, items, null, composer, dirty and 0x7e)
                } else {
                    composer.startReplaceGroup(-1110336325)
                }
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateScope = fc1(onSelect, items, state, i, 0)
        }

        @JvmStatic
        fun HorizontalRule(
            modifier: UiModifier?,
            thickness: Float,
            color: Long,
            v: ComposerApi,
            changed: Int,
            defaults: Int,
        ) {
            var modifier = modifier
            var thickness = thickness
            var color = color
            val composer = v as UiComposer
            composer.startRestartGroup(1469910171)
            // In defaults, bit 1 marks modifier as omitted, bit 2 thickness and bit 4 color. An
            // omitted modifier or thickness gets both bits of its slot set (6 or 0x30) without
            // asking the composer. A passed one is checked with the composer only when changed
            // does not already carry its slot.
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val thicknessDefault = defaults and 2
            if (thicknessDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedFloat(thickness)) 32 else 16)
            }
            // The color slot gets 256 only when color was passed and changedLong reports a change;
            // otherwise it gets 128.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composer.changedLong(color)) 256 else 128)
            }
            val outModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Between startDefaults and endDefaults, omitted arguments are replaced: modifier
                // by UiModifier.Companion, thickness by RuleDefaults.thickness, and color by the
                // theme's token color. When bit 0 of changed is set and the defaults are still
                // valid, the passed values are kept and only the color slot is cleared.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        modifier = UiModifier.Companion
                    }
                    if (thicknessDefault != 0) {
                        thickness = RuleDefaults.thickness
                    }
                    if ((defaults and 4) != 0) {
                        color = ThemeColors.fromToken(RuleTokens.color, composer)
                        dirty = dirty and 0x380.inv()
                    }
                }
                composer.endDefaults()
                // The rule fills the available width at height thickness.
                val ruleModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), thickness)
                // Drawer rebuild test: a thickness slot of 32 means changed. For color, 256 means
                // changed and 128 means unchanged. A cleared slot (0 xor 0x180 = 384 > 256) asks
                // changedLong about the resolved color.
                val invalid = ((dirty and 0x70) == 32) or
                        ((((dirty and 0x380) xor 0x180) > 256 && composer.changedLong(color)) || (dirty and 0x180) == 256)
                var drawer = composer.rememberedValue()
                if (invalid || drawer === ComposerSlots.EMPTY) {
                    // The draw lambda takes thickness and color, so it is recreated when either
                    // changes; otherwise the remembered one is reused.
                    drawer = r72(thickness, 1, color)
                    composer.updateRememberedValue(drawer)
                }
                Canvases.canvas(ruleModifier, drawer as Function1<*, *>, composer, 0)
                outModifier = modifier
            } else {
                composer.skipToGroupEnd()
                outModifier = modifier
            }
            // The restart update gets the possibly defaulted modifier, thickness and color,
            // together with the original changed and defaults flags.
            composer.endRestartGroup()?.updateScope = s72(outModifier, thickness, color, changed, defaults, 1)
        }

        @JvmStatic
        fun DefaultHorizontalRule(
            modifier: UiModifier?,
            thickness: Float,
            color: Long,
            v: ComposerApi,
            changed: Int,
        ) {
            var modifier = modifier
            var thickness = thickness
            var color = color
            val composer = v as UiComposer
            composer.startRestartGroup(2015624926)
            // changed or 0xb6 sets flags in every parameter slot, so (dirty and 0x93) differs from
            // 146 only when bit 0 of changed is set; whether the body runs then rests on
            // shouldExecute.
            val dirty = changed or 0xb6
            val outModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    // Unless the kept-defaults path runs, the subtle rule tokens replace all three
                    // arguments, including any modifier that was passed in.
                    modifier = UiModifier.Companion
                    thickness = RuleTokens.subtleThickness
                    color = ThemeColors.fromToken(RuleTokens.subtleColor, composer)
                }
                outModifier = modifier
                composer.endDefaults()
                // Passing 54 (2 + 4 + 16 + 32) makes HorizontalRule see its modifier and thickness
                // slots as already filled, so it does not ask the composer about them. The color
                // slot stays empty and is checked with changedLong. With defaults 0, nothing is
                // replaced there.
                HorizontalRule(outModifier, thickness, color, composer, 54, 0)
            } else {
                composer.skipToGroupEnd()
                outModifier = modifier
            }
            // The restart update gets the resolved modifier, thickness and color together with the
            // original changed flags.
            composer.endRestartGroup()?.updateScope = q72(outModifier, thickness, color, changed)
        }
    }
}
