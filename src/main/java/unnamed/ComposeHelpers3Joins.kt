/*
 * ComposeHelpers3 gathers static entry points used by the screens: a text-transform chooser, a
 * title lookup, coroutine-scope and effect helpers, and composables for the review form and a date
 * selection row. On the review path, ReviewSpecContent switches on the ReviewFormEditState and
 * passes the editing case on. ReviewFormContent, also reached through renderReviewScreen, nests a
 * box, a scrolling column and a content column, and fills them from the optional rating, comment
 * and media parts of the ReviewSpecification. It calls ReviewPhotoSection for media, adds a submit
 * bar and starts two keyed effects. Every composable follows one call order on a ComposerImpl:
 * startRestartGroup, per-argument change bits, shouldExecute to run or skip, balanced node and
 * replace-group starts and ends, then endRestartGroup with a restart object.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.bridero.kint5.R
import com.bridero.kint5.model.review.ReviewSpecComment
import com.bridero.kint5.model.review.ReviewSpecMedia
import com.bridero.kint5.model.review.ReviewSpecRating
import com.bridero.kint5.model.review.ReviewSpecification

/**
 * The members of the app's merged helper object ComposeHelpers3 that the start chain and the screens call: the
 * screen tracker (wrapWithStyle, moved here from ComposeHelpers3.2.kt, and wrap), and the runtime joins R8 merged
 * into it (the composition-bound scope, LaunchedEffect, launch). The rest of ComposeHelpers3 (ComposeHelpers3.kt with
 * its .2/.3/.4 parts, written against R8 names) stays out of the build.
 */
object ComposeHelpers3 {
    /**
     * For ScreenType.NONE this returns the shared NoTransform.instance. Every other type gets a
     * new StyledTransform built from typeface and the type's code. The result depends only on the
     * two arguments, so equal inputs give equal choices.
     */
    @JvmStatic
    fun wrapWithStyle(
        typeface: StyleBase,
        args: ScreenType
    ): TextTransform {
        val androidAx = if (args == ScreenType.NONE) NoTransform.instance else StyledTransform(typeface, args.code)
        return androidAx
    }

    /**
     * Delegates to wrapWithStyle without changing anything, so both names return the same kind of
     * transform for the same typeface and ScreenType.
     */
    @JvmStatic
    fun wrap(typeface: StyleBase, args: ScreenType): TextTransform = wrapWithStyle(typeface, args)

    /** A screen's title: the trip sheet's edit title for 여행수정, else its create title. */
    @JvmStatic
    fun titleFor(context: android.content.Context, type: ScreenType): String =
        context.getString(if (type == ScreenType.여행수정) com.bridero.kint5.R.string.trip_edit_trip_sheet_title else com.bridero.kint5.R.string.trip_create_trip_sheet_title)

    /** ReviewFormContent under the name its restart lambda (ReviewScreenLambda) calls it by. */
    @JvmStatic
    fun renderReviewScreen(
        onScrollState: Function1<*, *>, onRatingChange: Function1<*, *>, onCommentChange: Function1<*, *>, onPhotosSelected: Function1<*, *>,
        onPhotoRemove: Function1<*, *>, onSubmit: Function0<*>, onRatingClick: Function0<*>, onAddPhotosClick: Function0<*>,
        specification: ReviewSpecification?, target: ReviewTarget, existingReview: ReviewResult?, rating: Int, comment: String,
        photos: List<*>, submitEnabled: Boolean, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int,
    ) = ReviewFormContent(
        onScrollState, onRatingChange, onCommentChange, onPhotosSelected, onPhotoRemove, onSubmit, onRatingClick, onAddPhotosClick,
        specification, target, existingReview, rating, comment, photos, submitEnabled, modifier, composer, changed,
    )

