package unnamed

import android.app.Activity
import android.text.format.DateFormat

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView

import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.bridero.kint5.R
import com.bridero.kint5.feature.directions.RouteFinderActivity
import com.bridero.kint5.feature.maintenance.MaintenanceActivity
import com.bridero.kint5.feature.ticket.OfflineTicketActivity

import java.io.File
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Callable

import kotlinx.serialization.descriptors.SerialDescriptor
import unnamed.AnalyticsTracker3 as UserInteractionTracker
import unnamed.BaseDao.getCurrentLocale

// The class line, invoke's head and kinds 11, 16 and 27 were moved to MultiCaseFunction0Screens.kt.
        // The given skeleton is first turned into the best pattern for the current locale, then
        // compiled into a formatter.
        0 -> (target as String).let { pattern -> DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(getCurrentLocale(), pattern)) }
        1 -> (target as MaintenanceActivity).finishAffinity()
        2 -> target as GoogleMapOptions
        3 -> xy4(target as LatLng)
        4 -> (target as ez4).run {
            val offset = U
            // This yields null unless U's g() is greater than V's.
            if (offset.g() > V.g()) {
                (a0 as MutableState<Any?>).value
                val offsetValue = offset.g()
                (P0() + offsetValue).toFloat()
            } else {
                null
            }
        }
        5 -> {
            (target as Activity?)?.finish()
            Unit
        }
        6 -> {
            (target as q55).e.invoke()
            Unit
        }
        7 -> ss0.a((target as KotlinCoroutineStream).value) as a85
        8 -> {
            (target as h72).a()
            Unit
        }
        9 -> (((target as Emitter).b.a as zk).c as h03).b().firstOrNull()?.takeIf { it is bx5 && it.loadType == yo4.REFRESH }
        10 -> (target as ComposeView).context.let { p ->
            MessageUtils.showCustomSnackbarRes(p, R.string.my_page_item_ekyc_status_init_complete_message)
            Unit
        }
        12 -> (target as ej2).size()
        13 -> PagingLoader((target as od5).a, 1)
        14 -> d42.a((target as JsBridgeInjector).context)
        15 -> ae4.k("kotlin.Unit", d68.m, arrayOf<SerialDescriptor>(), je4(target as ij2, 17))
        17 -> cq5((target as OnBackPressedDispatcher))
        18 -> {
            (target as ConsentController).l.d(Unit)
            Unit
        }
        19 -> nl9.t((target as c56).a)
        20 -> (target as lc6).let { serializer ->
            val descriptor = ae4.k("kotlinx.serialization.Polymorphic", kc6.j, arrayOf<SerialDescriptor>(), je4(serializer, 21))
            if1(descriptor, serializer.a)
        }
        21 -> ((target as DispatchTask).invoke() as File).let { file ->
            val expectedFileExtension = "preferences_pb"
            val fileExtension = hv2.e(file)
            // Only the exact extension preferences_pb is accepted. Any other extension goes
            // through ThrowHelpers.k and yields null.
            if (fileExtension == expectedFileExtension) {
                file.absoluteFile
            } else {
                ThrowHelpers.k(
                    "File extension for file: ",
                    file,
                    " does not match required extension for Preferences file: preferences_pb"
                )
                null
            }
        }
        22 -> UUID.randomUUID().toString()
        23 -> (target as nt6).run { f() }
        24 -> (target as Runnable).run()
        25 -> (target as Callable<*>).call()
        // Names are appended to each root path with no separator added, so root paths must end
        // with one. The scan stops at the first name that exists.
        26 -> (target as Array<String>).let { storedFiles ->
            var result = false
            for (rootDir in RootDetector.rootPaths) {
                if (storedFiles.any { file -> File("$rootDir$file").exists() }) {
                    result = true
                    break
                }
            }
            result
        }
        28 -> (target as a67).run {
            val value = d
            // An unset d goes through ThrowHelpers.e and yields null.
            if (value != null) {
                a.h(this, value)
            } else {
                ThrowHelpers.e("Value should be initialized")
                null
            }
        }
        else -> (target as i67).c?.let { provider ->
            val bundle = tw.k(arrayOf<Pair<String, Any?>>())
            provider.c(bundle)
            // An empty bundle is returned as null.
            if (!bundle.isEmpty()) bundle else null
        }
    }
}
