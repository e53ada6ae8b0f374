/*
 * Handles one tap gesture: it clears the press state, waits for a pointer down, reports the press,
 * then waits for the release and ends the press. Each press update is launched through launchAfter
 * with resetJob. Only a real release also passes the up position to onTap.
 */
package unnamed

class TapGestureHandler(
    val scope: TaskScope,
    val onPress: TriFunction,
    val onTap: Function1<Any?, *>,
    val pressScope: PressStateScope
) : suspend (PointerEventReader) -> Unit {

    override suspend fun invoke(reader: PointerEventReader) {
        // The press state is reset before each gesture starts.
        val resetJob = Coroutines.launch(scope, null, StartMode.UNDISPATCHED, PressResetTask(pressScope, null, 0), 1)
        val down = PressDetection.awaitDown(reader)
        down.consume()
        val onPress = this.onPress
        if (onPress !== PressDetection.NO_PRESS) {
            PressDetection.launchAfter(scope, resetJob, PressStartTask(onPress, pressScope, down, null, 0))
        }
        val up = PressDetection.awaitUp(reader, EventPass.Main)
        // A null up means the gesture ended without a release, so the press ends and onTap is not
        // called.
        if (up == null) {
            PressDetection.launchAfter(scope, resetJob, PressEndTask(pressScope, null, 0))
        } else {
            up.consume()
            PressDetection.launchAfter(scope, resetJob, PressEndTask(pressScope, null, 1))
            onTap.invoke(PackedOffset(up.position))
        }
    }
}
