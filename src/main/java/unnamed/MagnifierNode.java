/*
 * Drives an Android platform Magnifier from a UI node. A source center is read from a state built
 * over the node's coordinates, an offset from the caller's calculator is added to it, and the
 * magnifier is shown at that position. onAttach starts snapshot-read observation, creates the
 * signal channel and launches a coroutine, while onDetach dismisses the magnifier and drops it.
 * updateMagnifier creates the magnifier lazily, hides it when either point is unspecified, and
 * then hands size changes to updateSize, which reports them through onSizeChange.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class MagnifierNode extends AbstractLayoutNode implements StateHolder3, ListenerInterface, PointerInputConsumer, ObserverRegistrar {
    /**
     * The view the magnifier is built on; createMagnifier fills it from the node's attached view
     * the first time and reuses it after that.
     */
    public View anchorView;
    public DerivedStateRecord centerState;
    public DensityScope density;
    public FlowCollector signal;
    public SoftKeyboardController magnifierWrapper;
    public CenterCalculator calculateCenter;
    public SizeChangeCallback onSizeChange;
    public UpdateCallback onUpdate;
    /**
     * Packed float pair of the last shown position, or the unspecified value while hidden.
     */
    public long magnifierPosition;
    /**
     * Latest coordinates given to setCoordinates; starts null.
     */
    public final MutableState contentState = androidx.compose.runtime.d.g(null, SizedFactory.policy);
    /**
     * Last size reported to onSizeChange. It stays null until the first report, so the first
     * updateSize that gets past its guard always reports.
     */
    public PackedSize lastSize;

    public MagnifierNode(CenterCalculator centerCalculator, SizeChangeCallback sizeChangeCallback, UpdateCallback updateCallback) {
        this.calculateCenter = centerCalculator;
        this.onSizeChange = sizeChangeCallback;
        this.onUpdate = updateCallback;
        Offset.Companion.getClass();
        // packed (NaN, NaN): no position yet
        this.magnifierPosition = 9205357640488583168L;
    }

    @Override
    public final void onAttach() {
        // Until this runs, signal is null and setOnEventListener emits nothing.
        registerObservers();
        this.signal = AppUtils.createChannel$default(0, 7, null);
        // UNDISPATCHED start runs the coroutine on the calling thread up to its first suspension
        // before onAttach returns.
        CommonUtils.launch(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new ScreenActionCoroutine(this, null, 24), 1);
    }

    @Override
    public final void onDetach() {
        // Drops the wrapper after dismissing it, so the next updateMagnifier builds a new
        // magnifier.
        SoftKeyboardController softKeyboardController = this.magnifierWrapper;
        if (softKeyboardController != null) {
            ((Magnifier) softKeyboardController.magnifier).dismiss();
        }
        this.magnifierWrapper = null;
    }

    @Override
    public final void setCoordinates(Coordinates coordinates) {
        ((SnapshotMutableValue) this.contentState).setValue(coordinates);
    }

    public final long getSourceCenter() {
        // The state is built once from MagnifierCallback variant 2 and reused on every later call.
        if (this.centerState == null) {
            this.centerState = androidx.compose.runtime.d.c(new MagnifierCallback(this, 2));
        }
        DerivedStateRecord derivedStateRecord = this.centerState;
        if (derivedStateRecord != null) {
            return ((Offset) derivedStateRecord.getValue()).packedValue;
        }
        Offset.Companion.getClass();
        return 9205357640488583168L;
    }

    public final void createMagnifier() {
        // Dismisses any current magnifier before replacing it, so an old window isn't left on
        // screen. Anchor view and density are looked up only when not already cached.
        SoftKeyboardController softKeyboardController = this.magnifierWrapper;
        if (softKeyboardController != null) {
            ((Magnifier) softKeyboardController.magnifier).dismiss();
        }
        View view = this.anchorView;
        if (view == null) {
            view = SharedUtil.getAttachedView(this);
        }
        this.anchorView = view;
        DensityScope density = this.density;
        if (density == null) {
            density = NodeCoordinator.getNodeCoordinator(this).density;
        }
        this.density = density;
        this.magnifierWrapper = new SoftKeyboardController(new Magnifier(view));
        updateSize();
    }

    public final void updateMagnifier() {
        DensityScope density = this.density;
        if (density == null) {
            density = NodeCoordinator.getNodeCoordinator(this).density;
            this.density = density;
        }
        long offset = ((Offset) this.calculateCenter.invoke(density)).packedValue;
        // an offset whose packed halves are both NaN is unspecified
        if ((offset & 0x7fffffff7fffffffL) == 9205357640488583168L || (getSourceCenter() & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            Offset.Companion.getClass();
            // If either point is unspecified, the stored position is reset and the magnifier is
            // hidden, but the wrapper is kept for reuse. This path returns before any size check.
            this.magnifierPosition = 9205357640488583168L;
            SoftKeyboardController softKeyboardController = this.magnifierWrapper;
            if (softKeyboardController != null) {
                ((Magnifier) softKeyboardController.magnifier).dismiss();
                return;
            }
            return;
        }
        // The high 32 bits of position hold the bits of the x float and the low 32 bits hold y, so
        // a position packing 100f and 160f is shown at (100, 160).
        this.magnifierPosition = Offset.plus(getSourceCenter(), offset);
        Offset.Companion.getClass();
        if (this.magnifierWrapper == null) {
            createMagnifier();
        }
        SoftKeyboardController softKeyboardController2 = this.magnifierWrapper;
        if (softKeyboardController2 != null) {
            long position = this.magnifierPosition;
            Magnifier magnifier = (Magnifier) softKeyboardController2.magnifier;
            if (!Float.isNaN(Float.NaN)) {
                magnifier.setZoom(Float.NaN);
            }
            if ((0x7fc000007fc00000L & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                magnifier.show(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xffffffffL)),
                        Float.intBitsToFloat((int) (9205357640488583168L >> 32)),
                        Float.intBitsToFloat((int) (0xffffffffL & 0x7fc000007fc00000L)));
            } else {
                // Two-argument show takes the point to magnify, relative to the anchor view, and
                // leaves the window's placement to the platform.
                magnifier.show(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (0xffffffffL & position)));
            }
        }
        updateSize();
    }

    public final void updateSize() {
        DensityScope density;
        SoftKeyboardController softKeyboardController = this.magnifierWrapper;
        // Does nothing until both a magnifier and a density exist, because the reported size is
        // converted through the density.
        if (softKeyboardController == null || (density = this.density) == null) {
            return;
        }
        long size = softKeyboardController.getSize();
        PackedSize previousSize = this.lastSize;
        // Reports only when the packed size differs from the last one reported; a size that stays
        // the same across many updates triggers a single call.
        if (previousSize == null || size != previousSize.packedValue) {
            this.onSizeChange.invoke(new SizeValue(density.convert(OffsetMath.toOffset(softKeyboardController.getSize()))));
            long size2 = softKeyboardController.getSize();
            this.lastSize = new PackedSize(size2);
        }
    }

    @Override
    public final void registerObservers() {
        // Runs MagnifierCallback variant 0 under snapshot-read observation.
        UiUtils.observeSnapshotReads(this, new MagnifierCallback(this, 0));
    }

    @Override
    public final void setOnEventListener(Resetter resetter) {
        // Calls reset on the given object first, then emits Unit on the signal channel if onAttach
        // has created it.
        resetter.reset();
        SignalSink signalSink = this.signal;
        if (signalSink != null) {
            signalSink.emit(Unit.INSTANCE);
        }
    }

    @Override
    public final void attachPointerInput(WorkSpecStatement workSpecStatement) {
        workSpecStatement.attach(PointerFilter.Default, new MagnifierCallback(this, 1));
    }
}
