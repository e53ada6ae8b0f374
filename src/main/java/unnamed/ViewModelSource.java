package unnamed;

public interface ViewModelSource extends BaseContract {
    /**
     * Callers receive a FirebaseLogEvent from this accessor.
     */
    FirebaseLogEvent getPresenter();
}
