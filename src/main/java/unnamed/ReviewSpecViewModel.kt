/*
 * Keeps the state of a review form for one resource. Arguments read from permissionSource at
 * construction fix the review target, the optional review being edited and the initial rating.
 * Each mutable state flow is paired with a read-only view for the UI. The init block launches
 * ReviewSpecLoader, with errors routed to ReviewExceptionHandler. validate checks the rating and
 * comment against specificationHolder, and isValid recombines the submit state, rating, comment
 * and that specification into a shared Boolean.
 */
package unnamed

import com.bridero.kint5.model.review.ReviewSpecification
import kotlin.text.isWhitespace
import kotlin.text.toIntOrNull
import kotlinx.coroutines.flow.Flow

class ReviewSpecViewModel(
    val navigator: ReviewRepository,
    val savedState: DualSlotHolder,
    val repository: ReviewRepositoryBase,
    val remoteConfig: RemoteConfig,
    permissionSource: PermissionSource
) : BaseViewModel() {

    companion object

    /**
     * When fromString returns null, construction fails, so an absent or unknown resource_type
     * never yields a view model.
     */
    val resourceType: ReviewTarget = ReviewTarget.fromString(permissionSource.getValue("resource_type") as String?)
        ?: throw IllegalArgumentException("Invalid resource type")

    /**
     * resource_id is required in the same way.
     */
    val resourceId: String = permissionSource.getValue("resource_id") as String?
        ?: throw IllegalArgumentException("Missing resource ID")

    /**
     * These identifiers stay null when absent. A non-null reviewId alone switches modeState to
     * EDIT.
     */
    val reviewId: String? = permissionSource.getValue("review_id") as String?
    val purchaseTokenId: String? = permissionSource.getValue("purchase_token_id") as String?
    val orderId: String? = permissionSource.getValue("order_id") as String?
    val routerMatchedPattern: String = permissionSource.getValue("router_matched_pattern") as String?
        ?: ""

    val specificationState: MutableStateFlow2<ReviewSpecification?> = StateFlowFactory.create(null)
    val specificationStateFlow: ReadOnlyState<ReviewSpecification?> = ReadOnlyState(specificationState)

    /**
     * validate and isValid read this holder, not specificationState.
     */
    val specificationHolder: MutableStateFlow2<ReviewSpecification?> = StateFlowFactory.create(null)
    val specificationHolderFlow: ReadOnlyState<ReviewSpecification?> = ReadOnlyState(specificationHolder)

    val ratingHolder: MutableStateFlow2<Int?> = StateFlowFactory.create(null)
    val ratingHolderFlow: ReadOnlyState<Int?> = ReadOnlyState(ratingHolder)

    /**
     * A numeric string such as "4" gives 4. A missing or non-numeric value such as "four" gives 0,
     * which validate treats as no rating.
     */
    val ratingState: MutableStateFlow2<Int> = StateFlowFactory.create(
        (permissionSource.getValue("rating") as String?)?.toIntOrNull() ?: 0
    )
    val rating: ReadOnlyState<Int> = ReadOnlyState(ratingState)

    val commentState: MutableStateFlow2<String> = StateFlowFactory.create("")
    val comment: ReadOnlyState<String> = ReadOnlyState(commentState)

    val uiState: MutableStateFlow2<List<Any?>> = StateFlowFactory.create(emptyList())
    val uiStateFlow: ReadOnlyState<List<Any?>> = ReadOnlyState(uiState)

    val submitState: MutableStateFlow2<ResultState> = StateFlowFactory.create(ResultState.DEFAULT)
    val submitStateFlow: ReadOnlyState<ResultState> = ReadOnlyState(submitState)

    val errorState: MutableStateFlow2<String?> = StateFlowFactory.create(null)
    val errorStateFlow: ReadOnlyState<String?> = ReadOnlyState(errorState)

    val resultState: MutableStateFlow2<Any?> = StateFlowFactory.create(null)
    val resultStateFlow: ReadOnlyState<Any?> = ReadOnlyState(resultState)

    /** The form's display state (ReviewSpecContent), whether it writes or edits a review, and the review it edits. */
    val formState: MutableStateFlow2<ReviewFormUiState> = StateFlowFactory.create(ReviewFormEditState.Initial)
    val modeState: MutableStateFlow2<ReviewFormMode> = StateFlowFactory.create(if (reviewId != null) ReviewFormMode.EDIT else ReviewFormMode.NEW)
    val existingReview: MutableStateFlow2<ReviewResponse2?> = StateFlowFactory.create(null)

    /**
     * Returns the first failure it finds: the rating is checked first, then the comment. For that
     * reason, a missing required rating is reported even if the comment is also too short.
     */
    fun validate(): ValidationResult {
        val spec = specificationHolder.value
        val ratingValue = ratingState.value
        val commentValue = commentState.value

        // Before a specification is set, no rule applies and the result is Success2.
        if (spec != null) {
            // A required rating still at 0 yields ValidationResult.Unit.
            spec.rating?.let { ratingSpec ->
                if (ratingSpec.required && ratingValue == 0) {
                    return ValidationResult.Unit
                }
            }
            spec.comment?.let { commentSpec ->
                val trimmed = commentValue.filter { !it.isWhitespace() }
                // A required comment shorter than the minimum returns TooShort carrying that
                // minimum.
                if (commentSpec.required && trimmed.length < commentSpec.minLength) {
                    return ValidationResult.TooShort(commentSpec.minLength)
                }
            }
        }

        return ValidationResult.Success2
    }

    // Re-evaluated whenever the submit state, rating, comment or specification changes.
    val isValid: ReadOnlyState<Boolean> = FlowSharing.stateIn(
        CombinedFlow(
            6,
            arrayOf<Flow<*>>(submitState, ratingState, commentState, specificationHolder),
            ReviewValidityCombiner(this, null)
        ),
        ViewModelScopes.scopeOf(this),
        SharingPolicies.whileSubscribed(SharingPolicy.Companion, 2),
        false
    )

    /**
     * Property initializers above this block have already run, so the loader starts with every
     * flow it may write already created.
     */
    init {
        CoroutineLaunch.launch(
            ViewModelScopes.scopeOf(this),
            ReviewExceptionHandler(this, 0),
            null,
            ReviewSpecLoader(this, null),
            2
        )
    }

    var reviewResponse: ReviewResponse2? = null

}
