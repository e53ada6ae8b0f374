package unnamed

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.bridero.kint5.Kint5Application
import com.bridero.kint5.worker.DeviceInformationUpdateWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Arrays
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// The class line and states 7, 11, 13 and 17 were moved to MultiStateSuspendLambdaScreens.kt.
    /**
     * Any index outside 0 to 28, negatives included, falls through to runStateDefault.
     */
    override suspend operator fun invoke(p1: Any?): Any? {
        when (stateIndex) {
            0 -> return runStateZero()
            1 -> return runStateOne()
            2 -> return runStateTwo()
            3 -> return runStateThree(p1)
            4 -> return runStateFour()
            5 -> return runStateFive()
            6 -> return runStateSix(p1)
            8 -> return runStateEight()
            9 -> return runStateNine()
            10 -> return runStateTen()
            12 -> return runStateTwelve()
            14 -> return runStateFourteen()
            15 -> return runStateFifteen()
            16 -> return runStateSixteen()
            18 -> return runStateEighteen()
            19 -> return runStateNineteen(p1)
            20 -> return runStateTwenty()
            21 -> return runStateTwentyOne()
            22 -> return runStateTwentyTwo()
            23 -> return runStateTwentyThree()
            24 -> return runStateTwentyFour()
            25 -> return runStateTwentyFive()
            26 -> return runStateTwentySix()
            27 -> return runStateTwentySeven(p1)
            28 -> return runStateTwentyEight()
            else -> return runStateDefault()
        }
    }

    private suspend fun runStateZero(): Any? {
        val viewModel = receiver as MapViewModel
        val markers = viewModel.markers
        val mapState = viewModel.mapState
        // The loading state goes out before the suspending lookup, so observers see it while the
        // query runs.
        mapState.update { MapLoadingState }
        val latLng = argument as LatLng
        val result = viewModel.repository().findNearby(
            GeoPoint(latLng.latitude, latLng.longitude),
            viewModel.radius.value
        )
        markers.value = result.markers
        // Only the first marker is pre-selected; an empty result selects nothing.
        markers.value.firstOrNull()?.setSelected(true)
        mapState.update { MapUiState.fromClusters(result.clusters) }
        // This is reached only when findNearby returns normally.
        viewModel.isLoading.update { false }
        return Unit
    }

    private suspend fun runStateOne(): Any? {
        val r = receiver as wb6
        qc8.d(r, rg1(argument as ah8, 1))
        return Unit
    }

    private suspend fun runStateTwo(): Any? {
        val r = receiver as r44?
        val r1 = argument as yn1
        if (r != null) {
            nl9.z(r)
        }
        try {
            r1.c.h(1f)
            if (!r1.a) {
                no9.O()
            }
            // The first visible phase lasts 500 ms before the blink loop starts.
            no9.W(500L)
            // Blink: hide and show every 500 ms until cancelled
            while (true) {
                r1.c.h(0f)
                no9.W(500L)
                r1.c.h(1f)
                no9.W(500L)
            }
        } finally {
            // Alpha is reset to 0 on any exit, so a cancelled blink always ends hidden.
            r1.c.h(0f)
        }
    }

    private suspend fun runStateThree(p1: Any?): Any? {
        val r = argument as List<*>
        uq1.Companion.a(r, p1 as qw3)
        return Unit
    }

    private suspend fun runStateFour(): Any? {
        val r = argument as y35
        val r0 = receiver as vr1
        when (val state = r0.h.p()) {
            is bq1 -> return r0.h().b(sr1(r0, r.d, r.a, null))
            is el6, is d29 -> {
                // A state that is not the exact instance held in r.c (an identity check) has its
                // stored error rethrown instead of retried.
                if (state !== r.c) {
                    throw (state as el6).b
                }
                // vr1.e runs before the retried read, which repeats the bq1 branch's call.
                vr1.e(r0)
                return r0.h().b(sr1(r0, r.d, r.a, null))
            }
            is xv2 -> throw state.b
            is xg5 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runStateFive(): Any? {
        val r1 = receiver as suspend (Any?) -> Any?
        return r1.invoke((argument as bq1).b)
    }

    private suspend fun runStateSix(p1: Any?): Any? {
        vr1.c(argument as vr1, p1 as y35)
        return Unit
    }

    private suspend fun runStateEight(): Any? {
        val r0 = argument as DeviceInformationUpdateWorker
        val r = r0.deviceInfoRepository
        // A failed device update does not escape; it maps to bo4 or ao4 depending on fj4.u.
        return try {
            val r1 = r.getDeviceId()
            if (r.hasChanged(r1)) {
                val r2 = r.createRequest(r1)
                r0.deviceRepository.updateDevice(r2)
            }
            // co4 is returned even when nothing changed and no update was sent.
            co4()
        } catch (e: Exception) {
            if (fj4.u(e)) {
                bo4()
            } else {
                ao4()
            }
        }
    }

    private suspend fun runStateNine(): Any? {
        val r1 = receiver as l38
        return r1.collect(p7(argument as s32, 8))
    }

    private suspend fun runStateTen(): Any? {
        val r2 = argument as DeviceInfoRepositoryImpl
        val r1 = r2.preferences
        val r0 = r2.context
        // The coroutine resumes synchronously; a failure in td.a is rethrown to the caller of this
        // block.
        val r3 = suspendCancellableCoroutine<String> { continuation ->
            try {
                continuation.resume(td.a(r0).c)
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
        r1.a.a(pg(r3, null, 1))
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runStateTwelve(): Any? {
        val r3 = receiver as CameraPositionState
        val flow = androidx.compose.runtime.d.j(
            qc1(r3, 1)
        )
        val lVarA = pn0(flow, 2)
        val r1 = argument as Function1<Any?, Any?>
        fw.t(lVarA, j4(r1, r3, null, 7))
        return Unit
    }

    private suspend fun runStateFourteen(): Any? {
        val r1 = receiver as ao2
        val r = r1.b
        return r.a.a(argument as String)
    }

    private suspend fun runStateFifteen(): Any? {
        val r7 = argument as ao2
        val state = r7.k
        // Only an fa7 state moves to ja7 before loading; any other state is kept until na7 is set
        // below.
        if (state.value is fa7) {
            state.update { ja7 }
        }
        val r1 = r7.l
        val r0 = r7.a
        val contentId = "19ac0dda-8654-4273-aca7-d7d4e50c90bc"
        r1.value = r0.a.d(contentId)
        state.update { na7 }
        return Unit
    }

    private suspend fun runStateSixteen(): Any? {
        val r = receiver as Flow<*>
        val r0 = argument as oo2
        fw.t(r, j4(r0, null, 10))
        return Unit
    }

    private suspend fun runStateEighteen(): Any? {
        val r1 = receiver as gz2
        val r = r1.b
        val subscribers = pz2.b()
        // With no subscriber reporting a.f(), nothing is registered and no settings are read.
        if (!subscribers.values.any { it.a.f() }) {
            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
            return Unit
        }
        r.b()
        // r.a takes precedence over r.b; if both give null, collection stays enabled.
        val enabled = r.a.b() ?: r.b.b() ?: true
        if (!enabled) {
            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
        } else {
            val app = r1.a
            val listener = tx2(10)
            // app.a() is called before the listener is added to app.j.
            app.a()
            app.j.add(listener)
        }
        return Unit
    }

    private suspend fun runStateNineteen(p1: Any?): Any? {
        val r = p1 as pg6
        val r1 = argument as Flow<*>
        r1.collect(p7(r, 13))
        return Unit
    }

    private suspend fun runStateTwenty(): Any? {
        val r1 = receiver as pv4
        val r = r1.b as ml6
        val r0 = argument as ii4
        fw.t(r, ed(8, null, r0))
        return Unit
    }

    private suspend fun runStateTwentyOne(): Any? {
        val r1 = argument as ln3
        val r2 = r1.m
        val r0 = r1.a
        r2.value = r0.a.a()
        return Unit
    }

    private suspend fun runStateTwentyTwo(): Any? {
        val r1 = argument as u34
        val r2 = r1.d
        val r0 = r1.a
        r2.value = r0.c.a.d()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runStateTwentyThree(): Any? {
        val r1 = receiver as o44
        val r = r1.b
        // The flag is checked before it is set, so a nested edit on the same flag holder fails
        // fast instead of waiting on itself.
        if (r.get() == true) {
            throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
        }
        r.set(true)
        try {
            val transform = bp1(argument as Function1<Any?, Any?>, null, 2)
            val store = r1.c
            return store.a(uh1(transform, null, 2))
        } finally {
            // Cleared in finally so a failed transform does not block later edits.
            r.set(false)
        }
    }

    private suspend fun runStateTwentyFour(): Any? {
        val r0 = receiver as o44
        val preferences = fw.B(r0.c.data) as na5?
        if (preferences != null) {
            val r1 = argument as be6
            var value: Any? = preferences.a[r1]
            if (value is ByteArray) {
                // Byte arrays are copied so a caller cannot mutate the array held in the stored
                // preferences.
                value = Arrays.copyOf(value, value.size)
            }
            if (value != null) {
                return value
            }
        }
        // -1L is returned both when no preferences are available and when the key has no value.
        return -1L
    }

    private suspend fun runStateTwentyFive(): Any? {
        val r8 = receiver as Kint5Application
        r8.deepLinkRepository.get().saveDeepLink(argument as String)
        return Unit
    }

    private suspend fun runStateTwentySix(): Any? {
        val r0 = receiver as wb6
        val r2 = argument as az5<*>
        ik6.q(r0, fe0(r2, null, 2))
        return Unit
    }

    private suspend fun runStateTwentySeven(p1: Any?): Any? {
        val r0 = p1 as iz5
        val r = (argument as li4).c
        r.g.a(dh(r, r0, null, 5))
        return Unit
    }

    private suspend fun runStateTwentyEight(): Any? {
        val r1 = receiver as ej4
        val r2 = argument as dl
        return v86.a(r1, r2)
    }

    private suspend fun runStateDefault(): Any? {
        val r = receiver as xl4
        val u = argument as String
        val r1 = r.b
        val d = yl4("https://$u")
        r1.t(d)
        // The activity finishes only after r1.t(d) returns.
        r.a.finish()
        return Unit
    }
}
