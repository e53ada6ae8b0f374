/*
 * Builds the date picker's month-navigation row: it emits one row layout node and puts two icon
 * buttons in it, one for the previous month and one for the next. The composer and change flags
 * arrive as untyped arguments. When the composer allows skipping, the previous output is kept.
 * Otherwise the node is started, created or reused, given its measure policy, locals, key hash and
 * modifier, and then filled with both buttons before it is closed. Both arrow vectors are built on
 * first use and kept in static fields on FlowUtils, so later calls reuse them.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

class DatePickerNavIcons(
    val onPreviousMonthClick: Function0<*>,
    val previousEnabled: Boolean,
    val selectedIcon: Function0<*>,
    val nextEnabled: Boolean
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        val flags = (p2 as Number).toInt()
        // changed is false only when the low two bits equal 2. For example, flags 2 gives false
        // and flags 3 gives true.
        val changed = (flags and 3) != 2
        // When this returns false, the else branch skips to the group end and keeps the previous
        // output.
        if (composer.shouldExecute(flags and 1, changed)) {
            val modifier = UiModifier.Companion
            // The measure policy lays children out horizontally with the default vertical
            // alignment.
            val policy = RowPolicies.create(Arrangements.horizontal, Alignments.defaultVertical, composer, 0)
            val keyHash = CompositeKeys.currentHash(composer)
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = NodeSetters.factory
            // emit the row node that holds both buttons
            composer.startNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, locals, NodeSetters.setLocals)
            val keySetter = NodeSetters.setCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeyUpdates.apply(keyHash, composer, keyHash, keySetter)
            }
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier)

            // icons are built once and cached
            var current: ImageVector? = FlowUtils.previousIcon
            // The path is built only while the cache is empty; afterwards the stored vector is
            // used directly.
            if (current == null) {
                val builder = VectorBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                val color = ColorValues.defaultColor
                val fill = SolidFill(color)
                val nodes = ArrayList<Any>(32)
                nodes.add(PathMoveTo(15.41f, 16.59f))
                nodes.add(PathLineTo(10.83f, 12.0f))
                nodes.add(PathRelativeLineTo(4.58f, -4.59f))
                nodes.add(PathLineTo(14.0f, 6.0f))
                nodes.add(PathRelativeLineTo(-6.0f, 6.0f))
                nodes.add(PathRelativeLineTo(6.0f, 6.0f))
                nodes.add(PathRelativeLineTo(1.41f, -1.41f))
                nodes.add(PathNodes.close)
                VectorBuilder.addPath(builder, nodes, fill)
                current = builder.build()
                FlowUtils.previousIcon = current
            }
            val previousDescription = ComposeHelpers.getString(com.bridero.kint5.R.string.m3c_date_picker_switch_to_previous_month, composer)
            // previousEnabled decides whether this button accepts clicks.
            ComposeUtils.LoadNavIcon(onPreviousMonthClick, current, previousDescription, null, previousEnabled, composer, 0, 8)

            var nextIcon: ImageVector? = FlowUtils.nextIcon
            if (nextIcon == null) {
                val builder = VectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                val color = ColorValues.defaultColor
                val fill = SolidFill(color)
                val nodes = ArrayList<Any>(32)
                nodes.add(PathMoveTo(8.59f, 16.59f))
                nodes.add(PathLineTo(13.17f, 12.0f))
                nodes.add(PathLineTo(8.59f, 7.41f))
                nodes.add(PathLineTo(10.0f, 6.0f))
                nodes.add(PathRelativeLineTo(6.0f, 6.0f))
                nodes.add(PathRelativeLineTo(-6.0f, 6.0f))
                nodes.add(PathRelativeLineTo(-1.41f, -1.41f))
                nodes.add(PathNodes.close)
                VectorBuilder.addPath(builder, nodes, fill)
                nextIcon = builder.build()
                FlowUtils.nextIcon = nextIcon
            }
            val nextDescription = ComposeHelpers.getString(com.bridero.kint5.R.string.m3c_date_picker_switch_to_next_month, composer)
            // selectedIcon is passed as the click callback of the next-month button, and
            // nextEnabled decides whether the button accepts clicks.
            ComposeUtils.LoadNavIcon(selectedIcon, nextIcon, nextDescription, null, nextEnabled, composer, 0, 8)
            // Closes the node started above; each startNode needs this matching end after its
            // children are emitted.
            composer.endNode(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
