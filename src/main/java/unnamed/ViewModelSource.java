/*
 * Declares a single accessor that returns a FirebaseLogEvent.
 */
package unnamed;

public interface ViewModelSource {
    FirebaseLogEvent getPresenter();
}
