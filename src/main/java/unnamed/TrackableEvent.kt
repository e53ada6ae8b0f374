package unnamed

/**
 * An analytics event the tracker sends: its analytics form is getPresenter(); the events that have
 * AppsFlyer and Facebook forms also give those (EventSupplier).
 */
interface TrackableEvent : ViewModelSource
