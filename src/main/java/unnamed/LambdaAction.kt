/*
 * Packs many small callbacks into one function object: payload and kind are fixed at construction,
 * and each invoke runs only the branch for that kind. Most branches forward to a method or
 * constructor on the payload's type, such as finishing a screen, releasing a handle or building a
 * context-backed helper. Kind 3 checks the app's signing certificates against hex fingerprints.
 * Kind 7 decodes an image in two passes: it reads bounds and EXIF orientation, then samples,
 * scales and rotates the image and wraps it in a drawable. The only state outside the payload is
 * FileCache, guarded by its lock in kind 17.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import com.bridero.kint5.feature.growth.InviteFriendsActivity
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity

import java.io.File
import java.time.LocalDate
import java.util.Collections

/**
 * Runs one of several unrelated actions chosen by kind. Each branch casts payload to the type it
 * expects, so a mismatched payload throws ClassCastException. Kinds 14 and 25 and any kind above 28 (a LINE
 * API client) stand in LambdaActionScreens.kt.
 */
class LambdaAction(val payload: Any?, val kind: Int) : () -> Any? {

    /**
     * The result type depends on kind: Unit for the release and cache-removal branches, Boolean
     * for 3 and 24, the payload itself for 6 and 8, and null when kind 3 rejects a certificate
     * entry or kind 7 gets no bitmap.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val p = payload as AddTripScheduleSheetActivity
            p.finish()
        }
        1 -> {
            HandleUtils.release(payload as ManagedHandle)
            Unit
        }
        2 -> {
            (payload as ResponseHolder).compute()
        }
        3 -> {
            // True when the app is signed with any of the given colon-separated hex certificates
            val p = payload as AnalyticsTracker2
            val context = p.context as Context
            val signatures = p.fingerprints as Collection<String>
            // Each fingerprint such as "AB:01:FF" becomes the bytes 0xAB, 0x01, 0xFF; "FF" parses
            // to 255 and toByte wraps it to -1. A part that is not hex throws
            // NumberFormatException out of invoke.
            val byteArrays = signatures.map { sig ->
                val parts = sig.split(":")
                parts.map { it.toInt(16).toByte() }.toByteArray()
            }
            // With no fingerprints the result is false, and the package manager is never queried.
            if (byteArrays.isNotEmpty()) {
                val pm = context.packageManager
                val pkgName = context.packageName
                // True as soon as one fingerprint matches; later fingerprints are not checked.
                byteArrays.any { certBytes ->
                    val certMap: Map<ByteArray?, Int?> = mapOf(certBytes to 1)
                    if (certMap.isEmpty()) return@any false
                    val props = certMap.keys
                    // Each entry is checked for a non-null key and a type of 0 or 1 before the
                    // package manager is asked; a failing entry makes invoke itself return null,
                    // not just this lambda.
                    for (cert in props) {
                        if (cert == null) {
                            Logger4.argumentError("Cert byte array cannot be null when verifying $pkgName")
                            return null
                        }
                        val type = certMap[cert]
                        if (type == null) {
                            Logger4.argumentError("Type must be specified for cert when verifying $pkgName")
                            return null
                        }
                        if (type != 0 && type != 1) {
                            CertErrors.report("Unsupported certificate type ", type, " when verifying ", pkgName)
                            return null
                        }
                    }
                    val psi = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNING_CERTIFICATES)
                    val signingInfo = psi.signingInfo
                    val installedCerts =
                        if (signingInfo!!.hasMultipleSigners()) signingInfo.apkContentsSigners
                        else signingInfo.signingCertificateHistory
                    val signers = installedCerts?.asList() ?: Collections.emptyList()
                    // Type 1 is PackageManager's CERT_INPUT_SHA256, so each fingerprint is read as
                    // a SHA-256 digest of a signing certificate, and the package manager decides
                    // the match.
                    props.all { pm.hasSigningCertificate(pkgName, it!!, certMap[it]!!) }
                }
            } else false
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val keys = payload as Array<Any?>
            // The iterator reads the payload array directly, so writes to the array after this
            // call show up during iteration.
            keys.iterator()
        }
        5 -> {
            (payload as StateHolder).state.value
        }
        6 -> payload as SharedInstance
        7 -> {
            // Decodes the image, applying EXIF orientation, sampling and density scaling
            val req = payload as DecodeRequest
            val opts2 = BitmapFactory.Options()
            val reqOptions = req.options
            val src = req.source
            val raw = src.openSource()
            // ErrorCapture wraps the raw source so read failures are recorded; BitmapFactory
            // reports a failed decode only as null, so capture.exception is checked and rethrown
            // after each pass.
            val capture = ErrorCapture(raw)
            val bs = ByteSource(capture)
            // The first pass only fills outWidth, outHeight, outMimeType and outConfig. It reads
            // through a ByteSourceWrapper over bs, while the final decode reads bs itself.
            opts2.inJustDecodeBounds = true
            val src2 = ByteSourceWrapper(bs)
            val wrapped = ByteSource(src2)
            BitmapFactory.decodeStream(
                InputStreamAdapter(wrapped, 1),
                null,
                opts2,
            )
            if (capture.exception != null) throw capture.exception as Throwable
            opts2.inJustDecodeBounds = false
            val mime = opts2.outMimeType
            val policy = req.exifPolicy
            // Policy ordinal 0 ignores EXIF, 1 reads it only for MIME types in
            // ExifMimeTypes.supported, and 2 always reads it.
            val orientationInfo: OrientationInfo = when (policy.ordinal) {
                0 -> OrientationInfo.NONE
                1, 2 -> {
                    if (policy.ordinal == 1 && (mime == null || mime !in ExifMimeTypes.supported)) {
                        OrientationInfo.NONE
                    } else {
                        val src3 = ByteSource(ByteSourceWrapper(bs))
                        val src4 = InputStreamAdapter(src3, 1)
                        val loader = SourceLoader(src4)
                        val exifReader = ExifReader(loader)
                        val flipTag = exifReader.findAttribute("Orientation")
                        // A missing or unparsable Orientation tag counts as 1, which leaves the
                        // image unflipped and unrotated.
                        val flipOrientation = if (flipTag != null) {
                            try {
                                flipTag.intValue(exifReader.byteOrder)
                            } catch (_: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                        // EXIF values 2, 4, 5 and 7 are the mirrored orientations: 4 is a mirror
                        // plus a half turn, and 5 and 7 combine a mirror with a quarter turn.
                        val flipped = flipOrientation == 2 || flipOrientation == 7 ||
                            flipOrientation == 4 || flipOrientation == 5
                        val rotateTag = exifReader.findAttribute("Orientation")
                        val orientation = if (rotateTag != null) {
                            try {
                                rotateTag.intValue(exifReader.byteOrder)
                            } catch (_: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                        // Maps the same tag to a rotation. For example, value 7 gives flipped true
                        // and 90 degrees, and value 3 gives 180 with no flip.
                        val degrees = when (orientation) {
                            6, 7 -> 90
                            3, 4 -> 180
                            5, 8 -> 270
                            else -> 0
                        }
                        OrientationInfo(degrees, flipped)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            val rotation = orientationInfo.degrees
            val flip = orientationInfo.flipped
            // Rethrows a failure from the EXIF read before any decode options are set.
            if (capture.exception != null) throw capture.exception as Throwable
            opts2.inMutable = false
            val targetColorSpace = reqOptions.colorSpace
            val context = reqOptions.context
            val size = reqOptions.size
            if (targetColorSpace != null) opts2.inPreferredColorSpace = targetColorSpace
            opts2.inPremultiplied = reqOptions.premultiplied
            var targetConfig = reqOptions.config
            // A flipped or rotated image is redrawn through a Canvas into a new Bitmap, so a
            // missing or HARDWARE config is replaced with ARGB_8888.
            if ((flip || rotation > 0) && (targetConfig == null || targetConfig == Bitmap.Config.HARDWARE)) {
                targetConfig = Bitmap.Config.ARGB_8888
            }
            // JPEG has no alpha, so when allowRgb565 is set, ARGB_8888 drops to RGB_565.
            if (reqOptions.allowRgb565 && targetConfig == Bitmap.Config.ARGB_8888 && opts2.outMimeType == "image/jpeg") {
                targetConfig = Bitmap.Config.RGB_565
            }
            val rgba16 = Bitmap.Config.RGBA_F16
            // A source whose native config is RGBA_F16 keeps it unless HARDWARE was asked for.
            opts2.inPreferredConfig =
                if (opts2.outConfig == rgba16 && targetConfig != Bitmap.Config.HARDWARE) {
                    rgba16
                } else {
                    targetConfig
                }
            val metadata = src.metadata()
            var scaleRatio = 0.0
            // With ORIGINAL size and RangedText metadata, scaling comes only from the density
            // pair: BitmapFactory scales by inTargetDensity / inDensity, so 160 to 480 dpi triples
            // each side.
            if (metadata is RangedText && size == OverlayStyle.ORIGINAL) {
                opts2.inSampleSize = 1
                opts2.inScaled = true
                opts2.inDensity = metadata.density
                opts2.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val widthInitial = opts2.outWidth
                if (widthInitial > 0 && opts2.outHeight > 0) {
                    // For 90 or 270 degrees the source sides are swapped, so the target is
                    // compared with the image as it will appear after rotation.
                    var widthInitial1 = if (rotation == 90 || rotation == 270) opts2.outHeight else widthInitial
                    var heightInitial = if (rotation == 90 || rotation == 270) opts2.outWidth else opts2.outHeight
                    val scale = reqOptions.scale
                    val width = if (size == OverlayStyle.ORIGINAL) widthInitial1
                                else Sizing.toPixels(size.width, scale)
                    val height = if (size == OverlayStyle.ORIGINAL) heightInitial
                                 else Sizing.toPixels(size.height, scale)
                    // highestOneBit keeps each ratio a power of two: a 4000x3000 source and a
                    // 1000x1000 target give ratios 4 and 2. A source smaller than the target gives
                    // 0, which is raised to 1 below.
                    val widthRatio = java.lang.Integer.highestOneBit(widthInitial1 / width)
                    val heightRatio = java.lang.Integer.highestOneBit(heightInitial / height)
                    // Scale ordinal 0 takes the smaller ratio (2 above), so the sampled image
                    // still covers the target; ordinal 1 takes the larger (4), so it fits inside.
                    val sampleSize = when (scale.ordinal) {
                        0 -> kotlin.math.min(widthRatio, heightRatio)
                        1 -> kotlin.math.max(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val inSampleSize = if (sampleSize < 1) 1 else sampleSize
                    opts2.inSampleSize = inSampleSize
                    // This is the factor left after sampling. Ordinal 0 gives max(1000/2000,
                    // 1000/1500) ≈ 0.667, so the 2000x1500 sample ends near 1333x1000. Ordinal 1
                    // gives min(1000/1000, 1000/750) = 1.0, which leaves 1000x750 unscaled.
                    scaleRatio = when (scale.ordinal) {
                        0 -> kotlin.math.max(width / (widthInitial1.toDouble() / inSampleSize), height / (heightInitial.toDouble() / inSampleSize))
                        1 -> kotlin.math.min(width / (widthInitial1.toDouble() / inSampleSize), height / (heightInitial.toDouble() / inSampleSize))
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // With limitToOriginalSize a small source is never enlarged: a 500x500 source
                    // for a 1000 target would get ratio 2.0, which is capped to 1.0.
                    if (reqOptions.limitToOriginalSize && scaleRatio > 1.0) scaleRatio = 1.0
                    val scaleNoop = scaleRatio == 1.0
                    opts2.inScaled = !scaleNoop
                    if (!scaleNoop) {
                        // The ratio becomes inTargetDensity / inDensity with Integer.MAX_VALUE on
                        // one side, keeping as much precision as an Int allows; for 0.667 the
                        // target density is about 1.43 billion against MAX_VALUE.
                        if (scaleRatio > 1.0) {
                            opts2.inDensity = FloatRounder.round(2.147483647E9 / scaleRatio)
                            opts2.inTargetDensity = Integer.MAX_VALUE
                        } else {
                            opts2.inDensity = Integer.MAX_VALUE
                            opts2.inTargetDensity = FloatRounder.round(2.147483647E9 * scaleRatio)
                        }
                    }
                } else {
                    // When the bounds pass gives no positive size, the image decodes at full size
                    // with no scaling.
                    opts2.inSampleSize = 1
                    opts2.inScaled = false
                }
            }
            // use closes bs after the second decode, whether it returns or throws.
            val bitmapResult = bs.use {
                BitmapFactory.decodeStream(InputStreamAdapter(it, 1), null, opts2)
            }
            if (capture.exception != null) throw capture.exception as Throwable
            var bmp = bitmapResult
            if (bmp != null) {
                // Tags the bitmap with the display density, the same resources the BitmapDrawable
                // below is built with.
                bmp.density = context.resources.displayMetrics.densityDpi
                if (flip || rotation > 0) {
                    // The flip is applied before the rotation, and both act about the bitmap's
                    // center; the flip mirrors horizontally.
                    val matrix = Matrix()
                    val px = bmp.width / 2f
                    val py = bmp.height / 2f
                    if (flip) {
                        matrix.postScale(-1.0f, 1.0f, px, py)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), px, py)
                    }
                    val mapped = RectF(
                        0.0f,
                        0.0f,
                        bmp.width.toFloat(),
                        bmp.height.toFloat(),
                    )
                    // Rotating about the center can move the bounds off the origin. For example, a
                    // 400x200 bitmap turned 90 degrees maps to left 100, top -100, and translating
                    // by (-100, 100) places it inside the 200x400 replacement.
                    matrix.mapRect(mapped)
                    val left = mapped.left
                    if (left != 0.0f || mapped.top != 0.0f) {
                        matrix.postTranslate(-left, -mapped.top)
                    }
                    // For quarter turns the replacement swaps width and height; a null config
                    // falls back to ARGB_8888.
                    val replacement = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(
                            bmp.height,
                            bmp.width,
                            bmp.config ?: Bitmap.Config.ARGB_8888,
                        )
                    } else {
                        Bitmap.createBitmap(
                            bmp.width,
                            bmp.height,
                            bmp.config ?: Bitmap.Config.ARGB_8888,
                        )
                    }
                    Canvas(replacement).drawBitmap(bmp, matrix, DecoderPaint.paint)
                    // The source bitmap is recycled once drawn, so only the replacement is kept.
                    bmp.recycle()
                    bmp = replacement
                }
                val drawable = BitmapDrawable(context.resources, bmp)
                // The flag is true when inSampleSize is above 1 or inScaled was set for the
                // decode.
                DecodedImage(
                    drawable,
                    opts2.inSampleSize > 1 || opts2.inScaled,
                )
            } else {
                // Reached only when no read error was captured; the branch logs and yields null.
                Logger4.stateError(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.",
                )
                null
            }
        }
        8 -> payload as RectBounds
        9 -> (payload as ViewHolderRef).open(":memory:")
        10 -> {
            val p = payload as MapViewModel
            ComposeHelpers3.wrapWithStyle(p.base, p.mapState().snapshot())
        }
        11 -> (payload as DeferredValue).resolve()
        12 -> TransitionHolder(payload as Orientation, 0.0f)
        13 -> (payload as ClosableResource).close()
        15 -> {
            val p = payload as ContextProvider
            val ctx = p.context
            ProviderImpl(ctx)
        }
        16 -> {
            val p = payload as SearchHolder
            val loc = p.location
            val nightId = p.input.state.value as String
            val date = p.date.value as LocalDate
            SearchState(loc, nightId, date)
        }
        17 -> {
            val p = payload as File
            val cache = FileCache.lock
            // Removing under FileCache.lock keeps this from interleaving with other code that
            // synchronizes on the same lock.
            synchronized(cache) {
                val lru = FileCache.entries
                val absolutePath = p.absolutePath
                lru.remove(absolutePath)
            }
            Unit
        }
        18 -> {
            val context = (payload as ApplicationHolder).context
            AppStore(context)
        }
        19 -> {
            val cfg = payload as DatabaseConfig
            // Only with useNoBackupDirectory and a non-null name is the database placed as an
            // absolute path under noBackupFilesDir; otherwise the name is passed as given, which
            // may be null.
            val helper = if (cfg.useNoBackupDirectory && cfg.name != null) {
                val context = cfg.context
                val file = File(cfg.context.noBackupFilesDir!!, cfg.name)
                val name = file.absolutePath
                val h = ObjectHolder(24)
                val callback = cfg.callback
                val flag = cfg.recoverable
                DatabaseOpenHelper(context, name, h, callback, flag)
            } else {
                val context = cfg.context
                val name = cfg.name
                val h = ObjectHolder(24)
                val callback = cfg.callback
                val flag = cfg.recoverable
                DatabaseOpenHelper(context, name, h, callback, flag)
            }
            // Write-ahead logging is set on the helper after construction, whichever branch built
            // it.
            helper.setWriteAheadLoggingEnabled(cfg.writeAheadLoggingEnabled)
            helper
        }
        20 -> {
            val p = payload as GoogleAuthenticator
            val appCtx = p.context
            AppContextHolder(appCtx)
        }
        21 -> {
            val p = payload as ReviewRequester
            val base = p.context
            // Falls back to the passed context when applicationContext is null.
            val app = base.applicationContext ?: base
            val rc = ReviewContext(app)
            com.google.android.play.core.review.b(rc)
        }
        22 -> {
            val p = payload as ScopeProvider
            CoroutineContextHelper.from(p.coroutineContext)
        }
        23 -> {
            val view = (payload as ViewHolderRef).target as View
            // "input_method" is the INPUT_METHOD_SERVICE name, so the cast yields the
            // InputMethodManager for the view's context.
            val service = view.context.getSystemService("input_method")
            service as InputMethodManager
        }
        24 -> {
            val h = (payload as RoomDatabaseHolder).database
            // True unless the database is both in compatibility mode and not open internally.
            !h.inCompatibilityMode() || h.isOpenInternal()
        }
        26 -> {
            val p = payload as AuthRefresher
            val ctx = (p.tokenStore as DeviceInfoSource).context
            DeviceInfoHelper.Companion.create(ctx)
        }
        27 -> {
            val h = payload as DisappearingItemsHolder
            val item = h.item
            // A null item releases nothing, and the branch still yields Unit.
            if (item != null) {
                HandleUtils.release(item)
            }
            Unit
        }
        28 -> {
            val view = (payload as InputConnectionHolder).view
            // The false argument is fullEditor, so the connection does not act as a full text
            // editor for the view.
            BaseInputConnection(view, false)
        }
    }
}
