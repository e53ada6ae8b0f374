/*
 * Callback base where subclasses must implement onRun, while onReset defaults to doing nothing.
 */
package unnamed;

public abstract class VoidCallbackBase {
    public void onReset() {
    }

    public abstract void onRun();

}
