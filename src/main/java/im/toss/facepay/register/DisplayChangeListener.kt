package im.toss.facepay.register

import android.hardware.display.DisplayManager
import unnamed.DisplaySizes

class DisplayChangeListener(
    private val owner: RegisterActivity,
) : DisplayManager.DisplayListener {

    /**
     * Called when display added.
     *
     * @param displayId display added
     */
    override fun onDisplayAdded(displayId: Int) {}

    /**
     * Called when display changed.
     *
     * @param displayId display changed
     */
    override fun onDisplayChanged(displayId: Int) {
        val handler = owner.handler()
        // Every change posts its own check, so a quick burst of changes runs several checks; the
        // size comparison drops the repeats.
        handler.postDelayed(
            { dispatchDisplayUpdate(owner) },
            checkDisplay,
        )
    }

    /**
     * Called when display removed.
     *
     * @param displayId display removed
     */
    override fun onDisplayRemoved(displayId: Int) {}

    companion object {

        /**
         * display change delay time. display property change 발생 후 display update를 적용할 때 딜레이
         */
        private const val checkDisplay: Long = 100L

        /**
         * 화면 값을 다시 계산해서 이전 값과 다르면 listener에 전달하는 method
         * @param owner: display 변화를 감지한 activity
         */
        private fun dispatchDisplayUpdate(owner: RegisterActivity) {
            // With no size listener, nothing is measured or stored.
            owner.sizeListener()?.let {
                val newSize = DisplaySizes.measure(owner, owner.measureTarget())

                // 저장된 값과 새로 계산한 값이 다른 경우에만 갱신
                if (owner.currentSize() != newSize) {
                    // The controller is reset and the new size stored before the listener is told.
                    owner.displayController().reset(owner)
                    owner.updateCurrentSize(newSize)
                    it.onSizeChanged(newSize)
                }
            }
        }
    }
}
