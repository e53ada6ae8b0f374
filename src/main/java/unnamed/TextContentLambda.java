/*
 * Composable content that renders text through TextLabel.render, in five variants. Variants 0, 2
 * and 3 wrap the root Modifier with a SemanticsLambda of kind 2, 9 or 10, remembered in the
 * composer's slots so it is created only once. Variant 1 and any other value pass a null modifier.
 * Every variant first asks the recorder whether to run and otherwise calls skipGroup.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final int variant;
    public final String text;

    public TextContentLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        // empty is the value a slot holds before anything is stored, used below to detect the
        // first composition.
        Object empty = ComposerSentinels.empty;
        boolean unchanged = false;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    // changed is true unless the low two bits of flags equal 2: flags 2 gives
                    // false, flags 3 or 0 gives true; the low bit alone becomes dirtyBit.
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int dirtyBit = 1 & flags;
                    ComposeRecorder recorder = (ComposeRecorder) composer;
                    // When shouldRun returns false, skipGroup is called instead of rendering.
                    if (recorder.shouldRun(dirtyBit, changed)) {
                        TraceMarker marker = ComposeTrace.marker;
                        ModifierRoot root = Modifier.Companion;
                        Object semantics = recorder.nextSlot();
                        Composer.Companion.getClass();
                        // Only a slot still holding empty gets a new SemanticsLambda stored; later
                        // runs reuse the one already stored.
                        if (semantics == empty) {
                            semantics = new SemanticsLambda(2);
                            recorder.storeSlot(semantics);
                        }
                        Modifier modifier = ModifierSemantics.withProperties(root, (Function1) semantics);
                        // Only the text, modifier and recorder are real inputs; every other
                        // argument is zero, false or null.
                        TextLabel.render(this.text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, recorder, 0, 0, 262140);
                    } else {
                        recorder.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int dirtyBit = flags & 1;
                    ComposeRecorder recorder = (ComposeRecorder) composer;
                    if (recorder.shouldRun(dirtyBit, changed)) {
                        TraceMarker marker = ComposeTrace.marker;
                        // Same as variant 0 but with a null modifier, so no slot is read or
                        // stored.
                        TextLabel.render(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, recorder, 0, 0, 262142);
                    } else {
                        recorder.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int dirtyBit = 1 & flags;
                    ComposeRecorder recorder = (ComposeRecorder) composer;
                    if (recorder.shouldRun(dirtyBit, changed)) {
                        TraceMarker marker = ComposeTrace.marker;
                        ModifierRoot root = Modifier.Companion;
                        Object semantics = recorder.nextSlot();
                        Composer.Companion.getClass();
                        if (semantics == empty) {
                            // Kind 9 here; the rest matches variant 0.
                            semantics = new SemanticsLambda(9);
                            recorder.storeSlot(semantics);
                        }
                        Modifier modifier = ModifierSemantics.withProperties(root, (Function1) semantics);
                        TextLabel.render(this.text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, recorder, 0, 0, 262140);
                    } else {
                        recorder.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int dirtyBit = 1 & flags;
                    ComposeRecorder recorder = (ComposeRecorder) composer;
                    if (recorder.shouldRun(dirtyBit, changed)) {
                        TraceMarker marker = ComposeTrace.marker;
                        ModifierRoot root = Modifier.Companion;
                        Object semantics = recorder.nextSlot();
                        Composer.Companion.getClass();
                        if (semantics == empty) {
                            // Kind 10 here; the rest matches variant 0.
                            semantics = new SemanticsLambda(10);
                            recorder.storeSlot(semantics);
                        }
                        Modifier modifier = ModifierSemantics.withProperties(root, (Function1) semantics);
                        TextLabel.render(this.text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, recorder, 0, 0, 262140);
                    } else {
                        recorder.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    boolean changed = (flags & 3) != 2 ? true : unchanged;
                    int dirtyBit = flags & 1;
                    ComposeRecorder recorder = (ComposeRecorder) composer;
                    if (recorder.shouldRun(dirtyBit, changed)) {
                        TraceMarker marker = ComposeTrace.marker;
                        // Any variant outside 0 to 3 renders like variant 1.
                        TextLabel.render(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, recorder, 0, 0, 262142);
                    } else {
                        recorder.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
