/*
 * Draws the My page's footer, count rows, identity-check row and service menu, plus a search bar,
 * by calling ComposerImpl directly, and maps rj7 ordinals to layout names. Every composable here
 * follows one sequence: open a restart group, fold the caller's changed bits into dirty, run the
 * body only when shouldExecute allows, emit nodes through startReusableNode, createNode or
 * useNode, the setters and endNode, then attach a restart lambda to the returned scope. Timers,
 * interaction sources and MutableState live in remembered slots, created when rememberedValue
 * returns ComposerEmpty.b. Parent sections shift their dirty bits into the slots of the child
 * calls they make.
 */
package unnamed

import com.bridero.kint5.R
import com.bridero.kint5.model.user.UserActivityCounts
import java.time.LocalDate

// Moved out of MyPageHelpers.kt (R8-merged; the rest stays out of the build): the parts the home and My pages use.
object MyPageHelpers {
    @JvmStatic
    fun layoutTypeName(rj: rj7): String? {
        // The mapping goes by ordinal, so reordering rj7's constants changes the returned strings.
        return when (rj.ordinal) {
            // Ordinals 0 through 5 map to fixed lowercase names. For example, the constant at
            // ordinal 3 gives "carousel". Any ordinal of 6 or more runs j.c() and returns null, so
            // callers must accept a null name.
            0 -> "list"
            1 -> "grid"
            2 -> "block"
            3 -> "carousel"
            4 -> "highlight_list"
            5 -> "highlight_carousel"
            else -> { j.c(); null }
        }
    }

