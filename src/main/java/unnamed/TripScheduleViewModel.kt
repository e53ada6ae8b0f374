/*
 * Builds state once at construction: a default-config LoadPipeline over a ViewModelAction source,
 * mapped and shared in this view model's scope.
 */
package unnamed

class TripScheduleViewModel(
    val stateSource: RequestDispatcher
) : BaseViewModel() {

    val state: FlowSource

    init {
        val config = LoadConfigs.defaults(LoadConfig.Companion)
        val action = ViewModelAction(this, 11)
        val pipeline = LoadPipeline(SourceFactory(action, null, 1), config)
        state = FlowSharing.share(FlowMapper(pipeline.flow, 13), ViewModelScopes.scopeOf(this))
    }
}
