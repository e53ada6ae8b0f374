/*
 * The coordinator at the layout node's own layout step. It measures the node's children through
 * the node's measure policy, places the node, draws the placed children in z order and can outline
 * the measured bounds. It hit-tests children from the top of the z order down. Intrinsic sizes go
 * to the policy. Alignment lines go to the lookahead helper when one exists; otherwise they are
 * read after laying out the children. The head node is a TailNode owned by this coordinator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class LayoutWrapper extends LayoutCoordinator {
    @NotNull
    public static final LayoutWrapperCompanion Companion = new LayoutWrapperCompanion();
    // Paint used to outline layout bounds when bounds display is enabled.
    public static final PaintHolder DebugBoundsPaint;
    /**
     * A TailNode whose coordinator is this instance, returned by getHeadNode.
     */
    public final TailNode headNode;
    /**
     * Null unless the node has a lookahead root when built or ensureMeasurementHelper has run.
     * Nothing here sets it back to null.
     */
    public LookaheadHelper helper;

    static {
        // A one-pixel stroke in the highlight colour, used only at the end of drawWithBounds.
        PaintHolder paint = EmptySerializers.createPaint();
        paint.setColor(ColorUtils2.highlight);
        paint.setStrokeWidth(1f);
        paint.setStyle(1);
        DebugBoundsPaint = paint;
    }

    public LayoutWrapper(Cancellable modifierNode) {
        super(modifierNode);
        final TailNode anon = new TailNode();
        anon.aggregateChildKindSet = 0;
        this.headNode = anon;
        this.headNode.coordinator = this;
        // Only nodes with a lookaheadRoot get a helper at construction. Others get one on demand.
        int mode = modifierNode.lookaheadRoot != null ? 1 : 0;
        LookaheadHelper measurementHelper = mode != 0 ? new LookaheadHelper(this) : null;
        this.helper = measurementHelper;
    }

    @Override
    public final int getAlignmentLine(AlignmentKey line) {
        // With a lookahead helper the query goes to the helper, and none of the bookkeeping below
        // runs.
        LookaheadHelper measurementHelper = this.helper;
        if (measurementHelper != null) {
            return measurementHelper.getAlignmentLine(line);
        }
        MeasurePass pass = this.layoutNode.layoutDelegate.measurePass;
        AlignmentLines lines = pass.alignmentLines;
        // While the pass is already querying, usage is not recorded. Otherwise the pass notes
        // whether the parent reads lines during measurement or during layout.
        if (!pass.queryingAlignmentLines) {
            if (pass.delegate.layoutState == NodeLayoutState.Measuring) {
                lines.usedDuringParentMeasurement = true;
                // Dirty lines read while measuring set layoutPending and layoutPendingForAlignment
                // on the pass.
                if (lines.dirty) {
                    pass.layoutPending = true;
                    pass.layoutPendingForAlignment = true;
                }
            } else {
                lines.usedDuringParentLayout = true;
            }
        }
        // Lay out the children so the alignment lines are current before reading them.
        PlaceableScope scope = pass.innerPlaceable();
        // placingForAlignment is saved and restored around layoutChildren, so a nested query does
        // not lose the outer value.
        boolean wasPlacing = scope.placingForAlignment;
        scope.placingForAlignment = true;
        pass.layoutChildren();
        scope.placingForAlignment = wasPlacing;
        Integer position = (Integer) lines.lines.get(line);
        if (position != null) {
            return position;
        }
        // Integer.MIN_VALUE is returned when the children gave no position for the requested line.
        return Integer.MIN_VALUE;
    }

    @Override
    public final MeasurementHelper getMeasurementHelper() {
        return this.helper;
    }

    @Override
    public final void ensureMeasurementHelper() {
        if (this.helper == null) {
            this.helper = new LookaheadHelper(this);
        }
    }

    @Override
    public final AbstractLayoutNode getHeadNode() {
        return this.headNode;
    }

    @Override
    public final void hitTestDescendants(HitTestStrategy hitTestSource, long pointerPosition, HitResults hitTestResult, int pointerType, boolean isInLayer) {
        Cancellable outerCoordinator = this.layoutNode;
        int shouldHit;
        if (hitTestSource.shouldHitTest(outerCoordinator)) {
            // Inside the bounds always counts as a hit. Outside, a touch pointer (type 1) still
            // hits when distanceToBounds against the touch target size is finite. Masking off the
            // sign and comparing with 0x7F800000 (2139095040), the bit pattern of positive
            // infinity, accepts exactly the values that are neither infinite nor NaN.
            if (withinBounds(pointerPosition)) {
                shouldHit = 1;
            } else {
                // Touch pointers may also hit within the expanded touch target.
                if (pointerType == 1 && (Float.floatToRawIntBits(distanceToBounds(pointerPosition, touchTargetSize())) & 0x7fffffff) < 2139095040) {
                    shouldHit = 1;
                    // Hits found only through the expanded touch target are passed to children
                    // with isInLayer false.
                    isInLayer = false;
                } else {
                    shouldHit = 0;
                }
            }
        } else {
            shouldHit = 0;
        }
        if (shouldHit != 0) {
            // The hit depth is saved here and restored after the loop, whichever way the loop
            // exits.
            int savedDepth = hitTestResult.hitDepth;
            ImeRequestQueue childrenOrdered = outerCoordinator.zSortedChildren();
            Object[] content = childrenOrdered.content;
            // Walks from the last child down. drawWithBounds draws index 0 first, so the last
            // child is drawn on top and is tested first.
            childLoop:
            for (int index = childrenOrdered.size - 1; index >= 0; index--) {
                Cancellable child = (Cancellable) content[index];
                if (child.isPlaced()) {
                    hitTestSource.hitTest(child, pointerPosition, hitTestResult, pointerType, isInLayer);
                    // This check reads the closest hit recorded so far, which may come from the
                    // child just tested.
                    long distance = hitTestResult.closestDistance();
                    // The check passes only when that distance is negative, the hit is in a layer
                    // and not in the expanded area. Then siblings below are skipped unless a
                    // pointer-aware node lets events pass on to them.
                    if (CoroutineUtils.distanceOf(distance) < 0.0F && CoroutineUtils.isInLayer(distance) && !CoroutineUtils.isInExpandedArea(distance)) {
                        LayoutCoordinator wrapped = child.nodes.innermost;
                        // Mask 16 matches kind bit 0x10, the bit checked on each node in the walk
                        // below.
                        AbstractLayoutNode pointerInputNode = wrapped.headNodeOf(NodeKinds.mask(16));
                        // With no attached pointer-input node, no later sibling is tested.
                        if (pointerInputNode == null || !pointerInputNode.isAttached) {
                            break;
                        }
                        if (!pointerInputNode.node.isAttached) {
                            NodeChecks.fail("visitLocalDescendants called on an unattached node");
                        }
                        AbstractLayoutNode current = pointerInputNode.node;
                        if ((current.aggregateChildKindSet & 0x10) != 0) {
                            // Walks the chain through child links. It expands delegating nodes: a
                            // single matching delegate replaces the candidate, and two or more are
                            // pushed onto a stack.
                            for (; current != null; current = current.child) {
                                if ((current.kindSet & 0x10) != 0) {
                                    AbstractLayoutNode candidate = current;
                                    ImeRequestQueue stack = null;
                                    while (candidate != null) {
                                        if (candidate instanceof PointerAware) {
                                            // A node that consumes child events sets hitDepth to
                                            // the index of the last entry and moves on to the next
                                            // sibling instead of stopping.
                                            if (((PointerAware) candidate).consumesChildEvents()) {
                                                hitTestResult.hitDepth = hitTestResult.entries.size - 1;
                                                continue childLoop;
                                            }
                                        } else if ((candidate.kindSet & 0x10) != 0 && candidate instanceof DelegatingModifierNode) {
                                            AbstractLayoutNode delegate = ((DelegatingModifierNode) candidate).firstDelegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x10) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            // The stack is created only when a node has at least
                                                            // two matching delegates.
                                                            stack = new ImeRequestQueue(new AbstractLayoutNode[16]);
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate);
                                                            candidate = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            // Exactly one matching delegate means it is examined
                                            // next without going through the stack.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // Takes the next pending candidate from the stack. Null,
                                        // including when no stack was made, ends the inner walk.
                                        candidate = NodeChains.popOrNull(stack);
                                    }
                                }
                            }
                        }
                        // When no pointer-aware node in the chain consumes child events, testing
                        // stops at this child.
                        break;
                    }
                }
            }
            hitTestResult.hitDepth = savedDepth;
            return;
        }
    }

    /**
     * All four intrinsic queries use the node's intrinsics policy with the innermost coordinator
     * and the measurable children, and return its answer unchanged.
     */
    @Override
    public final int maxIntrinsicHeight(int width) {
        CallAdapterImpl v = this.layoutNode.intrinsicsScope();
        int i = v.policy().maxHeight(((Cancellable) v.node).nodes.innermost, ((Cancellable) v.node).measurableChildren(), width);
        return i;
    }

    @Override
    public final int maxIntrinsicWidth(int width) {
        CallAdapterImpl v = this.layoutNode.intrinsicsScope();
        int i = v.policy().maxWidth(((Cancellable) v.node).nodes.innermost, ((Cancellable) v.node).measurableChildren(), width);
        return i;
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        CallAdapterImpl v = this.layoutNode.intrinsicsScope();
        int i = v.policy().minHeight(((Cancellable) v.node).nodes.innermost, ((Cancellable) v.node).measurableChildren(), width);
        return i;
    }

    @Override
    public final int minIntrinsicWidth(int width) {
        CallAdapterImpl v = this.layoutNode.intrinsicsScope();
        int i = v.policy().minWidth(((Cancellable) v.node).nodes.innermost, ((Cancellable) v.node).measurableChildren(), width);
        return i;
    }

    @Override
    public final PlacedElement measure(long constraints) {
        // The constraints are stored before measuring so the stored value is set while the policy
        // runs.
        setMeasurementConstraints(constraints);
        Cancellable node = this.layoutNode;
        ImeRequestQueue irVar = node.children();
        Object[] array = irVar.content;
        int size = irVar.size;
        // Each child is marked NotUsed first, so after the policy runs only the children it used
        // carry a different usage.
        int j = 0;
        while (j < size) {
            ((Cancellable) array[j]).layoutDelegate.measurePass.usageByParent = ParentUsage.NotUsed;
            j++;
        }
        setMeasureResult(node.measurePolicy.measure(this, node.measurableChildren(), constraints));
        // Returns this coordinator as the placeable result after onMeasured.
        onMeasured();
        return this;
    }

    @Override
    public final void placeAt(long position, float zIndex, ProgressAnimator progressAnimator) {
        // The pass is told of placement only when placement is not suppressed. Both placeAt
        // variants share this rule and differ only in the layer argument.
        placeSelf(position, zIndex, null, progressAnimator);
        if (!placementSuppressed) {
            this.layoutNode.layoutDelegate.measurePass.onPlaced();
        }
    }

    @Override
    public final void placeAtWithLayer(long position, float zIndex, Function1 function1) {
        placeSelf(position, zIndex, function1, null);
        if (!placementSuppressed) {
            this.layoutNode.layoutDelegate.measurePass.onPlaced();
        }
    }

    @Override
    public final void drawWithBounds(Canvas2 canvas, ProgressAnimator graphicsLayer) {
        Cancellable node = this.layoutNode;
        NodeOwner sVar = OwnerLookup.requireOwner(node);
        // Children are drawn in z order from index 0, and children that are not placed are
        // skipped.
        final ImeRequestQueue drawOrder = node.zSortedChildren();
        Object[] array = drawOrder.content;
        final int size = drawOrder.size;
        int i5 = 0;
        while (i5 < size) {
            Cancellable element = (Cancellable) array[i5];
            if (element.isPlaced()) {
                element.draw(canvas, graphicsLayer);
            }
            i5++;
        }
        if (((AndroidOwnerView) sVar).getShowLayoutBounds()) {
            // Outline the measured size, inset by half a pixel.
            long measured = this.measuredSize;
            // measuredSize holds the width in the high 32 bits and the height in the low 32 bits.
            // With a width of 100 and a height of 40 the rectangle runs from 0.5,0.5 to 99.5,39.5,
            // so the stroke stays inside the bounds.
            canvas.drawRect(0.5F, 0.5F, (int) (measured >> 32) - 0.5F, (int) (measured & 0xffffffffL) - 0.5F, DebugBoundsPaint);
        }
    }
}
