/*
 * Carries two untyped slots and a kind that each constructor fixes. Only the two methods below
 * read the slots, and each casts them to what its role needs. submitSchedule uses the repository
 * and the event bus that the kind-17 constructor stores; onPermissionResult needs an activity in
 * first and a callback in second.
 */
package unnamed

import com.bridero.kint5.integration.apps.TossFaceRegisterActivity
import com.bridero.kint5.model.request.MemoScheduleRequest

/**
 * Holds two slots whose meaning depends on [kind]; each constructor fixes the kind it serves.
 * (Its slots, four-argument constructor and permission-callback role, kind 13: the face-pass screen's camera
 * permission, moved out of the R8-merged unnamed/DualSlotHolder.kt, whose other roles stay out.)
 */
class DualSlotHolder : PermissionCallback {
    val kind: Int
    var first: Any? = null
    var second: Any? = null

    /**
     * The boolean z is not stored; kind comes straight from the caller.
     */
    constructor(kind: Int, first: Any?, second: Any?, z: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(b: AuthProvider, c: AppVersionChecker) {
        kind = 7
        this.first = b
        this.second = c
    }

    constructor(b: MediaUploader, c: MediaUploadRepository) {
        kind = 18
        this.first = b
        this.second = c
    }

    constructor(b: FeatureRepository, c: MapConfig) {
        kind = 5
        this.first = b
        this.second = c
    }

    constructor(b: SourceBinding, c: TargetBinding) {
        kind = 3
        this.first = b
        this.second = c
    }

    constructor(b: ScheduleRepository, c: ScheduleEventBus) {
        kind = 17
        this.first = b
        this.second = c
    }

    suspend fun submitSchedule(tripId: String, scheduleId: String, memoText: String) {
        val request = MemoScheduleRequest(memoText)
        val b = first as ScheduleRepository
        val v = b.service.updateMemo(tripId, scheduleId, request)
        // A schedule with no memo returns before any event, so listeners hear of a memo change
        // only when the service returns a memo.
        val v1 = (v as Schedule).memo ?: return
        val c = MemoChange(v, v1)
        (second as ScheduleEventBus).emit(MemoChangedEvent(tripId, c))
    }

    override fun onPermissionResult(ss: Array<String>, x: PermissionResult) {
        val b = first as TossFaceRegisterActivity
        // A grant launches the register flow, DO_NOT_ASK_AGAIN hands control to the callback in
        // second, and any other denial closes the screen.
        if (x.granted) {
            val registerLauncher = b.registerLauncher
            registerLauncher.launch(Unit)
        } else if (x == PermissionResult.DO_NOT_ASK_AGAIN) {
            (second as Function0<*>).invoke()
        } else {
            b.finish()
        }
    }
}
