/*
 * Each instance is a one-argument callback whose kind picks what it edits: 0 the report's comment
 * text, 1 the rating, 2 the review comment, 3 adds picked media, and any other kind removes an
 * attachment. The text and list edits retry compare-and-set until no other write came between the
 * read and the write, so each edit lands on the latest value.
 */
package unnamed

import android.net.Uri
import com.bridero.kint5.model.review.ReviewSpecification
import kotlin.jvm.internal.FunctionReferenceImpl

// Moved out of ReviewCallbackAdapter.kt (R8-merged; its other kinds stay there, out of the build): the kinds the
// review and report forms use.
class ReviewCallbackAdapter : FunctionReferenceImpl, Function1<Any?, Any?> {
	@JvmField
	val kind: Int

	constructor(receiver: Any?, kind: Int) : super(
		1,
		receiver,
		ReviewSpecViewModel::class.java,
		when (kind) {
			2 -> "onCommentChange"
			3 -> "onMediaPick"
			4 -> "onAttachmentDelete"
			else -> "onRatingChange"
		},
		when (kind) {
			2 -> "onCommentChange(Ljava/lang/String;)V"
			3 -> "onMediaPick(Ljava/util/List;)V"
			4 -> "onAttachmentDelete(Lcom/bridero/kint5/feature/review/ReviewAttachment;)V"
			else -> "onRatingChange(I)V"
		},
		0
	) {
		this.kind = kind
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any? {
		when (this.kind) {
			0 -> {
				val input = p1 as String
				val flow = (this.receiver as TripSearchViewModel).descriptionState
				do {
					val current = flow.value
				} while (!flow.compareAndSet(current, input))
				return Unit
			}
			// For example, 7 is stored as 5 and -2 as 0.
			1 -> {
				// Ratings are kept between 0 and 5
				val rating = (p1 as Number).toInt().coerceIn(0..5)
				(this.receiver as ReviewSpecViewModel).ratingState.updateState(null, rating)
				return Unit
			}
			2 -> {
				val input = p1 as String
				(this.receiver as ReviewSpecViewModel).commentState.updateState(null, input)
				return Unit
			}
			3 -> {
				val uris = p1 as List<*>
				val vm = this.receiver as ReviewSpecViewModel
				// With no specification loaded, or no media limit in it, at most 20 attachments
				// are kept.
				val spec = vm.specificationState.value as ReviewSpecification?
				val maxCount = spec?.media?.maxCount ?: 20
				val attachments = vm.uiState
				// The new list is rebuilt inside the loop, so a retry after a lost race starts
				// again from the fresh value.
				do {
					val current = attachments.value
					val picked = ArrayList<Any?>(CollectionSizes.sizeOrDefault(uris, 10))
					for (uri in uris) {
						picked.add(LocalMediaAttachment(uri as Uri))
					}
					// Existing attachments come before the new ones, so with a limit of 20, 18
					// kept plus 5 new distinct picks keeps the 18 and the first 2 new.
					val combined = (current as List<*>).plus(elements = picked)
					// Drop attachments whose key was already seen, keeping the first one
					val seen = HashSet<Any?>()
					val distinct = ArrayList<Any?>()
					for (i in combined.indices) {
						val item = combined[i]
						if (seen.add((item as ReviewAttachment).key())) {
							distinct.add(item)
						}
					}
				} while (!attachments.compareAndSet(current, distinct.take(maxCount)))
				return Unit
			}
			else -> {
				val target = p1 as ReviewAttachment
				val attachments = (this.receiver as ReviewSpecViewModel).uiState
				do {
					val current = attachments.value
					val remaining = ArrayList<Any?>()
					for (item in current as Iterable<*>) {
						// Matching uses equals, so every attachment equal to the target is
						// removed, not only the first.
						if (item as ReviewAttachment != target) {
							remaining.add(item)
						}
					}
				} while (!attachments.compareAndSet(current, remaining))
				return Unit
			}
		}
	}
}