    /**
     * Draws the photo part of the review form as a column. The column holds a box with the
     * add-photos button and, only when existingPhotoUrls is not empty, a header row with an n/max
     * counter followed by a list of the existing photos. New photos come from an Activity Result
     * launcher whose result reaches onNewPhotosSelected through a remembered wrapper. The add
     * button's click object is built from the urls, the limit, the context, the consumed focus
     * manager, onAddPhotosClick and that launcher. The composer passed in must be a ComposerImpl,
     * because the first step casts it.
     */
    @JvmStatic
    fun ReviewPhotoSection(
        existingPhotoUrls: List<*>,
        maxPhotos: Int,
        onNewPhotosSelected: Function1<*, *>,
        onRemoveExistingPhoto: Function1<*, *>,
        onAddPhotosClick: Function0<*>,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-998161614)
        // Bit flags recording which arguments changed since the previous composition
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(existingPhotoUrls)) 4 else 2) or changed
        } else {
            // When the caller already filled slot 0, its verdict is kept and existingPhotoUrls is
            // not compared again. The same rule applies to each slot below: only slots left at
            // zero by the caller are checked here.
            changed
        }
        // Each argument owns three bits, starting at bit 1: slot 0 uses mask 6, slot 1 uses 0x30,
        // slot 2 uses 0x180, slot 3 uses 0xc00 and slot 4 uses 0x6000. Inside a slot the code
        // writes the low code when the value compares equal and the next-higher bit when it
        // differs. For maxPhotos that is 16 when unchanged and 32 when changed.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(maxPhotos)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onNewPhotosSelected)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onRemoveExistingPhoto)) 2048 else 1024)
        }
        val dirtyAll = if ((changed and 0x6000) == 0) {
            dirty or (if (composerImpl.changedInstance(onAddPhotosClick)) 16384 else 8192)
        } else {
            dirty
        }
        // 0x2493 keeps bit 0 and the lowest bit of each of the five slots. 9362 (0x2492) is the
        // value when every slot holds its unchanged code and bit 0 is clear. Example: with all
        // five equal, 2|16|128|1024|8192 = 9362, so the first argument is false and the body may
        // be skipped. One changed argument clears its low bit, the masked value no longer matches,
        // and the body runs.
        if (composerImpl.shouldExecute((dirtyAll and 0x2493) != 9362, dirtyAll and 1)) {
            val context = composerImpl.consume(oj.b) as Context
            val localService = composerImpl.consume(f61.i) as androidx.compose.ui.focus.FocusManager
            val remaining = maxPhotos - existingPhotoUrls.size
            // PickMultipleVisualMedia requires a limit above 1, so a remaining count of 1, 0 or
            // less is raised to 2. A negative count happens when there are more urls than
            // maxPhotos. Example: maxPhotos 5 with 4 urls leaves 1, and the picker is still built
            // with 2.
            val pickLimit = if (remaining < 2) 2 else remaining
            val pickContract = androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia(pickLimit)
            // (dirtyAll and 0x380) == 256 means slot 2, onNewPhotosSelected, holds its changed
            // code. Only then, or when the slot is still empty, is the result wrapper rebuilt. A
            // callback that compares equal therefore keeps the same wrapper, and the same launcher
            // inputs, across recompositions.
            val resultCallbackChanged = (dirtyAll and 0x380) == 256
            var resultCallback = composerImpl.rememberedValue()
            val empty = ComposerEmpty.b
            // ComposerEmpty.b marks a slot that holds nothing yet, so the wrapper is built on first
            // composition as well as when the callback changes.
            if (resultCallbackChanged || resultCallback === empty) {
                resultCallback = mc1(onNewPhotosSelected, 6)
                composerImpl.updateRememberedValue(resultCallback)
            }
            // The launcher is built from pickContract and the remembered wrapper. It is also one
            // of the inputs compared below, so a new launcher forces a new add-click object.
            val launcher = ComposedModifierJoins.H(pickContract, resultCallback as Function1<*, *>, composerImpl)
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            val columnModifier = SizeJoins.c(modifierCompanion, 1.0f)
            val columnAlignment = dd(1)
            val columnArrangement = lz(12.0f, true, columnAlignment)
            val columnPolicy = ColumnJoins.a(columnArrangement, se.n, composerImpl, 6)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = ComposedModifierJoins.x(composerImpl, columnModifier)
            val nodeFactory = ComposeUiNodeJoins.b
            // On first composition inserting is true, so a new layout node is created from
            // nodeFactory; on later runs the existing node is reused. The policy, locals, key hash
            // and modifier are then passed through the setters taken from ComposeUiNodeJoins. This
            // column stays open until the last endNode of the body, so the button box, header and
            // list become its children.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeJoins.f
            UpdaterJoins.B(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeJoins.e
            UpdaterJoins.B(composerImpl, columnLocals, setLocals)
            val setKeyHash = ComposeUiNodeJoins.g
            UpdaterJoins.v(composerImpl, columnKeyHash, setKeyHash)
            val initNode = ComposeUiNodeJoins.h
            UpdaterJoins.z(composerImpl, initNode)
            val setModifier = ComposeUiNodeJoins.d
            UpdaterJoins.B(composerImpl, columnMaterialized, setModifier)
            val buttonBoxModifier = PaddingJoins.S(SizeJoins.c(modifierCompanion, 1.0f), 20.0f, 8.0f)
            val buttonBoxPolicy = BoxJoins.d(se.b, false)
            val buttonBoxKeyHash = composerImpl.T.hashCode()
            val buttonBoxLocals = composerImpl.currentCompositionLocalMap
            val buttonBoxMaterialized = ComposedModifierJoins.x(composerImpl, buttonBoxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterJoins.B(composerImpl, buttonBoxPolicy, setMeasurePolicy)
            UpdaterJoins.B(composerImpl, buttonBoxLocals, setLocals)
            bb1.s(buttonBoxKeyHash, composerImpl, setKeyHash, composerImpl, initNode)
            UpdaterJoins.B(composerImpl, buttonBoxMaterialized, setModifier)
            // The add-click object is rebuilt when any of these hold: existingPhotoUrls, context,
            // the focus manager or the launcher compare different; slot 1, maxPhotos (mask 0x70,
            // code 32), holds its changed code; slot 4, onAddPhotosClick (mask 0xe000, code
            // 16384), holds its changed code; or the remembered slot is still empty.
            val addClickChanged = composerImpl.changedInstance(existingPhotoUrls) or ((dirtyAll and 0x70) == 32) or
                composerImpl.changedInstance(context) or ((dirtyAll and 0xe000) == 16384) or
                composerImpl.changedInstance(localService) or composerImpl.changedInstance(launcher)
            var addClick = composerImpl.rememberedValue()
            if (addClickChanged || addClick === empty) {
                addClick = ns1(existingPhotoUrls, maxPhotos, context, onAddPhotosClick, localService, launcher)
                composerImpl.updateRememberedValue(addClick)
            }
            val onAddClick = addClick as Function0<*>
            val addLabel = StringResourceJoins.v(R.string.review_form_add_photos_action, composerImpl)
            val addButtonModifier = SizeJoins.c(modifierCompanion, 1.0f)
            val buttonSize = zl0.Size44
            val cameraIcon = cn4.O(R.drawable.ic_camera, 0, composerImpl)
            lq1.t(
                onAddClick, addLabel, addButtonModifier, false, buttonSize, cameraIcon, null,
                ButtonDefaultsJoins.c(fj4.p(composerImpl).d, fj4.p(composerImpl).b, composerImpl, 45), 0.0f, null,
                composerImpl, 287104, 7112
            )
            // Closes the button box, so the header and list that follow sit directly in the outer
            // column.
            composerImpl.endNode()
            // The header and list are emitted only when there are existing urls. Each branch uses
            // its own replace-group key, so switching between having urls and having none swaps
            // whole groups. The empty branch still opens a group so that the endReplaceGroup after
            // the branch is matched on both paths.
            if (!existingPhotoUrls.isEmpty()) {
                composerImpl.startReplaceGroup(-249464162)
                val headerModifier = PaddingJoins.T(modifierCompanion, 20.0f, 0.0f, 2)
                val headerAlignment = dd(1)
                val headerPolicy = RowJoins.a(lz(6.0f, true, headerAlignment), se.l, composerImpl, 54)
                val headerKeyHash = composerImpl.T.hashCode()
                val headerLocals = composerImpl.currentCompositionLocalMap
                val headerMaterialized = ComposedModifierJoins.x(composerImpl, headerModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterJoins.B(composerImpl, headerPolicy, setMeasurePolicy)
                UpdaterJoins.B(composerImpl, headerLocals, setLocals)
                bb1.s(headerKeyHash, composerImpl, setKeyHash, composerImpl, initNode)
                UpdaterJoins.B(composerImpl, headerMaterialized, setModifier)
                val attachedLabel = StringResourceJoins.v(R.string.review_form_attached_photos_action, composerImpl)
                val attachedStyle = fj4.s(composerImpl).y
                TextJoins.c(
                    attachedLabel, null, fj4.p(composerImpl).d, 0L, 0L, null, 0L, 0, false, 0, 0, attachedStyle,
                    composerImpl, 0, 0, 131066
                )
                // Builds the counter text: the current url count in the pushed style, then "/" and
                // maxPhotos in plain style. Example: 3 urls with maxPhotos 10 gives "3/10", with
                // only "3" styled. The finally pops the style even if append throws, which keeps
                // push and pop paired.
                val counterBuilder = androidx.compose.ui.text.AnnotatedString.Builder()
                val countWeight = t63.f
                val countStyle = counterBuilder.pushStyle(
                    k18(0L, 0L, countWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                )
                try {
                    counterBuilder.append(existingPhotoUrls.size.toString())
                } finally {
                    counterBuilder.pop(countStyle)
                }
                counterBuilder.append("/")
                counterBuilder.append(maxPhotos.toString())
                val counterText = counterBuilder.toAnnotatedString()
                val counterTextStyle = fj4.s(composerImpl).A
                TextJoins.d(
                    counterText, null, fj4.p(composerImpl).e, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                    counterTextStyle, composerImpl, 0, 0, 262138
                )
                // Closes the header row, so the list below is placed in the outer column after it.
                composerImpl.endNode()
                val listModifier = PaddingJoins.V(SizeJoins.c(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7)
                val listAlignment = dd(1)
                val listArrangement = lz(12.0f, true, listAlignment)
                val listPadding = PaddingJoins.f(20.0f, 2)
                // The list content is rebuilt when existingPhotoUrls compares different, or when
                // slot 3, onRemoveExistingPhoto, holds its changed code (mask 0x1c00 equal to
                // 2048). Otherwise the remembered content object is reused.
                val listContentChanged = composerImpl.changedInstance(existingPhotoUrls) or ((dirtyAll and 0x1c00) == 2048)
                var listContent = composerImpl.rememberedValue()
                if (listContentChanged || listContent === empty) {
                    listContent = ln2(existingPhotoUrls, onRemoveExistingPhoto, 1)
                    composerImpl.updateRememberedValue(listContent)
                }
                xd4.c(
                    listModifier, null, listPadding, listArrangement, null, null, false, null,
                    listContent as Function1<*, *>, composerImpl, 24582, 490
                )
            } else {
                composerImpl.startReplaceGroup(-272096518)
            }
            composerImpl.endReplaceGroup()
            // Closes the outer column that was opened before the button box, leaving the node
            // stack as it was on entry.
            composerImpl.endNode()
        } else {
            // On the skip path nothing is emitted and the composer moves past this group, so the
            // nodes from the previous run stay in place.
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup returns null when there is no scope to record, and then nothing is
        // stored. Otherwise the scope receives an object built from all five inputs and the
        // caller's original changed, not dirtyAll.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = ge(existingPhotoUrls, maxPhotos, onNewPhotosSelected, onRemoveExistingPhoto, onAddPhotosClick, changed)
        }
    }

    /**
     * Chooses the review content from formState. Initial gets ReviewFormInitialContent with only
     * the modifier. Editing gets ReviewFormEditingContent with every argument plus the state's a
     * value. Failed hands modifier.then(SizeJoins.c) to no9.l. Any other state ends in a throw.
     * Only the Editing branch uses the callbacks, specification, target and the other form values.
     */
    @JvmStatic
    fun ReviewSpecContent(
        onScrollState: Function1<*, *>,
        onRatingChange: Function1<*, *>,
        onCommentChange: Function1<*, *>,
        onPhotosSelected: Function1<*, *>,
        onPhotoRemove: Function1<*, *>,
        onSubmit: Function0<*>,
        onRatingClick: Function0<*>,
        onAddPhotosClick: Function0<*>,
        formState: ReviewFormState,
        specification: ReviewSpecification?,
        target: ReviewTarget,
        existingReview: ReviewResult?,
        rating: Int,
        comment: String,
        photos: List<*>,
        submitEnabled: Boolean,
        modifier: androidx.compose.ui.Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1554957330)
        // Here the caller's changed never stops a comparison: every argument listed is compared
        // and its code is ORed on top of changed. onScrollState is not compared, so slot 0 carries
        // only what changed already holds.
        val dirtyCallbacks = changed or (if (composerImpl.changedInstance(onRatingChange)) 32 else 16) or
            (if (composerImpl.changedInstance(onCommentChange)) 256 else 128) or
            (if (composerImpl.changedInstance(onPhotosSelected)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onPhotoRemove)) 16384 else 8192)
        val dirtySubmit = dirtyCallbacks or (if (composerImpl.changedInstance(onSubmit)) 131072 else 65536)
        val dirty = dirtySubmit or (if (composerImpl.changedInstance(onRatingClick)) 1048576 else 524288) or
            (if (composerImpl.changedInstance(onAddPhotosClick)) 8388608 else 4194304) or
            (if (composerImpl.changed(formState)) 67108864 else 33554432) or
            (if (composerImpl.changedInstance(specification)) 536870912 else 268435456)
        // From target onward the arguments go into a second word that starts again at slot 0, with
        // codes 4 and 2. target is compared by its ordinal, so the same enum constant gives the
        // unchanged code. The inverted tests for photos and submitEnabled produce the same codes
        // as the plain form.
        val dirtyTrailing = (if (composerImpl.changed(target.ordinal)) 4 else 2) or
            (if (composerImpl.changedInstance(existingReview)) 32 else 16) or
            (if (composerImpl.changed(rating)) 256 else 128) or
            (if (composerImpl.changed(comment)) 2048 else 1024) or
            (if (!composerImpl.changedInstance(photos)) 8192 else 16384) or
            (if (!composerImpl.changed(submitEnabled)) 65536 else 131072) or
            (if (composerImpl.changed(modifier)) 1048576 else 524288)
        // Skipping needs both words to show every slot unchanged. 0x12492493 compared with
        // 306783378 (0x12492492) covers bit 0 and ten slots of dirty. 0x92493 compared with 599186
        // (0x92492) covers the seven slots of dirtyTrailing. A change in either word makes the
        // body run.
        if (composerImpl.shouldExecute(
                (dirty and 0x12492493) != 306783378 || (0x92493 and dirtyTrailing) != 599186,
                dirty and 1
            )
        ) {
            if (formState is ReviewFormEditState.Initial) {
                composerImpl.startReplaceGroup(-1782744053)
                // modifier's slot sits at bits 19–21 of dirtyTrailing. Shifting right by 18 and
                // masking 0xe moves it to bits 1–3, slot 0 of ReviewFormInitialContent, where
                // modifier is the first argument.
                ReviewFormInitialContent(modifier, composerImpl, (dirtyTrailing shr 18) and 0xe)
                composerImpl.endReplaceGroup()
            } else if (formState is ReviewFormEditState.Editing) {
                composerImpl.startReplaceGroup(-1782609978)
                // The flags are rebuilt for the callee's layout. In the first word, (dirty and
                // 0x1fffffe) keeps slots 0–7; specification moves down one slot (shr 3, mask
                // 0xe000000); target moves from slot 0 of dirtyTrailing to bits 28–30. formState's
                // own slot is dropped, because formState.a is passed instead. In the second word,
                // existingReview through photos shift down one slot, formState.a's slot 4 stays
                // zero, and submitEnabled and modifier keep their bits.
                ReviewFormEditingContent(
                    onScrollState, onRatingChange, onCommentChange, onPhotosSelected, onPhotoRemove, onSubmit,
                    onRatingClick, onAddPhotosClick, specification, target, existingReview, rating, comment, photos,
                    formState.a, submitEnabled, modifier, composerImpl,
                    (dirty and 0x1fffffe) or ((dirty shr 3) and 0xe000000) or ((dirtyTrailing shl 27) and 0x70000000),
                    ((dirtyTrailing shr 3) and 0x1ffe) or (dirtyTrailing and 0x70000) or (dirtyTrailing and 0x380000)
                )
                composerImpl.endReplaceGroup()
            } else {
                if (formState !is ReviewFormEditState.Failed) {
                    // Initial and Editing are handled above, so any state other than Failed ends
                    // here in a throw. The group below runs only for Failed.
                    throw ui7.l(composerImpl, -334603291, false)
                }
                composerImpl.startReplaceGroup(-1781753758)
                no9.l(modifier.then(SizeJoins.c), composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = ny6(
                onScrollState, onRatingChange, onCommentChange, onPhotosSelected, onPhotoRemove, onSubmit,
                onRatingClick, onAddPhotosClick, formState, specification, target, existingReview, rating, comment,
                photos, submitEnabled, modifier, changed
            )
        }
    }

    /**
     * Renders the review form for a non-null specification. A root box holds a scrolling column,
     * which holds an optional existing-review header, a content column with the rating and comment
     * sections, the media section and an inset-dependent call. A separate bar holds the submit
     * action. After the layout, two effects start: one keyed on scrollState with onScrollState,
     * and one keyed on inset visibility with the remembered coroutine scope. With a null
     * specification nothing is emitted.
     */
    @JvmStatic
    fun ReviewFormContent(
        onScrollState: Function1<*, *>,
        onRatingChange: Function1<*, *>,
        onCommentChange: Function1<*, *>,
        onPhotosSelected: Function1<*, *>,
        onPhotoRemove: Function1<*, *>,
        onSubmit: Function0<*>,
        onRatingClick: Function0<*>,
        onAddPhotosClick: Function0<*>,
        specification: ReviewSpecification?,
        target: ReviewTarget,
        existingReview: ReviewResult?,
        rating: Int,
        comment: String,
        photos: List<*>,
        submitEnabled: Boolean,
        modifier: androidx.compose.ui.Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(579582493)
        // In this function onScrollState is slot 0 and is compared. dirty holds ten slots, ending
        // with target at bits 28–30. dirtyTrailing holds six: existingReview, rating, comment,
        // photos, submitEnabled and modifier.
        val dirtyLeading = changed or (if (composerImpl.changedInstance(onScrollState)) 4 else 2) or
            (if (composerImpl.changedInstance(onRatingChange)) 32 else 16) or
            (if (composerImpl.changedInstance(onCommentChange)) 256 else 128) or
            (if (composerImpl.changedInstance(onPhotosSelected)) 2048 else 1024)
        val dirtyCallbacks = dirtyLeading or (if (composerImpl.changedInstance(onPhotoRemove)) 16384 else 8192)
        val dirtyWithSpec = dirtyCallbacks or (if (composerImpl.changedInstance(onSubmit)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onRatingClick)) 1048576 else 524288) or
            (if (composerImpl.changedInstance(onAddPhotosClick)) 8388608 else 4194304) or
            (if (composerImpl.changedInstance(specification)) 67108864 else 33554432)
        val dirty = (if (composerImpl.changed(target.ordinal)) 536870912 else 268435456) or dirtyWithSpec
        val dirtyTrailing = (if (composerImpl.changedInstance(existingReview)) 4 else 2) or
            (if (composerImpl.changed(rating)) 32 else 16) or
            (if (composerImpl.changed(comment)) 256 else 128) or
            (if (composerImpl.changedInstance(photos)) 2048 else 1024) or
            (if (composerImpl.changed(submitEnabled)) 16384 else 8192) or
            (if (composerImpl.changed(modifier)) 131072 else 65536)
        // The trailing test uses mask 0x12493 against 74898 (0x12492): bit 0 plus the lowest bit
        // of six slots. The body is skipped only when both words show every slot unchanged.
        if (composerImpl.shouldExecute(
                (dirty and 0x12492493) != 306783378 || (dirtyTrailing and 0x12493) != 74898,
                dirty and 1
            )
        ) {
            // A null specification emits nothing and starts no effect. The return would pass over
            // the endRestartGroup at the bottom, so the group is ended here and given its own
            // restart object, whose last argument is 2 instead of the 0 used at the end.
            if (specification == null) {
                val earlyScope = composerImpl.endRestartGroup()
                if (earlyScope != null) {
                    earlyScope.d = ky6(
                        onScrollState, onRatingChange, onCommentChange, onPhotosSelected, onPhotoRemove, onSubmit,
                        onRatingClick, onAddPhotosClick, specification, target, existingReview, rating, comment,
                        photos, submitEnabled, modifier, changed, 2
                    )
                    return
                }
                return
            }
            val scrollState = dw.R(composerImpl)
            var rememberedScope = composerImpl.rememberedValue()
            val empty = ComposerEmpty.b
            // The ScopeCanceller is stored only when the slot is empty and is never replaced.
            // Every recomposition therefore reads back the same instance and the same
            // coroutineScope, which the inset effect is keyed on.
            if (rememberedScope === empty) {
                rememberedScope = ScopeCanceller(createCompositionScope(kotlin.coroutines.EmptyCoroutineContext, composerImpl))
                composerImpl.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = (rememberedScope as ScopeCanceller).coroutineScope
            // Reading the MutableState's value during composition makes this function recompose
            // when the value changes. The Boolean decides whether the 100f call is made at the
            // bottom of the column, and it is also the key of the second effect.
            val insetVisibleValue = (WindowInsetsJoins.b(composerImpl).c.d as androidx.compose.runtime.MutableState<Any?>).getValue() as Boolean
            val isInsetVisible = insetVisibleValue
            val fillMaxSize = SizeJoins.c
            val rootModifier = modifier.then(fillMaxSize)
            val rootPolicy = BoxJoins.d(se.i, false)
            val rootKeyHash = composerImpl.T.hashCode()
            val rootLocals = composerImpl.currentCompositionLocalMap
            val rootMaterialized = ComposedModifierJoins.x(composerImpl, rootModifier)
            val nodeFactory = ComposeUiNodeJoins.b
            // Four nodes nest from here: this root box, the scrolling column, the content column
            // and later the submit bar. The content column closes after the comment section, and
            // the scrolling column after the media and inset steps. The bar and the root close
            // together at the end.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeJoins.f
            UpdaterJoins.B(composerImpl, rootPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeJoins.e
            UpdaterJoins.B(composerImpl, rootLocals, setLocals)
            val setKeyHash = ComposeUiNodeJoins.g
            UpdaterJoins.v(composerImpl, rootKeyHash, setKeyHash)
            val initNode = ComposeUiNodeJoins.h
            UpdaterJoins.z(composerImpl, initNode)
            val setModifier = ComposeUiNodeJoins.d
            UpdaterJoins.B(composerImpl, rootMaterialized, setModifier)
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            modifierCompanion.then(fillMaxSize)
            val scrollModifier = uo1.u0(
                uo1.O(dw.k0(fillMaxSize, scrollState, 14), fj4.q(composerImpl)),
                WindowInsetsJoins.b(composerImpl).c
            )
            val topArrangement = nz.c
            val startAlignment = se.n
            val scrollPolicy = ColumnJoins.a(topArrangement, startAlignment, composerImpl, 0)
            val scrollKeyHash = composerImpl.T.hashCode()
            val scrollLocals = composerImpl.currentCompositionLocalMap
            val scrollMaterialized = ComposedModifierJoins.x(composerImpl, scrollModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterJoins.B(composerImpl, scrollPolicy, setMeasurePolicy)
            UpdaterJoins.B(composerImpl, scrollLocals, setLocals)
            bb1.s(scrollKeyHash, composerImpl, setKeyHash, composerImpl, initNode)
            UpdaterJoins.B(composerImpl, scrollMaterialized, setModifier)
            // The header and the call after it are emitted only for an existing review. The two
            // branches use different replace-group keys, so switching between null and a value
            // replaces the group instead of reusing its slots.
            if (existingReview == null) {
                composerImpl.startReplaceGroup(-1921745859)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1921745858)
                ReviewedItemHeader(existingReview, composerImpl, 0)
                ik6.d(null, 0.0f, 0L, composerImpl, 0, 7)
                composerImpl.endReplaceGroup()
            }
            val contentModifier = PaddingJoins.T(SizeJoins.c(modifierCompanion, 1.0f), 20.0f, 0.0f, 2)
            val contentPolicy = ColumnJoins.a(topArrangement, startAlignment, composerImpl, 0)
            val contentKeyHash = composerImpl.T.hashCode()
            val contentLocals = composerImpl.currentCompositionLocalMap
            val contentMaterialized = ComposedModifierJoins.x(composerImpl, contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterJoins.B(composerImpl, contentPolicy, setMeasurePolicy)
            UpdaterJoins.B(composerImpl, contentLocals, setLocals)
            bb1.s(contentKeyHash, composerImpl, setKeyHash, composerImpl, initNode)
            UpdaterJoins.B(composerImpl, contentMaterialized, setModifier)
            xh4.e(composerImpl, SizeJoins.d(modifierCompanion, 20.0f))

            // Rating section
            val ratingSpec: ReviewSpecRating? = specification.rating
            // The rating section is optional. When specification.rating is null, an empty group
            // keeps the group structure balanced and nothing is drawn.
            if (ratingSpec == null) {
                composerImpl.startReplaceGroup(1430833553)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1430833554)
                // This inner group encloses only the building of the annotated title and is closed
                // before the title is drawn.
                composerImpl.startReplaceGroup(-1062221080)
                val titleBuilder = androidx.compose.ui.text.AnnotatedString.Builder()
                titleBuilder.append(StringResourceJoins.v(R.string.review_form_rating_section_title, composerImpl))
                val colorsLocal = LocalColorsHolder.a
                val markerStyle = titleBuilder.pushStyle(
                    k18(
                        (composerImpl.consume(colorsLocal) as AppColors).n, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65534
                    )
                )
                // The finally pops markerStyle, so the " *" marker alone takes the AppColors.n color
                // while the title text keeps the default.
                try {
                    titleBuilder.append(" *")
                } finally {
                    titleBuilder.pop(markerStyle)
                }
                val ratingTitle = titleBuilder.toAnnotatedString()
                composerImpl.endReplaceGroup()
                val ratingTitleStyle = (composerImpl.consume(LocalTypographyHolder.a) as AppTypography).m
                TextJoins.d(
                    ratingTitle, null, (composerImpl.consume(colorsLocal) as AppColors).d, 0L, 0L, 0L, 0, false, 0, 0, null,
                    null, ratingTitleStyle, composerImpl, 0, 0, 262138
                )
                xh4.e(composerImpl, SizeJoins.d(modifierCompanion, 16.0f))
                // A null description is replaced by rg2.a, so ReviewRatingSelector gets a non-null
                // list in both cases.
                val description: List<String>? = ratingSpec.description
                ReviewRatingSelector(
                    onRatingChange, onRatingClick, rating, description ?: rg2.a, null, false, composerImpl,
                    ((dirty shr 3) and 0xe) or 0x180 or ((dirty shr 15) and 0x70) or ((dirtyTrailing shl 6) and 0x1c00)
                )
                composerImpl.endReplaceGroup()
            }

            // Comment section
            val commentSpec: ReviewSpecComment? = specification.comment
            if (commentSpec == null) {
                composerImpl.startReplaceGroup(1431800350)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1431800351)
                // For targets that cn4.isSpecialType rejects, a title text with the 30f and 16f
                // calls comes before the field. For special targets no title is drawn.
                if (!cn4.isSpecialType(target)) {
                    bb1.t(composerImpl, 89409002, modifierCompanion, 30.0f, composerImpl)
                    val commentTitle = StringResourceJoins.v(R.string.review_form_review_section_title, composerImpl)
                    val commentTitleStyle = (composerImpl.consume(LocalTypographyHolder.a) as AppTypography).m
                    TextJoins.c(
                        commentTitle, null, (composerImpl.consume(LocalColorsHolder.a) as AppColors).d, 0L, 0L, null, 0L, 0, false, 0, 0,
                        commentTitleStyle, composerImpl, 0, 0, 131066
                    )
                    xh4.e(composerImpl, SizeJoins.d(modifierCompanion, 16.0f))
                    composerImpl.endReplaceGroup()
                } else {
                    // Special types get spacing if they have rating
                    if (specification.rating != null) {
                        bb1.t(composerImpl, 89861447, modifierCompanion, 30.0f, composerImpl)
                    } else {
                        composerImpl.startReplaceGroup(77976853)
                    }
                    composerImpl.endReplaceGroup()
                }
                // Each value moves to its slot in ReviewCommentField's layout. comment goes from
                // dirtyTrailing bits 7–9 to slot 0 (shr 6, mask 0xe). onCommentChange keeps bits
                // 7–9, which is slot 2. target goes from dirty bits 28–30 to bits 13–15, slot 4
                // (shr 15, mask 0xe000). The placeholder and maxLength slots get no bits, and
                // 0x30000 fills slot 5.
                ReviewCommentField(
                    comment, commentSpec.placeholder, onCommentChange, commentSpec.maxLength, target,
                    SizeJoins.c(modifierCompanion, 1.0f), composerImpl,
                    ((dirtyTrailing shr 6) and 0xe) or 0x30000 or (dirty and 0x380) or ((dirty shr 15) and 0xe000)
                )
                composerImpl.endReplaceGroup()
            }
            // Closes the content column. The media section below is a child of the scrolling
            // column instead, so contentModifier does not apply to it.
            composerImpl.endNode()

            // Media section
            val mediaSpec: ReviewSpecMedia? = specification.media
            // With no media part, an empty group is opened so that the endReplaceGroup after the
            // branch is matched. ReviewPhotoSection is called only when specification.media is
            // present.
            if (mediaSpec == null) {
                composerImpl.startReplaceGroup(-1919283591)
            } else {
                composerImpl.startReplaceGroup(-1919283590)
                val maxCount = mediaSpec.maxCount
                val shiftedDirty = dirty shr 3
                // photos moves from dirtyTrailing bits 10–12 to slot 0. onPhotosSelected moves
                // from bits 10–12 of dirty to slot 2, onPhotoRemove from bits 13–15 to slot 3, and
                // onAddPhotosClick from bits 22–24 to slot 4. maxCount's slot 1 stays zero, so
                // ReviewPhotoSection compares maxPhotos itself.
                ReviewPhotoSection(
                    photos, maxCount, onPhotosSelected, onPhotoRemove, onAddPhotosClick, composerImpl,
                    ((dirtyTrailing shr 9) and 0xe) or (shiftedDirty and 0x380) or (shiftedDirty and 0x1c00) or
                        ((dirty shr 9) and 0xe000)
                )
            }
            composerImpl.endReplaceGroup()
            // The 100f call is made only when isInsetVisible is false. Otherwise an empty group
            // with its own key is opened so the endReplaceGroup below has a group to close.
            if (!isInsetVisible) {
                bb1.t(composerImpl, -1918926470, modifierCompanion, 100.0f, composerImpl)
            } else {
                composerImpl.startReplaceGroup(-1931694967)
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()

            // Submit button
            val barModifier = PaddingJoins.S(
                BackgroundJoins.q(SizeJoins.c(modifierCompanion, 1.0f), (composerImpl.consume(LocalColorsHolder.a) as AppColors).a, PaddingJoins.j),
                20.0f,
                16.0f
            )
            val centerVertically = se.l
            val barPolicy = RowJoins.a(nz.a, centerVertically, composerImpl, 48)
            val barKeyHash = composerImpl.T.hashCode()
            val barLocals = composerImpl.currentCompositionLocalMap
            val barMaterialized = ComposedModifierJoins.x(composerImpl, barModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterJoins.B(composerImpl, barPolicy, setMeasurePolicy)
            UpdaterJoins.B(composerImpl, barLocals, setLocals)
            bb1.s(barKeyHash, composerImpl, setKeyHash, composerImpl, initNode)
            UpdaterJoins.B(composerImpl, barMaterialized, setModifier)
            // onSubmit moves from dirty bits 16–18 to slot 0 (shr 15, mask 0xe). submitEnabled
            // moves from dirtyTrailing bits 13–15 to bits 10–12, slot 3. 0x180 fills slot 2, and
            // the label and modifier get no change bits.
            lq1.k(
                onSubmit, StringResourceJoins.v(R.string.review_form_submit_action, composerImpl), SizeJoins.c(modifierCompanion, 1.0f),
                submitEnabled, null, null, null, null, null, composerImpl,
                ((dirty shr 15) and 0xe) or 0x180 or ((dirtyTrailing shr 3) and 0x1c00), 0, 4080
            )
            composerImpl.endNode()
            // The first endNode closes the submit bar and the second closes the root box, which
            // restores the node stack to its state on entry.
            composerImpl.endNode()

            // (dirty and 0xe) == 4 means slot 0, onScrollState, holds its changed code. The effect
            // block is rebuilt when that holds, when scrollState compares different, or when the
            // slot is still empty.
            val scrollEffectChanged = composerImpl.changed(scrollState) or ((dirty and 0xe) == 4)
            var scrollEffect = composerImpl.rememberedValue()
            if (scrollEffectChanged || scrollEffect === empty) {
                scrollEffect = x4(scrollState, onScrollState, null, 4)
                composerImpl.updateRememberedValue(scrollEffect)
            }
            launchedEffect(composerImpl, scrollState, scrollEffect as Function2<*, *, *>)
            // The inset block is rebuilt when visibility, the remembered coroutineScope or
            // scrollState compare different, and on first composition. The effect itself is keyed
            // on insetVisibleValue, so a visibility flip changes the key.
            val insetEffectChanged = composerImpl.changed(isInsetVisible) or composerImpl.changedInstance(coroutineScope) or
                composerImpl.changed(scrollState)
            var insetEffect = composerImpl.rememberedValue()
            if (insetEffectChanged || insetEffect === empty) {
                val effect = bt6(1, null, coroutineScope, scrollState, isInsetVisible)
                composerImpl.updateRememberedValue(effect)
                insetEffect = effect
            }
            launchedEffect(composerImpl, insetVisibleValue, insetEffect as Function2<*, *, *>)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The normal exit records a restart object built from the same arguments and the caller's
        // changed, with 0 as its last argument.
        val scope = composerImpl.endRestartGroup() ?: return
        scope.d = ky6(
            onScrollState, onRatingChange, onCommentChange, onPhotosSelected, onPhotoRemove, onSubmit,
            onRatingClick, onAddPhotosClick, specification, target, existingReview, rating, comment, photos,
            submitEnabled, modifier, changed, 0
        )
    }

    // Combines the composer's effect context with the given context element.
    @JvmStatic
    fun rememberCoroutineScopeFor(dispatcher: kotlin.coroutines.CoroutineContext, composer: UiComposer): kotlinx.coroutines.CoroutineScope =
        ComposeJavaJoins.compositionScope(dispatcher, composer)

    /**
     * Has the same body as rememberCoroutineScopeFor. Both names return what
     * ComposeJavaJoins.compositionScope builds for the given context and composer.
     */
    @JvmStatic
    fun createScope(dispatcher: kotlin.coroutines.CoroutineContext, composer: UiComposer): kotlinx.coroutines.CoroutineScope =
        ComposeJavaJoins.compositionScope(dispatcher, composer)

    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun launchOnKey(composer: UiComposer, key: Any?, block: Function2<*, *, *>) = ComposeJavaJoins.launchedEffect(key, block, composer, 0)

    /** launch(scope, EmptyCoroutineContext, DEFAULT) { function(this) }. */
    @JvmStatic
    fun launchInScope(ai: CoroutineScope, function: Function2<Any?, Any?, Any?>) {
        launchCoroutine(ai, null, null, function, 3)
    }

    /**
     * Renders a column holding a padded row and a strip under it. The row holds the text s and a
     * chip made of a calendar icon, the select-date label and an arrow icon. The chip's modifier
     * is built with ClickableJoins.b, a remembered interaction source and ZTap(mutableState,
     * function, 8). The strip's draw modifier comes from ZAction over dividerAlpha, whose target
     * is 1.0f when z is true and 0.0f otherwise. The composer must be a ComposerImpl.
     */
    fun DateSelectionRow(
        i: Int,
        v: Composer,
        q: androidx.compose.ui.Modifier,
        s: String,
        function: Function0<Unit>,
        z: Boolean
    ) {
        val composer = v as ComposerImpl
        composer.startRestartGroup(332176589)

        val flags =
            i or (if (composer.changed(s)) 0x04 else 0x02) or
                (if (composer.changed(z)) 0x20 else 0x10) or
                // s is slot 0, z is slot 1 and function is slot 3. Slot 2, q, gets the constant
                // 0x180, so q is never compared; since that sets bit 7, q's slot always passes the
                // unchanged test. The mask 0x493 compared with 0x492 is true, so the body runs, as
                // soon as s, z or function changes or bit 0 is set.
                0x180 or
                (if (composer.changedInstance(function)) 0x800 else 0x400)

        val base: androidx.compose.ui.Modifier
        // On this branch the q argument is not read and Modifier.Companion stands in for it. Only the
        // else branch uses the caller's q. Either way, base is what DateSelectionAction receives.
        if (composer.shouldExecute((flags and 0x493) != 0x492, (flags and 0x01))) {
            base = androidx.compose.ui.Modifier.Companion
            val compositionKey = CompositionKeyHolder.a

            // The target is 1.0f when z is true and 0.0f otherwise, under the label dividerAlpha.
            // The result is compared further down to decide whether ZAction is rebuilt.
            val dividerAlpha = qo.b(
                if (z) 1.0f else 0.0f,
                null,
                "dividerAlpha",
                composer,
                0x0C00,
                0x16
            )

            val padded = SizeJoins.c(
                base,
                1.0f
            )

            val center = se.n

            val rowPolicy = ColumnJoins.a(
                nz.c,
                center,
                composer,
                0
            )

            val hashCode = composer.T.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val withComposable = ComposedModifierJoins.x(composer, padded)

            val ctor = ComposeUiNodeJoins.b
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(ctor)
            } else {
                composer.useNode()
            }

            UpdaterJoins.B(
                composer,
                rowPolicy,
                ComposeUiNodeJoins.f
            )
            UpdaterJoins.B(
                composer,
                localMap,
                ComposeUiNodeJoins.e
            )
            UpdaterJoins.v(
                composer,
                hashCode,
                ComposeUiNodeJoins.g
            )
            UpdaterJoins.z(
                composer,
                ComposeUiNodeJoins.h
            )
            UpdaterJoins.B(
                composer,
                withComposable,
                ComposeUiNodeJoins.d
            )

            val background = BackgroundJoins.q(
                SizeJoins.c(
                    base,
                    1.0f
                ),
                AppTheme.colors(composer).background,
                PaddingJoins.j_2
            )

            // PointerHandlers.consume is stored on first composition and read back afterwards. The
            // same handler instance, with the fixed Unit key, therefore reaches e98.a on every
            // run.
            var rememberedValue = composer.rememberedValue()
            val emptySlot = ComposerEmpty.b
            if (rememberedValue == emptySlot) {
                rememberedValue = PointerHandlers.consume
                composer.updateRememberedValue(rememberedValue)
            }

            val padded2 = PaddingJoins.U(
                e98.a(
                    background,
                    Unit,
                    rememberedValue as PointerInputEventHandler
                ),
                20.0f,
                30.0f,
                10.0f,
                12.0f
            )

            val centerAlign = nz.a
            val rowAlign = se.l

            val rowPolicy2 = RowJoins.a(
                centerAlign,
                rowAlign,
                composer,
                0x30
            )

            val hashCode2 = composer.T.hashCode()
            val localMap2 = composer.currentCompositionLocalMap
            val withComposable2 = ComposedModifierJoins.x(composer, padded2)

            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(ctor)
            } else {
                composer.useNode()
            }

            UpdaterJoins.B(
                composer,
                rowPolicy2,
                ComposeUiNodeJoins.f
            )
            UpdaterJoins.B(
                composer,
                localMap2,
                ComposeUiNodeJoins.e
            )

            NodeUpdates.setCompositeKeyHash(
                hashCode2,
                composer,
                ComposeUiNodeJoins.g,
                composer,
                ComposeUiNodeJoins.h
            )

            UpdaterJoins.B(
                composer,
                withComposable2,
                ComposeUiNodeJoins.d
            )

            val textStyle = AppTheme.typography(composer).title

            val color = AppTheme.colors(composer).textPrimary

            // flags and 0x0E forwards only s's slot, which lines up with s as the first argument.
            // The other text arguments are constants or theme reads.
            TextJoins.c(
                s,
                rd4(1.0f, true),
                color,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                textStyle,
                composer,
                flags and 0x0E,
                0,
                131064
            )

            val iconModifier = ny4.E(
                base,
                RoundedCornerShapeJoins.a(12.0f)
            )

            val caption = n07.a

            // The ThrottleTimer is created once with 0L and reused on every run. Each ZTap built
            // below therefore receives the same instance, even though ZTap itself is rebuilt
            // whenever the body executes.
            var rememberedValue2 = composer.rememberedValue()
            if (rememberedValue2 == emptySlot) {
                rememberedValue2 = ThrottleTimer(0L)
                composer.updateRememberedValue(rememberedValue2)
            }

            val mutableState = rememberedValue2 as ThrottleTimer

            var rememberedValue3 = composer.rememberedValue()
            if (rememberedValue3 == emptySlot) {
                rememberedValue3 = ComposeStateUtils.rememberInteractionSource(composer)
            }

            val placeholder = rememberedValue3 as androidx.compose.foundation.interaction.MutableInteractionSource

            recordComposerInts(composer, 377071485, false, 843466016)

            val clickable = ClickableJoins.b(
                iconModifier,
                placeholder,
                RippleJoins.a(0.0f, 6, true),
                true,
                null,
                ZTap(mutableState, function, 8),
                24
            )

            composer.endReplaceGroup()

            val paddedClickable = PaddingJoins.S(clickable, 8.0f, 4.0f)

            val rowPolicy3 = RowJoins.a(
                centerAlign,
                rowAlign,
                composer,
                0x30
            )

            val hashCode3 = composer.T.hashCode()
            val localMap3 = composer.currentCompositionLocalMap
            val withComposable3 = ComposedModifierJoins.x(composer, paddedClickable)

            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(ctor)
            } else {
                composer.useNode()
            }

            UpdaterJoins.B(
                composer,
                rowPolicy3,
                ComposeUiNodeJoins.f
            )
            UpdaterJoins.B(
                composer,
                localMap3,
                ComposeUiNodeJoins.e
            )
            NodeUpdates.setCompositeKeyHash(
                hashCode3,
                composer,
                ComposeUiNodeJoins.g,
                composer,
                ComposeUiNodeJoins.h
            )
            UpdaterJoins.B(
                composer,
                withComposable3,
                ComposeUiNodeJoins.d
            )

            IconComponents.Icon(
                R.drawable.ic_calendar1_20,
                SizeJoins.l(
                    base,
                    16.0f
                ),
                AppTheme.colors(composer).textSecondary,
                composer,
                0x30,
                4
            )

            ResourceIds.ComposeIconBox(
                composer,
                SizeJoins.l(base, 3.0f)
            )

            val dateText = StringResourceJoins.v(
                R.string.festa_list_select_date,
                composer
            )

            val dateStyle = AppTheme.typography(composer).label

            TextJoins.c(
                dateText,
                null,
                AppTheme.colors(composer).textSecondary,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                dateStyle,
                composer,
                0,
                0,
                131066
            )

            ResourceIds.ComposeIconBox(
                composer,
                SizeJoins.l(base, 2.0f)
            )

            IconComponents.Icon(
                R.drawable.ic_arrow_1_2_line_24,
                SizeJoins.l(base, 12.0f),
                AppTheme.colors(composer).textSecondary,
                composer,
                0x30,
                4
            )

            // The first endNode closes the chip row and the next closes the padded row that holds
            // the text. The column stays open for the strip.
            composer.endNode()
            composer.endNode()

            val clipped = SizeJoins.d(
                SizeJoins.c(
                    base,
                    1.0f
                ),
                3.0f
            )

            // ZAction is rebuilt only when dividerAlpha compares different or the slot is empty.
            // Otherwise the remembered action is passed to qy3.q0 again.
            val changedDivider = composer.changed(dividerAlpha)
            var rememberedValue4 = composer.rememberedValue()

            if (changedDivider || rememberedValue4 == emptySlot) {
                rememberedValue4 = ZAction(dividerAlpha, 1)
                composer.updateRememberedValue(rememberedValue4)
            }

            val clickableModifier = qy3.q0(
                clipped,
                rememberedValue4 as Function1<Any, Unit>
            )

            val colors = arrayOfNulls<Any>(2)
            val first = nl9.b(687865856)
            colors[0] = lz0(first)

            val second =
                lz0.h

            colors[1] = lz0(second)
            val list = cz0.i(colors)

            // Packs two floats into one Long, with x's raw bits in the high 32 and y's in the low
            // 32, the layout Compose uses for Offset. Here x = 0 and y = 0.
            val zero =
                ((0.0f.toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                        )

            // Uses the same packing with x = 0 and y = positive infinity, so the pair differs only
            // in y.
            val infinity =
                ((0.0f.toRawBits().toLong() shl 32) or
                    (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xFFFFFFFFL)
                        )

            BoxJoins.a(
                BackgroundJoins.p(
                    clickableModifier,
                    cm4(
                        list,
                        zero,
                        infinity
                    ),
                    6
                ),
                composer,
                0
            )

            // Closes the outer column, the last node still open from this call.
            composer.endNode()

        } else {
            composer.skipToGroupEnd()
            base = q
        }

        // endRestartGroup yields null when there is no scope, and then no DateSelectionAction is
        // stored. The restart object carries the caller's original i, not flags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = DateSelectionAction(s, z, base, function, i)
        }
    }

}
