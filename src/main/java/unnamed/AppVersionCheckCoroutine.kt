/*
 * Runs one of five store updates on the checker's version source, chosen by switchCase when
 * invoked. Cases 0 to 3 each post a MultiStepSuspendLambda with its own step code. Any other case
 * posts the remote recommended_app_version string.
 */
package unnamed

class AppVersionCheckCoroutine(val state: AppVersionChecker, val switchCase: Int) : suspend () -> Unit {
    /** The form the launch sites use: (checker, completion, case). */
    constructor(state: AppVersionChecker, completion: kotlin.coroutines.Continuation<*>?, switchCase: Int) : this(state, switchCase)

    override suspend fun invoke() {
        val versionSource: VersionSource = state.versionSource
        when(switchCase) {
            0 ->{
                versionSource.store.update(MultiStepSuspendLambda(2, 4, null))
            }
            1 -> {
                versionSource.store.update(MultiStepSuspendLambda(2, 5, null))
            }
            2 -> {
                versionSource.store.update(MultiStepSuspendLambda(2, 6, null))
            }
            3 ->{
                versionSource.store.update(MultiStepSuspendLambda(2, 7, null))
            }
            else ->{
                // This is read at invoke time, so the value is whatever the remote config holds
                // when the coroutine runs.
                val recommendedVersion: String = state.remoteConfig.getString("recommended_app_version")
                versionSource.store.update(CurrencyRequest(recommendedVersion, null, 4))
            }

        }

    }

}