    fun MyPageFooter(
        onTermsOfService: () -> Unit, onPrivacyPolicy: () -> Unit, onYouthProtectionPolicy: () -> Unit,
        composer: Composer, changed: Int
    ) {
        val comp = composer as ComposerImpl
        // Every start call below has a matching end on the same path. endRestartGroup closes this
        // group whether the body runs or skipToGroupEnd is taken, so an added early return would
        // leave the group open.
        comp.startRestartGroup(506050324)
        // Each parameter owns three bits of dirty, starting at bit 1. A slot the caller left at 0
        // is filled with 4 when comp.h reports a change and with 2 otherwise. The fourth slot has
        // no parameter and is forced to 0xc00 so that it never blocks skipping.
        var dirty = if ((changed and 6) == 0) (if (comp.changedInstance(onTermsOfService)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changedInstance(onPrivacyPolicy)) 32 else 16)
        // Example: changed 0 with only onPrivacyPolicy new gives 2 | 32 | 128 | 0xc00 = 3234.
        // Masking with 0x493 leaves 1154, not 1170, so the body runs. With no new callbacks dirty
        // is 2 | 16 | 128 | 0xc00 = 3218, which masks to 1170, and the footer may skip.
        dirty = (if ((changed and 0x180) == 0) dirty or (if (comp.changedInstance(onYouthProtectionPolicy)) 256 else 128) else dirty) or 0xc00
        // 0x493 picks bit 0 plus the "unchanged" bit of each of four slots. Equality with 1170
        // (0x492) means every slot reported unchanged and bit 0 is clear; this second argument is
        // then false.
        if (comp.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // ComposerEmpty.b is compared by identity with every remembered slot in this function.
            // Slots are matched by call order, so adding or removing a rememberedValue call before
            // another shifts which stored object each later call receives.
            var expandedHolder = comp.rememberedValue()
            val empty = ComposerEmpty.b
            // comp.rememberedValue() returns what this position stored on the previous pass, or ComposerEmpty.b the first
            // time. Storing with comp.updateRememberedValue keeps expanded across passes.
            if (expandedHolder === empty) {
                // expanded starts false, so the arrow begins at 0 degrees and qy3.b first receives
                // false.
                expandedHolder = androidx.compose.runtime.mutableStateOf(false)
                comp.updateRememberedValue(expandedHolder)
            }
            val expanded = expandedHolder as androidx.compose.runtime.MutableState<Any?>
            // The arrow rotates to 180 when expanded and to 0 otherwise. rotateLayer below is
            // rebuilt whenever this value changes.
            val rotation = qo.b(if (expanded.value as Boolean) 180.0f else 0.0f, null, "", comp, 3072, 22)
            val modifier = androidx.compose.ui.Modifier.Companion
            val fullWidth = SizeJoins.c(modifier, 1.0f)
            val background = fj4.p(comp).L
            val rectangle = PaddingJoins.j_2
            val headerModifier = PaddingJoins.T(BackgroundJoins.q(fullWidth, background, rectangle), 0.0f, 30.0f, 1)
            val columnAlignment = se.n
            val columnPolicy = ColumnJoins.a(nz.c, columnAlignment, comp, 48)
            // keyHash, locals and materialized are read before the node is started. The setters
            // after createNode or useNode then apply them to the node, whether it was just built
            // or reused.
            val keyHash = comp.T.hashCode()
            val locals = comp.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(comp, headerModifier)
            val factory = ComposeUiNodeJoins.b
            // This outer column node is closed by the last endNode of the body. Each inner row
            // opens and closes its own node in between, so the rows nest inside the column in the
            // order they are emitted.
            comp.startReusableNode()
            // comp.inserting selects whether factory builds a new node here. The setters that follow
            // update the policy, locals, key hash and modifier.
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            // The four setter references are kept in locals and reused for every nested node in
            // this function, rather than read again from ComposeUiNodeJoins.
            val setPolicy = ComposeUiNodeJoins.f
            UpdaterJoins.B(comp, columnPolicy, setPolicy)
            val setLocals = ComposeUiNodeJoins.e
            UpdaterJoins.B(comp, locals, setLocals)
            val setKeyHash = ComposeUiNodeJoins.g
            UpdaterJoins.v(comp, keyHash, setKeyHash)
            val keyHashUpdater = ComposeUiNodeJoins.h
            UpdaterJoins.z(comp, keyHashUpdater)
            val setModifier = ComposeUiNodeJoins.d
            UpdaterJoins.B(comp, materialized, setModifier)

            // logo row toggles the expanded state
            var toggleClickHolder = comp.rememberedValue()
            if (toggleClickHolder === empty) {
                toggleClickHolder = ThrottleTimer(0L)
                comp.updateRememberedValue(toggleClickHolder)
            }
            val lastToggleClick = toggleClickHolder as ThrottleTimer
            val toggleSourceHolder = comp.rememberedValue()
            // On the first pass mh1.i(comp) supplies the interaction source. On later passes the
            // value already in the slot is cast and reused.
            val toggleSource = (if (toggleSourceHolder === empty) mh1.i(comp) else toggleSourceHolder) as androidx.compose.foundation.interaction.MutableInteractionSource
            // The empty group keyed 377071485 and the group keyed 843466016 around the clickable
            // form a fixed pair. Each clickable in this function repeats the pair, and each group
            // must be closed before the next one opens.
            comp.startReplaceGroup(377071485)
            comp.endReplaceGroup()
            comp.startReplaceGroup(843466016)
            // The toggle is built with enabled true, so the logo row answers taps whether the
            // footer is collapsed or expanded.
            val toggleClickable = ClickableJoins.b(modifier, toggleSource, null, true, null, wb5(lastToggleClick, expanded, 0), 24)
            comp.endReplaceGroup()
            val logoRowModifier = PaddingJoins.V(PaddingJoins.V(toggleClickable, 20.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0.0f, 0.0f, 4.0f, 7)
            // Children of the logo row are spaced by lz(7.0f, true, dd(1)). The links row below
            // uses the same form with 8.0f.
            val logoSpacing = lz(7.0f, true, dd(1))
            val rowAlignment = se.l
            val logoRowPolicy = RowJoins.a(logoSpacing, rowAlignment, comp, 54)
            val logoKeyHash = comp.T.hashCode()
            val logoLocals = comp.currentCompositionLocalMap
            val logoMaterialized = ComposedModifierJoins.x(comp, logoRowModifier)
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            UpdaterJoins.B(comp, logoRowPolicy, setPolicy)
            UpdaterJoins.B(comp, logoLocals, setLocals)
            // bb1.s takes the key hash with both setKeyHash and keyHashUpdater. The outer column
            // made these two steps as separate UpdaterJoins.v and UpdaterJoins.z calls.
            bb1.s(logoKeyHash, comp, setKeyHash, comp, keyHashUpdater)
            UpdaterJoins.B(comp, logoMaterialized, setModifier)
            // The horizontal logo drawable is drawn at 104 by 16 through SizeJoins.m, with no
            // click handler of its own. Taps reach the row's toggle instead.
            gu3.m(cn4.O(R.drawable.img_logo_horizontal_gray, 0, comp), null, SizeJoins.m(modifier, 104.0f, 16.0f), null, null, 0.0f,
                comp, 440, 120)
            val arrowModifier = SizeJoins.l(modifier, 12.0f)
            val rotationChanged = comp.changed(rotation)
            var rotateLayer = comp.rememberedValue()
            if (rotationChanged || rotateLayer === empty) {
                rotateLayer = xz1(rotation, 2)
                comp.updateRememberedValue(rotateLayer)
            }
            // rotateLayer is attached through qy3.q0 to the 12-unit arrow's modifier only, so the
            // arrow turns and the logo does not.
            ix.a(R.drawable.ic_arrow_down1_12, qy3.q0(arrowModifier, rotateLayer as Function1<Any?, Unit>), fj4.p(comp).e, comp, 0, 4)
            // Closes the logo row. qy3.b then becomes a child of the outer column, placed after
            // the row and before the links.
            comp.endNode()
            // expanded.value is read during composition, so a click that flips expanded brings
            // this call back with the new flag.
            qy3.b(expanded.value as Boolean, null, null, null, null, comp, 1572870)

            // terms and privacy links
            val linksModifier = PaddingJoins.T(PaddingJoins.V(modifier, 0.0f, 20.0f, 0.0f, 0.0f, 13), 20.0f, 0.0f, 2)
            val linksPolicy = RowJoins.a(lz(8.0f, true, dd(1)), rowAlignment, comp, 54)
            val linksKeyHash = comp.T.hashCode()
            val linksLocals = comp.currentCompositionLocalMap
            val linksMaterialized = ComposedModifierJoins.x(comp, linksModifier)
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            UpdaterJoins.B(comp, linksPolicy, setPolicy)
            UpdaterJoins.B(comp, linksLocals, setLocals)
            bb1.s(linksKeyHash, comp, setKeyHash, comp, keyHashUpdater)
            UpdaterJoins.B(comp, linksMaterialized, setModifier)
            // Each link builds the same pieces in the same order: the label, a remembered
            // ThrottleTimer, an interaction source, the paired groups, a clickable through z4,
            // then the text. The first two links are each followed by a small box.
            val termsLabel = StringResourceJoins.v(R.string.my_page_terms_of_service, comp)
            var termsClickHolder = comp.rememberedValue()
            if (termsClickHolder === empty) {
                termsClickHolder = ThrottleTimer(0L)
                comp.updateRememberedValue(termsClickHolder)
            }
            val termsLastClick = termsClickHolder as ThrottleTimer
            val termsSourceHolder = comp.rememberedValue()
            val termsSource = (if (termsSourceHolder === empty) mh1.i(comp) else termsSourceHolder) as androidx.compose.foundation.interaction.MutableInteractionSource
            comp.startReplaceGroup(377071485)
            comp.endReplaceGroup()
            comp.startReplaceGroup(843466016)
            // The third argument to z4 differs for each link: 14 for terms, 15 for privacy and 16
            // for youth protection. CountItem passes 17.
            val termsClickable = ClickableJoins.b(modifier, termsSource, null, true, null, z4(termsLastClick, onTermsOfService, 14), 24)
            comp.endReplaceGroup()
            // Terms and youth protection use style G and privacy uses E. All three links take the
            // d field of fj4.p(comp).
            val termsStyle = fj4.s(comp).G
            TextJoins.c(termsLabel, termsClickable, fj4.p(comp).d, 0L, 0L, null, 0L, 0, false, 0, 0, termsStyle, comp, 0, 0, 131064)
            // A 1 by 10 box filled from fj4.p(comp).q follows the terms link. Another follows the
            // privacy link, so the row ends with a box.
            BoxJoins.a(BackgroundJoins.q(SizeJoins.m(modifier, 1.0f, 10.0f), fj4.p(comp).q, rectangle), comp, 0)
            val privacyLabel = StringResourceJoins.v(R.string.my_page_privacy_policy, comp)
            var privacyClickHolder = comp.rememberedValue()
            if (privacyClickHolder === empty) {
                privacyClickHolder = ThrottleTimer(0L)
                comp.updateRememberedValue(privacyClickHolder)
            }
            val privacyLastClick = privacyClickHolder as ThrottleTimer
            val privacySourceHolder = comp.rememberedValue()
            val privacySource = (if (privacySourceHolder === empty) mh1.i(comp) else privacySourceHolder) as androidx.compose.foundation.interaction.MutableInteractionSource
            comp.startReplaceGroup(377071485)
            comp.endReplaceGroup()
            comp.startReplaceGroup(843466016)
            val privacyClickable = ClickableJoins.b(modifier, privacySource, null, true, null, z4(privacyLastClick, onPrivacyPolicy, 15), 24)
            comp.endReplaceGroup()
            val privacyStyle = fj4.s(comp).E
            TextJoins.c(privacyLabel, privacyClickable, fj4.p(comp).d, 0L, 0L, null, 0L, 0, false, 0, 0, privacyStyle, comp, 0, 0, 131064)
            BoxJoins.a(BackgroundJoins.q(SizeJoins.m(modifier, 1.0f, 10.0f), fj4.p(comp).q, rectangle), comp, 0)
            // Closes the links row. The 4 spacer from xh4.e lands in the outer column, between the
            // links row and the youth row.
            comp.endNode()
            xh4.e(comp, SizeJoins.d(modifier, 4.0f))

            // youth protection link
            val youthModifier = PaddingJoins.T(modifier, 20.0f, 0.0f, 2)
            val topAlignment = se.k
            val startArrangement = nz.a
            val youthPolicy = RowJoins.a(startArrangement, topAlignment, comp, 0)
            val youthKeyHash = comp.T.hashCode()
            val youthLocals = comp.currentCompositionLocalMap
            val youthMaterialized = ComposedModifierJoins.x(comp, youthModifier)
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            UpdaterJoins.B(comp, youthPolicy, setPolicy)
            UpdaterJoins.B(comp, youthLocals, setLocals)
            bb1.s(youthKeyHash, comp, setKeyHash, comp, keyHashUpdater)
            UpdaterJoins.B(comp, youthMaterialized, setModifier)
            val youthLabel = StringResourceJoins.v(R.string.my_page_youth_protection_policy, comp)
            var youthClickHolder = comp.rememberedValue()
            if (youthClickHolder === empty) {
                youthClickHolder = ThrottleTimer(0L)
                comp.updateRememberedValue(youthClickHolder)
            }
            val youthLastClick = youthClickHolder as ThrottleTimer
            val youthSourceHolder = comp.rememberedValue()
            val youthSource = (if (youthSourceHolder === empty) mh1.i(comp) else youthSourceHolder) as androidx.compose.foundation.interaction.MutableInteractionSource
            comp.startReplaceGroup(377071485)
            comp.endReplaceGroup()
            comp.startReplaceGroup(843466016)
            val youthClickable = ClickableJoins.b(modifier, youthSource, null, true, null, z4(youthLastClick, onYouthProtectionPolicy, 16), 24)
            comp.endReplaceGroup()
            val youthStyle = fj4.s(comp).G
            TextJoins.c(youthLabel, youthClickable, fj4.p(comp).d, 0L, 0L, null, 0L, 0, false, 0, 0, youthStyle, comp, 0, 0, 131064)
            comp.endNode()
            xh4.e(comp, SizeJoins.d(modifier, 20.0f))

            // copyright
            val copyrightModifier = PaddingJoins.T(modifier, 20.0f, 0.0f, 2)
            val copyrightPolicy = RowJoins.a(startArrangement, rowAlignment, comp, 48)
            val copyrightKeyHash = comp.T.hashCode()
            val copyrightLocals = comp.currentCompositionLocalMap
            val copyrightMaterialized = ComposedModifierJoins.x(comp, copyrightModifier)
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            UpdaterJoins.B(comp, copyrightPolicy, setPolicy)
            UpdaterJoins.B(comp, copyrightLocals, setLocals)
            bb1.s(copyrightKeyHash, comp, setKeyHash, comp, keyHashUpdater)
            UpdaterJoins.B(comp, copyrightMaterialized, setModifier)
            val copyrightLabel = StringResourceJoins.v(R.string.my_page_copyright, comp)
            val copyrightStyle = fj4.s(comp).G
            TextJoins.c(copyrightLabel, null, fj4.p(comp).f, 0L, 0L, null, 0L, 0, false, 0, 0, copyrightStyle, comp, 0, 0, 131066)
            comp.endNode()
            // This second endNode closes the outer column opened at the top, matching its
            // startReusableNode.
            comp.endNode()
        } else {
            // skipToGroupEnd keeps the nodes and remembered slots from the last pass, so expanded
            // and the timers keep their values while the footer is skipped.
            comp.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, w7 with the three callbacks and 16 becomes its
        // restart lambda. The footer can then be redrawn without its caller.
        val scope = comp.endRestartGroup()
        if (scope != null) {
            // The restart lambda keeps the caller's original changed value, not dirty, so a
            // restarted call recomputes its slots.
            scope.d = w7(onTermsOfService, onPrivacyPolicy, onYouthProtectionPolicy, changed, 16)
        }
    }

    /**
     * Draws one full-width, 52-high row for the identity check. The row holds a weighted column,
     * with the label and a status-dependent line, followed by an approved badge or a chevron.
     * Everything shown comes from ekyc's fields a, b, c, e and f. A null ekyc shows the label with
     * a dash, and the row is not clickable.
     */
    fun EkycStatusItem(
        onClick: () -> Unit, onStatusClick: () -> Unit, onReverify: (ii2) -> Unit, ekyc: EKycState?,
        composer: Composer, changed: Int
    ) {
        val comp = composer as ComposerImpl
        comp.startRestartGroup(1707802273)
        var dirty = if ((changed and 6) == 0) (if (comp.changedInstance(onClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changedInstance(onStatusClick)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (comp.changedInstance(onReverify)) 256 else 128)
        // All four slots are compared by the check below, so 0x493 against 1170 covers every
        // parameter. Unlike MyPageFooter, no slot is forced here.
        if ((changed and 0xc00) == 0) dirty = dirty or (if (comp.changedInstance(ekyc)) 2048 else 1024)
        if (comp.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            var reverifyInfo: ii2? = null
            // status and reverifyInfo stay null together when ekyc is null, so every status
            // comparison below is false. The only access to ekyc that could fail, ekyc!!, sits
            // under status == APPROVED.
            val status: EKycStatus? = if (ekyc != null) ekyc.a else null
            if (ekyc != null) reverifyInfo = ekyc.e
            // Statuses outside this list, and null when ekyc is absent, make the row unclickable
            // and hide the trailing chevron.
            val clickable = status == EKycStatus.CREATED || status == EKycStatus.PENDING || status == EKycStatus.FAILED ||
                status == EKycStatus.COMPLETED || status == EKycStatus.NONE || status == EKycStatus.DECLINED || status == EKycStatus.NEEDS_REVERIFY
            // Reverify needs both a FAILED or DECLINED status and a non-null ekyc.e. xb5 receives
            // this along with onReverify, onStatusClick and onClick.
            val needsReverify = (status == EKycStatus.FAILED || status == EKycStatus.DECLINED) && reverifyInfo != null
            val modifier = androidx.compose.ui.Modifier.Companion
            val rowModifier = SizeJoins.b(SizeJoins.c(modifier, 1.0f), 0.0f, 52.0f, 1)
            val itemShape = n07.a
            val outerPadding = n07.b
            val innerPadding = n07.c
            // One ThrottleTimer and one interaction source serve the whole row. xb5 receives the
            // timer along with every callback.
            var lastClickHolder = comp.rememberedValue()
            val empty = ComposerEmpty.b
            if (lastClickHolder === empty) {
                lastClickHolder = ThrottleTimer(0L)
                comp.updateRememberedValue(lastClickHolder)
            }
            val lastClick = lastClickHolder as ThrottleTimer
            val sourceHolder = comp.rememberedValue()
            val source = (if (sourceHolder === empty) mh1.i(comp) else sourceHolder) as androidx.compose.foundation.interaction.MutableInteractionSource
            // The scale target is 0.95 while ui7.u returns true for source and 1.0 otherwise. It
            // goes through qo.b with lq1.k0(100, 2, ud2.a) and the label pressScale.
            val pressScale = ui7.b(
                qo.b(if (ui7.u(comp, 376761299, source, comp)) 0.95f else 1.0f, lq1.k0(100, 2, ud2.a),
                    "pressScale", comp, 3072, 20).value as Number,
                comp, false, 843466016
            )
            // The clickable covers the row with the outer padding and itemShape from n07. The
            // clickable flag sits in the position that MyPageFooter fills with true.
            val clickableModifier = ClickableJoins.b(rowModifier.then(ny4.E(PaddingJoins.T(modifier, outerPadding, 0.0f, 2), itemShape)), source,
                RippleJoins.a(0.0f, 6, true), clickable, null,
                xb5(lastClick, needsReverify, onReverify, reverifyInfo, status, onStatusClick, onClick), 24)
            val scaleChanged = comp.changed(pressScale)
            var scaleLayer = comp.rememberedValue()
            // scaleLayer is built on the first pass with ag0 and rebuilt whenever
            // comp.changed(pressScale) reports a change.
            if (scaleChanged || scaleLayer === empty) {
                scaleLayer = ag0(pressScale, 16)
                comp.updateRememberedValue(scaleLayer)
            }
            // ui7.k combines the scale layer with the clickable modifier. Then innerPadding and 12
            // are added through PaddingJoins.T.
            val contentModifier = PaddingJoins.T(
                ui7.k(modifier, scaleLayer as Function1<Any?, Unit>, clickableModifier, comp, false)
                    .then(PaddingJoins.T(modifier, innerPadding, 0.0f, 2)),
                0.0f, 12.0f, 1
            )
            val rowArrangement = nz.a
            val rowAlignment = se.l
            val rowPolicy = RowJoins.a(rowArrangement, rowAlignment, comp, 48)
            val keyHash = comp.T.hashCode()
            val locals = comp.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(comp, contentModifier)
            val factory = ComposeUiNodeJoins.b
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            val setPolicy = ComposeUiNodeJoins.f
            UpdaterJoins.B(comp, rowPolicy, setPolicy)
            val setLocals = ComposeUiNodeJoins.e
            UpdaterJoins.B(comp, locals, setLocals)
            val setKeyHash = ComposeUiNodeJoins.g
            UpdaterJoins.v(comp, keyHash, setKeyHash)
            val keyHashUpdater = ComposeUiNodeJoins.h
            UpdaterJoins.z(comp, keyHashUpdater)
            val setModifier = ComposeUiNodeJoins.d
            UpdaterJoins.B(comp, materialized, setModifier)
            // The weight is the constant 1.0f, so this guard never calls tw3.a, and the
            // Float.MAX_VALUE clamp also leaves 1.0f. rd4 therefore receives 1.0f and true.
            if (!(1.0f > 0.0)) {
                tw3.a("invalid weight; must be greater than zero")
            }
            val weighted = rd4(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val centerArrangement = nz.e
            val columnAlignment = se.n
            // The weighted column uses nz.e, the same arrangement CountItem picks for an empty
            // item, with se.n alignment.
            val columnPolicy = ColumnJoins.a(centerArrangement, columnAlignment, comp, 54)
            val columnKeyHash = comp.T.hashCode()
            val columnLocals = comp.currentCompositionLocalMap
            val columnMaterialized = ComposedModifierJoins.x(comp, weighted)
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            UpdaterJoins.B(comp, columnPolicy, setPolicy)
            UpdaterJoins.B(comp, columnLocals, setLocals)
            bb1.s(columnKeyHash, comp, setKeyHash, comp, keyHashUpdater)
            UpdaterJoins.B(comp, columnMaterialized, setModifier)
            // The label row holds the label, weighted to take the free width. On a null status it
            // also holds a 12 spacer and a dash.
            val labelRowPolicy = RowJoins.a(rowArrangement, rowAlignment, comp, 48)
            val labelRowKeyHash = comp.T.hashCode()
            val labelRowLocals = comp.currentCompositionLocalMap
            val labelRowMaterialized = ComposedModifierJoins.x(comp, modifier)
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            UpdaterJoins.B(comp, labelRowPolicy, setPolicy)
            UpdaterJoins.B(comp, labelRowLocals, setLocals)
            bb1.s(labelRowKeyHash, comp, setKeyHash, comp, keyHashUpdater)
            UpdaterJoins.B(comp, labelRowMaterialized, setModifier)
            val label = StringResourceJoins.v(R.string.my_page_item_ekyc_label, comp)
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                tw3.a("invalid weight; must be greater than zero")
            }
            val labelModifier = rd4(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val labelStyle = fj4.s(comp).o
            TextJoins.c(label, labelModifier, fj4.p(comp).d, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, comp, 0, 0, 131064)
            // With no ekyc, the label row shows a dash after the label.
            if (status == null) {
                // Both branches open a replace group with different keys, and the shared
                // endReplaceGroup closes it. The dash's nodes are therefore dropped as a unit once
                // status becomes non-null.
                comp.startReplaceGroup(-1193785978)
                xh4.e(comp, SizeJoins.p(modifier, 12.0f))
                val dashStyle = fj4.s(comp).o
                TextJoins.c("-", null, fj4.p(comp).f, 0L, 0L, null, 0L, 0, false, 0, 0, dashStyle, comp, 6, 0, 131066)
            } else {
                comp.startReplaceGroup(-1208320669)
            }
            comp.endReplaceGroup()
            comp.endNode()
            // Only APPROVED reaches the detail column. It is also the only status that replaces
            // the chevron with a badge.
            val approved = EKycStatus.APPROVED
            if (status == approved) {
                comp.startReplaceGroup(2043024639)
                // The formatter is remembered with no key, so it is built once for this position
                // and reused for every date.
                var formatterHolder = comp.rememberedValue()
                if (formatterHolder === empty) {
                    formatterHolder = zq4("yyyy.MM.dd")
                    comp.updateRememberedValue(formatterHolder)
                }
                val formatter = formatterHolder as zq4
                xh4.e(comp, SizeJoins.d(modifier, 4.0f))
                val detailPolicy = ColumnJoins.a(nz.c, columnAlignment, comp, 0)
                val detailKeyHash = comp.T.hashCode()
                val detailLocals = comp.currentCompositionLocalMap
                val detailMaterialized = ComposedModifierJoins.x(comp, modifier)
                comp.startReusableNode()
                if (comp.inserting) comp.createNode(factory) else comp.useNode()
                UpdaterJoins.B(comp, detailPolicy, setPolicy)
                UpdaterJoins.B(comp, detailLocals, setLocals)
                bb1.s(detailKeyHash, comp, setKeyHash, comp, keyHashUpdater)
                UpdaterJoins.B(comp, detailMaterialized, setModifier)
                comp.startReplaceGroup(1726126473)
                // The approved line starts with "Y". The date, formatted yyyy.MM.dd by the
                // remembered formatter, and the approved text are appended only when ekyc.c is
                // set.
                val builder = StringBuilder("Y")
                // status can only be APPROVED when ekyc is non-null, since it is read from ekyc.a,
                // so !! cannot throw here.
                val approvedDate: LocalDate? = ekyc!!.c
                // note.length is read directly below, so ekyc.b is typed non-null. An empty note
                // is the only way to leave out the second line.
                val note = ekyc.b
                if (approvedDate == null) {
                    comp.startReplaceGroup(34951524)
                } else {
                    comp.startReplaceGroup(34951525)
                    builder.append(", ")
                    builder.append(formatter.a(approvedDate))
                    builder.append(" ")
                    builder.append(StringResourceJoins.v(R.string.my_page_item_ekyc_status_approved, comp))
                }
                comp.endReplaceGroup()
                val approvedText = builder.toString()
                comp.endReplaceGroup()
                val approvedStyle = fj4.s(comp).G
                // The approved line and the note both use style G with fj4.p(comp).f.
                TextJoins.c(approvedText, null, fj4.p(comp).f, 0L, 0L, null, 0L, 0, false, 0, 0, approvedStyle, comp, 0, 0, 131066)
                // An empty note adds no second line.
                if (note.length > 0) {
                    comp.startReplaceGroup(1970919535)
                    val noteStyle = fj4.s(comp).G
                    TextJoins.c(note, null, fj4.p(comp).f, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, comp, 0, 0, 131066)
                } else {
                    comp.startReplaceGroup(1955301270)
                }
                comp.endReplaceGroup()
                comp.endNode()
                comp.endReplaceGroup()
            } else if (status != EKycStatus.NEEDS_REVIEW && status != EKycStatus.REVERIFY_REQUESTED) {
                // DECLINED or needsReverify shows the reverify text. For example, FAILED with
                // ekyc.e set gives needsReverify true and shows the reverify text. FAILED with
                // ekyc.e null falls through to the ekyc.f check. DECLINED shows the reverify text
                // even when ekyc.e is null.
                if (status != EKycStatus.DECLINED && !needsReverify) {
                    // ekyc?.f == true is false for a null ekyc, so a missing ekyc never shows the
                    // counterfeit message. That message takes fj4.p(comp).n instead of f.
                    if (ekyc?.f == true) {
                        bb1.t(comp, 2044936006, modifier, 4.0f, comp)
                        val counterfeitText = StringResourceJoins.v(R.string.my_page_item_ekyc_counterfeit_passport_message, comp)
                        val counterfeitStyle = fj4.s(comp).G
                        TextJoins.c(counterfeitText, null, fj4.p(comp).n, 0L, 0L, null, 0L, 0, false, 0, 0, counterfeitStyle, comp, 0, 0, 131066)
                    } else {
                        comp.startReplaceGroup(2028205895)
                    }
                    comp.endReplaceGroup()
                } else {
                    bb1.t(comp, 2044587287, modifier, 4.0f, comp)
                    val reverifyText = StringResourceJoins.v(R.string.my_page_item_ekyc_reverify, comp)
                    val reverifyStyle = fj4.s(comp).G
                    TextJoins.c(reverifyText, null, fj4.p(comp).f, 0L, 0L, null, 0L, 0, false, 0, 0, reverifyStyle, comp, 0, 0, 131066)
                    comp.endReplaceGroup()
                }
            } else {
                // NEEDS_REVIEW and REVERIFY_REQUESTED both land here and show the same
                // needs-review string.
                bb1.t(comp, 2044215628, modifier, 4.0f, comp)
                val reviewText = StringResourceJoins.v(R.string.my_page_item_ekyc_status_needs_review, comp)
                val reviewStyle = fj4.s(comp).G
                TextJoins.c(reviewText, null, fj4.p(comp).f, 0L, 0L, null, 0L, 0, false, 0, 0, reviewStyle, comp, 0, 0, 131066)
                comp.endReplaceGroup()
            }
            // Closes the weighted column. What follows is placed in the outer row, after the
            // column.
            comp.endNode()
            // APPROVED gets a badge instead of the chevron. Other statuses show the chevron only
            // when clickable.
            if (status == approved) {
                comp.startReplaceGroup(1978677037)
                // The badge gets a background of fj4.p(comp).O in an 8-rounded shape, with 28
                // through SizeJoins.d and 12 through PaddingJoins.T.
                val badgeModifier = PaddingJoins.T(SizeJoins.d(BackgroundJoins.q(modifier, fj4.p(comp).O, RoundedCornerShapeJoins.a(8.0f)), 28.0f), 12.0f, 0.0f, 2)
                val badgePolicy = BoxJoins.d(se.f, false)
                val badgeKeyHash = comp.T.hashCode()
                val badgeLocals = comp.currentCompositionLocalMap
                val badgeMaterialized = ComposedModifierJoins.x(comp, badgeModifier)
                comp.startReusableNode()
                if (comp.inserting) comp.createNode(factory) else comp.useNode()
                UpdaterJoins.B(comp, badgePolicy, setPolicy)
                UpdaterJoins.B(comp, badgeLocals, setLocals)
                bb1.s(badgeKeyHash, comp, setKeyHash, comp, keyHashUpdater)
                UpdaterJoins.B(comp, badgeMaterialized, setModifier)
                val badgeText = StringResourceJoins.v(R.string.my_page_item_ekyc_status_approved_label, comp)
                val badgeStyle = fj4.s(comp).A
                TextJoins.c(badgeText, null, fj4.p(comp).g, 0L, 0L, null, 0L, 0, false, 0, 0, badgeStyle, comp, 0, 0, 131066)
                comp.endNode()
                comp.endReplaceGroup()
            } else {
                // Example: a null status gives clickable false, so nothing is drawn here.
                // COMPLETED gives a 20 spacer from SizeJoins.p and then yh4.f.
                if (clickable) {
                    comp.startReplaceGroup(1979270067)
                    xh4.e(comp, SizeJoins.p(modifier, 20.0f))
                    yh4.f(0, 1, 0L, comp)
                } else {
                    comp.startReplaceGroup(1961560573)
                }
                comp.endReplaceGroup()
            }
            // Closes the outer row opened after contentModifier.
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            // yd0 receives the four parameters, the caller's changed and 14, so a restart redraws
            // this row alone with the same inputs.
            scope.d = yd0(onClick as Any, onStatusClick as Any, onReverify as Any, ekyc as Any?, changed, 14)
        }
    }

    /**
     * Draws a column of four count rows through yh4.g. When enabled, it can add a divider, an
     * identity-check row and a facepass row. The thirteen parameters take ten three-bit slots of
     * dirty and three of dirty1. The section forwards those slots to its child calls instead of
     * letting each child compare its values again.
     */
    fun ActivityCountsSection(
        onCoupons: () -> Unit, onScraps: () -> Unit, onRecentlyViewed: () -> Unit, onReviews: () -> Unit,
        onEkycClick: () -> Unit, onEkycStatusClick: () -> Unit, onEkycReverify: (ii2) -> Unit, onFacepass: () -> Unit,
        counts: UserActivityCounts?, showEkyc: Boolean, showFacepass: Boolean,
        ekycState: EKycState?, enabled: Boolean, composer: Composer, changed: Int, changed1: Int
    ) {
        val comp = composer as ComposerImpl
        comp.startRestartGroup(-1486188274)
        var dirty = if ((changed and 6) == 0) (if (comp.changedInstance(onCoupons)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changedInstance(onScraps)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (comp.changedInstance(onRecentlyViewed)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (comp.changedInstance(onReviews)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (comp.changedInstance(onEkycClick)) 16384 else 8192)
        if ((changed and 0x30000) == 0) dirty = dirty or (if (comp.changedInstance(onEkycStatusClick)) 131072 else 65536)
        if ((changed and 0x180000) == 0) dirty = dirty or (if (comp.changedInstance(onEkycReverify)) 1048576 else 524288)
        if ((changed and 0xc00000) == 0) dirty = dirty or (if (comp.changedInstance(onFacepass)) 8388608 else 4194304)
        if ((changed and 0x6000000) == 0) dirty = dirty or (if (comp.changedInstance(counts)) 67108864 else 33554432)
        // showEkyc fills the tenth slot, bits 28 to 30. Its changed value 536870912 is bit 29, and
        // its unchanged value 268435456 is bit 28.
        dirty = if ((changed and 0x30000000) == 0) dirty or (if (comp.changed(showEkyc)) 536870912 else 268435456) else dirty
        // With more than ten parameters the slots continue in changed1, where showFacepass takes
        // slot 0.
        var dirty1 = if ((changed1 and 6) == 0) (if (comp.changed(showFacepass)) 4 else 2) or changed1 else changed1
        if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (comp.changedInstance(ekycState)) 32 else 16)
        if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (comp.changed(enabled)) 256 else 128)
        // The section may skip only when both words match: the ten unchanged bits of dirty
        // (0x12492492) and the three of dirty1 (0x92, which is 146). One changed parameter in
        // either word is enough to run the body.
        if (comp.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146, dirty and 1)) {
            val labelColor: Long
            // Label and count colours are read from LocalColorsHolder.a as AppColors: d and G when
            // enabled, f and e0 when not. Each choice sits in its own replace group.
            if (enabled) {
                comp.startReplaceGroup(1997196637)
                labelColor = (comp.consume(LocalColorsHolder.a) as AppColors).d
            } else {
                comp.startReplaceGroup(1997197823)
                labelColor = (comp.consume(LocalColorsHolder.a) as AppColors).f
            }
            comp.endReplaceGroup()
            val countColor: Long
            if (enabled) {
                comp.startReplaceGroup(1997200063)
                countColor = (comp.consume(LocalColorsHolder.a) as AppColors).G
            } else {
                comp.startReplaceGroup(1997201323)
                countColor = (comp.consume(LocalColorsHolder.a) as AppColors).e0
            }
            comp.endReplaceGroup()
            val modifier = androidx.compose.ui.Modifier.Companion
            val columnAlignment = se.n
            val columnPolicy = ColumnJoins.a(nz.c, columnAlignment, comp, 0)
            val keyHash = comp.T.hashCode()
            val locals = comp.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(comp, modifier)
            val factory = ComposeUiNodeJoins.b
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            UpdaterJoins.B(comp, columnPolicy, ComposeUiNodeJoins.f)
            UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
            UpdaterJoins.v(comp, keyHash, ComposeUiNodeJoins.g)
            UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
            UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
            val couponLabel = StringResourceJoins.v(R.string.my_page_item_coupon, comp)
            // dw.Q wraps tb5 with counts, countColor and an index of 0, 1 or 2 under a fixed key.
            // The reviews row below uses ub5(0, countColor) and is not given counts.
            val couponCount = dw.Q(515598829, tb5(counts, countColor, 0), comp)
            // enabled sits at bits 7-9 of dirty1, and shl 3 moves it to bits 10-12, yh4.g's
            // enabled slot: 256 becomes 2048.
            val enabledFlags = (dirty1 shl 3) and 0x1c00
            // Each row gets its callback's slot moved into slot 0, 0x6000 in slot 4 for the count
            // lambda, and enabledFlags in slot 3. The label and colour slots stay 0, so yh4.g
            // compares them itself. Example: a new onScraps sets 32 in dirty, and shr 3 turns it
            // into 4, marking slot 0 changed.
            yh4.g(onCoupons, couponLabel, labelColor, enabled, couponCount, comp, (dirty and 0xe) or 0x6000 or enabledFlags, 0)
            yh4.g(onScraps, StringResourceJoins.v(R.string.my_page_item_scraps, comp), labelColor, enabled,
                dw.Q(-1657477852, tb5(counts, countColor, 1), comp), comp, ((dirty shr 3) and 0xe) or 0x6000 or enabledFlags, 0)
            yh4.g(onRecentlyViewed, StringResourceJoins.v(R.string.my_page_item_recently_viewed, comp), labelColor, enabled,
                dw.Q(-560159963, tb5(counts, countColor, 2), comp), comp, ((dirty shr 6) and 0xe) or 0x6000 or enabledFlags, 0)
            // shr 9 brings onReviews' slot from bits 10 to 12 down to bits 1 to 3.
            yh4.g(onReviews, StringResourceJoins.v(R.string.my_page_reviews, comp), labelColor, enabled, dw.Q(537157926, ub5(0, countColor), comp), comp,
                ((dirty shr 9) and 0xe) or 0x6000 or enabledFlags, 0)
            // Nothing below the four count rows shows while disabled. The divider appears only
            // when an ekyc or facepass row follows it.
            if (enabled) {
                comp.startReplaceGroup(656072169)
                if (!showEkyc && !showFacepass) {
                    comp.startReplaceGroup(645163486)
                } else {
                    comp.startReplaceGroup(656123598)
                    // yh4.e(0, comp) is emitted once, even when both optional rows follow it.
                    yh4.e(0, comp)
                }
                comp.endReplaceGroup()
                if (showEkyc) {
                    // Example: a new onEkycClick sets 16384 (bit 14), and shr 12 gives 4 in
                    // EkycStatusItem's slot 0. A new ekycState sets 32 in dirty1, and shl 6 gives
                    // 2048, the changed value of slot 3 there.
                    comp.startReplaceGroup(656227541)
                    // shr 12 and 0x3fe move the three ekyc callbacks from bits 13-21 into slots
                    // 0-2. shl 6 moves ekycState from bits 4-6 of dirty1 to slot 3.
                    EkycStatusItem(onEkycClick, onEkycStatusClick, onEkycReverify, ekycState, comp,
                        ((dirty shr 12) and 0x3fe) or ((dirty1 shl 6) and 0x1c00))
                } else {
                    comp.startReplaceGroup(645163486)
                }
                comp.endReplaceGroup()
                if (showFacepass) {
                    comp.startReplaceGroup(656561008)
                    // shr 21 moves onFacepass from bits 22 to 24 into slot 0. The last argument 12
                    // (bits 2 and 3) marks the colour and enabled arguments as defaulted, so this
                    // row does not take labelColor or enabled from the section. ServiceMenuSection
                    // uses the same 12.
                    yh4.g(onFacepass, StringResourceJoins.v(R.string.my_page_item_facepass, comp), 0L, false, t15.e, comp,
                        ((dirty shr 21) and 0xe) or 0x6000, 12)
                } else {
                    comp.startReplaceGroup(645163486)
                }
                comp.endReplaceGroup()
            } else {
                // When disabled, the outer replace group is empty. Turning enabled off therefore
                // drops the divider and both optional rows together.
                comp.startReplaceGroup(645163486)
            }
            comp.endReplaceGroup()
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            // vb5 receives every parameter and both changed words, so a restart rebuilds dirty and
            // dirty1 from the caller's values.
            scope.d = vb5(onCoupons, onScraps, onRecentlyViewed, onReviews, onEkycClick, onEkycStatusClick, onEkycReverify,
                onFacepass, counts, showEkyc, showFacepass, ekycState, enabled, changed, changed1)
        }
    }

    /**
     * Draws announcement and FAQ rows, a divider, then an about row. Each row goes through yh4.g
     * with its own t15 value and the same 0x6000 count slot.
     */
    fun ServiceMenuSection(
        onAnnouncement: () -> Unit, onFaq: () -> Unit, onUnused: () -> Unit, onAbout: () -> Unit,
        composer: Composer, changed: Int
    ) {
        val comp = composer as ComposerImpl
        comp.startRestartGroup(1428807656)
        var dirty = if ((changed and 6) == 0) (if (comp.changedInstance(onAnnouncement)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changedInstance(onFaq)) 32 else 16)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (comp.changedInstance(onAbout)) 2048 else 1024)
        // 1042 is 0x412, the unchanged bits of slots 0, 1 and 3, and 0x413 adds bit 0. With
        // changed 0 and no new callbacks, dirty is 2 | 16 | 1024 = 1042, and the section may skip.
        if (comp.shouldExecute((dirty and 0x413) != 1042, dirty and 1)) {
            // Each row shifts its callback's slot into slot 0: onFaq by 3 and onAbout by 9.
            yh4.g(onAnnouncement, StringResourceJoins.v(R.string.my_page_item_announcement, comp), 0L, false, t15.f, comp,
                (dirty and 0xe) or 0x6000, 12)
            yh4.g(onFaq, StringResourceJoins.v(R.string.my_page_item_faq, comp), 0L, false, t15.g_2, comp,
                ((dirty shr 3) and 0xe) or 0x6000, 12)
            yh4.e(0, comp)
            yh4.g(onAbout, StringResourceJoins.v(R.string.my_page_item_about_service, comp), 0L, false, t15.h, comp,
                ((dirty shr 9) and 0xe) or 0x6000, 12)
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            // rb5 receives all four callbacks, changed and 0.
            scope.d = rb5(onAnnouncement, onFaq, onUnused, onAbout, changed, 0)
        }
    }

    /**
     * Draws a bordered, 12-rounded card, 97 high, holding three equally weighted CountItem cells
     * for reservations, trips and notifications. counts supplies the first two numbers and
     * notificationCount the third. enabled sets the card background, the icon colour and whether
     * each cell gets a clickable.
     */
    fun ReservationCountsRow(
        onReservations: () -> Unit, onTrips: () -> Unit, onNotifications: () -> Unit,
        counts: UserActivityCounts?, notificationCount: Int?, enabled: Boolean, composer: Composer, changed: Int
    ) {
        val comp = composer as ComposerImpl
        comp.startRestartGroup(-334927666)
        var dirty = if ((changed and 6) == 0) (if (comp.changedInstance(onReservations)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changedInstance(onTrips)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (comp.changedInstance(onNotifications)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (comp.changedInstance(counts)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (comp.changed(notificationCount)) 16384 else 8192)
        if ((0x30000 and changed) == 0) dirty = dirty or (if (comp.changed(enabled)) 131072 else 65536)
        // 74898 is 0x12492, the unchanged bits of all six slots, and 0x12493 adds bit 0.
        if (comp.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            val modifier = androidx.compose.ui.Modifier.Companion
            val cardModifier = PaddingJoins.T(SizeJoins.b(SizeJoins.c(modifier, 1.0f), 0.0f, 97.0f, 1), 20.0f, 0.0f, 2)
            val colors = LocalColorsHolder.a
            // The 1-wide border, with AppColors.r and a 12-rounded shape, is drawn whatever
            // enabled is. Only the background switches between AppColors.a and L.
            val borderedModifier = nl9.u(cardModifier, 1.0f, (comp.consume(colors) as AppColors).r, RoundedCornerShapeJoins.a(12.0f))
            val background: Long
            if (enabled) {
                comp.startReplaceGroup(257080281)
                background = (comp.consume(colors) as AppColors).a
            } else {
                comp.startReplaceGroup(257081345)
                background = (comp.consume(colors) as AppColors).L
            }
            comp.endReplaceGroup()
            val rowModifier = PaddingJoins.T(BackgroundJoins.q(borderedModifier, background, RoundedCornerShapeJoins.a(12.0f)), 20.0f, 0.0f, 2)
            val rowAlignment = se.l
            val rowPolicy = RowJoins.a(nz.g, rowAlignment, comp, 54)
            val keyHash = comp.T.hashCode()
            val locals = comp.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(comp, rowModifier)
            val factory = ComposeUiNodeJoins.b
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            UpdaterJoins.B(comp, rowPolicy, ComposeUiNodeJoins.f)
            UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
            UpdaterJoins.v(comp, keyHash, ComposeUiNodeJoins.g)
            UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
            UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
            // allAbsent needs counts to be non-null with all three values null. A null counts
            // leaves it false, so every item shows a dash.
            val allAbsent = counts != null && counts.reservation == null && counts.trip == null && notificationCount == null
            val iconColor: Long
            if (enabled) {
                comp.startReplaceGroup(423065757)
                // Icons take AppColors.b when enabled and f when disabled. The colour is captured
                // by ub5 or xj inside dw.Q.
                iconColor = (comp.consume(colors) as AppColors).b
            } else {
                comp.startReplaceGroup(423066819)
                iconColor = (comp.consume(colors) as AppColors).f
            }
            comp.endReplaceGroup()
            val reservationIcon = dw.Q(821302107, ub5(1, iconColor), comp)
            val reservationLabel = StringResourceJoins.v(R.string.my_page_reservations, comp)
            // Example: reservation 3, trip null and notificationCount 5 give allAbsent false, so
            // the cells show 3, a dash and 5. With counts present and all three values null,
            // allAbsent is true, and every cell centres its column with no count line.
            val reservationCount = if (counts != null) counts.reservation else null
            val rowScope = s47.a
            // Equal weights split the row into three equal items.
            val reservationModifier = rowScope.a(modifier, 1.0f, true)
            // enabled sits at bits 16-18 both here and in CountItem, so it is forwarded unshifted.
            val enabledFlag = dirty and 0x70000
            // Slot 1 gets 0x30 for the icon lambda. The label, count, isEmpty and modifier slots
            // stay 0, so CountItem compares them itself, except that the notifications cell also
            // receives its count slot.
            CountItem(onReservations, reservationIcon, reservationLabel, reservationCount, allAbsent, enabled,
                reservationModifier, comp, (dirty and 0xe) or 0x30 or enabledFlag)
            val tripIcon = dw.Q(-909848750, ub5(2, iconColor), comp)
            val tripLabel = StringResourceJoins.v(R.string.my_page_trips, comp)
            val tripCount = if (counts != null) counts.trip else null
            val tripModifier = rowScope.a(modifier, 1.0f, true)
            val shifted = dirty shr 3
            CountItem(onTrips, tripIcon, tripLabel, tripCount, allAbsent, enabled, tripModifier, comp,
                (shifted and 0xe) or 0x30 or enabledFlag)
            // shifted and 0x1c00 takes dirty bits 13 to 15, the notificationCount slot, into
            // CountItem's slot 3. Example: a changed notificationCount sets 16384 (bit 14), and
            // shr 3 gives 2048, the changed value for count.
            CountItem(onNotifications, dw.Q(1379627667, xj(1, iconColor, notificationCount), comp),
                StringResourceJoins.v(R.string.my_page_notifications, comp), notificationCount, allAbsent, enabled,
                rowScope.a(modifier, 1.0f, true), comp,
                ((dirty shr 6) and 0xe) or 0x30 or (shifted and 0x1c00) or enabledFlag)
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            // xd0 receives the six parameters, changed and 3.
            scope.d = xd0(onReservations, onTrips, onNotifications, counts, notificationCount, enabled, changed, 3)
        }
    }

    @JvmStatic fun CountItem(
        onClick: () -> Unit, icon: androidx.compose.runtime.internal.ComposableLambda, label: String, count: Int?, isEmpty: Boolean, enabled: Boolean,
        modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int
    ) {
        val comp = composer as ComposerImpl
        comp.startRestartGroup(1360747382)
        var dirty = if ((changed and 6) == 0) (if (comp.changedInstance(onClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (comp.changedInstance(icon)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (comp.changed(label)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (comp.changed(count)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (comp.changed(isEmpty)) 16384 else 8192)
        if ((0x30000 and changed) == 0) dirty = dirty or (if (comp.changed(enabled)) 131072 else 65536)
        if ((0x180000 and changed) == 0) dirty = dirty or (if (comp.changed(modifier)) 1048576 else 524288)
        // 599186 is 0x92492, the unchanged bits of all seven slots, and 0x92493 adds bit 0.
        if (comp.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            val itemModifier: androidx.compose.ui.Modifier
            // Only an enabled item is clickable. Both paths clip to the same 12-unit shape and
            // 16-unit vertical padding.
            if (enabled) {
                comp.startReplaceGroup(2124198438)
                val clipped = ny4.E(modifier, RoundedCornerShapeJoins.a(12.0f))
                var lastClickHolder = comp.rememberedValue()
                val empty = ComposerEmpty.b
                if (lastClickHolder === empty) {
                    lastClickHolder = ThrottleTimer(0L)
                    comp.updateRememberedValue(lastClickHolder)
                }
                val lastClick = lastClickHolder as ThrottleTimer
                val sourceHolder = comp.rememberedValue()
                val source = (if (sourceHolder === empty) mh1.i(comp) else sourceHolder) as androidx.compose.foundation.interaction.MutableInteractionSource
                ui7.r(comp, 377071485, false, 843466016)
                // z4 receives lastClick, onClick and 17, and is remembered only on the enabled
                // path. Switching enabled changes the replace group, so those slots are dropped,
                // and enabling the cell again starts with a new ThrottleTimer.
                val clickable = ClickableJoins.b(clipped, source, RippleJoins.a(0.0f, 6, true), true, null, z4(lastClick, onClick, 17), 24)
                comp.endReplaceGroup()
                itemModifier = PaddingJoins.T(clickable, 0.0f, 16.0f, 1)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(2124399287)
                comp.endReplaceGroup()
                // Disabled cells keep the same clip and padding, so the layout does not move when
                // enabled changes.
                itemModifier = PaddingJoins.T(ny4.E(modifier, RoundedCornerShapeJoins.a(12.0f)), 0.0f, 16.0f, 1)
            }
            // An empty item centres its column and leaves out the count line.
            val arrangement: mz = if (isEmpty) nz.e else nz.c
            val columnPolicy = ColumnJoins.a(arrangement, se.o, comp, 48)
            val keyHash = comp.T.hashCode()
            val locals = comp.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(comp, itemModifier)
            val factory = ComposeUiNodeJoins.b
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            UpdaterJoins.B(comp, columnPolicy, ComposeUiNodeJoins.f)
            UpdaterJoins.B(comp, locals, ComposeUiNodeJoins.e)
            UpdaterJoins.v(comp, keyHash, ComposeUiNodeJoins.g)
            UpdaterJoins.z(comp, ComposeUiNodeJoins.h)
            UpdaterJoins.B(comp, materialized, ComposeUiNodeJoins.d)
            // The icon lambda receives its own slot shifted into slot 0. Example:
            // ReservationCountsRow passes 0x30 for the icon, which reaches the lambda as 6.
            icon.invoke(comp, (dirty shr 3) and 0xe)
            val baseModifier = androidx.compose.ui.Modifier.Companion
            xh4.e(comp, SizeJoins.d(baseModifier, 4.0f))
            val labelStyle = fj4.s(comp).G
            val labelColor: Long
            if (enabled) {
                comp.startReplaceGroup(-645370853)
                labelColor = fj4.p(comp).d
            } else {
                comp.startReplaceGroup(-645369667)
                labelColor = fj4.p(comp).f
            }
            comp.endReplaceGroup()
            // The label's slot, bits 7 to 9, is moved into slot 0 of the text call. The label
            // takes fj4.p(comp).d when enabled and f otherwise.
            TextJoins.c(label, null, labelColor, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle, comp, (dirty shr 6) and 0xe, 24960, 110586)
            if (!isEmpty) {
                bb1.t(comp, 1468530782, baseModifier, 4.0f, comp)
                // Example: a null count shows a dash in f when enabled or e0 when disabled. A
                // count of 0 shows 0 in f, and a count of 4 shows 4 in g.
                if (count == null) {
                    comp.startReplaceGroup(1468594084)
                    val dashStyle = fj4.s(comp).m
                    val dashColor: Long
                    if (enabled) {
                        comp.startReplaceGroup(-645357347)
                        dashColor = fj4.p(comp).f
                    } else {
                        comp.startReplaceGroup(-645356087)
                        dashColor = fj4.p(comp).e0
                    }
                    comp.endReplaceGroup()
                    TextJoins.c("-", null, dashColor, 0L, 0L, null, 0L, 0, false, 0, 0, dashStyle, comp, 6, 0, 131066)
                    comp.endReplaceGroup()
                } else {
                    comp.startReplaceGroup(1468871627)
                    val countText = count.toString()
                    val countStyle = fj4.s(comp).m
                    val countColor: Long
                    // Positive counts use colour g; zero and negative counts use f.
                    if (count > 0) {
                        comp.startReplaceGroup(-645348165)
                        countColor = fj4.p(comp).g
                    } else {
                        comp.startReplaceGroup(-645346979)
                        countColor = fj4.p(comp).f
                    }
                    comp.endReplaceGroup()
                    TextJoins.c(countText, null, countColor, 0L, 0L, null, 0L, 0, false, 0, 0, countStyle, comp, 0, 0, 131066)
                    comp.endReplaceGroup()
                }
            } else {
                comp.startReplaceGroup(1461575126)
            }
            comp.endReplaceGroup()
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            // ButtonRecomposer receives every parameter and the caller's changed, so a restart
            // redraws just this cell.
            scope.d = ButtonRecomposer(onClick, icon, label, count, isEmpty, enabled, modifier, changed)
        }
    }

    /**
     * Draws a full-width bar with a back button and a rounded, 44-high field that holds the text
     * input and one trailing button. A FocusRequester, a focused flag and a suggestion index are
     * kept in remembered slots. The index picks which suggestion nd7 and the suggestion button
     * receive. hv6 runs alongside to move the index, and b5 runs with the FocusRequester.
     */
    fun SearchTopBar(
        onBack: () -> Unit, onFocusChange: (Boolean) -> Unit, onQueryChange: (androidx.compose.ui.text.input.TextFieldValue) -> Unit,
        onClear: () -> Unit, onSearch: () -> Unit, onSuggestionSearch: (String) -> Unit,
        query: androidx.compose.ui.text.input.TextFieldValue, suggestions: List<String>, showShadow: Boolean, composer: Composer, changed: Int
    ) {
        val comp = composer as ComposerImpl
        comp.startRestartGroup(-805578179)
        // Every slot is filled from comp.h, comp.f or comp.g whether or not the caller set it.
        // 0x2492493 then checks all nine slots.
        val dirty = changed or (if (comp.changedInstance(onBack)) 4 else 2) or (if (comp.changedInstance(onFocusChange)) 32 else 16) or
            (if (comp.changedInstance(onQueryChange)) 256 else 128) or (if (comp.changedInstance(onClear)) 2048 else 1024) or
            (if (comp.changedInstance(onSearch)) 16384 else 8192) or (if (comp.changedInstance(onSuggestionSearch)) 131072 else 65536) or
            (if (comp.changed(query)) 1048576 else 524288) or (if (comp.changedInstance(suggestions)) 8388608 else 4194304) or
            (if (comp.changed(showShadow)) 67108864 else 33554432)
        // Example: changed 0 with no new arguments gives 0x2492492, which is 38347922, and the bar
        // may skip. A new query sets bit 20 instead of bit 19, so the body runs.
        if (comp.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            var focusHolder = comp.rememberedValue()
            val empty = ComposerEmpty.b
            if (focusHolder === empty) {
                focusHolder = androidx.compose.ui.focus.FocusRequester()
                comp.updateRememberedValue(focusHolder)
            }
            val focusRequester = focusHolder as androidx.compose.ui.focus.FocusRequester
            // qo.a receives 3 when showShadow is true and 0 otherwise. Its value is read as Dp and
            // passed to vg4.D.
            val elevation = qo.a(if (showShadow) 3.0f else 0.0f, null, comp, 384, 10)
            val suggestionsChanged = comp.changed(suggestions)
            var indexHolder = comp.rememberedValue()
            // The rotating index resets to 0 whenever suggestions changes.
            if (suggestionsChanged || indexHolder === empty) {
                indexHolder = androidx.compose.runtime.mutableIntStateOf(0)
                comp.updateRememberedValue(indexHolder)
            }
            val indexState = indexHolder as androidx.compose.runtime.MutableIntState
            // rotate through the suggestions when there is more than one
            if (suggestions.size > 1) {
                comp.startReplaceGroup(-884101694)
                // hv6 runs only with more than one suggestion and restarts when suggestions or
                // indexState change. Otherwise index stays at 0.
                val rotateChanged = comp.changed(indexState) or comp.changedInstance(suggestions)
                var rotateEffect = comp.rememberedValue()
                if (rotateChanged || rotateEffect === empty) {
                    // hv6 receives suggestions and indexState. Its result is remembered and handed
                    // to t15.v keyed on suggestions.
                    rotateEffect = hv6(suggestions, indexState, null, 10)
                    comp.updateRememberedValue(rotateEffect)
                }
                t15.v(comp, suggestions, rotateEffect as Function2<Any?, Any?, Any?>)
            } else {
                comp.startReplaceGroup(-885339152)
            }
            comp.endReplaceGroup()
            // Reading intValue during composition ties this pass to indexState, so any change of
            // the index brings the bar back with the new value.
            val index = indexState.intValue
            var focusedHolder = comp.rememberedValue()
            if (focusedHolder === empty) {
                // focused starts false. Besides gw0, the only code here that uses focused is the
                // cursor colour check.
                focusedHolder = androidx.compose.runtime.mutableStateOf(false)
                comp.updateRememberedValue(focusedHolder)
            }
            val focused = focusedHolder as androidx.compose.runtime.MutableState<Any?>
            var focusEffect = comp.rememberedValue()
            if (focusEffect === empty) {
                focusEffect = b5(focusRequester, null, 4)
                comp.updateRememberedValue(focusEffect)
            }
            // Keyed on Unit, so b5 with focusRequester runs once when the bar enters composition.
            t15.v(comp, Unit, focusEffect as Function2<Any?, Any?, Any?>)
            val fullWidth = SizeJoins.c(androidx.compose.ui.Modifier.Companion, 1.0f)
            // The bar chains vg4.D with the elevation, a background of fj4.p(comp).a, aw.i0, and
            // finally padding of 4, 8, 20 and 8 through PaddingJoins.U.
            val barModifier = PaddingJoins.U(
                aw.i0(BackgroundJoins.q(vg4.D((elevation.value as androidx.compose.ui.unit.Dp).value, 30, fullWidth, null), fj4.p(comp).a, PaddingJoins.j_2)),
                4.0f, 8.0f, 20.0f, 8.0f
            )
            val rowArrangement = nz.a
            val rowAlignment = se.l
            val rowPolicy = RowJoins.a(rowArrangement, rowAlignment, comp, 48)
            val keyHash = comp.T.hashCode()
            val locals = comp.currentCompositionLocalMap
            val materialized = ComposedModifierJoins.x(comp, barModifier)
            val factory = ComposeUiNodeJoins.b
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            val setPolicy = ComposeUiNodeJoins.f
            UpdaterJoins.B(comp, rowPolicy, setPolicy)
            val setLocals = ComposeUiNodeJoins.e
            UpdaterJoins.B(comp, locals, setLocals)
            val setKeyHash = ComposeUiNodeJoins.g
            UpdaterJoins.v(comp, keyHash, setKeyHash)
            val keyHashUpdater = ComposeUiNodeJoins.h
            UpdaterJoins.z(comp, keyHashUpdater)
            val setModifier = ComposeUiNodeJoins.d
            UpdaterJoins.B(comp, materialized, setModifier)
            // The back button receives onBack's slot in slot 0, plus fixed bits 0x1c0.
            aw.j(onBack, cn4.O(R.drawable.ic_back1_24, 0, comp), null, false, null, null, null, comp,
                (dirty and 0xe) or 0x1c0, 248)
            // This is the same constant-weight guard as in EkycStatusItem, and rd4 receives 1.0f
            // here too.
            if (!(1.0f > 0.0)) {
                tw3.a("invalid weight; must be greater than zero")
            }
            val fieldWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
            // The field box takes the free width and is 44 high, with a background of
            // fj4.p(comp).H in a 50-rounded shape and 8 through PaddingJoins.V.
            val fieldBoxModifier = PaddingJoins.V(BackgroundJoins.q(SizeJoins.d(rd4(fieldWeight, true), 44.0f), fj4.p(comp).H, RoundedCornerShapeJoins.a(50.0f)),
                0.0f, 0.0f, 8.0f, 0.0f, 11)
            val fieldRowPolicy = RowJoins.a(rowArrangement, rowAlignment, comp, 48)
            val fieldKeyHash = comp.T.hashCode()
            val fieldLocals = comp.currentCompositionLocalMap
            val fieldMaterialized = ComposedModifierJoins.x(comp, fieldBoxModifier)
            comp.startReusableNode()
            if (comp.inserting) comp.createNode(factory) else comp.useNode()
            UpdaterJoins.B(comp, fieldRowPolicy, setPolicy)
            UpdaterJoins.B(comp, fieldLocals, setLocals)
            bb1.s(fieldKeyHash, comp, setKeyHash, comp, keyHashUpdater)
            UpdaterJoins.B(comp, fieldMaterialized, setModifier)
            if (!(1.0f > 0.0)) {
                tw3.a("invalid weight; must be greater than zero")
            }
            val inputWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
            // The input also takes the free width, gets 16 through PaddingJoins.V, and is attached
            // to focusRequester, the same instance given to b5 and ar3.
            val focusModifier = iw1.D(PaddingJoins.V(rd4(inputWeight, true), 16.0f, 0.0f, 0.0f, 0.0f, 14), focusRequester)
            // The listener is rebuilt only when onFocusChange's slot reports a change (value 4,
            // i.e. 32 after shifting).
            val focusCallbackChanged = (dirty and 0x70) == 32
            // Example: if the caller passes 0 and onFocusChange is new, slot 1 becomes 32 and the
            // listener is rebuilt. If the caller passes 16 and the callback is new, the OR gives
            // 48, and the old listener stays.
            var focusListener = comp.rememberedValue()
            if (focusCallbackChanged || focusListener === empty) {
                focusListener = gw0(onFocusChange, focused, 2)
                comp.updateRememberedValue(focusListener)
            }
            val inputModifier = lq1.d0(focusModifier, focusListener as Function1<Any?, Unit>)
            val inputStyle = fj4.s(comp).A
            val keyboardOptions = z84(0, 3, 119)
            // onSearch follows the same rule: ms(7, onSearch) is rebuilt only when its slot is
            // exactly 16384.
            val searchChanged = (dirty and 0xe000) == 16384
            var searchAction = comp.rememberedValue()
            if (searchChanged || searchAction === empty) {
                searchAction = ms(7, onSearch)
                comp.updateRememberedValue(searchAction)
            }
            val imeAction = searchAction as Function1<Any?, Unit>
            // One action fills all six keyboard-action slots, so every IME action runs the search
            // built from onSearch.
            val keyboardActions = v84(imeAction, imeAction, imeAction, imeAction, imeAction, imeAction)
            val cursorColor: Long
            // When unfocused, the cursor uses lz0.h.
            if (focused.value as Boolean) {
                comp.startReplaceGroup(-723452380)
                cursorColor = fj4.p(comp).M
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-723451520)
                comp.endReplaceGroup()
                cursorColor = lz0.h
            }
            // x08(cursorColor) is built anew on every pass that runs the body. It is not
            // remembered.
            val cursorBrush = x08(cursorColor)
            // onQueryChange is wrapped in mc1 only when slot 2 is exactly 256, or on the first
            // pass.
            val queryCallbackChanged = (dirty and 0x380) == 256
            var queryListener = comp.rememberedValue()
            if (queryCallbackChanged || queryListener === empty) {
                queryListener = mc1(onQueryChange, 7)
                comp.updateRememberedValue(queryListener)
            }
            // query's slot is moved from bits 19 to 21 into slot 0. For example, a new query sets
            // 1048576 (bit 20), and shr 18 gives 4. nd7 receives query, suggestions and index, so
            // what it shows follows the current index.
            md0.a(query, queryListener as Function1<Any?, Unit>, inputModifier, false, inputStyle, keyboardOptions,
                keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                dw.Q(1877343256, nd7(query, suggestions, index), comp), comp,
                ((dirty shr 18) and 0xe) or 0x6180000, 15896)
            // With text, the trailing button clears through ar3 with focusRequester. Without text,
            // it searches the suggestion at index, rebuilt when suggestions, onSuggestionSearch or
            // index change. With neither, no button shows.
            if (query.annotatedString.text.length > 0) {
                comp.startReplaceGroup(-950789415)
                // ar3 is rebuilt only when onClear's slot is exactly 2048, or on the first pass.
                // It keeps focusRequester in both cases.
                val clearChanged = (dirty and 0x1c00) == 2048
                var clearAction = comp.rememberedValue()
                if (clearChanged || clearAction === empty) {
                    clearAction = ar3(27, onClear, focusRequester)
                    comp.updateRememberedValue(clearAction)
                }
                val clear = clearAction as Function0<Unit>
                val clearIcon = cn4.O(R.drawable.ic_x_2_fill_24, 0, comp)
                val iconSize = iq3.Small
                // The clear icon takes fj4.p(comp).e0 and the suggestion icon fj4.p(comp).b. Both
                // buttons use iq3.Small and the same fixed bits, 197056 and 88.
                aw.j(clear, clearIcon, null, false, iconSize, null, dq3.a(fj4.p(comp).e0, comp, 13), comp, 197056, 88)
                comp.endReplaceGroup()
            } else {
                if (!suggestions.isEmpty()) {
                    comp.startReplaceGroup(-950196850)
                    val suggestionCallbackChanged = (0x70000 and dirty) == 131072
                    // Example: with two suggestions, index 1 and an empty query, cj2 receives
                    // onSuggestionSearch, suggestions and 1. When the index moves to 0,
                    // comp.changed(index) is true, and cj2 is rebuilt with 0.
                    val searchInputsChanged = comp.changedInstance(suggestions) or suggestionCallbackChanged or comp.changed(index)
                    var suggestionAction = comp.rememberedValue()
                    if (searchInputsChanged || suggestionAction === empty) {
                        suggestionAction = cj2(onSuggestionSearch, suggestions, index, 2)
                        comp.updateRememberedValue(suggestionAction)
                    }
                    val searchSuggestion = suggestionAction as Function0<Unit>
                    val searchIcon = cn4.O(R.drawable.ic_search, 0, comp)
                    val iconSize = iq3.Small
                    aw.j(searchSuggestion, searchIcon, null, false, iconSize, null, dq3.a(fj4.p(comp).b, comp, 13), comp, 197056, 88)
                } else {
                    comp.startReplaceGroup(-957230099)
                }
                comp.endReplaceGroup()
            }
            // The first endNode closes the field row, and the second closes the bar row.
            comp.endNode()
            comp.endNode()
        } else {
            comp.skipToGroupEnd()
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            // j25 captures all nine parameters and the caller's changed, so a restart redraws the
            // bar alone.
            scope.d = j25(onBack, onFocusChange, onQueryChange, onClear, onSearch, onSuggestionSearch, query, suggestions,
                showShadow, changed)
        }
    }
}
